/*
 * Builds a bottom sheet of actions for one track list passed in as a parcelable argument. onCreate
 * reads the review from the arguments. loadOptions turns it into a reorder option and an edit
 * option, each added only when the review allows it. Reorder taps go out on a companion-level
 * subject that every instance shares, and edit taps open the track list navigation dialog through
 * mainActivityCallbacks.
 */
package com.galvoto.content.tracklists.sheets

import android.os.Bundle
import com.galvoto.content.tracklists.dialogs.fragments.TrackListNavDialogFragment
import com.galvoto.content.tracklists.models.TrackListReview
import com.galvoto.designsystem.R
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.subjects.PublishSubject

class TrackListDetailsSheetFragment : SimpleOptionsSheetFragment() {
    /**
     * Stays null when the fragment has no arguments or no track list key, and then no options are
     * built.
     */
    private var trackListReview: TrackListReview? = null

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments

        if (args != null) {
            trackListReview = args.getParcelable(KEY_TRACK_LIST)
        }
    }

    override fun loadOptions(): List<IFlexible<*>> {
        val list = ArrayList<IFlexible<*>>()
        // Without a review the sheet gets an empty list rather than options that could not act on
        // anything.
        val trackListReview = trackListReview ?: return list

        // Reordering is offered only when the list has at least one track, so a count of zero
        // hides it.
        if (trackListReview.numberOfTracks > 0) {
            list.add(
                OptionSheetHolder(
                    Option(
                        R.drawable.ic_list_reorder_line_24,
                        com.galvoto.global.R.color.appPrimaryColor,
                        com.galvoto.translations.R.string.lb_reorder_tracks,
                        onClick = {
                            handleReorder()
                        }
                    ),
                    mainActivityCallbacks,
                    com.galvoto.content.R.dimen.trackSheetOptionDrawablePadding,
                    com.galvoto.global.R.dimen.appDefaultMargins,
                )
            )
        }

        // The edit option is added only for lists that are not the default one, so a default list
        // with zero tracks ends up with an empty sheet.
        if (!trackListReview.isDefaultTrackList) {
            list.add(
                OptionSheetHolder(
                    Option(
                        com.galvoto.views.R.drawable.ic_edit_02_line_24,
                        com.galvoto.global.R.color.appPrimaryColor,
                        com.galvoto.translations.R.string.lb_edit_track_list,
                        onClick = {
                            this.showTrackListEdit()
                        }
                    ),
                    mainActivityCallbacks,
                    com.galvoto.content.R.dimen.trackSheetOptionDrawablePadding,
                    com.galvoto.global.R.dimen.appDefaultMargins
                )
            )
        }


        return list
    }

    private fun handleReorder() {
        // The event carries no track list id, so listeners must already know which list the sheet
        // was opened for.
        onTrackReorder.onNext(true)
    }

    private fun showTrackListEdit() {
        val id = trackListReview?.id ?: return
        // If the callbacks are null the tap does nothing.
        mainActivityCallbacks?.showFragment(
            TrackListNavDialogFragment.newInstance(id)
        )
    }

    companion object {

        /**
         * Fragment tag
         */
        const val TAG = "TRACK_LIST_DET_OPT_SHEET_FRAG"
        private const val NAME = "TrackListDetailsSheet"

        /**
         * Keys for passing info
         */
        private const val KEY_TRACK_LIST = "TRACK_LIST_KEY"

        /**
         * Option events
         */
        val onTrackReorder = PublishSubject.create<Boolean>()

        fun newInstance(bundle: Bundle): TrackListDetailsSheetFragment =
            TrackListDetailsSheetFragment().apply {
                arguments = bundle
            }

        /**
         * With args.
         */
        fun newInstance(trackListReview: TrackListReview): TrackListDetailsSheetFragment {
            // Stores the review under the same key onCreate reads, so both factories lead to the
            // same state.
            val args = Bundle()
            args.putParcelable(KEY_TRACK_LIST, trackListReview)
            return newInstance(args)
        }
    }
}
