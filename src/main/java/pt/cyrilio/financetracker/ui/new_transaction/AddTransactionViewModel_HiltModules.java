/*
 * Registers AddTransactionViewModel under its fully qualified class name. BindsModule puts the
 * instance into a string-keyed ViewModel map, and KeyModule adds the same name to a set of
 * strings.
 */
package pt.cyrilio.financetracker.ui.new_transaction;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddTransactionViewModel_HiltModules {
  private AddTransactionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    /**
     * The map key and the string returned by KeyModule.provide are the same literal, so they
     * change together.
     */
    @Binds
    @IntoMap
    @StringKey("pt.cyrilio.financetracker.ui.new_transaction.AddTransactionViewModel")
    public abstract ViewModel binds(AddTransactionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pt.cyrilio.financetracker.ui.new_transaction.AddTransactionViewModel";
    }
  }
}
