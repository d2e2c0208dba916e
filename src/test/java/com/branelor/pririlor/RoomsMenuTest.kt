/*
 * Robolectric tests for the rooms menu, in two parts. RoomsMenuFragmentTest puts the fragment in a
 * NavHostFragment and drives its wards, class selector and features by clicking the rows it draws.
 * It also drives RoomsMenuClickListener and checks the selection state and where navigation goes.
 * RoomsMenuViewModelTest builds the view model on a fresh SchoolServer and changes that server's
 * flows to watch the states follow. Both parts use waitFor, because results come on later looper
 * turns or off the main thread.
 */
package com.branelor.pririlor

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import classes.ClassesRepository
import com.branelor.classwork.ui.ClassworkListFragment
import features.FeatureType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.ClassItem
import model.WardItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pririlor.ui.RoomsMenuClickListener
import school.SchoolServer
import java.time.Duration

/**
 * Polls up to 200 times; each miss sleeps 5 ms of real time for background threads, then runs
 * main-looper work due within 20 ms of fake time. After the last miss, the final assertTrue fails
 * the test instead of letting it go on.
 */
private fun waitFor(check: () -> Boolean) {
    repeat(200) {
        if (check()) return
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
    assertTrue(check())
}

@RunWith(RobolectricTestRunner::class)
class RoomsMenuFragmentTest {
    private lateinit var host: NavHostFragment
    private lateinit var nav: NavController
    private lateinit var fragment: RoomsMenuFragment
    /**
     * The repository comes from a shared holder, so its selection carries from one test to the
     * next; launch therefore clears the class first.
     */
    private val repo = Hilt_RoomsMenuFragment.classesRepository
    private val b get() = fragment.binding

    @Before
    fun launch() {
        repo.selectClass(null)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        nav = host.navController
        // The start destination is overridden so that the first fragment the host creates is the
        // one under test.
        nav.graph = nav.navInflater.inflate(R.xml.nav_graph).apply {
            setStartDestination(R.id.rooms_menu)
        }
        // Running the looper commits the navigation transaction; until then there is no primary
        // navigation fragment to cast.
        shadowOf(Looper.getMainLooper()).idle()
        fragment = host.childFragmentManager.primaryNavigationFragment as RoomsMenuFragment
        // The tests below count and index rows, so they wait until both lists have laid out their
        // two rows.
        waitFor { b.rvRoomsMenuWards.childCount == 2 && b.rvRoomsMenuFeatures.childCount == 2 }
    }

    /**
     * Only the rows currently attached as children are read, not every adapter item; the !! fails
     * at once if a row lacks the view.
     */
    private fun cells(list: RecyclerView, id: Int) = (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(id)!! }
    private fun wardsMarked() = cells(b.rvRoomsMenuWards, R.id.photo_image_view).map { it.background != null }
    /**
     * Expanded needs all four conditions at once, so a single one failing is enough for
     * assertFalse(expanded()).
     */
    private fun expanded() = b.rvRoomsMenuClassSelector.isShown && b.vDivider3.isShown && b.ctvRoomsMenuSelector.isChecked &&
        !b.vRoomsMenuSelectClassDropdownBadge.isShown
    /**
     * Gives null both when no feature is selected and when more than one is.
     */
    private fun selectedFeature() = fragment.viewModel.featuresState.value.singleOrNull { it.isSelected }?.type

    @Test
    fun wardsClassesAndFeatures() {
        assertEquals(listOf(false, false), wardsMarked())
        b.rvRoomsMenuWards.getChildAt(1).performClick()
        // Clicking the second ward marks only that ward.
        waitFor { wardsMarked() == listOf(false, true) }

        val label = fragment.getString(R.string.PririLor_SectionSelector)
        // The title, the check toggle and the selector button each open or close the selector;
        // Cancel and the overlay close it. The title keeps the section label while no class is
        // chosen.
        b.tvRoomsMenuSelectorTitle.performClick()
        assertTrue(expanded())
        assertEquals(label, b.tvRoomsMenuSelectorTitle.text.toString())
        b.ctvRoomsMenuSelector.performClick()
        assertFalse(expanded())
        assertEquals(label, b.tvRoomsMenuSelectorTitle.text.toString())
        b.btnRoomsMenuSelector.performClick()
        assertTrue(expanded())
        b.btnRoomsMenuCancel.performClick()
        assertFalse(expanded())
        b.btnRoomsMenuSelector.performClick()
        b.vOverlay.performClick()
        assertFalse(expanded())

        b.tvRoomsMenuSelectorTitle.performClick()
        // One row per class; the middle class shows no badge.
        waitFor { b.rvRoomsMenuClassSelector.childCount == 3 }
        val badges = cells(b.rvRoomsMenuClassSelector, R.id.tv_rooms_menu_class_notifications_badge).map { it.visibility }
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), badges)
        b.rvRoomsMenuClassSelector.getChildAt(1).performClick()
        // Picking a class replaces the menu with the classwork list, so the menu's view is
        // destroyed.
        waitFor { nav.currentDestination?.id == R.id.classwork_list && fragment.view == null }
        assertEquals("c2", repo.selectedClass.value?.id)
        // The classwork list opens on the class chosen.
        val classwork = host.childFragmentManager.primaryNavigationFragment as ClassworkListFragment
        waitFor { classwork.binding.titleText.text.toString() == "Science 5A" }
        nav.popBackStack()
        waitFor { fragment.view?.isAttachedToWindow == true }
        // After going back, the selector title shows the chosen class's name.
        assertEquals("Science 5A", b.tvRoomsMenuSelectorTitle.text.toString())
        b.ctvRoomsMenuSelector.performClick()
        waitFor { b.rvRoomsMenuClassSelector.childCount == 3 }
        val checks = cells(b.rvRoomsMenuClassSelector, R.id.check_icon).map { it.visibility }
        // INVISIBLE rather than GONE keeps the check's space on unselected rows.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), checks)

        // A row without a typeface gives null; 0 is the plain style.
        fun styles() = cells(b.rvRoomsMenuFeatures, R.id.text_view).map { (it as TextView).typeface?.style }
        b.rvRoomsMenuFeatures.getChildAt(1).performClick()
        waitFor { styles() == listOf(0, Typeface.BOLD) }
        assertEquals(FeatureType.FEED, selectedFeature())
        // The selected row's background is something other than a plain colour, while other rows
        // get a transparent ColorDrawable.
        assertFalse(b.rvRoomsMenuFeatures.getChildAt(1).background is ColorDrawable)
        assertEquals(Color.TRANSPARENT, (b.rvRoomsMenuFeatures.getChildAt(0).background as ColorDrawable).color)
        // A row that was bold turns plain again when it is bound anew for another feature.
        b.rvRoomsMenuFeatures.itemAnimator = null
        b.rvRoomsMenuFeatures.getChildAt(0).performClick()
        waitFor { styles() == listOf(Typeface.BOLD, 0) }
    }

    @Test
    fun clickListenerKinds() {
        // The second argument picks the action. 0 selects the notification center, and 1 toggles
        // the selector each time. 2 drops the chosen class and opens the classwork list, and 3
        // opens the class picker.
        RoomsMenuClickListener(fragment, 0).onClick(b.root)
        waitFor { selectedFeature() == FeatureType.NOTIFICATIONS_CENTER }

        RoomsMenuClickListener(fragment, 1).onClick(b.root)
        assertTrue(expanded())
        RoomsMenuClickListener(fragment, 1).onClick(b.root)
        assertFalse(expanded())

        repo.selectFeature(FeatureType.FEED)
        repo.selectClass(ClassItem("c1", "Maths 5A", 2))
        // Choosing a class leaves no feature shown as selected, even though the repository still
        // holds FEED.
        waitFor { selectedFeature() == null }
        RoomsMenuClickListener(fragment, 2).onClick(b.root)
        waitFor { nav.currentDestination?.id == R.id.classwork_list }
        assertNull(repo.selectedClass.value)
        // Once the class is dropped, the feature stored earlier shows as selected again.
        assertEquals(FeatureType.FEED, selectedFeature())

        nav.popBackStack()
        RoomsMenuClickListener(fragment, 3).onClick(b.root)
        waitFor { nav.currentDestination?.id == R.id.class_picker }
        // No entry sits below the class picker, so the back stack was cleared on the way there.
        assertNull(nav.previousBackStackEntry)
    }
}

