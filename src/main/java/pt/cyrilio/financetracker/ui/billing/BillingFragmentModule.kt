/*
 * Lets Dagger create a BillingViewModel from the Application on request.
 */
package pt.cyrilio.financetracker.ui.billing

import android.app.Application
import dagger.Module
import dagger.Provides

@Module
class BillingFragmentModule {

    @Provides
    fun provideViewModel(application: Application): BillingViewModel = BillingViewModel(application)
}
