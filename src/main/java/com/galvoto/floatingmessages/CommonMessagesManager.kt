/*
 * Shows floating CookieBar messages (lost connection, download started, upload info and general
 * toasts) through one process-wide instance, gated by a single priority state. The companion
 * functions turn resource ids into strings and pixel margins, then forward to the private instance
 * methods. Each instance method compares the current state's priority with its own, sets the new
 * state before building the bar, and registers a dismiss callback that lowers the state again.
 * While a higher-priority bar is marked as active, lower-priority requests are dropped silently,
 * not queued.
 */
package com.galvoto.floatingmessages

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.galvoto.global.extensions.getStatusBarHeight
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import org.aviran.cookiebar2.CookieBar
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

/**
 * This class provides a behavior to show messages that will be floating above external/project views.
 * It simplifies using the cookiebar2 library.
 *
 * Message icons are provided only for INFORMATION and ERROR [Type].
 * */
class CommonMessagesManager private constructor() {
    /**
     * The only gate shared by all show methods. It starts at UNKNOWN (priority 0) so any message
     * may show. Dismiss callbacks and the companion dismiss reset it.
     */
    private var state: State = State.UNKNOWN

    /**
     * Uses a strict less-than check, so repeated calls while a no-internet bar is marked active do
     * nothing. The bar can't be swiped or auto-dismissed, so it stays until a dismissal fires its
     * callback.
     */
    private fun showNoInternet(activity: Activity?) {
        activity ?: return
        // Used only to pad the custom view by the status bar height; a null context gives a top
        // padding of 0.
        val context: Context? = activity.applicationContext
        if (state.priority < State.NO_INTERNET_CONNECTION.priority) {
            state = State.NO_INTERNET_CONNECTION
            // The state is set on the calling thread before posting, so a second call that arrives
            // before this block runs is already rejected.
            activity.runOnUiThread {
                CookieBar.build(activity)
                    ?.setTitle(TranslationsR.string.txt_no_internet_connection)
                    ?.setBackgroundColor(GlobalR.color.appNegativeColor)
                    ?.setCookiePosition(Gravity.TOP)
                    ?.setCustomView(R.layout.view_notification_connection)
                    ?.setCustomViewInitializer { v ->
                        v.setPadding(
                            0,
                            context?.getStatusBarHeight() ?: 0,
                            0,
                            0,
                        )
                    }
                    ?.setSwipeToDismiss(false)
                    ?.setEnableAutoDismiss(false)
                    ?.setOnCookieBarDismiss { state = State.UNKNOWN }
                    ?.show()
            }
        }
    }

