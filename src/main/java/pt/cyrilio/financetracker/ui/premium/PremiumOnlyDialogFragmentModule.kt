/*
 * Dagger module that builds a new premium-only view model on each request.
 */
package pt.cyrilio.financetracker.ui.premium

import dagger.Module
import dagger.Provides

@Module
class PremiumOnlyDialogFragmentModule {
  @Provides
  fun provideViewModel() = PremiumOnlyViewModel()
}
