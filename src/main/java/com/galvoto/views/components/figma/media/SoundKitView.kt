/*
 * A card that shows a sound kit's cover, name, ad label, price badge and musician label; tapping
 * its container opens the fragment that ViewsWrapper resolves for the stored kit id.
 * updateSoundKit stores the id, the sponsored flag and the callbacks that onClick reads later, so
 * taps before the first call do nothing. updateSoundKitPrice paints the badge once from a direct
 * cart lookup. bindCart then subscribes to ViewsWrapper's cart stream so later cart changes
 * repaint the same badge. Each new binding disposes the previous subscription, so a reused view
 * does not keep repainting from an earlier item.
 */
package com.galvoto.views.components.figma.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.widget.TextViewCompat

import com.galvoto.global.R
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.SizeView
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.MediaInterface
import com.galvoto.models.interfaces.presentation.GroupBadgePresentation
import com.galvoto.models.interfaces.presentation.SimpleMusicianLabelPresentation
import com.galvoto.views.ViewsWrapper
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.components.addToDisposer
import com.galvoto.views.databinding.ViewSoundKitBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class SoundKitView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet),
    View.OnClickListener {

    /**
     * Inflating with attachToParent set to true adds the layout's views as children of this
     * LinearLayout, so no separate addView call is needed.
     */
    private val binding: ViewSoundKitBinding = ViewSoundKitBinding.inflate(context.layoutInflater, this, true)

    private var mainActivityCallbacks: MainActivityCallbacks? = null
    /**
     * Stays null until updateSoundKit runs; onClick returns early while it is null.
     */
    private var soundKitId: String? = null
    private var isSponsored = false

    /**
     * Holds only the latest cart subscription so that the next bindCart call can cancel it; the
     * same subscription is also registered with the caller's RxDisposer.
     */
    private var cartDisposable: Disposable? = null

    init {
        binding.soundKitViewContainer.setOnClickListener(this)
    }

    fun updateSoundKit(
        mainActivityCallbacks: MainActivityCallbacks?,
        avatar: Avatar?,
        name: String,
        sizeView: SizeView,
        soundKitId: String,
        isProKit: Boolean,
        isSponsored: Boolean,
    ) {
        this.mainActivityCallbacks = mainActivityCallbacks
        this.soundKitId = soundKitId
        this.isSponsored = isSponsored

        // applyStyleBySizeView returns the binding, so this block sets the ad label, cover and
        // name on views whose text style already matches sizeView.
        applyStyleBySizeView(sizeView).apply {
            soundKitADTextView.changeVisibility(isVisible = isSponsored)
            soundKitImageView.updateCover(
                avatar = avatar,
                placeholder = R.drawable.ic_placeholder_soundkit_88,
                sizeView = sizeView,
                isProKit = isProKit,
            )
            soundKitNameTextView.text = name
        }
    }

    fun <D> updateSoundKitPrice(
        data: D,
        rxDisposer: RxDisposer,
        freeDownloadAction: (() -> Unit)?,
        labelAction: (() -> Unit)?
    ) where D : MediaInterface, D : GroupBadgePresentation {
        // Null when ViewsWrapper.isItemInCart is not set; in that case it is passed to the badge
        // as null.
        val isOwnTrackOrInCart = ViewsWrapper.isItemInCart?.invoke(data.objectId)

        // Subscribing happens before the immediate paint below. Emissions are delivered through
        // the main-thread scheduler, so they arrive later and replace this first state.
        bindCart(
            data = data,
            rxDisposer = rxDisposer,
            freeDownloadAction = freeDownloadAction,
            labelAction = labelAction,
        )

        binding.viewPriceGroupBadge.setBadgeGroupView(
            groupBadge = data,
            isOffer = data.verifyIfIsOfferOnly(),
            rxDisposer = rxDisposer,
            freeDownloadAction = freeDownloadAction,
            labelAction = labelAction,
            isInCart = isOwnTrackOrInCart,
        )
    }

    fun updateSoundKitMusician(
        mainActivityCallbacks: MainActivityCallbacks?,
        simpleMusicianLabelPresentation: SimpleMusicianLabelPresentation,
        sizeView: SizeView,
    ) {
        binding.soundKitMusicianView.setMusician(
            mainActivityCallbacks = mainActivityCallbacks,
            simpleMusicianLabelPresentation = simpleMusicianLabelPresentation,
            sizeView = sizeView,
        )
    }

    /**
     * The musician label is hidden for the owner's own track and shown for every other track.
     */
    fun handleMusicianVisibility(isOwnerTrack: Boolean) {
        binding.soundKitMusicianView.visibility = if (isOwnerTrack) {
            GONE
        } else {
            VISIBLE
        }
    }

    /**
     * SMALL and EXTRA_SMALL share the small name style, and MEDIUM and LARGE share the regular
     * one. Both branches return the binding, so the caller can chain onto it.
     */
    private fun applyStyleBySizeView(sizeView: SizeView) = when (sizeView) {
        SizeView.SMALL, SizeView.EXTRA_SMALL -> {
            TextViewCompat.setTextAppearance(
                binding.soundKitNameTextView,
                com.galvoto.views.R.style.soundKitSmallNameTextView
            )
            binding
        }

        SizeView.MEDIUM, SizeView.LARGE -> {
            TextViewCompat.setTextAppearance(
                binding.soundKitNameTextView,
                com.galvoto.views.R.style.soundKitNameTextView
            )
            binding
        }
    }

    private fun <D> bindCart(
        data: D,
        rxDisposer: RxDisposer,
        freeDownloadAction: (() -> Unit)?,
        labelAction: (() -> Unit)?,
    ) where D : MediaInterface, D : GroupBadgePresentation {
        cartDisposable?.dispose()
        // Resolves to null when cartObservable is not set, and then no subscription exists. The
        // stream is subscribed on the io scheduler and observed on the main thread, because
        // setBadgeGroupView changes views.
        cartDisposable = ViewsWrapper.cartObservable
            ?.invoke(data.objectId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { isOwnTrackOrInCart ->
                binding.viewPriceGroupBadge.setBadgeGroupView(
                    groupBadge = data,
                    isOffer = data.verifyIfIsOfferOnly(),
                    rxDisposer = rxDisposer,
                    freeDownloadAction = freeDownloadAction,
                    labelAction = labelAction,
                    isInCart = isOwnTrackOrInCart,
                )
            }
        // Registering the subscription with the owner's RxDisposer lets the owner cancel it even
        // if this view is never rebound.
        cartDisposable?.addToDisposer(rxDisposer)
    }

    /**
     * A fragment is pushed only when a kit id is stored, ViewsWrapper returns a fragment for that
     * id and sponsored flag, the tapped view is the container, and callbacks are present.
     */
    override fun onClick(view: View?) {
        val id = soundKitId ?: return
        val fragment = ViewsWrapper.getFragmentByIdType(id, isSponsored = isSponsored) ?: return
        when (view?.id) {
            com.galvoto.views.R.id.soundKitViewContainer -> {
                this.mainActivityCallbacks?.pushFragment(fragment)
            }
        }
    }
}
