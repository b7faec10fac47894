/*
 * Full-screen player panel that shows the current playable's title, subtitle, cover, progress and
 * play state, and turns seek-bar drags, toolbar menu taps and button clicks into calls on the
 * player reached through PlayerCallbacks. The host must call setPlayerCallbacks first; until then
 * every handler finds no player and returns early. Most update methods do nothing unless the view
 * is VISIBLE, so updates made while it is hidden are dropped, not queued. A drag sets isSeeking,
 * rewrites the time labels on each user move, and seeks only when the touch ends. Click and menu
 * handlers act on BasePlayer.currentPlayableObservable, not on the playable last passed to
 * setPlayable.
 */
package com.galvoto.studio.player.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import com.galvoto.designsystem.R
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.getTAG
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.millisToMinutesLabel
import com.galvoto.global.extensions.tintColor
import com.galvoto.global.listeners.TopPaddingOnApplyWindowInsetsListener
import com.galvoto.models.player.ActionKey
import com.galvoto.models.player.Playable
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.interfaces.NavigationBasicCallbacks
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.player.interfaces.PlayerPanelCallbacks
import com.galvoto.player.models.NullPlayable
import com.galvoto.player.models.PlayerState
import com.galvoto.playerviews.PlayerViewsConstants
import com.galvoto.studio.databinding.ViewFullPlayerBinding
import com.galvoto.studio.global.Styles

/**
 * The view is itself the menu, seek-bar and click listener, so every control in the inflated
 * layout reports to this one instance and the handlers branch on view or item id.
 */
