/*
 * Dagger module that builds TwinoAuthViewModel from the use case and scheduler provider the graph
 * supplies.
 */
package pt.cyrilio.financetracker.ui.auth.twino

import dagger.Module
import dagger.Provides
import pt.cyrilio.financetracker.utils.SchedulerProvider

@Module
class TwinoAuthDialogFragmentModule {

  @Provides
  fun provideViewModel(
      twinoAuthUseCase: TwinoAuthUseCase,
      schedulerProvider: SchedulerProvider
  ): TwinoAuthViewModel =
      TwinoAuthViewModel(twinoAuthUseCase, schedulerProvider)
}
