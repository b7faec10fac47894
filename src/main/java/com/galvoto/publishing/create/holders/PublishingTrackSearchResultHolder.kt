/*
 * Renders one search-result row for a publishing track (ISRC, title, album and artist) and reports
 * a tap on the row's container to the supplied action. FlexibleAdapter calls createViewHolder,
 * then bindViewHolder, which first hands the track and action to the ViewHolder through update and
 * then fills the text views. Because holders are recycled across items, each holder keeps
 * whichever track was bound last, and onClick forwards that one. Equality and hashing go through
 * the track, so rows with equal tracks count as the same item.
 */
package com.galvoto.publishing.create.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToString
import com.galvoto.publishing.R
import com.galvoto.publishing.databinding.RecyclerviewPublishingSearchResultBinding
import com.galvoto.publishing.models.PublishingTrack
import com.galvoto.translations.R.string as Translate

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PublishingTrackSearchResultHolder(
        private val publishingTrack: PublishingTrack, private val action: ((publishingTrack: PublishingTrack) -> Unit)
) : AbstractFlexibleItem<PublishingTrackSearchResultHolder.ViewHolder>(), IHolder<PublishingTrack> {

    companion object {
        private  const val TAG = "PUBLISHING_SEARCH_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_publishing_search_result
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder =
            ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>) {
        // This must run on every bind, not once at creation, because a recycled holder would
        // otherwise report the previous item's track on click.
        holder?.update(publishingTrack, action)
        holder?.binding?.apply {
            val ctx = root.context
            trackIDTextView.text = publishingTrack.isrc
            titleTextView.text = publishingTrack.title
            descriptionTextView.text = publishingTrack.albumName
            // Joins the translated label and the artist name with one space, so label "A" and
            // artist "B" give "A B".
            authorTextView.text = String.format("%s %s", Translate.lb_by.idToString(ctx), publishingTrack.artistName)

        }
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (javaClass != other?.javaClass) {
            false
        } else {
            (other as PublishingTrackSearchResultHolder).model == model
        }
    }

    override fun hashCode(): Int {
        return publishingTrack.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): PublishingTrack {
        return publishingTrack
    }


    // ViewHolder
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewPublishingSearchResultBinding.bind(view)
        /**
         * Both stay null until the first update, and onClick ignores taps until a track is set.
         */
        private var publishingTrack: PublishingTrack?  = null
        private var action: ((publishingTrack: PublishingTrack) -> Unit)? = null

        init {
            // The holder itself is the listener, so taps on the container arrive in onClick below.
            binding.containerConstraintLayout.setOnClickListener(this)
        }

        fun update(publishingTrack: PublishingTrack, action: ((publishingTrack: PublishingTrack) -> Unit)? = null) {
            this.publishingTrack = publishingTrack
            this.action = action
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            val t = publishingTrack?: return
            when (view?.id) {
                // Only the container id triggers the action. Clicks from any other view get only
                // the superclass handling above.
                R.id.containerConstraintLayout ->  action?.invoke(t)
            }
        }
    }
}
