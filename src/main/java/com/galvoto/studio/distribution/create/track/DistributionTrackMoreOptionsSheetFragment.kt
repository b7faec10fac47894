/*
 * Shows a bottom sheet with Edit and Delete options for one distribution track, identified by an
 * ID passed through the fragment arguments. newInstance stores the ID, onCreate reads it back, and
 * loadOptions builds the two rows. Choosing a row pushes the ID onto a companion PublishSubject
 * for subscribers to handle, so the sheet itself performs neither action.
 */
package com.galvoto.studio.distribution.create.track

import android.os.Bundle

import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.views.R

import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.subjects.PublishSubject

class DistributionTrackMoreOptionsSheetFragment : SimpleOptionsSheetFragment() {

    companion object {
        private const val KEY_TRACK_ID = "TRACK_ID_KEY"

        private const val NAME = ""
        private const val TAG = "DIST_TRACK_OPT_SHEET_FRAG"

        /**
         * These subjects live in the companion, so every sheet instance emits to the same streams,
         * and a PublishSubject only delivers IDs emitted after a subscriber attaches.
         */
        val onDistributionTrackRemoved = PublishSubject.create<String>()
        val onDistributionTrackEdit = PublishSubject.create<String>()

        /**
         * Use this factory so the ID is kept in the arguments Bundle; a sheet created any other
         * way reads a null ID.
         */
        fun newInstance(trackID: String) =
                DistributionTrackMoreOptionsSheetFragment().apply {
                    val args = Bundle()
                    args.putString(KEY_TRACK_ID, trackID)
                    arguments = args
                }
    }

    private var trackID: String? = null

    override val propertyName = NAME
    override val tagName = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        trackID = arguments?.getString(KEY_TRACK_ID)
    }

    override fun loadOptions(): List<IFlexible<*>> {
        // Without a track ID there is nothing to act on, so the sheet gets an empty option list.
        val trackID = this.trackID ?: return mutableListOf()

        return mutableListOf(
                OptionSheetHolder(
                        Option(R.drawable.ic_edit_02_line_24,
                                com.galvoto.studio.R.color.appPrimaryColor,
                                com.galvoto.translations.R.string.lb_edit,
                                onClick = { onDistributionTrackEdit.onNext(trackID) }),
                        mainActivityCallbacks),
                OptionSheetHolder(
                        Option(com.galvoto.designsystem.R.drawable.ic_delete_trash_01_line_24,
                                com.galvoto.studio.R.color.appPrimaryColor,
                                com.galvoto.translations.R.string.lb_delete,
                                onClick = { onDistributionTrackRemoved.onNext(trackID) }),
                        mainActivityCallbacks)
        )
    }
}
