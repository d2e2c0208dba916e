/*
 * Inflates each data-binding layout with the app theme and checks two things: that every generated
 * field points at the view with the expected id, in the order listed, and that executing the
 * bindings leaves none pending. The single helper bind does the inflation and both checks, so each
 * layout needs only its binding type, its field list and its ids.
 */
package binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.branelor.pririlor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /**
     * Wraps the Robolectric application in AppTheme so that themed attributes resolve during
     * inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * fields lists views taken from the binding and ids gives their expected ids, paired by
     * position; any difference in count or order fails the equality.
     */
    private fun <T : ViewDataBinding> bind(layout: Int, fields: T.() -> List<View>, vararg ids: Int) {
        // Inflated without a parent and not attached, so only the layout itself is built.
        val binding = DataBindingUtil.inflate<T>(LayoutInflater.from(context), layout, null, false)
        assertEquals(ids.toList(), binding.fields().map { it.id })
        // Runs the pending binding expressions at once rather than on the next frame, so
        // hasPendingBindings can be checked right away.
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun eachLayoutFillsItsBindingsFields() {
        // The form layout's twelve fields, with their ids listed in the same order below.
        bind<FormBinding>(R.layout.form, {
            listOf(saveButton, cancelButton, formLayout, inputField, photoView, divider, group, inputLayout,
                labelView, hintView, errorView, actionView)
        }, R.id.form_save, R.id.form_cancel, R.id.form_layout, R.id.form_input, R.id.form_photo, R.id.form_divider,
            R.id.form_group, R.id.form_input_layout, R.id.form_label, R.id.form_hint, R.id.form_error, R.id.form_action)
        bind<ItemWithIconBinding>(R.layout.item_with_icon, { listOf(iconView, titleView, subtitleView) },
            R.id.item_icon, R.id.item_title, R.id.item_subtitle)
        bind<ListBinding>(R.layout.list, { listOf(emptyIcon, recyclerView, emptyText, progress) },
            R.id.list_empty_icon, R.id.list_recycler, R.id.list_empty_text, R.id.list_progress)
        // The refresh list layout's eight fields, with their ids listed in the same order below.
        bind<RefreshListBinding>(R.layout.refresh_list, {
            listOf(contentLayout, card, avatarView, recyclerView, refreshLayout, titleView, subtitleView, progress)
        }, R.id.refresh_content, R.id.refresh_card, R.id.refresh_avatar, R.id.refresh_recycler, R.id.refresh_layout,
            R.id.refresh_title, R.id.refresh_subtitle, R.id.refresh_progress)
        bind<TabsBinding>(R.layout.tabs, { listOf(pager, tabLayout, titleView) },
            R.id.tabs_pager, R.id.tabs_tab_layout, R.id.tabs_title)
        bind<TimeAgoBinding>(R.layout.time_ago, { listOf(timeAgo, titleView, subtitleView) },
            R.id.time_ago, R.id.time_ago_title, R.id.time_ago_subtitle)
        // The wait list layout's five fields, whose first field maps to the wait_list_content id.
        bind<WaitListBinding>(R.layout.wait_list, { listOf(rootLayout, recyclerView, titleView, subtitleView, progress) },
            R.id.wait_list_content, R.id.wait_list_recycler, R.id.wait_list_title, R.id.wait_list_subtitle,
            R.id.wait_list_progress)
    }
}
