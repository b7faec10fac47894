/*
 * Shows a bottom sheet of actions for a content-ID track, built from the track id, content-ID
 * track id, status and ownership flag passed in its arguments. The arguments are parsed into
 * fields before the superclass's onViewCreated runs, so anything it does with them sees the parsed
 * values. loadOptions returns a fixed list: an open-on-marketplace option, plus an edit option for
 * editable tracks. getTrack then fetches the track, and loadScreen appends a share option if the
 * fetched track qualifies. The tapped options read the same fields and the fetched track.
 */
package com.galvoto.content.collaborations.sheets

import android.os.Bundle
import android.view.View

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.content.tracks.sheets.TrackMoreOptionsSheetFragment
import com.galvoto.content.tracks.store.TracksStore
import com.galvoto.contentid.bulk.ContentIdBulkNavDialogFragment
import com.galvoto.contentid.onboarding.models.ContentIdSubmitState
import com.galvoto.designsystem.R
import com.galvoto.global.extensions.shareURL
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.models.content_id.ContentIdTrackStatus
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.sheets.holders.SectionSheetHolder

import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import kotlin.Pair

class ContentIdTracksSheetFragment: SimpleOptionsSheetFragment() {
    companion object {
        private const val NAME = "TrackListOptionsSheet"
        private const val TAG = "TRACK_LIST_OPT_SHEET_FRAG"
        private const val KEY_TRACK_ID = "TRACK_ID_KEY"
        private const val KEY_CONTENT_ID_TRACK = "KEY_CONTENT_ID_TRACK"
        private const val KEY_CONTENT_ID_STATUS = "KEY_CONTENT_ID_STATUS"
        private const val KEY_OWNER = "OWNER_KEY"

        /**
         * A null status is stored as a null string. Bundle.getString returns its default for an
         * explicit null, so on read it becomes PUBLISHED.
         */
        fun newInstance(trackId: String, isOwner: Boolean, contentIdTrackId: String, contentIdTrackStatus: ContentIdTrackStatus?): ContentIdTracksSheetFragment {
            val args = Bundle()
            args.putString(KEY_TRACK_ID, trackId)
            args.putString(KEY_CONTENT_ID_TRACK, contentIdTrackId)
            args.putString(KEY_CONTENT_ID_STATUS, contentIdTrackStatus?.name)
            args.putBoolean(KEY_OWNER, isOwner)
            val sheet = ContentIdTracksSheetFragment()
            sheet.arguments = args
            return sheet
        }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME

    private var trackId: String? = null
    private var contentIdTrack: String? = null
    private var contentIdTrackStatus: ContentIdTrackStatus? = null
    private var isOwner = false
    private var trackStore = TracksStore()

    private var track: TrackReview? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            trackId = it.getString(KEY_TRACK_ID, "")
            contentIdTrack = it.getString(KEY_CONTENT_ID_TRACK, "")
            isOwner = it.getBoolean(KEY_OWNER, false)
            // valueOf throws IllegalArgumentException if the stored name matches no
            // ContentIdTrackStatus constant.
            val status = it.getString(KEY_CONTENT_ID_STATUS, ContentIdTrackStatus.PUBLISHED.name)
            contentIdTrackStatus = ContentIdTrackStatus.valueOf(status)
        }
        super.onViewCreated(view, savedInstanceState)
        getTrack()
    }

    override fun loadOptions(): List<IFlexible<*>> {
        var options = arrayListOf<IFlexible<*>>()
        options.add(OptionSheetHolder(
            Option(icon = R.drawable.ic_share_external_open_line_24, title = com.galvoto.translations.R.string.lb_show_on_galvoto) {
                showOnMarketplace()
            },
            callbacks = mainActivityCallbacks,
            drawablePaddingRes = com.galvoto.content.R.dimen.trackSheetOptionDrawablePadding,
            startMarginRes = com.galvoto.global.R.dimen.appDefaultMargins))
        options.add(SectionSheetHolder(com.galvoto.content.R.dimen.trackSheetTrackStartMargin))
        // The edit option needs both ownership and a status whose isValidToEdit is true. The ==
        // true comparison treats a null status as not editable.
        if (isOwner && contentIdTrackStatus?.isValidToEdit == true) {
            options.add(OptionSheetHolder(
                Option(icon = R.drawable.ic_edit_03_line_24, color = com.galvoto.global.R.color.appPrimaryColor, title = com.galvoto.translations.R.string.lb_edit_track) {
                    showTrackEdition()
                },
                callbacks = mainActivityCallbacks, drawablePaddingRes = com.galvoto.content.R.dimen.trackSheetOptionDrawablePadding, startMarginRes = com.galvoto.global.R.dimen.appDefaultMargins))
        }

        return options
    }

    private fun getTrack() {
        // Prefers the id of an already fetched track over the argument id. If both are null,
        // nothing is fetched and no share option is ever added.
        val id = track?.id ?: trackId ?: return
        // Owners load the track through getTrack, everyone else through getPublicTrack.
        val observable = if (isOwner) {
            trackStore.getTrack(id)
        } else {
            trackStore.getPublicTrack(id)
        }
        // Results are handled on the main thread because the consumer changes the adapter. The
        // subscription goes into onCreateCompositeDisposable, so it is released with that
        // container. Errors are only logged, which leaves the sheet with its static options.
        observable
            .observeOn(AndroidSchedulers.mainThread())
            .addSubscribe(onCreateCompositeDisposable, consumer = {
                track = it
                loadScreen(track ?: return@addSubscribe)
            }, error = {
                logD(TAG, it.getLocalizedMessage(context))
            })
    }

    private fun loadScreen(track: TrackReview) {
        val adapter = adapter
        // The share option is added only when the status allows sharing, a share URL exists and
        // the visibility is not PRIVATE. addItem places it, followed by a section spacer, after
        // the options from loadOptions.
        if (track.status.isToShowShareOption && track.shareUrl != null && track.visibility != ContentVisibility.PRIVATE) {
            adapter.addItem(OptionSheetHolder(
                Option(icon = R.drawable.ic_share_android_line_24, color = com.galvoto.global.R.color.appPrimaryColor, title = com.galvoto.translations.R.string.lb_share_track) { showShare() },
                callbacks = mainActivityCallbacks, drawablePaddingRes = com.galvoto.content.R.dimen.trackSheetOptionDrawablePadding, startMarginRes = com.galvoto.global.R.dimen.appDefaultMargins))
            adapter.addItem(SectionSheetHolder(com.galvoto.content.R.dimen.trackSheetTrackStartMargin))
        }
    }

    private fun showShare() {
        // Checks again for a fetched track and a URL, and shares only while the fragment is
        // attached to an activity.
        val track = track ?: return
        track.shareUrl?.let {
            activity?.let { act ->
                act.shareURL(it, AnalyticsManager.ContentDetails.TRACK.value)
            }
        }
    }

    private fun showOnMarketplace() {
        // Uses the same id fallback as getTrack, so this works before the fetch completes. It
        // emits the context and id on TrackMoreOptionsSheetFragment's shared onOpenFromMarketplace
        // stream instead of navigating here.
        val id = track?.id ?: trackId ?: return
        val context = context ?: return
        TrackMoreOptionsSheetFragment.onOpenFromMarketplace.onNext(Pair(context, id))
    }

    private fun showTrackEdition() {
        // Does nothing without a content-ID track id. Otherwise it opens the bulk dialog in
        // CONTENT_ID_UPDATE state through the main activity callbacks, if those are set.
        contentIdTrack?.let {
            mainActivityCallbacks?.showFragment(ContentIdBulkNavDialogFragment.newInstance(it, ContentIdSubmitState.CONTENT_ID_UPDATE))
        }
    }
}
