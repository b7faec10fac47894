/*
 * Provides an abstract base activity that subclasses fill with their own views through the
 * nullable view fields, while it coordinates full-screen layout switching, the bottom navigation
 * bar, the sliding mini-player panel, the toolbar header, the loader and fragment navigation. Each
 * view-driven method silently does nothing when the view it needs is still null. onCreate creates
 * onCreateCompositeDisposable and subscribes to the user's login status, and updateToken adds its
 * refresh request to the same container. onDestroy disposes that container, so a subscription made
 * before onCreate or after onDestroy is not tracked or cancelled.
 */
package com.galvoto.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.galvoto.activities.views.ToolbarHeaderView
import com.galvoto.api.app.enums.LoginStatus
import com.galvoto.api.auth.AuthenticationRequests
import com.galvoto.api.models.TokenAPI
import com.galvoto.global.GlobalWrapper
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.extensions.idToBoolean
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.logD
import com.galvoto.global.helpers.PermissionsUtil
import com.galvoto.global.interfaces.AnalyticsCallbacks
import com.galvoto.global.interfaces.FullscreenCallbacks
import com.galvoto.global.listeners.BottomPaddingOnApplyWindowInsetsListener
import com.galvoto.global.listeners.TopPaddingOnApplyWindowInsetsListener
import com.galvoto.global.models.SuperDeepLinkManager
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.models.NullPlayable
import com.galvoto.views.components.LoadingView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

abstract class SuperActivity : AppCompatActivity(), FullscreenCallbacks {

    /**
     * Used as the log tag for every lifecycle message and for the token refresh error log.
     */
    abstract val tagName: String

    companion object {
        const val PLAYER_STACK_TRACE = "Player Loading Time"
    }

    var topPaddingOnApplyWindowInsetsListener: TopPaddingOnApplyWindowInsetsListener? = null
    var bottomPaddingOnApplyWindowInsetsListener: BottomPaddingOnApplyWindowInsetsListener? = null
    var analyticsCallbacks: AnalyticsCallbacks? = null
    var fragNavController: FragNavController? = null
    var bottomSheetDialog: BottomSheetDialogFragment? = null
    var onCreateCompositeDisposable: CompositeDisposable? = null
    /**
     * Records the last showBottomBars or hideBottomBars call, and is updated even when
     * bottomNavigationView is null.
     */
    var isBottomTabsVisible = true
    /**
     * Set to false only when onVisibilityChanged reports an open state; every other panel method
     * in this class sets it back to true.
     */
    var isMiniPlayerEnabled = true

    // Always read from resources; the stored value is not used by the getter
    var isDarkMode: Boolean = false
        get() = idToBoolean(com.galvoto.global.R.bool.isDarkMode, this)
    var mainOutsideContainerView: ConstraintLayout? = null
    var mainInnerContainerView: ConstraintLayout? = null
    var bottomNavigationView: BottomNavigationView? = null
    var toolHeaderView: ToolbarHeaderView? = null
    var loaderView: LoadingView? = null
    var slidingPanelLayout: SlidingUpPanelLayout? = null
    var mainActivityAppBarLayout: AppBarLayout? = null
    var mainActivityToolbar: Toolbar? = null
    var mainActivityMainContainer: FrameLayout? = null

    /**
     * Switches to full-screen by detaching the app bar's bottom constraint and pinning the main
     * container's top to the inner container's top, so content takes the app bar's space. The top
     * inset listener is disabled first so later inset passes do not re-add the top padding that is
     * cleared here. The main container then gets the full-screen elevation dimen, which sets its
     * drawing order against the app bar it now overlaps.
     */
    override fun setFullScreen(isToSetIconByDefault: Boolean) {
        mainInnerContainerView ?: return
        mainActivityAppBarLayout ?: return
        mainActivityMainContainer ?: return

        topPaddingOnApplyWindowInsetsListener?.isEnable = false

        val constraintSet = ConstraintSet()
        constraintSet.clone(mainInnerContainerView)
        constraintSet.clear(mainActivityAppBarLayout!!.id, ConstraintSet.BOTTOM)
        constraintSet.connect(
            mainActivityMainContainer!!.id,
            ConstraintSet.TOP,
            mainInnerContainerView!!.id,
            ConstraintSet.TOP
        )
        constraintSet.applyTo(mainInnerContainerView)

        mainInnerContainerView!!.setPadding(0, 0, 0, 0)

        mainActivityMainContainer?.elevation =
            idToDimen(R.dimen.mainContainerElevationWhenFullscreen, this).toFloat()
    }

