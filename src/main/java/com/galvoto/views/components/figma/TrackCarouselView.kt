/*
 * Shows one track in a carousel: an ad label, a cover avatar, a musician label, a title bound to
 * the player and a price badge. updateTrack fills the track parts, while updatePriceTrack draws
 * the badge once from a synchronous cart check and then keeps redrawing it from the cart
 * observable through bindCart. Each view holds one cart subscription at a time, kept in
 * cartDisposable and replaced on every price bind.
 */
package com.galvoto.views.components.figma

import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.images.ImageFormat
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.global.R
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.SizeView
import com.galvoto.models.interfaces.MediaInterface
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.GroupBadgePresentation
import com.galvoto.models.interfaces.presentation.SimpleMusicianLabelPresentation
import com.galvoto.models.interfaces.presentation.SimplePlayerTitlePresentation
import com.galvoto.models.player.Playable
import com.galvoto.views.ViewsWrapper
import com.galvoto.views.components.AvatarImageView
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.components.addToDisposer
import com.galvoto.views.databinding.ViewCarouselTrackBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

class TrackCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding = ViewCarouselTrackBinding.inflate(context.layoutInflater, this, true)
    /**
     * Cart subscription for the currently bound data; it is disposed and replaced each time
     * bindCart runs.
     */
    private var cartDisposable: Disposable? = null

    fun <C> updateTrack(
        mainActivityCallbacks: MainActivityCallbacks?,
        track: C,
        rxDisposer: RxDisposer
    ) where C: SimplePlayerTitlePresentation, C: SimpleMusicianLabelPresentation, C: AvatarPresentation, C: Playable  {
        // The ad label shows only for tracks flagged isAD and is removed from the layout
        // otherwise.
        binding.trackCarouselADTextView.setVisibility(if ((track as Playable).isAD) View.VISIBLE else View.GONE)

        // Draws the avatar as a square at the medium cover size, passing the track placeholder
        // drawable as well.
        binding.trackCarouselImageView.updateAvatar(
            track.avatar,
            R.drawable.ic_placeholder_track_88,
            com.galvoto.views.R.dimen.coverSizeMedium,
            ImageFormat.SQUARE
        )
        binding.trackCarouselMusicianView.setMusician(mainActivityCallbacks, track, SizeView.SMALL)

        binding.trackCarouselNameTextView.bindPlayer(track, rxDisposer)
    }

    /**
     * Hides the musician label when the track belongs to the owner and shows it otherwise.
     */
    fun handleMusicianVisibility(isOwnerTrack: Boolean) {
        binding.trackCarouselMusicianView.setVisibility(if (isOwnerTrack) View.GONE else View.VISIBLE)
    }

    fun <D> updatePriceTrack(data: D, rxDisposer: RxDisposer, freeDownloadAction: (() -> Unit)?, labelAction: (() -> Unit)?) where D: MediaInterface, D: GroupBadgePresentation {
        // Snapshot of the cart state for the first draw; it is null when ViewsWrapper has no
        // isItemInCart function set.
        val hasItemInCart = ViewsWrapper.isItemInCart?.invoke((data as? Identifiable)?.objectId.orEmpty())
        // Subscribes before the first draw; later emissions, delivered on the main thread, redraw
        // the badge with the updated cart flag.
        bindCart(data, rxDisposer, freeDownloadAction, labelAction)

        binding.trackCarouselPriceTextView.setBadgeGroupView(
            data,
            data.verifyIfIsOfferOnly(),
            rxDisposer,
            freeDownloadAction,
            labelAction,
            hasItemInCart
        )
    }

    /**
     * The redraw inside the subscription uses the same data and callbacks as updatePriceTrack, so
     * each emission rebuilds the badge the same way, changing only the cart flag.
     */
    private fun <D> bindCart(data: D, rxDisposer: RxDisposer, freeDownloadAction: (() -> Unit)?, labelAction: (() -> Unit)?) where D: MediaInterface, D: GroupBadgePresentation {
        // Drops the previous bind's subscription so that cart updates for earlier data can't
        // overwrite the badge drawn for the new data.
        cartDisposable?.dispose()

        // When ViewsWrapper has no cartObservable, the chain yields null and the badge keeps the
        // snapshot drawn by updatePriceTrack. The lookup runs on the io scheduler, and results
        // come back on the main thread because they touch views.
        cartDisposable = ViewsWrapper.cartObservable?.invoke((data as? Identifiable)?.objectId.orEmpty())
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Consumer<Boolean> {
                override fun accept(hasItemInCart: Boolean) {
                    binding.trackCarouselPriceTextView.setBadgeGroupView(
                        data,
                        data.verifyIfIsOfferOnly(),
                        rxDisposer,
                        freeDownloadAction,
                        labelAction,
                        hasItemInCart
                    )
                }
            })
        // Also registers the subscription with the caller's disposer, besides keeping it in
        // cartDisposable for the next rebind.
        cartDisposable?.addToDisposer(rxDisposer)
    }
}
