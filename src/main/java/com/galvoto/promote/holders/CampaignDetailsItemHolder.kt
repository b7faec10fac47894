/*
 * Shows one promotion campaign as a FlexibleAdapter list row: content type, start and end dates,
 * daily budget, amount spent, a status badge, and end, cancel, stop and resume buttons. The
 * adapter calls createViewHolder and then bindViewHolder. Binding first hands the item's data and
 * Actions callback to the ViewHolder, then fills the views from that data. The buttons' visibility
 * follows the campaign status. The ViewHolder's click handler reads the stored pair and forwards
 * the tapped button to the matching Actions method. Equality and hashing use only the model, so
 * the adapter treats items with equal data as the same row.
 */
package com.galvoto.promote.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.dateTimeMediumPickerFormat
import com.galvoto.global.extensions.idToString
import com.galvoto.promote.R
import com.galvoto.promote.databinding.RecyclerviewCampaignCardItemDetailsBinding
import com.galvoto.promote.models.PromoteCampaignDetailsItem
import com.galvoto.promote.models.PromoteStatusType
import com.galvoto.translations.R as TranslationsR
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class CampaignDetailsItemHolder(private var data: PromoteCampaignDetailsItem, private var actions: Actions) :
    AbstractFlexibleItem<CampaignDetailsItemHolder.ViewHolder>(), IHolder<PromoteCampaignDetailsItem>{

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter),

        View.OnClickListener {

        /**
         * Both stay null until addActions runs on bind, so clicks on a holder that was never bound
         * are ignored.
         */
        private var data: PromoteCampaignDetailsItem? = null
        private var actions: Actions? = null

        /**
         * The super call runs first so FlexibleViewHolder keeps its own click handling. Then the
         * tap is routed by view id, and an id matching none of the four buttons does nothing.
         */
        override fun onClick(view: View?) {
            super.onClick(view)

            val data = data ?: return

            when (view?.id) {
                binding.campaignCardItemDetailsEndButton.id -> actions?.onEndCampaign(data)
                binding.campaignCardItemDetailsCancelButton.id -> actions?.onCancelCampaign(data)
                binding.campaignCardItemDetailsStopButton.id -> actions?.onStopCampaign(data)
                binding.campaignCardItemDetailsResumeButton.id -> actions?.onResumeCampaign(data)
            }
        }

        /**
         * Built once per holder, with all four buttons sharing this listener; that shared listener
         * is why onClick has to tell them apart by id.
         */
        val binding = RecyclerviewCampaignCardItemDetailsBinding.bind(view).apply {
            campaignCardItemDetailsEndButton.setOnClickListener(this@ViewHolder)
            campaignCardItemDetailsCancelButton.setOnClickListener(this@ViewHolder)
            campaignCardItemDetailsStopButton.setOnClickListener(this@ViewHolder)
            campaignCardItemDetailsResumeButton.setOnClickListener(this@ViewHolder)
        }

        /**
         * Runs on every bind, so a recycled holder always forwards clicks for the item it
         * currently shows.
         */
        fun addActions(actions: Actions, data: PromoteCampaignDetailsItem?) {
            this.actions = actions
            this.data = data
        }
    }

    companion object {
        private const val TAG = "CAMPAIGN_DETAILS_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_campaign_card_item_details
    }

    interface Actions {
        fun onCancelCampaign(data: PromoteCampaignDetailsItem)
        fun onResumeCampaign(data: PromoteCampaignDetailsItem)
        fun onStopCampaign(data: PromoteCampaignDetailsItem)
        fun onEndCampaign(data: PromoteCampaignDetailsItem)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {

        // This comes before the views are filled, so the buttons made visible below already report
        // this item's data.
        holder?.addActions(actions, data)

        holder?.binding?.run {

            val context = root.context

            campaignCardItemDetailsTypeView.setData(
                TranslationsR.string.lb_content_type.idToString(context),
                data.meta.type.singularLabelRes.idToString(context)
            )

            campaignCardItemDetailsStartDateView.apply {
                // The row is hidden when there is no start date, and setData is skipped too, so a
                // hidden row keeps whatever text it last had.
                changeVisibility(data.meta.startDate != null)

                data.meta.startDate?.let {
                    setData(
                        TranslationsR.string.lb_start_date.idToString(context),
                        it.dateTimeMediumPickerFormat()
                    )
                }

            }
            campaignCardItemDetailsEndDateView.setData(
                TranslationsR.string.lb_end_date.idToString(context),
                if(data.isContinuously) {
                    TranslationsR.string.lb_continuously.idToString(context)
                } else {
                    data.meta.endDate?.let {
                        it.dateTimeMediumPickerFormat()
                    }
                }
            )

            // Unlike the start date, setData is called even when the budget is null, so a hidden
            // row receives a null value.
            campaignCardItemDetailsDailyBudgetView.changeVisibility(data.meta.dailyBudget != null).also {
                campaignCardItemDetailsDailyBudgetView.setData(
                    TranslationsR.string.lb_daily_budget.idToString(context),
                    data.meta.dailyBudget?.moneyFormatLabel
                )
            }

            // This row is never hidden; a missing amount passes null as the value.
            campaignCardItemDetailsAmountSpentView.setData(
                TranslationsR.string.lb_amount_spent.idToString(context),
                data.meta.amountSpent?.moneyFormatLabel
            )

            campaignCardItemDetailsStatusBadgeTextView.setBadge(data.meta.status.getLabelRes(), data.meta.status.getBadgeState())

            // The container and the separator use the same test: both are hidden only for
            // FINALIZED.
            campaignCardItemDetailsButtonsContainer.changeVisibility(data.meta.status != PromoteStatusType.FINALIZED)
            campaignCardItemDetailsSeparatorView.changeVisibility( if(data.meta.status != PromoteStatusType.FINALIZED) true else false )

            // Each button is checked on its own, so any number of them, from none to all four, can
            // show for a given status.
            campaignCardItemDetailsCancelButton.changeVisibility(data.meta.status.hasTheAbilityToCancelCampaign())
            campaignCardItemDetailsResumeButton.changeVisibility(data.meta.status.hasTheAbilityToResumeCampaign())
            campaignCardItemDetailsEndButton.changeVisibility(data.meta.status.hasTheAbilityToEndCampaign())
            campaignCardItemDetailsStopButton.changeVisibility(data.meta.status.hasTheAbilityToStopCampaign())

        }

    }

    /**
     * The actions callback is ignored, so two items built from equal data compare equal; hashCode
     * matches this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CampaignDetailsItemHolder) return false

        return model == other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): PromoteCampaignDetailsItem {
        return data
    }
}
