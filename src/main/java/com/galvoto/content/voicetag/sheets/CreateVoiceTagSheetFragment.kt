/*
 * Builds a fixed two-entry sheet of ways to create a new voice tag. Each entry opens
 * VoiceTagNavDialogFragment through mainActivityCallbacks: one for uploading an audio file, one
 * for a personalized tag.
 */
package com.galvoto.content.voicetag.sheets

import com.galvoto.content.voicetag.dialogs.VoiceTagNavDialogFragment
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder

import eu.davidea.flexibleadapter.items.IFlexible

import com.galvoto.designsystem.R as DesignR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

class CreateVoiceTagSheetFragment : SimpleOptionsSheetFragment() {

    companion object {
        private const val TAG = "CREATE_VOICE_TAG_SHEET_FRAG"
        private const val NAME = "CreateVoiceTagSheet"

        /**
         * Takes no arguments and puts nothing in a Bundle, so every instance shows the same
         * content.
         */
        fun newInstance(): CreateVoiceTagSheetFragment {
            return CreateVoiceTagSheetFragment()
        }
    }

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME

    /**
     * Always returns exactly two holders in display order, upload first and personalized second.
     * Each click lambda reads mainActivityCallbacks when tapped, not when the list is built. If it
     * is null at that moment, the safe call opens nothing.
     */
    override fun loadOptions() : List<IFlexible<*>> {
        val options = ArrayList<IFlexible<*>>()

        options.addAll(
            listOf(
                OptionSheetHolder(Option(DesignR.drawable.ic_upload_line_24, GlobalR.color.appPrimaryColor, TranslationsR.string.lb_upload_voice_tag_file, onClick = {
                    mainActivityCallbacks?.showFragment(VoiceTagNavDialogFragment.newInstance(type = VoiceTagNavDialogFragment.VoiceTagType.AUDIO_FILE))
                }), mainActivityCallbacks),
                OptionSheetHolder(Option(DesignR.drawable.ic_tag_01_line_24, GlobalR.color.appPrimaryColor, TranslationsR.string.lb_personalized_voice_tag, onClick = {
                    mainActivityCallbacks?.showFragment(VoiceTagNavDialogFragment.newInstance(type = VoiceTagNavDialogFragment.VoiceTagType.PERSONALIZED))
                }), mainActivityCallbacks)
            )
        )

        return options
    }
}
