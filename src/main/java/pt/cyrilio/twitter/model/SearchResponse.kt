/*
 * Search answer; only its statuses list of tweets is read.
 */
package pt.cyrilio.twitter.model

data class SearchResponse(val statuses: List<TweetResponse>)
