/*
 * Displays a LabelData as one line of text with an optional leading icon, as an item of a
 * FlexibleAdapter list. bindViewHolder reads the icon and the label from the LabelData, using the
 * row's context. The ViewHolder only holds the view binding, and the item handles no clicks.
 * Identity and hashing follow the LabelData.
 */
package com.galvoto.views.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.tintColor
import com.galvoto.models.forms.LabelData
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewTextIconBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class TextIconHolder(
    private val labelData: LabelData
) : AbstractFlexibleItem<TextIconHolder.ViewHolder>(), IHolder<LabelData> {

    companion object {
        private const val TAG = "TEXT_ICON_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_text_icon
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>) {
        holder?.binding?.let { binding ->

            binding.detailsTextIconTextView.let {

                // The icon sits at the relative start: left in left-to-right layouts, right in
                // right-to-left ones. It is tinted with appSecondaryColor. A null drawableIcon
                // passes null, which also removes any icon left by a previous bind of this
                // recycled view.
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    labelData.drawableIcon?.let { icon -> icon.idToDrawable(binding.root.context) }?.tintColor(binding.root.context, com.galvoto.global.R.color.appSecondaryColor), null, null, null
                )
                binding.detailsTextIconTextView.text = labelData.getLabelBasic(binding.root.context)

            }



        }
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TextIconHolder
        return model == other.model
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): LabelData {
        return labelData
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewTextIconBinding.bind(view)

    }

}
