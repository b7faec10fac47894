/*
 * Shows a single hint line whose text is resolved from a LabelData each time the row binds. Unlike
 * the other section items here, it exposes no model through IHolder. The adapter identifies it by
 * id alone, so two hints with the same id but different labels count as the same item.
 */
package com.galvoto.forms.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewSectionHintBinding
import com.galvoto.models.forms.LabelData
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * label is non-null, so every bind takes its text from this label. It is resolved with the row's
 * context at bind time, not when the item is built.
 */
class SectionHintHolder(
    private val id: Int,
    private val label: LabelData,
) : AbstractFlexibleItem<SectionHintHolder.ViewHolder>() {

    override fun equals(other: Any?): Boolean = this === other ||
            (javaClass == other?.javaClass
                    && other is SectionHintHolder
                    && id == other.id)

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
        // A null holder or binding skips the bind. Payloads are ignored, so every update rewrites
        // the full text.
        holder?.binding?.apply {
            sectionHintTitleTextView.text = label.getLabelBasic(root.context)
        }
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        /**
         * Bound once per view holder and reused on every rebind.
         */
        val binding: RecyclerviewSectionHintBinding = RecyclerviewSectionHintBinding.bind(view)
    }

    companion object {
        private const val TAG = "SECTION_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_section_hint
    }
}
