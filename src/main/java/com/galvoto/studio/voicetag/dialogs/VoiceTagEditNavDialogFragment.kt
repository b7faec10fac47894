/*
 * Hosts the voice tag rename flow as a navigation dialog. newInstance stores the tag in the
 * arguments, and onViewCreated restores it and opens TitleVoiceTagFragment as the first page,
 * which reads the tag back through VoiceCallbacks.
 */
package com.galvoto.studio.voicetag.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.designsystem.R
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.studio.voicetag.interfaces.VoiceCallbacks
import com.galvoto.studio.voicetag.models.VoiceTag

class VoiceTagEditNavDialogFragment : NavigationDialogFragment(), VoiceCallbacks {

    companion object {
        private const val TAG = "VOICE_TAG_EDIT_NAV_FRAG"
        private const val NAME = "BulkEditNavigationPopup"

        private const val KEY_VOICE_TAG = "VOICE_TAG_KEY"

        fun newInstance(voicetag: VoiceTag): VoiceTagEditNavDialogFragment {
            val fragment = VoiceTagEditNavDialogFragment()
            val args = Bundle()
            args.putParcelable(KEY_VOICE_TAG, voicetag)
            fragment.arguments = args
            return fragment
        }
    }

    override val tagName = TAG
    override val propertyName = NAME
    override val isPrivate = false

    override var defaultRootIconRes: Int = R.drawable.ic_close_x_line_24
    /**
     * Only this class assigns it; it stays null until onViewCreated reads the arguments.
     */
    override var voiceTag: VoiceTag? = null
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before initFragment so the tag is already there when the child form looks it
        // up.
        arguments?.let { voiceTag = it.getParcelable(KEY_VOICE_TAG) }
        initFragment(TitleVoiceTagFragment.newInstance())
    }
}
