/*
 * Renders a Section as a foot note row in a FlexibleAdapter list. bindViewHolder writes the
 * section's label into one text view, upper-cased when isTextAllCaps is set, along with an
 * optional start icon. Items hash and compare by the id given to the constructor, not by the
 * section, so two holders with equal ids count as the same row even if their sections differ.
 * filter accepts every constraint, so the row stays visible under any filter.
 */
package com.galvoto.forms.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFootNoteBinding
import com.galvoto.global.extensions.setTextAndVisibility
import com.galvoto.models.forms.Section

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class FootNoteHolder(private val id: Int, private val section: Section?) : AbstractFlexibleItem<FootNoteHolder.ViewHolder>(), IFilterable<String>, IHolder<Section> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any?>?) {
        holder?.binding?.apply {
            val text = if (section?.isTextAllCaps == true) {
                // This branch is reached only when isTextAllCaps == true, which needs a non-null
                // section, so section is used here without a safe call.
                section.labelData.getLabelBasic(root.context)?.uppercase()
            } else {
                section?.labelData?.getLabelBasic(root.context)
            }

            // The visibility flag is false only when section is null. A section whose label
            // resolves to null still passes true.
            footNoteTextView.setTextAndVisibility(
                text,
                if (section == null) false else true
            )

            // Only the start drawable is set, and the zeros leave the other sides empty. It is set
            // when the icon is non-null, and cleared otherwise.
            if (section?.labelData?.drawableIcon != null) {
                footNoteTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    section.labelData.drawableIcon ?: 0,
                    0,
                    0,
                    0
                )
            } else {
                footNoteTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    override fun getModel(): Section? {
        return section
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun filter(constraint: String?): Boolean {
        return true
    }

    /**
     * The hash uses only id, which keeps it consistent with equals below.
     */
    override fun hashCode(): Int = id.hashCode()

    override fun equals(other: Any?): Boolean {
        return this === other || (javaClass == other?.javaClass && other is FootNoteHolder && id == other.id)
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewFootNoteBinding.bind(view)
    }

    companion object {
        private const val TAG = "FOOT_NOTE_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_foot_note
    }
}
