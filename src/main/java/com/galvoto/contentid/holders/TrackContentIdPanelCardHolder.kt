/*
 * Renders a card that lists submitted content-ID tracks in a nested RecyclerView, as a single
 * FlexibleAdapter item. On each bind the card clears its own inner adapter and refills it with
 * either one empty-state message or one TrackContentIdStatsHolder per entry of the given list. It
 * then sets up a header whose action pushes ContentIdTracksSubmittedFragment. The nested list's
 * layout manager is set once when the ViewHolder is built, while the adapter is reattached on
 * every bind.
 */
package com.galvoto.contentid.holders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.contentid.R
import com.galvoto.contentid.databinding.RecyclerviewTrackContentIdPanelCardBinding
import com.galvoto.contentid.fragments.ContentIdTracksSubmittedFragment
import com.galvoto.contentid.models.TrackContentIdStatsData
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.Placeholder
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.translations.R.string as Translation

class TrackContentIdPanelCardHolder(
    private val mainActivityCallbacks: MainActivityCallbacks?,
    private val list: List<TrackContentIdStatsData>
) : AbstractFlexibleItem<TrackContentIdPanelCardHolder.ViewHolder>() {

    /**
     * This is one inner adapter per card item, reused across binds, so bindViewHolder must clear
     * it before refilling.
     */
    private var contentIdAdapter = GalvoToAdapter<IFlexible<*>>(listOf())
    /**
     * Built once and shown as the only inner row when the list is empty.
     */
    private val messagePlaceHolder = MessagePlaceHolder(
        Placeholder(
            DesignSystemR.drawable.ic_music_note_01_line_24,
            title = Translation.lb_no_tracks_submitted_yet,
            message = Translation.lb_all_content_id_fingerprinting_tracks
        ),
        R.dimen.trackContentIdMessagePlaceholderMinSize
    )

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        val binding = holder.binding
        val context = binding.root.context
        // Clearing first matters because the same adapter object survives rebinding; without it, a
        // second bind of a three-track list would show six rows.
        val contentIdAdapter_ = contentIdAdapter.also { it.clear() }

        if (list.isEmpty()) {
            contentIdAdapter_.addItem(messagePlaceHolder)
        } else {
            // Rows are inserted from position 0 in list order, and each row receives the callbacks
            // so its own click can open a sheet.
            contentIdAdapter_.addItems(0, list.map { TrackContentIdStatsHolder(it, mainActivityCallbacks) })
        }

        binding.trackContentIdPanelRecyclerView.adapter = contentIdAdapter_
        // The third argument is list.isNotEmpty(), so the header is set up differently for the
        // empty and filled cases, and its lambda pushes the full submitted-tracks fragment.
        binding.trackContentIdPanelTitleActionView.setView(
            idToString(Translation.lb_tracks_submitted, context),
            idToString(Translation.lb_view_all, context),
            list.isNotEmpty(),
        ) {
            mainActivityCallbacks?.pushFragment(ContentIdTracksSubmittedFragment.newInstance())
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * Any two instances of this class are equal whatever their lists hold, and hashCode returns
     * one fixed value to stay consistent with that.
     */
    override fun equals(other: Any?): Boolean {
        return other === this || other is TrackContentIdPanelCardHolder
    }

    override fun hashCode(): Int {
        return 984702401
    }

    companion object {
        private const val TAG = "TRACK_CONTENT_CARD_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_track_content_id_panel_card
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewTrackContentIdPanelCardBinding = RecyclerviewTrackContentIdPanelCardBinding.bind(view)

        init {
            val context = binding.root.context
            binding.trackContentIdPanelRecyclerView.layoutManager = LinearLayoutManager(context)
        }

    }

}
