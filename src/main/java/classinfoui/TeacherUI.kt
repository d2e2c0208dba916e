/*
 * Holds one teacher's id, first and last name, email and avatar URL.
 */
package classinfoui

data class TeacherUI(val id: String, val firstName: String, val lastName: String, val email: String, val avatarUrl: String)
