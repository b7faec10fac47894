/*
 * Drives music playback for a queue of playables on a single ExoPlayer, turning each playable's
 * URL into an HLS or progressive media source inside one concatenated source. Callers start a
 * queue, and the items are loaded, prepared and sought to the initial window, while navigation
 * methods move between windows and publish the new playable. Current state goes out through
 * companion BehaviorSubjects, which are static and therefore shared by every instance. Audio focus
 * is requested whenever playback starts and released on pause, and the focus listener pauses,
 * ducks or resumes the player.
 */
package com.galvoto.player.controler.players

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import androidx.media.AudioAttributesCompat
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logW
import com.galvoto.models.player.MusicPlayerCallbacks
import com.galvoto.models.player.Playable
import com.galvoto.models.player.Queue
import com.galvoto.player.PlayerExceptions
import com.galvoto.player.PlayerWrapper
import com.galvoto.player.controler.PlayerDispatcher
import com.galvoto.player.extensions.isEqual
import com.galvoto.player.models.NullPlayable
import com.galvoto.player.models.NullQueue
import com.galvoto.player.models.PlayerState
import com.galvoto.player.runnables.ProgressRunnable
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import io.reactivex.rxjava3.subjects.BehaviorSubject

abstract class BasePlayer (
    context: Context,
    applicationName: String
) : MusicPlayerCallbacks {

    /**
     * Runs before the fields below are initialised and seeds the shared subjects, so each new
     * player starts subscribers from an empty playable, empty queue, no ad, timeline 0 and skip
     * counter -1.
     */
    init {
        currentPlayableObservable.onNext(NullPlayable())
        currentQueueObservable.onNext(NullQueue())
        isAdPlayingObservable.onNext(false)
        ProgressRunnable.reset()
        timeLineChangedObservable.onNext(0)
        skipTimeCounterObservable.onNext(-1)
    }

    //abstract properties
    abstract val tagName: String
    abstract val playerDispatcher: PlayerDispatcher

    //ExoPlayer
    internal val exoPlayer: ExoPlayer
    private val playerHandler = Handler(Looper.getMainLooper())
    private val dataSourceFactory: DefaultDataSourceFactory
    internal var concatenatingMediaSource: ConcatenatingMediaSource

    //Queue
    internal var queue: Queue? = null

    //Audio Focus
    private val audioAttributes: AudioAttributesCompat
    /**
     * Reads exoPlayer, which is assigned later in the init block; this works because the lambda
     * only runs after construction.
     */
    private var audioFocusListener: AudioManager.OnAudioFocusChangeListener
    private val audioManager: AudioManager
    private val audioFocusRequest: AudioFocusRequest? by lazy {
        buildFocusRequest()
    }

    //Playback
    private var shouldPlayWhenReady = false
    /**
     * Checked by the shuffle and repeat setters; while true, those setters return without changing
     * the player.
     */
    private var shuffleDisabled = false
    private var repeatDisabled = false

    companion object {
        private const val MEDIA_VOLUME_DEFAULT = 1.0f
        private const val MEDIA_VOLUME_DUCK = 0.2f
        /**
         * Threshold in whole seconds that playPrevious and isFirstPosition use to choose between
         * going to the previous track and restarting the current one.
         */
        const val PREVIOUS_GAP_SEC = 5f

        val onPlayerStateChangedObservable = BehaviorSubject.create<PlayerState>()
        val progressObservable  = BehaviorSubject.create<Map<String, Int>>()
        val currentPlayableObservable = BehaviorSubject.create<Playable>()
        val currentQueueObservable = BehaviorSubject.create<Queue>()
        val timeLineChangedObservable = BehaviorSubject.create<Int>()
        val isAdPlayingObservable = BehaviorSubject.create<Boolean>()
        val skipTimeCounterObservable: BehaviorSubject<Long> = BehaviorSubject.create()

        fun isCurrentPlayable(playable: Playable) =
            currentPlayableObservable.value?.isEqual(playable) ?: false

        /**
         * The subject is empty before its first emission, so the comparison is then null against
         * the id and yields false.
         */
        fun isCurrentQueue(queueID: String) = currentQueueObservable.value?.id == queueID

    }

    //Setups
    init {

        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioAttributes = AudioAttributesCompat.Builder()
            .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributesCompat.USAGE_MEDIA)
            .build()

        audioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                // Resumes only when a transient loss paused playback (flag true, player paused);
                // when already playing it just restores full volume after ducking. If the player
                // was paused before the loss, the flag is false and it stays paused.
                AudioManager.AUDIOFOCUS_GAIN -> {
                    logD(tagName, "AudioManager.AUDIOFOCUS_GAIN::Executed")
                    // Restart playback when the service has focus again
                    exoPlayer.apply {
                        if (!exoPlayer.playWhenReady && shouldPlayWhenReady) {
                            playWhenReady = true
                            volume = MEDIA_VOLUME_DEFAULT
                        } else if (playWhenReady) {
                            playWhenReady = true
                            volume = MEDIA_VOLUME_DEFAULT
                        }
                    }

                    shouldPlayWhenReady = false
                }
                AudioManager.AUDIOFOCUS_LOSS -> {
                    logD(tagName, "AudioManager.AUDIOFOCUS_LOSS::Executed")
                    pauseAbandonAudioFocus()
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    logD(
                        tagName,
                        "AudioManager.AUDIOFOCUS_LOSS_TRANSIENT::Executed"
                    )
                    // Pause playback when focus is lost but we will gain it back soon
                    exoPlayer.apply {
                        // Saves the prior state before pausing, so a transient loss while paused
                        // does not auto-resume later.
                        shouldPlayWhenReady = playWhenReady
                        playWhenReady = false
                    }
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    logD(
                        tagName,
                        "AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK::Executed"
                    )
                    exoPlayer.apply {
                        // Continue playing but lower the volume temporarily
                        if (playWhenReady) {
                            volume = MEDIA_VOLUME_DUCK
                        }
                    }
                }
            }
        }

        exoPlayer = ExoPlayer
            .Builder(context)
            .build()

        dataSourceFactory = DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, applicationName),
            DefaultBandwidthMeter.Builder(context).build()
        )

        concatenatingMediaSource = ConcatenatingMediaSource()
        // Default mode loops the whole queue; the repeat setter switches only between ONE and ALL,
        // and only setRepeatModeOff reaches OFF.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
    }

    fun isPlaying() = exoPlayer.playWhenReady

    /**
     * Any exception from the player yields 0 instead of propagating.
     */
    fun getDuration() = try { exoPlayer.duration } catch (t : Throwable) { 0L }

    fun getCurrentPosition() = exoPlayer.currentPosition

    open fun getCurrentQueue() = queue

    /**
     * Maps the player's current window back through the queue; null when no queue is set.
     */
    open fun getCurrentPlayable() = queue?.getPlayable(exoPlayer.currentWindowIndex)

    // Read as properties by the player views (studio FullPlayerView).
    open val isShuffleDisable: Boolean
        get() = shuffleDisabled

    open val isRepeatDisable: Boolean
        get() = repeatDisabled

    open fun play(queue: Queue) = setQueueAndPlay(queue)

    open fun resumeQueue(queue: Queue) = setQueueAndPlay(queue)

    open fun play(position: Int) {
        val timeLine = exoPlayer.currentTimeline
        // Ignores the current window and any out-of-range index, e.g. with 3 windows position 3 or
        // -1 does nothing.
        if (!isPositionPlaying(position) && position in 0 until timeLine.windowCount) {
            when (position) {
                0 -> setCurrentPlayable(0)
                else -> setCurrentPlayable(position)
            }
        }
    }

    open fun play() {
        exoPlayer.playWhenReady = true
        // playWhenReady is set before focus is requested, so a granted request reaches the GAIN
        // branch with playback already on and restores full volume.
        requestAudioFocus()
    }

    open fun pause() {
        pauseAbandonAudioFocus()
    }

    open fun playNext(): Boolean {
        return if (exoPlayer.nextWindowIndex != C.INDEX_UNSET) {
            setCurrentPlayable(exoPlayer.nextWindowIndex)
            true
        } else false
    }

    open fun playPrevious(): Boolean {
        // Whole seconds rounded down, e.g. 5999 ms gives 5 and 6000 ms gives 6.
        val currentPositionInSecond = Math.floor((exoPlayer.currentPosition/1000f).toDouble()).toFloat()
        // At 5 s or less with a previous window it jumps back; past 5 s it restarts the current
        // track at 0 and returns false; at 5 s or less with no previous window nothing happens and
        // false is returned.
        return if (exoPlayer.previousWindowIndex != C.INDEX_UNSET && currentPositionInSecond <= PREVIOUS_GAP_SEC ) {
            setCurrentPlayable(exoPlayer.previousWindowIndex)
            true
        } else {
            if (currentPositionInSecond > PREVIOUS_GAP_SEC) {
                val mDuration = exoPlayer.duration.toInt()
                // exoPlayer.duration is negative when unknown, so the value passed falls back to 1
                // whenever the duration is not positive.
                ProgressRunnable.reset(mDuration.takeIf { it > 0 } ?: 1)
                exoPlayer.seekTo(0)
            }
            false
        }
    }

    open fun stop() {
        pause()
        clearItems()
    }

    open fun switchPlay() {
        // After the queue has ended, a tap restarts from window 0 instead of toggling
        // playWhenReady.
        if (exoPlayer.playbackState == Player.STATE_ENDED) {
            continuePlaying()
        } else {
            if (isPlaying()) {
                pause()
            } else {
                play()
            }
        }
    }

    open fun seek(positionMs: Long) {
        exoPlayer.seekTo(positionMs)
    }

    open fun seek(windowIndex: Int, positionMs: Long) {
        exoPlayer.seekTo(windowIndex, positionMs)
    }

    /**
     * True only for single-track repeat; REPEAT_MODE_ALL, the default, counts as not enabled.
     */
    open fun isRepeatModeEnable() = exoPlayer.repeatMode == Player.REPEAT_MODE_ONE

    open fun setRepeatModeEnable(isEnable: Boolean) {
        if (isRepeatDisable) return
        exoPlayer.repeatMode = if (isEnable) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_ALL
    }

    open fun setRepeatModeOff() {
        exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
    }

    open fun isRepeatModeOff() = exoPlayer.repeatMode == Player.REPEAT_MODE_OFF

    open fun isShuffleModeEnable() = exoPlayer.shuffleModeEnabled

    open fun setShuffleModeEnable(isEnable: Boolean) {
        if (isShuffleDisable) return
        exoPlayer.shuffleModeEnabled = isEnable
    }

    open fun destroy() {
        // After release the ExoPlayer cannot be reused, so the instance should not be played
        // again.
        stop()
        exoPlayer.release()
    }

    open fun getPlayableDuration() = exoPlayer.duration

    open fun isPositionPlaying(position: Int) = exoPlayer.currentWindowIndex == position

    open fun isFirstPosition(): Boolean {
        val currentPositionInSecond = Math.floor((exoPlayer.currentPosition/1000f).toDouble()).toFloat()
        // Mirrors the playPrevious rule: true only when there is no previous window and at most 5
        // whole seconds have played.
        return exoPlayer.previousWindowIndex == C.INDEX_UNSET && !(currentPositionInSecond > PREVIOUS_GAP_SEC)
    }

    open fun isLastPosition() = exoPlayer.nextWindowIndex == C.INDEX_UNSET

    open fun updateCurrentPlayable(windowIndex: Int) {
        // Returns with no emission when there is no queue or the queue has no playable at that
        // index.
        val itemCurrent = queue?.getPlayable(windowIndex) ?: return
        logD(tagName, "updateCurrentPlayable::title: ${itemCurrent.title}:: windowIndex: $windowIndex")
        currentPlayableObservable.onNext(itemCurrent)
        itemCurrent.playCallback?.invoke()
        // Emits PLAYING on every track change, whatever the player's actual playback state is.
        onPlayerStateChangedObservable.onNext(PlayerState.PLAYING)
    }

    /**
     * The old items are cleared and the new queue assigned before loadNewItems, because
     * loadNewItems acts only when the queue id matches the current queue. If there is no initial
     * playable or its index is -1 or null, the sources are loaded but nothing starts.
     */
    private fun setQueueAndPlay(queue: Queue) {
        clearItems()
        this.queue = queue
        queue.setMusicPlayerCallbacks(this)
        loadNewItems(queue.id, queue.content)
        val initialPlayable = queue.initialPlayable ?: return
        val index = queue.getIndex(initialPlayable)
        index?.takeIf { it != -1 }?.let { play(initialPlayable, it) }
    }

    private fun setCurrentPlayable(windowIndex: Int) {
        // Publishes the new playable first, then seeks to the start of its window.
        updateCurrentPlayable(windowIndex)
        exoPlayer.seekTo(windowIndex, 0)
    }

    private fun play(playable: Playable, windowIndex: Int) =
        play(playable, concatenatingMediaSource, windowIndex)

    private fun clearItems(){
        queue = null
        exoPlayer.stop()
        concatenatingMediaSource.clear()
        // Swaps in a fresh empty source, so the source that play() handed to the player is no
        // longer the one that later loads append to.
        concatenatingMediaSource = ConcatenatingMediaSource()
    }

    /**
     * Order matters: the source is set and prepared, playback and focus are requested, and then
     * the player seeks to the target window. The progress runnable is posted to the main-looper
     * handler on every call.
     */
    internal fun play(playable: Playable ,mediaSource: MediaSource, windowIndex: Int) {
        ProgressRunnable.reset()
        currentPlayableObservable.onNext(playable)
        exoPlayer.apply {
            setMediaSource(mediaSource)
            prepare()
            this@BasePlayer.play()
            playable.playCallback?.invoke()
            seekTo(windowIndex, 0)
            playerHandler.post(ProgressRunnable(this@BasePlayer, playerHandler))
        }
    }

    /**
     * URLs whose type is unsupported are logged and skipped, so they add no window to the
     * concatenated source.
     */
    internal fun loadNewPlayableItems(playables: List<Playable>) {
        for (playable in playables) {
            logD(tagName, "URL: ${playable.urlToPlay}")
            val mediaSource = loadMediaSourceFromUri(Uri.parse(playable.urlToPlay))
            if (mediaSource != null) {
                concatenatingMediaSource.addMediaSource(mediaSource)
            } else {
                logW(tagName, "URL Missing")
            }
        }
    }

    /**
     * Util.inferContentType classifies by the URI path, so a path ending in .m3u8 gives an HLS
     * source and a plain .mp3 path gives a progressive one. DASH or SmoothStreaming URIs are
     * reported to the logger callback and return null.
     */
    internal fun loadMediaSourceFromUri(uri: Uri): MediaSource? = when (Util.inferContentType(uri)) {
        C.TYPE_HLS -> HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        C.TYPE_OTHER -> ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        else -> {
            PlayerWrapper.getLoggerCallback()(PlayerExceptions.UNKNOWN_AUDIO_FORMAT)
            null
        }
    }

    override fun loadNewItems(queueID: String, playables: List<Playable>) {
        // Loads from another queue id are dropped, e.g. a late page for a queue that has since
        // been replaced.
        queue?.takeIf { it.id == queueID } ?: return
        loadNewPlayableItems(playables)
        // Republishes the current queue after each append, so subscribers see the updated content.
        currentQueueObservable.onNext(queue ?: return)
    }

    internal fun pauseAbandonAudioFocus() {
        // Playback is stopped before focus is released, so the player does not keep sounding after
        // focus is abandoned.
        exoPlayer.playWhenReady = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            abandonAudioFocusOreo()
        } else {
            audioManager.abandonAudioFocus(audioFocusListener)
        }
    }

    internal fun requestAudioFocus() {
        // On Oreo and later the result is null when no focus request could be built, and null is
        // treated the same as a denial.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestAudioFocusOreo()
        } else {
            audioManager.requestAudioFocus(
                audioFocusListener,
                audioAttributes.legacyStreamType,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }

        // A denial is only logged; a grant is fed to the listener as AUDIOFOCUS_GAIN to run the
        // resume and volume logic at once.
        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            logW(tagName,"Playback not started: Audio focus request denied")
        } else {
            audioFocusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun requestAudioFocusOreo(): Int? {
        return audioFocusRequest?.let { audioManager.requestAudioFocus(it) }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun abandonAudioFocusOreo() = audioFocusRequest.also {
        if (it != null) {
            audioManager.abandonAudioFocusRequest(it)
        }
    }

    /**
     * Built lazily once through audioFocusRequest and shared by request and abandon, so both use
     * the same request object and listener.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun buildFocusRequest(): AudioFocusRequest? {
        // The safe cast yields null if unwrap does not return platform AudioAttributes, which
        // leaves every Oreo focus call a no-op.
        return (audioAttributes.unwrap() as? AudioAttributes)?.let {
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(it)
                .setOnAudioFocusChangeListener(audioFocusListener)
                .build()
        }
    }

    /**
     * Replays from window 0 of the existing concatenated source, announcing the queue's playable
     * as current.
     */
    private fun continuePlaying(){
        queue ?: return
        val playable = queue?.playable ?: return
        play(playable, concatenatingMediaSource, 0)
    }

}
