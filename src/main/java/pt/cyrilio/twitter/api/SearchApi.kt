package pt.cyrilio.twitter.api

import io.reactivex.Single
import pt.cyrilio.twitter.model.TweetResponse

interface SearchApi {

    /**
     * The latest tweets written by any of these accounts (screen names), newest first.
     */
    fun getTweets(accounts: List<String>): Single<List<TweetResponse>>
}
