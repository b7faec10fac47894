/*
 * Shows an album tile with a cover, a name, a sponsored badge, a price and a musician, and opens a
 * screen for the album when the tile is tapped. updateAlbum stores the callbacks, album id and
 * sponsored flag that onClick reads later, so it must run before a tap can navigate. Price and
 * musician are set by separate calls that hand their data to child views.
 */
package com.galvoto.views.components.figma.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import com.galvoto.global.R
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.SizeView
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.presentation.SimpleMusicianLabelPresentation
import com.galvoto.views.ViewsWrapper
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.databinding.ViewAlbumBinding

class AlbumView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet), View.OnClickListener {
    private val binding = ViewAlbumBinding.inflate(context.layoutInflater, this, true)
    private var mainActivityCallbacks: MainActivityCallbacks? = null
    /**
     * Null until updateAlbum runs; onClick returns early while it is null.
     */
    private var albumId: String? = null
    private var isSponsored: Boolean = false

    init {
        binding.albumViewContainer.setOnClickListener(this)
    }

    fun updateAlbum(
        mainActivityCallbacks: MainActivityCallbacks?,
        avatar: Avatar?,
        name: String,
        sizeView: SizeView,
        albumId: String,
        isSponsored: Boolean
    ) {
        this.mainActivityCallbacks = mainActivityCallbacks
        this.albumId = albumId
        this.isSponsored = isSponsored
        // The name's text style is chosen by size before the name text is set.
        applyStyleBySizeView(sizeView)
        binding.albumADTextView.apply {
            // The badge is VISIBLE only when isSponsored is true, otherwise GONE.
            visibility = isSponsored.takeIf { it }?.let { View.VISIBLE } ?: let { View.GONE }
        }
        with(binding.albumImageView) {
            // The placeholder drawable comes from the imported global R, while the styles and ids
            // below use the views module's R.
            updateCover(avatar, R.drawable.ic_placeholder_album_88, sizeView)
        }
        binding.albumNameTextView.text = name
    }

    fun updatePriceAlbum(
        price: Double?,
        message: String?,
        sizeView: SizeView,
        rxDisposer: RxDisposer,
        messageAction: (() -> Unit)?,
        priceAction: () -> Unit,
        isInCart: Boolean? = false
    ) {
        binding.albumPriceTextView.setView(
            price,
            message,
            sizeView,
            rxDisposer,
            priceAction,
            isInCart
        )
    }

    fun updateAlbumMusician(
        mainActivityCallbacks: MainActivityCallbacks?,
        simpleMusicianLabelPresentation: SimpleMusicianLabelPresentation,
        sizeView: SizeView
    ) {
        binding.albumMusicianView.setMusician(
            mainActivityCallbacks,
            simpleMusicianLabelPresentation,
            sizeView
        )
    }

    /**
     * MEDIUM and LARGE share the regular name style, and SMALL and EXTRA_SMALL share the smaller
     * one.
     */
    private fun applyStyleBySizeView(sizeView: SizeView) =
        when (sizeView) {
            SizeView.MEDIUM, SizeView.LARGE -> binding.apply {
                TextViewCompat.setTextAppearance(albumNameTextView, com.galvoto.views.R.style.albumNameTextView)
            }
            SizeView.SMALL, SizeView.EXTRA_SMALL -> binding.apply {
                TextViewCompat.setTextAppearance(albumNameTextView, com.galvoto.views.R.style.albumSmallNameTextView)
            }
        }

    /**
     * Looks up a fragment from the stored id and sponsored flag, then pushes it only when the
     * clicked view is the container. A null fragment, a null view or null callbacks all skip
     * navigation.
     */
    override fun onClick(v: View?) {
        (albumId ?: return).let {
            ViewsWrapper.getFragmentByIdType(it, isSponsored)
        }?.also { fragment ->
            v?.id?.also {
                if (it == com.galvoto.views.R.id.albumViewContainer) {
                    mainActivityCallbacks?.pushFragment(fragment)
                }
            }
        }
    }

    /**
     * For example, true gives GONE and false gives VISIBLE, so the musician row is hidden for the
     * owner's own tracks.
     */
    fun handleMusicianVisibility(isOwnerTrack: Boolean) {
        binding.albumMusicianView.visibility = isOwnerTrack.takeIf { it }?.let {
            View.GONE
        } ?: View.VISIBLE
    }
}
