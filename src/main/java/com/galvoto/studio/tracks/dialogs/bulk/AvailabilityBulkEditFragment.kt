/*
 * Presents a one-section form that switches a set of tracks between for sale and not for sale, and
 * sends that choice to the server as a single bulk request. Track IDs arrive in the fragment
 * arguments and are copied into availabilityForm in onCreate. initForm wires a group whose
 * selection callback writes isForSale back into that same form object. When the top action is
 * pressed, the form is checked, turned into a bulk availability request and submitted. The result
 * is reported by toast, and a successful update closes the surrounding navigation dialog.
 */
package com.galvoto.studio.tracks.dialogs.bulk

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.R as GlobalR
import com.galvoto.studio.common.forms.AvailabilityGroupForm
import com.galvoto.studio.tracks.api.TracksOldRequests
import com.galvoto.studio.tracks.models.bulk.AvailabilityForm
import com.galvoto.translations.R
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.decorations.CustomSpaceItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class AvailabilityBulkEditFragment : FormFragment() {

    /**
     * Holds all the state for the screen: the track IDs from the arguments and the isForSale flag
     * the group callback updates. It also builds the request body on submit.
     */
    private var availabilityForm = AvailabilityForm()

    override val formType = FormType.TOP_ACTION_NAME
    override val tagName = TAG
    override val propertyName = NAME

    /**
     * Rebuilt on every read. Both decorations apply only to SectionHolder.ViewHolder rows: one
     * draws a single line using the section bottom margin, the other adds top and bottom spacing.
     */
    override val decorations: List<RecyclerView.ItemDecoration>?
        get() = listOf(
                CustomItemSingleLineDecoration(
                        context,
                        listOf(SectionHolder.ViewHolder::class),
                        GlobalR.dimen.discountItemSectionBottomMargin.idToDimen(context),
                        false
                ),
                CustomSpaceItemDecoration(
                        listOf(SectionHolder.ViewHolder::class),
                        GlobalR.dimen.defaultFormSectionTopMargin.idToDimen(context),
                        GlobalR.dimen.discountItemSectionBottomMargin.idToDimen(context)
                )
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the IDs are already on the form when base setup runs. A
        // missing arguments bundle or key leaves an empty list rather than null.
        availabilityForm.trackIDs = arguments?.getIntegerArrayList(BulkEditNavDialogFragmentOld.KEY_TRACK_LIST)?.toList() ?: listOf()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_track_availability.idToString(context))
    }

    override fun initForm() {
        // The group title follows the form's current flag, so the string shown matches whatever
        // isForSale holds when the form is built.
        val titleRes = if (availabilityForm.isForSale) {
            R.string.lb_tracks_for_sale
        } else {
            R.string.lb_tracks_not_for_sale
        }
        // The callback receives the selected string resource. Any selection other than
        // lb_tracks_for_sale sets isForSale to false.
        AvailabilityGroupForm(adapter!!, fieldsMap, fieldsMap, titleRes) { selectedRes ->
            availabilityForm.isForSale = selectedRes == R.string.lb_tracks_for_sale
        }
        // Registers a section entry under key 0 in fieldsMap, after the group form has already
        // been given the same map.
        fieldsMap[0] = FormField.SectionField(0)
    }

    override fun onTopActionPressed(btn: TextAsyncButtonView?): Boolean {
        // A result of 0 means no required field is missing; any other value blocks submission.
        val errorRes = availabilityForm.missingRequiredFields()
        if (errorRes != 0) {
            ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(R.string.txt_missing_fields)
            )
            btn?.hideLoading()
            // Returning false after clearing the loading state keeps the user on the form to
            // correct it.
            return false
        } else {
            val params = TracksOldRequests.BulkParams.build {
                this.bulkAvailabilityUpdateRequest = availabilityForm.getBulkAvailabilityRequest()
            }
            // Callbacks run on the main thread because they touch views, toasts and navigation. If
            // the composite is null, the request still runs but is not tracked for disposal.
            onCreateViewCompositeDisposable?.add(TracksOldRequests.bulkUpdateAvailability(params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Log.d(TAG, "Updated Tracks with Success: $it")
                        btn?.hideLoading()
                        ToastMessageManager.getInstance().showMessage(
                                context,
                                view,
                                ToastMessageBuilderHelper.successMessageBuilder.setTitle(R.string.lb_updated_successfully)
                        )
                        btn?.hideLoading()
                        navigationCallbacks?.dismissNavFragment()
                    }, {
                        Log.e(TAG, "Error: $it")
                        ToastMessageManager.getInstance().showMessage(
                                context,
                                view,
                                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                        )
                        btn?.hideLoading()
                    }))
        }

        // True is returned as soon as the request starts; success and failure are handled later in
        // the subscriber.
        return true
    }


    companion object {
        private const val TAG = "AVA_BULK_EDIT_DIA_FRAG"
        private const val NAME = "AvailabilityBulkEditPopup"

        /**
         * The bundle is stored unchanged, so it must carry KEY_TRACK_LIST for onCreate to find any
         * tracks.
         */
        fun newInstance(bundle: Bundle?) =
                AvailabilityBulkEditFragment().apply {
                    arguments = bundle
                }
    }
}
