/*
 * Builds one numbered track row for an album details list shown through FlexibleAdapter. The
 * adapter calls createViewHolder to wrap an inflated row in a ViewHolder that keeps its view
 * binding, then calls bindViewHolder to write the title text. Identity for equals and hashCode
 * comes only from the track model, not from the position number.
 */
package com.galvoto.studio.distribution.holders

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewDetailsAlbumTrackBinding
import com.galvoto.studio.distribution.models.DistributionTrackSimple
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * index is printed exactly as given, so the caller decides whether numbering starts at 0 or 1.
 */
class AlbumDetailsTrackHolder(
    private val index: Int,
    private val distributionTrack: DistributionTrackSimple
) : AbstractFlexibleItem<AlbumDetailsTrackHolder.ViewHolder>(), IHolder<DistributionTrackSimple> {

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_details_album_track
        private const val TAG = "ALBUM_TRACK_DETAILS_HOLDER"
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.let {
            val context = it.root.context
            // For index 3 and a track title of "Intro" this shows "3. Intro".
            it.trackTitleTextView.text = "$index. ${distributionTrack.getTrackTitle(context)}"
        }
    }

    /**
     * Two rows holding equal tracks are equal even when their index values differ, and the class
     * comparison rejects subclasses.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is AlbumDetailsTrackHolder -> false
            this.javaClass != other.javaClass -> false
            else -> model == other.model
        }
    }

    /**
     * Hashes the same model that equals compares, so equal items also share a hash code.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): DistributionTrackSimple {
        return distributionTrack
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewDetailsAlbumTrackBinding.bind(view)

    }

}
