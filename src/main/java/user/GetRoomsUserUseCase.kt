/*
 * Exposes the school server's user flow, a stream of nullable strings, unchanged.
 */
package user

import kotlinx.coroutines.flow.Flow
import school.SchoolServer

class GetRoomsUserUseCase(private val server: SchoolServer) {
    fun observeUser(): Flow<String?> = server.user
}
