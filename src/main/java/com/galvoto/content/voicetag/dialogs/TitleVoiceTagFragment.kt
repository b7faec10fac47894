/*
 * Shows a two-field rename form for a voice tag and sends the new name to the voice tag store. In
 * onCreate it gets the tag from a parent fragment that implements VoiceCallbacks and fills the
 * form with the tag's current name. Pressing the top action checks for missing fields and then
 * calls updateVoiceTag. On success it publishes the id and new name on the shared companion
 * subject and then dismisses the navigation fragment.
 */
package com.galvoto.content.voicetag.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.ContentWrapper
import com.galvoto.content.voicetag.interfaces.VoiceCallbacks
import com.galvoto.content.voicetag.models.VoiceTagRenameForm
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logE
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class TitleVoiceTagFragment : FormFragment() {

    companion object {
        private const val TAG = "TITLE_EDIT_DIA_FRAG"
        private const val KEY_OLD_NAME = "OLD_NAME_KEY"
        private const val NAME = "TitleVoiceTagEditPopup"

        fun newInstance(): TitleVoiceTagFragment {
            return TitleVoiceTagFragment()
        }

        // Emits (voice tag id, new name) after a successful rename
        val onUpdateVoiceTagName = PublishSubject.create<Pair<String, String>>()
    }

    override val tagName: String = TAG
    override val formType: FormType = FormType.TOP_ACTION_NAME

    private var voiceTagForm = VoiceTagRenameForm()

    private var voiceTagCallbacks: VoiceCallbacks? = null

    override fun initForm() {
        // Both inputs come from voiceTagForm, so they reflect the form that onCreate replaced, not
        // the empty default; the map keys are string resource ids.
        fieldsMap[R.string.lb_current_name] = FormField.InputField(voiceTagForm.defaultDataInputForm)
        fieldsMap[R.string.lb_new_name] = FormField.InputField(voiceTagForm.newNameDataInputForm)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        voiceTagCallbacks = parentFragment as? VoiceCallbacks
        // The form gets the current name before super.onCreate runs. It falls back to an empty
        // name when there is no VoiceCallbacks parent or the parent returns no tag.
        voiceTagForm = VoiceTagRenameForm(voiceTagCallbacks?.getVoiceTag()?.name ?: "")
        super.onCreate(savedInstanceState)
    }

    override val propertyName: String = NAME

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_rename_voice_tag.idToString(context))
    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        // Without a voice tag nothing is submitted and false is returned.
        voiceTagCallbacks?.getVoiceTag()?.let { audio ->

            if (voiceTagForm.missingRequiredFields() != 0) {
                ToastMessageManager.getInstance()
                    .showMessage(
                        context,
                        parentFragment?.view,
                        ToastMessageBuilderHelper.getInformationMessageBuilder()
                            .setTitle(R.string.txt_missing_fields)
                    )
                activity?.runOnUiThread {
                    adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
                }
                onTopActionAsyncButtonView?.hideLoading()
                return false
            }
            // The request is built from the form plus the original tag, and results are observed
            // on the main thread because both branches show toasts and touch navigation.
            ContentWrapper.voiceTagsStoreCallbacks
                .updateVoiceTag(voiceTagForm.getAudioTagTypeInput(audio))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    ToastMessageManager.getInstance()
                        .showMessage(
                            context,
                            parentFragment?.view,
                            ToastMessageBuilderHelper.getSuccessMessageBuilder()
                                .setTitle(R.string.lb_updated_successfully)
                        )
                    onTopActionAsyncButtonView?.hideLoading()

                    // The subject emits before the dismiss, so listeners get the id and new name
                    // even though this fragment is leaving.
                    onUpdateVoiceTagName.onNext(audio.id to voiceTagForm.getNewNameValue())
                    navigationCallbacks?.dismissNavFragment()
                }, {
                    // On failure the error is logged and its localized message is shown; the form
                    // stays open, so the user can press again.
                    logE(TAG, "Error: $it")
                    ToastMessageManager.getInstance()
                        .showMessage(
                            context,
                            parentFragment?.view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context))
                        )
                    onTopActionAsyncButtonView?.hideLoading()
                }).let {
                    // The subscription goes into onCreateCompositeDisposable, if it exists, so it
                    // is disposed along with that container.
                    onCreateCompositeDisposable?.add(it)
                }

            // True only means the request was started, not that it succeeded.
            return true
        }
        return false
    }

}
