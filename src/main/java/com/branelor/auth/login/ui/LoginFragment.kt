/*
 * Runs the login screen, which has a header, a login card and a second card that slide past each
 * other, a tabbed pager, and a WebView configured for sign-in pages. onCreateView inflates the
 * layout, checks a fixed list of child views and builds the binding, then hands off to
 * onLoginViewInflated. That method starts Safe Browsing where the WebView supports it and
 * otherwise sets the WebView up at once. onViewCreated then connects view model LiveData, flows
 * and click listeners to the binding, with observers tied to the view lifecycle. onDestroyView
 * clears the binding, and after that the methods that go through binding?. do nothing.
 */
package com.branelor.auth.login.ui

import P1.SmoothInterpolator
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
import androidx.activity.LoginBackCallback
import androidx.activity.PhoneFieldFocus
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import androidx.webkit.WebViewFeature
import androidx.webkit.internal.WebViewFeatureInternal
import androidx.webkit.internal.WebViewGlueCommunicator
import com.branelor.core.ui.customviews.OtpView
import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText
import com.branelor.core.ui.customviews.WaitProgress
import com.branelor.pririlor.R
import com.google.android.gms.internal.measurement.l1_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import d2.TabTitleStrategy
import dagger.hilt.android.AndroidEntryPoint
import h4.IncludedLayoutBinding
import kotlinx.coroutines.launch
import u6.FlowLauncher

