/*
 * Renders the detailed attribute list of one distribution track as a sectionable FlexibleAdapter
 * item grouped under a header. bindViewHolder writes each attribute as a label–value pair into its
 * own section view. Labels come from string resources and values come from the track, with
 * nullable fields passed through as null. Identity for equals and hashCode comes from the track's
 * hash code alone.
 */
package com.galvoto.studio.distribution.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.secondsToMinutesLabel
import com.galvoto.global.extensions.toEnableOrDisableAnswer
import com.galvoto.global.extensions.toYesOrNoAnswer
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewDistributionTrackItemBinding
import com.galvoto.studio.distribution.models.DistributionTrackSimple
import com.galvoto.translations.R.string.lb_additional_artists
import com.galvoto.translations.R.string.lb_composer
import com.galvoto.translations.R.string.lb_cover_song
import com.galvoto.translations.R.string.lb_download_rights
import com.galvoto.translations.R.string.lb_duration
import com.galvoto.translations.R.string.lb_explicit
import com.galvoto.translations.R.string.lb_featured_artists
import com.galvoto.translations.R.string.lb_isrc
import com.galvoto.translations.R.string.lb_price
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * The header is handed to AbstractSectionableItem, which places this item in that header's
 * section.
 */
class DistributionTrackItemDescriptionHolder(
    private val distributionTrack: DistributionTrackSimple,
    header: IHeader<*>
) : AbstractSectionableItem<DistributionTrackItemDescriptionHolder.ViewHolder, IHeader<*>>(header),
    IHolder<DistributionTrackSimple> {

    companion object {
        private val LAYOUT_ID = R.layout.recyclerview_distribution_track_item
        private const val TAG = "DISTRI_TRACK_ITEM_HOLDER"
    }

    class ViewHolder(
        view: View, adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewDistributionTrackItemBinding.bind(view)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.let {
            val context = it.root.context

            // The duration is stored as text: a value such as "185" parses to 185 seconds before
            // formatting, while a missing or non-numeric value reaches the section as null.
            it.durationSectionView.update(
                idToString(lb_duration, context),
                distributionTrack.durationFile?.toLongOrNull()?.secondsToMinutesLabel()
            )

            it.priceSectionView.update(
                idToString(lb_price, context),
                distributionTrack.price.toString()
            )

            // The explicit and cover-song flags stay null when unknown; otherwise they become
            // localized yes or no answers.
            it.explicitSectionView.update(
                idToString(lb_explicit, context),
                distributionTrack.explicit?.toYesOrNoAnswer(context)
            )

            it.coverSectionView.update(
                idToString(lb_cover_song, context),
                distributionTrack.coverSong?.toYesOrNoAnswer(context)
            )

            // The noDownloadRights flag is inverted before it is passed to toEnableOrDisableAnswer,
            // so the row shows whether downloads are allowed.
            it.downloadSectionView.update(
                idToString(lb_download_rights, context),
                distributionTrack.noDownloadRights?.not()?.toEnableOrDisableAnswer(context)
            )

            // ISRC and composer are passed through unchanged, null included.
            it.isrcSectionView.update(
                idToString(lb_isrc, context),
                distributionTrack.isrc
            )

            it.composerSectionView.update(
                idToString(lb_composer, context),
                distributionTrack.composer
            )

            // Artists without a name are dropped before joining, so the names "A", null, "B" give
            // "A, B", and an empty list gives an empty string rather than null.
            it.featuredArtistSectionView.update(
                idToString(lb_featured_artists, context),
                distributionTrack.featureArtists.mapNotNull { artist ->
                    artist.name
                }.joinToString(", ")
            )

            // Uses the same joining rule as the featured artists row.
            it.additionalArtistSectionView.update(
                idToString(lb_additional_artists, context),
                distributionTrack.additionalArtists.mapNotNull { artist ->
                    artist.name
                }.joinToString(", ")
            )

        }
    }

    /**
     * A null other fails the javaClass comparison, and the is-check after it only serves to
     * smart-cast; two holders count as equal when their tracks' hash codes match.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            if (javaClass != other?.javaClass) {
                false
            } else {
                if (other is DistributionTrackItemDescriptionHolder) {
                    return distributionTrack.hashCode() == other.distributionTrack.hashCode()
                } else {
                    false
                }
            }
        }
    }

    /**
     * Returns the same value that equals compares, so equal holders always hash alike.
     */
    override fun hashCode(): Int {
        return distributionTrack.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * The header is not part of the model, so it plays no role in equality either.
     */
    override fun getModel(): DistributionTrackSimple {
        return distributionTrack
    }
}
