/*
 * Supplies a MainUseCase from UseCaseModule, whose only input is an Android Context. get() takes
 * the Context from its provider and passes it through the static provideMainUseCase.
 */
package pt.cyrilio.financetracker.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.ui.main.MainUseCase;

public final class UseCaseModule_ProvideMainUseCaseFactory implements Factory<MainUseCase> {
  private final UseCaseModule module;

  private final Provider<Context> contextProvider;

  public UseCaseModule_ProvideMainUseCaseFactory(
      UseCaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainUseCase get() {
    // The Context provider is asked anew on every request, and no MainUseCase is kept between
    // calls.
    return provideMainUseCase(module, contextProvider.get());
  }

  public static UseCaseModule_ProvideMainUseCaseFactory create(
      UseCaseModule module, Provider<Context> contextProvider) {
    return new UseCaseModule_ProvideMainUseCaseFactory(module, contextProvider);
  }

  public static MainUseCase provideMainUseCase(UseCaseModule instance, Context context) {
    // Throws a NullPointerException if the module returns null for the use case.
    return Preconditions.checkNotNullFromProvides(instance.provideMainUseCase(context));
  }
}
