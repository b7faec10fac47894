/*
 * Presents an album as a selectable row with artwork, title and description in a FlexibleAdapter
 * list. The adapter inflates LAYOUT_ID and builds the ViewHolder, which binds the layout and sends
 * row taps to its inherited click handling; bindViewHolder then fills the views from the album.
 * Unlike the other album holders here, equality and hashing use only the album id, so two holders
 * whose albums share an id match even when other album fields differ.
 */
package com.galvoto.studio.albums.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.models.images.ImageFormat
import com.galvoto.studio.R
import com.galvoto.studio.albums.models.Album
import com.galvoto.studio.databinding.RecyclerviewSimpleAlbumSelectionItemBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SimpleAlbumSelectionHolder(var album: Album) : AbstractFlexibleItem<SimpleAlbumSelectionHolder.ViewHolder>(), IHolder<Album> {
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewSimpleAlbumSelectionItemBinding =
            RecyclerviewSimpleAlbumSelectionItemBinding.bind(view)

        init {
            binding.container.setOnClickListener(this)
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payload: MutableList<Any>?
    ) {
        holder?.binding?.let { b ->
            val context = b.root.context

            // Requests the artwork as a square image sized by the album image dimension, passing
            // the album placeholder drawable along with it.
            b.albumImageView.apply {
                updateAvatar(
                    album.details.artwork,
                    R.drawable.ic_placeholder_album_88,
                    R.dimen.albumImageSizeOldSide,
                    ImageFormat.SQUARE
                )
            }

            // Title and subtitle text come from the album's own presentation helpers, which take
            // the row's context.
            b.titleTextView.text = album.getTitleToPresent(context)

            b.subtitleTextView.text = album.getDescriptionToPresent(context)
        }
    }

    /**
     * Kotlin's && short-circuits, so a null or foreign other fails the class check before any id
     * is read.
     */
    override fun equals(other: Any?): Boolean {
        return this===other||(javaClass == other?.javaClass&&other is SimpleAlbumSelectionHolder&&model.id == other.model.id)
    }

    /**
     * Hashes the id alone so that holders equal by id always share a hash code.
     */
    override fun hashCode(): Int {
        return model.id.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Album {
        return album
    }

    companion object {
        private const val TAG = "SIMPLE_ALBUM_SELECTION_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_simple_album_selection_item
    }
}
