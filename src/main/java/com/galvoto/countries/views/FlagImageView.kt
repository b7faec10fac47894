/*
 * Shows a country flag from a url or a drawable resource by passing it to updateAvatar with a
 * placeholder.
 */
package com.galvoto.countries.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.galvoto.views.components.AvatarImageView
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions

class FlagImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AvatarImageView(context, attrs, defStyleAttr) {
    /**
     * Both overloads apply FitCenter, so the whole flag is scaled to fit inside the view without
     * cropping.
     */
    fun updateFlag(url: String, @DrawableRes placeholder: Int) {
        updateAvatar(Uri.parse(url), placeholder, RequestOptions().transform(FitCenter()))
    }

    fun updateFlag(@DrawableRes flagRes: Int, @DrawableRes placeholder: Int) {
        updateAvatar(flagRes, placeholder, RequestOptions().transform(FitCenter()))
    }
}
