package com.branelor.auth.login.ui

import I2.WebFeatures
import K3.CoroutineLauncher
import P1.SmoothInterpolator
import Wd.LifecycleScopeProvider
import Y4.LoginBinding
import Z2.ObserverWrapper
import Z4.CardAnimationListener
import Z4.ErrorCollector
import Z4.LoginClickListener
import Z4.LoginEventHandler
import Z4.LoginStateHandler
import Z4.LoginViewModel
import Z4.NavigationCollector
import Z4.SafeBrowsingListener
import Z4.SimpleClickListener
import Z4.SocialLoginClientFactory
import Z4.SocialLoginWebViewClient
import Z4.StateCollector
import Z4.WebStateCollector
import a5.LoginPagerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.O_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.branelor.core.ui.customviews.OtpView
import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText
import com.branelor.core.ui.customviews.WaitProgress
import com.branelor.pririlor.R
import com.google.android.gms.internal.measurement.l1_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import d2.TabTitleStrategy
import dagger.hilt.android.AndroidEntryPoint
import ff.TabPagerLinker
import h4.IncludedLayoutBinding
import rg.LazyFactory
import u6.FlowLauncher
import y3.WebViewCompatState
import z3.SafeBrowsingApi
import z3.WebFeatureList
import z3.WebViewGlue

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    var binding: LoginBinding? = null
    val viewModel: LoginViewModel by viewModels()
    val socialLoginClient = LazyFactory.lazyDefault(SocialLoginClientFactory(this, 1))
    val backPressedCallback = O_2(4, this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_login, container, false)
        // Same pattern as the other screens: this ID is updated before each lookup, so the
        // exception at the end names the first missing view.
        var missingId = R.id.login_title
        val headerText = l1_2.i(R.id.login_title, view) as AppCompatTextView?
        if (headerText != null) {
            missingId = R.id.login_subtitle
            // Checked only for presence and not kept in the binding. If this view is removed from
            // the layout, inflation still throws.
            if ((l1_2.i(R.id.login_subtitle, view) as AppCompatTextView?) != null) {
                missingId = R.id.login_indicators
                if ((l1_2.i(R.id.login_indicators, view) as ConstraintLayout?) != null) {
                    missingId = R.id.login_language
                    val actionButton = l1_2.i(R.id.login_language, view) as MaterialButton?
                    if (actionButton != null) {
                        missingId = R.id.login_submit
                        val submitButton = l1_2.i(R.id.login_submit, view) as MaterialButton?
                        if (submitButton != null) {
                            missingId = R.id.login_cards
                            val primaryCard = l1_2.i(R.id.login_cards, view) as MaterialCardView?
                            if (primaryCard != null) {
                                missingId = R.id.login_otp_card
                                val secondaryCard = l1_2.i(R.id.login_otp_card, view) as MaterialCardView?
                                if (secondaryCard != null) {
                                    missingId = R.id.login_card
                                    val loginCard = l1_2.i(R.id.login_card, view) as MaterialCardView?
                                    if (loginCard != null) {
                                        missingId = R.id.login_info_card
                                        val infoCard = l1_2.i(R.id.login_info_card, view) as MaterialCardView?
                                        if (infoCard != null) {
                                            missingId = R.id.login_web_indicator
                                            val webIndicator = l1_2.i(R.id.login_web_indicator, view) as CardView?
                                            if (webIndicator != null) {
                                                missingId = R.id.login_otp_indicator
                                                val otpIndicator = l1_2.i(R.id.login_otp_indicator, view) as CardView?
                                                if (otpIndicator != null) {
                                                    missingId = R.id.login_divider
                                                    // The result is only null-checked, so any view type
                                                    // with this ID passes.
                                                    if (l1_2.i(R.id.login_divider, view) != null) {
                                                        missingId = R.id.login_phone
                                                        val inputText = l1_2.i(R.id.login_phone, view) as RequiredFieldTextInputEditText?
                                                        if (inputText != null) {
                                                            missingId = R.id.login_footer
                                                            val includedView = l1_2.i(R.id.login_footer, view) as View?
                                                            if (includedView != null) {
                                                                // Binds only to confirm the included layout has its
                                                                // required children. The returned binding is not
                                                                // stored.
                                                                IncludedLayoutBinding.bind(includedView)
                                                                missingId = R.id.login_country_code
                                                                val linkButton = l1_2.i(R.id.login_country_code, view) as MaterialButton?
                                                                if (linkButton != null) {
                                                                    missingId = R.id.login_logo
                                                                    if ((l1_2.i(R.id.login_logo, view) as AppCompatImageView?) != null) {
                                                                        missingId = R.id.login_pager
                                                                        val viewPager = l1_2.i(R.id.login_pager, view) as ViewPager2?
                                                                        if (viewPager != null) {
                                                                            missingId = R.id.login_tabs
                                                                            val tabLayout = l1_2.i(R.id.login_tabs, view) as TabLayout?
                                                                            if (tabLayout != null) {
                                                                                missingId = R.id.login_scroll
                                                                                if ((l1_2.i(R.id.login_scroll, view) as ScrollView?) != null) {
                                                                                    missingId = R.id.login_otp
                                                                                    val otpView = l1_2.i(R.id.login_otp, view) as OtpView?
                                                                                    if (otpView != null) {
                                                                                        missingId = R.id.login_wait
                                                                                        val waitProgress = l1_2.i(R.id.login_wait, view) as WaitProgress?
                                                                                        if (waitProgress != null) {
                                                                                            missingId = R.id.login_otp_hint
                                                                                            if ((l1_2.i(R.id.login_otp_hint, view) as AppCompatTextView?) != null) {
                                                                                                missingId = R.id.login_otp_submit
                                                                                                val otpSubmitButton = l1_2.i(R.id.login_otp_submit, view) as MaterialButton?
                                                                                                if (otpSubmitButton != null) {
                                                                                                    missingId = R.id.login_otp_back
                                                                                                    val backButton = l1_2.i(R.id.login_otp_back, view) as MaterialButton?
                                                                                                    if (backButton != null) {
                                                                                                        missingId = R.id.login_info_text
                                                                                                        if ((l1_2.i(R.id.login_info_text, view) as TextView?) != null) {
                                                                                                            missingId = R.id.login_web
                                                                                                            val webView = l1_2.i(R.id.login_web, view) as WebView?
                                                                                                            if (webView != null) {
                                                                                                                val root = view as ConstraintLayout
                                                                                                                binding = LoginBinding(
                                                                                                                    root, headerText, actionButton, submitButton,
                                                                                                                    primaryCard, secondaryCard, loginCard, infoCard,
                                                                                                                    webIndicator, otpIndicator, inputText, linkButton,
                                                                                                                    viewPager, tabLayout, otpView, waitProgress,
                                                                                                                    otpSubmitButton, backButton, webView
                                                                                                                )
                                                                                                                // binding must be assigned before this call, because
                                                                                                                // onLoginViewInflated reads it and ends with
                                                                                                                // binding!!.
                                                                                                                return onLoginViewInflated()
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Runs once per inflation. It announces the screen, prepares the WebView either through safe
     * browsing or directly, and starts collecting the web view state.
     */
    private fun onLoginViewInflated(): View {
        binding?.root?.announceForAccessibility(getString(R.string.login_announce))
        binding?.root?.post(androidx.activity.l_2(25, this))

        // setupWebView is called directly only when the feature is missing, and then with safe
        // browsing off. When the feature is present, the listener passed below gets the result.
        if (WebFeatures.isSupported("START_SAFE_BROWSING")) {
            val context = requireContext()
            val callback = SafeBrowsingListener(0, this)
            val compatState = WebViewCompatState.value
            val feature = WebFeatureList.startSafeBrowsing
            // The framework API is used first and the WebView APK second. If neither supports it,
            // this throws, even though the check above passed.
            if (feature.supportedByFramework()) {
                SafeBrowsingApi.start(context, callback)
            } else {
                if (!feature.supportedByWebView()) {
                    throw UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK")
                }
                WebViewGlue.instance.getStatics().initSafeBrowsing(context, callback)
            }
        } else {
            setupWebView(false)
        }

        FlowLauncher.collectWithLifecycle(viewModel.webViewState, viewLifecycleOwner, null, WebStateCollector(this, null), 6)

        // Non-null here because onCreateView assigns binding immediately before calling this method.
        return binding!!.root
    }

    /**
     * All view wiring is skipped if binding is null. errorFlow is still collected in that case.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { safeBinding ->
            viewModel.headerTitle = getString(R.string.login_header_title)
            viewModel.headerSubtitle = getString(R.string.login_header_subtitle)

            viewModel.titleText.observe(viewLifecycleOwner, ObserverWrapper(4, LoginStateHandler(safeBinding, 1)))
            viewModel.subtitleText.observe(viewLifecycleOwner, ObserverWrapper(4, LoginStateHandler(safeBinding, 2)))
            viewModel.showFirstStep.observe(viewLifecycleOwner, ObserverWrapper(4, LoginStateHandler(safeBinding, 3)))
            viewModel.showSecondStep.observe(viewLifecycleOwner, ObserverWrapper(4, LoginEventHandler(this, safeBinding, 2)))

            l1_2.t(viewModel.eventFlow, viewLifecycleOwner, NavigationCollector(this, null))
            CoroutineLauncher.launch(LifecycleScopeProvider.scopeOf(viewLifecycleOwner), null, null, StateCollector(safeBinding, this, null), 3)

            safeBinding.submitButton.setOnClickListener(LoginClickListener(this, safeBinding, 0))
            safeBinding.otpSubmitButton.setOnClickListener(LoginClickListener(this, safeBinding, 1))
            safeBinding.otpView.setOnTextChanged(LoginStateHandler(safeBinding, 4))

            // isOtpVisible is observed again further down with a different handler. Both handlers
            // run on every change.
            viewModel.isOtpVisible.observe(viewLifecycleOwner, ObserverWrapper(4, LoginStateHandler(safeBinding, 0)))

            viewModel.errorMessage.observe(viewLifecycleOwner, ObserverWrapper(4, LoginEventHandler(this, safeBinding, 0)))

            viewModel.isOtpVisible.observe(viewLifecycleOwner, ObserverWrapper(4, LoginEventHandler(safeBinding, this)))

            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

            with(safeBinding) {
                linkButton.setOnClickListener(SimpleClickListener(this@LoginFragment, 0))
                actionButton.setOnClickListener(SimpleClickListener(this@LoginFragment, 1))
                infoCard.setOnClickListener(SimpleClickListener(this@LoginFragment, 2))
                webIndicator.setOnClickListener(LoginClickListener(this@LoginFragment, safeBinding, 2))
                otpIndicator.setOnClickListener(LoginClickListener(this@LoginFragment, safeBinding, 3))
                backButton.setOnClickListener(LoginClickListener(this@LoginFragment, safeBinding, 4))
            }

            // Pages are child fragments tied to this fragment's lifecycle, not the view's.
            safeBinding.viewPager.adapter = LoginPagerAdapter(childFragmentManager, lifecycle)
            TabPagerLinker(safeBinding.tabLayout, safeBinding.viewPager, TabTitleStrategy(16)).link()
        }

        l1_2.t(viewModel.errorFlow, viewLifecycleOwner, ErrorCollector(this, null))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Does nothing if the view is gone. safeBrowsingStart is applied only on API 26 and above.
     * Below that, the WebView keeps its default setting.
     */
    fun setupWebView(safeBrowsingStart: Boolean) {
        binding?.let { safeBinding ->
            viewModel.bindWebView(safeBinding.wvSocialLogin)

            // Third-party cookies are enabled for this WebView only, so cookies set by other
            // domains during sign-in are kept.
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(safeBinding.wvSocialLogin, true)
            }

            safeBinding.wvSocialLogin.settings.apply {
                // No cached pages are used; every load goes to the network.
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
                builtInZoomControls = true
                // Pinch zoom works, but the on-screen zoom buttons stay hidden.
                displayZoomControls = false
                // HTTPS pages may load some HTTP sub-resources in this mode rather than having all
                // of them blocked.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                // Together with useWideViewPort, pages are laid out at their declared width and
                // zoomed out to fit the screen.
                loadWithOverviewMode = true
                useWideViewPort = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    safeBrowsingEnabled = safeBrowsingStart
                }
                // Replaces the WebView's default user agent for every request this view makes.
                userAgentString = "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/89.0.4389.105 Mobile Safari/537.36"
            }
            // The client is attached last, after cookies and settings are in place.
            safeBinding.wvSocialLogin.webViewClient = socialLoginClient.value as SocialLoginWebViewClient
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        // Slides the given card in (or out) while the login card moves the opposite way.
        @JvmStatic
        fun flipAndSwitchCards(fragment: LoginFragment, view: MaterialCardView, isOTPEnabled: Boolean) {
            fragment.binding?.let { safeBinding ->
                val animatorSet = AnimatorSet()
                // The distance is the root's current width. With a 1080 px root and isOTPEnabled
                // true, the card moves from 1080 to 0 while loginCard moves from its current
                // offset to -1080.
                val translationX = safeBinding.root.width.toFloat()
                // With isOTPEnabled true, the card is made visible first, so it can be seen while
                // it slides in. Sliding out, it starts where it is and goes once it is out.
                if (isOTPEnabled) {
                    view.translationX = translationX
                    view.visibility = View.VISIBLE
                }
                val property = View.TRANSLATION_X
                // With a single value, each animator starts from the view's current translation.
                // Sliding in, that is the value set just above.
                val flipInAnimator = ObjectAnimator.ofFloat(view, property, if (isOTPEnabled) 0f else translationX)
                val flipOutAnimator = ObjectAnimator.ofFloat(safeBinding.loginCard, property, if (isOTPEnabled) -translationX else 0f)

                // Both cards move together over 250 ms, so they stay side by side throughout the
                // slide.
                animatorSet.setDuration(250L)
                animatorSet.setInterpolator(SmoothInterpolator())
                animatorSet.playTogether(flipInAnimator, flipOutAnimator)
                animatorSet.start()

                // INVISIBLE rather than GONE keeps the indicators' space, so the layout does not
                // shift while they are hidden.
                safeBinding.webIndicator.visibility = if (isOTPEnabled) View.INVISIBLE else View.VISIBLE
                safeBinding.otpIndicator.visibility = if (isOTPEnabled) View.INVISIBLE else View.VISIBLE
                animatorSet.addListener(CardAnimationListener(view, isOTPEnabled))
            }
        }
    }
}
