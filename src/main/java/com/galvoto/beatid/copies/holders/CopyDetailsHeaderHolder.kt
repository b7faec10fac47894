/*
 * Shows one ScanAsset and its match data as a header row in a FlexibleAdapter list: an
 * image-and-caption view with the asset's title, subtitle and avatar, and a bar marking the
 * matching segments across the asset's duration. Data arrives through the constructor or update(),
 * and bindViewHolder reads it only when the adapter binds the row. Equality and hash use the asset
 * alone, so two headers with the same asset but different match data count as the same item.
 */
package com.galvoto.beatid.copies.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.beatid.R
import com.galvoto.beatid.assets.models.ScanAsset
import com.galvoto.beatid.copies.models.CopyMatchData
import com.galvoto.beatid.databinding.RecyclerviewCopyDetailsHeaderBinding
import com.galvoto.views.components.DisplayImageFullCaptionLargeView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class CopyDetailsHeaderHolder(
    private var asset: ScanAsset? = null,
    private var matchData: CopyMatchData? = null
) : AbstractFlexibleItem<CopyDetailsHeaderHolder.ViewHolder>(), IHolder<ScanAsset> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder = ViewHolder(view, adapter)
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any?>) {
        holder?.run {

            val context = binding.root.context

            // PREPARE CONTENT
            val asset = asset ?: return
            // If the asset, the match data or the avatar is missing, binding ends here and neither
            // view is touched.
            val match = matchData ?: return
            val drawable = asset.avatar ?: return
            val prepareContent: DisplayImageFullCaptionLargeView.() -> Unit = {

                setTitle(asset.getTitle(context))
                setSubtitle("")
                setDescription(asset.getSubtitle(context).orEmpty())
                setDrawable(drawable)

            }

            // APPLY CONTENT
            binding.copyDetailsHeaderDisplayView.apply(prepareContent)
            binding.copyDetailsHeaderBarView.apply {
                // This return leaves bindViewHolder itself, because apply is inline, so with no
                // segment list the bar gets no size or segments while the caption view is already
                // filled.
                val segments = match.matchingSegmentsInAsset ?: return
                setSize(asset.duration ?: 0)
                // Keeps the first segment for each start value, so segments starting at 10, 10 and
                // 25 become two.
                setSegments(segments.distinctBy { it.start })
            }

        }
    }

    override fun getLayoutRes(): Int = LAYOUT_ID
    override fun getModel(): ScanAsset? = asset

    // IDENTIFY
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // Comparing javaClass rejects subclasses even when they hold the same asset.
        javaClass != other?.javaClass || other !is CopyDetailsHeaderHolder -> false
        else -> this.model == other.model
    }

    /**
     * A null asset hashes to 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int = this.model.hashCode()

    // SPECIFIC METHODS
    fun update(asset: ScanAsset, matchData: CopyMatchData) {
        // Only the fields change; the views show the new data after the adapter binds this item
        // again.
        this.asset = asset
        this.matchData = matchData
    }

    // VIEW HOLDER
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewCopyDetailsHeaderBinding = RecyclerviewCopyDetailsHeaderBinding.bind(view)
    }

    companion object {
        private const val TAG = "COPY_DETAILS_HEADER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_copy_details_header
    }

}
