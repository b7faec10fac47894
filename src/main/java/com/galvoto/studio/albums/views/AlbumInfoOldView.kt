/*
 * Shows one album as a row of title, status subtitle, artwork and featured marker, all inflated
 * into this LinearLayout through one binding. setAlbum is the only public entry point. It fans the
 * album out to four private setters, and two of them pass it on to the child views' own setAlbum
 * methods.
 */
package com.galvoto.studio.albums.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.galvoto.api.app.enums.RetrieveType
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.studio.albums.models.Album
import com.galvoto.studio.databinding.ViewAlbumInfoOldBinding

@Deprecated("Use AlbumInfoView from Content Module")
class AlbumInfoOldView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val binding: ViewAlbumInfoOldBinding = ViewAlbumInfoOldBinding.inflate(getLayoutInflater(context), this, true)

    companion object {
        const val TAG = "ALBUM_INFO_VIEW"
    }

    fun setAlbum(album: Album, type: RetrieveType? = null) {
        setTitle(album)
        setSubtitle(album, type)
        setAlbumArtwork(album)
        setIsFeatured(album)
    }

    private fun setTitle(album: Album) = binding.albumTitleTextView.setText(album.details.title)
    private fun setSubtitle(album: Album, type: RetrieveType? = null) =
        binding.albumStatusTextView.setAlbum(album, type)

    private fun setAlbumArtwork(album: Album) = binding.albumImageView.setAlbum(album)
    private fun setIsFeatured(album: Album) {
        // GONE rather than INVISIBLE, so an album that is not featured leaves no gap where the
        // marker would be.
        binding.featuredImageView.visibility = if (album.details.isFeatured) View.VISIBLE else View.GONE
    }
}
