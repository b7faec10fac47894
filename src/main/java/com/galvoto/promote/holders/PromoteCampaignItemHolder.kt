/*
 * Binds one promote campaign model into a FlexibleAdapter list row, filling name, type, status
 * badge, start and end dates, impressions and spent amount. The item owns the model and an
 * optional Actions callback. Each bind hands both to its ViewHolder, which keeps them so its click
 * handler can send taps on the more-options view or the row container to the matching callback.
 * Status SCHEDULED turns off the end date, separator and the impressions and spent views. A
 * missing Actions turns off the more-options view.
 */
package com.galvoto.promote.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.dateTimeMediumPickerFormat
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.promote.R
import com.galvoto.promote.databinding.RecyclerviewPromoteCampaignItemBinding
import com.galvoto.promote.models.PromoteCampaignItem
import com.galvoto.promote.models.PromoteStatusType
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PromoteCampaignItemHolder(
    private var campaignItem: PromoteCampaignItem,
    private val actions: Actions? = null
) : AbstractFlexibleItem<PromoteCampaignItemHolder.ViewHolder>(),
    IHolder<PromoteCampaignItem> {

    /**
     * Registered as the click listener for two views at construction, so a single onClick serves
     * both and branches on the clicked view's id.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        private var actions: Actions? = null
        /**
         * Null until the first bind calls update, and replaced on every later bind as the view is
         * recycled.
         */
        private var data: PromoteCampaignItem? = null
        val binding: RecyclerviewPromoteCampaignItemBinding

        init {
            binding = RecyclerviewPromoteCampaignItemBinding.bind(view)
            binding.promoteCampaignMoreOptionTextView.setOnClickListener(this)
            binding.promoteCampaignContainer.setOnClickListener(this)
        }

        /**
         * Called first in bindViewHolder so that a recycled holder forwards clicks with the
         * campaign it currently shows, not one bound earlier.
         */
        fun update(data: PromoteCampaignItem, actions: Actions?) {
            this.data = data
            this.actions = actions
        }

        override fun onClick(view: View?) {
            // Runs FlexibleViewHolder's own click handling before the campaign callbacks are
            // considered.
            super.onClick(view)
            // A click arriving before any bind has no model, so only the base handling above runs.
            val data = data ?: return

            when (view?.id) {
                // With a null actions the tap does nothing further; bind also passes false to
                // changeVisibility for this view in that case.
                R.id.promoteCampaignMoreOptionTextView -> actions?.onMoreOptionsClick(data)
                R.id.promoteCampaignContainer -> {
                    // The details callback gets only the id and name, not the whole model.
                    actions?.openCampaignDetails(data.id, data.name)
                }
            }
        }
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.let {
            holder.update(campaignItem, actions)
            val binding = holder.binding
            val context = binding.root.context

            binding.promoteCampaignNameTextView.text = campaignItem.name
            binding.promoteCampaignTypeTextView.text =
                campaignItem.campaignType.singularLabelRes.idToString(context)
            binding.promoteCampaignStatusBadgeTextView.setBadge(
                campaignItem.status.getLabelRes(),
                campaignItem.status.getBadgeState()
            )

            // Passes actions != null, so the more-options view is turned off when the item was
            // built without callbacks.
            binding.promoteCampaignMoreOptionTextView changeVisibility (actions != null)

            binding.promoteCampaignStartDateTextView.text = String.format(
                "%s: %s",
                com.galvoto.translations.R.string.lb_start.idToString(context),
                campaignItem.startDate?.dateTimeMediumPickerFormat()
            )
            // Passes false for a SCHEDULED campaign; for any other status the end line is turned
            // on.
            binding.promoteCampaignEndDateTextView changeVisibility(campaignItem.status != PromoteStatusType.SCHEDULED)
            // A continuous campaign shows only the continuously label and ignores endDate;
            // otherwise the text reads as the end label, a colon, then the formatted end date.
            binding.promoteCampaignEndDateTextView.text = if (campaignItem.isContinuously) {
                com.galvoto.translations.R.string.lb_continuously.idToString(context)
            } else {
                String.format(
                    "%s: %s",
                    com.galvoto.translations.R.string.lb_end.idToString(context),
                    campaignItem.endDate?.dateTimeMediumPickerFormat()
                )
            }

            // Same SCHEDULED test as the end date, so the separator is on exactly when the end
            // date is.
            binding.promoteCampaignEndSeparatorTextView changeVisibility(campaignItem.status != PromoteStatusType.SCHEDULED)
            binding.promoteCampaignImpressionsValueTextView changeVisibility(campaignItem.status != PromoteStatusType.SCHEDULED)
            binding.promoteCampaignImpressionsValueTextView.text =
                campaignItem.impressionsValue.toNumberFormat()
            binding.promoteCampaignSpentValueTextView changeVisibility (campaignItem.status != PromoteStatusType.SCHEDULED)
            binding.promoteCampaignSpentValueTextView.text = campaignItem.spentValue.moneyFormatLabel
            binding.promoteCampaignImpressionsLabelTextView changeVisibility (campaignItem.status != PromoteStatusType.SCHEDULED)
            binding.promoteCampaignSpentNameTextView changeVisibility (campaignItem.status != PromoteStatusType.SCHEDULED)
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getModel(): PromoteCampaignItem {
        return campaignItem
    }

    /**
     * Equality goes through getModel, so two holders wrapping equal campaign models count as the
     * same adapter item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PromoteCampaignItemHolder

        return model == other.model
    }

    /**
     * Holders whose models share an id share a hash, and equals then compares the full models.
     */
    override fun hashCode(): Int {
        return model.id
    }

    companion object {
        /**
         * Returned by getLayoutRes, which FlexibleAdapter also uses as this item's view type.
         */
        val LAYOUT_ID = R.layout.recyclerview_promote_campaign_item
        private const val TAG = "PROMOTE_CAMPAIGN_HOLDER"
    }

    /**
     * Implemented by the screen hosting the list; passing null to the holder makes the row
     * display-only apart from the base click handling.
     */
    interface Actions {
        fun onMoreOptionsClick(data: PromoteCampaignItem)
        fun openCampaignDetails(campaignId: Int, name: String)
    }
}
