/*
 * Adds an indeterminate progress row to a FlexibleAdapter list, optionally drawn over a background
 * resource given by the caller. Each instance equals only itself, while all instances share one
 * hash code taken from the layout id, so separate loaders remain distinct items.
 */
package com.galvoto.views.holders

import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewLoaderBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class LoaderHolder(
    @ColorRes private val backgroundColorRes: Int? = null
) : AbstractFlexibleItem<LoaderHolder.ViewHolder>() {

    companion object {
        val LAYOUT_ID: Int = R.layout.recyclerview_loader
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
        holder?.binding?.apply {
            progress.isIndeterminate = true

            // With no resource given, the container's background is left as it already is.
            backgroundColorRes?.toInt()?.let {
                loaderViewContainer.setBackgroundResource(it)
            }
        }
    }

    override fun hashCode(): Int = LAYOUT_ID.hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID

    /**
     * Identity equality means two loaders never compare equal, even with the same background. This
     * stays consistent with the shared constant hash code.
     */
    override fun equals(other: Any?): Boolean = this === other

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewLoaderBinding.bind(view)
    }
}
