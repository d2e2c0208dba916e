// Stand-in for kotlinx.coroutines' CoroutineScope (a coroutine block's receiver) under another name.
package tasks

import kotlinx.coroutines.CoroutineScope

class TaskScope(scope: CoroutineScope) : CoroutineScope by scope
