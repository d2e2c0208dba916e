package jobs

import async.Dispatcher
import resolver.Resolver
import transport.TransportResolver

class ImportJob(val transport: TransportResolver, val resolver: Resolver, val dispatcher: Dispatcher)
