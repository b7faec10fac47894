/*
 * Shows a track row in a FlexibleAdapter list: artwork, title, timestamp subtitle and an optional
 * checkbox. The item also exposes its TrackReview as the model through IHolder. bindViewHolder
 * always hides the delete button. In multi-choice mode it mirrors track.isChecked into the
 * checkbox; otherwise it hides the checkbox. The ViewHolder does not override onClick, so clicks
 * on the container or checkbox go to FlexibleViewHolder's own handling. Two items are equal when
 * their tracks share the same idV2.
 */
package com.galvoto.studio.common.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.content.tracks.extensions.getTimestampSubtitle
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.models.images.ImageFormat
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewSimpleTrackSelectionItemBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

@Deprecated(message = "Check if this is still used, if not delete and clean styles attached!")
class SimpleTrackSelectionHolder(
        private var track: TrackReview,
        private val isMultiChoice: Boolean = true
) : AbstractFlexibleItem<SimpleTrackSelectionHolder.ViewHolder>(), IHolder<TrackReview> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any?>?) {
        holder?.apply {
            binding?.apply {

                //----------------- CONTEXT ------------------
                val contextLocal = root.context

                //---------------- HIDDEN ELTS ---------------
                deleteButton.visibility = View.GONE

                // ---------------- TRACK IMAGE ---------------
                trackImageView.updateAvatar(
                        track.artwork,
                        R.drawable.ic_placeholder_track_88,
                        com.galvoto.content.R.dimen.trackImageSizeSide,
                        ImageFormat.SQUARE
                )

                //------------------- LABELS -----------------

                // TITLE
                titleTextView.text = track.titleValue

                // SUBTITLE
                subtitleTextView.text = track.getTimestampSubtitle(contextLocal)

                // ---------------- CHECKBOX -------------------
                checkBox.apply {
                    // In single-choice mode isChecked is left untouched, so a recycled view may
                    // keep an earlier checked state while the checkbox is hidden.
                    if (isMultiChoice) {
                        // The checked state is read from the model on every bind, because the
                        // checkbox view may have been reused from another track.
                        isChecked = track.isChecked
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }


            }
        }
    }

    /**
     * Holds the generated view binding. Click behavior comes from FlexibleViewHolder, since no
     * onClick is declared here.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>)
        : FlexibleViewHolder(view, adapter) {

        //--------------------------------------- BINDING ------------------------------------------
        val binding = RecyclerviewSimpleTrackSelectionItemBinding.bind(itemView)

        /**
         * Listeners are set once per holder. Both the whole row and the checkbox report to the
         * same holder click handler.
         */
        init {
            binding?.apply {
                container.setOnClickListener(this@ViewHolder)
                checkBox.setOnClickListener(this@ViewHolder)
            }
        }
    }


    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * Returns the mutable track reference, so changes the caller makes to its fields show on the
     * next bind.
     */
    override fun getModel(): TrackReview {
        return track
    }

    /**
     * Only idV2 is compared. Two items whose idV2 is null on both sides also compare equal,
     * because null == null in Kotlin.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return if (other is SimpleTrackSelectionHolder)
            this.model.idV2 == other.model.idV2
        else
            false
    }

    /**
     * A null idV2 hashes to 0, which matches equals treating two null ids as equal.
     */
    override fun hashCode(): Int {
        return model.idV2?.hashCode() ?: 0
    }

    companion object {

        private const val TAG = "SIMPLE_TRACK_SELECTION_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_simple_track_selection_item
    }
}
