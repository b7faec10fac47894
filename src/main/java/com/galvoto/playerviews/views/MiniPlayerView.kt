/*
 * Shows the compact player bar, forwards taps on it to the player and panel callbacks, and redraws
 * itself only when outside code calls its update methods with a playable, progress, state or theme
 * change. The two nullable callback fields are the only shared state: onClick and updateNextButton
 * both reach the player through playerCallbacks. Until setPlayerCallbacks runs, or after
 * clearMiniPlayerListeners, taps do nothing and the next button keeps its last alpha. The next
 * button's alpha also stores whether skipping is allowed, since onClick reads it back.
 */
package com.galvoto.playerviews.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.tintColor
import com.galvoto.models.player.Playable
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.player.interfaces.PlayerPanelCallbacks
import com.galvoto.player.models.PlayerState
import com.galvoto.playerviews.PlayerViewsConstants
import com.galvoto.playerviews.R
import com.galvoto.playerviews.databinding.ViewPlayerMiniBinding
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.galvoto.designsystem.R as PlayerS
import com.galvoto.global.R as GlobalR

class MiniPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), View.OnClickListener {
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout and the binding can be read as soon as the constructor finishes.
     */
    val binding: ViewPlayerMiniBinding =
        ViewPlayerMiniBinding.inflate(context.getLayoutInflater(), this, true)

    /**
     * Stays null until setPlayerCallbacks is called; onClick returns early while it is null, so
     * even the panel-expanding taps are dropped.
     */
    private var playerCallbacks: PlayerCallbacks? = null
    private var playerPanelCallbacks: PlayerPanelCallbacks? = null

    /**
     * All five views send their clicks to the same onClick, which tells them apart by view id.
     */
    init {
        binding.miniPlayerPlayButton.setOnClickListener(this)
        binding.miniPlayerNextButton.setOnClickListener(this)
        binding.miniPlayerTitleTextView.setOnClickListener(this)
        binding.miniPlayerSubtitleTextView.setOnClickListener(this)
        binding.miniPlayerPlayableImageView.setOnClickListener(this)
    }

    fun setPlayerCallbacks(
        playerCallbacks: PlayerCallbacks?,
        playerPanelCallbacks: PlayerPanelCallbacks?
    ) {
        this.playerCallbacks = playerCallbacks
        this.playerPanelCallbacks = playerPanelCallbacks
    }

    /**
     * Redraws cover, featured star, title and subtitle. If playableFullIcon returns null, the
     * subtitle keeps the icon left by an earlier playable, because only a non-null drawable is
     * set.
     */
    fun updatePlayable(playable: Playable) {
        binding.miniPlayerPlayableImageView.updateAvatar(
            playable.smallCover,
            PlayerViewsConstants.COVER_PLACEHOLDER_MINI,
            PlayerViewsConstants.COVER_REQUEST_OPTIONS
        )
        binding.miniPlayerFeaturedImageView.visibility =
            if (playable.isFeatured) View.VISIBLE else View.GONE
        binding.miniPlayerTitleTextView.text = playable.playableMiniTitle(context)

        playable.playableFullIcon(context)?.let { drawable ->
            binding.miniPlayerSubtitleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
        }
        // This local shadows the view's context, so the subtitle text is resolved with the
        // subtitle TextView's own context.
        val context = binding.miniPlayerSubtitleTextView.context
        binding.miniPlayerSubtitleTextView.text = playable.playableMiniSubtitle(context)
    }

    /**
     * Repeats only the subtitle part of updatePlayable, leaving cover, title and featured star as
     * they are.
     */
    fun updateMiniSubtitle(playable: Playable) {
        playable.playableFullIcon(context)?.let { drawable ->
            binding.miniPlayerSubtitleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
        }
        val context = binding.miniPlayerSubtitleTextView.context
        binding.miniPlayerSubtitleTextView.text = playable.playableMiniSubtitle(context)
    }

    /**
     * Same name as the Boolean overload below: the Int version moves the bar, and the Boolean
     * version only swaps its drawable.
     */
    fun updateProgress(progress: Int) = binding.miniPlayerProgressBar.setProgress(progress)

