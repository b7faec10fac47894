/*
 * A linear layout that inflates its own child views and exposes setters for a title, a subtitle,
 * an avatar, a state-driven badge and an action button. Callers may call the setters in any order,
 * and each one touches a single child view. The only internal state is the optional click
 * callback: setCallback stores it, and onClick fires it when the button is tapped.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.global.R
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.models.enums.BadgeState
import com.galvoto.models.enums.ButtonState
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat
import com.galvoto.views.databinding.RecyclerviewDisplayFullBadgeExtraLargeImageBinding

@Deprecated("Replace By DisplayImageFullBadgeExtraLargeHolder")
class DisplayImageFullBadgeExtraLargeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), View.OnClickListener {
    /**
     * With attachToRoot set to true, the inflated layout's views become children of this
     * LinearLayout, so the binding fields point at views this widget owns.
     */
    private val binding = RecyclerviewDisplayFullBadgeExtraLargeImageBinding.inflate(context.getLayoutInflater(), this, true)

    companion object {
        const val TAG = "STATUS_INFO_VIEW"
    }

    /**
     * Registering this instance as the button's listener sends every button tap through onClick
     * below.
     */
    init {
        binding.fullBadgeExtraLargeButton.setOnClickListener(this)
    }

    /**
     * Stays null until setCallback is called, and setCallback(null) clears it again; while it is
     * null, button taps do nothing.
     */
    private var callback: (() -> Unit)? = null
    fun setTitle(title: String) {
        binding.fullBadgeExtraLargeTitleTextView.text = title
    }

    fun setSubtitle(subtitle: String) {
        binding.fullBadgeExtraLargeSubtitleTextView.text = subtitle
    }

    fun setAvatar(avatar: Avatar?, placeHolder: Int? = R.drawable.bg_placeholder, format: ImageFormat = ImageFormat.SQUARE) {
        binding.fullBadgeExtraLargeAvatarImageView.updateAvatar(avatar, placeHolder, com.galvoto.views.R.dimen.viewAvatarItemSideSize, format)
    }

    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }

    /**
     * The badge depends on state: with a null state the badge view is set to GONE and the
     * description is ignored. An icon is applied only when both state and drawableBadgeIcon are
     * non-null.
     */
    fun setDescriptionAndState(description: String, state: BadgeState? = null, drawableBadgeIcon: Int? = null) {
        val badgeTextView = binding.fullBadgeExtraLargeBadgeTextView
        var myState = state
        if (myState != null) {
            badgeTextView.setBadge(description, myState)
            badgeTextView.visibility = View.VISIBLE
            drawableBadgeIcon?.let {
                badgeTextView.setBadgeIcon(it, myState)
            }
        } else {
            badgeTextView.visibility = View.GONE
        }
    }

    fun setButtonState(buttonState: ButtonState) {
        binding.fullBadgeExtraLargeButton.setImageDrawable(buttonState.getDrawableButton(context, R.color.appSecondaryColor))
    }

    /**
     * Takes a raw View visibility constant (VISIBLE, INVISIBLE or GONE), unlike
     * setImageVisibility, which maps a Boolean onto VISIBLE or GONE.
     */
    fun setButtonVisibility(visible: Int) {
        binding.fullBadgeExtraLargeButton.visibility = visible
    }

    fun setImageVisibility(visible: Boolean) {
        binding.fullBadgeExtraLargeAvatarImageView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        // Only the button's id invokes the callback; a null view or any other id falls through the
        // when and is ignored.
        when (v?.id) {
            com.galvoto.views.R.id.fullBadgeExtraLargeButton -> callback?.invoke()
        }
    }
}
