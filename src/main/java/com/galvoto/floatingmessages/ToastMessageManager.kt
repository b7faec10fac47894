package com.galvoto.floatingmessages

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.galvoto.global.extensions.getCoordinatorLayout
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Shows the app's toast messages one at a time. A message built while another is on screen waits in
 * a queue (higher priority first) and is shown when the current one reports its dismissal through
 * [ToastMessage.onDismissToast]. A message equal to the one showing or to a queued one is dropped.
 */
class ToastMessageManager private constructor() {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val queue = mutableListOf<ToastMessage>()
    private var current: ToastMessage? = null

    /**
     * isToAppendToActivity shows the message over the whole activity instead of inside view's screen (e.g. a dialog).
     */
    fun showMessage(context: Context?, view: View?, messageBuilder: ToastMessage.Builder, isToAppendToActivity: Boolean = false) {
        val container = if (isToAppendToActivity) (context as? Activity)?.getCoordinatorLayout() ?: view else view
        mainHandler.post {
            val toast = messageBuilder.build(context, container) ?: return@post
            // One put in a screen that has since closed (in a parent, never attached) will neither show nor report its dismissal.
            val showing = current?.takeIf { (it.isShowing() || it.isShownOrQueued) && (it.view.parent == null || it.view.isAttachedToWindow) }
            when {
                showing == null -> show(toast)
                showing.getToastId() == toast.getToastId() -> Unit
                queue.any { it.getToastId() == toast.getToastId() } -> Unit
                else -> {
                    queue.add(toast)
                    queue.sortByDescending { it.getPriority() }
                }
            }
        }
    }

    fun clearQueue() {
        mainHandler.post { queue.clear() }
    }

    private fun show(toast: ToastMessage) {
        current = toast
        toast.show()
    }

    private fun onDismissed(id: Int) {
        if (current?.getToastId() != id) return
        current = null
        if (queue.isNotEmpty()) show(queue.removeAt(0))
    }

    companion object {
        @JvmField
        val instance = ToastMessageManager()

        private var dismissDisposable: Disposable? = null

        fun getInstance() = instance

        /**
         * Starts following toast dismissals so queued messages get their turn.
         */
        fun init() {
            dismissDisposable?.dispose()
            dismissDisposable = ToastMessage.onDismissToast.subscribe { id ->
                instance.mainHandler.post { instance.onDismissed(id) }
            }
        }

        fun dispose() {
            dismissDisposable?.dispose()
            dismissDisposable = null
            instance.mainHandler.post {
                instance.queue.clear()
                instance.current = null
            }
        }
    }
}
