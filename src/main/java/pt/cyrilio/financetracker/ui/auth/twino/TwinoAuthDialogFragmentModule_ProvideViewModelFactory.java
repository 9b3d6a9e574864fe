/*
 * Supplies a TwinoAuthViewModel by delegating to the module's provideViewModel with a use case and
 * a scheduler provider taken from two Providers. get() reads both Providers and calls the static
 * provideViewModel. Other code holding the instances can call provideViewModel directly, and
 * create only wraps the constructor.
 */
package pt.cyrilio.financetracker.ui.auth.twino;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.SchedulerProvider;

public final class TwinoAuthDialogFragmentModule_ProvideViewModelFactory implements Factory<TwinoAuthViewModel> {
  private final TwinoAuthDialogFragmentModule module;

  private final Provider<TwinoAuthUseCase> twinoAuthUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TwinoAuthDialogFragmentModule_ProvideViewModelFactory(
      TwinoAuthDialogFragmentModule module, Provider<TwinoAuthUseCase> twinoAuthUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.twinoAuthUseCaseProvider = twinoAuthUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TwinoAuthViewModel get() {
    // Nothing is cached: every call asks both Providers again and runs the module method again.
    return provideViewModel(module, twinoAuthUseCaseProvider.get(), schedulerProvider.get());
  }

  public static TwinoAuthDialogFragmentModule_ProvideViewModelFactory create(
      TwinoAuthDialogFragmentModule module, Provider<TwinoAuthUseCase> twinoAuthUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TwinoAuthDialogFragmentModule_ProvideViewModelFactory(module, twinoAuthUseCaseProvider, schedulerProvider);
  }

  public static TwinoAuthViewModel provideViewModel(TwinoAuthDialogFragmentModule instance,
      TwinoAuthUseCase twinoAuthUseCase, SchedulerProvider schedulerProvider) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(twinoAuthUseCase, schedulerProvider));
  }
}
