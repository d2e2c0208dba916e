/*
 * Groups a transport resolver, a resolver and a coroutine dispatcher.
 */
package jobs

import kotlinx.coroutines.CoroutineDispatcher
import resolver.Resolver
import transport.TransportResolver

class ImportJob(val transport: TransportResolver, val resolver: Resolver, val dispatcher: CoroutineDispatcher)
