/*
 * An upload tile that shows an image under a progress bar and a dimming foreground view, both
 * driven by FutureAsset.State. At construction the styled padding and FIT_CENTER give the empty
 * look. Each setter that shows content switches to CENTER_CROP with zero padding, then loads
 * through updateAvatar with center-crop and rounded-corner transforms. setState shows the overlay
 * for UPLOADING and PROCESSING and hides it for IDLE and LOADED. A null argument to setAsset,
 * setFutureAsset or setAvatar is ignored and leaves the current display as it was.
 */
package com.galvoto.views.components

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.net.toUri
import com.galvoto.api.app.enums.FileType
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.models.files.Asset
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.FutureAsset
import com.galvoto.views.R
import com.galvoto.views.databinding.ViewCoverUploadBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class CoverUploadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    companion object {
        const val TAG = "COVER_UPLOAD_VIEW"
    }

    private val binding = ViewCoverUploadBinding.inflate(context.layoutInflater, this, true)

    /**
     * These are read only in init. Every later setter and reset sets the padding to zero, and
     * nothing here restores these values.
     */
    private var startPadding = 0
    private var endPadding = 0
    private var topPadding = 0
    private var bottomPadding = 0

    init {
        // Missing attributes default to 0 px; recycle must come after the last read.
        context.obtainStyledAttributes(attrs, R.styleable.CoverUploadView, 0, 0).apply {
            startPadding = getDimensionPixelSize(R.styleable.CoverUploadView_imagePaddingStart, 0)
            endPadding = getDimensionPixelSize(R.styleable.CoverUploadView_imagePaddingEnd, 0)
            topPadding = getDimensionPixelSize(R.styleable.CoverUploadView_imagePaddingTop, 0)
            bottomPadding = getDimensionPixelSize(R.styleable.CoverUploadView_imagePaddingBottom, 0)

            recycle()
        }

        binding.coverUploadImageView.apply {
            setPadding(startPadding, topPadding, endPadding, bottomPadding)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    fun setAsset(asset: Asset?) {
        asset ?: return

        // Always shows the LOADED look, whatever state the asset came from.
        setState(FutureAsset.State.LOADED)
        binding.coverUploadImageView.apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setPadding(0, 0, 0, 0)
        }
        setImage(
            asset.file.url.toUri(),
            asset.file.type?.placeholder,
        )
    }

    fun setFutureAsset(futureAsset: FutureAsset?) {
        futureAsset ?: return

        // The state is applied even when there is no asset yet, so an UPLOADING item shows the
        // overlay over whatever image was already there.
        setState(futureAsset.state).also {
            futureAsset.asset?.let { asset ->
                binding.coverUploadImageView.apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setPadding(0, 0, 0, 0)
                }
                setImage(
                    asset.file.url.toUri(),
                    asset.file?.type?.placeholder,
                )
            }
        }
    }

    fun setPreparing() {
        // Only switches on the overlay; the current image is left as it is.
        setState(FutureAsset.State.PROCESSING)
    }

    fun setAvatar(avatar: Avatar?, @DrawableRes placeholderRes: Int) {
        avatar ?: return

        setState(FutureAsset.State.LOADED)
        binding.coverUploadImageView.apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setPadding(0, 0, 0, 0)
        }
        // Unlike setAsset, the placeholder comes from the caller instead of the file type.
        setImage(
            imageUrl = avatar.getImageURI(R.dimen.coverUploadBoxSide.idToDimen(context)),
            placeholder = placeholderRes,
        )
    }

    fun reset(fileType: FileType) {
        // Shows the file type's placeholder directly, with no load and with the overlay hidden.
        setState(FutureAsset.State.IDLE).also {
            binding.coverUploadImageView.apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setPadding(0, 0, 0, 0)
                setImageResource(fileType.placeholder)
            }
        }
    }

    private fun setState(state: FutureAsset.State) {
        // INVISIBLE keeps the overlay's layout space, so the tile does not resize between states;
        // any other state leaves visibility unchanged.
        when (state) {
            FutureAsset.State.IDLE -> {
                binding.coverUploadProgressBar.visibility = View.INVISIBLE
                binding.coverUploadForegroundView.visibility = View.INVISIBLE
            }
            FutureAsset.State.UPLOADING -> {
                binding.coverUploadProgressBar.visibility = View.VISIBLE
                binding.coverUploadForegroundView.visibility = View.VISIBLE
            }
            FutureAsset.State.PROCESSING -> {
                binding.coverUploadProgressBar.visibility = View.VISIBLE
                binding.coverUploadForegroundView.visibility = View.VISIBLE
            }
            FutureAsset.State.LOADED -> {
                binding.coverUploadProgressBar.visibility = View.INVISIBLE
                binding.coverUploadForegroundView.visibility = View.INVISIBLE
            }
            else -> { /* no-op */ }
        }
    }

    private fun setImage(imageUrl: Uri, @DrawableRes placeholder: Int? = null) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image using
        // the global appDefaultBigRadius.
        binding.coverUploadImageView.updateAvatar(
            url = imageUrl,
            placeholder = placeholder,
            options = RequestOptions()
                .transform(
                    CenterCrop(),
                    RoundedCorners(com.galvoto.global.R.dimen.appDefaultBigRadius.idToDimen(context)),
                ),
        )
    }
}
