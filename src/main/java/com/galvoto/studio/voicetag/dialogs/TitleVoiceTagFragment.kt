/*
 * Edits a voice tag's name through a two-field form holding the current name and the new name,
 * inside a parent that supplies the tag through VoiceCallbacks. onCreate reads the tag and builds
 * the form, initForm puts its fields on screen, and onTopActionPressed checks the form, sends the
 * update through VoiceTagStore and reports the outcome with toasts. A successful rename is pushed
 * on the shared onUpdateVoiceTagName subject, and then the fragment asks its navigation to close.
 */
package com.galvoto.studio.voicetag.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logE
import com.galvoto.studio.voicetag.interfaces.VoiceCallbacks
import com.galvoto.studio.voicetag.models.VoiceTagRenameForm
import com.galvoto.studio.voicetag.store.VoiceTagStore
import com.galvoto.studioapi.voicetag.VoiceTagRequestsApollo
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class TitleVoiceTagFragment : FormFragment() {

    companion object {
        private const val TAG = "TITLE_EDIT_DIA_FRAG"
        private const val NAME = "TitleVoiceTagEditPopup"

        private const val KEY_OLD_NAME = "OLD_NAME_KEY"

        /**
         * Shared by every instance. It emits the pair (tag id, new name) after each successful
         * update, and as a PublishSubject it does not replay earlier values to late subscribers.
         */
        val onUpdateVoiceTagName: PublishSubject<Pair<String, String>> = PublishSubject.create()

        fun newInstance(): TitleVoiceTagFragment {
            return TitleVoiceTagFragment()
        }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val formType: FormType = FormType.TOP_ACTION_NAME

    private var voiceTagCallbacks: VoiceCallbacks? = null
    private var voiceTagForm = VoiceTagRenameForm()
    /**
     * Built with default request params, since the build block sets nothing.
     */
    private val voiceTagStore = VoiceTagStore(VoiceTagRequestsApollo.Params.build { })

    override fun onCreate(savedInstanceState: Bundle?) {
        // Null when there is no parent or it doesn't implement VoiceCallbacks; the form then
        // starts from an empty name.
        voiceTagCallbacks = parentFragment as? VoiceCallbacks

        val voiceTagName = voiceTagCallbacks?.voiceTag?.name.orEmpty()
        voiceTagForm = VoiceTagRenameForm.initWith(voiceTagName)

        // Runs after the form is built, so voiceTagForm already holds the current name when the
        // base onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_rename_voice_tag.idToString(context))
    }

    override fun initForm() {
        fieldsMap[R.string.lb_current_name] = FormField.InputField(voiceTagForm.defaultDataInputForm)
        fieldsMap[R.string.lb_new_name] = FormField.InputField(voiceTagForm.newNameDataInputForm)
    }

    /**
     * Returns false without sending any request when there is no tag or some required fields are
     * empty, and returns true once the update is subscribed.
     */
    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        val voiceTag = voiceTagCallbacks?.voiceTag ?: return false

        if (voiceTagForm.missingRequiredFields() != 0) {
            ToastMessageManager.getInstance().showMessage(
                context,
                parentFragment?.view,
                ToastMessageBuilderHelper.getInformationMessageBuilder()
                    .setTitle(R.string.txt_missing_fields)
            )

            // Rebinds every list item on the UI thread, from position 0 across the full item
            // count, so the fields redraw from the form's current state.
            activity?.runOnUiThread { adapter.notifyItemRangeChanged(0, adapter.getCurrentItems().size) }
            onTopActionAsyncButtonView?.hideLoading()

            return false
        }

        val updateDisposable = voiceTagStore.updateVoiceTag(voiceTagForm.getAudioTagTypeInput(voiceTag))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        parentFragment?.view,
                        ToastMessageBuilderHelper.getSuccessMessageBuilder()
                            .setTitle(R.string.lb_updated_successfully)
                    )
                    onTopActionAsyncButtonView?.hideLoading()
                    // Pairs the tag's id with the form's new name value so listeners can update
                    // their copy.
                    onUpdateVoiceTagName.onNext(Pair(voiceTag.id, voiceTagForm.newNameValue))
                    navigationCallbacks?.dismissNavFragment()
                },
                { throwable ->
                    logE(TAG, "Error: $throwable")
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        parentFragment?.view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(throwable.getLocalizedMessage(context))
                    )
                    onTopActionAsyncButtonView?.hideLoading()
                }
            )

        // Ties the request to the fragment's composite disposable; if that is null, the
        // subscription is not tracked.
        onCreateCompositeDisposable?.add(updateDisposable)
        return true
    }
}
