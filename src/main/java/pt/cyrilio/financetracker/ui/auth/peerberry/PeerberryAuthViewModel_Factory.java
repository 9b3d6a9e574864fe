/*
 * Creates PeerberryAuthViewModel instances by calling its constructor directly, with no module
 * involved. get resolves the use case and scheduler providers at call time and forwards the values
 * to newInstance. Each call therefore produces a new view model.
 */
package pt.cyrilio.financetracker.ui.auth.peerberry;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.SchedulerProvider;

public final class PeerberryAuthViewModel_Factory implements Factory<PeerberryAuthViewModel> {
  private final Provider<PeerberryAuthUseCase> peerberryAuthUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PeerberryAuthViewModel_Factory(
      Provider<PeerberryAuthUseCase> peerberryAuthUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.peerberryAuthUseCaseProvider = peerberryAuthUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PeerberryAuthViewModel get() {
    // The use case comes first and the scheduler second. This order must match the constructor's
    // signature.
    return newInstance(peerberryAuthUseCaseProvider.get(), schedulerProvider.get());
  }

  public static PeerberryAuthViewModel_Factory create(
      Provider<PeerberryAuthUseCase> peerberryAuthUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PeerberryAuthViewModel_Factory(peerberryAuthUseCaseProvider, schedulerProvider);
  }

  /**
   * Builds a view model from dependencies the caller already holds. A constructor result is never
   * null, so no check is applied.
   */
  public static PeerberryAuthViewModel newInstance(PeerberryAuthUseCase peerberryAuthUseCase,
      SchedulerProvider schedulerProvider) {
    return new PeerberryAuthViewModel(peerberryAuthUseCase, schedulerProvider);
  }
}
