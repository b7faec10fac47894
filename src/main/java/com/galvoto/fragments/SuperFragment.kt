/*
 * Abstract base for the app's fragments. It resolves optional callback interfaces from the parent
 * fragment and activity, logs each lifecycle step to the log and to analytics, and listens for
 * main-user changes and keyboard insets. It ties Rx subscriptions to two CompositeDisposables: one
 * lives from onCreate to onDestroy, the other from onViewCreated to onDestroyView. It also
 * switches between the content container and a placeholder message, keeping that choice in
 * requestState so it is restored when the view is recreated. Toolbar close and back handling goes
 * through navigationCallbacks.
 */
package com.galvoto.fragments

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvoto.api.app.enums.LoginStatus
import com.galvoto.designsystem.R
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.interfaces.ErrorMessageCallbacks
import com.galvoto.fragments.interfaces.FloatingActionCallbacks
import com.galvoto.fragments.interfaces.TabsCallbacks
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.extensions.addKeyboardInsetListener
import com.galvoto.global.interfaces.AnalyticsCallbacks
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.interfaces.NavigationDialogCallbacks
import com.galvoto.global.testing.TestingStoreCallbacks
import com.galvoto.models.Placeholder
import com.galvoto.models.auth.User
import com.galvoto.views.components.PlaceholderView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Subclasses must supply tagName and propertyName. They can override the user, keyboard, loader
 * and refresh hooks, which do nothing by default.
 */
