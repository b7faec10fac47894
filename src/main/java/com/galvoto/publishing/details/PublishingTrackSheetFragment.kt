/*
 * Bottom sheet offering edit and delete actions for one publishing track, given its id and status
 * through arguments. Selections are not returned by callback. They are pushed as the track id into
 * companion PublishSubjects that other screens subscribe to, such as the details fragment
 * listening for deletes. loadOptions builds the list: edit unless the main user's publishing
 * feature is TERMINATED, and delete only for DRAFT tracks.
 */
package com.galvoto.publishing.details

import android.os.Bundle

import com.galvoto.designsystem.R as designSystemR
import com.galvoto.global.R as globalR
import com.galvoto.models.auth.FeatureStatus
import com.galvoto.models.menus.Option
import com.galvoto.publishing.PublishingWrapper
import com.galvoto.publishing.models.PublishingTracksStatusType
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.translations.R as translationsR
import com.galvoto.views.R

import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.subjects.PublishSubject

class PublishingTrackSheetFragment : SimpleOptionsSheetFragment() {

    // MARK: - Variables
    private var publishingTrackId: String? = null
    private var publishingTrackStatus: PublishingTracksStatusType? = null

    override val tagName: String = TAG
    override val propertyName: String = NAME

    companion object {
        private const val TAG = "PUBLI_TRACK_SHEET_FRAG"
        private const val NAME = "PublishingTrackItemSheetScreen"
        private const val KEY_PUBLISHING_TRACK_ID = "PUBLISHING_TRACK_KEY_ID"
        private const val KEY_PUBLISHING_TRACK_STATUS = "PUBLISHING_TRACK_KEY_STATUS"

        // Observables
        val onDeletePublishingTrack = PublishSubject.create<String>()
        /**
         * These subjects live in the companion, so they are shared across all instances. A
         * PublishSubject delivers only to observers subscribed at the moment of emission.
         */
        val onEditPublishingTrack = PublishSubject.create<String>()

        fun newInstance(publishingTrackId: String?, status: PublishingTracksStatusType?): PublishingTrackSheetFragment {
            val fragment = PublishingTrackSheetFragment()
            val bundle = Bundle()
            bundle.putString(KEY_PUBLISHING_TRACK_ID, publishingTrackId)
            // The status travels as its string value and is rebuilt with initWith in onCreate. A
            // null status is stored as a null string.
            bundle.putString(KEY_PUBLISHING_TRACK_STATUS, status?.value)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            publishingTrackId = it.getString(KEY_PUBLISHING_TRACK_ID)
            publishingTrackStatus = PublishingTracksStatusType.initWith(it.getString(KEY_PUBLISHING_TRACK_STATUS))
        }
    }

    override fun loadOptions(): MutableList<IFlexible<*>> {
        val options = mutableListOf<IFlexible<*>>()
        // Without an id there is nothing to act on, so the sheet gets an empty list.
        val publishingTrackId = publishingTrackId ?: return options
        // This is null when the main user, their feature or the publishing entry is missing.
        val status = PublishingWrapper.getMainUser().user?.feature?.publishing

        // A null status is not TERMINATED, so edit is still offered when the feature status is
        // unknown.
        if (status != FeatureStatus.TERMINATED) {
            options.add(
                OptionSheetHolder(
                    option = Option(
                        icon = R.drawable.ic_edit_02_line_24,
                        color = globalR.color.appPrimaryColor,
                        title = translationsR.string.lb_edit,
                        onClick = { onEditPublishingTrack.onNext(publishingTrackId) }
                    ),
                    callbacks = mainActivityCallbacks
                )
            )
        }

        // Any other status, or a null one, gets no delete option. A non-draft track for a
        // TERMINATED user therefore ends with an empty list.
        if (publishingTrackStatus == PublishingTracksStatusType.DRAFT) {
            options.add(
                OptionSheetHolder(
                    option = Option(
                        icon = designSystemR.drawable.ic_delete_trash_01_line_24,
                        color = globalR.color.appNegativeColor,
                        title = translationsR.string.lb_delete,
                        textColor = globalR.color.appNegativeColor,
                        onClick = { onDeletePublishingTrack.onNext(publishingTrackId) }
                    ),
                    callbacks = mainActivityCallbacks
                )
            )
        }

        return options
    }
}
