/*
 * Hosts the discount filter screen inside a navigation dialog. The filters travel as a Parcelable
 * under KEY_DATA_DISCOUNT_FILTERS, and the second newInstance wraps them in a Bundle.
 * onViewCreated then starts FiltersDiscountFragment with that same bundle, so the inner fragment's
 * initForm reads the filters from the key this class defines.
 */
package com.galvoto.discounts.filters

import android.os.Bundle
import android.view.View

import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.discounts.models.DataDiscountFilters

class FiltersDiscountNavDialogFragment : NavigationDialogFragment() {
    override val tagName = TAG
    override val propertyName = NAME
    override val isPrivate: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, or nothing stored under the key, no inner fragment is started and the
        // dialog has no content.
        val bundle = arguments ?: return
        if (bundle.getParcelable<DataDiscountFilters>(KEY_DATA_DISCOUNT_FILTERS) != null) {
            initFragment(FiltersDiscountFragment.newInstance(bundle))
        }
    }

    companion object {
        const val TAG = "FILTERS_DISCOUNT_NAV_FRAG"
        const val KEY_DATA_DISCOUNT_FILTERS = "DATA_FILTERS_DISCOUNT_KEY"
        private const val NAME = "FiltersDiscountNavigationPopup"

        fun newInstance(extras: Bundle? = null): FiltersDiscountNavDialogFragment {
            return FiltersDiscountNavDialogFragment().apply {
                arguments = extras
            }
        }

        /**
         * Delegates to the Bundle overload, so both factories end up with the filters under the
         * same key.
         */
        fun newInstance(dataContentFilters: DataDiscountFilters): FiltersDiscountNavDialogFragment {
            return Bundle().apply {
                putParcelable(KEY_DATA_DISCOUNT_FILTERS, dataContentFilters)
            }.let {
                newInstance(it)
            }
        }
    }
}
