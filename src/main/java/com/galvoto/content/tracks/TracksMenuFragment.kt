/*
 * Top-level tracks menu that lists two large options, each pushing another screen through
 * mainCallbacks. On creation it asks ContentIdTracksStore for the content ID feature status and
 * stores it in contentIdStatus. The subscription is held in onCreateCompositeDisposable, and a
 * failure is only logged. The navigation title is set once the view exists.
 */
package com.galvoto.content.tracks

import android.os.Bundle
import android.view.View

import com.galvoto.content.collaborations.CollaborationsListFragment
import com.galvoto.content.collaborations.models.CollaborationContentType
import com.galvoto.contentid.store.ContentIdTracksStore
import com.galvoto.fragments.SuperMenuFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.models.auth.FeatureStatus
import com.galvoto.models.menus.Option
import com.galvoto.views.holders.BigOptionHolder

class TracksMenuFragment : SuperMenuFragment() {
    override val tagName = TAG
    override val propertyName: String
        get() = NAME

    /**
     * Stays null until the status request succeeds, and keeps its previous value if the request
     * fails.
     */
    private var contentIdStatus: FeatureStatus? = null

    companion object {
        fun newInstance(): TracksMenuFragment {
            return TracksMenuFragment()
        }

        private const val TAG = "TRACKS_MENU_FRAG"
        private const val NAME = "TracksMenuScreen"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(
            com.galvoto.translations.R.string.lb_tracks.idToString(
                context = context
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, not onViewCreated, so the status is requested once per fragment
        // instance rather than on each view recreation.
        getRefreshedContentIdStatus()
    }

    private fun getRefreshedContentIdStatus() {
        ContentIdTracksStore().getContentIdStatus().addSubscribe(
            compositeDisposable = onCreateCompositeDisposable,
            consumer = { contentIdStatus = it },
            error = { logD(TAG, it.message.orEmpty()) }
        )
    }

    override fun loadOptions() {
        // Clearing first keeps repeated calls from duplicating the options, and the add order
        // below is the display order.
        adapter.clear()

        adapter.addItem(
            BigOptionHolder(
                Option(
                    icon = com.galvoto.designsystem.R.drawable.ic_music_note_01_line_24,
                    title = com.galvoto.translations.R.string.lb_uploaded
                ) {
                    mainCallbacks?.pushFragment(
                        TracksReviewFragment.newInstance()
                    )
                }
            )
        )

        adapter.addItem(
            BigOptionHolder(
                Option(
                    icon = com.galvoto.designsystem.R.drawable.ic_collaboration_line_24,
                    title = com.galvoto.translations.R.string.lb_collaborations
                ) {
                    // Opens the collaborations list restricted to track content.
                    mainCallbacks?.pushFragment(
                        CollaborationsListFragment.newInstance(CollaborationContentType.TRACK)
                    )
                }
            )
        )
    }
}
