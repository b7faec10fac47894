/*
 * An image view that shows a media kit preview bitmap through Glide, center-cropped with rounded
 * corners.
 */
package com.galvoto.onboarding.publishing.views

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.galvoto.global.extensions.idToDimen
import com.galvoto.onboarding.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class MediaKitPreviewImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * With a null bitmap and no error or fallback drawable set, Glide shows the placeholder. The
     * corner radius comes from a dimension resource read through idToDimen. RoundedCorners runs
     * after CenterCrop, so the corners are rounded on the cropped image.
     */
    fun update(bitmap: Bitmap?) {
        Glide.with(this)
            .load(bitmap)
            .placeholder(R.drawable.ic_placeholder_media_kit)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(R.dimen.publishingMediaKitPreviewRadius.idToDimen(context))
                )
            )
            .into(this)
    }
}
