package app.tabs

/** The shared labels and the default indicator of the tab rows. */
object TabSingletons {
  @JvmField
  val classTabLabel: Ui.o_2<String, P.n_2?, Int, Any?> = TextLambda.INSTANCE

  @JvmField
  val phoneTabLabel: Ui.p_2<Boolean, String, P.n_2?, Int, Any?> = TitledTextLambda.INSTANCE

  @JvmField
  val defaultIndicator: Ui.n_2<P.n_2, Int, Any?> = TabContentLambda.PREVIEW_FIRST
}
