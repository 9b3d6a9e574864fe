/*
 * Registers RequestPlatformViewModel with Hilt's ViewModel support. BindsModule adds the instance
 * to a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set of strings. Renaming or moving the class means both literals must change together, or
 * the entries no longer match.
 */
package pt.cyrilio.financetracker.ui.management.request_platform;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RequestPlatformViewModel_HiltModules {
  private RequestPlatformViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("pt.cyrilio.financetracker.ui.management.request_platform.RequestPlatformViewModel")
    public abstract ViewModel binds(RequestPlatformViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pt.cyrilio.financetracker.ui.management.request_platform.RequestPlatformViewModel";
    }
  }
}
