/*
 * Shows the opening step of album creation. It clears the host toolbar, fills the header and two
 * instruction texts, and wires the button to replace this screen with
 * ContentTracksFragment.newInstance(true) through pushFragmentWithoutStack. The screen enters
 * full-screen mode in onStart and leaves it in onStop, so the mode lasts only while the fragment
 * is started.
 */
package com.galvoto.content.albums.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.content.databinding.FragmentCreateContentPresentationBinding
import com.galvoto.content.shared.dialogs.create.ContentTracksFragment
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.FullscreenCallbacks
import com.galvoto.translations.R

class CreateAlbumPresentationFragment : SuperFragment() {

    private val TAG = "CREATE_ALB_PRES_FRAG"
    private val NAME = "CreateAlbumPresentationScreen"

    companion object {
        fun newInstance() = CreateAlbumPresentationFragment()
    }

    private var stepperCallbacks: StepperCallbacks? = null
    private var binding: FragmentCreateContentPresentationBinding? = null

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is read before super.onCreate. It is null when the parent fragment is missing or
        // does not implement StepperCallbacks.
        stepperCallbacks = parentFragment as? StepperCallbacks
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCreateContentPresentationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Removes the menu items and title left by the previous screen so the step shows an empty
        // toolbar. It is skipped when navigationCallbacks is null.
        navigationCallbacks?.let {
            it.toolbar?.menu?.clear()
            it.setToolbarTitle(null)
        }

        binding?.apply {
            createContentPresentationHeaderTitleTextView.text = R.string.txt_upload_new_album.idToString(context)
            createContentPresentationInfoUploadTextView.text = R.string.txt_album_upload_first_instruction.idToString(context)
            createContentPresentationInfoImageTextView.text = R.string.txt_upload_second_instruction.idToString(context)

            createContentPresentationButtonView.setAction {
                // navigationCallbacks is looked up at click time. If it is null then, the tap does
                // nothing.
                navigationCallbacks?.let {
                    it.pushFragmentWithoutStack(ContentTracksFragment.newInstance(true))
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The unchecked cast needs navigationCallbacks to also implement FullscreenCallbacks, or
        // it throws ClassCastException. Full-screen is set before the toolbar update with 0.
        navigationCallbacks?.let { (it as FullscreenCallbacks).setFullScreen() }
        navigationCallbacks?.updateToolbarWhenIsFullScreenMode(0)
    }

    override fun onStop() {
        super.onStop()
        // This mirrors onStart in reverse order: the toolbar is updated with 1000 first, and then
        // full-screen is removed.
        navigationCallbacks?.updateToolbarWhenIsFullScreenMode(1000)
        navigationCallbacks?.let { (it as FullscreenCallbacks).removeFullScreen() }
    }

}
