/*
 * Produces the EstateGuruService through AppModule.provideEstateGuruService, which takes no
 * arguments. This class therefore keeps only the module, and create and get() add nothing beyond
 * that call.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.cyrilio.financetracker.data.remote.EstateGuruService;

public final class AppModule_ProvideEstateGuruServiceFactory implements Factory<EstateGuruService> {
  private final AppModule module;

  public AppModule_ProvideEstateGuruServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EstateGuruService get() {
    return provideEstateGuruService(module);
  }

  public static AppModule_ProvideEstateGuruServiceFactory create(AppModule module) {
    return new AppModule_ProvideEstateGuruServiceFactory(module);
  }

  public static EstateGuruService provideEstateGuruService(AppModule module) {
    // A null service makes checkNotNullFromProvides throw, so injection fails here.
    return Preconditions.checkNotNullFromProvides(module.provideEstateGuruService());
  }
}
