/*
 * Handles a successful Rx list emission: accept stops the pull-to-refresh spinner, filters the
 * result with the instance's dataIds set, then chooses between showing a placeholder and hiding
 * the message before handing the filtered list to onSuccess.
 */
package com.galvoto.fragments.rx

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.fragments.interfaces.ErrorMessageCallbacks
import com.galvoto.global.R
import com.galvoto.global.extensions.filterNewElements
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.Placeholder
import io.reactivex.rxjava3.functions.Consumer

open class OnSuccessResponse<T : Identifiable>(
        private val pullToRefresh: SwipeRefreshLayout?,
        private val dataIds: MutableSet<Int> = mutableSetOf(),
        private val errorMessageCallbacks: ErrorMessageCallbacks? = null,
        private val onSuccess: (filteredData: List<T>) -> Unit
) : Consumer<List<T>> {
	
	override fun accept(result: List<T>) {
		pullToRefresh?.stopRefreshing()
		// filterNewElements is given the mutable dataIds set, which this instance keeps across
		// calls.
		val filteredData = result.filterNewElements(dataIds)

        errorMessageCallbacks?.apply {
            // The placeholder path runs only when the filtered list is empty and hasLoadedData is
            // false; an empty list after earlier data hides the message instead.
            if (filteredData.isEmpty() && !hasLoadedData) {
                placeholder.update(emptyPlaceholder)

                // No empty-state content available, fall back to the generic error placeholder
                if (placeholder.isEmptyPlaceholder) {
                    // Unlike the error handler's placeholder, this fallback sets no subtitle.
                    placeholder = Placeholder().apply {
                        drawableRes = R.drawable.ic_placeholder_error_64
                        title = com.galvoto.translations.R.string.lb_something_went_wrong
                        actionTitle = com.galvoto.translations.R.string.lb_retry
                        action = errorMessageCallbacks.resetCallback
                    }
                }

                showMessage()
            }
            else {
                hideMessage()
            }
        }
        
        // Called in every case, even with an empty list, after the message state is settled.
        onSuccess(filteredData)
	}
	
}
