// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha (no registry serves it): the
// factory type of the view model map that the generated component hands to ViewModelFactoryModules.
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
  T create(SavedStateHandle handle);
}
