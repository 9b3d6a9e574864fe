/*
 * Turns the active Twitter accounts into display-ready tweets. It fetches the accounts, searches
 * tweets by the account names, and maps each result to a TweetItem. A failure in either call ends
 * the Single with that error.
 */
package pt.cyrilio.financetracker.ui.tweets

import io.reactivex.Single
import java.text.DateFormat
import pt.cyrilio.financetracker.model.TweetItem
import pt.cyrilio.financetracker.repository.TwitterAccountRepository
import pt.cyrilio.twitter.api.SearchApi

class TwitterUseCase(
    private val searchApi: SearchApi,
    private val twitterAccountRepository: TwitterAccountRepository
) {

    /**
     * The latest tweets of the active accounts, newest first as the search gives them.
     */
    internal fun getTweets(): Single<List<TweetItem>> {
        return twitterAccountRepository.getActiveAccounts()
            .flatMap { accounts -> searchApi.getTweets(accounts.map { it.name }) }
            .map { tweets ->
                val dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                // The one DateFormat built above, using the default locale with a medium date and
                // short time, formats every tweet in this list.
                tweets.map {
                    val accountUrl = "https://twitter.com/${it.user.screenName}"
                    // tweetUrl is the profile link plus /status/ and the id; for example, id 42
                    // gives the profile link followed by /status/42. bodyImageUrl is null when
                    // entities or media are missing or empty.
                    TweetItem(
                        id = it.id,
                        iconUrl = it.user.profileImageUrlHttps,
                        title = it.user.name,
                        date = dateFormat.format(it.createdAt),
                        body = it.fullText,
                        bodyImageUrl = it.entities?.media?.firstOrNull()?.mediaUrlHttps,
                        twitterAccountUrl = accountUrl,
                        tweetUrl = "$accountUrl/status/${it.id}"
                    )
                }
            }
    }
}