@RunWith(RobolectricTestRunner::class)
class RoomsMenuViewModelTest {
    private val server = SchoolServer()
    /**
     * Built directly, with no fragment and an empty SavedStateHandle.
     */
    private val viewModel = Hilt_RoomsMenuFragment.roomsMenuViewModel(server, ClassesRepository(server), SavedStateHandle())

    @Test
    fun wardsAreMarkedById() = runBlocking {
        assertTrue(viewModel.wardsState.first().none { it.isSelected })
        // Only the id matches the server's second ward, since the name and image differ, yet that
        // ward is marked.
        viewModel.selectedWardFlow.value = WardItem("w2", "Renamed", null, "R")
        assertEquals(listOf(false, true), viewModel.wardsState.first().map { it.isSelected })
    }

    @Test
    fun unreadTotalAndNotificationsFlag() {
        // The expected totals equal the class counts 2+0+1 plus the feature badges: 3+1 = 4, and
        // then 3+5 = 8.
        waitFor { viewModel.unreadCountState.value == 4 }
        server.features.value = listOf(SchoolServer.Feature(FeatureType.FEED, "Feed", 5))
        waitFor { viewModel.unreadCountState.value == 8 }

        // The unread message m1 sets the flag. It clears once every message is read, and an unread
        // announcement sets it again.
        assertTrue(viewModel.notificationsState.value)
        server.messages.value = listOf(SchoolServer.Message("m", "w1", "c1", false, read = true))
        waitFor { !viewModel.notificationsState.value }
        server.messages.value = listOf(SchoolServer.Message("a", "w1", null, true, read = false))
        waitFor { viewModel.notificationsState.value }
    }

    @Test
    fun loadingFlagAroundLoadClasses() {
        // Waits for the first load of three classes, so that loading is already off before the
        // reload.
        waitFor { viewModel.badgesState.value.size == 3 }
        assertFalse(viewModel.loadingState.value)
        server.classes.value = listOf(ClassItem("c9", "Music 5A", 0))
        viewModel.loadClasses()
        // Loading turns on at once and stays on until fetchClasses answers on a later looper turn,
        // which waitFor runs.
        assertTrue(viewModel.loadingState.value)
        waitFor { !viewModel.loadingState.value }
        assertEquals("c9", viewModel.badgesState.value.single().id)
    }
}
