/*
 * Shows the submission details of one ContentIdTrack as a list sheet built on
 * SimpleOptionsSheetFragment. newInstance stores the track in arguments and onCreate reads it
 * back. loadOptions turns it into a title row, a track row and four label/value rows, and returns
 * an empty list when there is no track. onViewCreated adds a separator decoration configured with
 * the holders list of view holder types.
 */
package com.galvoto.contentid.sheets

import android.os.Bundle
import android.view.View
import com.galvoto.contentid.holders.TrackContentIdHolder
import com.galvoto.contentid.models.ContentIdTrack
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.models.forms.LabelData
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.SheetTitleHolder
import com.galvoto.translations.R
import com.galvoto.views.decorations.ItemSingleLineSeparatorDecorator
import com.galvoto.views.holders.LabelValueSheetHolder
import com.galvoto.views.models.LabelValueData
import eu.davidea.flexibleadapter.items.IFlexible

class TrackContentIdDetailsSheetFragment: SimpleOptionsSheetFragment() {
    private var contentIdTrack: ContentIdTrack? = null
    /**
     * The view holder classes handed to the separator decoration, built once on first use; the
     * local list of the same name in loadOptions is unrelated.
     */
    private val holders by lazy {
        listOf(
            LabelValueSheetHolder.ViewHolder::class,
            TrackContentIdHolder.ViewHolder::class,
            SheetTitleHolder.ViewHolder::class
        )
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // The safe cast leaves contentIdTrack null if the key is missing or holds another
            // type, and loadOptions then produces no rows.
            contentIdTrack = getParcelable(TRACK_CONTENT_ID_KEY) as? ContentIdTrack
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // sheetRecyclerView comes from the base class and may be null, in which case no decoration
        // is added.
        sheetRecyclerView?.apply {
            addItemDecoration(ItemSingleLineSeparatorDecorator(this@TrackContentIdDetailsSheetFragment.context, holders, true, 0))
        }
    }

    override fun loadOptions(): List<IFlexible<*>> {
        val holders = mutableListOf<IFlexible<*>>()

        // An empty platform label is replaced by the not-added text, so the platform row never
        // shows blank.
        contentIdTrack?.also { contentIdTrack ->
            val platform = if (contentIdTrack.getPlatformLabel(context).isEmpty()) R.string.lb_not_added.idToString(context) else contentIdTrack.getPlatformLabel(context)

            holders.apply {
                // Rows appear in insertion order: title, track, status, platform, submitted date,
                // last update.
                add(SheetTitleHolder(LabelData(com.galvoto.translations.R.string.lb_submission_details)))
                add(TrackContentIdHolder(contentIdTrack))

                // The status value and its description both come from string resources carried by
                // contentIdTrackStatus.
                add(LabelValueSheetHolder(
                    LabelValueData(
                    title = com.galvoto.translations.R.string.lb_status.idToString(context),
                    value = contentIdTrack.contentIdTrackStatus.badgeLabelRes.idToString(context),
                    textValueColorRes = com.galvoto.global.R.color.appPrimaryColor,
                    description = contentIdTrack.contentIdTrackStatus.descriptionStatusRes.idToString(context)
                ))
                )
                add(LabelValueSheetHolder(
                    LabelValueData(
                        title = com.galvoto.translations.R.string.lb_platform.idToString(context),
                        value = platform,
                        textValueColorRes = com.galvoto.global.R.color.appPrimaryColor
                    )
                ))
                // A missing submission date shows as an empty value.
                add(LabelValueSheetHolder(
                    LabelValueData(
                        title = com.galvoto.translations.R.string.lb_submitted_in.idToString(context),
                        value = contentIdTrack.dateSubmitted?.toDateMediumFormat() ?: "",
                        textValueColorRes = com.galvoto.global.R.color.appPrimaryColor
                    ))
                )
                // Falls back to the submission date, then to empty; with no update date but a
                // submission date, both rows show the same date.
                add(LabelValueSheetHolder(
                    LabelValueData(
                        title = com.galvoto.translations.R.string.lb_last_update.idToString(context),
                        value = contentIdTrack.dateLastUpdate?.toDateMediumFormat() ?: contentIdTrack.dateSubmitted?.toDateMediumFormat() ?: "",
                        textValueColorRes = com.galvoto.global.R.color.appPrimaryColor
                    ))
                )
            }
        }

        // Returns a read-only copy, which is empty when no track was passed.
        return holders.toList()
    }

    companion object {
        const val TAG = "UGC_MONETIZATION_SHEET_FRAG"

        private const val NAME = "UgcMonetizationOptionsSheet"

        private const val TRACK_CONTENT_ID_KEY = "_KEY_TRACK_CONTENT_ID"

        /**
         * The track goes into the arguments Bundle as a Parcelable, so it survives fragment
         * recreation.
         */
        fun newInstance(contentIdTrack: ContentIdTrack): TrackContentIdDetailsSheetFragment = TrackContentIdDetailsSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable(TRACK_CONTENT_ID_KEY, contentIdTrack)
            }
        }
    }
}
