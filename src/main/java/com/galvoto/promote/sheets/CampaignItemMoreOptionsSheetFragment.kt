/*
 * Shows a bottom sheet of actions for one promoted campaign and reports the chosen action through
 * a shared stream. newInstance stores the campaign in the fragment arguments, and onCreate reads
 * it back. loadOptions then builds the option rows: a view-details row first, then one row for
 * each status check that passes. Clicking a row sends the campaign together with the matching
 * action type to the companion subject, and any subscriber receives it.
 */
package com.galvoto.promote.sheets

import android.os.Bundle
import com.galvoto.global.R
import com.galvoto.models.menus.Option
import com.galvoto.promote.models.CampaignMoreOptionsType
import com.galvoto.promote.models.PromoteCampaignItem
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.Pair

class CampaignItemMoreOptionsSheetFragment : SimpleOptionsSheetFragment() {

    companion object {
        const val TAG = "CAMPAIGN_ID_MORE_OPTION_SHEET_FRAG"
        private const val NAME = "CampaignItemMoreOptionsSheet"
        private const val KEY_ITEM = "ITEM_KEY"

        /**
         * This subject lives in the companion, so every sheet instance shares it. A PublishSubject
         * replays nothing, so a subscriber only sees clicks made after it subscribes.
         */
        val onCampaignMoreOptionClick: PublishSubject<Pair<PromoteCampaignItem, CampaignMoreOptionsType>> = PublishSubject.create()

        /**
         * The campaign travels in the arguments Bundle rather than a constructor parameter, so a
         * recreated fragment still finds it.
         */
        fun newInstance(promoteCampaignItem: PromoteCampaignItem): CampaignItemMoreOptionsSheetFragment {
            val sheet = CampaignItemMoreOptionsSheetFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_ITEM, promoteCampaignItem)
            sheet.arguments = bundle
            return sheet
        }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME

    /**
     * This stays null until onCreate reads the arguments, and also stays null if they hold no
     * campaign.
     */
    var promoteCampaignItem: PromoteCampaignItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This reads back the Parcelable that newInstance stored under KEY_ITEM.
        promoteCampaignItem = arguments?.getParcelable(KEY_ITEM)
    }

    override fun loadOptions() : List<IFlexible<*>> {
        // With no campaign there is nothing to act on, so the sheet gets an empty option list.
        val item = promoteCampaignItem ?: return emptyList()
        val list = mutableListOf<IFlexible<*>>()

        // The details row does not depend on status, so it always comes first whenever a campaign
        // is present.
        list.add(
            OptionSheetHolder(
                Option(
                    title = com.galvoto.translations.R.string.lb_view_details,
                    color = R.color.appPrimaryColor,
                    onClick = {onCampaignMoreOptionClick.onNext(Pair(item, CampaignMoreOptionsType.VIEW_DETAILS))}
                ),
                mainActivityCallbacks
            )
        )

        // Each check below runs on its own, so one status can show several rows. They always
        // appear in this order: cancel, pause, update payment, resume, end.
        if (item.status.hasTheAbilityToCancelCampaign()) {
            list.add(
                OptionSheetHolder(
                    Option(
                        title = com.galvoto.translations.R.string.lb_cancel,
                        color = R.color.appPrimaryColor,
                        onClick = {onCampaignMoreOptionClick.onNext(Pair(item, CampaignMoreOptionsType.CANCEL_PAYMENT))}
                    ),
                    mainActivityCallbacks
                )
            )
        }

        // The pause label sends STOP_CAMPAIGN, so subscribers handle pausing under that type.
        if (item.status.hasTheAbilityToStopCampaign()) {
            list.add(
                OptionSheetHolder(
                    Option(
                        title = com.galvoto.translations.R.string.lb_pause,
                        color = R.color.appPrimaryColor,
                        onClick = {onCampaignMoreOptionClick.onNext(Pair(item, CampaignMoreOptionsType.STOP_CAMPAIGN))}
                    ),
                    mainActivityCallbacks
                )
            )
        }
        if (item.status.hasTheAbilityToUpdatePaymentDetails()) {
            list.add(
                OptionSheetHolder(
                    Option(
                        title = com.galvoto.translations.R.string.lb_update_payment_details,
                        color = R.color.appPrimaryColor,
                        onClick = {onCampaignMoreOptionClick.onNext(Pair(item, CampaignMoreOptionsType.UPDATE_PAYMENT))}
                    ),
                    mainActivityCallbacks
                )
            )
        }
        if (item.status.hasTheAbilityToResumeCampaign()) {
            list.add(
                OptionSheetHolder(
                    Option(
                        title = com.galvoto.translations.R.string.lb_resume_campaign,
                        color = R.color.appPrimaryColor,
                        onClick = {onCampaignMoreOptionClick.onNext(Pair(item, CampaignMoreOptionsType.RESUME_CAMPAIGN))}
                    ),
                    mainActivityCallbacks
                )
            )
        }
        if (item.status.hasTheAbilityToEndCampaign()) {
            list.add(
                OptionSheetHolder(
                    Option(
                        title = com.galvoto.translations.R.string.lb_end_campaign,
                        color = R.color.appPrimaryColor,
                        onClick = {onCampaignMoreOptionClick.onNext(Pair(item, CampaignMoreOptionsType.END_CAMPAIGN))}
                    ),
                    mainActivityCallbacks
                )
            )
        }

        // The rows come back in the order they were added.
        return list
    }
}
