/*
 * Supplies a fixed confirmation row for a FlexibleAdapter list. It only names its layout and
 * creates a ViewHolder that binds that layout. bindViewHolder sets nothing, since the row carries
 * no data.
 */
package com.galvoto.onboarding.publishing.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.onboarding.R
import com.galvoto.onboarding.databinding.RecyclerviewPublishingConfirmedGarsavexBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class PublishingConfirmedGarsavexHolder : AbstractFlexibleItem<PublishingConfirmedGarsavexHolder.ViewHolder>() {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
    }

    /**
     * Every instance returns the same hash, taken from the layout id, while equals requires
     * identity. Two separate instances are therefore distinct items that share one hash bucket.
     */
    override fun hashCode(): Int {
        return LAYOUT_ID.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    companion object {
        private const val TAG = "PUBLISHING_CONFIRMED_GARSAVEX_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_publishing_confirmed_garsavex
    }

    /**
     * The binding is created once per view here, and bindViewHolder never touches it.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewPublishingConfirmedGarsavexBinding = RecyclerviewPublishingConfirmedGarsavexBinding.bind(view)
    }
}
