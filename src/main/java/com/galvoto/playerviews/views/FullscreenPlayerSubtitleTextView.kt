package com.galvoto.playerviews.views

import android.content.Context
import android.util.AttributeSet
import com.galvoto.models.player.Playable
import com.galvoto.views.components.basic.GalvoToTextView

/**
 * Subtitle of the playable on the full-screen player, with the playable's icon before it when it
 * has one.
 */
class FullscreenPlayerSubtitleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GalvoToTextView(context, attrs, defStyleAttr) {

    fun setPlayable(playable: Playable) {
        text = playable.playableFullSubtitle(context).takeIf { it.isNotEmpty() } ?: playable.subtitle
        setCompoundDrawablesRelativeWithIntrinsicBounds(playable.playableFullIcon(context), null, null, null)
    }
}
