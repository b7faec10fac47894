/*
 * Provides a list row with a confirm button whose click action and enabled state come from the
 * item's mutable fields. Each bind copies confirmAction into the recycled ViewHolder and sets the
 * button's state from isConfirmEnable: enabled and fully opaque, or disabled at half opacity. A
 * change to either field shows only after the row is bound again.
 */
package com.galvoto.downloads.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.downloads.R
import com.galvoto.downloads.databinding.RecyclerviewDownloadControlsOptionsBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class DownloadControlOptionsHolder(
    var confirmAction: () -> Unit,
    var isConfirmEnable: Boolean = false
) : AbstractFlexibleItem<DownloadControlOptionsHolder.ViewHolder>() {

    companion object {
        private const val TAG = "DOWN_CONTROL_OPTIONS_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_download_controls_options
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
        holder?.let {
            it.update(confirmAction)
            val binding = it.binding
            // For example, with isConfirmEnable false the button is drawn at alpha 0.5 and ignores
            // taps; with true it is drawn at alpha 1 and can be clicked.
            binding.downloadOptionsConfirmButton.alpha = if (isConfirmEnable) 1f else 0.5f
            binding.downloadOptionsConfirmButton.isEnabled = isConfirmEnable
        }
    }

    // Only the same instance counts as equal
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return false
    }

    /**
     * A fixed value gives every instance the same hash, which stays consistent with equals
     * treating only the identical instance as equal.
     */
    override fun hashCode(): Int {
        return -245143028
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewDownloadControlsOptionsBinding = RecyclerviewDownloadControlsOptionsBinding.bind(view)
        private var confirmAction: (() -> Unit)? = null

        init {
            binding.downloadOptionsConfirmButton.setOnClickListener(this)
        }

        fun update(confirmAction: () -> Unit) {
            this.confirmAction = confirmAction
        }

        /**
         * Runs the stored action only for the confirm button, and does nothing if no bind has
         * supplied an action yet.
         */
        override fun onClick(v: View?) {
            super.onClick(v)
            if (v?.id == R.id.downloadOptionsConfirmButton) confirmAction?.invoke()
        }

    }

}
