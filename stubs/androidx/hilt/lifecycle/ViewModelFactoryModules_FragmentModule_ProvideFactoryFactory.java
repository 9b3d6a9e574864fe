// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha (no registry serves it): the
// generated factory of ViewModelFactoryModules.FragmentModule.provideFactory, as the component calls it.
package androidx.hilt.lifecycle;

import android.app.Application;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * Unlike Dagger's generated factory, this stub has only static provideFactory, no get or create.
 */
public final class ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory {
  private ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory() {
  }

  public static ViewModelProvider.Factory provideFactory(Fragment fragment,
      Application application,
      Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    return Preconditions.checkNotNullFromProvides(ViewModelFactoryModules.FragmentModule.provideFactory(fragment, application, viewModelFactories));
  }
}
