/*
 * Shows a report's header row in a FlexibleAdapter list. The item keeps a ReportHeader, the
 * adapter asks it for a ViewHolder that binds the row layout, and bindViewHolder pushes the
 * header's avatar and title into that row. Equality and hash depend only on the class and layout,
 * so the adapter sees every instance as the same item.
 */
package com.galvoto.support.report.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.models.images.ImageFormat
import com.galvoto.support.R as SupportR
import com.galvoto.global.R as DesignR
import com.galvoto.support.databinding.RecyclerviewReportHeaderBinding
import com.galvoto.support.report.models.ReportHeader
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class ReportHeaderHolder(private var reportHeader: ReportHeader) :
    AbstractFlexibleItem<ReportHeaderHolder.ViewHolder>() {

    override fun getLayoutRes(): Int = LAYOUT_ID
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
        // The holder parameter is nullable in the adapter's signature; when it is null, nothing is
        // bound.
        holder?.binding?.let { binding ->
            binding.iconAvatarImageView.updateAvatar(
                avatar = reportHeader.avatar,
                placeholder = DesignR.drawable.bg_placeholder,
                sideSize = SupportR.dimen.supportReportHeaderImageSideSize,
                imageFormat = ImageFormat.CIRCLE
            )
            binding.titleTextView.text = reportHeader.title
        }
    }
    /**
     * The hash uses only the layout id, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = LAYOUT_ID.hashCode()
    override fun equals(other: Any?): Boolean {
        // Any two ReportHeaderHolder instances compare equal whatever header they hold, so
        // swapping in a new header does not make the adapter see a different item.
        return this === other || (javaClass == other?.javaClass && other is ReportHeaderHolder)
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewReportHeaderBinding.bind(view)
    }

    companion object {
        private const val TAG = "REPORT_HEADER_HOLDER"
        private val LAYOUT_ID = SupportR.layout.recyclerview_report_header
    }
}
