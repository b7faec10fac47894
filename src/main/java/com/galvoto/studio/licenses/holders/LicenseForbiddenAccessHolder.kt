/*
 * A FlexibleAdapter list item that shows one fixed layout and carries no data of its own, so
 * bindViewHolder has nothing to fill in. Its ViewHolder sends taps on connectNowTextView to
 * FlexibleViewHolder's click handling. Every instance equals every other and all hash to
 * LAYOUT_ID, so the adapter treats any two instances as the same item.
 */
package com.galvoto.studio.licenses.holders

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewLicenseForbiddenBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class LicenseForbiddenAccessHolder : AbstractFlexibleItem<LicenseForbiddenAccessHolder.ViewHolder>() {

    companion object {
        private const val TAG = "LICENSE_FORBIDDEN_ACCESS_HOLDER"

        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_license_forbidden

    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * Left empty because the layout has no per-item values to bind.
     */
    override fun bindViewHolder(
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
            holder: ViewHolder?,
            position: Int,
            payloads: MutableList<Any>?
    ) {

    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewLicenseForbiddenBinding.bind(view)

        init {
            // Registering the holder itself means the tap runs FlexibleViewHolder.onClick.
            binding.connectNowTextView.setOnClickListener(this)
        }
    }

    /**
     * Equality depends only on the class, so two instances always compare equal. That matches
     * hashCode returning the same constant for all of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return true
    }

    override fun hashCode(): Int {
        return LAYOUT_ID
    }

    @LayoutRes
    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }
}
