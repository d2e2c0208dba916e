/*
 * Hosts ClassworkListFragment as the start destination of the classwork nav graph, with the class
 * name as its argument. The tests check the rows it shows, tab switching, opening an item and the
 * add screen, and the refresh state of an empty tab. A last test checks how
 * ClassworkRetryContinuation passes a success or a failure on to its completion. Each screen test
 * starts with open, which waits for the title before any rows are read.
 */
package classwork

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.branelor.classwork.R
import com.branelor.classwork.ui.ClassworkListFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import store.StoreSource

@RunWith(RobolectricTestRunner::class)
class ClassworkListFragmentTest {
    private lateinit var host: NavHostFragment
    /**
     * Looked up on each access, since the fragment exists only after the graph is set.
     */
    private val fragment get() = host.childFragmentManager.primaryNavigationFragment as ClassworkListFragment
    private val binding get() = fragment.binding

    private fun open(className: String) {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Forces classwork_list as the start destination so the graph opens straight on the list.
        val graph = host.navController.navInflater.inflate(R.xml.nav_graph).apply { setStartDestination(R.id.classwork_list) }
        // The class name travels as the start destination's argument.
        host.navController.setGraph(graph, bundleOf("className" to className))
        // Waits until the title shows the class name, which means the fragment is bound.
        await { binding.titleText.text.toString() == className }
    }

    /**
     * Idles the main looper up to 300 times, 10 ms apart (about 3 seconds), and returns from await
     * as soon as done holds. The also step runs only when every try fails, and then it throws.
     */
    private fun await(done: () -> Boolean) = repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }.also { throw AssertionError("timed out") }

    /**
     * The titles of the rows currently laid out, from top to bottom.
     */
    private fun shownIds() = binding.rvClasswork.run { (0 until childCount).map { (getChildViewHolder(getChildAt(it)) as ClassworkAdapter.Holder).binding.titleText.text.toString() } }

    @Test
    fun showsTheClassworkAndOpensAnItemAndTheAddScreen() {
        open("Maths 5A")
        assertEquals(listOf("Fractions worksheet", "Times tables quiz"), shownIds())
        // Clicking the second row opens its card with classworkId set to cw-2.
        binding.rvClasswork.getChildAt(1).performClick()
        assertEquals(R.id.classwork_card, host.navController.currentDestination!!.id)
        assertEquals("cw-2", host.navController.currentBackStackEntry!!.arguments!!.getString("classworkId"))
        host.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        // After popping back to the list, the add button opens the add screen.
        binding.btnAddClasswork.performClick()
        assertEquals(R.id.add_new_classwork, host.navController.currentDestination!!.id)
    }

    @Test
    fun switchingTabsLoadsThatTab() {
        open("Maths 5A")
        binding.tabLayout.getTabAt(1)!!.select()
        await { shownIds() == listOf("Measure your room") }
        // The second tab is recorded as index 1 on the view model.
        assertEquals(1, fragment.getBaseViewModel().selectedTab)
    }

    @Test
    fun anEmptyTabTurnsRefreshOff() {
        open("Year 6 Art")
        // This class has no items in its first tab, so the list is empty.
        assertEquals(0, binding.rvClasswork.adapter!!.itemCount)
        // With no items, pull-to-refresh is disabled.
        assertFalse(binding.refreshLayout.isEnabled)
    }

    @Test
    fun loadResumesThroughItsFrameWithTheAnswerOrTheFailure() {
        var answer: Result<Any?>? = null
        val completion = Continuation<Any?>(EmptyCoroutineContext) { answer = it }
        val failure = IllegalStateException("offline")
        // One pass with a success and one with a failure; each must reach the completion
        // unchanged.
        for (result in listOf(Result.success(listOf("as-1")), Result.failure(failure))) {
            // A new frame for each result. Label 1 matches the state load leaves after starting
            // the request, so resuming hands the result on to the completion.
            val frame = ClassworkRetryContinuation(StoreSource("Maths 5A"), completion)
            frame.label = 1
            frame.resumeWith(result)
            assertEquals(result, answer)
        }
    }
}
