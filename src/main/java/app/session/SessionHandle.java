/*
 * Bundles a transport resolver, a disk resolver, a response cache, interceptors and a fetch policy
 * into one closable session. The constructor builds a worker and an import job, and both are given
 * the same default coroutine dispatcher. Closing the session cancels the worker's scope and then
 * disposes both resolvers.
 */
package app.session;

import config.DefaultFetchPolicy;
import config.FetchPolicy;
import config.ResponseCache;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import resolver.Resolver;

import transport.TransportResolver;

import jobs.ImportJob;

public final class SessionHandle implements Closeable {

    public final List interceptors;
    public final FetchPolicy fetchPolicy;
    public final SessionWorker worker;
    public final Resolver resolver;
    public final ImportJob importJob;
    public final ResponseCache cache;
    public final Resolver disk;

    public SessionHandle(TransportResolver resolver, ResponseCache cache, Resolver disk,
            ArrayList interceptors, DefaultFetchPolicy fetchPolicy) {
        this.resolver = resolver;
        this.cache = cache;
        this.disk = disk;
        this.interceptors = interceptors;
        this.fetchPolicy = fetchPolicy;
        // One dispatcher serves both the worker's scope and the import job, so coroutines from
        // either run on Dispatchers.Default.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        this.worker = new SessionWorker(dispatcher, CoroutineScopeKt.CoroutineScope(dispatcher));
        this.importJob = new ImportJob(resolver, disk, dispatcher);
    }

    @Override
    public final void close() {
        // Passing a null cause lets cancel use its default cancellation exception.
        CoroutineScopeKt.cancel(worker.scope, null);
        resolver.dispose();
        disk.dispose();
    }
}
