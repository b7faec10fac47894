/*
 * Shows a musician profile as a FlexibleAdapter list item, either as a full-width list row or as a
 * narrower carousel card chosen from SizeView. createViewHolder treats every size except MEDIUM as
 * a carousel. The ViewHolder init then sets widths and margins from dimension resources once per
 * holder. bindViewHolder only forwards the callbacks, the profile and the size to the musician
 * view. Equality follows the model's identifier, and sponsored profiles log an ad impression when
 * the row is attached.
 */
package com.galvoto.views.holders.media

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.ads.manager.AdLogImpressionManager
import com.galvoto.global.extensions.asLinearLayoutParams
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.updateWidthToValue
import com.galvoto.global.interfaces.FixedUniqueIdentifiable
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.SizeView
import com.galvoto.models.interfaces.ProfileEssential
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewMusicianBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class MusicianHolder<D>(
    private val mainActivityCallbacks: MainActivityCallbacks?,
    private val data: D,
    private val sizeView: SizeView,
) : AbstractFlexibleItem<MusicianHolder.ViewHolder>(),
    IHolder<D> where  D: ProfileEssential, D: Identifiable, D: FixedUniqueIdentifiable {

    override fun onViewAttached(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int
    ) {
        super.onViewAttached(adapter, holder, position)

        // Runs each time the adapter reports this row attached, not once per item, so a sponsored
        // row that scrolls off and back logs again, using fixedUniqueId as the ad ID.
        if (data.isSponsored) {
            AdLogImpressionManager.getInstance().setAdLogImpression(
                adID = data.fixedUniqueId
            )
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        // isViewCarousel is true for every size but MEDIUM. For example, SMALL gives a carousel
        // card and MEDIUM gives a full list row.
        return ViewHolder(
            view = view,
            adapter = adapter,
            sizeView = sizeView,
            isViewCarousel = sizeView != SizeView.MEDIUM
        )
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        // sizeView is passed again here because the holder init only sized the containers, and the
        // view still needs the size to present the profile.
        holder?.binding?.musicianView?.updateMusician(
            mainActivityCallbacks = mainActivityCallbacks,
            profile = data,
            sizeView = sizeView
        )
    }

    /**
     * Items are equal when they share a class and their models share an identifier, so rebuilt
     * items for the same profile count as the same entry. hashCode hashes that same identifier to
     * stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else javaClass == other?.javaClass &&
                other is MusicianHolder<*> &&
                model.identifier == other.model.identifier
    }

    override fun hashCode(): Int {
        return model.identifier.hashCode()
    }

    override fun getModel(): D {
       return data
    }

    override fun getLayoutRes(): Int {
       return LAYOUT_ID
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>,
        isViewCarousel: Boolean,
        sizeView: SizeView
    ) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewMusicianBinding.bind(view)

        init {
            val context = binding.root.context

            // In carousel mode, SMALL uses the regular carousel widths and any other carousel size
            // uses the extra-small ones. idToDimen is applied to whichever resource id the if
            // picks.
            if (isViewCarousel) {
                val musicianContainerWidth = if (sizeView == SizeView.SMALL) {
                    R.dimen.musicianSizeCarouselContainer
                } else {
                    R.dimen.musicianSizeExtraSmallCarouselContainer
                }.idToDimen(context)

                val musicianViewWidth = if (sizeView == SizeView.SMALL) {
                    R.dimen.musicianSizeViewCarouselContainer
                } else {
                    R.dimen.musicianSizeViewExtraSmallCarouselContainer
                }.idToDimen(context)

                // The outer container and the inner musician view get separate widths. The inner
                // view then gets equal left and right margins and no vertical margin.
                binding.musicianContainer.layoutParams.updateWidthToValue(musicianContainerWidth)
                binding.musicianView.layoutParams.updateWidthToValue(musicianViewWidth)
                // The safe call skips the margins when asLinearLayoutParams returns null.
                binding.musicianView.layoutParams.asLinearLayoutParams()?.setMargins(
                    R.dimen.musicianCarouselLeftRight.idToDimen(context),
                    0,
                    R.dimen.musicianCarouselLeftRight.idToDimen(context),
                    0
                )
            } else {
                // In list mode, only top and bottom default margins are set, and the widths stay
                // as inflated.
                binding.musicianView.layoutParams.asLinearLayoutParams()?.setMargins(
                    0,
                    com.galvoto.global.R.dimen.defaultMargins.idToDimen(context),
                    0,
                    com.galvoto.global.R.dimen.defaultMargins.idToDimen(context)
                )
            }
        }

    }

    companion object {
        private const val TAG = "MUSICIAN_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_musician
    }
}
