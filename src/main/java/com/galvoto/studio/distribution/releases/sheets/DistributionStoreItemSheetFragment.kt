/*
 * Offers a single take-down option for one store. onCreate reads a DistributionStatus parcelable
 * from the arguments, and loadOptions builds one row from its store. The row label is a translated
 * template filled with the store's display name. A tap emits the Store on the shared takeDownStore
 * subject instead of acting directly, so a subscribed screen performs the take-down.
 */
package com.galvoto.studio.distribution.releases.sheets

import android.os.Bundle
import com.galvoto.designsystem.R
import com.galvoto.global.extensions.idToString
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.studio.distribution.models.DistributionStatus
import com.galvoto.studio.distribution.models.Store
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.subjects.PublishSubject
import com.galvoto.studio.R as StudioR
import com.galvoto.translations.R as TranslationsR

class DistributionStoreItemSheetFragment : SimpleOptionsSheetFragment() {

    override val tagName: String = TAG
    override val propertyName: String = NAME

    /**
     * Null when the arguments lack it or newInstance was given null, and the sheet then shows no
     * options.
     */
    private var distributionStatus: DistributionStatus? = null

    /*******************************/
    /*  * * * * * LIFECYCLE  * * * */
    /*******************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the untyped getParcelable overload, with the expected type coming from the field.
        distributionStatus = arguments?.getParcelable(KEY_DISTRIBUTION_STATUS)
    }

    override fun loadOptions(): MutableList<IFlexible<*>> {
        val options: MutableList<IFlexible<*>> = mutableListOf()

        // A status whose store is null also yields an empty list.
        distributionStatus?.store?.let { store: Store ->
            options.add(
                OptionSheetHolder(
                    Option(
                        icon = R.drawable.ic_blocked_line_24,
                        color = StudioR.color.profileMenuColor,
                        text = String.format(
                            TranslationsR.string.lb_take_down_from.idToString(context),
                            store.displayName
                        ),
                        onClick = { takeDownStore.onNext(store) }
                    ),
                    callbacks = mainActivityCallbacks
                )
            )
        }

        // Holds zero or one entry.
        return options
    }

    companion object {
        /**
         * Public, unlike NAME, so code outside the class can reference it.
         */
        const val TAG = "STORE_SHEET_FRAG"
        private const val NAME = "StoreBottomSheet"

        private const val KEY_DISTRIBUTION_STATUS = "DISTRIBUTION_STATUS_KEY"
        /**
         * Process-wide PublishSubject, so the Store reaches only subscribers attached before the
         * tap. An emission with no subscriber is dropped.
         */
        val takeDownStore = PublishSubject.create<Store>()

        fun newInstance(distributionStatus: DistributionStatus?) =
            DistributionStoreItemSheetFragment().apply {
                arguments = Bundle().apply {
                    // putParcelable accepts null, so a null status is stored and read back as
                    // null, which produces an empty sheet.
                    putParcelable(KEY_DISTRIBUTION_STATUS, distributionStatus)
                }
            }
    }
}
