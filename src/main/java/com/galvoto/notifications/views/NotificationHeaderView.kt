/*
 * Shows a notification header made of a type icon, an avatar image and a description line. The
 * binding is inflated once at construction, and either update overload can then be called again
 * and again to refill the same child views. The first overload shows the type icon with its own
 * background; the second hides it but keeps its space.
 */
package com.galvoto.notifications.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.global.R
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat
import com.galvoto.notifications.databinding.ViewNotificationHeaderBinding

class NotificationHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Assigned once in init and never replaced, so callers reach the header's child views through
     * it.
     */
    val binding: ViewNotificationHeaderBinding

    companion object {
        const val TAG: String = "NOTIFICATION_HEADER_VIEW"
    }

    init {
        // Passing this with attach set to true makes the inflated layout a child of this
        // LinearLayout right away.
        binding = ViewNotificationHeaderBinding.inflate(context.getLayoutInflater(), this, true)
    }

    fun update(
            avatar: Avatar?,
            icon: Drawable?,
            description: String,
            backgroundIconDrawable: Drawable?){

        // Visibility is reset here because the other overload leaves the icon INVISIBLE on a
        // reused view.
        binding.notificationHeaderTypeImageView.visibility = View.VISIBLE
        binding.notificationHeaderTypeImageView.setImageDrawable(icon)
        binding.notificationHeaderTypeImageView.background = backgroundIconDrawable
        binding.notificationHeaderMusicianAvatarImageView.updateAvatar(avatar, R.drawable.ic_placeholder_user_88, com.galvoto.notifications.R.dimen.notificationMusicianSide, ImageFormat.CIRCLE)
        binding.notificationHeaderDescriptionTextView.text = description
    }

    fun update(iconResource: Int, description: String){
        // INVISIBLE rather than GONE keeps the icon's space, so the avatar and text stay where the
        // first overload places them.
        binding.notificationHeaderTypeImageView.visibility = View.INVISIBLE
        binding.notificationHeaderTypeImageView.setImageDrawable(iconResource.idToDrawable(context))
        binding.notificationHeaderMusicianAvatarImageView.updateAvatar(iconResource, R.drawable.ic_placeholder_user_88, com.galvoto.notifications.R.dimen.notificationMusicianSide, ImageFormat.CIRCLE)
        binding.notificationHeaderDescriptionTextView.text = description
    }
}
