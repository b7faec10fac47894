/*
 * Shows a one-field form that sets the same description on several tracks and sends it as a single
 * bulk update. onCreate loads the track IDs from the arguments into a DescriptionForm, and
 * initForm builds the rows around that form. Each text change copies the text back into the form
 * through onDescriptionChanged. The top action checks the form and posts the request. The
 * DescriptionForm is the only state these steps share, and the toolbar title is set once the view
 * exists.
 */
package com.galvoto.studio.tracks.dialogs.bulk

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.LabelData
import com.galvoto.studio.tracks.api.TracksOldRequests
import com.galvoto.studio.tracks.models.bulk.DescriptionForm
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.decorations.CustomSpaceItemDecoration

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@Deprecated("Remove after Track Refactor")
class DescriptionBulkEditFragmentOld : FormFragment() {

    companion object {
        private const val TAG = "DES_BULK_EDIT_DIA_FRAG"
        private const val NAME = "DescriptionBulkEditPopup"

        fun newInstance(args: Bundle?) = DescriptionBulkEditFragmentOld().apply { arguments = args }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val formType: FormFragment.FormType = FormFragment.FormType.TOP_ACTION_NAME

    /**
     * Computed on each read, so every access builds new decoration objects. Both apply only to
     * SectionHolder.ViewHolder rows: the first adds a bottom space, and the second adds a top
     * space and a bottom space.
     */
    override val decorations: List<RecyclerView.ItemDecoration>? get() {
        return listOf(
            CustomItemSingleLineDecoration(
                context = context,
                holders = listOf(SectionHolder.ViewHolder::class),
                bottomSpace = R.dimen.discountItemSectionBottomMargin.idToDimen(context),
                false
            ),
            CustomSpaceItemDecoration(
                holders = listOf(SectionHolder.ViewHolder::class),
                topSpace = R.dimen.defaultFormSectionTopMargin.idToDimen(context),
                bottomSpace = R.dimen.discountItemSectionBottomMargin.idToDimen(context)
            )
        )
    }

    /**
     * Holds the track IDs and the description typed so far. initForm reads it for the starting
     * value, and onTopActionPressed reads it to build the request.
     */
    private var descriptionForm = DescriptionForm()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Filled before super.onCreate. A null arguments bundle or an absent list gives an empty
        // list.
        descriptionForm.trackIDs = arguments?.getIntegerArrayList("TRACK_LIST_KEY")?.toList() ?: emptyList()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after super.onViewCreated, so it runs once the base class has finished its own view
        // setup.
        navigationCallbacks?.setToolbarTitle(com.galvoto.translations.R.string.lb_description.idToString(context))
    }

    override fun initForm() {
        // Rows in fieldsMap use keys 0 and 1 for the two section rows. The input row uses its own
        // string resource ID as its key, and the same ID is its DataInputForm id.
        fieldsMap[0] = FormField.SectionField(0)

        fieldsMap[com.galvoto.translations.R.string.lb_description] = FormField.InputField(
            dataInputForm = DataInputForm(
                id = com.galvoto.translations.R.string.lb_description,
                dataInputEditForm = DataInputEditForm(
                    value = descriptionForm.description ?: "",
                    hint = LabelData(com.galvoto.translations.R.string.ph_type),
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                    imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION,
                    numOfLines = 10,
                    minHeight = com.galvoto.studio.R.dimen.three_line_box_height
                ),
                LabelData(com.galvoto.translations.R.string.lb_description),
                helperMessage = LabelData(com.galvoto.translations.R.string.lb_optional),
            ),
            onTypeCheck = ::onDescriptionChanged
        )

        fieldsMap[1] = FormField.SectionField(1)
    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        // Unlike the collaborators screen, this checks the form with no confirmation dialog. A
        // nonzero count hides the loading state and returns false.
        if (descriptionForm.missingRequiredFields() != 0) {
            ToastMessageManager.getInstance()
                .showMessage(context,
                    view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(com.galvoto.translations.R.string.txt_missing_fields))
            onTopActionAsyncButtonView?.hideLoading()
            return false
        }

        // A null request ends the call with false, and nothing is sent.
        val bulkDescriptionUpdateRequest = descriptionForm.getBulkDescriptionRequest() ?: return false

        val params = TracksOldRequests.BulkParams.build {
            this.bulkDescriptionUpdateRequest = bulkDescriptionUpdateRequest
        }

        // Results are delivered on the main thread, so the toast and navigation calls run on the
        // UI thread.
        val disposable = TracksOldRequests.bulkUpdateDescription(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.d(TAG, "Updated Tracks with Success: $it")

                onTopActionAsyncButtonView?.hideLoading()
                // On success, the loading state is hidden and the screen is dismissed before the
                // success toast is shown.
                navigationCallbacks?.dismissNavFragment()

                ToastMessageManager.getInstance()
                    .showMessage(context,
                        view,
                        ToastMessageBuilderHelper.getSuccessMessageBuilder()
                                .setTitle(com.galvoto.translations.R.string.lb_updated_successfully))

            }, {
                Log.e(TAG, "Error: $it")
                ToastMessageManager.getInstance()
                    .showMessage(context,
                        view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context)))
                onTopActionAsyncButtonView?.hideLoading()
            })

        // The subscription is added to the view-scoped composite held by the base class.
        onCreateViewCompositeDisposable?.add(disposable)

        // True means the request was started, not that it succeeded. The outcome arrives later in
        // the subscribe callbacks.
        return true
    }

    /**
     * Accepts every value, including an empty string. It stores the value as the description and
     * always returns true.
     */
    private fun onDescriptionChanged(value: String): Boolean {
        descriptionForm.description = value
        return true
    }
}
