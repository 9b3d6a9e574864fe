/*
 * Fetches the latest tweets of a set of accounts: getToken yields the bearer token, and getTweets
 * chains the search on it and unwraps the statuses list.
 */
package pt.cyrilio.twitter.api.impl

import io.reactivex.Single
import pt.cyrilio.twitter.api.SearchApi
import pt.cyrilio.twitter.model.TweetResponse
import pt.cyrilio.twitter.services.TwitterService
import pt.cyrilio.twitter.utils.encodeBase64ToString

/**
 * Gets the bearer token once and keeps it for the later searches.
 */
class SearchApiImpl(private val twitterService: TwitterService) : SearchApi {

    private var token: String? = null

    /**
     * Accounts ["a", "b"] give the query "from:a OR from:b", and extended mode fills full_text.
     */
    override fun getTweets(accounts: List<String>): Single<List<TweetResponse>> {
        return getToken()
            .flatMap { twitterService.search("Bearer $it", accounts.joinToString(" OR ") { "from:$it" }, COUNT, "extended") }
            .map { it.statuses }
    }

    /**
     * The cache is checked when getToken is called, not on subscribe, so calls made before the
     * first token arrives each fetch one.
     */
    private fun getToken(): Single<String> = token?.let { Single.just(it) }
        ?: twitterService.getToken("Basic " + "$CONSUMER_KEY:$CONSUMER_SECRET".encodeBase64ToString(), "client_credentials")
            .map { it.accessToken }
            .doOnSuccess { token = it }

    companion object {
        private const val CONSUMER_KEY = "YOUR_TWITTER_CONSUMER_KEY"
        private const val CONSUMER_SECRET = "YOUR_TWITTER_CONSUMER_SECRET"
        private const val COUNT = 50
    }
}
