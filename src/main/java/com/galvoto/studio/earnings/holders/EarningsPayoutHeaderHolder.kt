/*
 * Draws a header row for a FlexibleAdapter list as a donut pie chart of earnings, one slice per
 * graph entry, with the summed total written in the hole. On bind, getValues walks graphData once
 * to collect slice values, their colours and the total. getCenterText turns that total into a
 * two-line styled span. bindViewHolder then wraps the slices in a data set and hands it to the
 * chart. Chart appearance is set once in the view holder's init block, so binding only swaps data.
 * The state field is never read in this class.
 */
package com.galvoto.studio.earnings.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToFont
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.global.span.spanBeat
import com.galvoto.global.span.style
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewEarningsPayoutHeaderBinding
import com.galvoto.studio.earnings.models.DistroEarningsGraph
import com.galvoto.views.enums.ViewState
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * The order of graphData sets the slice order, and each slice takes its colour from the same
 * element.
 */
class EarningsPayoutHeaderHolder(private val graphData: List<DistroEarningsGraph>, var state: ViewState = ViewState.LOADED) : AbstractFlexibleItem<EarningsPayoutHeaderHolder.ViewHolder>() {

    companion object {

        private const val TAG = "EARNINGS_PAYOUT_HEADER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_earnings_payout_header
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(view: View,
                                  adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder =
            ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                                holder: ViewHolder?,
                                position: Int,
                                payloads: MutableList<Any>?) {
        // Does nothing when the adapter passes a null holder.
        holder?.binding?.run {
            val values = getValues(holder)

            // values.third is the plain sum of entry values; for example, 120.0 and 80.0 give
            // 200.0, shown in money format.
            chart.centerText = getCenterText(holder, values.third)

            val set = PieDataSet(values.first, "")
            set.sliceSpace = 0f
            set.setDrawValues(false)
            // The colours are index-aligned with the entries, so the colour at position i paints
            // slice i.
            set.colors = values.second

            val data = PieData(set)
            // Passing the chart lets the formatter show percentages, because the holder turns on
            // setUsePercentValues in its init block.
            data.setValueFormatter(PercentFormatter(chart))

            chart.data = data
            // Clears any highlight left on a recycled view from an earlier bind.
            chart.highlightValue(null)
            chart.invalidate()
        }

    }

    /**
     * The hash comes from the list's contents, while equals matches only the same instance.
     */
    override fun hashCode(): Int = graphData.hashCode()

    // Only the same instance counts as equal; the class check alone never yields true.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return false
    }

    /**
     * The money value goes on the first line and the net-earnings label goes on the second, each
     * with its own size, colour and font.
     */
    private fun getCenterText(holder: ViewHolder, total: Double): CharSequence {
        val context = holder.itemView.context

        val tvValueStyle = style {
            setTextSize(R.dimen.earnings_graph_value_text_size.idToDimen(context))
            setTextColor(R.color.appPrimaryColor.idToColor(context))
            setTypeface(com.galvoto.global.R.font.poppins_semi_bold.idToFont(context))
        }
        val tvLabelStyle = style {
            setTextSize(R.dimen.earnings_graph_label_text_size.idToDimen(context))
            setTextColor(R.color.appSecondaryColor.idToColor(context))
            setTypeface(com.galvoto.global.R.font.poppins_regular.idToFont(context))
        }

        return spanBeat {
            spanBeat {
                setText(total.toMoneyFormat())
                setStyle(tvValueStyle)
            }
            spanBeat("\n")
            spanBeat {
                setText(com.galvoto.translations.R.string.lb_net_earnings.idToString(context))
                setStyle(tvLabelStyle)
            }
        }
    }

    /**
     * Runs in a single pass. An empty graphData gives empty lists and a total of 0.0, so the chart
     * gets a data set with no slices. For example, values 30.0 and 70.0 become slices 30f and 70f,
     * which are 30% and 70% of the ring.
     */
    private fun getValues(holder: ViewHolder): Triple<ArrayList<PieEntry>, ArrayList<Int>, Double> {
        val context = holder.itemView.context

        val entries: ArrayList<PieEntry> = ArrayList()
        val colors: ArrayList<Int> = ArrayList()

        var total = 0.0

        graphData.forEach {
            total += it.value

            colors.add(it.colorRes.idToColor(context))
            entries.add(PieEntry(it.value.toFloat()))
        }

        return Triple(entries, colors, total)
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewEarningsPayoutHeaderBinding.bind(view)

        /**
         * Runs once per inflated view, so the 1400 ms Y animation starts only when the holder is
         * created, not on each rebind.
         */
        init {
            binding.chart.apply {
                isRotationEnabled = false
                setHighlightPerTapEnabled(false)
                isDrawHoleEnabled = true
                setUsePercentValues(true)
                setDrawCenterText(true)
                setDrawEntryLabels(false)
                setTransparentCircleRadius(0f)
                // With the hole at 85 percent of the radius and no transparent circle, only a thin
                // coloured ring is left around the centre text.
                holeRadius = 85f
                description.isEnabled = false
                legend.isEnabled = false
                animateY(1400, Easing.EaseInOutQuad)
                setExtraOffsets(0f, 0f, 0f, 0f)
            }
        }
    }
}
