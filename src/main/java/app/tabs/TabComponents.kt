package app.tabs

import J.G1_2

/**
 * The tab rows and the tab. A row composes its tabs and then, for its selected index, the divider
 * and the current-tab indicator through [TabIndicators]; tab i spans [TAB_WIDTH] from i times it.
 */
object TabComponents {
  /**
   * Every tab is this wide: tab 2 starts at 180 and ends at 270.
   */
  const val TAB_WIDTH = 90f

  fun primaryTabRow(
    selectedTabIndex: Int, changed: Int, defaultsMask: Int, containerColor: Long, contentColor: Long,
    composer: P.n_2?, modifier: b0.o_2?, indicator: ((P.n_2, Int) -> Any?)?, tabs: (P.n_2, Int) -> Any?,
    divider: ((P.n_2, Int) -> Any?)?
  ) = row(selectedTabIndex, modifier, indicator, divider, tabs, composer)

  /**
   * Without an indicator, TabContentLambda.PREVIEW_SECOND is passed on, so the row always receives
   * one.
   */
  fun secondaryTabRow(
    selectedTabIndex: Int, modifier: b0.o_2?, containerColor: Long, contentColor: Long, edgePadding: Float,
    indicator: ((P.n_2, Int) -> Any?)?, divider: ((P.n_2, Int) -> Any?)?, tabs: (P.n_2, Int) -> Any?,
    composer: P.n_2?, changed: Int, defaultsMask: Int
  ) = row(selectedTabIndex, modifier, indicator ?: TabContentLambda.PREVIEW_SECOND, divider, tabs, composer)

  /** A row of [titles], each tab labelled by [label] with its title. */
  fun classTabs(
    titles: List<*>, selectedTabIndex: Int, onSelected: (Int) -> Any?, modifier: b0.o_2?, indicator: ((P.n_2, Int) -> Any?)?,
    label: (String, P.n_2?, Int) -> Any?, composer: P.n_2?, changed: Int, defaultsMask: Int
  ) = row(selectedTabIndex, modifier, indicator, null, titledTabs(titles, selectedTabIndex, onSelected) { title, _, c ->
    label(title, c, 0)
  }, composer)

  /** A row of [titles], each tab labelled by [label] with whether it is selected and its title. */
  fun phoneTabs(
    titles: List<*>, selectedTabIndex: Int, onSelected: (Int) -> Any?, modifier: b0.o_2?, edgePadding: Float,
    indicator: ((P.n_2, Int) -> Any?)?, label: (Boolean, String, P.n_2?, Int) -> Any?, composer: P.n_2?,
    changed: Int, defaultsMask: Int
  ) = row(selectedTabIndex, modifier, indicator, null, titledTabs(titles, selectedTabIndex, onSelected) { title, selected, c ->
    label(selected, title, c, 0)
  }, composer)

  /** A tab: its node is selectable and carries [onClick]; [text] composes its label. */
  fun tab(
    selected: Boolean, onClick: () -> Any?, modifier: b0.o_2?, enabled: Boolean, padding: Float, height: Float,
    selectedContentColor: Long, unselectedContentColor: Long, text: (A.w_2, P.n_2, Int) -> Any?, composer: P.n_2?,
    changed: Int, defaultsMask: Int
  ) {
    // Any composer that is not a P.s_2 throws ClassCastException here.
    val composerImpl = composer as P.s_2
    // With no modifier, b0.l_2.b is used; selected and onClick are added either way.
    composerImpl.emit("Tab", (modifier ?: b0.l_2.b).with("selected", selected).with("onClick", onClick)) {
      text(A.w_2, composerImpl, 0)
    }
  }

  /**
   * Tabs follow the order of titles; the index given to onSelected is the position. An index
   * outside the list selects none.
   */
  private fun titledTabs(
    titles: List<*>, selectedTabIndex: Int, onSelected: (Int) -> Any?, label: (String, Boolean, P.n_2) -> Unit
  ): (P.n_2, Int) -> Any? = { composer, _ ->
    titles.forEachIndexed { index, title ->
      tab(index == selectedTabIndex, { onSelected(index) }, null, false, 0f, 0f, 0L, 0L,
        { _, c, _ -> label(title as String, index == selectedTabIndex, c) }, composer, 0, 252)
    }
  }

  private fun row(
    selectedTabIndex: Int, modifier: b0.o_2?, indicator: ((P.n_2, Int) -> Any?)?, divider: ((P.n_2, Int) -> Any?)?,
    tabs: (P.n_2, Int) -> Any?, composer: P.n_2?
  ) {
    // Same cast as in tab; the composer must be a P.s_2.
    val composerImpl = composer as P.s_2
    composerImpl.emit("TabRow", modifier) {
      // The order is tabs, then divider, then indicator, so the indicator is emitted last, after
      // the tabs.
      tabs(composerImpl, 0)
      // A null divider falls back to TabIndicators.drawDivider.
      if (divider != null) divider(composerImpl, 0) else TabIndicators.drawDivider(null, 0f, 0L, composerImpl, 0, 7)
      // The start is selectedTabIndex × TAB_WIDTH: index 2 starts at 180 and is 90 wide.
      TabIndicators.drawCurrentTabIndicator(G1_2(selectedTabIndex * TAB_WIDTH, TAB_WIDTH), TAB_WIDTH, null, indicator,
        composerImpl, 0, if (indicator == null) 12 else 4)
    }
  }
}
