/*
 * Edits the mood of several selected items at once inside a bulk-edit navigation flow. The form
 * state is copied from the parent's bulk form in onCreate and shown as one multi-select field.
 * That field is updated when the options sheet reports a choice through its shared
 * onOptionsSelected stream. Pressing the top action validates the form, builds update params and
 * sends them through BulkStore.bulkSaveTrack. Success notifies
 * BulkEditNavDialogFragment.onDismissBulkEdit and closes the flow, while failure shows the error
 * and keeps the screen open.
 */
package com.galvoto.content.bulk.dialogs

import android.os.Bundle
import android.view.View

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.bulk.BulkEditNavDialogFragment
import com.galvoto.content.bulk.interfaces.BulkCallbacks
import com.galvoto.content.bulk.models.MoodForm
import com.galvoto.content.bulk.store.BulkStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logE
import com.galvoto.models.Selectable
import com.galvoto.models.content.Mood
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.translations.R

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MoodBulkEditFragment : FormFragment() {
    companion object {
        private const val TAG = "MOO_BULK_EDIT_DIA_FRAG"
        private const val NAME = "MoodBulkEditPopup"

        fun newInstance(): MoodBulkEditFragment {
            return MoodBulkEditFragment()
        }
    }

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME
    override val formType: FormType
        get() = FormType.TOP_ACTION_NAME

    private var bulkCallbacks: BulkCallbacks? = null
    private var moodForm: MoodForm = MoodForm()
    private val bulkStore: BulkStore = BulkStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        // A parent that does not implement BulkCallbacks leaves this null, so initWith receives
        // null and isAllSelectEnable later reads as false.
        bulkCallbacks = parentFragment as? BulkCallbacks
        moodForm = MoodForm.initWith(bulkCallbacks?.bulkForm)
        // Called after the form is built, so moodForm already holds the parent's data when the
        // base class's onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_mood.idToString(context))
        // Subscribes once per view and keeps the subscription in the view-scoped disposable
        // container, while save requests go into the onCreate-scoped one.
        addSelectorObservable()
    }

    override fun initForm() {
        // The field is keyed by R.string.lb_moods, the same id the sheet echoes back and
        // addSelectorObservable matches to find this field.
        fieldsMap[R.string.lb_moods] = FormField.SelectBoxField(context, moodForm.moodsDataSelectForm,::onSelectMoodsTapped)
    }

    override fun onTopActionPressed(asyncButton: TextAsyncButtonView?): Boolean {
        // Any nonzero count, for example 1 unfilled required field, shows a missing-fields toast,
        // stops the button spinner and returns false without a request.
        if (moodForm.missingRequiredFields() != 0) {
            ToastMessageManager.instance.showMessage(
                context = context,
                view = view,
                messageBuilder = ToastMessageBuilderHelper.informationMessageBuilder.setTitle(R.string.txt_missing_fields)
            )
            asyncButton?.hideLoading()
            return false
        }
        val isAllSelectEnable = bulkCallbacks?.isAllSelectEnable == true
        // A null params result skips the request and falls through to return false, so true is
        // returned only when a save was started.
        moodForm.getMoodsParams(isAllSelectEnable)?.let { updateParams ->
            val disposable = bulkStore.bulkSaveTrack(updateParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        TAG.logD("Updated Tracks with Success: $response")
                        ToastMessageManager.instance.showMessage(
                            context = context,
                            view = view,
                            messageBuilder = ToastMessageBuilderHelper.successMessageBuilder.setTitle(R.string.lb_updated_successfully)
                        )
                        asyncButton?.hideLoading()
                        // The error branch does neither of these two steps, so on failure the
                        // screen stays open for another attempt.
                        BulkEditNavDialogFragment.onDismissBulkEdit.onNext(true)
                        navigationCallbacks?.dismissNavFragment()
                    },
                    { error: Throwable ->
                        TAG.logE("Error: $error")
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

    private fun onSelectMoodsTapped(selectedIndexes: List<Int>, options: List<Selectable<Mood>>) {
        // Opens a multi-select sheet capped at 5 choices and preselected with the current indexes,
        // and its id lets the shared result stream be routed back to this field.
        mainCallbacks?.showBottomSheet(
            SelectBoxOptionsSheetFragment.newInstance(
                titleRes = R.string.lb_moods,
                id = R.string.lb_moods,
                values = options,
                selectedPositions = selectedIndexes,
                isSingleSelection = false,
                numberMaxOfSelections = 5
            )
        )
    }

    private fun addSelectorObservable() {
        val selectBoxSubscription = SelectBoxOptionsSheetFragment.onOptionsSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Each emission is a pair of field id and chosen indexes. Only the moods id
                // updates the form, but the adapter is notified for whatever id arrived.
                val groupNameId = it.first
                val selectedIndexes = it.second
                when (groupNameId) {
                    R.string.lb_moods -> moodForm.moodsDataSelectForm.selectedIndexes = selectedIndexes.toMutableList()
                }
                fieldsMap.notifyFieldHolder((adapter as FlexibleAdapter<IFlexible<*>>), groupNameId)
            }
        onCreateViewCompositeDisposable?.add(selectBoxSubscription)
    }
}
