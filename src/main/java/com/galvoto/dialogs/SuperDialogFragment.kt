/*
 * Base for the dialogs: it applies the dialogPopup theme and logs lifecycle steps both to
 * analytics and to Logcat under tagName. It owns two CompositeDisposables with different scopes.
 * onCreateCompositeDisposable lives from onCreate to onDestroy, and
 * onCreateViewCompositeDisposable from onViewCreated to onDestroyView. Subclasses add each
 * subscription to the one matching its scope. Activity callbacks are found by casting in onCreate
 * and dropped in onDestroy.
 */
package com.galvoto.dialogs

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.idToBoolean
import com.galvoto.global.interfaces.AnalyticsCallbacks
import com.galvoto.global.interfaces.MainActivityCallbacks
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class SuperDialogFragment: DialogFragment() {

    /**
     * Renames the property getter on the JVM so it does not clash with the same-named function
     * declared below.
     */
    @get:JvmName("onCreateCompositeDisposableValue")
    var onCreateCompositeDisposable: CompositeDisposable? = null

    /** Callers also read it as a getter call. */
    fun getOnCreateCompositeDisposable(): CompositeDisposable? = onCreateCompositeDisposable
    /**
     * Null before onViewCreated and after onDestroyView; safe-call additions made outside that
     * window are silently skipped.
     */
    var onCreateViewCompositeDisposable: CompositeDisposable? = null
    var analyticsCallbacks: AnalyticsCallbacks? = null
    var mainCallbacks: MainActivityCallbacks? = null
    /**
     * Re-read from the boolean resource on each access, so its result depends on the current
     * context.
     */
    open val isDarkMode: Boolean get() = com.galvoto.global.R.bool.isDarkMode.idToBoolean(context)
    open val isPrivate = true
    /**
     * Holds the same activity cast as mainCallbacks; both are set in onCreate and cleared in
     * onDestroy.
     */
    var mainActivityCallbacks: MainActivityCallbacks? = null

    override fun getTheme(): Int = R.style.dialogPopup

    abstract val tagName: String
    abstract val propertyName: String?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These are safe casts: if the activity or application does not implement the interface,
        // the field stays null and later safe calls are skipped.
        mainActivityCallbacks = activity as? MainActivityCallbacks
        analyticsCallbacks = activity?.application as? AnalyticsCallbacks
        // With tagName "Foo", this logs "Foo::onCreate".
        analyticsCallbacks?.logCrashlyticsEvent(String.format("%s::onCreate", tagName))
        mainCallbacks = activity as? MainActivityCallbacks
        Log.d(tagName, "onCreate::executed")
        onCreateCompositeDisposable = CompositeDisposable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreateViewCompositeDisposable = CompositeDisposable()
    }

    override fun onResume() {
        super.onResume()
        analyticsCallbacks?.logCrashlyticsEvent(String.format("%s::onResume", tagName))
        Log.d(tagName, "onResume::executed")
    }

    override fun onPause() {
        super.onPause()
        analyticsCallbacks?.logCrashlyticsEvent(String.format("%s::onPause", tagName))
        Log.d(tagName, "onPause::executed")
    }

    override fun onDestroyView() {
        // Disposing ends every view-scoped subscription before super tears down the views they may
        // touch.
        onCreateViewCompositeDisposable?.also {
            it.dispose()
            it.clear()
        }
        onCreateViewCompositeDisposable = null
        // Calls clearQueue on the shared ToastMessageManager each time any of these dialogs loses
        // its view.
        ToastMessageManager.getInstance().clearQueue()
        super.onDestroyView()
    }

    override fun onDestroy() {
        analyticsCallbacks?.logCrashlyticsEvent(String.format("%s::onDestroy", tagName))
        Log.d(tagName, "onDestroy::executed")
        onCreateCompositeDisposable?.also {
            it.dispose()
            it.clear()
        }
        onCreateCompositeDisposable = null
        // Once these are nulled, any later call made through them via safe calls is skipped.
        analyticsCallbacks = null
        mainActivityCallbacks = null
        mainCallbacks = null
        super.onDestroy()
    }

    override fun dismiss() {
        analyticsCallbacks?.logCrashlyticsEvent(String.format("%s::dismiss", tagName))
        Log.d(tagName, "dismiss::executed")
        super.dismiss()
    }

    companion object {
        const val TAG = "SUPER_DIALOG"
    }

}
