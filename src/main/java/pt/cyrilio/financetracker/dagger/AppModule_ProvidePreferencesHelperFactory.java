/*
 * Builds the PreferencesHelper from a Context. get() fetches the Context from contextProvider and
 * passes it to AppModule.providePreferencesHelper. The factory keeps no state besides the module
 * and the provider, so each get() asks the module again and rejects a null result with an
 * exception.
 */
package pt.cyrilio.financetracker.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;

public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferencesHelperFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesHelper get() {
    return providePreferencesHelper(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferencesHelperFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, contextProvider);
  }

  public static PreferencesHelper providePreferencesHelper(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.providePreferencesHelper(context));
  }
}
