/*
 * Shows one image from a markdown document as a list row, loading its url into the bound image
 * view. Each instance is its own identity: equals is reference equality, and hashCode is an id
 * that defaults to the hash of a random UUID. So a rebuilt item with the same url never matches
 * the old one.
 */
package com.galvoto.views.holders.markdown

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.models.images.ImageFormat
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewMarkdownImageBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import java.util.UUID

class MarkdownImageHolder(
    private val url: String,
    val id: Int = UUID.randomUUID().hashCode()
) : AbstractFlexibleItem<MarkdownImageHolder.ViewHolder>() {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view,adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder?.let {
            val binding = holder.binding
            // The url is trimmed first, so " a.png " is passed as "a.png". A placeholder drawable
            // id, a dimension resource id and ImageFormat.SQUARE are passed with it.
            binding.markdownImageView.updateAvatarFitCenter(
                url.trim(),
                com.galvoto.global.R.drawable.ic_placeholder_file_image_64,
                com.galvoto.global.R.dimen.appButtonRadius,
                ImageFormat.SQUARE
            )
        }

    }

    // Items are only equal to themselves
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    /**
     * Stays consistent with equals, since an instance always returns its own fixed id.
     */
    override fun hashCode(): Int {
        return id
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, val adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewMarkdownImageBinding.bind(view)
    }

    companion object {
        private const val TAG = "MEDIA_MARKDOWN_IMAGE"

        val LAYOUT_ID = R.layout.recyclerview_markdown_image
    }

}
