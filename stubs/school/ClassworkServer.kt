// Stand-in for the school's back end, its classwork part: holds each class's classwork per tab
// and answers from it off the main thread, as a network call would.
package school

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class Classwork(val id: String, val title: String, val due: String)

object ClassworkServer {
    private val classwork = mapOf(
        "Maths 5A" to mapOf(
            0 to listOf(Classwork("cw-1", "Fractions worksheet", "Mon 14 Dec"), Classwork("cw-2", "Times tables quiz", "Wed 16 Dec")),
            1 to listOf(Classwork("as-1", "Measure your room", "Fri 18 Dec")),
        ),
        "Science 5A" to mapOf(0 to listOf(Classwork("cw-3", "Plant a bean", "Tue 15 Dec"))),
    )

    suspend fun classwork(className: String, tab: Int): List<Classwork> =
        withContext(Dispatchers.IO) { classwork[className]?.get(tab).orEmpty() }
}
