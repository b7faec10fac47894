/*
 * Gives every bottom sheet in the module a shared theme and lifecycle logging. Each callback sends
 * a "<tagName>::<event>" breadcrumb to the SheetsWrapper callbacks when they exist, and also
 * writes a debug log. onCreate attaches the host activity's callbacks and a fresh
 * CompositeDisposable; onDestroy disposes and nulls both, so subclasses may use them only between
 * those two calls. Subclasses supply tagName for log tags and propertyName for screen tracking.
 */
package com.galvoto.sheets.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.sheets.R
import com.galvoto.sheets.SheetsWrapper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class SuperBottomSheetDialogFragment: BottomSheetDialogFragment(){
    companion object{
        const val KEY_TESTING_STORE = "TESTING_STORE_KEY"
    }
    abstract val tagName: String
    open val isPrivate: Boolean = true
    abstract val propertyName: String

    var mainActivityCallbacks: MainActivityCallbacks? = null
    var onCreateCompositeDisposable: CompositeDisposable? = null

    override fun getTheme() = R.style.appBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SheetsWrapper.getCallbacks()?.logCrashlyticsEvent(String.format("%s::onCreate",tagName))
        Log.d(tagName, "onViewCreated::executed")
        // Safe cast: this stays null when the host activity does not implement
        // MainActivityCallbacks, so subclasses must null-check it.
        mainActivityCallbacks = activity as? MainActivityCallbacks
        // Made here rather than at declaration, so each onCreate gets a live container even after
        // an earlier onDestroy disposed and nulled the previous one.
        onCreateCompositeDisposable = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        SheetsWrapper.getCallbacks()?.logCrashlyticsEvent(String.format("%s::onCreateView",tagName))
        Log.d(tagName, "onCreateView::executed")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SheetsWrapper.getCallbacks()?.logCrashlyticsEvent(String.format("%s::onViewCreated",tagName))
        Log.d(tagName, "onViewCreated::executed")
    }

    override fun onResume() {
        SheetsWrapper.getCallbacks()?.let {
            it.logCrashlyticsEvent(String.format("%s::onResume",tagName))
            // The screen is reported under propertyName with the concrete subclass's simple name,
            // so each sheet type shows up separately.
            it.logFirebaseScreen(activity,propertyName,this.javaClass.simpleName)
        }
        Log.d(tagName, "onResume::executed")
        super.onResume()
    }

    override fun onPause() {
        SheetsWrapper.getCallbacks()?.logCrashlyticsEvent(String.format("%s::onPause",tagName))
        Log.d(tagName, "onPause::executed")
        super.onPause()
    }

    override fun onDestroyView() {
        SheetsWrapper.getCallbacks()?.logCrashlyticsEvent(String.format("%s::onDestroyView",tagName))
        Log.d(tagName, "onDestroyView::executed")
        // Pending toasts are dropped when the sheet's view goes away, so none remain queued after
        // it closes.
        ToastMessageManager.getInstance().clearQueue()
        super.onDestroyView()
    }

    override fun onDestroy() {
        SheetsWrapper.getCallbacks()?.logCrashlyticsEvent(String.format("%s::onDestroy",tagName))
        Log.d(tagName, "onDestroy::executed")
        // Disposing cancels every subscription added since onCreate; nulling afterwards means
        // later code sees null rather than a disposed container.
        onCreateCompositeDisposable?.let {
            it.dispose()
            it.clear()
        }
        mainActivityCallbacks = null
        onCreateCompositeDisposable = null
        super.onDestroy()
    }

    override fun dismiss() {
        SheetsWrapper.getCallbacks()?.logCrashlyticsEvent(String.format("%s::dismiss",tagName))
        Log.d(tagName, "dismiss::executed")
        super.dismiss()
    }
}
