/*
 * Shows one LabelValueData entry as a row in a FlexibleAdapter list. The adapter calls
 * createViewHolder to wrap the inflated layout, then bindViewHolder copies the title, the optional
 * description and the coloured value into its views. Equality and hashing both go through the
 * wrapped data, so two items built from equal data count as the same item.
 */
package com.galvoto.views.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.setTextAndVisibility
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewLabelValueSheetBinding
import com.galvoto.views.models.LabelValueData
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class LabelValueSheetHolder(
    private val labelValueData: LabelValueData,
) : AbstractFlexibleItem<LabelValueSheetHolder.ViewHolder>(),
    IHolder<LabelValueData> {

    companion object {

        private const val TAG = "LABEL_VALUE_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_label_value_sheet
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The holder parameter is nullable in this signature, and when it is null nothing is
        // bound.
        holder?.binding?.run {
            labelSheetTextView.text = labelValueData.title

            // The visibility flag passed here is false exactly when the description is null.
            labelSheetDescriptionTextView.setTextAndVisibility(
                label = labelValueData.description,
                isVisible = labelValueData.description != null
            )

            LabelSheetValueTextView.text = labelValueData.value
            // The colour is resolved again on every bind, because a recycled view may still carry
            // another item's colour.
            LabelSheetValueTextView.setTextColor(
                labelValueData.textValueColorRes.idToColor(
                    context = LabelSheetValueTextView.context
                )
            )
        }
    }

    /**
     * Hashes the same data that equals compares, so equal items always get equal hash codes.
     */
    override fun hashCode(): Int = model.hashCode()

    override fun equals(other: Any?): Boolean = this === other ||
            javaClass == other?.javaClass &&
            other is LabelValueSheetHolder && labelValueData == other.labelValueData

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): LabelValueData = labelValueData

    /**
     * The layout binding is created once per view holder, and later binds only update its views.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewLabelValueSheetBinding.bind(view)
    }
}
