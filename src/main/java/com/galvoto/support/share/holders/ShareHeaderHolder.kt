/*
 * A list item for the top of the share screen that binds the artwork, the title and an optional
 * duration line into its view binding. Its id is the model, the hash and the basis of equality, so
 * the adapter treats any two headers with the same id as the same item.
 */
package com.galvoto.support.share.holders

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat
import com.galvoto.support.R
import com.galvoto.support.databinding.RecyclerviewShareHeaderBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * The top of the share screen: the shared content's artwork and title, with its duration below
 * when it has one.
 */
class ShareHeaderHolder(
    private val id: Int,
    private val duration: String?,
    private val title: String,
    private val artWork: Avatar?
) : AbstractFlexibleItem<ShareHeaderHolder.ViewHolder>(), IHolder<Int> {

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_share_header
    }

    override fun getLayoutRes() = LAYOUT_ID

    override fun getModel() = id

    /**
     * Equality ignores title, duration and artwork, so a new instance with the same id but
     * different content still counts as the same item.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is ShareHeaderHolder && other.id == id)

    override fun hashCode(): Int = id

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.apply {
            shareHeaderImageView.updateAvatar(
                artWork,
                com.galvoto.global.R.drawable.ic_placeholder_track_88,
                R.dimen.shareHeaderImageSizeSide,
                ImageFormat.SQUARE
            )
            shareHeaderTitleTextView.text = title
            shareHeaderSubtitleTextView.text = duration
            // The duration line is shown only when the duration is non-empty. Its text is still
            // assigned when it is null, so a recycled row doesn't keep an earlier duration.
            shareHeaderSubtitleTextView.changeVisibility(!duration.isNullOrEmpty())
        }
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewShareHeaderBinding.bind(view)
    }
}
