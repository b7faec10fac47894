/*
 * Shows a form where the user picks one option for a batch of track ids and then sends a bulk add
 * or remove request for those tracks. The ids come from the fragment arguments in onCreate, and
 * initForm turns the form's radio options into fields whose clicks update the selection. The
 * primary button checks required fields, asks for confirmation when removal is selected, and then
 * calls handleUpdate. handleUpdate builds the request parameters, calls BulkStore, and on success
 * publishes the ids and direction through onBulkVolocoUpdated before closing the screen.
 * volocoFormOld holds both the ids and the current selection for all of these steps.
 */
package com.galvoto.studio.tracks.dialogs.bulk

import android.os.Bundle
import android.util.Log
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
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
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.Section
import com.galvoto.studio.tracks.models.bulk.VolocoFormOld
import com.galvoto.studioapi.bulk.BulkRequestsApollo
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class VolocoBulkEditFragmentOld : FormFragment() {
    private var volocoFormOld: VolocoFormOld = VolocoFormOld()

    override val tagName: String
        get() = VolocoBulkEditFragmentOld.TAG

    override val propertyName: String
        get() = VolocoBulkEditFragmentOld.NAME

    override val mainLayout: Layouts
        get() = Layouts.BUTTONS

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing bundle or key gives an empty list, so the button title then shows a count of
        // 0. The ids are set before super.onCreate so they are in place before the base class runs
        // its own setup.
        volocoFormOld.trackIDs = arguments?.getIntegerArrayList("TRACK_LIST_KEY")?.toList() ?: listOf()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentButtonsView?.apply {
            visibility = View.VISIBLE
            // Joins the translated update label with the number of selected tracks; for 3 tracks
            // this gives "<label> (3)".
            val title = String.format("%s (%s)", idToString(com.galvoto.translations.R.string.lb_update, context), volocoFormOld.trackIDs.size)
            setPrimaryButton(title, true) {
                onUpdateAction(it)
            }
            setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            setSecondaryButtonVisibility(false)
        }
        navigationCallbacks?.setToolbarTitle(idToString(com.galvoto.translations.R.string.lb_voloco_sharing, context))
    }

    override fun initForm() {
        fieldsMap[com.galvoto.translations.R.string.txt_select_option_voloco_apply] = FormField.SectionCaptionField(
            com.galvoto.translations.R.string.txt_select_option_voloco_apply,
            Section(LabelData(com.galvoto.translations.R.string.txt_select_option_voloco_apply), false),
        )

        // Each radio option is keyed in fieldsMap by its own id, and every option shares
        // onVolocoChanged as its click handler.
        volocoFormOld.volocoDataRadioGroupForm.options.forEach {
            fieldsMap[it.id] = FormField.OptionBoxField(
                it,
                this::onVolocoChanged,
            )
        }
    }

    private fun onVolocoChanged(selectedID: Int) {
        // Passes the clicked id to updateRadioGroupForm together with the adapter, so the
        // selection in the form and the displayed fields change together.
        fieldsMap.updateRadioGroupForm(adapter, volocoFormOld.volocoDataRadioGroupForm, selectedID)
    }

    private fun onUpdateAction(loadingButton: LoadingButtonView): Boolean {
        val missingField = volocoFormOld.missingRequiredFields()

        // Any non-zero result from missingRequiredFields counts as missing input; the method shows
        // an error toast and returns false without sending a request.
        if (missingField != 0) {
            ToastMessageManager.getInstance().showMessage(context, view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(com.galvoto.translations.R.string.txt_missing_fields))

            return false
        }

        // Only the REMOVE_VOLOCO choice shows a delete dialog first, and the request starts only
        // from its positive button. Every other choice calls handleUpdate immediately.
        if (this.volocoFormOld.volocoDataRadioGroupForm.getSelected() == VolocoSetting.REMOVE_VOLOCO) {
            MaterialAlertDialogBuilderHelper.showDefaultDeleteDialog(
                context,
                this.title(),
                this.message(),
                idToString(com.galvoto.translations.R.string.lb_remove, context),
                idToString(com.galvoto.translations.R.string.lb_cancel, context),
                { _, _ ->
                    this.handleUpdate(loadingButton)
                },
            )
        } else this.handleUpdate(loadingButton)

        // Returns true as soon as the request is started or the dialog is shown, not when the
        // request finishes.
        return true
    }

    /**
     * Passes the track count to quantityFormatter along with the single-track and multi-track
     * removal strings.
     */
    private fun message(): String = quantityFormatter(
        volocoFormOld.trackIDs.size,
        context,
        com.galvoto.translations.R.string.txt_remove_track_selected_from_voloco,
        com.galvoto.translations.R.string.txt_remove_tracks_selected_from_voloco,
    )

    private fun title(): String = quantityFormatter(
        volocoFormOld.trackIDs.size,
        context,
        com.galvoto.translations.R.string.lb_remove_track_from_voloco,
        com.galvoto.translations.R.string.lb_remove_tracks_from_voloco,
    )

    private fun getVolocoParams(): BulkRequestsApollo.Params =
        BulkRequestsApollo.Params.build {
            // Track ids are sent with the "TK" item prefix
            itemIds = this@VolocoBulkEditFragmentOld.volocoFormOld.trackIDs.map { "TK$it" }
            // With select-all off, the request covers only the listed ids. For example, trackIDs
            // [12, 40] become ["TK12", "TK40"].
            isSelectAllEnable = false
            callbackId = VOLOCO_CALLBACK_ID_V2
        }

    private fun handleUpdate(loadingButtonView: LoadingButtonView?) {
        val volocoParams = this.getVolocoParams()

        loadingButtonView?.showLoading()

        // Any selection other than ADD_VOLOCO, including no selection, leads to the remove call.
        val isToAdd = this.volocoFormOld.volocoDataRadioGroupForm.getSelected() == VolocoSetting.ADD_VOLOCO

        val disposable = if (isToAdd) {
            BulkStore().bulkAddTracksToVoloco(volocoParams)
        } else {
            BulkStore().bulkRemoveTracksToVoloco(this.getVolocoParams())
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(
            { aBoolean: Boolean? ->
                Log.d(TAG, "Updated Tracks with Success: " + aBoolean!!)

                // The pair is sent before the screen is dismissed. Because the subject is a
                // PublishSubject, only observers that are already subscribed receive it.
                onBulkVolocoUpdated.onNext(Pair(volocoFormOld.trackIDs, isToAdd))

                loadingButtonView?.hideLoading()

                navigationCallbacks?.dismissNavFragment()

                // The success toast is attached to the activity's coordinator layout because the
                // fragment has been dismissed on the line above. The error toast stays on the
                // fragment's own view.
                ToastMessageManager.getInstance().showMessage(
                    context,
                    activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.getSuccessMessageBuilder().setTitle(com.galvoto.translations.R.string.lb_voloco_sharing_settings_updated),
                )
            },
        ) { throwable: Throwable ->
            Log.e(TAG, "Error: " + throwable)

            ToastMessageManager.getInstance().showMessage(
                context,
                view,
                ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(throwable.getLocalizedMessage(context)),
            )

            // On failure the screen stays open and the button is usable again, so the user can
            // retry.
            loadingButtonView?.hideLoading()
        }

        // The subscription is added to the fragment's view-scoped composite, so disposing that
        // composite stops these callbacks.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    companion object {
        private const val TAG = "VOL_BULK_EDIT_DIA_FRAG"
        private const val NAME = "VolocoBulkEditPopup"
        const val VOLOCO_CALLBACK_ID_V2: String = "VOLOCO_CALLBACK_ID_V2"

        /**
         * The subject lives in the companion object, so every instance emits on it and a listener
         * needs no reference to any fragment.
         */
        val onBulkVolocoUpdated: PublishSubject<Pair<List<Int>, Boolean>> = PublishSubject.create<Pair<List<Int>, Boolean>>()

        /**
         * The bundle should carry an integer ArrayList under "TRACK_LIST_KEY"; otherwise the form
         * works on no tracks.
         */
        fun newInstance(bundle: Bundle?): VolocoBulkEditFragmentOld {
            val fragment = VolocoBulkEditFragmentOld()
            fragment.arguments = bundle
            return fragment
        }
    }
}
