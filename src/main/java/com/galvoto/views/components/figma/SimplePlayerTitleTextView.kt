/*
 * Shows a playable's title, colored with the interactive color when that playable is the current
 * one and the primary color otherwise. bindPlayer sets the text and the first color right away. It
 * then drops any earlier subscription and subscribes to the shared current-playable subject on the
 * main thread, so the color is recomputed on later changes. The subscription is registered with
 * the caller's RxDisposer, which ties its lifetime to that owner.
 */
package com.galvoto.views.components.figma

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import com.galvoto.global.R
import com.galvoto.global.extensions.idToColor
import com.galvoto.models.interfaces.presentation.SimplePlayerTitlePresentation
import com.galvoto.models.player.Playable
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.components.addToDisposer
import com.galvoto.views.components.basic.GalvoToTextView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class SimplePlayerTitleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                          defStyleAttr: Int = 0) : GalvoToTextView(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "SIMPLE_PLAYER_TITLE_VIEW"
    }

    /**
     * Kept so setTitleColor can read the subject's latest value synchronously.
     */
    private var currentPlayableObservable: BehaviorSubject<Playable>? = null
    private var disposable: Disposable? = null

    fun <T> bindPlayer(playable: T, rxDisposer: RxDisposer) where T : Playable, T : SimplePlayerTitlePresentation {
        this.currentPlayableObservable = playable.currentPlayableObservable
        this.text = playable.title
        this.setTitleColor(playable = playable)
        // Disposing first lets the view be rebound without emissions for the old playable still
        // recoloring it.
        disposable?.dispose()
        disposable = playable.currentPlayableObservable
            ?.subscribeOn(Schedulers.io())
            ?.skip(1)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { currentPlayable ->
                Log.d(TAG, "BasePlayer.currentPlayableObservable::executed")
                // Emissions whose identifier is -1 are ignored and leave the color unchanged.
                if (currentPlayable.identifier == -1) return@subscribe
                this.setTitleColor(playable)
            }
        disposable?.addToDisposer(rxDisposer = rxDisposer)
    }

    private fun setTitleColor(playable: Playable) {
        // A missing subject or an empty subject gives null here, which differs from any non-null
        // playableItemId and selects the primary color.
        this.setTextColor(if (this.currentPlayableObservable?.value?.playableItemId == playable.playableItemId) {
            R.color.appInteractiveColor.idToColor(context = context)
        } else {
            R.color.appPrimaryColor.idToColor(context = context)
        })
    }

}
