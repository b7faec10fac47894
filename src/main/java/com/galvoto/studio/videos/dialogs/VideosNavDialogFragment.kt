/*
 * Hosts the video creation flow inside a navigation dialog. The dialog can receive a Video through
 * its arguments and, once its view exists, opens PostVideoFragment with that video. Through
 * CreateVideoCallbacks it also keeps the last track passed to associateTrack.
 */
package com.galvoto.studio.videos.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.studio.tracks.api.responses.TrackParsing
import com.galvoto.studio.videos.CreateVideoCallbacks
import com.galvoto.studio.videos.models.Video

@Deprecated("Remove after  Refactor")
class VideosNavDialogFragment : NavigationDialogFragment(), CreateVideoCallbacks {

    override val isPrivate: Boolean = false
    //VARS
    private var video: Video? = null
    /**
     * Replaced on each associateTrack call; it is not saved in the arguments.
     */
    private var track: TrackParsing? = null

    override val tagName: String get() {
        return TAG
    }

    override val propertyName: String get() {
        return NAME
    }

    //INIT
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getParcelable gives null when the key is absent, so video stays null after the
            // no-argument newInstance.
            video = it.getParcelable(KEY_VIDEO)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so PostVideoFragment is opened again each time the view is
        // rebuilt.
        this.initFragment(PostVideoFragment.newInstance(video))
    }

    override fun associateTrack(track: TrackParsing) {
        this.track = track
    }

    companion object {
        private const val KEY_VIDEO = "VIDEO_KEY"
        private const val NAME = "VideosNavigationPopup"
        private const val TAG = "VIDEOS_NAV_FRAG"

        /**
         * Leaves the arguments unset, so PostVideoFragment is started with a null video.
         */
        fun newInstance(): VideosNavDialogFragment {
            return VideosNavDialogFragment()
        }

        fun newInstance(video: Video): VideosNavDialogFragment {
            return VideosNavDialogFragment()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putParcelable(KEY_VIDEO, video)
                        }
                }
        }
    }
}
