/*
 * Builds a bottom sheet listing the deal actions allowed for one offer. newInstance packs the
 * offer id and the allowed actions into the fragment arguments, and loadOptions reads them back
 * and turns each supported action into a clickable option row. Each row's click pushes its Action
 * into a subject held on the companion object, so subscribers learn which action was picked
 * without holding a reference to the sheet instance. Rows always appear in the order cancel,
 * accept, counter, paid, pay, whatever order the actions were passed in.
 */
package com.galvoto.negotiations.sheets

import android.os.Bundle
import com.galvoto.designsystem.R
import com.galvoto.models.menus.Option
import com.galvoto.models.negotiations.Action
import com.galvoto.negotiations.NegotiationsWrapper
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.subjects.PublishSubject

class NegotiationOptionsSheetFragment : SimpleOptionsSheetFragment() {
    override val propertyName = NAME

    override val tagName = TAG

    /**
     * Returns an empty list when the arguments are missing, the offer id is absent or -1, or the
     * actions array is missing. Otherwise it returns one OptionSheetHolder for each of the five
     * handled actions present in the list, and any other Action values are ignored.
     */
    override fun loadOptions(): MutableList<IFlexible<*>> {
        val optionList = mutableListOf<IFlexible<*>>()
        var cancelOption: Option
        var acceptOption: Option
        var counterOption: Option
        var paidOption: Option
        var payOption: Option

        // getInt falls back to -1 when the key is absent, and takeIf turns -1 into null, so an
        // offer id of -1 given to newInstance is treated as no id and yields no rows.
        val offerId = arguments?.getInt(KEY_OFFER_ID, -1)?.takeIf{ it != -1 }
        if(offerId != null) {
            // filterIsInstance drops array entries that are not Action, so duplicates stay
            // harmless because contains is used below. A missing array returns the still-empty
            // list early.
            val actions = arguments?.getParcelableArray(KEY_ACTIONS)?.toList()?.filterIsInstance<Action>() ?: return optionList
            if (actions.contains(Action.CANCEL)) {
                cancelOption = Option(
                    icon = R.drawable.ic_close_x_line_24,
                    color = com.galvoto.global.R.color.appPrimaryColor,
                    title = com.galvoto.translations.R.string.lb_cancel_deal,
                    onClick = {
                        onOfferActionPerformedFromSheet.onNext(Action.CANCEL)
                    }
                )

                // Each holder also receives mainActivityCallbacks from the base sheet alongside
                // the option.
                optionList.add(
                    OptionSheetHolder(
                        cancelOption,
                        mainActivityCallbacks
                    )
                )
            }

            if (actions.contains(Action.ACCEPT)) {
                acceptOption = Option(
                    icon = R.drawable.ic_check_line_24,
                    color = com.galvoto.global.R.color.appPrimaryColor,

                    title = com.galvoto.translations.R.string.lb_accept_deal,
                    onClick = {
                        onOfferActionPerformedFromSheet.onNext(Action.ACCEPT)
                    }
                )

                optionList.add(
                    OptionSheetHolder(
                        acceptOption,
                        mainActivityCallbacks
                    )
                )
            }

            if (actions.contains(Action.COUNTER)) {
                counterOption = Option(
                    icon = R.drawable.ic_lightning_01_line_24,
                    color = com.galvoto.global.R.color.appPrimaryColor,

                    title = com.galvoto.translations.R.string.lb_send_counter_offer,
                    onClick = {
                        onOfferActionPerformedFromSheet.onNext(Action.COUNTER)
                    }
                )

                optionList.add(
                    OptionSheetHolder(
                        counterOption,
                        mainActivityCallbacks
                    )
                )
            }

            if (actions.contains(Action.PAID)) {
                paidOption = Option(
                    icon = R.drawable.ic_transaction_01_line_24,
                    color = com.galvoto.global.R.color.appPrimaryColor,

                    title = com.galvoto.translations.R.string.lb_show_transaction,
                    onClick = {
                        onOfferActionPerformedFromSheet.onNext(Action.PAID)
                    }
                )

                optionList.add(
                    OptionSheetHolder(
                        paidOption,
                        mainActivityCallbacks
                    )
                )
            }

            // The pay row needs both the PAY action and a false result from
            // NegotiationsWrapper.isItemInCart. For example, actions [ACCEPT, PAY] for an offer
            // already in the cart give only the accept row.
            if (actions.contains(Action.PAY) && !NegotiationsWrapper.isItemInCart(offerId)) {
                payOption = Option(
                    icon = R.drawable.ic_check_line_24,
                    color = com.galvoto.global.R.color.appPrimaryColor,

                    title = com.galvoto.translations.R.string.lb_add_items_to_cart,
                    onClick = {
                        onOfferActionPerformedFromSheet.onNext(Action.PAY)
                    }
                )

                optionList.add(
                    OptionSheetHolder(
                        payOption,
                        mainActivityCallbacks
                    )
                )
            }
        }

        return optionList
    }

    companion object {
        const val TAG = "NEG_OPT_SHEET_FRAG"
        private const val NAME = "NegotiationOptionsSheet"

        private const val KEY_OFFER_ID = "OFFER_ID_KEY"
        private const val KEY_ACTIONS = "ACTIONS_KEY"

        /**
         * One subject is shared by every sheet for the life of the process. A PublishSubject
         * delivers only to observers subscribed at the moment of onNext, so a click made while
         * nobody is subscribed is not replayed later.
         */
        val onOfferActionPerformedFromSheet = PublishSubject.create<Action>()

        fun newInstance(
            offerId:Int,
            actions: List<Action>
        ): NegotiationOptionsSheetFragment {
            return NegotiationOptionsSheetFragment().also { fragment->
                val args = Bundle()
                args.putInt(KEY_OFFER_ID, offerId)
                // The list is stored as a Parcelable array under KEY_ACTIONS, which is the form
                // loadOptions reads back with getParcelableArray.
                args.putParcelableArray(KEY_ACTIONS, actions.toTypedArray())
                fragment.arguments = args
            }
        }
    }
}
