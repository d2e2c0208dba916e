/*
 * Two kinds of feed entry: a live feed and news.
 */
package feed

enum class FeedType { LIVE_FEED, NEWS }
