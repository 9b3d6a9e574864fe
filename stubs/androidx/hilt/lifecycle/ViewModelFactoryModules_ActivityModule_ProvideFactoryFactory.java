// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha (no registry serves it): the
// generated factory of ViewModelFactoryModules.ActivityModule.provideFactory, as the component calls it.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory {
  private ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory() {
  }

  public static ViewModelProvider.Factory provideFactory(Activity activity,
      Application application,
      Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    return Preconditions.checkNotNullFromProvides(ViewModelFactoryModules.ActivityModule.provideFactory(activity, application, viewModelFactories));
  }
}
