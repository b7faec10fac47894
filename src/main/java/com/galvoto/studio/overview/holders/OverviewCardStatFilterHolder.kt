/*
 * Renders one overview statistic as a tappable filter card with a title and icon, a value and a
 * coloured percentage label, and reports taps through a callback. bindViewHolder first gives the
 * recycled ViewHolder the current data and callback through update, then fills the views from the
 * same data. The percentage colour comes from the data's percentage type and falls back to the app
 * secondary colour. That colour is applied both to the text and to its leading icon.
 */
package com.galvoto.studio.overview.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.tintColor
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewOverviewChartCardSubfilterBinding
import com.galvoto.studio.overview.models.OverviewStatData

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class OverviewCardStatFilterHolder(private val cardData : OverviewStatData,
                                   private val action : (OverviewStatData) -> Unit) :
        AbstractFlexibleItem<OverviewCardStatFilterHolder.ViewHolder>(),
        IHolder<OverviewStatData> {

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter),
            View.OnClickListener {

        /**
         * These live on the ViewHolder, which outlives any single item, and update replaces both
         * fields on every bind.
         */
        private var action : ((OverviewStatData) -> Unit)? = null
        private var cardData : OverviewStatData? = null
        val binding = RecyclerviewOverviewChartCardSubfilterBinding.bind(view)

        init {
            binding.chartCardContainer.setOnClickListener(this)
        }

        fun update(cardData: OverviewStatData, action: (OverviewStatData) -> Unit) {
            this.cardData = cardData
            this.action = action
        }

        override fun onClick(v: View?) {
            // Until the first bind, cardData is null and taps are dropped entirely, including the
            // base handling. After that, a tap on the container calls the callback with the bound
            // data, and any other view id falls through to the base FlexibleViewHolder click.
            cardData?.let { safeData ->
                when(v?.id) {
                    R.id.chartCardContainer -> action?.invoke(safeData)
                    else -> super.onClick(v)
                }
            }
        }
    }

    companion object {
        private const val TAG = "OCC_STAT_FILTER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_overview_chart_card_subfilter
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
                                holder: ViewHolder?, position: Int, payloads: MutableList<Any>) {
        holder?.update(cardData, action)
        holder?.binding?.run {
            val context = root.context

            chartCardTitleTextView.text = cardData.title.getLabelBasic(context)

            chartCardTitleImageView.setImageDrawable(cardData.title.drawableIcon?.let {
                it.idToDrawable(context)
            })

            chartCardPercentageTextView.run {

                // INVISIBLE rather than GONE keeps the label's space in the layout, so a card
                // without a percentage icon still lines up. Its text is set below either way.
                visibility = if (cardData.percentageLabel.drawableIcon == null) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }

                // The icon is tinted with the same colour that setTextColor applies below. A null
                // icon id leaves the start drawable empty.
                val percentageRightDrawable = cardData.percentageLabel.drawableIcon?.let {
                    it.idToDrawable(context)
                }?.tintColor((cardData.typePercentage?.textColorRes ?: R.color.appSecondaryColor).idToColor(context))

                setCompoundDrawablesRelativeWithIntrinsicBounds(percentageRightDrawable, null, null, null)
                text = cardData.percentageLabel.getLabelBasic(context)

                setTextColor(
                        (cardData.typePercentage?.textColorRes ?: R.color.appSecondaryColor).idToColor(context)
                )
            }

            // The separate percentage image view is always passed false, while the icon is drawn
            // as a compound drawable on the text view instead.
            chartCardPercentageImageView.changeVisibility(false)

            chartCardValueTextView.text = cardData.value.getLabelBasic(context)
        }
    }

    override fun getModel(): OverviewStatData = cardData

    override fun getLayoutRes(): Int = LAYOUT_ID

    /**
     * Like getModel, equality rests on the identity of cardData, not its contents.
     */
    override fun equals(other: Any?): Boolean = this === other ||
            (javaClass == other?.javaClass) &&
            (other is OverviewCardStatFilterHolder) &&
            (cardData === other.cardData)

    override fun hashCode(): Int = cardData?.hashCode() ?: 0
}
