/*
 * Builds a PeerberryAuthViewModel for Dagger by taking a PeerberryAuthUseCase and a
 * SchedulerProvider from their providers and passing them to
 * PeerberryAuthDialogFragmentModule.provideViewModel. Each get call resolves both providers again
 * and calls the module again. This class keeps no instance between calls.
 */
package pt.cyrilio.financetracker.ui.auth.peerberry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.SchedulerProvider;

public final class PeerberryAuthDialogFragmentModule_ProvideViewModelFactory implements Factory<PeerberryAuthViewModel> {
  private final PeerberryAuthDialogFragmentModule module;

  private final Provider<PeerberryAuthUseCase> peerberryAuthUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PeerberryAuthDialogFragmentModule_ProvideViewModelFactory(
      PeerberryAuthDialogFragmentModule module,
      Provider<PeerberryAuthUseCase> peerberryAuthUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.peerberryAuthUseCaseProvider = peerberryAuthUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PeerberryAuthViewModel get() {
    // The use case is read before the scheduler, matching the parameter order of the module
    // method.
    return provideViewModel(module, peerberryAuthUseCaseProvider.get(), schedulerProvider.get());
  }

  /**
   * Wiring entry point. It stores the module and both providers and defers every lookup to get.
   */
  public static PeerberryAuthDialogFragmentModule_ProvideViewModelFactory create(
      PeerberryAuthDialogFragmentModule module,
      Provider<PeerberryAuthUseCase> peerberryAuthUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PeerberryAuthDialogFragmentModule_ProvideViewModelFactory(module, peerberryAuthUseCaseProvider, schedulerProvider);
  }

  public static PeerberryAuthViewModel provideViewModel(PeerberryAuthDialogFragmentModule instance,
      PeerberryAuthUseCase peerberryAuthUseCase, SchedulerProvider schedulerProvider) {
    // A null result from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(peerberryAuthUseCase, schedulerProvider));
  }
}
