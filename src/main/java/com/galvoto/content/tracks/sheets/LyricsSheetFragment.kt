/*
 * Builds a bottom sheet offering two lyric actions, edit and remove, and supplies its rows to
 * SimpleOptionsSheetFragment through loadOptions. A click on either row pushes true into a
 * PublishSubject kept in the companion object, so other code reacts by subscribing there rather
 * than by holding the fragment.
 */
package com.galvoto.content.tracks.sheets

import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.views.R

import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Presents actions that the user can do with the lyric of a track.
 */
class LyricsSheetFragment: SimpleOptionsSheetFragment() {

    /**
     * Builds a new list on each call, with edit before remove; both holders receive the inherited
     * mainActivityCallbacks.
     */
    override fun loadOptions(): List<IFlexible<*>> {
        return mutableListOf<IFlexible<
                *>>().apply {

            add(
                OptionSheetHolder(
                    Option(
                        icon = R.drawable.ic_edit_02_line_24,
                        color = com.galvoto.global.R.color.appPrimaryColor,
                        title = com.galvoto.translations.R.string.lb_edit_lyrics,
                        onClick = { onEditLyrics.onNext(true) },
                    ),
                    mainActivityCallbacks
                )
            )

            // The tintTextColorRes argument gives the remove row's title the same negative color
            // that is passed as color.
            add(
                OptionSheetHolder(
                    Option(
                        icon = com.galvoto.designsystem.R.drawable.ic_delete_trash_01_line_24,
                        color = com.galvoto.global.R.color.appNegativeColor,
                        title = com.galvoto.translations.R.string.lb_remove_lyrics,
                        tintTextColorRes = com.galvoto.global.R.color.appNegativeColor,
                        onClick = { onRemoveLyrics.onNext(true) },
                    ),
                    mainActivityCallbacks
                )
            )

        }
    }


    companion object {

        /**
         * These subjects are static, so every instance of the sheet emits into the same streams. A
         * PublishSubject replays nothing, so a subscriber sees only the clicks made after it
         * subscribes. The value is always true and serves only as a signal.
         */
        val onRemoveLyrics = PublishSubject.create<Boolean>()
        val onEditLyrics = PublishSubject.create<Boolean>()

        private const val NAME = "LyricsOptionsSheet"
        private const val TAG = "LYRIC_OPT_SHEET_FRAG"

        /**
         * Takes no arguments and puts nothing in a Bundle; it only constructs the sheet.
         */
        fun newInstance(): LyricsSheetFragment {
            return LyricsSheetFragment()
        }
    }

    override val tagName = TAG
    override val propertyName = NAME
}
