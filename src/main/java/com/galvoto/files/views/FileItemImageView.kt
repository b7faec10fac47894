/*
 * Shows the artwork for one file item: a placeholder background chosen by file type and by list or
 * grid layout, with the image itself loaded over it by Glide for image files only. updateArtwork
 * always resets the background first. It then either starts a load through setImageBackground or
 * clears any earlier Glide request on this view.
 */
package com.galvoto.files.views

import android.content.Context
import android.util.AttributeSet
import com.galvoto.api.app.enums.FileType
import com.galvoto.files.R
import com.galvoto.files.models.ItemsViewType
import com.galvoto.global.extensions.idToDimen
import com.galvoto.views.components.basic.GalvoToImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.material.shape.CornerFamily

class FileItemImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GalvoToImageView(context, attrs, defStyleAttr) {

    /**
     * For LIST the _40 drawables are used, and for GRID the _158 drawables. Any type other than
     * MP3, WAV or IMAGE gets the binary drawable, and a WAV in GRID, for example, gets
     * bg_asset_wav_158.
     */
    fun updateArtwork(
        contentType: FileType,
        viewType: ItemsViewType,
        url: String?,
        isError: Boolean = false
    ) {
        var defaultBackground = when (viewType) {
            ItemsViewType.LIST -> when (contentType) {
                FileType.MP3 -> R.drawable.bg_asset_mp3_40
                FileType.WAV -> R.drawable.bg_asset_wav_40
                FileType.IMAGE -> R.drawable.bg_asset_image_40
                else -> R.drawable.bg_asset_binary_40
            }

            ItemsViewType.GRID -> when (contentType) {
                FileType.MP3 -> R.drawable.bg_asset_mp3_158
                FileType.WAV -> R.drawable.bg_asset_wav_158
                FileType.IMAGE -> R.drawable.bg_asset_image_158
                else -> R.drawable.bg_asset_binary_158
            }
        }

        // In both layouts the error drawable replaces the type-based choice, and an IMAGE file is
        // still loaded below.
        if (isError) {
            defaultBackground = R.drawable.bg_asset_error_158
        }

        setBackgroundResource(defaultBackground)

        if (contentType == FileType.IMAGE) {
            setImageBackground(viewType, url)
        } else {
            // Clearing cancels a pending load and removes a picture left over from an earlier call
            // on this view.
            Glide.with(this).clear(this)
        }
    }

    private fun setImageBackground(itemStyleType: ItemsViewType, imageLink: String?) {
        if (itemStyleType == ItemsViewType.GRID) {
            // Only the top corners are set here, so the bottom corners keep whatever size the
            // current model already has.
            shapeAppearanceModel = shapeAppearanceModel
                .toBuilder()
                .setTopLeftCorner(
                    CornerFamily.ROUNDED,
                    R.dimen.fileDefaultBorderRadius.idToDimen(context).toFloat()
                )
                .setTopRightCorner(
                    CornerFamily.ROUNDED,
                    R.dimen.fileDefaultBorderRadius.idToDimen(context).toFloat()
                )
                .build()
        } else {
            shapeAppearanceModel = shapeAppearanceModel
                .toBuilder()
                .setAllCornerSizes(R.dimen.fileDefaultBorderRadius.idToDimen(context).toFloat())
                .build()
        }

        val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

        Glide
            .with(this)
            .load(imageLink)
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .into(this)
    }
}
