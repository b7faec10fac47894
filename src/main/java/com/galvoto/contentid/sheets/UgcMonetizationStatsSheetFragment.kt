/*
 * Shows an earnings breakdown sheet, either for one track or for aggregate stats. Each newInstance
 * overload stores a title with one of two parcelables. onCreate resolves whichever one is present.
 * loadOptions builds a title, an optional track row, four label/value rows and a close button.
 * onViewCreated adds a separator decoration, limited to the holder types listed in holders.
 */
package com.galvoto.contentid.sheets

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.contentid.holders.TrackContentIdHolder
import com.galvoto.contentid.models.ContentIdStatsData
import com.galvoto.contentid.models.ContentIdTrack
import com.galvoto.contentid.models.TrackContentIdStatsData
import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.buttons.SecondaryConfirmButtonHolder
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.models.forms.LabelData
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.SheetTitleHolder
import com.galvoto.views.decorations.ItemSingleLineSeparatorDecorator
import com.galvoto.views.holders.LabelValueSheetHolder
import com.galvoto.views.models.LabelValueData
import eu.davidea.flexibleadapter.items.IFlexible
import java.util.ArrayList
import kotlin.reflect.KClass

class UgcMonetizationStatsSheetFragment : SimpleOptionsSheetFragment() {

    companion object {
        private const val NAME = "UgcMonetizationOptionsSheet"
        const val TAG = "UGC_MONETIZATION_SHEET_FRAG"
        private const val CONTENT_ID_STATS_KEY = "KEY_CONTENT_ID_STATS"
        private const val TRACK_CONTENT_ID_STATS_KEY = "KEY_TRACK_CONTENT_ID_STATS"
        private const val TITLE_KEY = "KEY_TITLE"

        /**
         * This is the per-track variant: the stats and the track both come from this one parcel,
         * so the sheet gets a track row.
         */
        fun newInstance(title: String, trackContentIdStatsData: TrackContentIdStatsData): UgcMonetizationStatsSheetFragment {
            return UgcMonetizationStatsSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TRACK_CONTENT_ID_STATS_KEY, trackContentIdStatsData)
                    putString(TITLE_KEY, title)
                }
            }
        }

        /**
         * This is the aggregate variant: no track is stored, so contentIdTrack stays null and no
         * track row is built.
         */
        fun newInstance(title: String, contentIdStatsData: ContentIdStatsData): UgcMonetizationStatsSheetFragment {
            return UgcMonetizationStatsSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CONTENT_ID_STATS_KEY, contentIdStatsData)
                    putString(TITLE_KEY, title)
                }
            }
        }
    }

    private var contentIdTrack: ContentIdTrack? = null
    private var contentIdStatsData: ContentIdStatsData? = null
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Track-wrapped data takes precedence. If TRACK_CONTENT_ID_STATS_KEY is absent, or holds
        // another type (the as? cast gives null), the stats fall back to CONTENT_ID_STATS_KEY. For
        // example, a sheet built by the second overload gets data null, so its stats come from
        // CONTENT_ID_STATS_KEY and its track stays null.
        arguments?.let { arguments ->
            val data = arguments.getParcelable<Parcelable>(TRACK_CONTENT_ID_STATS_KEY) as? TrackContentIdStatsData

            contentIdStatsData = data?.contentIdStatsData ?: arguments.getParcelable(CONTENT_ID_STATS_KEY)
            contentIdTrack = data?.contentIdTrack

            title = arguments.getString(TITLE_KEY)
        }
    }

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME

    /**
     * Only these holder classes are handed to the separator decorator.
     */
    private val holders: List<KClass<out RecyclerView.ViewHolder>> = listOf(
        LabelValueSheetHolder.ViewHolder::class,
        TrackContentIdHolder.ViewHolder::class,
        SheetTitleHolder.ViewHolder::class
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val decorator = ItemSingleLineSeparatorDecorator(context, holders, true, 0)
        // If sheetRecyclerView is null, no decoration is added.
        sheetRecyclerView?.addItemDecoration(decorator)
    }

    override fun loadOptions(): List<IFlexible<*>> {

        val items = ArrayList<IFlexible<*>>()

        // Without stats data the sheet is completely empty, including the title and the close
        // button.
        contentIdStatsData?.let { contentIdStatsData ->

            items.add(SheetTitleHolder(LabelData(label = title)))

            // The track row sits between the title and the figures, and it appears only for the
            // per-track variant.
            contentIdTrack?.let { contentIdTrack ->
                items.add(TrackContentIdHolder(contentIdTrack))
            }

            // Stream counts use number formatting, while the three earnings rows below use money
            // formatting.
            items.add(LabelValueSheetHolder(
                LabelValueData(
                    com.galvoto.translations.R.string.lb_total_streams.idToString(context),
                    contentIdStatsData.totalStreams.toNumberFormat(),
                    com.galvoto.global.R.color.appPrimaryColor
                )
            ))

            items.add(LabelValueSheetHolder(
                LabelValueData(
                    com.galvoto.translations.R.string.lb_gross_earnings.idToString(context),
                    contentIdStatsData.grossEarnings.toMoneyFormat(),
                    com.galvoto.global.R.color.appPrimaryColor
                )
            ))

            // The GalvoTo share is shown as a deduction: a "-" prefix and the warning colour,
            // placed between gross and net. Net is shown as supplied and is not recomputed from
            // these rows.
            items.add(LabelValueSheetHolder(
                LabelValueData(
                    com.galvoto.translations.R.string.lb_galvoto_percentage.idToString(context),
                    "-" + contentIdStatsData.galvoToPercentage.toMoneyFormat(),
                    com.galvoto.global.R.color.appWarningColor
                )
            ))

            // Net earnings use the positive colour, which contrasts with the warning colour of the
            // deduction row above.
            items.add(LabelValueSheetHolder(
                LabelValueData(
                    com.galvoto.translations.R.string.lb_net_earnings.idToString(context),
                    contentIdStatsData.netEarnings.toMoneyFormat(),
                    com.galvoto.global.R.color.appPositiveColor
                )
            ))

            // The close button only dismisses the sheet and reports nothing back.
            items.add(SecondaryConfirmButtonHolder(
                DataButtonForm(titleRes = com.galvoto.translations.R.string.lb_close)) {
                    dismiss()
            })
        }

        return items
    }
}
