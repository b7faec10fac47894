/*
 * Shows a playlist as a FlexibleAdapter list item, either as a carousel card or as a full-width
 * list row. The caller picks the size and the carousel mode at construction, and createViewHolder
 * passes both to the ViewHolder. The ViewHolder init sets the container width and margins once.
 * bindViewHolder fills the playlist view from the model's presentation methods, then updates the
 * musician label and its visibility. Equality and hash follow the model's identifier.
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
import com.galvoto.views.databinding.RecyclerviewPlaylistBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * The defaults give a MEDIUM, non-carousel row with isOwnerTrack false. Carousel mode is its own
 * flag here, so a MEDIUM size can still be shown as a carousel.
 */
class PlaylistHolder<D>(
    private val mainActivityCallbacks: MainActivityCallbacks?,
    private val data: D,
    val sizeView: SizeView = SizeView.MEDIUM,
    val isViewCarousel: Boolean = false,
    private val isOwnerTrack: Boolean = false
) : AbstractFlexibleItem<PlaylistHolder.ViewHolder>(),
    IHolder<D> where D : MediumPresentation, D : Identifiable, D : SimpleMusicianLabelPresentation {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(
            view = view,
            adapter = adapter,
            sizeView = sizeView,
            isViewCarousel = isViewCarousel
        )
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        // Titles are resolved with the playlist view's own context. The description is whatever
        // getSpecialTitleToPresent returns, turned into a String with toString.
        holder?.binding?.playListView?.let { playlist ->
            playlist.updatePlaylist(
                mainActivityCallbacks = mainActivityCallbacks,
                avatar = data.imageToPresent,
                name = data.getTitleToPresent(playlist.context),
                description = data.getSpecialTitleToPresent(playlist.context).toString(),
                sizeView = sizeView,
                playListId = data.objectId
            )

            // The musician label is filled after the main playlist fields.
            // handleMusicianVisibility runs last, so the visibility it sets is the final state for
            // this bind.
            playlist.updatePlaylistMusician(mainActivityCallbacks, data, sizeView)
            playlist.handleMusicianVisibility(isOwnerTrack)
        }
    }

    /**
     * Items are equal when they share a class and their models share an identifier. hashCode
     * hashes the same identifier, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else javaClass == other?.javaClass &&
                other is PlaylistHolder<*> &&
                model.identifier == other.model.identifier
    }

    override fun hashCode(): Int {
        return model.identifier.hashCode()
    }

    /**
     * Exposes data for IHolder. equals and hashCode read the identifier through this method.
     */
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

        val binding = RecyclerviewPlaylistBinding.bind(view)

        init {
            val context = binding.root.context

            // The same params object is adjusted in both branches and then assigned back to
            // playListView, so the view picks up the new margins.
            val linearParams = binding.playListView.layoutParams.asLinearLayoutParams()
            if (isViewCarousel) {
                // SMALL gets the small carousel width, and any other size, MEDIUM included, gets
                // the medium one.
                val widthSize = if(sizeView == SizeView.SMALL) {
                    R.dimen.playlistCarouselSmallContainerWidth
                } else {
                    R.dimen.playlistCarouselMediumContainerWidth
                }.idToDimen(context)

                binding.playListContainer.layoutParams.updateWidthToValue(widthSize)

                // The carousel margins reuse the album carousel dimension on the left and right,
                // with no vertical margin.
                linearParams?.setMargins(
                    R.dimen.albumCarouselLeftRight.idToDimen(context),
                    0,
                    R.dimen.albumCarouselLeftRight.idToDimen(context),
                    0
                )

                binding.playListView.layoutParams = linearParams
            } else {
                // In list mode, only top and bottom default margins are set, and the container
                // width stays as inflated.
                linearParams?.setMargins(
                    0,
                    com.galvoto.global.R.dimen.defaultMargins.idToDimen(context),
                    0,
                    com.galvoto.global.R.dimen.defaultMargins.idToDimen(context)
                )

                binding.playListView.layoutParams = linearParams
            }
        }

    }

    companion object {
        private const val TAG = "PLAYLIST_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_playlist
    }
}