abstract class SuperFragment : Fragment(),
    ErrorMessageCallbacks,
    Toolbar.OnMenuItemClickListener,
    View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {
    companion object {
        const val KEY_TESTING_STORE = "TESTING_STORE_KEY"
        /**
         * The generic bounds require the store to be both a TestingStoreCallbacks and a
         * Parcelable, so it can be put in a Bundle under KEY_TESTING_STORE, for example as
         * fragment arguments.
         */
        fun <A> getTestingBundleStore(store: A): Bundle where A : TestingStoreCallbacks, A : Parcelable {
            val bundle = Bundle()
            bundle.putParcelable(KEY_TESTING_STORE, store)
            return bundle
        }
    }
    //Callbacks
    var mainCallbacks: MainActivityCallbacks? = null
    /**
     * Taken from the application in onCreate and nulled in onDestroy. Outside that window, the
     * analytics calls made through it are skipped.
     */
    var analyticsCallbacks: AnalyticsCallbacks? = null
    /**
     * Set only when the parent fragment implements the interface. When it is null, the toolbar
     * preparers, onMenuItemClick and onClick do nothing.
     */
    var navigationCallbacks: NavigationDialogCallbacks? = null
    var floatingActionsCallbacks: FloatingActionCallbacks? = null
    var tabsCallbacks: TabsCallbacks? = null

    //Keyboard
    var keyboardHeight = 0
    /**
     * Overwritten on every keyboard event. keyboardHeight, by contrast, only changes when the
     * keyboard opens with a nonzero height.
     */
    var bottomNavHeight = 0

    var isPullToRefresh: Boolean = false
    /**
     * Read in onViewCreated. When true, the fragment pops itself without animation and skips
     * keyboard wiring.
     */
    var isToCloseFragment: Boolean = false

    /**
     * Cleared in onDestroyView so it does not outlive the view it belongs to.
     */
    var selectedEditText: EditText? = null

    //Variable dispose for onCreate
    @get:JvmName("onCreateCompositeDisposableValue")
    var onCreateCompositeDisposable: CompositeDisposable? = null

    /** Callers also read it as a getter call. */
    fun getOnCreateCompositeDisposable(): CompositeDisposable? = onCreateCompositeDisposable
    //Variable dispose for onCreateView
    var onCreateViewCompositeDisposable: CompositeDisposable? = null

    //Views MessagePlaceholderView
    var messageMainContainer: View? = null
    /**
     * These two views are swapped by showMessage and hideMessage. Both are nulled in
     * onDestroyView, so a subclass has to assign them again after each view creation, or the swap
     * has no effect.
     */
    var messagePlaceholderView: PlaceholderView? = null

    //Propties to handle MessagePlaceholderView
    private var disposeUserLogged: Disposable? = null
    open val isPrivate: Boolean = true
    /**
     * Not reset in onDestroyView, so a message that was shown before the view was destroyed is
     * shown again in onViewCreated.
     */
    private var requestState = State.STARTED

    enum class State {
        RETRY, STARTED
    }

    /**
     * On the last fragment, the close icon's click goes to onClick, which pops the fragment.
     * Otherwise only the back-arrow icon is set, and no click listener is attached here.
     */
    fun prepareToolbarLeftClose() {
        val callbacks = navigationCallbacks ?: return
        val toolbar = callbacks.toolbar ?: return
        if (callbacks.isLastFragment()) {
            toolbar.setNavigationIcon(R.drawable.ic_close_x_line_24)
            toolbar.setNavigationOnClickListener(this)
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_narrow_left_line_24)
        }
    }

    /**
     * The menu is cleared in both branches. The close item, handled by onMenuItemClick, is added
     * only on the last fragment.
     */
    fun prepareToolbarClose() {
        val callbacks = navigationCallbacks ?: return
        val toolbar = callbacks.toolbar ?: return
        if (callbacks.isLastFragment()) {
            toolbar.menu.clear()
            toolbar.inflateMenu(R.menu.menu_close)
            toolbar.setOnMenuItemClickListener(this)
        } else {
            toolbar.menu.clear()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        FragmentsWrapper.apply {
            analyticsCallbacks?.logCrashlyticsEvent(String.format("%s::onCreate", tagName))
        }
        Log.d(tagName, "State -> onCreate")
        super.onCreate(savedInstanceState)
        // This must be created before the two user subscriptions below. They are added with a safe
        // call, so adding them to a null container would silently drop them and leave them
        // undisposed.
        onCreateCompositeDisposable = CompositeDisposable()

        // Each cast yields null when the parent does not implement that interface, instead of
        // throwing.
        navigationCallbacks = parentFragment as? NavigationDialogCallbacks
        floatingActionsCallbacks = parentFragment as? FloatingActionCallbacks
        tabsCallbacks = parentFragment as? TabsCallbacks

        mainCallbacks = activity as? MainActivityCallbacks
        analyticsCallbacks = activity?.application as? AnalyticsCallbacks

        addMainUserStatusObservable()
        addMainUserObservable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        FragmentsWrapper.apply {
            analyticsCallbacks?.logCrashlyticsEvent(String.format("%s::onCreateView", tagName))
        }
        Log.d(tagName, "State -> onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FragmentsWrapper.apply {
            analyticsCallbacks?.logCrashlyticsEvent(String.format("%s::onViewCreated", tagName))
        }
        Log.d(tagName, "State -> onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        // Created before addKeyboardObservable runs at the end of this method, so the keyboard
        // subscription has a container.
        onCreateViewCompositeDisposable = CompositeDisposable()
        mainCallbacks?.refreshBackButton()
        // Restores the placeholder or the content according to the last showMessage or hideMessage
        // call.
        when (requestState) {
            State.STARTED -> hideMessage()
            State.RETRY -> showMessage()
        }
        // The early return means a fragment that is closing never registers keyboard listening.
        if (isToCloseFragment) {
            mainCallbacks?.popFragmentNoAnimation()
            return
        }
        addKeyboardObservable(view)
    }

    override fun onResume() {
        FragmentsWrapper.apply {
            analyticsCallbacks?.apply {
                // A null propertyName is logged as an empty string, together with the concrete
                // class's simple name.
                this.logFirebaseScreen(activity, propertyName.orEmpty(), javaClass.simpleName)
                this.logCrashlyticsEvent(String.format("%s::onResume", tagName))
            }
        }
        Log.d(tagName, "State -> onResume")
        super.onResume()
    }

    override fun onPause() {
        FragmentsWrapper.apply {
            analyticsCallbacks?.logCrashlyticsEvent(String.format("%s::onPause", tagName))
        }
        Log.d(tagName, "State -> onPause")
        super.onPause()
    }

    override fun onDestroyView() {
        FragmentsWrapper.apply {
            analyticsCallbacks?.logCrashlyticsEvent(String.format("%s::onDestroyView", tagName))
        }
        Log.d(tagName, "State -> onDestroyView")
        // Disposing stops the keyboard subscription and any others that subclasses added for the
        // view's lifetime. Nulling the field makes later safe-call adds into no-ops until the next
        // onViewCreated.
        onCreateViewCompositeDisposable?.apply {
            this.dispose()
            this.clear()
        }
        onCreateViewCompositeDisposable = null
        messageMainContainer = null
        messagePlaceholderView = null
        selectedEditText = null

        // Pending toast messages are dropped whenever any fragment's view is destroyed.
        ToastMessageManager.instance.clearQueue()

        super.onDestroyView()
    }

    override fun onDestroy() {
        FragmentsWrapper.apply {
            analyticsCallbacks?.logCrashlyticsEvent(String.format("%s::onDestroy", tagName))
        }
        Log.d(tagName, "State -> onDestroy")
        // Ends the login-status and user subscriptions made in onCreate, so mainUserLogged and
        // mainUserUpdate stop being called.
        onCreateCompositeDisposable?.apply {
            this.dispose()
            this.clear()
        }
        onCreateCompositeDisposable = null
        // Releases the parent and activity references so they are not held after destruction.
        mainCallbacks = null
        analyticsCallbacks = null
        navigationCallbacks = null
        floatingActionsCallbacks = null
        tabsCallbacks = null

        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        FragmentsWrapper.apply {
            // The orientation is logged as its integer Configuration constant.
            analyticsCallbacks?.logCrashlyticsEvent(String.format("%s::newConfig::%s", tagName, newConfig.orientation))
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        FragmentsWrapper.apply {
            analyticsCallbacks?.logCrashlyticsEvent(String.format("%s::onSaveInstanceState", tagName))
        }
        super.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        FragmentsWrapper.apply {
            analyticsCallbacks?.logCrashlyticsEvent(String.format("%s::onLowMemory", tagName))
        }
        super.onLowMemory()
    }

    /**
     * Used as the Log tag and as the prefix of every analytics event, for example
     * "Home::onResume".
     */
    abstract val tagName: String

    /**
     * Subscribes on the IO scheduler and delivers on the main thread, so mainUserLogged can touch
     * views.
     */
    private fun addMainUserStatusObservable() {
        FragmentsWrapper.apply {
            mainUser.loginStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { mainUserLogged(it) }.let {
                    onCreateCompositeDisposable?.add(it)
                }
        }

    }

    private fun addMainUserObservable() {
        FragmentsWrapper.apply {
            mainUser.userObserver
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { mainUserUpdate(it) }.let {
                    onCreateCompositeDisposable?.add(it)
                }
        }

    }

    /**
     * A no-op hook, called on the main thread for each login status emitted while the fragment
     * exists.
     */
    open fun mainUserLogged(status: LoginStatus) {}

    open fun mainUserUpdate(mainUser: User) {}


    /**
     * Returns false by default; subclasses override it to report that they handle the navigation
     * button themselves.
     */
    open fun handleCreateNavigationButton(): Boolean {
        return false
    }

    open fun isCurrentlyOpen(newFragment: SuperFragment): Boolean {
        return false
    }

    /**
     * Wraps the inset listener in an Observable. Below API 30 nothing is registered, so neither
     * keyboard hook is ever called.
     */
    private fun addKeyboardObservable(view: View) {
        // Keyboard inset events are only delivered on API 30 and above
        val keyboardDisposable = Observable.fromPublisher<Triple<Boolean, Int, Int>> { emitter ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                view.addKeyboardInsetListener { isVisible, height, bottomNav ->
                    emitter.onNext(Triple(isVisible, height, bottomNav))
                }
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // For each event, onKeyboardStateChange runs first and then onKeyboard, which
                // receives the visibility, the keyboard height and the bottom-nav height.
                onKeyboardStateChange(it.first)
                onKeyboard(it.first, it.second, it.third)
            }
        onCreateViewCompositeDisposable?.add(keyboardDisposable)
    }

    /**
     * Example: an open event (true, 800, 120) stores 800 and 120. A later close event (false, 0,
     * 120) keeps keyboardHeight at 800 and sets only bottomNavHeight.
     */
    open fun onKeyboard(isOpen: Boolean, keyboardHeight: Int, bottomNavHeight: Int) {
        if (isOpen && keyboardHeight != 0) {
            this.keyboardHeight = keyboardHeight
        }
        this.bottomNavHeight = bottomNavHeight
    }

    open fun onKeyboardStateChange(isOpen: Boolean) {}

    /**
     * Property to get the specific property name
     */
    abstract val propertyName: String?

    open fun showFragmentLoader() {}
    /**
     * An empty hook; subclasses that show a loader override both it and showFragmentLoader.
     */
    open fun hideFragmentLoader() {}


    /**
     * Refresh / Stop content
     */
    override fun onRefresh() {}

    /**
     * Sends swipe refreshes to this fragment's onRefresh, which does nothing unless overridden.
     */
    @Deprecated("Use enablePullToRefresh from extension", replaceWith = ReplaceWith("pullRefresh?.enablePullToRefresh(listener)"))
    fun enablePullToRefresh(pullRefresh: SwipeRefreshLayout?) {
        pullRefresh?.apply {
            isEnabled = true
            setColorSchemeResources(
                com.galvoto.global.R.color.appInteractiveColor,
                com.galvoto.global.R.color.appInteractiveAlpha50
            )
            setOnRefreshListener(this@SuperFragment)
        }
    }

    @Deprecated("Use disablePullToRefresh from extension", replaceWith = ReplaceWith("pullRefresh?.disablePullToRefresh()"))
    fun disablePullToRefresh(pullRefresh: SwipeRefreshLayout?) {
        pullRefresh?.apply {
            isEnabled = false
            // Removing the listener as well as disabling the layout stops onRefresh from being
            // called.
            setOnRefreshListener(null)
        }
    }

    @Deprecated("Use stopRefreshing from extension", replaceWith = ReplaceWith("pullRefresh?.stopRefreshing()"))
    fun stopRefreshing(pullRefresh: SwipeRefreshLayout?) {
        // Posting defers the change to the layout's message queue instead of applying it during
        // the current call.
        pullRefresh?.post { pullRefresh.isRefreshing = false }
    }

    @Deprecated("Use OnError response from Rx in Fragments to handle 500 Error Messages")
    fun checkServerError(error: Exception, callback: (() -> Unit)?): Boolean {
        // Only a cause that is a GalvoToException with code 502 is handled. A 500 or a
        // non-GalvoToException cause returns false and leaves the placeholder untouched.
        return if ((error.cause as? GalvoToException)?.code == 502) {
            // Mutates the shared placeholder, so the new subtitle and retry action stay in place
            // for later showMessage calls.
            placeholder.subtitle = com.galvoto.translations.R.string.txt_server_error_message
            placeholder.action = callback
            showMessage()
            true
        } else {
            false
        }
    }

    /**
     * ErrorMessagesCallbacks
     */
    override val viewFragment: Fragment
        get() = this

    override val mainActivity: Activity?
        get() = activity

    /**
     * Posted to the UI thread through the activity. With no activity attached, nothing runs,
     * requestState included.
     */
    override fun showMessage() {
        activity?.runOnUiThread {
            requestState = State.RETRY
            messageMainContainer?.visibility = View.INVISIBLE
            messagePlaceholderView?.showMessage(placeholder)
        }
    }

    /**
     * Sets requestState back to STARTED, so the next onViewCreated shows the content again.
     */
    override fun hideMessage() {
        activity?.runOnUiThread {
            requestState = State.STARTED

            messagePlaceholderView?.hideMessage()
            messageMainContainer?.visibility = View.VISIBLE
        }
    }

    /**
     * Toolbar handling for Fragment Stack
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // Only the close item dismisses the navigation fragment and reports the click as consumed.
        // Any other item, or a missing navigationCallbacks, returns false.
        val callbacks = navigationCallbacks ?: return false
        if (menuItem.itemId == R.id.actionClose) {
            callbacks.dismissNavFragment()
            return true
        }
        return false
    }

    /**
     * Any view that has this fragment as its click listener pops the fragment, including the
     * toolbar close icon set in prepareToolbarLeftClose.
     */
    override fun onClick(v: View?) {
        navigationCallbacks?.popFragment()
    }

    /**
     * Passed to the placeholder view by showMessage. checkServerError overwrites its subtitle and
     * action.
     */
    override var placeholder = Placeholder()
    override var emptyPlaceholder = Placeholder()
}
