package pt.cyrilio.financetracker.ui.tweets

import io.reactivex.Single
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.repository.TwitterAccountRepository
import pt.cyrilio.financetracker.ui.ScreenTestGraph
import pt.cyrilio.financetracker.ui.idleMain
import pt.cyrilio.twitter.api.SearchApi
import pt.cyrilio.twitter.model.TweetResponse
import pt.cyrilio.twitter.model.UserResponse

@RunWith(RobolectricTestRunner::class)
class TweetsViewModelTest {

    private val graph = ScreenTestGraph()

    @After
    fun close() = graph.close()

    /** The tweets of the active accounts only, each opening its own page. */
    @Test
    fun showsTheTweetsOfTheActiveAccounts() {
        graph.db.openHelper.writableDatabase.execSQL("INSERT INTO twitter_account VALUES (?, ?), (?, ?)", arrayOf("ExploreP2P", 1, "Muted", 0))
        val search = object : SearchApi {
            override fun getTweets(accounts: List<String>) = Single.just(accounts.map {
                TweetResponse("7", Date(0), "News from $it", UserResponse("Explore", it, "https://img/$it"), null)
            })
        }
        val viewModel = TweetsViewModel(graph.schedulers, graph.logger, graph.analytics,
            TwitterUseCase(search, TwitterAccountRepository(graph.db.twitterAccountDao())))

        viewModel.loadTweets()
        idleMain()

        assertEquals(Status.SUCCESS, viewModel.status.value)
        val tweet = viewModel.tweets.value!!.single()
        assertEquals("News from ExploreP2P", tweet.body)
        assertEquals("https://twitter.com/ExploreP2P/status/7", tweet.tweetUrl)
    }
}
