/*
 * Shows one ScanCopy as a list row: its title and platform icon, subtitle, media URL, available
 * statistics, match category, the share of the asset it matches, a segment bar and start and end
 * duration labels. Each bind first hands the copy's media URL to the ViewHolder, which keeps it
 * for its click handler. Tapping the URL text sends that URL on onMediaUrlClick, a single subject
 * in the companion object shared by every row, so one subscriber hears taps from all rows. Rows
 * compare and hash by their copy.
 */
package com.galvoto.beatid.copies.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.beatid.R
import com.galvoto.beatid.copies.models.ScanCopy
import com.galvoto.beatid.databinding.RecyclerviewCopyDetailsItemBinding
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.secondsToMinutesLabel
import com.galvoto.global.extensions.toPercentageStringPlaceholder
import com.galvoto.views.components.DisplayImageFullCaptionLargeView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

import io.reactivex.rxjava3.subjects.PublishSubject

class CopyDetailsItemHolder(private var copy: ScanCopy) : AbstractFlexibleItem<CopyDetailsItemHolder.ViewHolder>(), IHolder<ScanCopy> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder = ViewHolder(view, adapter)
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any?>) {
        holder?.run {

            // Runs on every bind so that a reused holder's click handler sends the URL of the copy
            // now shown, not that of a row bound earlier.
            update(copy.copyMediaUrl)

            val context = binding.root.context

            // PREPARE CONTENT
            val prepareContent: DisplayImageFullCaptionLargeView.() -> Unit = {

                setTitle(copy.getTitle(context), numOfLines = 2)
                setSubtitle("")
                setDescription("")
                setDrawable(copy.platform.icon)

            }

            // APPLY CONTENT
            binding.apply {

                copyDetailsItemDisplayView.apply(prepareContent)

                copyDetailsItemSubtitleTextView.text = copy.getSubtitle(context)
                copyDetailsItemUrlTextView.text = copy.copyMediaUrl

                copyDetailsItemStatsView.apply {
                    // Each statistic is set only when its count is non-null; the views count also
                    // takes the dimension resource for the first stat's margin.
                    setAlignment(isLeftAligned = true)
                    copy.copyStatistics.viewsCount?.let {
                        setViews(it, R.dimen.copyDetailsItemInitialStatMargin)
                    }
                    copy.copyStatistics.likesCount?.let(::setLikes)
                    copy.copyStatistics.sharesCount?.let(::setShares)
                    copy.copyStatistics.commentsCount?.let(::setComments)
                }

                copyDetailsItemMatchCategoryView.setCategory(copy.matchCategory)
                // Puts the copy's percentage of the asset, formatted by
                // toPercentageStringPlaceholder, into the translated lb_x_of_asset text.
                copyDetailsItemPercentageTextView.text = String.format(
                    com.galvoto.translations.R.string.lb_x_of_asset.idToString(context),
                    copy.matchData.copyPercentageAsset.toPercentageStringPlaceholder()
                )

                copyDetailsItemBarView.apply {
                    // A null segment list clears the bar.
                    val segments = copy.matchData.matchingSegmentsInCopy.orEmpty()
                    setSize(copy.duration ?: 0)
                    // Keeps the first segment for each start value, so starts of 0, 0 and 40 leave
                    // two segments.
                    setSegments(segments.distinctBy { it.start })
                }

                copyDetailsItemDurationStartTextView.text = DURATION_START
                // The duration is in seconds and becomes a minutes label; with no duration the end
                // label also reads 00:00.
                copyDetailsItemDurationEndTextView.text = copy.duration?.toLong()?.secondsToMinutesLabel() ?: DURATION_START

            }

        }
    }

    override fun getLayoutRes(): Int = LAYOUT_ID
    override fun getModel(): ScanCopy = copy

    // IDENTIFY
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        javaClass != other?.javaClass || other !is CopyDetailsItemHolder -> false
        else -> this.model == other.model
    }

    override fun hashCode(): Int = this.model.hashCode()

    // VIEW HOLDER
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        // FIELDS
        val binding: RecyclerviewCopyDetailsItemBinding = RecyclerviewCopyDetailsItemBinding.bind(view)

        // Set by update on each bind and read only by onClick.
        private var copyMediaUrl: String? = null

        // SETUP BINDINGS
        init {

            binding.apply {
                // Inside binding.apply, this means the binding, so the label names the ViewHolder,
                // which serves as the click listener.
                copyDetailsItemUrlTextView.setOnClickListener(this@ViewHolder)
            }

        }

        fun update(copyMediaUrl: String?) {
            this.copyMediaUrl = copyMediaUrl
        }

        override fun onClick(view: View?) {

            // Lets FlexibleViewHolder do its usual click handling before the URL is sent.
            super.onClick(view)

            when(view?.id) {

                // Only taps on the URL text send anything, and nothing is sent while no URL is
                // stored.
                R.id.copyDetailsItemUrlTextView -> copyMediaUrl?.let { onMediaUrlClick.onNext(it) }

            }

        }

    }

    companion object {

        private const val TAG = "COPY_DETAILS_ITEM_HOLDER"
        val LAYOUT_ID: Int = R.layout.recyclerview_copy_details_item
        private const val DURATION_START = "00:00"

        /**
         * One subject serves every instance; a PublishSubject delivers only to observers
         * subscribed when a URL is sent and does not replay earlier taps.
         */
        val onMediaUrlClick: PublishSubject<String> = PublishSubject.create()

    }

}
