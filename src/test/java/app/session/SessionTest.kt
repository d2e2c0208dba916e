/*
 * Checks session wiring. The feed filter admits every FeedType, and a new SessionRequest starts
 * with empty collections and the default fetch policy. Closing a SessionHandle cancels its worker
 * scope first, then disposes the transport resolver, then the disk resolver.
 */
package app.session

import app.mapping.FeedTypeFilter
import config.DefaultFetchPolicy
import config.ResponseCache
import feed.FeedItem
import feed.FeedType
import kotlinx.coroutines.isActive
import org.junit.Assert.*
import org.junit.Test
import resolver.Resolver
import transport.TransportResolver

class SessionTest {
    @Test
    fun filterPassesLiveFeedAndNews() {
        // FeedTypeFilter is called as a predicate on one FeedItem for each type.
        assertTrue(FeedType.values().all { FeedTypeFilter(FeedItem(it)) })
    }

    @Test
    fun newRequestStartsEmpty() {
        val request = SessionRequest()
        assertTrue(request.cache.isEmpty() && request.pending.isEmpty() && request.interceptors.isEmpty())
        assertSame(DefaultFetchPolicy, request.fetchPolicy)
    }

    @Test
    fun closeCancelsScopeBeforeDisposingResolvers() {
        val events = ArrayList<String>()
        // lateinit because the transport's dispose reads handle, which exists only after the
        // constructor below has run.
        lateinit var handle: SessionHandle
        val transport = object : TransportResolver() {
            override fun dispose() {
                // Records whether the worker scope was still active when the transport was
                // disposed.
                events += "transport active=${handle.worker.scope.isActive}"
            }
        }
        handle = SessionHandle(transport, ResponseCache(), Resolver { events += "disk" }, ArrayList<Any>(), DefaultFetchPolicy)
        // The worker and the import job share the same dispatcher instance.
        assertSame(handle.worker.dispatcher, handle.importJob.dispatcher)
        handle.close()
        assertFalse(handle.worker.scope.isActive)
        // The transport is disposed first, after the scope is already cancelled, and the disk
        // resolver after it.
        assertEquals(listOf("transport active=false", "disk"), events)
    }
}
