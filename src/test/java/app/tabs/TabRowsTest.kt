/*
 * Renders TabContentLambda through P.s_2 and reads back the node tree. The checks cover which tab
 * rows each variant draws, whether each row keeps its own selection after a click, and whether a
 * click shows on re-render when the second render argument is 2 rather than 0. A last check covers
 * the current-tab indicator's offset and width.
 */
package app.tabs

import org.junit.Assert.assertEquals
import org.junit.Test

class TabRowsTest {
  private val titles = listOf("Full Website", "Test Phone Number")

  /**
   * For each TabRow, the selected flag of each of its Tabs, in tree order.
   */
  private fun selections(composer: P.s_2) =
    composer.root.find("TabRow").map { row -> row.find("Tab").map { it.modifier["selected"] } }

  @Test
  fun fourRowsEachKeepTheirOwnSelection() {
    val composer = P.s_2()
    composer.compose(TabContentLambda(5))
    // Variant 5 draws four tab rows, each holding the same two titles.
    assertEquals(List(4) { titles }, composer.root.find("TabRow").map { it.texts() })
    // Every row starts with its first tab selected.
    assertEquals(List(4) { listOf(true, false) }, selections(composer))

    // Clicks the second tab of the third row, which should change that row alone.
    @Suppress("UNCHECKED_CAST")
    (composer.root.find("TabRow")[2].find("Tab")[1].modifier["onClick"] as () -> Any?)()
    // Composes again so the click's effect appears in the tree.
    composer.compose(TabContentLambda(5))
    assertEquals(listOf(listOf(true, false), listOf(true, false), listOf(false, true), listOf(true, false)),
      selections(composer))

    // Counts the top-level nodes each variant from 0 to 4 draws on a fresh composer.
    val drawn = (0..4).map { variant -> P.s_2().also { it.compose(TabContentLambda(variant)) }.root.children.size }
    // Variants 2 and 3 draw nothing at the top level, while 0, 1 and 4 each draw one node.
    assertEquals(listOf(1, 1, 0, 0, 1), drawn)
  }

  @Test
  fun unchangedContentIsSkippedOnlyByASkippingComposer() {
    val composer = P.s_2()
    // Every row starts with its first tab selected when rendered with a second argument of 2.
    composer.compose { c, _ -> TabContentLambda(5).render(c, 2) }
    assertEquals(List(4) { listOf(true, false) }, selections(composer))

    // Clicks the second tab of the first row.
    @Suppress("UNCHECKED_CAST")
    (composer.root.find("TabRow")[0].find("Tab")[1].modifier["onClick"] as () -> Any?)()
    // Rendering again with 2 still shows the old selection.
    composer.compose { c, _ -> TabContentLambda(5).render(c, 2) }
    assertEquals(listOf(true, false), selections(composer)[0])
    // Rendering with 0 shows the click's new selection.
    composer.compose { c, _ -> TabContentLambda(5).render(c, 0) }
    assertEquals(listOf(false, true), selections(composer)[0])
  }

  @Test
  fun indicatorIsCentredUnderItsTab() {
    val composer = P.s_2()
    // The expected offset of 35 equals 10 + (90 − 40) / 2, and the width stays at the 40 passed
    // in.
    composer.compose { c, _ -> TabIndicators.drawCurrentTabIndicator(J.G1_2(10f, 90f), 40f, null, null, c, 0, 12) }
    val box = composer.root.children.single()
    assertEquals(35f, box.modifier["offset"])
    assertEquals(40f, box.modifier["width"])
  }
}
