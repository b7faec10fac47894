/*
 * Shows a bottom sheet of extra actions for a single content-id track. The track is passed in
 * through newInstance as a parcelable argument and read back in onCreate. loadOptions then builds
 * the option list from it. Only the edit action is ever offered, and only when the track's status
 * allows editing. Tapping it asks the main activity callbacks to show the bulk content-id dialog
 * for that track.
 */
package com.galvoto.contentid.sheets

import android.os.Bundle
import com.galvoto.contentid.bulk.ContentIdBulkNavDialogFragment
import com.galvoto.contentid.models.ContentIdTrack
import com.galvoto.contentid.onboarding.models.ContentIdSubmitState
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.ArrayList

class TrackContentIdMoreOptionsSheetFragment : SimpleOptionsSheetFragment() {

    companion object {
        private const val NAME = "TrackContentIdMoreOptionsSheet"
        const val TAG = "TRACK_CONTENT_ID_MORE_OPTION_SHEET_FRAG"
        private const val KEY_CONTENT_TRACK = "KEY_CONTENT_TRACK"

        /**
         * The track is stored in the fragment arguments rather than a field, so the framework
         * restores it when the fragment is recreated.
         */
        fun newInstance(contentIdTrack: ContentIdTrack): TrackContentIdMoreOptionsSheetFragment {
            val fragment = TrackContentIdMoreOptionsSheetFragment()
            val args = Bundle()
            args.putParcelable(KEY_CONTENT_TRACK, contentIdTrack)
            fragment.arguments = args
            return fragment
        }

        /**
         * The subject lives in the companion object, so every instance shares it, and subscribers
         * only receive values emitted after they subscribe.
         */
        val onContentIdViewEarnings = PublishSubject.create<String>()
    }

    var contentIdTrack: ContentIdTrack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the arguments or the key are missing, the track stays null and loadOptions returns an
        // empty list.
        contentIdTrack = arguments?.let { arguments ->
            arguments.getParcelable(KEY_CONTENT_TRACK) as ContentIdTrack?
        }
    }
    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME

    override fun loadOptions(): List<IFlexible<*>> {
        // With no track there is nothing to act on, so the sheet shows no options at all.
        val contentIdTrack = contentIdTrack ?: return emptyList()

        val items = ArrayList<IFlexible<*>>()

        // When the status is not valid for editing, this check fails and the returned list is
        // empty.
        if (contentIdTrack.contentIdTrackStatus.isValidToEdit) {
            items.add(OptionSheetHolder(
                Option(
                    com.galvoto.designsystem.R.drawable.ic_edit_03_line_24,
                    com.galvoto.global.R.color.appPrimaryColor,
                    com.galvoto.translations.R.string.lb_edit
                ) {
                    // The safe call means a tap does nothing when mainActivityCallbacks is null.
                    // The dialog receives only the track id plus CONTENT_ID_UPDATE, not the whole
                    // track.
                    mainActivityCallbacks?.showFragment(
                        ContentIdBulkNavDialogFragment.newInstance(
                            contentIdTrack.id,
                            ContentIdSubmitState.CONTENT_ID_UPDATE
                        )
                    )
                }, mainActivityCallbacks))
        }

        return items
    }
}
