/*
 * Hosts the transaction filter dialog inside a navigation dialog. newInstance packs the chosen
 * source, status and time range into the fragment's arguments. Once the view exists, those same
 * arguments are handed to FilterTransactionsDialogFragment, which becomes the root screen. Source
 * and status travel as name strings and the time range as a Parcelable, so the inner fragment must
 * read them back under these keys.
 */
package com.galvoto.studio.transactions.dialogs

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.galvoto.designsystem.R
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.studio.transactions.models.TransactionFilters

class FilterTransactionsNavDialogFragment : NavigationDialogFragment() {
    override val tagName: String = "FILTER_TRANSACTIONS_NAV_FRAG"
    override val propertyName: String = "FilterTransactionsNavigationPopup"
    override var defaultRootIconRes: Int = R.drawable.ic_close_x_line_24

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackgroundResColor(com.galvoto.studio.R.color.appFill01BackgroundColor)
        // The arguments go through unchanged, so they are null when this fragment was built
        // without newInstance.
        initFragment(FilterTransactionsDialogFragment.newInstance(arguments) as Fragment)
    }

    companion object {
        private const val NAME = "FilterTransactionsNavigationPopup"
        private const val TAG = "FILTER_TRANSACTIONS_NAV_FRAG"
        const val KEY_SOURCE_NAME = "SOURCE_NAME_KEY"
        const val KEY_STATUS_NAME = "STATUS_NAME_KEY"
        const val KEY_TIME_RANGE = "TIME_RANGE_KEY"

        fun newInstance(transactionFilters: TransactionFilters): FilterTransactionsNavDialogFragment {
            val fragment = FilterTransactionsNavDialogFragment()
            Bundle().apply {
                putString(KEY_SOURCE_NAME, transactionFilters.selectedSource.name)
                putString(KEY_STATUS_NAME, transactionFilters.selectedStatus.name)
                // The cast only succeeds if the selected TimeRange is Parcelable at runtime; any
                // other value throws ClassCastException before the fragment is returned.
                putParcelable(KEY_TIME_RANGE, transactionFilters.selectedTimeRange as Parcelable)
            }.let { fragment.arguments = it }
            return fragment
        }
    }
}
