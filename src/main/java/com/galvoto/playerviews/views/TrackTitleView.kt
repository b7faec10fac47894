/*
 * Shows a playable's title and colors it with the interactive color while that playable is the
 * player's current one, and with the primary color otherwise. bindPlayer sets the text and color
 * at once, then subscribes to the current-playable stream. It recolors on each later change and
 * ignores NullPlayable emissions, so the last color stays.
 */
package com.galvoto.playerviews.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log

import androidx.appcompat.widget.AppCompatTextView

import com.galvoto.global.R
import com.galvoto.global.extensions.idToColor
import com.galvoto.models.player.Playable
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.models.NullPlayable
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.components.addToDisposer

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class TrackTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var disposable: Disposable? = null

    companion object {
        const val TAG = "TRACK_TITLE_VIEW"
    }

    fun bindPlayer(playable: Playable, rxDisposer: RxDisposer) {
        text = playable.title
        setTitleColor(playable)

        // Disposing the earlier subscription stops it from recoloring this view for a playable
        // that was bound before.
        this.disposable?.dispose()
        val disposable = BasePlayer.currentPlayableObservable
            .subscribeOn(Schedulers.io())
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Log.d(TAG, "BasePlayer.currentPlayableObservable::executed")
                it.takeIf { current -> current !is NullPlayable } ?: return@subscribe
                setTitleColor(playable)
            }
        this.disposable = disposable
        disposable.addToDisposer(rxDisposer)
    }

    private fun setTitleColor(playable: Playable) {
        // An empty id is never treated as a match. Example: bound id "a1" with current "a1" gives
        // the interactive color, while current "b2" or no current value gives the primary color.
        val textColor = when (playable.playableId != "") {
            true -> {
                val contentId = BasePlayer.currentPlayableObservable.value?.playableId
                when (contentId == playable.playableId) {
                    true -> R.color.appInteractiveColor.idToColor(context)
                    false -> R.color.appPrimaryColor.idToColor(context)
                }
            }
            false -> R.color.appPrimaryColor.idToColor(context)
        }
        setTextColor(textColor)
    }
}
