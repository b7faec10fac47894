/*
 * Shows a form where the user marks a batch of tracks as private or public, then sends one bulk
 * request to update their visibility. The track IDs come in through the fragment arguments in
 * onCreate. The form's selection callback writes the choice into the shared VisibilityForm, which
 * the top action checks before it builds the request. On success, the track IDs and the result go
 * out through the companion PublishSubject, the screen is dismissed and a success toast appears.
 * On failure, an error toast appears and the button stops loading.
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
import com.galvoto.studio.common.forms.VisibilityGroupForm
import com.galvoto.studio.tracks.api.TracksOldRequests
import com.galvoto.studio.tracks.models.bulk.VisibilityForm
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.decorations.CustomSpaceItemDecoration

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import kotlin.Pair

import com.galvoto.translations.R

class VisibilityBulkEditFragmentOld : FormFragment() {
    /**
     * Shared state for the screen: onCreate fills trackIDs, the visibility callback in initForm
     * sets isPrivate, and onTopActionPressed reads both.
     */
    private var visibilityForm: VisibilityForm = VisibilityForm()

    companion object {
        private const val TAG = "VIS_BULK_EDIT_DIA_FRAG"
        private const val NAME = "VisibilityBulkEditPopup"

        // Emits the edited track IDs together with the result of the bulk update
        val onIsPrivateUpdated: PublishSubject<Pair<List<Int>, Boolean>> = PublishSubject.create()

        // The bundle should carry an Integer ArrayList under "TRACK_LIST_KEY". A null bundle, or
        // one without that key, leaves the track list empty.
        fun newInstance(bundle: Bundle?): VisibilityBulkEditFragmentOld {
            return VisibilityBulkEditFragmentOld().apply {
                this.arguments = bundle
            }
        }
    }

    /**
     * This getter builds a new list on every read. Both decorations space only SectionHolder view
     * holders.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() = listOf(
        CustomItemSingleLineDecoration(
            context = context,
            holders = listOf(SectionHolder.ViewHolder::class),
            bottomSpace = com.galvoto.global.R.dimen.discountItemSectionBottomMargin.idToDimen(context),
            isDisableDuringAnimations = false
        ),
        CustomSpaceItemDecoration(
            holders = listOf(SectionHolder.ViewHolder::class),
            topSpace = com.galvoto.global.R.dimen.defaultFormSectionTopMargin.idToDimen(context),
            bottomSpace = com.galvoto.global.R.dimen.discountItemSectionBottomMargin.idToDimen(context)
        )
    )

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val formType: FormType = FormType.TOP_ACTION_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        // The IDs are read before super.onCreate runs. With no arguments or no key, the Elvis
        // fallback gives an empty list.
        visibilityForm.trackIDs = arguments?.getIntegerArrayList("TRACK_LIST_KEY")?.toList() ?: listOf()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_track_visibility.idToString(context))
    }

    override fun initForm() {
        // The selection starts from the current isPrivate value, so a new VisibilityForm starts
        // with its default.
        val title: Int = if (visibilityForm.isPrivate) R.string.lb_private else R.string.lb_public
        val fields = fieldsMap
        // The callback gets the chosen string resource ID. Only lb_private makes the tracks
        // private, and any other value sets them to public.
        VisibilityGroupForm(adapter, fields, fields, title) { field ->
            visibilityForm.isPrivate = field == R.string.lb_private
        }
        fields[0] = FormField.SectionField(0)
    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        val missing = visibilityForm.missingRequiredFields()

        // Any nonzero count of missing fields blocks the request. Loading is hidden here because
        // no callback will run to hide it.
        if (missing != 0) {
            ToastMessageManager.getInstance().showMessage(
                context,
                view,
                ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(R.string.txt_missing_fields)
            )
            onTopActionAsyncButtonView?.hideLoading()
            return false
        }

        // The request body comes from the form's bulkVisibilityRequest. Results are observed on
        // the main thread because both handlers touch views and navigation.
        val bulkUpdateDisposable = TracksOldRequests.bulkUpdateVisibility(TracksOldRequests.BulkParams.build {
            bulkVisibilityUpdateRequest = visibilityForm.bulkVisibilityRequest
        })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    Log.d(TAG, "Updated Tracks with Success: $result")
                    // This emits before the dismiss, so listeners get the edited IDs and the
                    // boolean result while the screen is still open.
                    onIsPrivateUpdated.onNext(Pair(visibilityForm.trackIDs, result))
                    onTopActionAsyncButtonView?.hideLoading()
                    navigationCallbacks?.dismissNavFragment()
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.getSuccessMessageBuilder().setTitle(R.string.lb_updated_successfully)
                    )
                },
                { error ->
                    Log.e(TAG, "Error: $error")
                    // The error title is the localized message of the thrown error. The screen
                    // stays open, so the user can retry.
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(error.getLocalizedMessage(context))
                    )
                    onTopActionAsyncButtonView?.hideLoading()
                }
            )

        // The subscription is tied to the view's composite disposable, so disposing that composite
        // also drops the pending request.
        onCreateViewCompositeDisposable?.add(bulkUpdateDisposable)
        // Returning true means the request was sent. The loading state is cleared later by the
        // success or error handler.
        return true
    }
}
