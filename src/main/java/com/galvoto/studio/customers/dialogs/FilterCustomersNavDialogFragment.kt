/*
 * Hosts the customer filter fragment inside a navigation dialog. newInstance encodes the current
 * source and customer type as strings in the arguments. onViewCreated then passes that same bundle
 * to FilterCustomersDialogFragment, which decodes the strings with the initWith factories.
 */
package com.galvoto.studio.customers.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.designsystem.R
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.studio.customers.models.CustomerType
import com.galvoto.studio.sales.models.ProductSource

class FilterCustomersNavDialogFragment : NavigationDialogFragment() {

    companion object {
        const val KEY_SOURCE_NAME = "SOURCE_NAME_KEY"
        const val KEY_CUSTOMER_TYPE_NAME = "CUSTOMER_TYPE_NAME_KEY"


        private const val TAG = "FILTER_CUSTOMERS_NAV_FRAG"
        private const val NAME = "FilterCustomersNavigationPopup"

        fun newInstance(
            source: ProductSource,
            customerType: CustomerType
        ): FilterCustomersNavDialogFragment {
            val fragment = FilterCustomersNavDialogFragment()
            // The source is stored by its enum name and the customer type by its value, so each
            // string must be what the matching initWith reads back.
            val bundle = Bundle().apply {
                putString(KEY_SOURCE_NAME, source.name)
                putString(KEY_CUSTOMER_TYPE_NAME, customerType.value)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override var defaultRootIconRes: Int = R.drawable.ic_close_x_line_24

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        setBackgroundResColor(resColor = com.galvoto.studio.R.color.appFill01BackgroundColor)

        // This runs after super.onViewCreated and the background change, and it hands over the
        // arguments bundle unchanged.
        initFragment(fragment = FilterCustomersDialogFragment.newInstance(arguments))
    }

}
