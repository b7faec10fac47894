/*
 * Text view that picks an album subtitle by retrieve type and shows it, keeping the last album and
 * type it was given.
 */
package com.galvoto.studio.albums.views

import android.content.Context
import android.util.AttributeSet

import com.galvoto.api.app.enums.RetrieveType
import com.galvoto.studio.albums.models.Album
import com.galvoto.views.components.basic.GalvoToTextView

class AlbumStateTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GalvoToTextView(context, attrs) {
    private var album: Album? = null
    private var type: RetrieveType? = null

    fun setAlbum(album: Album, type: RetrieveType?) {
        this.album = album
        this.type = type
        // Only FUTURE_RELEASES gets the future-release subtitle. PENDING, every other type and
        // null all use getSubtitle.
        text = when (type) {
            RetrieveType.FUTURE_RELEASES -> album.getFutureReleaseSubtitle(context)
            RetrieveType.PENDING -> album.getSubtitle(context)
            else -> album.getSubtitle(context)
        }
    }
}
