/*
 * Lets Dagger build a PeerberryAuthViewModel from its use case and scheduler provider when one is
 * requested.
 */
package pt.cyrilio.financetracker.ui.auth.peerberry

import dagger.Module
import dagger.Provides
import pt.cyrilio.financetracker.utils.SchedulerProvider

@Module
class PeerberryAuthDialogFragmentModule {

  @Provides
  fun provideViewModel(
      peerberryAuthUseCase: PeerberryAuthUseCase,
      schedulerProvider: SchedulerProvider
  ): PeerberryAuthViewModel = PeerberryAuthViewModel(peerberryAuthUseCase, schedulerProvider)
}
