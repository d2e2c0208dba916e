/*
 * Reads the ward list straight from the school server, with no caching or mapping of its own.
 */
package wards

import school.SchoolServer

class WardsRepository(private val server: SchoolServer) {
    fun getWards() = server.wards
}
