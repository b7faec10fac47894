/*
 * Shows an empty row in a FlexibleAdapter list whose height is set from a dimension resource on
 * each bind.
 */
package com.galvoto.forms.sections

import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewSpaceSectionBinding
import com.galvoto.global.extensions.idToDimen
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Empty row whose height is the given dimension resource.
 */
class SectionSpaceHolder(
    @DimenRes private val dimensionRes: Int,
) : AbstractFlexibleItem<SectionSpaceHolder.ViewHolder>() {

    /**
     * Spacers with the same dimension resource compare equal, whatever their position in the list.
     */
    override fun equals(other: Any?): Boolean = this === other ||
            (javaClass == other?.javaClass && other is SectionSpaceHolder && dimensionRes == other.dimensionRes)

    /**
     * Hashes the same resource id that equals compares.
     */
    override fun hashCode(): Int = dimensionRes.hashCode()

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
        holder?.binding?.sectionSpaceView?.apply {
            // The height comes from idToDimen for the resource. The params object is assigned back
            // after the change because setting layoutParams makes the view request a new layout,
            // which a change to the height field alone does not do.
            layoutParams = layoutParams.also { it.height = dimensionRes.idToDimen(context) }
        }
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewSpaceSectionBinding = RecyclerviewSpaceSectionBinding.bind(view)
    }

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_space_section
    }
}
