/*
 * Adds or edits one third-party loop entry inside the parent's CreateTrackCallbacks form. An
 * optional index picks an existing entry, which is edited as a copy so the shared list stays
 * untouched until Save. Save validates the copy, then writes its name and source values into the
 * matching list entry, or appends it when there is no match. After saving, it emits the form on a
 * shared subject and pops back.
 */
package com.galvoto.content.tracks.dialogs.create

import android.os.Bundle
import com.galvoto.content.tracks.dialogs.models.ThirdPartyLoopForm
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.UUID

class ThirdPartySampleFragment : FormFragment() {
    companion object {
        private const val TAG = "THIRD_PARTY_DIA_FRAG"
        private const val NAME = "CreateTrackThirdPartyPopup"

        private const val KEY_INDEX = "INDEX_KEY"
        /**
         * The subject lives in the companion, so every instance emits on the same stream;
         * subscribers receive only saves made after they subscribe.
         */
        val onSampleUpdatedOrUpdated: PublishSubject<ThirdPartyLoopForm> = PublishSubject.create()

        fun newInstance(index: Int? = null): ThirdPartySampleFragment {
            return ThirdPartySampleFragment().apply {
                arguments = Bundle().apply {
                    // The key is left out when index is null, which is how onCreate tells "add"
                    // from "edit".
                    index?.let { putInt(KEY_INDEX, index) }
                }
            }
        }
    }

    override val tagName = TAG
    override val propertyName = NAME
    override val formType = FormType.TOP_ACTION_NAME
    override var topActionLabelToolbar = R.string.lb_save

    private var callbacks: CreateTrackCallbacks? = null

    private var thirdPartyForm: ThirdPartyLoopForm? = null
    private var index: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        callbacks = if (parentFragment is CreateTrackCallbacks)
            (parentFragment as CreateTrackCallbacks)
        else null
        // Thanks to containsKey, the -1 default is never used: index is either the passed value or
        // null.
        index = arguments?.takeIf { it.containsKey(KEY_INDEX) }?.getInt(KEY_INDEX, -1)
        super.onCreate(savedInstanceState)
    }

    /**
     * If the index matches no entry, a new blank form is created while the title still reads
     * "edit". The new entry's index is a random Int taken from a fresh UUID's hash, so a later
     * save normally finds no match and appends it.
     */
    override fun initForm() {
        callbacks?.apply {
            thirdPartyLoopsForm?.let { thirdPartyForm ->
                this@ThirdPartySampleFragment.thirdPartyForm =
                    index?.let { index ->
                        thirdPartyForm.getThirdPartyLoopsForms()
                            ?.firstOrNull { it.index == index }?.getCopy()
                    } ?: ThirdPartyLoopForm(UUID.randomUUID().hashCode(), "", "")

                navigationCallbacks?.setToolbarTitle(
                    idToString(
                        if (index == null) R.string.lb_add_sample_loop else R.string.lb_edit_sample_loop,
                        context
                    )
                )

                // The fields bind to the copy's input forms, so user edits land in the copy and
                // not in the parent list.
                this@ThirdPartySampleFragment.thirdPartyForm?.let { form ->
                    fieldsMap[R.string.lb_add_sample_loop] = FormField.InputField(form.nameDataInputForm)
                    fieldsMap[R.string.lb_source_name] = FormField.InputField(form.sourceDataInputForm)
                }
            }
        }
    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        callbacks?.apply {
            thirdPartyLoopsForm?.apply {
                getThirdPartyLoopsForms().apply {
                    this@ThirdPartySampleFragment.thirdPartyForm?.let { thirdPartyForm ->
                        if (thirdPartyForm.missingRequiredFields() != 0) {
                            ToastMessageManager.instance.showMessage(
                                context,
                                view,
                                ToastMessageBuilderHelper.getInformationMessageBuilder().setTitle(R.string.txt_missing_fields)
                            )
                            onTopActionAsyncButtonView?.hideLoading()
                            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
                            return false
                        }

                        // Matching is by index. An existing entry gets the two text values copied
                        // in place, so references held by the list remain valid. Because apply
                        // returns its receiver, add runs only when firstOrNull finds nothing.
                        firstOrNull { it.index == thirdPartyForm.index }?.apply {
                            nameDataInputForm.dataInputEditForm.value =
                                thirdPartyForm.nameDataInputForm.dataInputEditForm.value
                            sourceDataInputForm.dataInputEditForm.value =
                                thirdPartyForm.sourceDataInputForm.dataInputEditForm.value
                        } ?: add(thirdPartyForm)

                        // Emits the edited copy, not the entry stored in the list.
                        onSampleUpdatedOrUpdated.onNext(thirdPartyForm)
                        navigationCallbacks?.popFragment()
                    }
                }
            }
        }
        // Always returns false, whether the save succeeded, failed validation, or no callbacks
        // parent was found.
        return false
    }
}
