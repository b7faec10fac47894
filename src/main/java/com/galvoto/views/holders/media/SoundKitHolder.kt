/*
 * Turns a sound kit media item into a FlexibleAdapter row. The adapter inflates LAYOUT_ID, and
 * createViewHolder sizes the card once per holder, either for a carousel or for a list.
 * bindViewHolder then fills the soundKitView with the kit's image, title, price and musician each
 * time the row is shown. The price actions go through ViewsWrapper hooks for free downloads and
 * the cart. Row identity for the adapter comes from the model identifier, so equals and hashCode
 * agree.
 */
package com.galvoto.views.holders.media

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.ads.manager.AdLogImpressionManager
import com.galvoto.analytics.models.SourceFeature
import com.galvoto.global.extensions.asLinearLayoutParams
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.updateWidthToValue
import com.galvoto.global.interfaces.FixedUniqueIdentifiable
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.SizeView
import com.galvoto.models.interfaces.MediaInterface
import com.galvoto.models.interfaces.SoundKitPresentation
import com.galvoto.models.interfaces.presentation.GroupBadgePresentation
import com.galvoto.models.interfaces.presentation.SimpleMusicianLabelPresentation
import com.galvoto.views.R
import com.galvoto.views.ViewsWrapper
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.databinding.RecyclerviewSoundKitBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * D must satisfy all five bounds so the whole data object can be passed to the view's price and
 * musician updaters.
 */
class SoundKitHolder<D>(
    private val activity: Activity?,
    private val parentView: View?,
    private val data: D,
    val sizeView: SizeView,
    private val isViewCarousel: Boolean = false,
    private val isOwner: Boolean = false,
    private val rxDisposer: RxDisposer,
    private var source: SourceFeature
) : AbstractFlexibleItem<SoundKitHolder.ViewHolder>(), IHolder<Identifiable>
        where D : MediaInterface,
              D : SimpleMusicianLabelPresentation,
              D : GroupBadgePresentation,
              D : SoundKitPresentation,
              D : FixedUniqueIdentifiable {

    companion object {
        private const val TAG = "SOUND_KIT_HOLDER"
        val LAYOUT_ID: Int = R.layout.recyclerview_sound_kit
    }

    override fun onViewAttached(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int
    ) {
        super.onViewAttached(adapter, holder, position)
        // Sponsored kits record an ad impression once they become visible
        if (data.isSponsored)
            AdLogImpressionManager.getInstance().setAdLogImpression(data.fixedUniqueId)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        // Carousel and size flags are passed here because sizing happens once, in ViewHolder init,
        // not on every bind.
        return ViewHolder(view, adapter, isViewCarousel, sizeView)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // A null holder skips the whole bind with no error.
        holder?.binding?.let {
            val context = it.root.context
            // This is null when activity is null or is not a MainActivityCallbacks; the updates
            // still run, and pushFragment is skipped.
            val mainActivityCallbacks =
                (activity as? MainActivityCallbacks)
            it.soundKitView.apply {
                updateSoundKit(
                    mainActivityCallbacks,
                    data.imageToPresent,
                    data.getTitleToPresent(context),
                    sizeView,
                    data.objectId,
                    data.isSoundKitProKit,
                    data.isSponsored
                )
                updateSoundKitPrice(
                    data,
                    rxDisposer,
                    {
                        // A fragment is pushed only when the hook is set and returns a fragment
                        // for this kit's objectId.
                        ViewsWrapper.loadFreeDownloadFragment?.invoke(
                            data.objectId
                        )?.let { frag ->
                            mainActivityCallbacks?.pushFragment(frag)
                        }
                    },
                    {
                        // The lambda returns early if activity or parentView is null, so the cart
                        // hook is only called with both present.
                        ViewsWrapper.handleCart?.invoke(activity ?: return@updateSoundKitPrice, parentView ?: return@updateSoundKitPrice, data, source)
                    }
                )
                updateSoundKitMusician(mainActivityCallbacks, data, sizeView)
                // Called last, after the musician data has been set.
                handleMusicianVisibility(isOwner)
            }
        }
    }

    /**
     * Only the model identifier is compared, so two holders for the same kit with different
     * sizeView, isOwner or source are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check keeps another item type with the same identifier from matching.
        if (javaClass != other?.javaClass) return false
        other as SoundKitHolder<*>
        return getModel().identifier == other.getModel().identifier
    }

    override fun hashCode(): Int {
        return getModel().identifier.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Identifiable {
        return (data as Identifiable)
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>,
        isViewCarousel: Boolean,
        sizeView: SizeView
    ) : FlexibleViewHolder(view, adapter) {
        /**
         * The binding is created once per holder and reused across binds.
         */
        val binding: RecyclerviewSoundKitBinding = RecyclerviewSoundKitBinding.bind(view)

        init {
            val context = binding.root.context
            val params = (binding.soundKitView.layoutParams).asLinearLayoutParams()
            if (isViewCarousel) {
                // MEDIUM uses the sound kit medium carousel width; every other SizeView falls back
                // to the album small carousel width.
                val carouselWidth = if (sizeView == SizeView.MEDIUM)
                    R.dimen.soundkitCarouselMediumWidth.idToDimen(context)
                else
                    R.dimen.albumCarouselSmallWidth.idToDimen(context)

                (binding.soundKitContainer.layoutParams).updateWidthToValue(carouselWidth)

                (params)?.setMargins(
                    R.dimen.albumCarouselLeftRight.idToDimen(context), 0,
                    R.dimen.albumCarouselLeftRight.idToDimen(context), 0
                )

                // Assigning the params back makes the view apply the changed margins.
                binding.soundKitView.layoutParams = params

            } else {
                (params)?.setMargins(
                    0,
                    com.galvoto.global.R.dimen.defaultMargins.idToDimen(context),
                    0,
                    com.galvoto.global.R.dimen.defaultMargins.idToDimen(context)
                )
                binding.soundKitView.layoutParams = params
            }
        }
    }
}