class FullPlayerView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs),
    Toolbar.OnMenuItemClickListener,
    SeekBar.OnSeekBarChangeListener,
    View.OnClickListener {

    val binding: ViewFullPlayerBinding?

    var motionLayout: MotionLayout? = null

    // Passed to playable actions when they are invoked; while it is null, the details and
    // more-options actions are skipped.
    private var activity: Activity? = null

    // The player is read through this reference on every event and is not cached, so handlers
    // always act on whatever player the callbacks expose at that moment.
    private var playerCallbacks: PlayerCallbacks? = null
    private var playerPanelCallbacks: PlayerPanelCallbacks? = null
    private var navigationBasicCallbacks: NavigationBasicCallbacks? = null

    // True only between onStartTrackingTouch and onStopTrackingTouch. The private setter leaves
    // those handlers as the only writers. updateProgressTimeAndDuration does not check it, so
    // callers can read it to avoid moving the thumb during a drag.
    var isSeeking: Boolean = false
        private set

    init {
        // Inflating with attachToParent true adds the layout's root as a child of this
        // LinearLayout.
        binding = ViewFullPlayerBinding.inflate(context.getLayoutInflater(), this, true)
        binding?.run {
            seekProgress.setOnSeekBarChangeListener(this@FullPlayerView)

            playerEditTrackButton.setOnClickListener(this@FullPlayerView)
            playerRepeatButton.setOnClickListener(this@FullPlayerView)
            playerPreviousButton.setOnClickListener(this@FullPlayerView)
            playerNextButton.setOnClickListener(this@FullPlayerView)
            playerPlayButton.setOnClickListener(this@FullPlayerView)
            playerShuffleButton.setOnClickListener(this@FullPlayerView)
            playerMinimizeButton.setOnClickListener(this@FullPlayerView)
            // Setting a listener here replaces the container's default insets handling with this
            // listener's.
            playerToolbarContainer.setOnApplyWindowInsetsListener(TopPaddingOnApplyWindowInsetsListener())
        }
    }

    // The handlers only store these references and register nothing, so calling this again simply
    // retargets every later event.
    fun setPlayerCallbacks(
        activity: Activity?,
        navigationBasicCallbacks: NavigationBasicCallbacks?,
        playerCallbacks: PlayerCallbacks?,
        playerPanelCallbacks: PlayerPanelCallbacks?,
    ) {
        this.activity = activity
        this.playerCallbacks = playerCallbacks
        this.playerPanelCallbacks = playerPanelCallbacks
        this.navigationBasicCallbacks = navigationBasicCallbacks
    }

    fun updateRepeatMode() {
        // With no player this falls back to false, which hides the repeat dot.
        val isRepeatModeEnable = playerCallbacks?.player?.isRepeatModeEnable() ?: false
        binding?.dotRepeatImageView?.visibility = if (isRepeatModeEnable) View.VISIBLE else View.INVISIBLE
    }

    // The menu is cleared before it is inflated, so repeated calls do not duplicate items. This is
    // also the only place the menu-click listener is registered.
    fun setToolbar() {
        binding?.run {
            toolbar?.let { toolbar ->
                toolbar.menu.clear()
                toolbar.inflateMenu(R.menu.menu_more_options_fullscreen)
                toolbar.setOnMenuItemClickListener(this@FullPlayerView)
            }
        }
    }

    fun setPlayable(playable: Playable) {
        // While hidden, the whole refresh is skipped, including the control visibility and the
        // menu rebuild below.
        if (visibility != View.VISIBLE) return

        binding?.run {
            // With a null player, the `== true` comparison is false, so the button stays visible.
            playerRepeatButton.visibility = if (playerCallbacks?.player?.isRepeatModeOff() == true) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            playerShuffleButton.visibility = if (playerCallbacks?.player?.isRepeatModeOff() == true) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

            playerTitleTextView.setPlayable(
                titleStyle = Styles.appTitle1(context),
                playable = playable
            )
            playerSubtitleTextView.setPlayable(
                playable = playable
            )
            playerTrackCoverImageView.updateAvatar(
                url = playable.mediumCover,
                placeholder = PlayerViewsConstants.COVER_PLACEHOLDER_FULL,
                options = PlayerViewsConstants.COVER_REQUEST_OPTIONS
            )

            // GONE removes the button from the layout when the playable has no details action.
            playerEditTrackButton.visibility = if (playable.actions[ActionKey.DETAILS] == null) View.GONE else View.VISIBLE

            // The menu is rebuilt for each playable and is left empty when there is no
            // more-options action. The click listener set by setToolbar stays attached.
            toolbar?.let { toolbar ->
                toolbar.menu.clear()
                if (playable.actions[ActionKey.MORE_OPTIONS] != null) {
                    toolbar.inflateMenu(R.menu.menu_more_options_fullscreen)
                }
            }
        }
    }

    // Refreshes only the title, subtitle and cover. Unlike setPlayable, it runs even while hidden
    // and leaves the buttons and menu untouched.
    fun updatePlayable(playable: Playable) {
        binding?.run {
            playerTitleTextView.setPlayable(
                titleStyle = Styles.appTitle1(context),
                playable = playable
            )
            playerSubtitleTextView.setPlayable(
                playable = playable
            )
            playerTrackCoverImageView.updateAvatar(
                url = playable.mediumCover,
                placeholder = PlayerViewsConstants.COVER_PLACEHOLDER_FULL,
                options = PlayerViewsConstants.COVER_REQUEST_OPTIONS
            )
        }
    }

    // The seek handlers read progress as thousandths of the duration, so callers must pass it on
    // that scale. Setting progress here triggers onProgressChanged with fromUser false, which
    // leaves these labels alone.
    fun updateProgressTimeAndDuration(progress: Int, currentLabel: String, durationLabel: String) {
        if (visibility != View.VISIBLE) return

        binding?.let {
            it.seekProgress.progress = progress
            it.playerCurrentTimeTextView.text = currentLabel
            it.playerDurationTimeTextView.text = durationLabel
        }
    }

    // Only PLAYING and BUFFERING show the pause icon; every other state shows play. The change is
    // dropped while the view is hidden.
    fun updateFromStateObservable(state: PlayerState) {
        when (state) {
            PlayerState.PLAYING,
            PlayerState.BUFFERING,
            -> updatePlayResource(R.drawable.ic_player_pause_solid_24)
            else -> updatePlayResource(R.drawable.ic_player_play_solid_24)
        }
    }

    fun updateRepeatAndShuffleControls() {
        if (visibility != View.VISIBLE) return

        // Without a player, the dots keep their current visibility.
        val repeatAudioPlayer = playerCallbacks?.player ?: return
        binding?.let {
            // A disabled mode keeps its space with INVISIBLE. An enabled mode shows the dot. An
            // available but off mode collapses it with GONE.
            it.dotRepeatImageView.visibility = if (repeatAudioPlayer.isRepeatDisable) {
                View.INVISIBLE
            } else if (repeatAudioPlayer.isRepeatModeEnable()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            it.dotShuffleImageView.visibility = if (repeatAudioPlayer.isShuffleDisable) {
                View.INVISIBLE
            } else if (repeatAudioPlayer.isShuffleModeEnable()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    fun updateNextAndPreviousControls() {
        if (visibility != View.VISIBLE) return

        val repeatAudioPlayer = playerCallbacks?.player ?: return
        binding?.let {
            // At the ends of the queue the button is dimmed to 0.2 alpha but stays clickable, and
            // onClick still calls playNext or playPrevious.
            it.playerNextButton.alpha = if (repeatAudioPlayer.isLastPosition()) 0.2f else 1f
            it.playerPreviousButton.alpha = if (repeatAudioPlayer.isFirstPosition()) 0.2f else 1f
        }
    }

    // Private Methods

    private fun updatePlayResource(@DrawableRes playResource: Int) {
        if (visibility != View.VISIBLE) return
        binding?.playerPlayButton?.setImageResource(playResource)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // A NullPlayable counts as no playable, and returning false leaves the menu event
        // unconsumed.
        val playable = BasePlayer.currentPlayableObservable.value?.takeUnless { it is NullPlayable } ?: return false
        return when (item.itemId) {
            com.galvoto.studio.R.id.actionMoreOptions -> {
                // A missing activity returns false from the whole method. A missing action still
                // returns true.
                playable.actions[ActionKey.MORE_OPTIONS]?.action?.invoke(activity ?: return false)
                true
            }
            else -> {
                false
            }
        }
    }

    // SeekBar.OnSeekBarChangeListener

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        Log.d(this.getTAG(), "onProgressChanged::Executed")
        // Programmatic progress updates stop here, so the labels set by
        // updateProgressTimeAndDuration are not overwritten.
        if (!fromUser) return
        playerCallbacks?.player?.let { repeatAudioPlayer ->
            val duration = repeatAudioPlayer.getPlayableDuration()
            // Maps progress in thousandths to a time, multiplying before dividing. For example, a
            // duration of 200000 ms at progress 250 gives 50000 ms elapsed and 150000 ms
            // remaining.
            val currentTime = progress * duration / 1000
            val remainingTime = duration - currentTime
            binding?.let {
                it.playerCurrentTimeTextView.text = currentTime.toLong().millisToMinutesLabel()
                // The right-hand label shows the remaining time through the lb_minus_x format
                // string instead of the total duration.
                it.playerDurationTimeTextView.text = String.format(
                    com.galvoto.translations.R.string.lb_minus_x.idToString(context),
                    remainingTime.toLong().millisToMinutesLabel(),
                )
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        isSeeking = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // The flag is cleared before the early returns, so it resets even when no player is
        // attached.
        isSeeking = false
        val repeatAudioPlayer = playerCallbacks?.player ?: return
        seekBar ?: return
        val duration = repeatAudioPlayer.getPlayableDuration()
        // Same mapping as onProgressChanged. Progress 500 on a 180000 ms duration seeks to 90000
        // ms.
        val currentTime = duration * seekBar.progress / 1000
        repeatAudioPlayer.seek(currentTime)
    }

    override fun onClick(v: View?) {
        // Without a player, or while the current playable is a NullPlayable, every button is
        // ignored, including minimize.
        val repeatAudioPlayer = playerCallbacks?.player ?: return
        val playable = BasePlayer.currentPlayableObservable.value?.takeUnless { it is NullPlayable } ?: return

        when (v?.id) {
            com.galvoto.studio.R.id.playerRepeatButton -> {
                // A disabled repeat mode ignores the tap and leaves the dot untouched.
                if (repeatAudioPlayer.isRepeatDisable) return
                val repeatModeEnable = !repeatAudioPlayer.isRepeatModeEnable()
                // The dot is updated from the toggled value before the player is told, so it shows
                // the new mode immediately.
                binding?.dotRepeatImageView?.visibility = if (repeatModeEnable) View.VISIBLE else View.INVISIBLE
                repeatAudioPlayer.setRepeatModeEnable(repeatModeEnable)
            }
            com.galvoto.studio.R.id.playerPreviousButton -> repeatAudioPlayer.playPrevious()
            com.galvoto.studio.R.id.playerNextButton -> repeatAudioPlayer.playNext()
            com.galvoto.studio.R.id.playerPlayButton -> repeatAudioPlayer.switchPlay()
            com.galvoto.studio.R.id.playerShuffleButton -> {
                if (repeatAudioPlayer.isShuffleDisable) return
                val shuffleMode = !repeatAudioPlayer.isShuffleModeEnable()
                repeatAudioPlayer.setShuffleModeEnable(shuffleMode)
                binding?.dotShuffleImageView?.visibility = if (shuffleMode) View.VISIBLE else View.INVISIBLE
            }
            com.galvoto.studio.R.id.playerMinimizeButton -> playerPanelCallbacks?.popSliderFragment()
            com.galvoto.studio.R.id.playerEditTrackButton -> {
                // Returns without action when no activity is attached or the playable has no
                // details action.
                playable.actions[ActionKey.DETAILS]?.action?.invoke(activity ?: return)
            }
        }
    }

    // Re-resolves every drawable and color against the context after a theme change. It also
    // resets the play, repeat and shuffle icons to their default play and off images whatever the
    // current state, bypassing the visibility check in updatePlayResource. Dot visibility is not
    // changed.
    fun updateViewWhenThemeChanged() {
        binding?.run {
            playerToolbarContainer.background = com.galvoto.studio.R.drawable.gd_fullscreen_player_toolbar.idToDrawable(context)
            playerMinimizeButton.setImageDrawable(
                R.drawable.ic_direction_bottom_24.idToDrawable(context)
                    ?.tintColor(com.galvoto.studio.R.color.appInvertedInteractiveColor.idToColor(context)),
            )

            playerLineDivider.setBackgroundResource(com.galvoto.studio.R.color.appPrimary05OpacityColor)

            playerTitleTextView.setStyle(Styles.appTitle1(context))
            playerSubtitleTextView.setTextColor(com.galvoto.studio.R.color.appSecondaryColor.idToColor(context))

            seekProgress.run {
                thumb = com.galvoto.global.R.drawable.tb_seek.idToDrawable(context)
                progressDrawable = com.galvoto.studio.R.drawable.pg_full_player.idToDrawable(context)
            }
            playerCurrentTimeTextView.setTextColor(com.galvoto.studio.R.color.appSecondaryColor.idToColor(context))
            playerDurationTimeTextView.setTextColor(com.galvoto.studio.R.color.appSecondaryColor.idToColor(context))

            playerRepeatButton.run {
                setImageDrawable(
                    R.drawable.ic_repeat_off_line_24.idToDrawable(context)
                        ?.tintColor(com.galvoto.studio.R.color.appInteractiveColor.idToColor(context)),
                )
                background = com.galvoto.global.R.drawable.bt_default.idToDrawable(context)
            }
            dotRepeatImageView.setImageDrawable(
                com.galvoto.player.R.drawable.ic_dot_player_blue.idToDrawable(context)
                    ?.tintColor(com.galvoto.studio.R.color.appInteractiveColor.idToColor(context)),
            )

            playerPreviousButton.run {
                setImageDrawable(R.drawable.ic_skip_back_solid_24.idToDrawable(context))
                background = com.galvoto.global.R.drawable.bt_default.idToDrawable(context)
            }

            playerPlayButton.run {
                setImageDrawable(R.drawable.ic_player_play_solid_24.idToDrawable(context))
                background = com.galvoto.global.R.drawable.bt_default.idToDrawable(context)
            }

            playerNextButton.run {
                setImageDrawable(R.drawable.ic_skip_next_solid_24.idToDrawable(context))
                background = com.galvoto.global.R.drawable.bt_default.idToDrawable(context)
            }

            playerShuffleButton.run {
                setImageDrawable(
                    R.drawable.ic_shuffle_off_line_24.idToDrawable(context)
                        ?.tintColor(com.galvoto.studio.R.color.appInteractiveColor.idToColor(context)),
                )
                background = com.galvoto.global.R.drawable.bt_default.idToDrawable(context)
            }
            dotShuffleImageView.setImageResource(com.galvoto.player.R.drawable.ic_dot_player_blue)

            playerEditTrackButton.run {
                setTextColor(com.galvoto.studio.R.color.appInteractiveColor.idToColor(context))
                background = com.galvoto.global.R.drawable.bt_app_interactive_silent_32.idToDrawable(context)
                icon = R.drawable.ic_edit_02_solid_24.idToDrawable(context)
                setIconTintResource(com.galvoto.studio.R.color.appInteractiveColor)
            }

            // Reinflates the menu unconditionally, unlike setPlayable, which inflates it only when
            // the playable has a more-options action.
            setToolbar()
        }
    }

    companion object {
        /**
         * Log calls in this view use getTAG() rather than this constant.
         */
        const val TAG = "FULL_PLAYER_VIEW"
    }
}
