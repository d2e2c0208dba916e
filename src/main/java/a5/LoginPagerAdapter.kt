/*
 * Supplies the sign-in screen's two info pages to a ViewPager2; each page shows the login_pages
 * string at its position.
 */
package a5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.branelor.pririlor.R

/** The sign-in screen's info pages, one per way of signing in. */
class LoginPagerAdapter(manager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(manager, lifecycle) {
    override fun getItemCount() = 2

    /**
     * The position travels in the arguments, so a page the fragment manager recreates still knows
     * which string to show.
     */
    override fun createFragment(position: Int) = LoginPage().apply { arguments = bundleOf("page" to position) }
}

class LoginPage : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(requireContext()).apply {
            text = resources.getStringArray(R.array.login_pages)[requireArguments().getInt("page")]
        }
}
