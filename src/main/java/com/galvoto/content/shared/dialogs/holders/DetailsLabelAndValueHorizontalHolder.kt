/*
 * Turns a LabelData and a text value into a FlexibleAdapter list row that shows the label and the
 * value side by side. The adapter calls createViewHolder to wrap the inflated layout named by
 * getLayoutRes, then calls bindViewHolder, which resolves the label text from the view's context
 * and passes it with the value to the horizontal view. Identity comes from the label alone, so
 * updateLabelValue can change the value without the row becoming a different item.
 */
package com.galvoto.content.shared.dialogs.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.content.R
import com.galvoto.content.databinding.RecyclerviewDetailsLabelValueHorizontalBinding
import com.galvoto.models.forms.LabelData
import com.galvoto.views.components.figma.LabelAndValueHorizontalView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DetailsLabelAndValueHorizontalHolder(
    private val label: LabelData,
    private var value: String
) : AbstractFlexibleItem<DetailsLabelAndValueHorizontalHolder.ViewHolder>(), IHolder<LabelData> {

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        /**
         * The binding is made once for each holder and reused on every bind.
         */
        val binding = RecyclerviewDetailsLabelValueHorizontalBinding.bind(view)

    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {

        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {

        // A null holder leaves nothing to fill, so the bind is skipped; the label is resolved on
        // every bind because it needs the view's context.
        holder?.binding?.let { binding ->
            binding.detailsLabelAndValueHorizontalView.setData(
                label = label.getLabelBasic(context = binding.root.context),
                value = value
            )
        }
    }

    override fun hashCode(): Int {

        // Hashes only the label, to match equals, so rows with one label and different values
        // share a hash.
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {

        return if (this === other) {
            true
        } else if (javaClass != other?.javaClass) {
            false
        } else if (other is DetailsLabelAndValueHorizontalHolder) {
            model == other.model
        } else {
            false
        }
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    /**
     * Only stores the value; the view keeps showing the old text until the adapter binds this item
     * again.
     */
    fun updateLabelValue(value: String) {

        this.value = value
    }

    override fun getModel(): LabelData = label

    companion object {

        private const val TAG = "DETAILS_LABEL_AND_VALUE_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_details_label_value_horizontal
    }
}
