/*
 * Finishes a loaded flow on a list screen, for failure and for success, and both paths stop
 * pull-to-refresh first. The error path hides the loader, decides whether and which placeholder
 * message to show, always raises an error notice, ends load-more, then calls onError. The success
 * path uses the new items to choose between hiding the message and showing an empty or retry
 * placeholder, then passes them to handleObsSuccess.
 */
package com.galvoto.fragments.rx

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvoto.floatingmessages.showError
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.fragments.interfaces.ErrorMessageCallbacks
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.extensions.filterNewElements
import com.galvoto.global.extensions.handleObsSuccess
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.Placeholder
import com.galvoto.translations.R
import com.galvoto.views.components.basic.GalvoToProgressCircular
import eu.davidea.flexibleadapter.items.IFlexible

fun Throwable.handleFlowObsError(
    pullToRefresh: SwipeRefreshLayout?,
    loaderProgressCircular: GalvoToProgressCircular?,
    errorMessageCallbacks: ErrorMessageCallbacks?,
    onError: ((Throwable) -> Unit)? = null
){
    loaderProgressCircular?.hide()
    pullToRefresh?.stopRefreshing()

    when{
        // Checked first: once data has loaded, the message is hidden even for a GalvoToException.
        errorMessageCallbacks?.hasLoadedData == true -> {
            errorMessageCallbacks.hideMessage()
        }
        this is GalvoToException -> {
            if (errorMessageCallbacks != null) {
                // Codes 500..599, e.g. 503, show the server error text; any other code uses the
                // exception's localizedString.
                errorMessageCallbacks.placeholder.subtitle =
                    when(code){
                        in 500..599 -> R.string.txt_server_error_message
                        else -> localizedString
                    }
                errorMessageCallbacks.showMessage()
            }
        }
        else -> { errorMessageCallbacks?.showMessage() }
    }

    // Runs in every branch, even with null callbacks, in which case both arguments are null.
    showError(mainActivity = errorMessageCallbacks?.mainActivity, context = errorMessageCallbacks?.viewFragment?.view)
    errorMessageCallbacks?.listAdapter?.onLoadMoreComplete(null)
    onError?.invoke(this)
}

fun <T : Identifiable> List<T>.handleFlowObsSuccess(
    pullToRefresh: SwipeRefreshLayout?,
    dataIds: MutableSet<Int> = mutableSetOf(),
    errorMessageCallbacks: ErrorMessageCallbacks? = null,
    onSuccess: (List<T>) -> List<IFlexible<*>>,
) {
    pullToRefresh?.stopRefreshing()
    // dataIds defaults to a new set on each call; callers needing it kept across calls must pass
    // their own.
    val newItems = filterNewElements(dataIds)
    errorMessageCallbacks?.apply {
        when {
            newItems.isNotEmpty() || hasLoadedData -> hideMessage()
            else -> {
                // Sync placeholder with the empty placeholder
                placeholder.update(emptyPlaceholder)

                // Fall back to an error placeholder with a retry action
                if (placeholder.isEmptyPlaceholder()) {
                    placeholder = Placeholder().apply {
                        drawableRes = com.galvoto.global.R.drawable.ic_placeholder_error_64
                        title = R.string.lb_something_went_wrong
                        actionTitle = R.string.lb_retry
                        // resetCallback is null unless the implementer overrides it.
                        action = resetCallback
                    }
                }

                showMessage()
            }
        }

        // Inside apply, so with null errorMessageCallbacks the items never reach an adapter; it
        // runs whether or not a placeholder was shown.
        newItems.handleObsSuccess(listAdapter = listAdapter, onSuccess = { onSuccess(it) })
    }
}
