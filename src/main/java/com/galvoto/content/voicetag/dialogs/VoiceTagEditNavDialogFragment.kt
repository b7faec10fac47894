/*
 * Hosts the rename flow as a navigation dialog. newInstance puts the VoiceTag into the arguments,
 * and onViewCreated reads it back and opens TitleVoiceTagFragment. That child then fetches the tag
 * through getVoiceTag.
 */
package com.galvoto.content.voicetag.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.content.voicetag.interfaces.VoiceCallbacks
import com.galvoto.content.voicetag.models.VoiceTag
import com.galvoto.designsystem.R
import com.galvoto.dialogs.NavigationDialogFragment

class VoiceTagEditNavDialogFragment : NavigationDialogFragment(), VoiceCallbacks {

    companion object {
        private const val TAG = "VOICE_TAG_EDIT_NAV_FRAG"
        private const val KEY_VOICE_TAG = "VOICE_TAG_KEY"
        private const val NAME = "BulkEditNavigationPopup"

        fun newInstance(voicetag: VoiceTag): VoiceTagEditNavDialogFragment {
            val fragment = VoiceTagEditNavDialogFragment()

            val arguments = Bundle()
            arguments.putParcelable(KEY_VOICE_TAG, voicetag)

            fragment.arguments = arguments

            return fragment
        }
    }

    override var defaultRootIconRes: Int = R.drawable.ic_close_x_line_24

    override val isPrivate: Boolean = false
    override val tagName: String = TAG
    override val propertyName: String = NAME
    private var voiceTag: VoiceTag? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tag is read only after super.onViewCreated, so getVoiceTag returns null until then.
        arguments?.also {
            voiceTag = it.getParcelable(KEY_VOICE_TAG)
        }

        // voiceTag is set just before the child is started, because the child reads it in its own
        // onCreate.
        initFragment(TitleVoiceTagFragment.newInstance())
    }

    override fun getVoiceTag(): VoiceTag? = voiceTag
}
