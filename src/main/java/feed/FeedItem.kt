/*
 * One feed entry, identified only by its feed type.
 */
package feed

class FeedItem(val type: FeedType)
