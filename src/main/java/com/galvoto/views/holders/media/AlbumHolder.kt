/*
 * Adapts one album model to a FlexibleAdapter row. createViewHolder builds a ViewHolder that fixes
 * the card's width and margins once, from the carousel flag and the size. bindViewHolder then
 * fills the album view with the model's cover, title, id and musician each time the row is bound.
 * The model must be a medium presentation, identifiable and a musician label presentation at once,
 * because the bind calls read all three. Equality and the hash both come from the model's
 * identifier, so two items wrapping models with the same identifier compare equal.
 */
package com.galvoto.views.holders.media

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.asLinearLayoutParams
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.updateWidthToValue
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.SizeView
import com.galvoto.models.interfaces.MediumPresentation
import com.galvoto.models.interfaces.presentation.SimpleMusicianLabelPresentation
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewAlbumBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Album card of a list or carousel: cover, name and musician; tapping it opens the album.
 */
class AlbumHolder<D>(
    private val mainActivityCallbacks: MainActivityCallbacks?,
    private val data: D,
    val sizeView: SizeView = SizeView.MEDIUM,
    val isViewCarousel: Boolean = false,
    private val isOwnerTrack: Boolean = false
) : AbstractFlexibleItem<AlbumHolder.ViewHolder>(),
    IHolder<D> where D : MediumPresentation, D : Identifiable, D : SimpleMusicianLabelPresentation {

    /**
     * The holder receives this item's carousel flag and size, so its layout sizing is decided
     * here, once, and not on each bind.
     */
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        ViewHolder(view, adapter, isViewCarousel, sizeView)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        // A null holder or binding skips the bind without error, and the card is always marked as
        // not sponsored.
        holder?.binding?.albumView?.let { album ->
            album.updateAlbum(
                mainActivityCallbacks = mainActivityCallbacks,
                avatar = data.imageToPresent,
                name = data.getTitleToPresent(album.context),
                sizeView = sizeView,
                albumId = data.objectId,
                isSponsored = false
            )
            // The musician line is filled first and then shown or hidden by isOwnerTrack, so the
            // visibility call has to come last.
            album.updateAlbumMusician(mainActivityCallbacks, data, sizeView)
            album.handleMusicianVisibility(isOwnerTrack)
        }
    }

    /**
     * The javaClass check keeps subclasses apart, and the is-check lets other.model be read as an
     * AlbumHolder's model.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (javaClass == other?.javaClass && other is AlbumHolder<*> && model.identifier == other.model.identifier)

    override fun hashCode(): Int = model.identifier.hashCode()

    override fun getModel(): D = data

    override fun getLayoutRes(): Int = LAYOUT_ID

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>,
        isViewCarousel: Boolean,
        sizeView: SizeView
    ) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewAlbumBinding.bind(view)

        init {
            val context = binding.root.context
            val linearParams = binding.albumView.layoutParams.asLinearLayoutParams()
            // Carousel cards get a fixed container width, small or medium, and equal left and
            // right margins. List cards keep their width and get the default margin above and
            // below.
            if (isViewCarousel) {
                val widthSize = if (sizeView == SizeView.SMALL) {
                    R.dimen.albumCarouselSmallWidth
                } else {
                    R.dimen.albumCarouselMediumWidth
                }.idToDimen(context)
                binding.albumContainer.layoutParams.updateWidthToValue(widthSize)
                linearParams?.setMargins(
                    R.dimen.albumCarouselLeftRight.idToDimen(context), 0,
                    R.dimen.albumCarouselLeftRight.idToDimen(context), 0
                )
            } else {
                linearParams?.setMargins(
                    0, com.galvoto.global.R.dimen.defaultMargins.idToDimen(context),
                    0, com.galvoto.global.R.dimen.defaultMargins.idToDimen(context)
                )
            }
            // Assigning the params back is what makes the view take the changed margins.
            binding.albumView.layoutParams = linearParams
        }
    }

    companion object {
        private const val TAG = "ALBUM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_album
    }
}