    /**
     * Reverses setFullScreen by clearing the container's top constraint and linking the app bar
     * bottom and the container top to each other. The top padding comes back from the inset the
     * listener last recorded, or 0 when no listener exists.
     */
    override fun removeFullScreen(isToSetIconByDefault: Boolean) {
        mainInnerContainerView ?: return
        mainActivityAppBarLayout ?: return
        mainActivityMainContainer ?: return


        topPaddingOnApplyWindowInsetsListener?.isEnable = true

        val constraintSet = ConstraintSet()
        constraintSet.clone(mainInnerContainerView)
        constraintSet.clear(mainActivityMainContainer!!.id, ConstraintSet.TOP)
        constraintSet.connect(
            mainActivityAppBarLayout!!.id,
            ConstraintSet.BOTTOM,
            mainActivityMainContainer!!.id,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            mainActivityMainContainer!!.id,
            ConstraintSet.TOP,
            mainActivityAppBarLayout!!.id,
            ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(mainInnerContainerView)
        mainInnerContainerView!!.setPadding(
            0,
            topPaddingOnApplyWindowInsetsListener?.systemWindowInsetTop ?: 0,
            0,
            0
        )

        mainActivityMainContainer?.elevation =
            idToDimen(R.dimen.mainContainerDefaultElevation, this).toFloat()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d(tagName, "onNewIntent::executed")
    }

    /**
     * setupStatusAndNavigationBars runs before the subclass body, so the container fields it reads
     * are only set here if they were assigned earlier.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusAndNavigationBars()
        Log.d(tagName, "onCreate::executed")

        // Also called from onConfigurationChanged, so it runs at creation and again on every
        // configuration change this activity handles itself.
        GlobalWrapper.onConfigChanged(this)

        if (idToBoolean(R.bool.appIsPortraitOnly, this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Must exist before addLoginStatusObservable, whose add call is skipped when this is still
        // null.
        onCreateCompositeDisposable = CompositeDisposable()

        // Check Authentication
        addLoginStatusObservable()
    }

    /**
     * Hook for subclasses, called on the main thread with each debounced login status.
     */
    open fun mainUserLogged(status: LoginStatus) {}

    override fun onResume() {
        super.onResume()
        Log.d(tagName, "onResume::executed")
    }

    override fun onPause() {
        super.onPause()
        Log.d(tagName, "onPause::executed")
    }

    /**
     * Disposes every subscription added through onCreate, addLoginStatusObservable and
     * updateToken, then drops view and controller references before the superclass teardown.
     */
    override fun onDestroy() {
        Log.d(tagName, "onDestroy::executed")
        onCreateCompositeDisposable?.let {
            it.dispose()
            it.clear()
        }

        mainOutsideContainerView = null
        onCreateCompositeDisposable = null
        fragNavController = null
        bottomNavigationView = null
        toolHeaderView = null
        analyticsCallbacks = null
        loaderView = null
        slidingPanelLayout = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(tagName, "onActivityResult::executed")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Log.d(tagName, "onSaveInstanceState::executed")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code and grant results are forwarded, not the permission names.
        PermissionsUtil.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        GlobalWrapper.onConfigChanged(this)
    }

    /* Bottom Nav Bar */
    fun showBottomBars(isAnimated: Boolean, container: ViewGroup?) {
        if (container == null) return

        isBottomTabsVisible = true
        // The fade must begin before the visibility change so that TransitionManager captures the
        // start state.
        if (isAnimated) TransitionManager.beginDelayedTransition(container, Fade())
        bottomNavigationView?.setVisibility(View.VISIBLE)
    }

    fun hideBottomBars(isAnimated: Boolean, container: ViewGroup?) {
        if (container == null) return

        isBottomTabsVisible = false
        if (isAnimated) TransitionManager.beginDelayedTransition(container, Fade())
        bottomNavigationView?.setVisibility(View.GONE)
    }

    /* Toolbar header*/
    fun updateToolbarIconVisibility(isVisible: Boolean) {
        toolHeaderView?.updateIconVisibility(isVisible)
    }

    fun clearToolbar() {
        toolHeaderView?.clear()
    }

    fun setToolbarIcon(
        url: Uri?,
        isCircular: Boolean,
        placeholder: Int? = null,
        action: (() -> Unit)? = null
    ) {
        // A null placeholder falls back to the empty placeholder drawable.
        toolHeaderView?.updateIcon(
            url,
            isCircular,
            placeholder ?: R.drawable.ic_placeholder_empty,
            action
        )
    }

    fun setVerifiedIcon(isVerified: Boolean) {
        toolHeaderView?.updateVerified(isVerified)
    }

    /* Dialogs and BottomSheetDialogs */
    fun dismissSheet() {
        bottomSheetDialog?.let {
            bottomSheetDialog?.dismiss()
            bottomSheetDialog = null
        }
    }

    /**
     * Returns null both when there is no controller or dialog and when reading it throws; a thrown
     * exception is reported as a non-fatal through analyticsCallbacks.
     */
    fun getDialog(): DialogFragment? {
        var dialog: DialogFragment? = null
        try {
            dialog = fragNavController?.currentDialogFrag
        } catch (e: Exception) {
            analyticsCallbacks?.logNonFatalException(
                AppExceptions(
                    -2001,
                    "SuperActivity::getDialog",
                    message = "impossible to get currentDialogFrag. message=${e.message}",
                    cause = e
                )
            )
        }
        return dialog
    }

    /**
     * Only ACTION_VIEW intents go to the deep-link manager, with their data URI and extras; a null
     * intent or any other action is ignored.
     */
    open fun handleNewIntent(intent: Intent?, manager: SuperDeepLinkManager) {
        val action = intent?.action
        val data = intent?.extras
        val dataUri = intent?.data
        when (action) {
            Intent.ACTION_VIEW -> {
                manager.handleLink(this, this, dataUri, data)
            }
        }
    }


    /* Loader */
    fun showLoader() {
        // Loader calls go through runOnUiThread so they may be made from background threads.
        runOnUiThread {
            loaderView?.play()
        }
    }

    fun handleLoaderError(callback: () -> Unit) {
        runOnUiThread {
            loaderView?.error(callback)
        }
    }

    fun handleLoaderSuccess(callback: () -> Unit) {
        runOnUiThread {
            loaderView?.success(callback)
        }
    }

    /* MiniPlayer */
    fun setMainContainerBottomMargins(
        bottomMargin: Int,
        mainContainer: FrameLayout?
    ) {
        mainContainer ?: return

        mainContainer.setPadding(
            mainContainer.paddingLeft,
            mainContainer.paddingTop,
            mainContainer.paddingRight,
            bottomMargin
        )
    }


    fun slidePanelLayout(state: SlidingUpPanelLayout.PanelState) {
        slidingPanelLayout?.panelState = state
    }

    fun setPanelSlideEnabled(isEnabled: Boolean) {
        slidingPanelLayout?.setTouchEnabled(isEnabled)
    }

    fun getPanelState() = slidingPanelLayout?.panelState

    /**
     * Acts only when the current playable is not a NullPlayable. With isFullscreen true and the
     * panel COLLAPSED, it expands and clears the bottom padding. With isFullscreen false and the
     * panel HIDDEN, it collapses to the mini-player. A non-full-screen call on a COLLAPSED panel
     * changes nothing. With isFullscreen true and no panel, the state reads null, so only the
     * padding is cleared.
     */
    fun showPlayerPanel(isFullscreen: Boolean, mainContainer: FrameLayout?) {
        isMiniPlayerEnabled = true
        val playable = BasePlayer.currentPlayableObservable.value

        val nullPlayable = playable !is NullPlayable

        if (nullPlayable) {
            if (isFullscreen && slidingPanelLayout?.panelState != SlidingUpPanelLayout.PanelState.EXPANDED) {
                slidePanelLayout(SlidingUpPanelLayout.PanelState.EXPANDED)
                setMainContainerBottomMargins(0, mainContainer)
            } else if (slidingPanelLayout?.panelState == SlidingUpPanelLayout.PanelState.HIDDEN) {
                slidePanelLayout(SlidingUpPanelLayout.PanelState.COLLAPSED)
                setMainContainerBottomMargins(0, mainContainer)
            }
        }
    }

    fun hidePlayerPanel(mainContainer: FrameLayout?) {
        isMiniPlayerEnabled = true
        // Restores the padding that leaves room for the bottom tabs before hiding the panel.
        setMainContainerBottomMargins(
            idToDimen(com.galvoto.global.R.dimen.appActivityBottomTabsHeight, this),
            mainContainer
        )
        slidePanelLayout(SlidingUpPanelLayout.PanelState.HIDDEN)
    }

    /**
     * When open, hides the bars without animation, clears the bottom padding and hides the panel.
     * When closed, a NullPlayable leaves the panel alone and pads by the tab height, while any
     * other playable collapses the panel to the mini-player with zero padding. In both closed
     * cases the bars then fade back in.
     */
    fun onVisibilityChanged(
        isOpen: Boolean,
        mainContainer: FrameLayout?,
        barsContainer: ViewGroup?
    ) {
        if (isOpen) {
            isMiniPlayerEnabled = false
            hideBottomBars(false, barsContainer)
            setMainContainerBottomMargins(0, mainContainer)
            slidePanelLayout(SlidingUpPanelLayout.PanelState.HIDDEN)
        } else {
            isMiniPlayerEnabled = true
            val playable = BasePlayer.currentPlayableObservable.value

            val nullPlayable = playable is NullPlayable

            if (nullPlayable) {
                setMainContainerBottomMargins(
                    idToDimen(com.galvoto.global.R.dimen.appActivityBottomTabsHeight, this),
                    mainContainer
                )
            } else {
                slidePanelLayout(SlidingUpPanelLayout.PanelState.COLLAPSED)
                setMainContainerBottomMargins(0, mainContainer)
            }
            showBottomBars(true, barsContainer)
        }
    }

    /* Fragment Navigation */
    fun popFragment(transitions: FragNavTransactionOptions) {
        // The elvis falls back to the support fragment manager's back stack when fragNavController
        // is null.
        fragNavController?.popFragment(transitions) ?: supportFragmentManager.popBackStack()
    }

    fun popFragmentWithoutAnimation() {
        // Pops one fragment through popFragments without passing transaction options.
        fragNavController?.popFragments(1)
    }

    fun popMultipleFragments(count: Int) {
        fragNavController?.popFragments(count)
    }

    /* Bottom Navigation */
    fun switchBottomNavigationTab(selectedTab: Int) {
        bottomNavigationView?.selectedItemId = selectedTab
    }

    /* Status Bar and Bottom Navigation Color */
    fun setupStatusAndNavigationBars() {
        // From API 30, content is drawn behind the system bars by turning off decor fitting. From
        // API 26, the deprecated layout-fullscreen flag does the same, and in light mode it adds
        // light status and navigation bar flags for dark icons. Below 26 only the light status bar
        // flag is added, because the light navigation bar flag needs API 26.
        window?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                it.setDecorFitsSystemWindows(false)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                @Suppress("DEPRECATION")
                it.decorView.systemUiVisibility =
                    if (isDarkMode) View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    else View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                @Suppress("DEPRECATION")
                it.decorView.systemUiVisibility =
                    if (isDarkMode) View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    else View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        // The listeners are always created but attached only to containers that are already
        // non-null, so a subclass that assigns the containers later must call this again to attach
        // them.
        bottomPaddingOnApplyWindowInsetsListener = BottomPaddingOnApplyWindowInsetsListener()
        mainOutsideContainerView?.setOnApplyWindowInsetsListener(
            bottomPaddingOnApplyWindowInsetsListener
        )
        topPaddingOnApplyWindowInsetsListener = TopPaddingOnApplyWindowInsetsListener()
        mainInnerContainerView?.setOnApplyWindowInsetsListener(
            topPaddingOnApplyWindowInsetsListener
        )
        // Returns the insets untouched, replacing the navigation view's own inset handling so it
        // adds no inset padding.
        bottomNavigationView?.setOnApplyWindowInsetsListener { _, insets -> insets }
    }

    private fun addLoginStatusObservable() {
        // The debounce passes a status on only after 500 ms with no newer one, so two statuses 200
        // ms apart deliver just the second. Results arrive on the main thread so mainUserLogged
        // can touch views.
        val disposable = ActivitiesWrapper.mainUser.loginStatus
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mainUserLogged(it)
            }

        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Does nothing without a stored token or refresh token. On success the new token replaces only
     * the token part of the main user; a failure is only logged. Because observeOn uses the io
     * scheduler, both callbacks run off the main thread.
     */
    fun updateToken() {
        val token = ActivitiesWrapper.mainUser.token
        token ?: return
        val refreshToken = token.refreshToken ?: return

        val disposable = AuthenticationRequests.refreshTokenSingle(refreshToken)
            .observeOn(Schedulers.io())
            .subscribe(
                { token: TokenAPI ->
                    ActivitiesWrapper.mainUser.updateOnlyToken(this, token)
                },
                { error ->
                    logD(tagName, error.message ?: "updateToken fail")
                }
            )

        onCreateCompositeDisposable?.add(disposable)
    }
}
