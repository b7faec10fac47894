/*
 * An adapter item that draws one content ID track card: artwork, title, submission date, status
 * badge, an optional more-options button and a wrapping row of store icons. The item owns a nested
 * FlexibleAdapter of IconHolder entries built from the track's dsp list. update replaces the track
 * and rebuilds those icons. On each bind the item hands its track and Actions to the recycled
 * ViewHolder. The ViewHolder keeps them so that taps on the container or the more-options view
 * report the track currently shown. Equality uses the whole track, and hashing uses its id.
 */
package com.galvoto.contentid.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.contentid.R
import com.galvoto.contentid.databinding.RecyclerviewTrackContentIdBinding
import com.galvoto.contentid.models.ContentIdTrack
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.models.images.ImageFormat
import com.galvoto.views.holders.IconHolder
import com.galvoto.views.layoutmanagers.FlexibleFlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as StringsR

class TrackContentIdHolder(
    private var contentIdTrack: ContentIdTrack,
    private val isFromEdit: Boolean = false,
    private val actions: Actions? = null,
) :
    AbstractFlexibleItem<TrackContentIdHolder.ViewHolder>(),
    IHolder<ContentIdTrack> {

    companion object {
        private const val TAG = "CONTENT_REVIEW_HOLDER"
        val LAYOUT_ID: Int = R.layout.recyclerview_track_content_id
    }

    /**
     * The adapter is filled at construction, keeping only dsp entries whose status reports
     * isToShow; an entry with a null status fails the == true check and is dropped.
     */
    val adapter = FlexibleAdapter(contentIdTrack.dsp
        .filter {
            it.contentDspStatus?.isToShow() == true
        }
        .map {
            IconHolder(iconRes = it.getIcon(), iconTintRes = null, avatar = it.logo)
        }
    )

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        holder?.also {
            // The ViewHolder is reused across items, so it must receive this item's track and
            // actions on every bind, or its clicks would report an earlier track.
            holder.update(contentIdTrack, actions)

            val viewHolder = holder.binding

            viewHolder.root.context.also {
                // In edit mode the card gets the unselected-store background and the default
                // margin on all four sides. The margins are applied only when the container's
                // params are RecyclerView.LayoutParams.
                if (isFromEdit) {
                    viewHolder.trackContentIdContainer.background =
                        GlobalR.drawable.bg_unselected_store.idToDrawable(it)

                    val margin = GlobalR.dimen.appDefaultMargins.idToDimen(it)
                    val params = viewHolder.trackContentIdContainer.layoutParams as? RecyclerView.LayoutParams
                    params?.setMargins(margin, margin, margin, margin)

                    // The params are assigned back to the view so that the changed margins take
                    // effect.
                    params?.let { layoutParams ->
                        viewHolder.trackContentIdContainer.setLayoutParams(layoutParams)
                    }
                }
            }

            val trackContentIdBadgeTextView = viewHolder.trackContentIdBadgeTextView
            trackContentIdBadgeTextView.setBadge(
                contentIdTrack.contentIdTrackStatus.badgeLabelRes,
                contentIdTrack.contentIdTrackStatus.badgeState
            )
            trackContentIdBadgeTextView.setBadgeIcon(
                contentIdTrack.contentIdTrackStatus.badgeIconRes,
                contentIdTrack.contentIdTrackStatus.badgeState
            )

            val trackContentIdMoreOptionTextView = viewHolder.trackContentIdMoreOptionTextView
            // The button shows only when a listener exists and the track status allows editing;
            // otherwise a tap on it would do nothing.
            trackContentIdMoreOptionTextView.changeVisibility(
                actions != null && contentIdTrack.contentIdTrackStatus.isValidToEdit
            )

            holder.binding.trackContentIdImageView.updateAvatar(
                contentIdTrack.artwork,
                GlobalR.drawable.ic_placeholder_track_88,
                R.dimen.trackContentIdImageSize,
                ImageFormat.SQUARE
            )
            viewHolder.trackContentIdTitleTextView.text = contentIdTrack.title
            // The submitted label is a format string, and the track's submission date is filled in
            // using the medium date format.
            viewHolder.trackContentIdDescriptionTextView.text = String.format(
                StringsR.string.lb_submitted_X.idToString(viewHolder.root.context),
                contentIdTrack.dateSubmitted?.toDateMediumFormat()
            )

            val trackContentIdStoresRecyclesView = viewHolder.trackContentIdStoresRecyclesView
            // The nested list is given this item's own adapter, so a recycled holder shows the
            // icons of the track now bound.
            trackContentIdStoresRecyclesView.adapter = this.adapter
            trackContentIdStoresRecyclesView.changeVisibility(contentIdTrack.dsp.isNotEmpty())
        }
    }

    /**
     * This refreshes only the model and the nested icon list, using the same filter as
     * construction. Other card views pick up the new track on the next bindViewHolder.
     */
    fun update(
        contentIdTrack: ContentIdTrack
    ) {
        this.contentIdTrack = contentIdTrack
        adapter.clear()
        adapter.addItems(
            0, contentIdTrack.dsp
                .filter {
                    it.contentDspStatus?.isToShow() == true
                }
                .map {
                    IconHolder(iconRes = it.getIcon(), iconTintRes = null, avatar = it.logo)
                }
        )
    }

    override fun hashCode(): Int {
        // Two items with the same id but different fields get the same hash but are not equal,
        // which still keeps the hash/equals contract.
        return model.id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TrackContentIdHolder
        return model == other.model
    }

    /** Layout Definition */
    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): ContentIdTrack {
        return contentIdTrack
    }

    /**
     * The owner implements this to handle taps. Each method receives the track bound at the moment
     * of the tap.
     */
    interface Actions {
        fun onMoreOptionsClick(data: ContentIdTrack)
        fun onContainerClick(data: ContentIdTrack)
    }


    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>,
    ) : FlexibleViewHolder(view, adapter),
        View.OnClickListener {
        val binding: RecyclerviewTrackContentIdBinding =
            RecyclerviewTrackContentIdBinding.bind(view)

        /**
         * This stays null until update runs, and onClick ignores taps until then.
         */
        private var data: ContentIdTrack? = null
        private var actions: Actions? = null

        init {
            with(binding) {
                trackContentIdMoreOptionTextView.setOnClickListener(this@ViewHolder)
                trackContentIdContainer.setOnClickListener(this@ViewHolder)

                // A flexbox row that starts at the left lets the store icons wrap onto new lines,
                // so the list does not scroll sideways.
                trackContentIdStoresRecyclesView
                    .also { recyclerView ->
                        recyclerView.layoutManager =
                            FlexibleFlexboxLayoutManager(recyclerView.context)
                                .apply {
                                    flexDirection = FlexDirection.ROW
                                    justifyContent = JustifyContent.FLEX_START
                                }
                    }
            }
        }

        fun update(
            data: ContentIdTrack,
            actions: Actions?,
        ) {
            this.data = data
            this.actions = actions
        }

        override fun onClick(
            view: View?
        ) {
            // FlexibleViewHolder's own click handling runs first, and then the tap is passed to
            // Actions.
            super.onClick(view)

            data?.also {
                // The tap is routed by view id, and taps from any other view are ignored.
                when (view?.id) {
                    R.id.trackContentIdMoreOptionTextView -> {
                        actions?.onMoreOptionsClick(it)
                    }

                    R.id.trackContentIdContainer -> {
                        actions?.onContainerClick(it)
                    }

                    else -> {}
                }
            }
        }
    }
}
