/*
 * Builds a card that embeds its own list: a header, up to five track or store rows taken from the
 * album, and a footer button that runs the given action. The nested adapter is filled once, when
 * the item is constructed, and attached to the inner RecyclerView on every bind, so the rows are
 * not rebuilt per bind. The view holder supplies a vertical layout manager once. Equality and
 * hashing both go through the group model.
 */
package com.galvoto.studio.distribution.releases.holders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewDetailsGroupBinding
import com.galvoto.studio.distribution.enums.AlbumDetailsType
import com.galvoto.studio.distribution.holders.AlbumDetailsTrackHolder
import com.galvoto.studio.distribution.models.AlbumDetailsGroup
import com.galvoto.views.holders.AddItemButtonHolder
import com.galvoto.views.holders.headers.DataInfoHeader
import com.galvoto.views.holders.headers.SimpleTitleHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class AlbumDetailsHolder(private val albumDetailsGroup: AlbumDetailsGroup, private val action: () -> Unit) :
    AbstractFlexibleItem<AlbumDetailsHolder.ViewHolder>(), IHolder<AlbumDetailsGroup> {

    /**
     * Owned by this item rather than by the view holder, so a recycled view holder that shows
     * another group receives that group's adapter on bind.
     */
    private val detailsAdapter: GalvoToAdapter<IFlexible<*>> = GalvoToAdapter(emptyList())

    init {
        // Only the first five entries are shown as a preview
        detailsAdapter.addItems(0, when (albumDetailsGroup.albumDetailsType) {
            // Tracks are numbered from 1, so an album with eight tracks yields rows 1 to 5.
            AlbumDetailsType.TRACKS -> albumDetailsGroup.distributionAlbum.distributionTracks
                .take(5).mapIndexed { i, t -> AlbumDetailsTrackHolder(i + 1, t) }
            // Store rows get no activity callbacks, so their more-options action stays disabled in
            // this preview.
            AlbumDetailsType.STORE -> albumDetailsGroup.distributionAlbum.distributionStatus
                .take(5).map { DistributionStoreItemHolder(null, it, albumDetailsGroup.distributionAlbum.status) }
        })

        // Inserted at 0 after the body rows so it lands above them; five rows give header, rows,
        // footer, seven items in all.
        detailsAdapter.addItem(0, SimpleTitleHolder(DataInfoHeader(albumDetailsGroup.headerTitle)))
        detailsAdapter.addItem(AddItemButtonHolder(albumDetailsGroup.footerTitle, null, action = action))
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Reattached on each bind because the inner RecyclerView may come from another item; the
        // range notify then redraws every row with this group's data.
        holder?.binding?.recyclerView?.adapter = detailsAdapter
        detailsAdapter.notifyItemRangeChanged(0, detailsAdapter.currentItems.size)
    }

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other == null || javaClass != other.javaClass -> false
            other is AlbumDetailsHolder -> this.model == other.model
            else -> false
        }
    /**
     * Consistent with equals, which compares the same group through getModel.
     */
    override fun hashCode(): Int = albumDetailsGroup.hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewDetailsGroupBinding = RecyclerviewDetailsGroupBinding.bind(view)

        init {
            // Set once per view holder, so each bind only has to swap the adapter.
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        }
    }

    override fun getModel(): AlbumDetailsGroup = albumDetailsGroup

    companion object {
        private const val TAG = "ALBUM_DETAILS_HOLDER"
        val LAYOUT_ID: Int = R.layout.recyclerview_details_group
    }
}
