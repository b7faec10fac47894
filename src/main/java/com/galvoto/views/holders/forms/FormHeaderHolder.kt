/*
 * Shows a form header row in a FlexibleAdapter list. The adapter inflates LAYOUT_ID and wraps it
 * in ViewHolder, then bindViewHolder fills the title, description and icon views from this item.
 * Item identity rests on the title alone, through getModel, equals and hashCode.
 */
package com.galvoto.views.holders.forms

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.models.forms.LabelData
import com.galvoto.views.R
import com.galvoto.views.databinding.ViewFormHeaderBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * The title and description are var, so new labels show on the next bind. The icon is a drawable
 * resource id passed straight to setImageResource.
 */
class FormHeaderHolder(
    var title: LabelData,
    var description: LabelData,
    val icon: Int,
): AbstractFlexibleItem<FormHeaderHolder.ViewHolder>(), IHolder<LabelData> {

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
        payloads: MutableList<Any>
    ) {
        // A null holder or binding skips the bind. Payloads are ignored, so every bind rewrites
        // all three views.
        holder?.binding?.let { binding ->
            val context = binding.root.context

            binding.formHeaderTitleTextView.text = title.getLabelBasic(context)
            binding.formHeaderDescriptionTextView.text = description.getLabelBasic(context)
            binding.formHeaderIcon.setImageResource(icon)
        }
    }

    /**
     * Two headers with the same title are equal even if their description or icon differ. The
     * javaClass check also keeps subclasses unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (javaClass != other?.javaClass) false
        else if (other !is FormHeaderHolder) false
        else model == other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): LabelData {
        return title
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        val binding = ViewFormHeaderBinding.bind(view)
    }

    companion object {
        private const val TAG = "FORM_HEADER_HOLDER"

        val LAYOUT_ID = R.layout.view_form_header
    }

}
