/*
 * Shows a bottom options sheet for one track list, made up of a header, a section divider, an edit
 * row and a delete row. The track list travels through the fragment arguments: newInstance stores
 * it, onCreate reads it back into a field, and loadOptions builds the rows from that field. A
 * fragment created without newInstance has no track list, so its sheet is empty. Each row's action
 * opens another dialog fragment through mainActivityCallbacks, and a tap does nothing while those
 * callbacks are null.
 */
package com.galvoto.studio.tracklist.sheets

import android.os.Bundle
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.sheets.holders.SectionSheetHolder
import com.galvoto.studio.R
import com.galvoto.studio.tracklist.dialogs.DeleteTrackListDialogFragment
import com.galvoto.studio.tracklist.dialogs.TrackListOldNavDialogFragment
import com.galvoto.studio.tracklist.holders.TrackListOptionsHeaderHolder
import com.galvoto.studio.tracklist.models.TrackList
import eu.davidea.flexibleadapter.items.IFlexible

@Deprecated("Remove after Tracklist Migration to V3 is completed")
class TrackListMoreOptionsSheetFragment : SimpleOptionsSheetFragment() {


    companion object {

        const val TAG = "TRACK_LIS_OPT_SHEET_FRAG"
        private const val NAME = "TrackListMoreOptionsSheet"

        /**
         * Bundle key that both newInstance and onCreate use, so the two must agree on it.
         */
        private const val KEY_TRACK_LIST = "TRACK_LIST_KEY"

        /**
         * Passing the track list as a Parcelable argument instead of a constructor parameter lets
         * Android restore it when it recreates the fragment.
         */
        fun newInstance(trackList: TrackList): TrackListMoreOptionsSheetFragment {

            val args = Bundle()
            args.putParcelable(KEY_TRACK_LIST, trackList)

            val fragment = TrackListMoreOptionsSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Stays null until onCreate runs, and stays null after it if the arguments hold no track list.
     */
    private var trackList: TrackList? = null


    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.trackList = this.arguments?.getParcelable(KEY_TRACK_LIST)
    }

    override fun loadOptions(): MutableList<IFlexible<*>> {

        val options = mutableListOf<IFlexible<*>>()
        // With no track list, the empty list is returned and the sheet shows no rows.
        val trackList = this.trackList ?: return options

        options.addAll(listOf(
            TrackListOptionsHeaderHolder(trackList),
            SectionSheetHolder(),
            OptionSheetHolder(Option(
                    icon = com.galvoto.views.R.drawable.ic_edit_02_line_24,
                    color = R.color.appPrimaryColor,
                    title = com.galvoto.translations.R.string.lb_edit
                ) {
                    // The edit dialog receives the whole track list object that this sheet holds.
                    mainActivityCallbacks?.showFragment(TrackListOldNavDialogFragment.newInstance(trackList))
                },
                mainActivityCallbacks,
                R.dimen.sheetOptionDrawablePadding,
                com.galvoto.global.R.dimen.appDefaultMargins
            ),
            OptionSheetHolder(Option(
                    icon = com.galvoto.designsystem.R.drawable.ic_delete_trash_01_line_24,
                    color = R.color.appNegativeColor,
                    title = com.galvoto.translations.R.string.lb_delete,
                    textColor = R.color.appNegativeColor,
                ) {
                    // The delete dialog receives only the id and title, not the TrackList itself.
                    mainActivityCallbacks?.showFragment(
                        DeleteTrackListDialogFragment.newInstance(trackList.id, trackList.title))
                },
                mainActivityCallbacks,
                R.dimen.sheetOptionDrawablePadding,
                com.galvoto.global.R.dimen.appDefaultMargins
            ),
        ))

        return  options
    }
}
