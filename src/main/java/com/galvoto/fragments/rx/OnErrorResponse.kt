/*
 * Turns a failed Rx stream into screen state: accept first logs the throwable and clears both
 * loading indicators, then branches on its type. The two typed branches write a placeholder into
 * the shared errorMessageCallbacks and then call showMessage, while any other throwable only hides
 * the message. Every type then completes the adapter's load-more and finally runs the caller's
 * onError.
 */
package com.galvoto.fragments.rx

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.apollographql.apollo3.exception.ApolloException
import com.galvoto.floatingmessages.showError
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.fragments.interfaces.ErrorMessageCallbacks
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.extensions.logD
import com.galvoto.models.Placeholder
import com.galvoto.translations.R
import com.galvoto.views.components.basic.GalvoToProgressCircular
import io.reactivex.rxjava3.functions.Consumer

/**
 * Rx error consumer. It ends the loading state, shows a placeholder and a floating error for
 * GalvoToException and ApolloException, then runs the optional onError.
 */
class OnErrorResponse<T : Throwable>(
        private val pullToRefresh: SwipeRefreshLayout?,
        private val loaderProgressCircular: GalvoToProgressCircular?,
        private val errorMessageCallbacks: ErrorMessageCallbacks?,
        private val customPlaceholder: Placeholder? = null,
		private val onError: ((error: T) -> Unit)? = null
) : Consumer<T> {

    companion object {
        const val TAG = "ON_ERROR_RESPONSE"
    }

    override fun accept(error: T) {
		logD(TAG, "OnErrorResponse::accept:${error.message}")
		loaderProgressCircular?.hide()
		pullToRefresh?.stopRefreshing()
        when (error) {
			is GalvoToException -> {
                // With errorMessageCallbacks null, this branch and the ApolloException one do
                // nothing, not even showError; only the steps after the when still run.
                if (errorMessageCallbacks != null) {

                    // Any code from 500 to 599 inclusive, such as 503, uses the generic
                    // server-error text, while a code like 404 keeps the exception's own
                    // localizedString.
                    val errorString = when (error.code) {
						in (500..599) -> R.string.txt_server_error_message
                        else -> error.localizedString
                    }

                    // A supplied customPlaceholder is used as it is, so its subtitle and action
                    // are not replaced by the error text or by resetCallback.
                    val placeholder = customPlaceholder ?: Placeholder().apply {
                        drawableRes = com.galvoto.global.R.drawable.ic_placeholder_error_64
						title = R.string.lb_something_went_wrong
						subtitle = errorString
						actionTitle = R.string.lb_retry
                        action = errorMessageCallbacks.resetCallback
                    }

                    // This is assigned before showMessage is called, so the callbacks already hold
                    // this placeholder by then.
                    errorMessageCallbacks.placeholder = placeholder
                    error.showError(errorMessageCallbacks.mainActivity, errorMessageCallbacks.viewFragment?.view)
                    errorMessageCallbacks.showMessage()
                }
            }
            is ApolloException -> {
                if (errorMessageCallbacks != null) {
                    val placeholder = customPlaceholder ?: Placeholder().apply {
                        drawableRes = com.galvoto.global.R.drawable.ic_placeholder_error_64
                        title = R.string.lb_something_went_wrong
                        // The raw message goes into subtitleString, and no status-code mapping is
                        // applied, unlike the branch above.
                        subtitleString = error.message
                        actionTitle = R.string.lb_retry
                        action = errorMessageCallbacks.resetCallback
                    }

                    errorMessageCallbacks.placeholder = placeholder
                    error.showError(errorMessageCallbacks.mainActivity, errorMessageCallbacks.viewFragment?.view)
                    errorMessageCallbacks.showMessage()
                }
			} else -> {
				// Other throwables still reach showError with possibly null arguments, even when
				// errorMessageCallbacks is null.
				errorMessageCallbacks?.hideMessage()
                error.showError(errorMessageCallbacks?.mainActivity, errorMessageCallbacks?.viewFragment?.view)
			}
        }
		
		// This runs for every error type, so a pending load-more on the adapter is ended with
		// null.
		errorMessageCallbacks?.listAdapter?.onLoadMoreComplete(null)
		// Runs last, after the placeholder and indicators above have been updated.
		onError?.invoke(error)
	}
	
}
