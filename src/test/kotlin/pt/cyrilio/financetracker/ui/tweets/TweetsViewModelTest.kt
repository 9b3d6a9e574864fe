package pt.cyrilio.financetracker.ui.tweets

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.ui.login.HiltHost
import pt.cyrilio.financetracker.ui.login.await
import pt.cyrilio.stubs.server.PlatformServer

@RunWith(RobolectricTestRunner::class)
class TweetsViewModelTest {

    /**
     * The tweets of the accounts that the app follows from its first start (the muted ones left
     * out), searched at the stand-in through the app's TwitterUseCase and SearchApi, each opening
     * its own page.
     */
    @Test
    fun showsTheTweetsOfTheFollowedAccounts() {
        PlatformServer.start()
        val activity = Robolectric.buildActivity(HiltHost::class.java).setup().get()
        val viewModel = ViewModelProvider(activity, DefaultViewModelFactories.getActivityFactory(activity)).get(TweetsViewModel::class.java)

        viewModel.loadTweets()

        assertEquals(Status.SUCCESS, await { viewModel.status.value?.takeIf { it != Status.LOADING } })
        val tweets = viewModel.tweets.value!!
        assertEquals(mapOf("MintosPlatform" to 2, "Grupeer_com" to 1, "PeerBerry" to 2, "Robocash1" to 1), tweets.groupingBy { it.title }.eachCount())
        assertEquals("Portfolio statistics for last month are now available.", tweets.first().body)
        assertEquals("https://twitter.com/PeerBerry/status/${tweets.first().id}", tweets.first().tweetUrl)
    }
}
