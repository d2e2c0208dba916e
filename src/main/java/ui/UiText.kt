package ui

/** Text for the screen; the rooms menu's title is a [DynamicString]. */
sealed class UiText {
    /**
     * As a data class, two values are equal when their strings are equal.
     */
    data class DynamicString(val value: String) : UiText()
}
