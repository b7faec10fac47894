/*
 * Shows a promote campaign's settings as one card in a FlexibleAdapter list: the promoted content
 * with its artwork and title, keywords, locations, daily budget, bid amount and start and end
 * dates. createViewHolder builds a ViewHolder that binds the layout's views once, and
 * bindViewHolder then fills every view from the held PromoteCampaignDetailsItem each time the row
 * is bound. Location codes become display names through the countryNameAction lambda given by the
 * caller. Equality and hash both follow the model, so two items holding equal campaign details
 * count as the same item.
 */
package com.galvoto.promote.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.dateTimeMediumPickerFormat
import com.galvoto.global.extensions.idToString
import com.galvoto.promote.R
import com.galvoto.promote.databinding.RecyclerviewCampaignSettingsCardBinding
import com.galvoto.promote.models.PromoteCampaignDetailsItem
import com.galvoto.translations.R as TranslationsR
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Holds the campaign details to show and a lookup that maps a country code to the name displayed
 * in the locations row.
 */
class CampaignSettingsCardHolder(
                                 private var promoteCampaignDetailsItem: PromoteCampaignDetailsItem,
                                 private val countryNameAction: (countryCode:String) -> String): AbstractFlexibleItem<CampaignSettingsCardHolder.ViewHolder>(), IHolder<PromoteCampaignDetailsItem> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: List<Any?>?) {
        // With no holder there are no views to fill, so the bind does nothing.
        if (holder == null) return

        holder.binding.run {
            val context = this.root.context

            // Produces "label (type)", where the part in brackets is the singular label of the
            // campaign's content type.
            campaignSettingsCardPromotedContentTextView.text = kotlin.String.format("%s (%s)",
                TranslationsR.string.lb_promoted_content.idToString(context),
                promoteCampaignDetailsItem.meta.type.singularLabelRes.idToString(context)
            )

            // The artwork is null when the settings have no content, while the placeholder and
            // image format both come from the campaign type.
            campaignSettingsCardContentAvatarImageView.updateAvatar(
                promoteCampaignDetailsItem.settings.content?.artwork,
                promoteCampaignDetailsItem.meta.type.getItemPlaceholderRes(),
                R.dimen.campaignItemImageSideSize,
                promoteCampaignDetailsItem.meta.type.getFormat()
            )

            // A campaign without content leaves the title empty.
            campaignSettingsCardContentTitleTextView.text = promoteCampaignDetailsItem.settings.content?.title

            // The identity lambda joins the keywords unchanged, so ["a", "b"] gives "a, b".
            campaignSettingsCardKeywordsTextView.setData(
                TranslationsR.string.lb_keywords.idToString(context),
                promoteCampaignDetailsItem.settings.keywords.joinToString(", ") { it }
                    .run {
                        // An empty keyword list joins to "", which is replaced by the default
                        // label.
                        if (this.isEmpty()) TranslationsR.string.lb_default.idToString(context) else this
                    })

            campaignSettingsCardLocationsTextView.setData(
                TranslationsR.string.lb_locations.idToString(context),
                promoteCampaignDetailsItem.settings.locations.joinToString(", ") { countryNameAction(it) }
                    .run {
                        // Each code is mapped through countryNameAction, so ["US", "DE"] becomes
                        // two names joined by ", ", and an empty list shows the global label
                        // instead.
                        if (this.isEmpty()) TranslationsR.string.lb_global.idToString(context) else this
                    })

            // A missing daily budget shows a bare "0" rather than a money-formatted label.
            campaignSettingsCardDailyBudgetTextView.setData(
                TranslationsR.string.lb_daily_budget.idToString(context),
                promoteCampaignDetailsItem.meta.dailyBudget?.moneyFormatLabel ?: "0"
            )

            // A missing bid amount falls back to a bare "0" as well.
            campaignSettingsCardBindAmountTextView.setData(
                TranslationsR.string.lb_bid_amount.idToString(context),
                promoteCampaignDetailsItem.settings.bidAmount?.moneyFormatLabel ?: "0"
            )

            // A missing start date leaves the value empty.
            campaignSettingsCardStartDateTextView.setData(
                TranslationsR.string.lb_start_date.idToString(context),
                promoteCampaignDetailsItem.meta.startDate
                    ?.dateTimeMediumPickerFormat() ?: ""
            )

            campaignSettingsCardEndDateTextView.setData(
                TranslationsR.string.lb_end_date.idToString(context), when {
                    // A continuous campaign shows the continuous label even if it has an end date;
                    // otherwise a set end date is formatted, and with neither the value is empty.
                    promoteCampaignDetailsItem.isContinuously -> TranslationsR.string.lb_continuously.idToString(context)
                    promoteCampaignDetailsItem.meta.endDate != null -> promoteCampaignDetailsItem.meta.endDate?.dateTimeMediumPickerFormat()
                    else -> null
                } ?: ""
            )
        }
    }

    /**
     * Binds the card layout's views once when the holder is created and reuses them on every later
     * bind.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>)
        : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewCampaignSettingsCardBinding.bind(view)
    }

    /**
     * Items are equal when they are of the same class and their models are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CampaignSettingsCardHolder

        return model == other.model
    }

    /**
     * Hashes the model, matching the model-based equals.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    companion object {
        /**
         * Used by getLayoutRes; FlexibleAdapter also uses the layout resource as the row's view
         * type.
         */
        val LAYOUT_ID = R.layout.recyclerview_campaign_settings_card
        private const val TAG = "CAMPAIGN_SETTINGS_CARD_HOLDER"
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * Returns the campaign details passed to the constructor.
     */
    override fun getModel(): PromoteCampaignDetailsItem {
        return promoteCampaignDetailsItem
    }
}
