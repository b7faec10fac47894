/*
 * Shows an actions sheet for one VoiceTag passed in as a Parcelable argument, and picks which
 * entries appear from that tag's flags and status. Set-as-default and delete only emit the tag id
 * on companion-level PublishSubjects for whoever subscribes. Rename and edit open dialogs through
 * mainActivityCallbacks. onCreate must restore the tag before loadOptions runs, or the sheet lists
 * nothing.
 */
package com.galvoto.content.voicetag.sheets

import android.os.Bundle

import com.galvoto.content.voicetag.dialogs.VoiceTagEditNavDialogFragment
import com.galvoto.content.voicetag.dialogs.VoiceTagNavDialogFragment
import com.galvoto.content.voicetag.models.VoiceTag
import com.galvoto.content.voicetag.models.VoiceTagStatusType
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper

import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.subjects.PublishSubject

import com.galvoto.designsystem.R as DesignR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

class VoiceTagMoreOptionsSheetFragment : SimpleOptionsSheetFragment() {

    companion object {
        const val TAG = "VOICE_TAG_SHEET_FRAG"
        private const val NAME = "VoiceTagMoreOptionsSheet"
        const val KEY_VOICE_TAG = "VOICE_TAG_KEY"

        /**
         * Keeps the tag in the fragment arguments, so the framework restores it if the fragment is
         * recreated.
         */
        fun newInstance(voiceTag: VoiceTag): VoiceTagMoreOptionsSheetFragment {
            val fragment = VoiceTagMoreOptionsSheetFragment()

            val bundle = Bundle()
            bundle.putParcelable(KEY_VOICE_TAG, voiceTag)
            fragment.arguments = bundle

            return fragment
        }

        /**
         * These subjects live in the companion, so all instances of this sheet share them. A
         * PublishSubject delivers only to observers subscribed at emission time, so events with no
         * subscriber are lost. The Boolean this class emits is always true.
         */
        val onVoiceTagSheetSetAsDefault = PublishSubject.create<Pair<String, Boolean>>()
        val onDeleteVoiceTag = PublishSubject.create<String>()
    }

    /**
     * Stays null if there are no arguments or the key is absent.
     */
    private var voicetag: VoiceTag? = null

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            voicetag = args.getParcelable(KEY_VOICE_TAG)
        }
    }

    override fun loadOptions(): List<IFlexible<*>> {
        // With no tag, the sheet is empty rather than failing.
        val voicetag = voicetag ?: return emptyList()

        val options = ArrayList<IFlexible<*>>()
        // Set-as-default is offered only for a tag that is neither already default nor DRAFT. For
        // example, a non-default DRAFT tag gets no such entry.
        if (!voicetag.isDefault && voicetag.audioTagStatusType != VoiceTagStatusType.DRAFT) {
            options.add(
                OptionSheetHolder(
                    Option(DesignR.drawable.ic_tag_01_line_24, GlobalR.color.appPrimaryColor, TranslationsR.string.lb_set_as_default, onClick = {
                        onVoiceTagSheetSetAsDefault.onNext(Pair(voicetag.id, true))
                    }),
                    mainActivityCallbacks
                )
            )
        }

        // GalvoTo default tags get no edit or delete options at all.
        if (!voicetag.isGalvoToDefault) {
            // A non-personalized tag can only be renamed. A personalized tag reopens the
            // PERSONALIZED creation flow with its id, so it can be edited.
            if (!voicetag.isPersonalized) {
                options.add(
                    OptionSheetHolder(
                        Option(DesignR.drawable.ic_edit_02_line_24, GlobalR.color.appPrimaryColor, TranslationsR.string.lb_rename, onClick = {
                            mainActivityCallbacks?.showFragment(VoiceTagEditNavDialogFragment.newInstance(voicetag))
                        }),
                        mainActivityCallbacks
                    )
                )
            } else {
                options.add(
                    OptionSheetHolder(
                        Option(DesignR.drawable.ic_edit_02_line_24, GlobalR.color.appPrimaryColor, TranslationsR.string.lb_edit_voice_tag, onClick = {
                            mainActivityCallbacks?.showFragment(VoiceTagNavDialogFragment.newInstance(voicetag.id, VoiceTagNavDialogFragment.VoiceTagType.PERSONALIZED))
                        }),
                        mainActivityCallbacks
                    )
                )
            }

            // The current default tag cannot be deleted. A default tag that is not a GalvoTo
            // default therefore shows a single entry: rename or edit.
            if (!voicetag.isDefault) {
                options.add(
                    OptionSheetHolder(
                        Option(DesignR.drawable.ic_delete_trash_01_line_24, GlobalR.color.appNegativeColor, TranslationsR.string.lb_delete, null, GlobalR.color.appNegativeColor, onClick = {
                            MaterialAlertDialogBuilderHelper.showDefaultDeleteDialog(context, voicetag.title, { _, _ ->
                                onDeleteVoiceTag.onNext(voicetag.id)
                            })
                        }),
                        mainActivityCallbacks
                    )
                )
            }
        }

        // Entries always appear in this order: set-as-default, then rename or edit, then delete.
        return options
    }
}
