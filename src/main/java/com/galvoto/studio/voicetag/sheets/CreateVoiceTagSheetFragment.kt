/*
 * Bottom sheet offering two ways to start a new voice tag: uploading an audio file or creating a
 * personalized tag. The SimpleOptionsSheetFragment base takes its rows from loadOptions and uses
 * propertyName and tagName. When tapped, each option asks mainActivityCallbacks to show
 * VoiceTagNavDialogFragment with the matching VoiceTagType.
 */
package com.galvoto.studio.voicetag.sheets

import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.studio.voicetag.dialogs.VoiceTagNavDialogFragment
import eu.davidea.flexibleadapter.items.IFlexible

class CreateVoiceTagSheetFragment() : SimpleOptionsSheetFragment() {

    companion object {
        private const val NAME = "CreateVoiceTagSheet"
        private const val TAG = "CREATE_VOICE_TAG_SHEET_FRAG"

        fun newInstance(): CreateVoiceTagSheetFragment {
            return CreateVoiceTagSheetFragment()
        }
    }

    override val propertyName: String = NAME

    override val tagName: String = TAG

    /**
     * Builds a fresh list on each call, and rows appear in the order added, with upload first.
     * Both click handlers use a safe call, so nothing is shown if mainActivityCallbacks is null at
     * tap time.
     */
    override fun loadOptions(): List<IFlexible<*>> {
        val list = mutableListOf<IFlexible<*>>()

        list.addAll(listOf(
            OptionSheetHolder(Option(
                icon = com.galvoto.designsystem.R.drawable.ic_upload_line_24,
                title = com.galvoto.translations.R.string.lb_upload_voice_tag_file,
                color = com.galvoto.studio.R.color.appPrimaryColor,
                onClick = {
                    mainActivityCallbacks?.showFragment(VoiceTagNavDialogFragment.newInstance(type = VoiceTagNavDialogFragment.VoiceTagType.AUDIO_FILE))
                }
            ),
                mainActivityCallbacks
            ),
            OptionSheetHolder(Option(
                icon = com.galvoto.designsystem.R.drawable.ic_tag_01_line_24,
                title = com.galvoto.translations.R.string.lb_personalized_voice_tag,
                color = com.galvoto.studio.R.color.appPrimaryColor,
                onClick = {
                    mainActivityCallbacks?.showFragment(VoiceTagNavDialogFragment.newInstance(type = VoiceTagNavDialogFragment.VoiceTagType.PERSONALIZED))
                }
            ),
                mainActivityCallbacks
            )
        ))

        return list
    }
}
