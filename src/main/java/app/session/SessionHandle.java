package app.session;

import config.DefaultFetchPolicy;
import config.FetchPolicy;
import config.ResponseCache;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

import dispatch.DispatcherProvider;

import async.Dispatcher;

import resolver.Resolver;

import transport.TransportResolver;

import jobs.ImportJob;

/**
 * Owns a worker, an import job and two resolvers; close() releases them.
 */
public final class SessionHandle implements Closeable {

    public final List interceptors;
    public final FetchPolicy fetchPolicy;
    public final SessionWorker worker;
    public final Resolver resolver;
    public final ImportJob importJob;
    public final ResponseCache cache;
    public final Resolver disk;

    /**
     * Parameter names do not match their roles: each value is stored by type, not by its parameter
     * name.
     */
    public SessionHandle(TransportResolver dispatcher, ResponseCache fetchPolicy, Resolver interceptors,
            ArrayList memoryCache, DefaultFetchPolicy diskCache) {
        this.resolver = dispatcher;
        this.cache = fetchPolicy;
        this.disk = interceptors;
        this.interceptors = memoryCache;
        this.fetchPolicy = diskCache;
        Dispatcher scope = DispatcherProvider.DEFAULT;
        // Worker and import job share the one default dispatcher, so closing the worker's scope
        // affects both.
        this.worker = new SessionWorker(scope, com.google.gson.internal.d_2.b(scope));
        this.importJob = new ImportJob(dispatcher, interceptors, scope);
    }

    @Override
    public final void close() {
        // Cancels the worker scope first, then disposes both resolvers; nothing guards against
        // calling close twice.
        com.google.gson.internal.d_2.f(worker.scope, null);
        resolver.dispose();
        disk.dispose();
    }
}
