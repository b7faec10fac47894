/*
 * Binds one ScanCopy to a list row. The display view gets the title, subtitle and platform icon,
 * and the stats view gets the view and like counts. A segmented bar marks the matching segments
 * across the copy's duration, and two texts show the match category and the share of the asset.
 * Equality and hashing follow the wrapped copy, so two items holding equal copies count as one
 * entry to the adapter.
 */
package com.galvoto.beatid.copies.holders

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.beatid.R
import com.galvoto.beatid.copies.models.ScanCopy
import com.galvoto.beatid.databinding.RecyclerviewCopyListItemBinding
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toPercentageStringPlaceholder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class CopyListItemHolder(private val copy: ScanCopy) :
    AbstractFlexibleItem<CopyListItemHolder.ViewHolder>(), IHolder<ScanCopy> {

    companion object {

        private const val TAG = "COPY_LIST_ITEM_HOLDER"

        @LayoutRes
        val LAYOUT_ID: Int = R.layout.recyclerview_copy_list_item
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewCopyListItemBinding =
            RecyclerviewCopyListItemBinding.bind(view)

        init {

            with(binding) {

                // Clicks anywhere on the container go to FlexibleViewHolder's own click handling.
                copyListItemContainer.setOnClickListener(this@ViewHolder)
            }
        }
    }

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
        payloads: MutableList<Any?>?
    ) {

        holder?.run {

            binding?.run {

                root.context.let { context ->

                    with(copyListItemDisplayView) {

                        setTitle(copy.getTitle(context), numOfLines = 2)

                        setSubtitle(copy.getSubtitle(context).orEmpty(), true)

                        setDescription("")

                        setDrawable(copy.platform.icon)

                    }

                    copyListItemStatsView.run {

                        // Each count is set only when present; a null count skips its setter, and
                        // both use the same small margin.
                        copy.copyStatistics.viewsCount?.toInt()
                            ?.let { click -> setViews(click, R.dimen.copyItemStatsSmallMargin) }

                        copy.copyStatistics.likesCount?.toInt()
                            ?.let { like -> setLikes(like, R.dimen.copyItemStatsSmallMargin) }

                    }

                    with(copyListItemSegmentedBarView) {

                        // Without segments, the bar is given an empty segment list.
                        val matchingSegments =
                            copy.matchData.matchingSegmentsInCopy.orEmpty()

                        // A null duration gives the bar a size of 0.
                        setSize(copy.duration ?: 0)

                        // Segments that share a start are reduced to the first in order, so starts
                        // 5, 5 and 12 give the bar two segments, at 5 and 12.
                        setSegments(matchingSegments.distinctBy { segment -> segment.start })
                    }

                    with(copyListItemMatchCategoryView) {

                        setCategory(copy.matchCategory)
                    }

                    with(copyListItemMatchPercentageTextView) {

                        // Fills the translated template with the copy's asset percentage,
                        // formatted by toPercentageStringPlaceholder.
                        text = String.format(
                            com.galvoto.translations.R.string.lb_x_of_asset.idToString(context),
                            copy.matchData.copyPercentageAsset.toPercentageStringPlaceholder()
                        )
                    }
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun equals(other: Any?): Boolean {

        // && binds tighter than ||, so a different object is equal only if it is a
        // CopyListItemHolder of the same class with an equal model. hashCode uses the model's
        // hash, which keeps it consistent with equals.
        return this === other || javaClass == other?.javaClass
                && other is CopyListItemHolder && model == other.model

    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    /**
     * Exposes the wrapped copy through IHolder; equals and hashCode read it through this method.
     */
    override fun getModel(): ScanCopy {

        return copy
    }
}
