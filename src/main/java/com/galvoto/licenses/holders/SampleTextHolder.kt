/*
 * Provides a child row under a header in a FlexibleAdapter list, and its content comes entirely
 * from its layout. bindViewHolder sets nothing, so every instance looks the same.
 */
package com.galvoto.licenses.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.licenses.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.viewholders.FlexibleViewHolder

class SampleTextHolder(header: IHeader<*>) :
    AbstractSectionableItem<SampleTextHolder.ViewHolder, IHeader<*>>(header) {

    /**
     * This string resource id is never changed, so every SampleTextHolder equals every other one
     * and they all share one hash code.
     */
    private var text: Int = com.galvoto.translations.R.string.txt_track_contains_samples

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    /**
     * The method is left empty because all text comes from the layout, so there is nothing to
     * bind.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SampleTextHolder

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int = text.hashCode()

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter)

    override fun getLayoutRes(): Int = LAYOUT_ID

    companion object {
        private const val TAG = "SAMPLE_TEXT_HOLDER"
        private val LAYOUT_ID = R.layout.recyclerview_sample_text
    }
}
