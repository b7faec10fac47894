/*
 * Shows a form for setting one release date on several tracks at once. onCreate copies the track
 * IDs from the arguments into releaseDateForm, and the date picker writes the chosen date into the
 * same object through updateDate. When the top action is pressed, the form is validated, turned
 * into a bulk request and sent. On success the screen dismisses itself and emits the track IDs and
 * the result on the shared onReleaseDatesUpdated subject. On failure it shows an error toast and
 * stops the button's loading state.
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
import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.forms.dateselectors.models.DateTypePresentation
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.LabelData
import com.galvoto.studio.tracks.api.TracksOldRequests
import com.galvoto.studio.tracks.models.bulk.ReleaseDateForm
import com.galvoto.translations.R.string.lb_release_date
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.decorations.CustomSpaceItemDecoration

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Date

class ReleaseDateBulkEditFragment : FormFragment() {

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val formType: FormType
        get() = FormType.TOP_ACTION_NAME

    /**
     * Shared by the picker callback (updateDate) and the submit path (onTopActionPressed); it
     * holds the track IDs and the selected date.
     */
    var releaseDateForm = ReleaseDateForm()

    /**
     * A new list is built on every access; both decorations apply only to SectionHolder.ViewHolder
     * rows.
     */
    override val decorations: List<RecyclerView.ItemDecoration>? get() {
        return listOf(CustomItemSingleLineDecoration(
            context,
            listOf(SectionHolder.ViewHolder::class),
            R.dimen.discountItemSectionBottomMargin.idToDimen(context),
            false
        ), CustomSpaceItemDecoration(
            listOf(SectionHolder.ViewHolder::class),
            R.dimen.defaultFormSectionTopMargin.idToDimen(context),
            R.dimen.discountItemSectionBottomMargin.idToDimen(context)
        ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the arguments or the key are missing, trackIDs becomes an empty list. It is assigned
        // before the base onCreate runs, so the IDs are already set during base setup.
        releaseDateForm.trackIDs = arguments?.getIntegerArrayList("TRACK_LIST_KEY")?.toList() ?: listOf()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(lb_release_date.idToString(context))
    }


    override fun initForm() {
        // The section fields use the plain keys 0 and 1, while the picker is keyed by the
        // lb_release_date resource id, which is also the id that updateDate checks.
        fieldsMap[0] = FormField.SectionField(0)


        // The picker starts at the stored date, or at the current time when none is set. minDate
        // is Date(1), one millisecond after the epoch.
        fieldsMap[lb_release_date] = FormField.DatePickerField(
            DataDatePickerForm(
                lb_release_date,
                title = LabelData(lb_release_date),
                dataDateSelectorForm = DataDateSelectorForm(lb_release_date, currentDate = releaseDateForm.releaseDate ?: Date(), minDate = Date(1), dateTypePresentation = DateTypePresentation.BOTH)
            ),
            onClick = ::updateDate,
            fragmentManager = parentFragmentManager
        )


        fieldsMap[1] = FormField.SectionField(1)


    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        // Any non-zero count of missing fields aborts the submit. Loading is hidden here because
        // the method returns false without starting a request.
        if (releaseDateForm.missingRequiredFields() != 0) {
            ToastMessageManager.getInstance().showMessage(
                context, view,
                ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(com.galvoto.translations.R.string.txt_missing_fields)
            )
            onTopActionAsyncButtonView?.hideLoading()
            return false
        }


        // A null request skips the network call, and the method falls through to return false.
        releaseDateForm.getBulkReleaseDateRequest()?.let {
            TracksOldRequests.BulkParams.build {
                bulkReleaseDateUpdateRequest = it
            }.let { params ->
                val disposable = TracksOldRequests.bulkUpdateReleaseDate(params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Log.d(TAG, "Updated Tracks with Success: $it")
                        onTopActionAsyncButtonView?.hideLoading()
                        navigationCallbacks?.dismissNavFragment()
                        // Emits after the dismiss call; the second element is the Boolean value
                        // delivered by the update call.
                        onReleaseDatesUpdated.onNext(Pair(releaseDateForm.trackIDs, it))
                        ToastMessageManager.getInstance().showMessage(
                            context, view,
                            ToastMessageBuilderHelper.getSuccessMessageBuilder().setTitle(com.galvoto.translations.R.string.lb_updated_successfully)
                        )
                    }, {
                        Log.e(TAG, "Error: $it")
                        ToastMessageManager
                            .getInstance()
                            .showMessage(
                                context,
                                view,
                                ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context))
                            )
                        onTopActionAsyncButtonView?.hideLoading()

                    })
                // Ties the subscription to the view's composite disposable, so clearing that
                // composite cancels a pending request.
                onCreateViewCompositeDisposable?.add(disposable)
            }
            // Returns true as soon as the request is started; the outcome is reported only through
            // the subscribe callbacks.
            return true
        }
        return false
    }

    fun updateDate(dataDatePickerForm: DataDatePickerForm) {
        // Updates from any picker with a different id are ignored.
        if (dataDatePickerForm.id == lb_release_date)
            releaseDateForm.releaseDate = dataDatePickerForm.dataDateSelectorForm.currentDate
    }

    companion object {
        private const val TAG = "REL_BULK_EDIT_DIA_FRAG"

        private const val NAME = "ReleaseDateBulkEditPopup"

        /**
         * The bundle is attached unchanged; onCreate reads the "TRACK_LIST_KEY" integer list from
         * it.
         */
        fun newInstance(bundle: Bundle?): ReleaseDateBulkEditFragment {
            return ReleaseDateBulkEditFragment().apply {
                arguments = bundle
            }
        }

        /**
         * The subject lives in the companion, so it is shared by every instance. Being a
         * PublishSubject, it only reaches subscribers already attached when a value is emitted.
         */
        val onReleaseDatesUpdated: PublishSubject<Pair<List<Int>, Boolean>> = PublishSubject.create()
    }

}
