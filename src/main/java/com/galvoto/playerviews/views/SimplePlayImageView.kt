/*
 * Shows an avatar image with an overlay animation and background that appear only while the shared
 * player is playing or buffering the queue this view was bound to. bindPlayer records the queue
 * and loads the avatar, falling back to defaults for any missing field. It then subscribes to two
 * BasePlayer streams: one keeps the is-current flag up to date, and the other re-checks that flag
 * and toggles the overlay on each state change. Each subscription replaces the one from an earlier
 * bind and is also handed to the caller's RxDisposer.
 */
package com.galvoto.playerviews.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log

import androidx.constraintlayout.widget.ConstraintLayout

import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.models.images.ImageFormat
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.models.NullPlayable
import com.galvoto.player.models.PlayerState
import com.galvoto.playerviews.R
import com.galvoto.playerviews.databinding.ViewSimplePlayImageBinding
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.components.addToDisposer
import com.galvoto.views.models.AvatarDataView
import com.google.android.material.shape.ShapeAppearanceModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class SimplePlayImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var disposableState: Disposable? = null
    private var disposableContent: Disposable? = null
    private var isCurrentContent = false

    private var currentQueue = ""

    val binding: ViewSimplePlayImageBinding =
        ViewSimplePlayImageBinding.inflate(context.layoutInflater, this, true)

    companion object {
        const val TAG = "PLAY_BUTTON"
    }

    fun bindPlayer(
        queueId: String,
        avatarData: AvatarDataView?,
        rxDisposer: RxDisposer,
    ) {
        // The flag is set before the subscriptions so that the direct state check at bind time
        // judges against this queue.
        isCurrentContent = BasePlayer.isCurrentQueue(queueId)
        currentQueue = queueId

        with(binding.viewSimplePlayAppearanceImageView) {
            // A null avatarData still loads. The image and placeholder become null, and the size,
            // format and corner radius fall back to this view's size, a square format and the
            // app's default radius.
            updateAvatar(
                avatarData?.avatar,
                avatarData?.placeholder,
                avatarData?.sideSize ?: R.dimen.viewSimplePlayImageSize,
                avatarData?.imageFormat ?: ImageFormat.SQUARE,
                avatarData?.radiusSquareSize ?: com.galvoto.global.R.dimen.appDefaultRadius
            )
        }

        bindPlayerCurrentPlayableObservable(queueId, rxDisposer)
        bindPlayerStateObservable(rxDisposer)
    }

    private fun bindPlayerCurrentPlayableObservable(queueId: String, disposer: RxDisposer) {
        // Disposing first stops a recycled view from judging against an old queue id captured by
        // the earlier lambda.
        disposableContent?.dispose()
        val disposable = BasePlayer.currentPlayableObservable
            .subscribeOn(Schedulers.io())
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it is NullPlayable) return@subscribe
                isCurrentContent = BasePlayer.isCurrentQueue(queueId)
            }
        disposableContent = disposable
        disposable.addToDisposer(disposer)
    }

    private fun bindPlayerStateObservable(disposer: RxDisposer) {
        disposableState?.dispose()
        // Shows or hides the overlay for the state at bind time. skip(1) below then drops the
        // stream's first emission.
        updateImageForPlayerState(BasePlayer.onPlayerStateChangedObservable.value)
        val disposable = BasePlayer.onPlayerStateChangedObservable
            .subscribeOn(Schedulers.io())
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ playerState ->
                isCurrentContent = BasePlayer.isCurrentQueue(currentQueue)
                playerState?.let { updateImageForPlayerState(it) }
            }, {
                Log.e(TAG, "Error", it)
            })
        disposableState = disposable
        disposable.addToDisposer(disposer)
    }

    private fun updateImageForPlayerState(playerState: PlayerState?) {
        // The animation and background always switch together. They are visible only for PLAYING
        // or BUFFERING with the bound queue current, and a null state hides them.
        when (playerState) {
            PlayerState.PLAYING, PlayerState.BUFFERING -> {
                if (isCurrentContent) {
                    binding.viewSimplePlayAnimationView.changeVisibility(true)
                    binding.viewSimpleBackgroundView.changeVisibility(true)
                } else {
                    binding.viewSimplePlayAnimationView.changeVisibility(false)
                    binding.viewSimpleBackgroundView.changeVisibility(false)
                }
            }
            else -> {
                binding.viewSimplePlayAnimationView.changeVisibility(false)
                binding.viewSimpleBackgroundView.changeVisibility(false)
            }
        }
    }

    fun setAppearanceImage(shapeAppearanceModel: ShapeAppearanceModel) {
        // The same shape goes on the background so that the overlay keeps the image's outline.
        binding.viewSimplePlayAppearanceImageView.shapeAppearanceModel = shapeAppearanceModel
        binding.viewSimpleBackgroundView.shapeAppearanceModel = shapeAppearanceModel
    }
}
