/*
 * Supplies a RobocashAuthViewModel by delegating to the module's provideViewModel with a use case
 * and a scheduler provider taken from two Providers. get() reads both Providers and hands the
 * values to the static provideViewModel. Callers that already hold the instances can call
 * provideViewModel directly, and create only wraps the constructor.
 */
package pt.cyrilio.financetracker.ui.auth.robocash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.SchedulerProvider;

public final class RobocashAuthDialogFragmentModule_ProvideViewModelFactory implements Factory<RobocashAuthViewModel> {
  private final RobocashAuthDialogFragmentModule module;

  private final Provider<RobocashAuthUseCase> robocashAuthUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RobocashAuthDialogFragmentModule_ProvideViewModelFactory(
      RobocashAuthDialogFragmentModule module,
      Provider<RobocashAuthUseCase> robocashAuthUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.robocashAuthUseCaseProvider = robocashAuthUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RobocashAuthViewModel get() {
    // Nothing is cached: every call asks both Providers again and runs the module method again, so
    // any reuse of instances comes from the Providers or the module.
    return provideViewModel(module, robocashAuthUseCaseProvider.get(), schedulerProvider.get());
  }

  public static RobocashAuthDialogFragmentModule_ProvideViewModelFactory create(
      RobocashAuthDialogFragmentModule module,
      Provider<RobocashAuthUseCase> robocashAuthUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RobocashAuthDialogFragmentModule_ProvideViewModelFactory(module, robocashAuthUseCaseProvider, schedulerProvider);
  }

  public static RobocashAuthViewModel provideViewModel(RobocashAuthDialogFragmentModule instance,
      RobocashAuthUseCase robocashAuthUseCase, SchedulerProvider schedulerProvider) {
    // If the module method returns null, checkNotNullFromProvides throws instead of returning null
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(robocashAuthUseCase, schedulerProvider));
  }
}
