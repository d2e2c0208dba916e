/*
 * Fetches notification-center activity from the server with announcements set to true, passing the
 * ward, class and filter through.
 */
package notifications

import school.SchoolServer

class GetNotificationCenterAnnouncementsUseCase(private val server: SchoolServer) {
    operator fun invoke(wardId: String?, classId: String?, filter: String) =
        server.activity(announcements = true, wardId, classId, filter)
}
