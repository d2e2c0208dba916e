/*
 * Predicate that accepts a feed item only when its type is live feed or news.
 */
package app.mapping

import feed.FeedItem
import feed.FeedType

object FeedTypeFilter : (FeedItem) -> Boolean {
    override fun invoke(feed: FeedItem): Boolean = feed.type == FeedType.LIVE_FEED || feed.type == FeedType.NEWS
}
