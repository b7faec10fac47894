/*
 * Bottom sheet of actions for one existing voice tag. newInstance stores the tag as a Parcelable
 * argument, and onCreate reads it back before loadOptions builds the menu. Which actions appear
 * depends on the tag's flags and status. Set-as-default and delete are not handled here: they are
 * published on companion PublishSubjects that any subscriber receives. Rename and edit open
 * dialogs through mainActivityCallbacks.
 */
package com.galvoto.studio.voicetag.sheets

import android.os.Bundle
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.studio.voicetag.dialogs.VoiceTagEditNavDialogFragment
import com.galvoto.studio.voicetag.dialogs.VoiceTagNavDialogFragment
import com.galvoto.studio.voicetag.models.VoiceTag
import com.galvoto.studio.voicetag.models.VoiceTagStatusType
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.subjects.PublishSubject

class VoiceTagMoreOptionsSheetFragment : SimpleOptionsSheetFragment() {

    /**
     * Null until onCreate reads the argument, and stays null if the argument is missing.
     */
    private var voicetag: VoiceTag? = null

    companion object {
        const val KEY_VOICE_TAG = "VOICE_TAG_KEY"
        /**
         * Emits the tag id paired with true. As a PublishSubject held in the companion, it is
         * shared by every sheet instance, and only subscribers present at emission time receive a
         * value.
         */
        val onVoiceTagSheetSetAsDefault = PublishSubject.create<Pair<String, Boolean>>()
        /**
         * Emits the id of a tag only after the user confirms deletion in the dialog.
         */
        val onDeleteVoiceTag = PublishSubject.create<String?>()

        private const val NAME = "VoiceTagMoreOptionsSheet"
        const val TAG = "VOICE_TAG_SHEET_FRAG"

        fun newInstance(voiceTag: VoiceTag): VoiceTagMoreOptionsSheetFragment {
            return VoiceTagMoreOptionsSheetFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_VOICE_TAG, voiceTag) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { voicetag = it.getParcelable(KEY_VOICE_TAG) }
    }

    override val propertyName: String = NAME

    override val tagName: String = TAG

    override fun loadOptions(): List<IFlexible<*>> {
        // Without a tag, the sheet shows no options.
        val voicetag = this.voicetag ?: return emptyList()

        val list = mutableListOf<IFlexible<*>>()

        //SET AS DEFAULT
        if (!voicetag.isDefault && voicetag.audioTagStatusType != VoiceTagStatusType.DRAFT) {
            // Offered only for a tag that is neither already the default nor in DRAFT status. For
            // example, a PUBLISHED tag that is not the default gets this row.
            list.add(OptionSheetHolder(
                Option(
                    icon = com.galvoto.designsystem.R.drawable.ic_tag_01_line_24,
                    title = com.galvoto.translations.R.string.lb_set_as_default,
                    color = com.galvoto.studio.R.color.appPrimaryColor,
                    onClick = {
                        onVoiceTagSheetSetAsDefault.onNext(Pair(voicetag.id, true))
                    }
                ),
                mainActivityCallbacks
            ))
        }

        //RENAME
        if (!voicetag.isPersonalized) {
            // Non-personalized tags can only be renamed. Personalized tags instead reopen the
            // personalized flow, passing their id.
            list.add(OptionSheetHolder(
                Option(
                    icon = com.galvoto.views.R.drawable.ic_edit_02_line_24,
                    title = com.galvoto.translations.R.string.lb_rename,
                    color = com.galvoto.studio.R.color.appPrimaryColor,
                    onClick = {
                        mainActivityCallbacks?.showFragment(VoiceTagEditNavDialogFragment.newInstance(voicetag))
                    }
                ),
                mainActivityCallbacks
            ))
        } else {
            //EDIT
            list.add(OptionSheetHolder(
                Option(
                    icon = com.galvoto.views.R.drawable.ic_edit_02_line_24,
                    title = com.galvoto.translations.R.string.lb_edit_voice_tag,
                    color = com.galvoto.studio.R.color.appPrimaryColor,
                    onClick = {
                        mainActivityCallbacks?.showFragment(VoiceTagNavDialogFragment.newInstance(voicetag.id, VoiceTagNavDialogFragment.VoiceTagType.PERSONALIZED))
                    }
                ),
                mainActivityCallbacks
            ))
        }

        //DELETE
        if (!voicetag.isDefault) {
            // The default tag cannot be deleted. For any other tag, the id is emitted only from
            // the confirmation dialog's callback.
            list.add(OptionSheetHolder(
                Option(
                    icon = com.galvoto.designsystem.R.drawable.ic_delete_trash_01_line_24,
                    title = com.galvoto.translations.R.string.lb_delete,
                    color = com.galvoto.studio.R.color.appNegativeColor,
                    textColor = com.galvoto.studio.R.color.appNegativeColor,
                    onClick = {
                        MaterialAlertDialogBuilderHelper.showDefaultDeleteDialog(context, voicetag.title) { _, _ -> onDeleteVoiceTag.onNext(voicetag.id) }
                    }
                ),
                mainActivityCallbacks
            ))
        }

        return list
    }
}
