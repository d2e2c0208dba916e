/*
 * Carries one staff member's record: a required string id, and optional name, position, school,
 * contact and image fields.
 */
package staff

class StaffMember(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val position: String?,
    val district: String?,
    val school: String?,
    val email: String?,
    val gaId: String?,
    val featuredSocialMedia: String?,
    val prefix: String?,
    val image: String?,
)
