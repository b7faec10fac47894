/*
 * Renders one track of a negotiation offer as a read-only list row for FlexibleAdapter. The item
 * wraps a TrackNegotiation and an optional license id. Binding fills the artwork and title, plus a
 * subtitle built from a single license, while the row's checkbox and delete button are hidden.
 * Equality and hashing go by the track id, so the adapter treats two items for the same track as
 * the same row.
 */
package com.galvoto.negotiations.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.models.images.ImageFormat
import com.galvoto.negotiations.R
import com.galvoto.negotiations.databinding.RecyclerviewSimpleTrackSelectionItemBinding
import com.galvoto.negotiations.models.TrackNegotiation

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class OfferTrackHolder(
    private val track: TrackNegotiation,
    private val licenseId: Int?
) : AbstractFlexibleItem<OfferTrackHolder.ViewHolder>(), IHolder<TrackNegotiation> {

    companion object {
        private const val TAG = "OFFER_TRACK_PUB_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_simple_track_selection_item
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any?>?) {
        if (holder != null) {
            with(holder.binding) {
                val context = root.context
                // This row offers neither selection nor deletion, so both controls are hidden on
                // every bind.
                checkBox.visibility = View.GONE
                deleteButton.visibility = View.GONE
                trackImageView.updateAvatar(
                    track.details.artwork,
                    com.galvoto.global.R.drawable.ic_placeholder_track_88,
                    R.dimen.negotiationItemImageSize,
                    ImageFormat.SQUARE
                )
                titleTextView.text = track.details.title

                // Prefer the license matching licenseId, otherwise fall back to the first one
                val licenses = track.licenses
                // A null licenseId never matches, so it falls through to the first license; a null
                // or empty list leaves license null.
                var license =
                    licenses?.find { licenseId != null && it.idV2 == licenseId } ?: licenses?.firstOrNull()

                // The subtitle is the license name followed by its joined file type titles: a
                // license named Basic with types titled MP3 and WAV gives "Basic (MP3 + WAV)".
                // With no license the subtitle is not written here.
                license?.let {
                    subtitleTextView.text = String.format(
                        "%s (%s)", it.name,
                        it.fileTypes.joinToString(" + ") { fileType ->
                            fileType.title()
                        })
                }
            }
        }
    }

    /**
     * Hashes the same id that equals compares, keeping both consistent for the adapter's lookups.
     */
    override fun hashCode(): Int {
        return model.id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        return if (javaClass != other?.javaClass || other !is OfferTrackHolder)
            false
        else model.id == other.model.id
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): TrackNegotiation = track

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewSimpleTrackSelectionItemBinding.bind(view)
    }
}
