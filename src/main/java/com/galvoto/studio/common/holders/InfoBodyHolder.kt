/*
 * Shows a single block of info text, looked up from a string resource id, as a FlexibleAdapter
 * item. That resource id is the item's model, so hashCode and equals both use it. The adapter
 * therefore treats two items built from the same resource as the same item.
 */
package com.galvoto.studio.common.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToString
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewFormInfoBodyBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class InfoBodyHolder(private val resInfoText: Int) : AbstractFlexibleItem<InfoBodyHolder.ViewHolder>(), IHolder<Int> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {

        holder?.binding?.apply {

            // The text is resolved on each bind from the view's context, so it follows that
            // context's resources.
            val txt = resInfoText.idToString(root.context)

            infoTextView.text = txt
        }

    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || javaClass == other?.javaClass && other is InfoBodyHolder && model == other.model
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): Int = resInfoText

    /**
     * Binds the generated layout binding once per inflated view, so bindViewHolder only has to set
     * the text.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewFormInfoBodyBinding = RecyclerviewFormInfoBodyBinding.bind(view)
    }
    companion object {
        private const val TAG = "INFO_BODY_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_info_body
    }

}
