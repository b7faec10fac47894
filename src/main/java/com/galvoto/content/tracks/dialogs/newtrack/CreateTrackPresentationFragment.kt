/*
 * Shows a full-screen intro screen for uploading a new track, whose button opens
 * TrackTypeFragment. The view binding is set in onCreateView and read in onViewCreated. onStart
 * and onStop switch the host's full-screen mode on and off while the screen is visible.
 */
package com.galvoto.content.tracks.dialogs.newtrack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.content.databinding.FragmentCreateContentPresentationBinding
import com.galvoto.content.tracks.dialogs.create.TrackTypeFragment
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

class CreateTrackPresentationFragment : SuperFragment() {

    companion object {
        private const val NAME = "CreateTrackPresentationScreen"
        private const val TAG = "CREATE_TRACK_PRESENTATION_FRAGMENT"
        fun newInstance() = CreateTrackPresentationFragment()
    }

    /**
     * Nullable because it is only assigned in onCreateView; later uses reach it through safe
     * calls.
     */
    private var binding: FragmentCreateContentPresentationBinding? = null

    override val tagName = TAG

    override val propertyName = NAME

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to container, because the fragment framework adds the
        // returned root itself.
        FragmentCreateContentPresentationBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root.apply { return this }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the host toolbar's menu items and title so none of them show on this screen.
        navigationCallbacks?.apply {
            toolbar?.menu?.clear()
            setToolbarTitle(null)
        }

        binding?.apply {
            createContentPresentationHeaderTitleTextView.text = R.string.txt_upload_new_track.idToString(context)
            createContentPresentationButtonView.setAction {
                navigationCallbacks?.pushFragmentWithoutStack(TrackTypeFragment.newInstance())
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the calls in onStop, which undo these two steps in reverse order.
        navigationCallbacks?.setFullScreen()
        navigationCallbacks?.updateToolbarWhenIsFullScreenMode(0)
    }

    override fun onStop() {
        super.onStop()
        navigationCallbacks?.updateToolbarWhenIsFullScreenMode(1000)
        navigationCallbacks?.removeFullScreen()
    }

}
