/*
 * Mutable request holder. Its constructor creates an empty request cache and empty pending and
 * interceptor lists, and takes the shared default fetch policy. The scope, memoryCache and key
 * fields start null.
 */
package app.session;

import config.DefaultFetchPolicy;
import config.RequestCache;

import java.util.ArrayList;

import transport.MemoryCache;

import scope.RequestScope;

public final class SessionRequest {

    public final RequestCache cache;
    public final ArrayList pending;
    public final ArrayList interceptors;
    public final DefaultFetchPolicy fetchPolicy;
    public RequestScope scope;
    public MemoryCache memoryCache;
    public String key;

    public SessionRequest() {
        cache = new RequestCache();
        pending = new ArrayList();
        interceptors = new ArrayList();
        fetchPolicy = DefaultFetchPolicy.INSTANCE;
    }
}
