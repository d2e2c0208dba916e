/*
 * Fetches notification-center activity from the server with announcements set to false, passing
 * the ward, class and filter through.
 */
package notifications

import school.SchoolServer

class GetNotificationCenterMessagesUseCase(private val server: SchoolServer) {
    operator fun invoke(wardId: String?, classId: String?, filter: String) =
        server.activity(announcements = false, wardId, classId, filter)
}
