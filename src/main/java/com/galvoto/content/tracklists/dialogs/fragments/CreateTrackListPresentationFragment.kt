/*
 * Shows the intro screen for creating a track list, filling a create-content presentation layout
 * with track list texts and a background image. The binding is inflated in onCreateView and filled
 * in onViewCreated. There the host toolbar is cleared and the button is wired to push
 * TrackListBasicInfoFragment as a step screen without adding to the back stack. onStart switches
 * the host into full screen mode and onStop undoes it, so full screen lasts only while the
 * fragment is started.
 */
package com.galvoto.content.tracklists.dialogs.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvoto.content.R
import com.galvoto.content.databinding.FragmentCreateContentPresentationBinding
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.changeVisibility

class CreateTrackListPresentationFragment : SuperFragment() {

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    /**
     * Set in onCreateView. Every use goes through a safe call, so code that runs before inflation
     * does nothing.
     */
    private var binding: FragmentCreateContentPresentationBinding? = null

    companion object {
        private const val NAME = "CreateTrackListPresentationScreen"
        private const val TAG = "CRET_TRACK_LIST_FRAGMENT"


        fun newInstance(): CreateTrackListPresentationFragment =
            CreateTrackListPresentationFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = FragmentCreateContentPresentationBinding.inflate(inflater, container, false)
        return this.binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.apply {
            // Clearing the menu and the title drops whatever the host toolbar still showed from
            // before.
            toolbar?.menu?.clear()
            setToolbarTitle(null)
        }

        binding?.apply {
            createContentPresentationBackgroundImageView.setImageResource(R.drawable.bg_create_track_list)
            createContentPresentationHeaderTitleTextView.text =
                com.galvoto.translations.R.string.txt_create_tracklist.idToString(context)
            createContentPresentationInfoUploadTextView.text =
                com.galvoto.translations.R.string.txt_create_tracklist_first_instruction.idToString(context)
            createContentPresentationInfoImageTextView.text =
                com.galvoto.translations.R.string.txt_create_tracklist_second_instruction.idToString(context)
            // These calls pick which of the layout's optional views this screen shows. The upload
            // text, the second info text and the title get false, and the two image views get
            // true.
            createContentPresentationUploadImageTextView.changeVisibility(false)
            createContentPresentationSecondInfoImageTextView.changeVisibility(false)
            createContentPresentationUploadImageView.changeVisibility(true)
            createContentPresentationSecondInfoImageView.changeVisibility(true)
            createContentPresentationTitleTextView.changeVisibility(false)
            createContentPresentationButtonView.apply {
                setAction {
                    // The next screen is pushed without a stack entry, with isStepScreen set so
                    // the form opens as a step of the creation flow.
                    navigationCallbacks?.pushFragmentWithoutStack(
                        fragment = TrackListBasicInfoFragment.newInstance(isStepScreen = true)
                    )
                }

                this.setText(com.galvoto.translations.R.string.lb_create_tracklist)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        navigationCallbacks?.apply {
            setFullScreen()
            updateToolbarWhenIsFullScreenMode(View.VISIBLE)
        }
    }

    override fun onStop() {
        super.onStop()

        navigationCallbacks?.apply {
            updateToolbarWhenIsFullScreenMode(1000)
            // The toolbar is updated before full screen is removed, which reverses the order used
            // in onStart.
            removeFullScreen()
        }
    }
}