/**
 * Hilt injects dependencies through the generated Hilt_LoginFragment base class, and the
 * viewModels() delegate below resolves the view model through it.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Non-null only from the assignment in onCreateView until onDestroyView. Methods read it
     * through ?. or let, so calls made outside that window do nothing.
     */
    var binding: LoginBinding? = null
    /**
     * Scoped to the fragment by viewModels(), so it keeps its state across view recreation and
     * configuration changes while the binding is rebuilt.
     */
    val viewModel: LoginViewModel by viewModels()
    /**
     * Built by the factory on the first read of value, which happens in setupWebView. Every later
     * read returns that same instance, so a recreated WebView gets the same client object.
     */
    val socialLoginClient = lazy(SocialLoginClientFactory(this, 1))
    /**
     * Held as a field, so the same callback object is registered again on each onViewCreated.
     */
    val backPressedCallback = LoginBackCallback(4, this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_login, container, false)
        // missingId is updated to each ID just before its lookup, so when a lookup returns null
        // the exception names the first view that is missing. For example, if login_title and
        // login_subtitle are found but login_indicators is not, the message ends with the resource
        // name of login_indicators.
        var missingId = R.id.login_title
        val headerText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.login_title)
        if (headerText != null) {
            missingId = R.id.login_subtitle
            // Some lookups, like this one, only confirm that the view exists. The result is not
            // kept, and those views do not reach LoginBinding.
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.login_subtitle) != null) {
                missingId = R.id.login_indicators
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.login_indicators) != null) {
                    missingId = R.id.login_language
                    val actionButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.login_language)
                    if (actionButton != null) {
                        missingId = R.id.login_submit
                        val submitButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.login_submit)
                        if (submitButton != null) {
                            missingId = R.id.login_cards
                            val primaryCard = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.login_cards)
                            if (primaryCard != null) {
                                missingId = R.id.login_otp_card
                                val secondaryCard = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.login_otp_card)
                                if (secondaryCard != null) {
                                    missingId = R.id.login_card
                                    val loginCard = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.login_card)
                                    if (loginCard != null) {
                                        missingId = R.id.login_info_card
                                        val infoCard = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.login_info_card)
                                        if (infoCard != null) {
                                            missingId = R.id.login_web_indicator
                                            val webIndicator = ViewBindings.findChildViewById<CardView>(view, R.id.login_web_indicator)
                                            if (webIndicator != null) {
                                                missingId = R.id.login_otp_indicator
                                                val otpIndicator = ViewBindings.findChildViewById<CardView>(view, R.id.login_otp_indicator)
                                                if (otpIndicator != null) {
                                                    missingId = R.id.login_divider
                                                    if (ViewBindings.findChildViewById<View>(view, R.id.login_divider) != null) {
                                                        missingId = R.id.login_phone
                                                        val inputText = ViewBindings.findChildViewById<RequiredFieldTextInputEditText>(view, R.id.login_phone)
                                                        if (inputText != null) {
                                                            missingId = R.id.login_footer
                                                            val includedView = ViewBindings.findChildViewById<View>(view, R.id.login_footer)
                                                            if (includedView != null) {
                                                                // The footer binding is created here but not stored
                                                                // anywhere.
                                                                IncludedLayoutBinding.bind(includedView)
                                                                missingId = R.id.login_country_code
                                                                val linkButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.login_country_code)
                                                                if (linkButton != null) {
                                                                    missingId = R.id.login_logo
                                                                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.login_logo) != null) {
                                                                        missingId = R.id.login_pager
                                                                        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.login_pager)
                                                                        if (viewPager != null) {
                                                                            missingId = R.id.login_tabs
                                                                            val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.login_tabs)
                                                                            if (tabLayout != null) {
                                                                                missingId = R.id.login_scroll
                                                                                if (ViewBindings.findChildViewById<ScrollView>(view, R.id.login_scroll) != null) {
                                                                                    missingId = R.id.login_otp
                                                                                    val otpView = ViewBindings.findChildViewById<OtpView>(view, R.id.login_otp)
                                                                                    if (otpView != null) {
                                                                                        missingId = R.id.login_wait
                                                                                        val waitProgress = ViewBindings.findChildViewById<WaitProgress>(view, R.id.login_wait)
                                                                                        if (waitProgress != null) {
                                                                                            missingId = R.id.login_otp_hint
                                                                                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.login_otp_hint) != null) {
                                                                                                missingId = R.id.login_otp_submit
                                                                                                val otpSubmitButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.login_otp_submit)
                                                                                                if (otpSubmitButton != null) {
                                                                                                    missingId = R.id.login_otp_back
                                                                                                    val backButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.login_otp_back)
                                                                                                    if (backButton != null) {
                                                                                                        missingId = R.id.login_info_text
                                                                                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.login_info_text) != null) {
                                                                                                            missingId = R.id.login_web
                                                                                                            val webView = ViewBindings.findChildViewById<WebView>(view, R.id.login_web)
                                                                                                            if (webView != null) {
                                                                                                                // The cast is unchecked, so a layout whose root is
                                                                                                                // not a ConstraintLayout fails here with
                                                                                                                // ClassCastException.
                                                                                                                val root = view as ConstraintLayout
                                                                                                                binding = LoginBinding(
                                                                                                                    root, headerText, actionButton, submitButton,
                                                                                                                    primaryCard, secondaryCard, loginCard, infoCard,
                                                                                                                    webIndicator, otpIndicator, inputText, linkButton,
                                                                                                                    viewPager, tabLayout, otpView, waitProgress,
                                                                                                                    otpSubmitButton, backButton, webView
                                                                                                                )
                                                                                                                // Going through onLoginViewInflated means the
                                                                                                                // accessibility announcement, the focus post and the
                                                                                                                // Safe Browsing or WebView setup all happen before
                                                                                                                // onViewCreated runs.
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
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Called only from onCreateView, right after binding is assigned, so the binding reads below
     * see the new views.
     */
    private fun onLoginViewInflated(): View {
        binding?.root?.announceForAccessibility(getString(R.string.login_announce))
        // post queues the PhoneFieldFocus runnable instead of running it now. It runs once the
        // root is attached and the current main-thread work has finished.
        binding?.root?.post(PhoneFieldFocus(25, this))

        // In this branch setupWebView is not called here; the WebView is set up directly only in
        // the else branch. The framework API is used when the running Android version provides it.
        // Otherwise the installed WebView package must provide it, and if neither does,
        // UnsupportedOperationException is thrown.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.START_SAFE_BROWSING)) {
            val context = requireContext()
            val callback = SafeBrowsingListener(0, this)
            val feature = WebViewFeatureInternal.START_SAFE_BROWSING
            if (feature.isSupportedByFramework) {
                WebView.startSafeBrowsing(context, callback)
            } else {
                if (!feature.isSupportedByWebView) {
                    throw UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK")
                }
                WebViewGlueCommunicator.getFactory().statics.initSafeBrowsing(context, callback)
            }
        } else {
            // Passing false turns off safeBrowsingEnabled in the WebView settings on Android O and
            // above.
            setupWebView(false)
        }

        // Started during onCreateView with viewLifecycleOwner as the owner, before onViewCreated
        // wires the rest.
        FlowLauncher.collectWithLifecycle(viewModel.webViewState, viewLifecycleOwner, null, WebStateCollector(this, null), 6)

        // Non-null here because onCreateView assigns binding immediately before calling this method.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Everything in this block needs the binding and is skipped when it is null. Only the
        // errorFlow collection at the end of the method runs either way.
        binding?.let { safeBinding ->
            viewModel.headerTitle = getString(R.string.login_header_title)
            viewModel.headerSubtitle = getString(R.string.login_header_subtitle)

            // LiveData observers registered with viewLifecycleOwner are removed when that view is
            // destroyed, so a recreated view gets fresh observers instead of piling up old ones.
            // Each handler captures safeBinding from this view.
            viewModel.titleText.observe(viewLifecycleOwner, ObserverWrapper(4, LoginStateHandler(safeBinding, 1)))
            viewModel.subtitleText.observe(viewLifecycleOwner, ObserverWrapper(4, LoginStateHandler(safeBinding, 2)))
            viewModel.showFirstStep.observe(viewLifecycleOwner, ObserverWrapper(4, LoginStateHandler(safeBinding, 3)))
            viewModel.showSecondStep.observe(viewLifecycleOwner, ObserverWrapper(4, LoginEventHandler(this, safeBinding, 2)))

            l1_2.t(viewModel.eventFlow, viewLifecycleOwner, NavigationCollector(this, null))
            // Launched in the view's lifecycleScope, so this collector is cancelled when the view
            // is destroyed, unlike work in the fragment's own scope.
            viewLifecycleOwner.lifecycleScope.launch(block = StateCollector(safeBinding, this, null))

            safeBinding.submitButton.setOnClickListener(LoginClickListener(this, safeBinding, 0))
            safeBinding.otpSubmitButton.setOnClickListener(LoginClickListener(this, safeBinding, 1))
            safeBinding.otpView.setOnTextChanged(LoginStateHandler(safeBinding, 4))

            viewModel.isOtpVisible.observe(viewLifecycleOwner, ObserverWrapper(4, LoginStateHandler(safeBinding, 0)))

            viewModel.errorMessage.observe(viewLifecycleOwner, ObserverWrapper(4, LoginEventHandler(this, safeBinding, 0)))

            // A second observer on isOtpVisible, added beside the LoginStateHandler observer
            // above. LiveData delivers each value to both.
            viewModel.isOtpVisible.observe(viewLifecycleOwner, ObserverWrapper(4, LoginEventHandler(safeBinding, this)))

            // Registered with viewLifecycleOwner, so the dispatcher drops it when this view is
            // destroyed and the next onViewCreated adds the same object again.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

            with(safeBinding) {
                linkButton.setOnClickListener(SimpleClickListener(this@LoginFragment, 0))
                actionButton.setOnClickListener(SimpleClickListener(this@LoginFragment, 1))
                infoCard.setOnClickListener(SimpleClickListener(this@LoginFragment, 2))
                webIndicator.setOnClickListener(LoginClickListener(this@LoginFragment, safeBinding, 2))
                otpIndicator.setOnClickListener(LoginClickListener(this@LoginFragment, safeBinding, 3))
                backButton.setOnClickListener(LoginClickListener(this@LoginFragment, safeBinding, 4))
            }

            // The pager is given childFragmentManager and the fragment's lifecycle, not the
            // view's.
            safeBinding.viewPager.adapter = LoginPagerAdapter(childFragmentManager, lifecycle)
            // attach() links the tabs and the pager so that selecting one moves the other. The
            // pager must already have an adapter, which the line above provides; TabLayoutMediator
            // throws without one.
            TabLayoutMediator(safeBinding.tabLayout, safeBinding.viewPager, TabTitleStrategy(16)).attach()
        }

        // Set up outside the binding check, so errors are still collected if binding is null.
        l1_2.t(viewModel.errorFlow, viewLifecycleOwner, ErrorCollector(this, null))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, setupWebView and flipAndSwitchCards find binding null and return without
        // doing anything.
        binding = null
    }

    /**
     * Hands the WebView to the view model, then sets cookies, settings and the client, in that
     * order. With binding null nothing happens. safeBrowsingStart only sets safeBrowsingEnabled,
     * which exists from Android O, so below that version it has no effect.
     */
    fun setupWebView(safeBrowsingStart: Boolean) {
        binding?.let { safeBinding ->
            viewModel.bindWebView(safeBinding.wvSocialLogin)

            // CookieManager is shared by the whole process, so setAcceptCookie(true) applies to
            // every WebView in the app. Third-party cookies are allowed only for this WebView.
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(safeBinding.wvSocialLogin, true)
            }

            safeBinding.wvSocialLogin.settings.apply {
                // LOAD_NO_CACHE sends every load to the network and ignores cached copies.
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
                // Together with displayZoomControls = false, this allows pinch zoom without
                // showing the on-screen zoom buttons.
                builtInZoomControls = true
                displayZoomControls = false
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                // With useWideViewPort, pages use their viewport meta tag, or a wide viewport if
                // they have none, and open zoomed out to fit the screen width.
                loadWithOverviewMode = true
                useWideViewPort = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    safeBrowsingEnabled = safeBrowsingStart
                }
                // A fixed user agent string means pages see the same browser identity whatever
                // WebView version is installed.
                userAgentString = "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/89.0.4389.105 Mobile Safari/537.36"
            }
            // The cast requires the lazy factory's result to be a SocialLoginWebViewClient; any
            // other type throws ClassCastException here.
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
                // Uses the root's current width. With a 1080 px root, sliding in moves the card
                // from 1080 to 0 while the login card moves from where it is to -1080. Sliding out
                // moves the card to 1080 and the login card back to 0. A root that has not been
                // laid out yet has width 0, so nothing visibly moves.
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

                // Both animators run together for 250 ms with the same interpolator, so the two
                // cards move in step.
                animatorSet.setDuration(250L)
                animatorSet.setInterpolator(SmoothInterpolator())
                animatorSet.playTogether(flipInAnimator, flipOutAnimator)
                animatorSet.start()

                // Both indicators change at once, without waiting for the animation to end. They
                // are hidden while the second card slides in and shown again when it slides out.
                safeBinding.webIndicator.visibility = if (isOTPEnabled) View.INVISIBLE else View.VISIBLE
                safeBinding.otpIndicator.visibility = if (isOTPEnabled) View.INVISIBLE else View.VISIBLE
                // Because the listener is added after start(), it misses the start callback but
                // still receives the end callback once the 250 ms have passed.
                animatorSet.addListener(CardAnimationListener(view, isOTPEnabled))
            }
        }
    }
}
