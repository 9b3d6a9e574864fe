/*
 * A Dagger module that builds RaizeAuthViewModel by passing the provided RaizeAuthUseCase and
 * SchedulerProvider straight to its constructor.
 */
package pt.cyrilio.financetracker.ui.auth.raize

import dagger.Module
import dagger.Provides
import pt.cyrilio.financetracker.utils.SchedulerProvider

@Module
class RaizeAuthDialogFragmentModule {

    @Provides
    fun provideViewModel(
        raizeAuthUseCase: RaizeAuthUseCase,
        schedulerProvider: SchedulerProvider,
    ): RaizeAuthViewModel = RaizeAuthViewModel(raizeAuthUseCase, schedulerProvider)
}
