/*
 * Lets the user pick a primary and a secondary mood for a list of tracks and save both with one
 * bulk request. Track IDs are read from the fragment arguments into a MoodForm before the base
 * onCreate runs. initForm builds the mood fields through a MoodsViewForm, whose callbacks write
 * each chosen mood back into that same MoodForm. Choices made in the shared options sheet reach
 * the MoodsViewForm through a subscription started in onViewCreated. The top action checks the
 * form, sends the request, and on success hides the loading state, closes the screen and shows a
 * toast.
 */
package com.galvoto.studio.tracks.dialogs.bulk

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.filters.models.oldfilters.MoodV2
import com.galvoto.filters.stores.MainFiltersStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.studio.common.forms.MoodsViewForm
import com.galvoto.studio.tracks.api.TracksOldRequests
import com.galvoto.studio.tracks.models.bulk.MoodForm
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.decorations.CustomSpaceItemDecoration

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

@Suppress("DEPRECATION")
@Deprecated("Remove after Track Refactor")
class MoodBulkEditFragmentOld : FormFragment() {
    companion object {
        private val TAG = "MOO_BULK_EDIT_DIA_FRAG"
        private val NAME = "MoodBulkEditPopup"

        /**
         * The bundle becomes the fragment arguments; onCreate reads an integer list under
         * "TRACK_LIST_KEY" from it, so a null bundle means no track IDs.
         */
        fun newInstance(bundle: Bundle?): MoodBulkEditFragmentOld {
            val fragment = MoodBulkEditFragmentOld()

            fragment.arguments = bundle

            return fragment
        }
    }



    private var disposable: Disposable? = null
    /**
     * Stays null until initForm runs, so a sheet selection that arrives earlier is dropped by the
     * safe call.
     */
    private var moodsViewForm: MoodsViewForm? = null
    /**
     * Holds the track IDs and both chosen moods; validation and the bulk request are both built
     * from it.
     */
    private var moodForm: MoodForm = MoodForm()

    override val tagName: String get() {
        return TAG
    }

    override val propertyName: String get() {
        return NAME
    }

    override val formType: FormType get() {
        return FormType.TOP_ACTION_NAME
    }

    /**
     * Both decorations target only SectionHolder view holders: one draws a single line and the
     * other adds top and bottom spacing.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() {
        return listOf(
            CustomItemSingleLineDecoration(
                context,
                listOf(SectionHolder.ViewHolder::class),
                com.galvoto.global.R.dimen.discountItemSectionBottomMargin.idToDimen(context),
                false
            ),
            CustomSpaceItemDecoration(
                listOf(SectionHolder.ViewHolder::class),
                com.galvoto.global.R.dimen.defaultFormSectionTopMargin.idToDimen(context),
                com.galvoto.global.R.dimen.discountItemSectionBottomMargin.idToDimen(context)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the IDs are already present for any setup the base class
        // runs there; a missing key gives an empty list.
        moodForm.trackIDs = arguments?.getIntegerArrayList("TRACK_LIST_KEY")?.toList().orEmpty()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.setToolbarTitle(com.galvoto.translations.R.string.lb_mood.idToString(context))
        addSelectorObservable()
    }

    /**
     * Keys 0 and 1 are section fields around the mood fields that MoodsViewForm adds to the same
     * map; the form's current moods are passed in as the starting selection.
     */
    override fun initForm() = fieldsMap.let { fieldsMap ->
        val moods = MainFiltersStore.fetchMoodsV2()

        fieldsMap[0] = FormField.SectionField(0)

        moodsViewForm = MoodsViewForm(
            context,
            mainCallbacks,
            adapter,
            fieldsMap,
            moods,
            moodForm.primaryMood,
            moodForm.secondaryMood,
            ::actionCallbackPrimaryMood,
            ::actionCallbackSecondaryMood,
            true
        )

        fieldsMap[1] = FormField.SectionField(1)
    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        // Any nonzero count of missing fields shows an error toast, stops the button's loading and
        // returns false, so no request is sent.
        if (moodForm.missingRequiredFields() != 0) {
            ToastMessageManager.getInstance().showMessage(
                context,
                view,
                ToastMessageBuilderHelper.getErrorMessageBuilder()
                    .setTitle(com.galvoto.translations.R.string.txt_missing_fields)
            )

            onTopActionAsyncButtonView?.hideLoading()

            return false
        }

        // If no request can be built, the method skips the network call and returns false.
        moodForm.getBulkMoodRequest()?.let { bulkUpdateRequest ->

            val params = TracksOldRequests.BulkParams.build {
                bulkMoodUpdateRequest = bulkUpdateRequest
            }

            // Results are observed on the main thread because the callbacks touch views, toasts
            // and navigation.
            val disposable = TracksOldRequests.bulkUpdateMood(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        Log.d(TAG, "Updated Tracks with Success: $response")

                        onTopActionAsyncButtonView?.hideLoading()
                        navigationCallbacks?.dismissNavFragment()

                        ToastMessageManager.getInstance().showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.getSuccessMessageBuilder()
                                .setTitle(com.galvoto.translations.R.string.lb_updated_successfully)
                        )
                    }
                ) {
                    // On failure the screen stays open and the button is reset, so the user can
                    // submit again.
                    Log.e(TAG, "Error: $it")

                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )


                    onTopActionAsyncButtonView?.hideLoading()
                }

            // Adding the subscription to the composite lets it be disposed together with the other
            // subscriptions held there.
            onCreateViewCompositeDisposable?.add(disposable)

            // True means the request is in flight; the loading state is cleared later by either
            // callback.
            return true
        }

        return false
    }

    private fun actionCallbackPrimaryMood(selectedMood: MoodV2?) {
        moodForm.primaryMood = selectedMood
    }

    private fun actionCallbackSecondaryMood(selectedMood: MoodV2?) {
        moodForm.secondaryMood = selectedMood
    }

    private fun addSelectorObservable() {
        // The sheet's stream is shared, so every emission is passed to moodsViewForm, which
        // decides which field the selection applies to.
        val disposable = SelectBoxOptionsSheetFragment.onOptionSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { selectedPair ->
                moodsViewForm?.handleSelection(selectedPair)
            }

        onCreateViewCompositeDisposable?.add(disposable)
    }
}
