package Y4

import android.webkit.WebView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.branelor.core.ui.customviews.OtpView
import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText
import com.branelor.core.ui.customviews.WaitProgress
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout

/** The sign-in layout's views, as LoginFragment looks them up. */
class LoginBinding(
    val root: ConstraintLayout, val headerText: AppCompatTextView, val actionButton: MaterialButton,
    val submitButton: MaterialButton, val primaryCard: MaterialCardView, val secondaryCard: MaterialCardView,
    val loginCard: MaterialCardView, val infoCard: MaterialCardView, val webIndicator: CardView,
    val otpIndicator: CardView, val inputText: RequiredFieldTextInputEditText, val linkButton: MaterialButton,
    val viewPager: ViewPager2, val tabLayout: TabLayout, val otpView: OtpView, val waitProgress: WaitProgress,
    val otpSubmitButton: MaterialButton, val backButton: MaterialButton, val wvSocialLogin: WebView,
)
