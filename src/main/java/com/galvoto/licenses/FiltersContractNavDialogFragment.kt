/*
 * Hosts the contract filter flow inside a navigation dialog. The typed newInstance packs the
 * filters as a Parcelable and the contract type by enum name into one Bundle. That same Bundle is
 * handed on unchanged to FiltersContractFragment, which reads both values back using the keys
 * declared here.
 */
package com.galvoto.licenses

import android.os.Bundle
import android.view.View
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.licenses.models.ContractType
import com.galvoto.licenses.models.DataContractFilters

class FiltersContractNavDialogFragment: NavigationDialogFragment() {

    companion object {
        internal const val TAG = "FILTERS_CT_NAV_FRAG"
        private const val NAME = "FiltersCTNavigationPopup"
        /**
         * Both keys are internal so FiltersContractFragment can read its arguments under the same
         * names.
         */
        internal const val KEY_DATA_CONTRACT_FILTERS = "DATA_FILTERS_CT_KEY"
        internal const val KEY_TYPE = "TYPE_KEY"

        fun newInstance(extras: Bundle? = null): FiltersContractNavDialogFragment {
            val fragment = FiltersContractNavDialogFragment()
            fragment.arguments = extras
            return fragment
        }

        fun newInstance(
            dataContentFilters: DataContractFilters,
            type: ContractType
        ): FiltersContractNavDialogFragment {
            val bundle = Bundle()
            bundle.putParcelable(KEY_DATA_CONTRACT_FILTERS, dataContentFilters)
            // The type is stored by enum name, and the child screen turns it back into a constant
            // with ContractType.valueOf.
            bundle.putString(KEY_TYPE, type.name)
            return newInstance(bundle)
        }
    }

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val isPrivate: Boolean
        get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a filters parcel no child screen is started.
        if (arguments?.getParcelable<DataContractFilters>(KEY_DATA_CONTRACT_FILTERS) != null) {
            initFragment(FiltersContractFragment.newInstance(arguments))
        }
    }

}
