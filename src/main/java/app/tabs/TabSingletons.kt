package app.tabs

/** The shared labels and the default indicator of the tab rows. */
object TabSingletons {
  @JvmField
  val classTabLabel: (String, P.n_2?, Int) -> Any? = TextLambda.INSTANCE

  @JvmField
  val phoneTabLabel: (Boolean, String, P.n_2?, Int) -> Any? = TitledTextLambda.INSTANCE

  /**
   * The rows' default indicator; secondaryTabRow's own fallback is PREVIEW_SECOND.
   */
  @JvmField
  val defaultIndicator: (P.n_2, Int) -> Any? = TabContentLambda.PREVIEW_FIRST
}
