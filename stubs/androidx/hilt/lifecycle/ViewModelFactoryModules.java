// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha (no registry serves it): the
// activity and fragment modules named by FinanceTrackerApp_HiltComponents, with the default view
// model factory they provide.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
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
   * View models named in the map (by class name) are built by their assisted factory with the
   * SavedStateHandle of the owner; any other class goes to the default saved-state factory.
   */
  private static ViewModelProvider.Factory factory(SavedStateRegistryOwner owner, Bundle defaultArgs,
      Application application,
      final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    final ViewModelProvider.Factory delegate = new SavedStateViewModelFactory(application, owner, defaultArgs);
    final ViewModelProvider.Factory assisted = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
      @Override
      @SuppressWarnings("unchecked")
      protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        return (T) viewModelFactories.get(modelClass.getName()).get().create(handle);
      }
    };
    return new ViewModelProvider.Factory() {
      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
        return viewModelFactories.containsKey(modelClass.getName())
            ? assisted.create(modelClass) : delegate.create(modelClass);
      }
    };
  }
}
