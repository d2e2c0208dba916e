/*
 * Holds a teacher record as received from the server. Every field is an optional string that
 * defaults to null, counts and timestamps included.
 */
package com.branelor.rooms.classinfo.provider.repository.remote.api.models

class TeacherResponseDTO(
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val avatarUrl: String? = null,
    val entityType: String? = null,
    val classCount: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val archivedAt: String? = null,
)
