/*
 * Shows a section caption from an optional Section: the label text, upper-cased when the section
 * asks for all caps, and an optional start icon. The item takes part in FlexibleAdapter filtering,
 * but its filter accepts every constraint, so captions stay in the list whatever the search text.
 * Equality and hashing use only id, so the adapter treats items with the same id as one item even
 * if their sections differ.
 */
package com.galvoto.forms.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewSectionCaptionBinding
import com.galvoto.global.extensions.setTextAndVisibility
import com.galvoto.models.forms.Section
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SectionCaptionHolder(
    private val id: Int,
    private val section: Section?,
) : AbstractFlexibleItem<SectionCaptionHolder.ViewHolder>(), IFilterable<String>,
    IHolder<Section> {

    override fun equals(other: Any?): Boolean = this === other ||
            (javaClass == other?.javaClass
                    && other is SectionCaptionHolder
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
        // Copied into a local val so the null checks below can smart-cast inside the bind.
        val currentSection = section
        holder?.binding?.run {
            // For example, with isTextAllCaps true and a label resolving to "Details", the caption
            // becomes "DETAILS". A null section or a false flag uses the label text unchanged.
            val sectionTitle = if (currentSection?.isTextAllCaps == true) {
                currentSection.labelData.getLabelBasic(root.context)?.uppercase()
            } else {
                currentSection?.labelData?.getLabelBasic(root.context)
            }
            // The visibility flag depends only on the section being non-null, not on whether the
            // title resolved to any text.
            sectionCaptionTextView.setTextAndVisibility(sectionTitle, currentSection != null)

            // The icon goes on the start side only, and top, end and bottom are cleared. When
            // drawableIcon is null all compound drawables are cleared.
            if (currentSection?.labelData?.drawableIcon != null) {
                sectionCaptionTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    section?.labelData?.drawableIcon ?: 0, 0, 0, 0
                )
            } else {
                sectionCaptionTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    override fun getModel(): Section? {
        return section
    }

    /**
     * Returning true for any constraint, including null, keeps this item in every filtered result.
     */
    override fun filter(constraint: String?): Boolean {
        return true
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        /**
         * Bound once per view holder and reused on every rebind.
         */
        val binding: RecyclerviewSectionCaptionBinding =
            RecyclerviewSectionCaptionBinding.bind(view)
    }

    companion object {
        private const val TAG = "SECTION_CAPTION_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_section_caption
    }
}
