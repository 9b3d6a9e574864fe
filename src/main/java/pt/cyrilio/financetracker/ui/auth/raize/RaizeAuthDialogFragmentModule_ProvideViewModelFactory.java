/*
 * Supplies a RaizeAuthViewModel by delegating to the module's provideViewModel with a use case and
 * a scheduler provider taken from two Providers. get() reads both Providers and calls the static
 * provideViewModel. Other code that already holds the instances can call provideViewModel
 * directly, and create only wraps the constructor.
 */
package pt.cyrilio.financetracker.ui.auth.raize;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.SchedulerProvider;

public final class RaizeAuthDialogFragmentModule_ProvideViewModelFactory implements Factory<RaizeAuthViewModel> {
  private final RaizeAuthDialogFragmentModule module;

  private final Provider<RaizeAuthUseCase> raizeAuthUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RaizeAuthDialogFragmentModule_ProvideViewModelFactory(
      RaizeAuthDialogFragmentModule module, Provider<RaizeAuthUseCase> raizeAuthUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.raizeAuthUseCaseProvider = raizeAuthUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RaizeAuthViewModel get() {
    // Nothing is cached: every call asks both Providers again and runs the module method again.
    return provideViewModel(module, raizeAuthUseCaseProvider.get(), schedulerProvider.get());
  }

  public static RaizeAuthDialogFragmentModule_ProvideViewModelFactory create(
      RaizeAuthDialogFragmentModule module, Provider<RaizeAuthUseCase> raizeAuthUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RaizeAuthDialogFragmentModule_ProvideViewModelFactory(module, raizeAuthUseCaseProvider, schedulerProvider);
  }

  public static RaizeAuthViewModel provideViewModel(RaizeAuthDialogFragmentModule instance,
      RaizeAuthUseCase raizeAuthUseCase, SchedulerProvider schedulerProvider) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(raizeAuthUseCase, schedulerProvider));
  }
}
