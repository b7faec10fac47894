/*
 * Lets the user set one description for several selected items at once. onCreate seeds a
 * DescriptionForm from the parent's shared bulk form, and initForm shows its input as the only
 * field. The top action validates the form and sends its params to BulkStore through a save call
 * picked by item type. The result is handled on the main thread: success closes the screen and
 * failure keeps it open.
 */
package com.galvoto.content.bulk.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.bulk.BulkEditNavDialogFragment
import com.galvoto.content.bulk.interfaces.BulkCallbacks
import com.galvoto.content.bulk.models.DescriptionForm
import com.galvoto.content.bulk.store.BulkStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logE
import com.galvoto.translations.R
import com.galvoto.type.ItemType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class DescriptionBulkEditFragment : FormFragment() {

    companion object {
        private const val TAG = "DES_BULK_EDIT_DIA_FRAG"
        private const val NAME = "DescriptionBulkEditPopup"
        fun newInstance() = DescriptionBulkEditFragment()
    }

    override val tagName = TAG
    override val propertyName = NAME
    override val formType = FormType.TOP_ACTION_NAME
    private var bulkCallbacks: BulkCallbacks? = null
    private var descriptionForm = DescriptionForm()
    private val bulkStore = BulkStore()

    /**
     * bulkCallbacks stays null when the parent does not implement BulkCallbacks, so initWith is
     * then given null. Both fields are set before the base onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        bulkCallbacks = parentFragment as? BulkCallbacks
        descriptionForm = DescriptionForm.initWith(bulkCallbacks?.bulkForm)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.run {
            setToolbarTitle(R.string.lb_description.idToString(context))
        }
    }

    override fun initForm() {
        fieldsMap[R.string.lb_description] =
                FormField.InputField(descriptionForm.descriptionDataInputForm)
    }

    /**
     * Returns false when nothing is sent and true once the save is subscribed. In the second case
     * the button's loading state is cleared later, by the success or the error callback.
     */
    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {

        val missingRequiredFields = descriptionForm.missingRequiredFields()
        // Any nonzero count stops here with an information toast; for example, two empty required
        // fields give 2.
        if (missingRequiredFields != 0) {
            ToastMessageManager.getInstance().showMessage(
                context,
                view,
                ToastMessageBuilderHelper.getInformationMessageBuilder()
                    .setTitle(R.string.txt_missing_fields)
            )
            onTopActionAsyncButtonView?.hideLoading()
            return false
        }

        // Without parent callbacks the select-all flag is treated as false.
        val isAllSelectEnable = bulkCallbacks?.isAllSelectEnable ?: false
        val descriptionParams = descriptionForm.getParams(isAllSelectEnable) ?: return false

        // TRACK and ALBUM have their own save calls, and every other item type, null included,
        // goes to the sound kit save.
        val singleTask = when (descriptionForm.itemType) {
            ItemType.TRACK -> bulkStore.bulkSaveTrack(descriptionParams)
            ItemType.ALBUM -> bulkStore.bulkSaveAlbum(descriptionParams)
            else -> bulkStore.bulkSaveSoundKit(descriptionParams)
        }
        // Callbacks run on the main thread because they show toasts and touch the button and
        // navigation. The subscription is handed to onCreateCompositeDisposable, when that exists.
        singleTask.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                logD(TAG, "Updated Tracks with Success: $result")

                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getSuccessMessageBuilder()
                        .setTitle(R.string.lb_updated_successfully)
                )

                // Pushes true into BulkEditNavDialogFragment's shared onDismissBulkEdit stream
                // before this screen dismisses itself.
                BulkEditNavDialogFragment.onDismissBulkEdit.onNext(true)
                onTopActionAsyncButtonView?.hideLoading()
                navigationCallbacks?.dismissNavFragment()

            }, { error ->
                logE(TAG, "Error: $error")
                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(error.getLocalizedMessage(context))
                )

                // The screen stays open with the entered text, so the user can submit again.
                onTopActionAsyncButtonView?.hideLoading()
            }).let { onCreateCompositeDisposable?.add(it) }

        return true
    }

}
