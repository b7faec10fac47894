/*
 * Wraps one album as a FlexibleAdapter list item. The adapter inflates LAYOUT_ID, calls
 * createViewHolder to bind the layout and wire clicks, then bindViewHolder to hand the album and
 * its retrieve type to the info view. Identity rests on the album alone, so the type plays no part
 * in equals or hashCode.
 */
package com.galvoto.studio.albums.holders

import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.api.app.enums.RetrieveType
import com.galvoto.studio.R
import com.galvoto.studio.albums.models.Album
import com.galvoto.studio.databinding.RecyclerviewAlbumItemBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

@Deprecated("Use AlbumReviewHolder from Content Module")
class AlbumHolder(var album: Album, var type: RetrieveType) : AbstractFlexibleItem<AlbumHolder.ViewHolder>(), IHolder<Album> {
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewAlbumItemBinding =
            RecyclerviewAlbumItemBinding.bind(view)

        /**
         * Both the row and the more-options button pass taps to the click listener this holder
         * inherits from FlexibleViewHolder, so the adapter's item click handling sees either tap.
         */
        init {
            binding.container.setOnClickListener(this)
            binding.moreOptionsButton.setOnClickListener(this)
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // A null holder binds nothing, and payloads are ignored, so a partial update redraws the
        // whole album view.
        holder?.binding?.let {
            Log.d(TAG, "Album ID: ${album.id}")
            it.albumInfoView.setAlbum(album, type)
        }
    }

    /**
     * Hashes the album only, matching equals, which compares models; two holders for the same
     * album with different retrieve types count as equal and hash alike.
     */
    override fun hashCode(): Int {
        return album.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return if (other is AlbumHolder) {
            return model == other.model
        } else false
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Album {
        return album
    }

    companion object {
        private const val TAG = "ALBUM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_album_item
    }
}
