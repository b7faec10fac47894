/*
 * Shows a form where the user chooses whether the selected tracks are added to or removed from
 * voloco sharing, then sends one bulk request for them. onCreate takes the BulkCallbacks from the
 * parent fragment and seeds volocoForm from its bulk form, and initForm turns the form's radio
 * options into fields. The primary button runs onUpdateClicked, which checks required fields, asks
 * for confirmation on removal, and then calls handleUpdate. On success the item ids and the
 * add/remove flag are published on onVolocoUpdated, and the fragment is dismissed.
 */
package com.galvoto.content.bulk.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.bulk.interfaces.BulkCallbacks
import com.galvoto.content.bulk.models.VolocoForm
import com.galvoto.content.bulk.models.VolocoSetting
import com.galvoto.content.bulk.store.BulkStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.updateRadioGroupForm
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logE
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.Section
import com.galvoto.studioapi.bulk.BulkRequestsApollo
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.Pair

class VolocoBulkEditFragment : FormFragment() {

    /**
     * Null when the parent fragment does not implement BulkCallbacks; every use is a safe call, so
     * the selection count and select-all flag fall back to defaults.
     */
    private var bulkCallbacks: BulkCallbacks? = null
    private var volocoForm: VolocoForm = VolocoForm()
    private val bulkStore = BulkStore()

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayout: Layouts = Layouts.BUTTONS

    companion object {
        fun newInstance() = VolocoBulkEditFragment()

        /**
         * Shared by all instances; each successful update emits the item ids sent in the request
         * paired with true for an add or false for a removal, and only current subscribers receive
         * it.
         */
        val onVolocoUpdated = PublishSubject.create<Pair<List<String?>, Boolean>>()

        private const val TAG = "VOL_BULK_EDIT_DIA_FRAG"
        private const val NAME = "VolocoBulkEditPopup"
        const val VOLOCO_CALLBACK_ID = "VOLOCO_CALLBACK_ID"
    }

    /* Android life cycles start */

    override fun onCreate(savedInstanceState: Bundle?) {

        // Gets the callbacks and form object
        bulkCallbacks = parentFragment as? BulkCallbacks
        // Runs before super.onCreate, so volocoForm already holds the parent's data when the
        // superclass's onCreate runs.
        volocoForm = VolocoForm.initWith(bulkCallbacks?.bulkForm)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        fragmentButtonsView?.apply {
            this.visibility = View.VISIBLE

            // With 3 items selected this yields the localized update label followed by " (3)".
            val textBtnMessage = "%s (%s)".format(
                R.string.lb_update.idToString(context),
                bulkCallbacks?.totalItemsSelected
            )

            this.setPrimaryButton(textBtnMessage, true) {
                onUpdateClicked(it)
            }

            this.setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            this.setSecondaryButtonVisibility(false)
        }

        navigationCallbacks?.setToolbarTitle(R.string.lb_voloco_sharing.idToString(context))
    }

    /* Android life cycles end */

    /* Form Business Logic start */

    override fun initForm() {

        with(fieldsMap) {
            // The caption is keyed by its own string resource id and is put into fieldsMap ahead
            // of the option fields.
            val toolbarState = FormField.SectionCaptionField(
                R.string.txt_select_option_voloco_apply,
                Section(LabelData(R.string.txt_select_option_voloco_apply), false)
            )

            put(R.string.txt_select_option_voloco_apply, toolbarState)

            // Each radio option becomes an option box keyed by its id, and a selection goes
            // through onVolocoChanged so the group's state changes with it.
            for(field in volocoForm.volocoDataRadioGroupForm.options){
                put(field.id, FormField.OptionBoxField(field, { selectedID ->
                    onVolocoChanged(selectedID)
                }))
            }
        }
    }

    /* Form Business Logic end */

    /* Logic section start */

    private fun getVolocoParams(): BulkRequestsApollo.Params = BulkRequestsApollo.Params.build {
        itemIds = volocoForm.ids
        // Without callbacks the request is sent with select-all off.
        this.isSelectAllEnable = bulkCallbacks?.isAllSelectEnable ?: false
        filters = volocoForm.filters
        callbackId = VOLOCO_CALLBACK_ID
    }

