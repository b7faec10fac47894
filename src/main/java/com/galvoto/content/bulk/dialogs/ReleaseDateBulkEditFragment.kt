/*
 * Sets one release date on several selected tracks, albums or sound kits through the bulk-edit
 * flow. onCreate copies the parent's bulk form into a ReleaseDateForm, which backs a single
 * date-picker field. The top action validates it and picks the BulkStore save call from the form's
 * item type. On success it broadcasts the affected ids and chosen date on onReleaseDateUpdated
 * before closing the flow.
 */
package com.galvoto.content.bulk.dialogs

import android.os.Bundle
import android.view.View

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.bulk.BulkEditNavDialogFragment
import com.galvoto.content.bulk.interfaces.BulkCallbacks
import com.galvoto.content.bulk.models.ReleaseDateForm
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
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Date

class ReleaseDateBulkEditFragment : FormFragment() {

    companion object {
        private const val TAG = "DATE_BULK_EDIT_DIA_FRAG"
        private const val NAME = "ReleaseDateBulkEditPopup"

        /**
         * Carries the edited ids with the new date, which may be null. As a PublishSubject it
         * delivers only to observers that are subscribed when the save succeeds.
         */
        val onReleaseDateUpdated: PublishSubject<Pair<List<String>, Date?>> = PublishSubject.create()

        fun newInstance(): ReleaseDateBulkEditFragment {
            return ReleaseDateBulkEditFragment()
        }
    }

    private var bulkCallbacks: BulkCallbacks? = null
    private var releaseDateForm: ReleaseDateForm = ReleaseDateForm()
    private val bulkStore: BulkStore = BulkStore()

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME
    override val formType: FormType
        get() = FormType.TOP_ACTION_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        bulkCallbacks = parentFragment as? BulkCallbacks
        // Built before super.onCreate, so the form already reflects the parent's bulk form when
        // the base class's onCreate runs. A parent lacking BulkCallbacks gives initWith null.
        releaseDateForm = ReleaseDateForm.initWith(bulkCallbacks?.bulkForm)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_release_date.idToString(context))
    }

    override fun initForm() {
        // The picker is handed parentFragmentManager rather than this fragment's own child
        // manager.
        fieldsMap[R.string.lb_release_date] = FormField.DatePickerField(releaseDateForm.releaseDateDataPickerForm, fragmentManager = parentFragmentManager)
    }

    override fun onTopActionPressed(asyncButton: TextAsyncButtonView?): Boolean {
        // A nonzero count, such as 2 empty required fields, stops the spinner and returns false
        // before any request.
        if (releaseDateForm.missingRequiredFields() != 0) {
            ToastMessageManager.instance.showMessage(
                context = context,
                view = view,
                messageBuilder = ToastMessageBuilderHelper.informationMessageBuilder.setTitle(R.string.txt_missing_fields)
            )
            asyncButton?.hideLoading()
            return false
        }
        val isAllSelectEnable = bulkCallbacks?.isAllSelectEnable == true
        // Null params mean no request and a false return, while true means a save is in flight.
        releaseDateForm.getReleaseDateParams(isAllSelectEnable)?.let { updateParams ->
            val saveSingle = when (releaseDateForm.itemType) {
                ItemType.TRACK -> bulkStore.bulkSaveTrack(updateParams)
                ItemType.ALBUM -> bulkStore.bulkSaveAlbum(updateParams)
                else -> bulkStore.bulkSaveSoundKit(updateParams)
            }
            val disposable = saveSingle.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        TAG.logD("Updated Tracks with Success: $response")
                        // The date is read from the picker form when the response arrives, not
                        // when the button was pressed, and it is sent before the toast and
                        // dismissal.
                        onReleaseDateUpdated.onNext(
                            Pair(
                                releaseDateForm.ids,
                                releaseDateForm.releaseDateDataPickerForm.dataDateSelectorForm.currentDate
                            )
                        )
                        ToastMessageManager.instance.showMessage(
                            context = context,
                            view = view,
                            messageBuilder = ToastMessageBuilderHelper.successMessageBuilder.setTitle(R.string.lb_updated_successfully)
                        )
                        asyncButton?.hideLoading()
                        BulkEditNavDialogFragment.onDismissBulkEdit.onNext(true)
                        navigationCallbacks?.dismissNavFragment()
                    },
                    { error: Throwable ->
                        TAG.logE("Error: $error")
                        // Failure leaves the screen open and emits nothing on onReleaseDateUpdated
                        // or the dismiss stream.
                        ToastMessageManager.instance.showMessage(
                            context = context,
                            view = view,
                            messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(context))
                        )
                        asyncButton?.hideLoading()
                    }
                )
            onCreateCompositeDisposable?.add(disposable)
            return true
        }
        return false
    }
}
