/*
 * Builds a clickable row that shows a musician's avatar, name and location from either a Musician
 * or a Profile. Both setMusician overloads store the optional container action, draw a square
 * avatar sized by messageMusicianImageSide, and style the name in poppins_medium with the primary
 * color. onClick runs the stored action when the container is tapped. The Profile overload also
 * colors the location, passes the profile icon size as padding and sets isNestedClick to true,
 * where the Musician overload sets it to false.
 */
package com.galvoto.messages.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToFont
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.span.SpanBeat
import com.galvoto.global.span.style
import com.galvoto.messages.R
import com.galvoto.messages.databinding.ViewMessageMusicianBinding
import com.galvoto.models.Musician
import com.galvoto.models.musician.Profile

class MessageMusicianView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), View.OnClickListener {

    private val binding: ViewMessageMusicianBinding
    /**
     * This is replaced on every setMusician call, and while it is null, taps on the container do
     * nothing.
     */
    private var containerAction: (() -> Unit)? = null

    init {
        binding =
            ViewMessageMusicianBinding.inflate(context.getLayoutInflater(), this, true)
        // The view itself is the listener, so container taps go through onClick and use whatever
        // action was stored last.
        binding.messageMusicianContainer.setOnClickListener(this)
    }

    fun setMusician(
        mainActivityCallbacks: MainActivityCallbacks?,
        musician: Musician,
        containerAction: (() -> Unit)? = null
    ) {
        // A call made without an action stores null and clears the action left by an earlier call.
        this.containerAction = containerAction
        binding.also {
            // isCircular = false gives a square avatar whose side comes from
            // messageMusicianImageSide.
            it.messageMusicianImageView.updateMusician(
                mainActivityCallbacks = mainActivityCallbacks,
                profileId = musician.idV2,
                profileAvatar = musician.profile.avatar,
                sideSize = R.dimen.messageMusicianImageSide,
                isCircular = false
            )
            it.messageMusicianNameTextView.setMusician(
                mainActivityCallbacks = mainActivityCallbacks,
                displayName = musician.displayName,
                musicianId = musician.idV2,
                isVerified = musician.isVerified,
                style = style {
                    // The name style is built on each call from resources through the view's
                    // context.
                    typeface = idToFont(com.galvoto.global.R.font.poppins_medium, context)
                    textColor = idToColor(com.galvoto.global.R.color.appPrimaryColor, context)
                    textSize = idToDimen(R.dimen.messageMusicianAuthorTextSize, context)
                },
                isNestedClick = false
            )
            // Only the text is set here, so the text color stays as the layout gives it or as an
            // earlier Profile call left it.
            it.messageMusicianLocationTextView.text = musician.profile.location
        }

    }

    fun setMusician(
        mainActivityCallbacks: MainActivityCallbacks?,
        profile: Profile,
        containerAction: (() -> Unit)? = null
    ) {
        this.containerAction = containerAction
        binding.also {
            it.messageMusicianImageView.updateMusician(
                mainActivityCallbacks = mainActivityCallbacks,
                profileId = profile.idV2,
                profileAvatar = profile.avatar,
                sideSize = R.dimen.messageMusicianImageSide,
                isCircular = false
            )
            // This overload alone passes isMe = false and the profile icon size as icon padding.
            it.messageMusicianNameTextView.setProfileMusician(
                mainActivityCallbacks = mainActivityCallbacks,
                profile = profile,
                style = style {
                    typeface = idToFont(com.galvoto.global.R.font.poppins_medium, context)
                    textColor = idToColor(com.galvoto.global.R.color.appPrimaryColor, context)
                    textSize = idToDimen(R.dimen.messageMusicianAuthorTextSize, context)
                },
                isMe = false,
                iconPadding = idToDimen(com.galvoto.global.R.dimen.profileMusicianIconSize, context),
                isNestedClick = true
            )
            it.messageMusicianLocationTextView.apply {
                text = profile.location
                // This color stays in place if the view is later bound with a Musician, because
                // that overload never sets it.
                setTextColor(
                    idToColor(
                        com.galvoto.global.R.color.appPrimaryColor,
                        context
                    )
                )
            }

        }

    }

    override fun onClick(v: View?) {
        // Only the container's id runs the action, and any other view falls to the else branch and
        // does nothing.
        when (v?.id) {
            R.id.messageMusicianContainer -> {
                containerAction?.invoke()
            }
            else -> null
        }
    }

}
