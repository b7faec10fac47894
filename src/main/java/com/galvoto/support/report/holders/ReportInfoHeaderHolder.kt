/*
 * Shows the selected report reason as an info row above the form. bindViewHolder writes the second
 * element of the reason's code pair as the title and the reason's message as the description. As
 * with the report header item, any two instances are equal and the hash is the layout id, so the
 * adapter treats them all as one item.
 */
package com.galvoto.support.report.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.support.R as SupportR
import com.galvoto.support.databinding.RecyclerviewReportInfoHeaderBinding
import com.galvoto.support.report.models.ReportReason
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class ReportInfoHeaderHolder(private val reportReason: ReportReason) :
    AbstractFlexibleItem<ReportInfoHeaderHolder.ViewHolder>() {


    /**
     * Equality ignores the held reason, and hashCode below stays consistent with it by using only
     * the layout id.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (javaClass == other?.javaClass && other is ReportInfoHeaderHolder)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.let { binding ->
            binding.titleTextView.text = reportReason.code.second
            binding.descriptionTextView.text = reportReason.message
        }
    }

    override fun hashCode(): Int {
        return LAYOUT_ID.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewReportInfoHeaderBinding.bind(view)
    }

    companion object {
        private const val TAG = "REPORT_INFO_HEADER_HOLDER"
        private val LAYOUT_ID = SupportR.layout.recyclerview_report_info_header
    }
}