    /**
     * Unlike the other methods, it neither returns early on a null activity nor posts to the UI
     * thread; the builder chain runs on the calling thread.
     */
    private fun showDownloadInfo(activity: Activity?, openAction: (() -> Unit)?) {
        val context: Context? = activity?.applicationContext
        // Example: from TOAST (2) the check 2 < 5 passes and replaces the toast state, while from
        // NO_INTERNET_CONNECTION (10) the request is skipped. While this state holds, toasts
        // (priority 2) are blocked.
        if (state.priority < State.DOWNLOAD_IN_PROGRESS.priority) {
            state = State.DOWNLOAD_IN_PROGRESS
            CookieBar.build(activity)
                ?.setBackgroundColor(GlobalR.color.transparent)
                ?.setCookiePosition(Gravity.BOTTOM)
                ?.setDuration(DEFAULT_DURATION)
                ?.setMessageColor(GlobalR.color.appPrimaryColor)
                ?.setActionColor(GlobalR.color.appPrimaryColor)
                ?.setMessage(TranslationsR.string.lb_download_started.idToString(context))
                ?.setCustomView(R.layout.view_notification_default)
                ?.setCustomViewInitializer { view: View ->
                    val rootView: View = view.requireViewById(R.id.background)
                    val tvMessage: TextView = view.requireViewById(R.id.tv_message)
                    tvMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_download_info_20,
                        0,
                        0,
                        0,
                    )
                    // The margin is applied only when the root's layout params are
                    // ConstraintLayout params; otherwise the safe cast yields null.
                    val param: ConstraintLayout.LayoutParams? = rootView.layoutParams as? ConstraintLayout.LayoutParams
                    param?.bottomMargin = R.dimen.snackbarBottomMarginBig.idToDimen(context)
                    rootView.layoutParams = param
                }
                ?.setOnCookieBarDismiss {
                    state = State.UNKNOWN
                }
                ?.setSwipeToDismiss(true)
                ?.setEnableAutoDismiss(true)
                ?.setAction(TranslationsR.string.lb_open.idToString(context)) {
                    // With a null openAction, tapping the action runs no caller code.
                    openAction?.invoke()
                }
                ?.show()
        }
    }

    /**
     * Uses less-than-or-equal, so a new toast passes while the state is TOAST, but any higher
     * state makes the request drop silently. Example: from DOWNLOAD_IN_PROGRESS (5), 5 <= 2 fails
     * and nothing is shown.
     */
    private fun show(activity: Activity?, message: String, type: Type, bottomMargin: Int, fragment: Fragment? = null) {
        activity ?: return
        val context: Context? = activity.applicationContext
        if (state.priority <= State.TOAST.priority) {
            activity.hideKeyboard()
            state = State.TOAST
            // ERROR gets the warning colour; SUCCESS and INFORMATION both get the primary colour.
            val textColor: Int = if (type == Type.ERROR) GlobalR.color.appWarningLoudHoverBackgroundColor else GlobalR.color.appPrimaryColor
            // Falls back to the activity when no fragment is given or it yields no builder
            val builder = fragment?.let { CookieBar.build(it) } ?: CookieBar.build(activity)
            // The builder is created on the calling thread, but it is configured and shown on the
            // UI thread.
            activity.runOnUiThread {
                // The dismiss callback resets the state only if it is still TOAST. This way,
                // closing a toast can't clear a higher-priority state that was set meanwhile. The
                // OK action dismisses through CookieBar.dismiss(activity).
                builder
                    ?.setMessage(message)
                    ?.setBackgroundColor(GlobalR.color.transparent)
                    ?.setDuration(DEFAULT_DURATION)
                    ?.setSwipeToDismiss(true)
                    ?.setMessageColor(textColor)
                    ?.setCustomView(R.layout.view_notification_default)
                    ?.setCustomViewInitializer { view: View ->
                        val rootView: View = view.requireViewById(R.id.background)
                        val tvMessage: TextView = view.requireViewById(R.id.tv_message)
                        // Only ERROR and INFORMATION get a leading icon; SUCCESS shows text only.
                        if (type == Type.ERROR) {
                            tvMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_warning_triangle,
                                0,
                                0,
                                0,
                            )
                        }
                        if (type == Type.INFORMATION) {
                            tvMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_information,
                                0,
                                0,
                                0,
                            )
                        }
                        val param: ConstraintLayout.LayoutParams? = rootView.layoutParams as? ConstraintLayout.LayoutParams
                        // bottomMargin is already in pixels, resolved by the companion caller.
                        param?.bottomMargin = bottomMargin
                        rootView.layoutParams = param
                    }
                    ?.setCookiePosition(Gravity.BOTTOM)
                    ?.setOnCookieBarDismiss { if (state == State.TOAST) state = State.UNKNOWN }
                    ?.setAction(TranslationsR.string.lb_ok.idToString(context)) { CookieBar.dismiss(activity) }
                    ?.show()
            }
        }
    }

    /**
     * Uses the same gate and state as show, but the bar is persistent: no duration, no swipe and
     * no auto-dismiss. Its dismiss callback resets the state unconditionally, unlike the toast's
     * check.
     */
    private fun showUploadInfo(activity: Activity?, message: String, type: Type, bottomMargin: Int, fragment: Fragment? = null) {
        activity ?: return
        if (state.priority <= State.TOAST.priority) {
            activity.hideKeyboard()
            state = State.TOAST
            val textColor: Int = if (type == Type.ERROR) GlobalR.color.appWarningLoudHoverBackgroundColor else GlobalR.color.appPrimaryColor
            // Falls back to the activity when no fragment is given or it yields no builder
            val builder = fragment?.let { CookieBar.build(it) } ?: CookieBar.build(activity)
            activity.runOnUiThread {
                builder
                    ?.setMessage(message)
                    ?.setBackgroundColor(GlobalR.color.transparent)
                    ?.setSwipeToDismiss(false)
                    ?.setEnableAutoDismiss(false)
                    ?.setMessageColor(textColor)
                    ?.setCustomView(R.layout.view_notification_default)
                    ?.setCustomViewInitializer { view: View ->
                        val rootView: View = view.requireViewById(R.id.background)
                        val tvMessage: TextView = view.requireViewById(R.id.tv_message)
                        val actionView: AppCompatButton = view.requireViewById(R.id.btn_action)
                        val separator: View = view.requireViewById(R.id.line)
                        // With the action button and separator gone, the bar has no control of its
                        // own to close it; closing relies on dismiss(activity) or another
                        // CookieBar dismissal.
                        actionView.visibility = View.GONE
                        separator.visibility = View.GONE
                        // Only INFORMATION gets an icon; ERROR here shows coloured text only.
                        if (type == Type.INFORMATION) {
                            tvMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_information,
                                0,
                                0,
                                0,
                            )
                        }
                        val param: ConstraintLayout.LayoutParams? = rootView.layoutParams as? ConstraintLayout.LayoutParams
                        param?.bottomMargin = bottomMargin
                        rootView.layoutParams = param
                    }
                    ?.setCookiePosition(Gravity.BOTTOM)
                    ?.setOnCookieBarDismiss { state = State.UNKNOWN }
                    ?.show()
            }
        }
    }

    /**
     * Chooses the message text colour and the leading icon.
     */
    enum class Type {
        SUCCESS,
        ERROR,
        INFORMATION,
    }

    /**
     * A request shows only when the current state's priority is lower than its own, or equal for
     * TOAST. Higher numbers therefore block everything below them until the state is reset.
     */
    enum class State(val priority: Int) {
        NO_INTERNET_CONNECTION(10),
        RETRY_CONNECTION(8),
        DOWNLOAD_IN_PROGRESS(5),
        ADDED_TO_CART(4),
        MESSAGE(3),
        TOAST(2),
        UNKNOWN(0),
    }

    /**
     * The holder object combined with the lazy delegate, whose default mode is synchronized,
     * yields one instance per process; the private constructor prevents any others.
     */
    private object Holder {
        val INSTANCE = CommonMessagesManager()
    }

    companion object {
        private const val TAG = "CommonMessagesManager"
        /**
         * Auto-dismiss time in milliseconds for the download bar and for toasts.
         */
        private const val DEFAULT_DURATION = 3000L
        private val instance: CommonMessagesManager by lazy { Holder.INSTANCE }
        fun showNoInternetConnection(activity: Activity?) = instance.showNoInternet(activity)

        /**
         * The state is reset before the removal is posted, so new messages are accepted at once.
         * With a null activity, only the state is reset.
         */
        fun dismiss(activity: Activity?) {
            instance.state = State.UNKNOWN
            activity?.runOnUiThread {
                CookieBar.dismiss(activity)
            }
        }

        /**
         * Passes openAction on unchanged; it defaults to null, which gives an action that runs no
         * caller code.
         */
        fun showDownloadInfo(activity: Activity?, openAction: (() -> Unit)? = null) = instance.showDownloadInfo(activity, openAction)

        /**
         * A null message falls back to the default error text for ERROR and to the empty string
         * resource for other types. It uses the big bottom margin and no fragment.
         */
        fun show(activity: Activity?, message: String?, type: Type) {
            activity ?: return
            val context: Context? = activity.applicationContext
            val bottomMargin = R.dimen.snackbarBottomMarginBig.idToDimen(context)
            if (message != null) {
                instance.show(activity, message, type, bottomMargin)
            } else {
                val defaultMessage = when (type) {
                    Type.ERROR -> TranslationsR.string.txt_default_error
                    else -> TranslationsR.string.empty
                }
                instance.show(activity, defaultMessage.idToString(context), type, bottomMargin)
            }
        }

        /**
         * Resolves the string resource, then goes through the String overload, so it also gets the
         * big margin and the null-message fallback.
         */
        fun show(activity: Activity?, res: Int, type: Type) {
            activity ?: return
            CommonMessagesManager.show(activity, res.idToString(activity.applicationContext), type)
        }

        /**
         * Shows the resolved resource with the small bottom margin, building from the fragment
         * when one is given.
         */
        fun show(
            activity: Activity?, fragment: Fragment?,
            res: Int, type: Type,
        ) {
            activity ?: return
            val context: Context? = activity.applicationContext
            instance.show(activity, res.idToString(context), type, R.dimen.snackbarBottomMarginSmall.idToDimen(context), fragment)
        }

        /**
         * Same resolution as the fragment show overload, but it leads to the persistent upload
         * bar.
         */
        fun showUploadInfo(
            activity: Activity?, fragment: Fragment?,
            res: Int, type: Type,
        ) {
            activity ?: return
            val context: Context? = activity.applicationContext
            instance.showUploadInfo(activity, res.idToString(context), type, R.dimen.snackbarBottomMarginSmall.idToDimen(context), fragment)
        }

        /**
         * marginRes defaults to the small bottom margin. A null message falls back to the same
         * default text as the other String overload.
         */
        fun show(
            activity: Activity?, fragment: Fragment?,
            message: String?, type: Type,
            @DimenRes marginRes: Int = R.dimen.snackbarBottomMarginSmall,
        ) {
            activity ?: return
            val context: Context? = activity.applicationContext
            val bottomMargin: Int = marginRes.idToDimen(context)
            if (message != null) {
                instance.show(activity, message, type, bottomMargin, fragment)
            } else {
                val defaultMessage: Int = when (type) {
                    Type.ERROR -> TranslationsR.string.txt_default_error
                    else -> TranslationsR.string.empty
                }
                instance.show(activity, defaultMessage.idToString(context), type, bottomMargin, fragment)
            }
        }
    }
}
