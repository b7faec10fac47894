/*
 * Shows one active stats filter as a row with a name, artwork and a close button, working directly
 * on a StatsProperties rather than a StatsData wrapper. bindViewHolder builds one set of Glide
 * options with a circular crop sized from the filter image dimension. The filter's kind decides
 * whether the artwork view or the tinted icon view is shown. Equality follows the model, and only
 * the close button reports clicks.
 */
package com.galvoto.studio.stats.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewStatsItemFilterBinding
import com.galvoto.studio.stats.StatsProperties
import com.galvoto.studio.stats.models.CountryData
import com.galvoto.studio.stats.models.MusicianData
import com.galvoto.studio.stats.models.SourceData
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class StatsItemFilterHolder : AbstractFlexibleItem<StatsItemFilterHolder.ViewHolder>, IHolder<StatsProperties> {

    private var statFilter: StatsProperties

    constructor(statFilter: StatsProperties) {
        this.statFilter = statFilter
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.let {
            it.binding?.run {
                statsItemFilterNameTextView.text = statFilter.title
                val context = root.context
                // The radius is half the filter image side, so the center-cropped square becomes a
                // circle. Unlike the data row, no size override is set, and the size is passed
                // only to getArtwork.
                val options = RequestOptions().placeholder(getPlaceholder()).transform(CenterCrop(), RoundedCorners(R.dimen.userStatsImageFilterSide.idToDimen(context) / 2))
                // Sources are shown as an icon on a tinted background instead of artwork
                val isCircularImage = statFilter is SourceData
                statsItemFilterArtworkImageView.run {
                    changeVisibility(!isCircularImage)
                    // updateAvatar runs for every kind, including sources whose artwork view was
                    // just hidden.
                    updateAvatar(statFilter.getArtwork(context, R.dimen.userStatsImageFilterSide.idToDimen(context)), getPlaceholder(), options)
                }
                statsItemFilterIconImageView.run {
                    if (isCircularImage) {
                        updateAvatar(statFilter.getArtwork(context, R.dimen.userStatsImageFilterSide.idToDimen(context)), getPlaceholder(), options)
                    }
                    changeVisibility(isCircularImage)
                    // There is no null fallback here; the filter's own colour resource is resolved
                    // as it is.
                    setBackgroundColor(statFilter.artworkBackgroundColorRes.idToColor(context))
                }
            }
        }
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewStatsItemFilterBinding

        init {
            binding = RecyclerviewStatsItemFilterBinding.bind(view)
            // Only the close button is wired to the holder, so taps elsewhere on the row register
            // nothing here.
            binding.statsItemFilterCloseButton.setOnClickListener(this@ViewHolder)
        }
    }

    /**
     * Equal filter properties give equal items, whichever holder instance wraps them.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass !== other?.javaClass) return false
        other as StatsItemFilterHolder
        return model == other.model
    }

    companion object {
        private const val TAG: String = "STATS_ITEM_FILTER_HOLDER"
        val LAYOUT_ID: Int = R.layout.recyclerview_stats_item_filter
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): StatsProperties = statFilter

    /**
     * Countries and the default case use circle placeholders to match the circular crop, and
     * sources get 0.
     */
    private fun getPlaceholder(): Int {
        return when (statFilter) {
            is SourceData -> 0
            is CountryData -> R.drawable.ic_placeholder_flag_circle
            is MusicianData -> R.drawable.ic_placeholder_user_88
            else -> R.drawable.ic_placeholder_track_circle
        }
    }
}
