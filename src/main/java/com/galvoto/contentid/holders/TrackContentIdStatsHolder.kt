/*
 * Shows one submitted track's content-ID stats as a row: artwork, title, formatted total streams
 * and net earnings. bindViewHolder fills the views and also copies the title, data and callbacks
 * into the ViewHolder through update, because the click listener registered in the ViewHolder's
 * init reads them later. Tapping the container opens UgcMonetizationStatsSheetFragment through the
 * callbacks, using the stored title and data. Equality compares the wrapped
 * TrackContentIdStatsData returned by getModel.
 */
package com.galvoto.contentid.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.contentid.R
import com.galvoto.contentid.databinding.RecyclerviewTrackContentIdStatsBinding
import com.galvoto.contentid.models.TrackContentIdStatsData
import com.galvoto.contentid.sheets.UgcMonetizationStatsSheetFragment
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.images.ImageFormat
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R.string as Translation

class TrackContentIdStatsHolder(
    private val trackContentIdStatsData: TrackContentIdStatsData,
    private val mainActivityCallbacks: MainActivityCallbacks?
) : AbstractFlexibleItem<TrackContentIdStatsHolder.ViewHolder>(), IHolder<TrackContentIdStatsData> {

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        holder?.apply {
            // This must run on every bind, because a recycled ViewHolder still holds the previous
            // row's fields and onClick would otherwise open the sheet for the wrong track.
            update(
                title = idToString(Translation.lb_monetization_earnings, binding.root.context),
                mainActivityCallbacks = mainActivityCallbacks,
                trackContentIdStatsData = trackContentIdStatsData,
            )

            binding.apply {
                trackContentIdStatsImageView.updateAvatar(
                    trackContentIdStatsData.contentIdTrack.artwork,
                    placeholder = GlobalR.drawable.ic_placeholder_track_88,
                    sideSize =  R.dimen.viewStoreContentIdImageViewSize,
                    imageFormat = ImageFormat.SQUARE
                )

                trackContentIdStatsTitleTextView.text = trackContentIdStatsData.contentIdTrack.title
                // The translated template receives the stream count after it has passed through
                // toNumberFormat, so the number is formatted before substitution.
                trackContentIdStatsSubtitleTextView.text = String.format(
                    idToString(Translation.lb_x_total_streams, binding.root.context),
                    trackContentIdStatsData.contentIdStatsData.totalStreams.toNumberFormat()
                )

                trackContentIdStatsNetValueTextView.apply {
                    val netEarnings = trackContentIdStatsData.contentIdStatsData.netEarnings

                    // Only an exact 0.0 gets the tertiary colour and a dash; any other value,
                    // negatives included, gets the positive colour and toMoneyFormat. For example,
                    // 0.0 shows "-", while 12.5 shows the money-formatted 12.5.
                    setTextColor(idToColor(
                        if(netEarnings == 0.0) GlobalR.color.appTertiaryColor else GlobalR.color.appPositiveColor
                        , context
                    ))

                    text = if(netEarnings == 0.0) "-" else netEarnings.toMoneyFormat()
                }
            }
        }
    }

    /**
     * Every instance shares the layout id's hash, which keeps hashCode consistent with equals,
     * since equal items then always have the same hash.
     */
    override fun hashCode(): Int {
        return LAYOUT_ID.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (this.javaClass != other?.javaClass || other !is TrackContentIdStatsHolder) {
            false
        } else this.model == other.model
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): TrackContentIdStatsData {
        return trackContentIdStatsData
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    companion object {
        private const val TAG = "TRACK_CONTENT_ID_STATS"
        val LAYOUT_ID = R.layout.recyclerview_track_content_id_stats
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewTrackContentIdStatsBinding = RecyclerviewTrackContentIdStatsBinding.bind(view)
        /**
         * This stays null until update is first called, and onClick returns early in that state.
         */
        private var trackContentIdStatsData: TrackContentIdStatsData? = null
        private var mainActivityCallbacks: MainActivityCallbacks? = null
        private var title: String = ""

        init {
            // The holder itself is the listener, so clicks on the container arrive in onClick
            // below.
            binding.trackContentIdStatsContainer.setOnClickListener(this)
        }

        fun update(
            title: String,
            trackContentIdStatsData: TrackContentIdStatsData,
            mainActivityCallbacks: MainActivityCallbacks?
        ){
            this.title = title
            this.mainActivityCallbacks = mainActivityCallbacks
            this.trackContentIdStatsData = trackContentIdStatsData
        }

        override fun onClick(view: View?) {
            // super.onClick runs first, so FlexibleViewHolder's own click handling happens before
            // the sheet is shown, and it still runs when no data has been bound yet.
            super.onClick(view)
            val trackContentIdStatsData = this.trackContentIdStatsData ?: return

            when(view?.id){
                R.id.trackContentIdStatsContainer -> {
                    mainActivityCallbacks?.showBottomSheet(
                        UgcMonetizationStatsSheetFragment.newInstance(title, trackContentIdStatsData)
                    )
                }
                else -> {}
            }
        }

    }
}
