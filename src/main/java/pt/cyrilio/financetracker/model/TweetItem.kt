/*
 * Holds one tweet's text, date and link strings; only bodyImageUrl may be null.
 */
package pt.cyrilio.financetracker.model

data class TweetItem(
    val id: String,
    val iconUrl: String,
    val title: String,
    val date: String,
    val body: String,
    val bodyImageUrl: String?,
    val twitterAccountUrl: String,
    val tweetUrl: String
)
