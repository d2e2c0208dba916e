/*
 * Its companion returns a new InitialsDrawable builder with default settings on each call.
 */
package mapper

import drawable.InitialsDrawable

class WardMapper {
    companion object {
        fun initialsBuilder() = InitialsDrawable.Builder()
    }
}
