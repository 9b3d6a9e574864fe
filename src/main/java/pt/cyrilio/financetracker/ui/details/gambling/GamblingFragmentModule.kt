/*
 * Dagger module that builds GamblingViewModel by passing each injected dependency straight to its
 * constructor, in the constructor's order. The method has no scope annotation, so Dagger calls it
 * again for each request.
 */
package pt.cyrilio.financetracker.ui.details.gambling

import android.content.Context

import dagger.Module
import dagger.Provides

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.repository.GamblingRepository
import pt.cyrilio.financetracker.repository.StatementsRepository
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.Logger

@Module
class GamblingFragmentModule {

  @Provides
  fun provideViewModel(
    schedulerProvider: SchedulerProvider,
    gamblingRepository: GamblingRepository,
    statementsRepository: StatementsRepository,
    preferencesHelper: PreferencesHelper,
    context: Context,
    logger: Logger,
    gamblingUseCase: GamblingUseCase
  ): GamblingViewModel =
    GamblingViewModel(
      schedulerProvider,
      gamblingRepository,
      statementsRepository,
      preferencesHelper,
      context,
      logger,
      gamblingUseCase,
    )
}
