package com.galvoto.views.components

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.span.SpanBeat
import com.galvoto.global.span.spanBeat
import com.galvoto.models.musician.Profile
import com.galvoto.views.ViewsWrapper
import com.galvoto.views.R
import com.galvoto.views.components.basic.GalvoToTextView

/**
 * A musician's name on one line, ellipsized at the end, no wider than the maxWidth attribute when
 * one is set.
 */
class MusicianTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GalvoToTextView(context, attrs, defStyleAttr) {

    init {
        maxLines = 1
        ellipsize = android.text.TextUtils.TruncateAt.END
        context.obtainStyledAttributes(attrs, R.styleable.MusicianTextView, 0, 0).apply {
            val width = getDimensionPixelSize(R.styleable.MusicianTextView_maxWidth, -1)
            if (width > 0) maxWidth = width
            recycle()
        }
    }

    /**
     * Shows the musician's name in [style], followed by the verified badge (after [iconPadding]
     * pixels) when [isVerified]. A tap opens the musician's profile, except for the signed-in
     * user's own name ([isMe]); with [isNestedClick] the name is a link inside the text, so the
     * tap doesn't reach a clickable parent.
     */
    fun setMusician(
        mainActivityCallbacks: MainActivityCallbacks?,
        displayName: String?,
        musicianId: Int?,
        isVerified: Boolean?,
        style: SpanBeat,
        isNestedClick: Boolean = false,
        isMe: Boolean = false,
        iconPadding: Int = 0
    ) {
        val openProfile: (() -> Unit)? = if (isMe || musicianId == null) null else {
            { ViewsWrapper.loadProfileFragment?.invoke(musicianId, false)?.let { mainActivityCallbacks?.pushFragment(it) } }
        }
        text = spanBeat {
            spanBeat {
                this.style = style
                text = displayName.orEmpty()
                if (isNestedClick) onClick = openProfile
            }
            if (isVerified == true) {
                com.galvoto.designsystem.R.drawable.ic_tag_verified_filled_24.idToDrawable(context)?.let { badge ->
                    val side = this@MusicianTextView.textSize.toInt()
                    badge.setBounds(0, 0, side, side)
                    val inset = InsetDrawable(badge, iconPadding, 0, 0, 0)
                    inset.setBounds(0, 0, side + iconPadding, side)
                    image(inset)
                }
            }
        }
        if (isNestedClick) {
            movementMethod = LinkMovementMethod.getInstance()
            setOnClickListener(null)
        } else {
            setOnClickListener(openProfile?.let { action -> OnClickListener { action() } })
        }
    }

    fun setProfileMusician(
        mainActivityCallbacks: MainActivityCallbacks?,
        profile: Profile,
        style: SpanBeat,
        isMe: Boolean = false,
        iconPadding: Int = 0,
        isNestedClick: Boolean = false
    ) = setMusician(mainActivityCallbacks, profile.displayName, profile.idV2, profile.isVerified, style, isNestedClick, isMe, iconPadding)
}
