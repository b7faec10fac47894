/*
 * A linear layout that is filled by a single setView call, which sets the title, subtitle,
 * optional description and a circular avatar all at once.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat
import com.galvoto.views.R
import com.galvoto.views.databinding.ViewDisplayFullCaptionExtraLargeBinding

class DisplayImageFullCaptionExtraLargeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val binding: ViewDisplayFullCaptionExtraLargeBinding =
        ViewDisplayFullCaptionExtraLargeBinding.inflate(context.getLayoutInflater(), this, true)

    /**
     * A null description sets the text to null, which a TextView shows as empty; the description
     * view stays visible. The caller supplies the placeholder, and the format is always CIRCLE.
     */
    fun setView(title: String, subtitle: String, avatar: Avatar?, placeholder: Int, description: String? = null) {
        binding.let {
            it.titleTextView.text = title
            it.subtitleTextView.text = subtitle
            it.descriptionTextView.text = description
            it.avatarImageView.updateAvatar(avatar, placeholder, R.dimen.viewAvatarItemSideSize, ImageFormat.CIRCLE)
        }
    }
}
