/*
 * Binds one PublishingTrack's artist name, ISRC, creation date and duration into a track-details
 * row of a FlexibleAdapter list. The adapter gets a ViewHolder from createViewHolder, which wraps
 * the row view in its view binding. It then calls bindViewHolder to copy the track's fields into
 * that binding. getModel exposes the track, and equals and hashCode both compare items by it.
 */
package com.galvoto.publishing.holders

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.secondsToMinutesLabel
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.publishing.R
import com.galvoto.publishing.databinding.RecyclerviewPublishingTrackDetailsBinding
import com.galvoto.publishing.models.PublishingTrack
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PublishingDetailsInfoHolder(
    private var publishingTrack: PublishingTrack
) : AbstractFlexibleItem<PublishingDetailsInfoHolder.ViewHolder>(),
    IHolder<PublishingTrack> {

    companion object {
        private const val TAG = "TEXT_HEADER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_publishing_track_details
    }

    override fun getModel(): PublishingTrack = publishingTrack

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {

        // The created date is formatted once, before binding; when the track has no created value
        // this stays null, and both last-edited views below are hidden.
        val lastEdited: String? = publishingTrack.created?.toDateMediumFormat()

        // A null holder ends the bind with nothing written.
        with(holder?.binding ?: return) {
            authorValueTextView.text = publishingTrack.artistName
            isrcValueTextView.text = publishingTrack.isrc
            // The label uses the same null check as the value, so neither one shows without the
            // other.
            lastEditedLabelTextView.isVisible = lastEdited != null

            with(lastEditedValueTextView) {
                if (lastEdited != null) {
                    text = lastEdited
                    isVisible = true
                } else {
                    isVisible = false
                }
            }

            // Duration is widened to Long so the seconds-to-minutes label extension can format it.
            durationValueTextView.text = publishingTrack.duration.toLong().secondsToMinutesLabel()
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * Two items are equal only when they are of this exact class and their tracks are equal, so
     * rows holding equal tracks count as the same item.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (javaClass != other?.javaClass) false
        else if (other !is PublishingDetailsInfoHolder) false
        else model == other.model
    }

    /**
     * Hashes the track, so the hash agrees with equals.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewPublishingTrackDetailsBinding.bind(view)
    }
}
