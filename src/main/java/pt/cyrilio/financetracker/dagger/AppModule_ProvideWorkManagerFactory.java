/*
 * Obtains the WorkManager through AppModule.provideWorkManager, giving it the Context that
 * contextProvider yields at each get(). As with the other factories here, the result is checked
 * for null, so a module method that returns null fails at injection time.
 */
package pt.cyrilio.financetracker.dagger;

import android.content.Context;
import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideWorkManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(module, contextProvider.get());
  }

  public static AppModule_ProvideWorkManagerFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  public static WorkManager provideWorkManager(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideWorkManager(context));
  }
}
