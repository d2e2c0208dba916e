package Z4

/** Turns the search field's text into the picker's query. */
enum class DefaultTextSelector {
    DEFAULT;

    /**
     * Null gives an empty query; " 44 " becomes "44".
     */
    fun select(text: CharSequence?): String = text?.toString()?.trim().orEmpty()
}
