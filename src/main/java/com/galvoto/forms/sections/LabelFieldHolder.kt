/*
 * Shows one read-only label row in a FlexibleAdapter list. The adapter inflates LAYOUT_ID and
 * calls createViewHolder, which binds the layout once. bindViewHolder then writes the label text
 * and vertical padding from the wrapped DataLabelFieldForm each time the row is shown. Equality
 * and hashing both come from the model, so two items built from equal models count as the same
 * item to the adapter.
 */
package com.galvoto.forms.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewLabelFieldBinding
import com.galvoto.forms.models.DataLabelFieldForm
import com.galvoto.global.extensions.idToDimen
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class LabelFieldHolder(
    private val dataLabelFieldForm: DataLabelFieldForm,
) : AbstractFlexibleItem<LabelFieldHolder.ViewHolder>(),
    IHolder<DataLabelFieldForm> {

    /**
     * Items are equal only when both are exactly LabelFieldHolder and their models are equal. The
     * javaClass check excludes subclasses, and hashCode below uses the same model, so equal items
     * hash alike.
     */
    override fun equals(other: Any?): Boolean = if (this === other) true else
        if (javaClass != other?.javaClass || other !is LabelFieldHolder)
            false
        else
            model == other.model

    override fun hashCode(): Int = model.hashCode()

    override fun getLayoutRes() = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // A null holder or binding skips the whole bind. Payloads are ignored, so a partial update
        // still rewrites text and padding.
        holder?.binding?.apply {
            formLabelFieldTextView.apply {
                text = dataLabelFieldForm.labelData.getLabelBasic(root.context)
                // Each margin value is turned into an Int and resolved through idToDimen with the
                // view's context, and a null value gives 0. For example, a null bottomMargin
                // leaves the bottom padding at 0.
                val topMargin = dataLabelFieldForm.topMargin?.toInt()?.idToDimen(context) ?: 0
                val bottomMargin = dataLabelFieldForm.bottomMargin?.toInt()?.idToDimen(context) ?: 0

                // The values are applied as padding of the text view, not as margins. Left and
                // right padding are forced to 0 on every bind, which replaces any horizontal
                // padding from the layout.
                setPadding(0, topMargin, 0, bottomMargin)
            }
        }
    }

    override fun getModel(): DataLabelFieldForm {
        return dataLabelFieldForm
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewLabelFieldBinding = RecyclerviewLabelFieldBinding.bind(view)
    }

    companion object {
        private const val TAG = "LABEL_FIELD_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_label_field
    }
}
