/*
 * Shows a section title row for a SectionOld in a FlexibleAdapter list. The title comes from the
 * model, upper-cased when the model asks for it, and the text view's visibility follows whether
 * any title text exists. Identity rests on the id alone.
 */
package com.galvoto.forms.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewSectionBinding
import com.galvoto.global.extensions.setTextAndVisibility
import com.galvoto.models.SectionOld
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Section title row of a form or list, identified by id.
 */
class SectionHolder(
    private val id: Int,
    private val model: SectionOld? = null,
) : AbstractFlexibleItem<SectionHolder.ViewHolder>(), IHolder<SectionOld> {

    /**
     * The model is ignored, so two holders with the same id but different titles are equal; the
     * class check keeps subclasses from matching.
     */
    override fun equals(other: Any?): Boolean = this === other ||
            (javaClass == other?.javaClass && other is SectionHolder && id == other.id)

    override fun hashCode(): Int = id.hashCode()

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
        holder?.binding?.run {
            // A null model gives a null title.
            val title = model?.title(root.context)?.let { if (model.isTextAllCaps) it.uppercase() else it }
            // The second argument is true only for a non-null, non-empty title.
            sectionTextView.setTextAndVisibility(title, !title.isNullOrEmpty())
        }
    }

    /**
     * Null when the holder was built without a model.
     */
    override fun getModel(): SectionOld? = model

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewSectionBinding = RecyclerviewSectionBinding.bind(view)
    }

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_section
    }
}