    /**
     * Picks the ad or the normal progress drawable and leaves the progress value unchanged.
     */
    fun updateProgress(isAdPlaying: Boolean) {
        binding.miniPlayerProgressBar.progressDrawable =
            (if (isAdPlaying) R.drawable.pg_mini_player_ad else R.drawable.pg_mini_player)
                .idToDrawable(context)
    }

    /**
     * PLAYING and BUFFERING show the pause icon, and every other state shows play; the next
     * button's dimming is refreshed after each state change too.
     */
    fun updateFromStateObservable(playerState: PlayerState) {
        when (playerState) {
            PlayerState.PLAYING,
            PlayerState.BUFFERING -> updatePlayResource(PlayerS.drawable.ic_player_pause_solid_24)
            else -> updatePlayResource(PlayerS.drawable.ic_player_play_solid_24)
        }
        updateNextButton()
    }

    /**
     * Sets alpha to 0.2 on the last queue position and 1 otherwise. Without a player, the alpha is
     * not touched.
     */
    fun updateNextButton() {
        playerCallbacks?.player?.let { player ->
            binding.miniPlayerNextButton.alpha = if (player.isLastPosition()) 0.2f else 1f
        }
    }

    private fun updatePlayResource(playResource: Int) {
        binding.miniPlayerPlayButton.setImageDrawable(playResource.idToDrawable(context))
    }

    override fun onClick(v: View?) {
        val player = playerCallbacks?.player ?: return

        when (v?.id) {
            R.id.miniPlayerPlayButton -> player.switchPlay()
            // The skip depends only on alpha being exactly 1f, so the value written by
            // updateNextButton also decides whether playNext runs.
            R.id.miniPlayerNextButton -> {
                // A dimmed next button means there is no next item
                if (v?.alpha == 1f) {
                    player.playNext()
                }
            }
            // Taps on cover, title or subtitle ask the panel to expand; nothing happens if no
            // panel callbacks are set.
            R.id.miniPlayerPlayableImageView,
            R.id.miniPlayerTitleTextView,
            R.id.miniPlayerSubtitleTextView -> {
                playerPanelCallbacks?.slidePlayer(
                    SlidingUpPanelLayout.PanelState.EXPANDED
                )
            }
        }
    }

    /**
     * Reloads themed drawables and colors. It also resets the progress drawable to the non-ad one
     * and the play button to the play icon whatever the real state is, so a playing or ad state
     * looks wrong until updateFromStateObservable or updateProgress(isAdPlaying) is called again.
     */
    fun updateViewWhenThemeChanged() {
        binding.miniPlayerProgressBar.progressDrawable =
            R.drawable.pg_mini_player.idToDrawable(context)
        val featuredIcon = PlayerS.drawable.ic_star_solid_24.idToDrawable(context)
        binding.miniPlayerFeaturedImageView.setImageDrawable(
            featuredIcon?.tintColor(
                GlobalR.color.appWarningColor.idToColor(context)
            )
        )

        binding.miniPlayerTitleTextView.setTextColor(
            GlobalR.color.appPrimaryColor.idToColor(context)
        )

        binding.miniPlayerSubtitleTextView.setTextColor(
            GlobalR.color.appSecondaryColor.idToColor(context)
        )

        binding.miniPlayerPlayButton.apply {
            setImageDrawable(PlayerS.drawable.ic_player_play_solid_24.idToDrawable(context))
            background = GlobalR.drawable.bt_default.idToDrawable(context)
        }

        binding.miniPlayerNextButton.apply {
            setImageDrawable(PlayerS.drawable.ic_skip_next_solid_24.idToDrawable(context))
            background = GlobalR.drawable.bt_default.idToDrawable(context)
        }
    }

    /**
     * Drops both callback references. After this, taps are ignored until setPlayerCallbacks is
     * called again.
     */
    fun clearMiniPlayerListeners() {
        playerCallbacks = null
        playerPanelCallbacks = null
    }

    companion object {
        const val TAG = "MINI_PLAYER_VIEW"
    }
}
