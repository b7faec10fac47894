/*
 * Shows an album's square cover art, with a lock badge overlaid for private albums. setAlbum
 * drives both from one AlbumReview, and because the badge is explicitly hidden otherwise, calling
 * it again on a reused view resets any earlier lock.
 */
package com.galvoto.content.albums.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible

import com.galvoto.content.albums.models.AlbumReview
import com.galvoto.content.databinding.ViewAlbumImageBinding
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.global.R
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.models.images.ImageFormat

class AlbumImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The binding is inflated and attached to this layout at construction, so the child views
     * exist before setAlbum is first called.
     */
    private val ui = ViewAlbumImageBinding.inflate(context.layoutInflater, this, true)

    fun setAlbum(albumReview: AlbumReview) {
        with(ui) {
            albumCoverImageView.updateAvatar(
                avatar = albumReview.artwork,
                placeholder = R.drawable.ic_placeholder_album_88,
                sideSize = com.galvoto.content.R.dimen.albumImageSizeSide,
                imageFormat = ImageFormat.SQUARE
            )
            // Only PRIVATE visibility shows the lock, and any other visibility value hides it.
            setPrivateAlbum(albumReview.visibility == ContentVisibility.PRIVATE)
        }
    }

    private fun setPrivateAlbum(isPrivate: Boolean) {
        ui.albumStateImageView.apply {
            if (isPrivate) {
                setImageResource(com.galvoto.content.R.drawable.ic_state_lock)
                isVisible = true
            } else {
                isVisible = false
            }
        }
    }

    companion object {
        const val TAG = "ALBUM_IMAGE_VIEW"
    }
}
