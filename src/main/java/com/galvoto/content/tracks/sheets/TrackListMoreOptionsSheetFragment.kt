/*
 * Builds a bottom sheet for a track list with three actions: open track preferences, select
 * tracks, and arrange the list. Each row is an OptionSheetHolder wrapping an Option whose click
 * emits true on one of three PublishSubjects in the companion object. Callers observe those
 * subjects rather than the fragment instance, so any sheet instance drives the same listeners.
 */
package com.galvoto.content.tracks.sheets

import com.galvoto.designsystem.R
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder

import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.subjects.PublishSubject

class TrackListMoreOptionsSheetFragment: SimpleOptionsSheetFragment() {

    override fun loadOptions(): List<IFlexible<*>> {
        // A fresh list is filled on each call, in the order preferences, select, arrange.
        val options = mutableListOf<IFlexible<*>>()
        options.add(
            OptionSheetHolder(
                Option(
                    icon = R.drawable.ic_settings_line_24,
                    color = com.galvoto.global.R.color.appPrimaryColor,
                    title = com.galvoto.translations.R.string.lb_track_preferences,
                    onClick = { onOpenTrackPreferences.onNext(true) },
                ),
                mainActivityCallbacks
            )
        )
        // The row titled for selecting tracks signals through onBulkEditTracks.
        options.add(
            OptionSheetHolder(
                Option(
                    icon = R.drawable.ic_check_square_line_24,
                    color = com.galvoto.global.R.color.appPrimaryColor,
                    title = com.galvoto.translations.R.string.lb_select_tracks,
                    onClick = { onBulkEditTracks.onNext(true) },
                ),
                mainActivityCallbacks
            )
        )

        options.add(
            OptionSheetHolder(
                Option(
                    icon = R.drawable.ic_tracklist_line_24,
                    color = com.galvoto.global.R.color.appPrimaryColor,
                    title = com.galvoto.translations.R.string.lb_arrange_tracks,
                    onClick = { onArrangeTrackList.onNext(true) },
                ),
                mainActivityCallbacks
            )
        )
        return options
    }

    /**
     * These override base-class members using the private companion constants below, which are in
     * scope here because companion members are visible inside the class.
     */
    override val tagName = TAG
    override val propertyName = NAME
    companion object {
        /**
         * All instances share these streams. A PublishSubject delivers only to current
         * subscribers, so a click made while nothing is subscribed is lost. Each stream only ever
         * carries true.
         */
        val onBulkEditTracks = PublishSubject.create<Boolean>()
        val onArrangeTrackList = PublishSubject.create<Boolean>()
        val onOpenTrackPreferences = PublishSubject.create<Boolean>()

        private const val NAME = "TrackListOptionsSheet"
        private const val TAG = "TRACK_LIST_OPT_SHEET_FRAG"

        fun newInstance(): TrackListMoreOptionsSheetFragment {
            return TrackListMoreOptionsSheetFragment()
        }
    }
}
