/*
 * Hosts the content filter screen inside a navigation dialog. The newInstance overload that takes
 * filter data packs those filters and a pro-kit flag into the arguments bundle. onViewCreated
 * reads both back, keeps the flag, and starts the inner FiltersContentFragment only when filter
 * data is present. The flag is exposed through isToShowProKitFilter from ContentFilterCallbacks.
 */
package com.galvoto.content.shared.dialogs.filters

import android.os.Bundle
import android.view.View
import com.galvoto.content.shared.interfaces.ContentFilterCallbacks
import com.galvoto.content.shared.models.DataContentFilters
import com.galvoto.dialogs.NavigationDialogFragment

class FiltersContentNavDialogFragment : NavigationDialogFragment(), ContentFilterCallbacks {

    companion object {
        const val TAG = "FILTERS_CT_NAV_FRAG"
        const val KEY_DATA_CONTENT_FILTERS = "DATA_FILTERS_CT_KEY"
        const val KEY_HAS_PRO_KIT = "HAS_PRO_KIT_KEY"
        private const val NAME = "FiltersCTNavigationPopup"

        /**
         * Extras may be null, in which case onViewCreated finds no filters and starts no child
         * screen.
         */
        fun newInstance(extras: Bundle? = null): FiltersContentNavDialogFragment {
            val fragment = FiltersContentNavDialogFragment()
            fragment.arguments = extras
            return fragment
        }

        /**
         * The pro-kit flag defaults to false when the caller does not pass it.
         */
        fun newInstance(
            dataContentFilters: DataContentFilters,
            hasProKitFilter: Boolean = false
        ): FiltersContentNavDialogFragment {
            val args = Bundle()
            args.putParcelable(KEY_DATA_CONTENT_FILTERS, dataContentFilters)
            args.putBoolean(KEY_HAS_PRO_KIT, hasProKitFilter)
            return newInstance(args)
        }
    }

    /**
     * Stays false until onViewCreated runs, so any earlier query reports false.
     */
    private var isToShowProKit: Boolean = false

    override val tagName: String get() = TAG

    override val propertyName: String get() = NAME

    override val isPrivate: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or key both give false.
        isToShowProKit = arguments?.getBoolean(KEY_HAS_PRO_KIT, false) ?: false

        // The parsed filters only gate the child; the child receives the whole arguments bundle
        // instead.
        arguments?.getParcelable<DataContentFilters>(KEY_DATA_CONTENT_FILTERS)?.let {
            initFragment(FiltersContentFragment.newInstance(arguments))
        }
    }

    override fun isToShowProKitFilter(): Boolean = isToShowProKit
}
