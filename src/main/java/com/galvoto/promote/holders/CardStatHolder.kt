/*
 * Shows a single stats figure as a clickable card in a FlexibleAdapter list, with an icon, an
 * upper-cased title and a value taken from the card's stats type and data. Because ViewHolders are
 * reused, each bind hands the current card data and click action to the holder through update. The
 * holder registers its click listener once, on the card container. A click passes the stored card
 * data to the action, and until update has run it is ignored.
 */
package com.galvoto.promote.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.promote.R
import com.galvoto.promote.databinding.RecyclerviewCardItemStatsBinding
import com.galvoto.promote.models.StatsCardData
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.Locale

/**
 * The click action defaults to a no-op, so callers can omit it.
 */
class CardStatHolder(private val cardData: StatsCardData,
                     private val action: (statsCardData: StatsCardData) -> Unit = {})
    : AbstractFlexibleItem<CardStatHolder.ViewHolder>(), IHolder<StatsCardData> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>?, holder: ViewHolder?, position: Int, payloads: List<Any?>?) {
        if (holder == null) return
        // Refreshing the data and action on each bind keeps a recycled holder from reporting a
        // card it no longer shows.
        holder.update(cardData, action)

        holder.binding.run {
            val context = this.root.context

            cardItemStatsImageView.setImageDrawable(cardData.statsType.getStatsTypeIcon().idToDrawable(context))
            // Locale.ROOT keeps the upper-casing the same whatever the device language.
            cardItemStatsTitleTextView.text = cardData.statsType.getStatsTypeLabel().idToString(context)
                .uppercase(Locale.ROOT)
            // A card with no value shows "-".
            cardItemStatsValueTextView.text = cardData.value ?: "-"
        }
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter), View.OnClickListener {

        val binding = RecyclerviewCardItemStatsBinding.bind(view)

        /**
         * Null until the first update; onClick relies on this to skip clicks that come before a
         * bind.
         */
        private var cardData: StatsCardData? = null
        private var action: ((statsCardData: StatsCardData) -> Unit)? = null

        init {
            // The listener is set once here, and the data it reports is replaced on each update.
            binding.chartCardContainer.setOnClickListener(this)
        }

        fun update(cardData: StatsCardData, action: (statsCardData: StatsCardData) -> Unit) {
            this.cardData = cardData
            this.action = action
        }

        override fun onClick(view: View?) {
            // Clicks that come before the first update do nothing.
            val cardData = cardData ?: return

            when (view?.id) {
                // Clicks on other views go to FlexibleViewHolder's own handling.
                R.id.chartCardContainer -> action?.invoke(cardData)
                else -> super.onClick(view)
            }
        }
    }

    // Two items are equal only if they hold the very same StatsCardData instance, not merely equal
    // data.
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            cardData !== (other as? CardStatHolder)?.cardData -> false
            else -> true
        }
    }

    // Identical instances hash the same, so this agrees with equals.
    override fun hashCode(): Int {
        return cardData.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): StatsCardData {
        return cardData
    }

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_card_item_stats
        private const val TAG = "CARD_STATS_HOLDER"
    }
}
