/*
 * Shows a circular avatar preview, preferring a newly picked asset's URL over the stored avatar.
 * It overlays a progress bar and a foreground view while the given state's verifyState reports
 * false. setAvatar sets the image first and then the overlay; the two steps read separate
 * arguments and share only the inflated binding.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.models.files.Asset
import com.galvoto.models.images.Avatar
import com.galvoto.models.musician.StateInterface
import com.galvoto.views.R
import com.galvoto.views.databinding.ViewUploadAvatarBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

class AvatarUploadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        LinearLayout(context, attrs) {

    private val binding: ViewUploadAvatarBinding = ViewUploadAvatarBinding.inflate(context.getLayoutInflater(), this, true)

    fun setAvatar(
        avatar: Avatar?,
        newAsset: Asset?,
        state: StateInterface?
    ) {
        setImage(avatar, newAsset)
        setState(state)
    }

    private fun setImage(avatar: Avatar?, newFile: Asset?) {

        // The new asset wins only when it, its file and that file's url are all non-null;
        // otherwise the avatar's URI is requested at the userAvatarDimen size, and a null avatar
        // leaves a null source.
        val imagetoLoad = when {

            newFile != null && newFile.file != null && newFile.file?.url != null -> newFile.file?.url

            else -> avatar?.getImageURI(R.dimen.userAvatarDimen.idToDimen(context))
        }

        // CircleCrop makes the circle from the image itself, so no radius has to be resolved.
        val requestOptions = RequestOptions().transform(CircleCrop())

        val crossFadeDraw = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        Glide
                .with(this)
                .load(imagetoLoad)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade(crossFadeDraw))
                .placeholder(com.galvoto.global.R.drawable.ic_placeholder_user_88.idToDrawable(context))
                .into(binding.imageView)
    }

    /**
     * A null state returns early, leaving the overlay as earlier calls or the layout left it.
     */
    private fun setState(asset: StateInterface?) {
        if (asset == null)
            return

        val state = asset.verifyState()

        // INVISIBLE hides the overlay but keeps its space, so the layout does not shift when
        // uploading ends.
        if (state) {
            binding.progressBar.visibility = View.INVISIBLE
            binding.foregroundView.visibility = View.INVISIBLE
        } else {
            binding.progressBar.visibility = View.VISIBLE
            binding.foregroundView.visibility = View.VISIBLE
        }
    }

    companion object {
        const val TAG = "AVATAR_UPLOAD_VIEW"
    }

}
