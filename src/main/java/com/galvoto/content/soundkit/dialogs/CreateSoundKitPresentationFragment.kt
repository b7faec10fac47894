/*
 * Shows the introductory screen of the sound kit creation flow: a header and two instruction
 * texts, plus a button that moves on to SoundKitTypeFragment. While the fragment is started, the
 * host is put into full-screen mode with an emptied toolbar. onStart enters that mode and onStop
 * leaves it, so each visible period is wrapped by one enter and one exit.
 */
package com.galvoto.content.soundkit.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvoto.content.databinding.FragmentCreateContentPresentationBinding
import com.galvoto.content.soundkit.dialogs.create.SoundKitTypeFragment
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

class CreateSoundKitPresentationFragment : SuperFragment() {
    companion object {
        private const val TAG = "CREATE_SK_PRES_FRAG"
        private const val NAME = "CreateSoundKitPresentationScreen"

        fun newInstance(): CreateSoundKitPresentationFragment {
            return CreateSoundKitPresentationFragment()
        }
    }

    override val propertyName: String = NAME

    override val tagName: String = TAG

    /**
     * Set in onCreateView; binding?.apply skips the setup if it is null.
     */
    private var binding: FragmentCreateContentPresentationBinding? = null
    private var stepperCallbacks: StepperCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The safe cast leaves stepperCallbacks null, instead of throwing, when the parent
        // fragment does not implement StepperCallbacks.
        stepperCallbacks = parentFragment as? StepperCallbacks
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val inflatedBinding = FragmentCreateContentPresentationBinding.inflate(inflater, container, false)
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (navigationCallbacks)?.let {
            // Clearing the menu and title gives this intro screen a bare toolbar.
            it.toolbar?.menu?.clear()
            it.setToolbarTitle(null)
        }
        binding?.apply {
            createContentPresentationHeaderTitleTextView.setText(R.string.txt_upload_new_sound_kit.idToString(context))
            createContentPresentationInfoUploadTextView.setText(
                R.string.txt_sound_kit_upload_first_instruction.idToString(context)
            )
            createContentPresentationInfoImageTextView.setText(R.string.txt_upload_second_instruction.idToString(context))
            // The button hands navigation to the sound kit type step; nothing happens when
            // navigationCallbacks is null.
            createContentPresentationButtonView.setAction {
                (navigationCallbacks)?.pushFragmentWithoutStack(SoundKitTypeFragment.newInstance())
            }
        }
    }

    /**
     * The toolbar update is passed 0 here, after full-screen mode is set.
     */
    override fun onStart() {
        super.onStart()
        (navigationCallbacks)?.setFullScreen()
        (navigationCallbacks)?.updateToolbarWhenIsFullScreenMode(0)
    }

    /**
     * Reverses onStart in the opposite order: the toolbar is updated with 1000 first, then
     * full-screen mode is removed.
     */
    override fun onStop() {
        super.onStop()
        (navigationCallbacks)?.updateToolbarWhenIsFullScreenMode(1000)
        (navigationCallbacks)?.removeFullScreen()
    }
}