    /* Logic section end */

    /* Callbacks business logic start */

    internal fun onUpdateClicked(view: LoadingButtonView?): Boolean {
        // Any nonzero count of missing fields stops here with an information toast and a false
        // result, before any loading is shown.
        if (volocoForm.missingRequiredFields() != 0) {
            val bMsg = ToastMessageBuilderHelper.informationMessageBuilder
                .setTitle(R.string.txt_missing_fields)

            ToastMessageManager.getInstance().showMessage(context, getView(), bMsg)
            return false
        }

        // A removal sends nothing until the dialog's remove button is tapped, and cancelling
        // leaves the form open; true is still returned at the end.
        if (volocoForm.volocoDataRadioGroupForm.getSelected() == VolocoSetting.REMOVE_VOLOCO) {

            // quantityFormatter picks the singular or plural resource from the selected count, and
            // the plural text is used when there is no count.
            val title = bulkCallbacks?.totalItemsSelected?.quantityFormatter(context,
                    R.string.lb_remove_track_from_voloco,
                    R.string.lb_remove_tracks_from_voloco)
                ?: R.string.lb_remove_tracks_from_voloco.idToString(context)

            val message = bulkCallbacks?.totalItemsSelected?.quantityFormatter(context,
                    R.string.txt_remove_track_selected_from_voloco,
                    R.string.txt_remove_tracks_selected_from_voloco)
                ?: R.string.txt_remove_tracks_selected_from_voloco.idToString(context)


            MaterialAlertDialogBuilderHelper.showDefaultDeleteDialog(context,
                title,
                message,
                R.string.lb_remove.idToString(context),
                R.string.lb_cancel.idToString(context),
                { _, _ -> handleUpdate(view) }
            )
        } else {
            handleUpdate(view)
        }

        return true
    }

    private fun handleUpdate(view: LoadingButtonView?) {

        val params: BulkRequestsApollo.Params = getVolocoParams()

        // Any selection other than ADD_VOLOCO, REMOVE_VOLOCO included, takes the remove request.
        val isToAdd = volocoForm.volocoDataRadioGroupForm.getSelected() == VolocoSetting.ADD_VOLOCO

        // Loading starts before the request, and both the success and the error handler hide it
        // again.
        view?.showLoading()

        val updategApi = if (isToAdd) {
            bulkStore.bulkAddTracksToVoloco(params)
        } else {
            bulkStore.bulkRemoveTracksToVoloco(params)
        }

        // Results are observed on the main thread because both handlers show toasts and change
        // views.
        val disposableId = updategApi.observeOn(AndroidSchedulers.mainThread()).subscribe(
            { success ->
                logD(TAG, "Updated Tracks with Success: $success")

                ToastMessageManager.getInstance().showMessage(context,
                    activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.successMessageBuilder.setTitle(
                        R.string.lb_voloco_sharing_settings_updated))

                view?.hideLoading()

                // Emits before dismissing, with the ids taken from the same params that were sent.
                onVolocoUpdated.onNext(Pair(params.itemIds, isToAdd))

                navigationCallbacks?.dismissNavFragment()
            }, { error ->
                logE(TAG, "Error: $error")
                ToastMessageManager.getInstance().showMessage(
                    context,
                    getView(),
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                        error.getLocalizedMessage(context))
                )

                view?.hideLoading()
            }
        )

        // Adding the subscription to onCreateCompositeDisposable ties it to that disposable; when
        // it is null the subscription is not kept.
        onCreateCompositeDisposable?.add(disposableId)
    }

    internal fun onVolocoChanged(selectedID: Int) {
        // Passing the adapter lets the shown option rows refresh to the new selection.
        fieldsMap.updateRadioGroupForm(adapter, volocoForm.volocoDataRadioGroupForm, selectedID)
    }

    /* Callbacks business logic end */
}
