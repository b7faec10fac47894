/*
 * Draws an album cover and lays a lock badge over it when the album is private. setAlbum loads the
 * artwork into the cover view as a square image with a placeholder, then shows or hides the badge
 * from the album's availability.
 */
package com.galvoto.studio.albums.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.tintColor
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.models.images.ImageFormat
import com.galvoto.studio.R
import com.galvoto.studio.albums.models.Album
import com.galvoto.studio.databinding.ViewImageAlbumOldBinding

@Deprecated("Use AlbumStateImageView from Content Module")
class AlbumStateImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val binding = ViewImageAlbumOldBinding.inflate(getLayoutInflater(context), this, true)

    companion object {
        const val TAG = "ALBUM_STATE_IMAGE_VIEW"
    }

    fun setAlbum(album: Album) {
        binding.coverImageView.updateAvatar(
            avatar = album.details.artwork,
            placeholder = R.drawable.ic_placeholder_album_88,
            sideSize = R.dimen.albumImageSizeOldSide,
            imageFormat = ImageFormat.SQUARE
        )
        setPrivateAlbum(album.details.availability?.isPrivate)
    }

    private fun setPrivateAlbum(isPrivate: Boolean?) = binding.apply {
        // Only true shows the lock. False and null hide it, and null includes an album with no
        // availability.
        if (isPrivate != null && isPrivate != false) {
            stateImageView.apply {
                // The lock icon comes from the content module's resources and is tinted with the
                // app's inverted color. If the drawable lookup yields null, tinting is skipped and
                // null is set.
                setImageDrawable(
                    com.galvoto.content.R.drawable.ic_state_lock.idToDrawable(context)
                        ?.tintColor(R.color.appInvertedColor.idToColor(context))
                )
                visibility = View.VISIBLE
            }
        } else {
            stateImageView.visibility = View.GONE
        }
    }
}
