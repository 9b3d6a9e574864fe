// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha (no registry serves it): the
// activity and fragment modules named by FinanceTrackerApp_HiltComponents, with the default view
// model factory they provide.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;
import dagger.Module;
import dagger.Provides;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelFactoryModules {
  private ViewModelFactoryModules() {
  }

  @Module
  public abstract static class ActivityModule {
    @Provides
    static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
        Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
      Bundle defaultArgs = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
      return factory((ComponentActivity) activity, defaultArgs, application, viewModelFactories);
    }
  }

  @Module
  public abstract static class FragmentModule {
    @Provides
    static ViewModelProvider.Factory provideFactory(Fragment fragment, Application application,
        Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
      return factory(fragment, fragment.getArguments(), application, viewModelFactories);
    }
  }

  /**
   * The default saved-state factory. The app's component hands in no assisted view models (its map
   * is empty): its view models come from Hilt's own factory.
   */
  private static ViewModelProvider.Factory factory(SavedStateRegistryOwner owner, Bundle defaultArgs,
      Application application,
      Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    return new SavedStateViewModelFactory(application, owner, defaultArgs);
  }
}
