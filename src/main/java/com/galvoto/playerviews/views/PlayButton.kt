/*
 * A play/pause button that shows the global BasePlayer state for one track or queue. A bindPlayer
 * call sets the icon style and decides whether the bound content is the one now playing. It then
 * subscribes to the current-playable stream, which keeps that flag up to date, and to the state
 * stream, which redraws the icon. Each subscription is kept in a field and disposed on the next
 * bind, so a rebound button has only one listener per stream. Each is also handed to the caller's
 * RxDisposer for the owner's cleanup. The pause icon appears only when the content is current and
 * the player is playing or buffering.
 */
package com.galvoto.playerviews.views

import android.content.Context
import android.util.AttributeSet
import com.galvoto.models.player.Playable
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.models.NullPlayable
import com.galvoto.player.models.PlayerState
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.components.addToDisposer
import com.galvoto.views.components.basic.GalvoToImageButton
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import com.galvoto.designsystem.R as PlayerS

class PlayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle
) : GalvoToImageButton(context, attrs, defStyleAttr) {
    enum class Style { EXTRA_SMALL, SMALL, MEDIUM, BIG }


    private var disposableContent: Disposable? = null
    private var disposableState: Disposable? = null
    /**
     * Read only when a state event arrives or when binding. If the current playable changes with
     * no state change, the icon keeps its old look until the next state emission.
     */
    private var isCurrentContent = false
    private var playDrawable: Int = PlayerS.drawable.ic_player_play_solid_24
    private var pauseDrawable: Int = PlayerS.drawable.ic_player_pause_solid_24

    //region PUBLIC BINDER
    fun bindPlayer(
        track: Playable,
        style: Style = Style.MEDIUM,
        rxDisposer: RxDisposer?
    ) {
        // The style is applied even with a null disposer. In that case the method returns before
        // setting the flag or subscribing, so the icon is not refreshed by this call.
        setStyle(style)
        if (rxDisposer == null) return
        isCurrentContent = BasePlayer.isCurrentPlayable(track)
        // Binding on the current playable observable
        disposableContent?.dispose()
        // skip(1) drops the first emission because the flag was just computed synchronously above.
        val disposable = BasePlayer.currentPlayableObservable
            .subscribeOn(Schedulers.io())
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // A NullPlayable leaves the flag as it was instead of clearing it.
                if (it is NullPlayable) return@Consumer
                isCurrentContent = BasePlayer.isCurrentPlayable(track)
            })
        disposableContent = disposable
        disposable.addToDisposer(rxDisposer)
        bindPlayerStateObservable(rxDisposer)
    }

    /**
     * Same flow as the track variant, but it matches on a queue id, and since the disposer is
     * non-null it always subscribes.
     */
    fun bindPlayer(
        queueId: String,
        style: Style = Style.MEDIUM,
        rxDisposer: RxDisposer
    ) {
        setStyle(style)
        isCurrentContent = BasePlayer.isCurrentQueue(queueId)
        bindPlayerCurrentPlayableObservable(queueId, rxDisposer)
        bindPlayerStateObservable(rxDisposer)
    }

    //endregion

    //region PRIVATES BINDERS
    private fun bindPlayerCurrentPlayableObservable(
        queueId: String,
        disposer: RxDisposer
    ) {
        // Binding on the current playable observable
        disposableContent?.dispose()
        val disposable = BasePlayer.currentPlayableObservable
            .subscribeOn(Schedulers.io())
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                if (it is NullPlayable) return@Consumer
                isCurrentContent = BasePlayer.isCurrentQueue(queueId)
            })
        disposableContent = disposable
        disposable.addToDisposer(disposer)
    }

    private fun bindPlayerStateObservable(disposer: RxDisposer) {
        disposableState?.dispose()
        // Draws the icon at once from the subject's current value; skip(1) then keeps the
        // subscription from redrawing that same value.
        updateImageForPlayerState(BasePlayer.onPlayerStateChangedObservable.value)
        val disposable = BasePlayer.onPlayerStateChangedObservable
            .subscribeOn(Schedulers.io())
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                if (it == null) return@Consumer
                updateImageForPlayerState(it)
            }, PlayerStateErrorConsumer)
        disposableState = disposable
        disposable.addToDisposer(disposer)
    }
    //endregion

    //region INTERNAL METHODS
    private fun setStyle(style: Style) {
        // EXTRA_SMALL, MEDIUM and BIG set the same pair of icons; SMALL falls into else and keeps
        // the current pair.
        when (style) {
            Style.EXTRA_SMALL -> {
                playDrawable = PlayerS.drawable.ic_player_play_solid_24
                pauseDrawable = PlayerS.drawable.ic_player_pause_solid_24
            }
            Style.MEDIUM -> {
                playDrawable = PlayerS.drawable.ic_player_play_solid_24
                pauseDrawable = PlayerS.drawable.ic_player_pause_solid_24
            }
            Style.BIG -> {
                playDrawable = PlayerS.drawable.ic_player_play_solid_24
                pauseDrawable = PlayerS.drawable.ic_player_pause_solid_24
            }
            else -> {}
        }
    }
    private fun updateImageForPlayerState(state: PlayerState?) {
        when (state) {
            PlayerState.PLAYING,
            PlayerState.BUFFERING -> {
                // For example, while PLAYING, a button whose content is not the current one still
                // shows play, so only the current item's button shows pause.
                val resId = if (isCurrentContent) pauseDrawable else playDrawable
                setImageResource(resId)
            }
            else -> setImageResource(playDrawable)
        }
    }
    //endregion

    companion object {
        const val TAG = "PLAY_BUTTON"
    }
}
