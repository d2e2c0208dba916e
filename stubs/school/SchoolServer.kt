// Stand-in for the school's rooms back end: keeps the family's wards, the classes with their unread
// counts, the menu's features and the notification-center messages (seeded below), and answers
// the app's repositories from them.
package school

import android.os.Handler
import android.os.Looper
import features.FeatureType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import model.ClassItem
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SchoolServer {
    data class Ward(val id: String, val name: String, val imageUrl: String?)
    data class Feature(val type: FeatureType, val title: String, val badgeCount: Int)
    data class Message(
        val id: String, val wardId: String, val classId: String?, val announcement: Boolean, val read: Boolean,
    )

    val user = MutableStateFlow<String?>("Ana Lopez")
    val wards = MutableStateFlow(listOf(Ward("w1", "Maya Lopez", null), Ward("w2", "Tom Lopez", null)))
    val classes = MutableStateFlow(
        listOf(ClassItem("c1", "Maths 5A", 2), ClassItem("c2", "Science 5A", 0), ClassItem("c3", "Art 5A", 1)),
    )
    val features = MutableStateFlow(
        listOf(Feature(FeatureType.NOTIFICATIONS_CENTER, "Notification center", 1), Feature(FeatureType.FEED, "Feed", 0)),
    )
    val messages = MutableStateFlow(
        listOf(Message("m1", "w1", "c1", false, read = false), Message("a1", "w1", null, true, read = true)),
    )

    /** Answers on a later turn of the main loop, as a network reply arrives. */
    suspend fun fetchClasses(): List<ClassItem> = suspendCoroutine { reply ->
        Handler(Looper.getMainLooper()).post { reply.resume(classes.value) }
    }

    /** Messages or announcements of the ward and class when given; only unread ones for ACTIVITY_FILTER_UNREAD. */
    fun activity(announcements: Boolean, wardId: String?, classId: String?, filter: String): Flow<List<Message>> =
        messages.map { all ->
            all.filter {
                it.announcement == announcements && (wardId ?: it.wardId) == it.wardId &&
                    (classId ?: it.classId) == it.classId && (filter != "ACTIVITY_FILTER_UNREAD" || !it.read)
            }
        }

    companion object {
        val instance by lazy { SchoolServer() }
    }
}
