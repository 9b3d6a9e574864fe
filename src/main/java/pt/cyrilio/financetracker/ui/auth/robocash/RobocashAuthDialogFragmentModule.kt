/*
 * Dagger module that builds RobocashAuthViewModel directly from the injected use case and
 * scheduler provider.
 */
package pt.cyrilio.financetracker.ui.auth.robocash

import dagger.Module
import dagger.Provides
import pt.cyrilio.financetracker.utils.SchedulerProvider

@Module
class RobocashAuthDialogFragmentModule {

    @Provides
    fun provideViewModel(
            robocashAuthUseCase: RobocashAuthUseCase,
            schedulerProvider: SchedulerProvider): RobocashAuthViewModel {
        return RobocashAuthViewModel(robocashAuthUseCase, schedulerProvider)
    }
}
