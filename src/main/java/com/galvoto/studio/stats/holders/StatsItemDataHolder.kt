/*
 * Shows one stats entry, a StatsData wrapping StatsProperties, as a row in a FlexibleAdapter list,
 * filling title, count subtitle, selection state and artwork on every bind. The kind of stats.data
 * picks the artwork path: sources go into a small icon view on a tinted background, and all other
 * kinds go into the main artwork view. getOptions and getPlaceholder choose crop, rounding and
 * placeholder by the same kind. Selection is kept in isSelected on the item rather than on the
 * view, and equality follows the model alone.
 */
package com.galvoto.studio.stats.holders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.models.stats.ActivityType
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewStatsItemDataBinding
import com.galvoto.studio.stats.StatsProperties
import com.galvoto.studio.stats.models.CountryData
import com.galvoto.studio.stats.models.MusicianData
import com.galvoto.studio.stats.models.SourceData
import com.galvoto.studio.stats.models.StatData
import com.galvoto.studio.stats.models.StatsData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.shape.ShapeAppearanceModel
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class StatsItemDataHolder : AbstractFlexibleItem<StatsItemDataHolder.ViewHolder>, IHolder<StatsData<StatsProperties>> {

    private var stats: StatsData<StatsProperties>
    var isSelected: Boolean = false
    var activityType: ActivityType

    constructor(stats: StatsData<StatsProperties>, selected: Boolean = false, activityType: ActivityType) {
        this.stats = stats
        this.isSelected = selected
        this.activityType = activityType
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.let {
            it.binding?.run {
                // Sources are shown as an icon on a tinted background instead of artwork
                val isCircularImage = stats.data is SourceData
                val context = root.context
                statsItemContainer.isSelected = isSelected
                statsItemTitleTextView.text = stats.title ?: ""
                // The subtitle is the formatted count, a space, then activityType's text for that
                // same count, so a count of 1200 becomes toNumberFormat's form of 1200 followed by
                // getSubtitle(1200, context).
                statsItemSubtitleTextView.text = String.format("%s %s", stats.count.toNumberFormat(), activityType.getSubtitle(stats.count, context))
                statsItemCloseButton.changeVisibility(isSelected)
                // The request uses the square item side and runs even for sources, whose artwork
                // view is hidden just after.
                Glide.with(root).load(stats.getArtwork(context, getWidth(context))).apply(getOptions(context)).into(statsItemArtworkImageView)
                // Both views have their visibility set on every bind because a recycled row may
                // last have shown the other kind of entry.
                statsItemArtworkImageView.changeVisibility(!isCircularImage)
                statsItemArtworkImageView.shapeAppearanceModel = if (stats.data is MusicianData) {
                    ShapeAppearanceModel.builder(context, com.google.android.material.R.style.ShapeAppearance_MaterialComponents_MediumComponent, R.style.statsItemFilterAppearance).build()
                } else {
                    ShapeAppearanceModel.builder(context, com.google.android.material.R.style.ShapeAppearance_MaterialComponents_MediumComponent, R.style.statsItemFilterArtworkImageViewAppearance).build()
                }
                statsItemArtworkIconImageView.run {
                    // Only sources load into the icon view; for other kinds it keeps its old image
                    // but is hidden by the changeVisibility call below.
                    if (isCircularImage) {
                        Glide.with(root).load(stats.getArtwork(context, getWidth(context))).apply(getOptions(context)).into(this)
                    }
                    changeVisibility(isCircularImage)
                    // Falls back to the default fill colour when stats.data is null, and the tint
                    // is applied even when this view is hidden.
                    setBackgroundColor((stats.data?.artworkBackgroundColorRes ?: R.color.appFill01BackgroundColor).idToColor(context))
                }
            }
        }
    }

    /**
     * Hash and equality use only the model, so two items for equal StatsData match even if
     * isSelected or activityType differ.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass !== other?.javaClass) return false
        other as StatsItemDataHolder
        return model == other.model
    }

    companion object {
        private const val TAG: String = "STATS_DATA_HOLDER"
        val LAYOUT_ID: Int = R.layout.recyclerview_stats_item_data
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): StatsData<StatsProperties> = stats

    /**
     * Width and height read the same dimension, so Glide's override always asks for a square
     * image.
     */
    private fun getWidth(context: Context): Int = R.dimen.userStatsImageItemSide.idToDimen(context)

    private fun getHeight(context: Context): Int = R.dimen.userStatsImageItemSide.idToDimen(context)

    /**
     * Sources get 0 instead of a drawable id, and any kind that is neither a country nor a
     * musician gets the track placeholder.
     */
    private fun getPlaceholder(): Int {
        return when (stats.data) {
            is SourceData -> 0
            is CountryData -> R.drawable.ic_placeholder_flag
            is MusicianData -> R.drawable.ic_placeholder_user_88
            else -> R.drawable.ic_placeholder_track_88
        }
    }

    /**
     * Every branch center-crops to the square side. Musicians get a corner radius of half that
     * side, which turns the square into a circle (a side of 88 px gives radius 44). StatData and
     * CountryData use the app's default radius, and sources or any other kind get no rounding.
     */
    private fun getOptions(context: Context): RequestOptions {
        return when (stats.data) {
            is MusicianData -> RequestOptions().override(getWidth(context), getHeight(context)).placeholder(getPlaceholder()).transform(CenterCrop(), RoundedCorners((getWidth(context) / 2)))
            is StatData, is CountryData -> RequestOptions().override(getWidth(context), getHeight(context)).placeholder(getPlaceholder()).transform(CenterCrop(), RoundedCorners(com.galvoto.global.R.dimen.appDefaultRadius.idToDimen(context)))
            else -> RequestOptions().override(getWidth(context), getHeight(context)).placeholder(getPlaceholder()).transform(CenterCrop())
        }
    }

    /**
     * Only flips the flag; the row shows the change when the adapter binds it again.
     */
    fun updateSelection() {
        isSelected = !isSelected
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewStatsItemDataBinding

        /**
         * The binding is made once per view, and both the container and the close button send
         * clicks to this holder's FlexibleViewHolder click handling.
         */
        init {
            binding = RecyclerviewStatsItemDataBinding.bind(view)
            binding.run {
                statsItemContainer.setOnClickListener(this@ViewHolder)
                statsItemCloseButton.setOnClickListener(this@ViewHolder)
            }
        }
    }
}
