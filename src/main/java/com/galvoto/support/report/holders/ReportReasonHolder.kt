/*
 * Renders one tappable report reason and forwards taps on its container to a callback. The item
 * stores the reason and the action. Each bind copies both into the recycled ViewHolder through
 * update, so a tap reports the reason last bound to that row. Unlike the header items, equality
 * and hash follow the wrapped ReportReason object, which the item also exposes to the adapter as
 * its model.
 */
package com.galvoto.support.report.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.support.R
import com.galvoto.support.databinding.RecyclerviewReportReasonBinding
import com.galvoto.support.report.models.ReportReason
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ReportReasonHolder(
    private val reportReason: ReportReason,
    private val action: (ReportReason) -> Unit
) : AbstractFlexibleItem<ReportReasonHolder.ViewHolder>(), IHolder<ReportReason> {


    override fun getModel(): ReportReason {
        return reportReason
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Two items are equal only when their models are equal, and the hash comes from the model
        // too, so both rules stay in step.
        return this === other || (javaClass == other?.javaClass && other is ReportReasonHolder && model == other.model)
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
        // This must run on every bind because ViewHolders are reused across rows; without it, a
        // recycled row would send its previous reason to the action.
        holder?.update(reportReason, action)
        holder?.binding?.let { binding ->
            binding.titleTextView.text = reportReason.code.second
            binding.subtitleTextView.text = reportReason.message
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        /**
         * This stays null until the first bind, and onClick does nothing while it is null.
         */
        private var reportReason: ReportReason? = null
        private var action: ((ReportReason) -> Unit)? = null
        val binding = RecyclerviewReportReasonBinding.bind(view)

        init {
            // The ViewHolder itself is the click listener, so taps on the container reach onClick
            // below.
            binding.container.setOnClickListener(this)
        }

        fun update(reportReason: ReportReason, action: (ReportReason) -> Unit) {
            this.reportReason = reportReason
            this.action = action
        }

        override fun onClick(view: View?) {
            // The FlexibleViewHolder base runs its own click handling before the callback is
            // considered.
            super.onClick(view)
            this.reportReason?.let { reportReason ->
                when (view?.id) {
                    // Only the container's id triggers the action; clicks from any other view id
                    // are ignored.
                    R.id.container -> this.action?.invoke(reportReason)
                }
            }
        }

    }

    companion object {
        private const val TAG = "REPORT_REASON_HOLDER"
        private val LAYOUT_ID = R.layout.recyclerview_report_reason
    }
}
