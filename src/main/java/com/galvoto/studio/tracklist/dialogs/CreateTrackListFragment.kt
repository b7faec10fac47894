/*
 * A form screen that either creates a new track list from a typed title and optional track IDs, or
 * renames an existing track list passed in the arguments. onCreate reads the arguments and picks
 * the action label before the base class is set up, and initForm builds one required name field
 * whose change callback keeps newTitle current. Pressing the top action checks the title and calls
 * the store. On success it publishes the result on one of the two shared subjects and closes the
 * screen; on failure it shows an error and keeps the form open.
 */
package com.galvoto.studio.tracklist.dialogs

import android.os.Bundle
import android.util.Log
import android.view.View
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
import com.galvoto.studio.tracklist.TrackListFragment
import com.galvoto.studio.tracklist.models.TrackList
import com.galvoto.studio.tracklist.stores.TrackListsStore
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.decorations.CustomSpaceItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import com.galvoto.translations.R as TranslationsR

class CreateTrackListFragment : FormFragment() {

    companion object {
        private const val TAG = "CREATE_TRACK_LIST_DIA"
        private const val NAME = "CreateTrackListPopup"

        /**
         * These subjects live in the companion, so every subscriber hears each create or update
         * from any instance. Nothing here ever completes them.
         */
        val onTrackListCreated = PublishSubject.create<TrackList>()
        val onTrackListUpdated = PublishSubject.create<TrackList>()

        fun newInstance(bundle: Bundle?) = CreateTrackListFragment().apply {
            arguments = bundle
        }
    }

    private var store = TrackListsStore()

    private var trackList: TrackList? = null
    private var trackIDS: List<Int>? = null
    /**
     * Holds the latest text from the name field. It is seeded from the existing title, so an
     * untouched edit form still submits the old name.
     */
    private var newTitle = ""

    override val tagName get() = TAG
    override val propertyName get() = NAME

    override val formType get() = FormType.TOP_ACTION_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        trackList = arguments?.getParcelable("TRACK_LIST_KEY")
        trackList?.also {
            newTitle = it.title
        }

        trackIDS = arguments?.getIntegerArrayList("TRACK_IDS_KEY")

        // This is set before super.onCreate runs. With no track list in the arguments the button
        // reads create; otherwise it reads save.
        topActionLabelToolbar = (
            if (trackList == null) TranslationsR.string.lb_create else TranslationsR.string.lb_save
        )

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar title uses the create string in both create and edit mode.
        navigationCallbacks?.setToolbarTitle(TranslationsR.string.lb_create_tracklist.idToString(context))
    }

    override fun initForm() {
        // For an existing track list the field starts with its stored title; otherwise it starts
        // with newTitle, which is empty on first build.
        val value: String = trackList?.title ?: newTitle

        // Section entries keyed -1 and 1 are inserted before and after the name field, which is
        // keyed by its string resource id.
        fieldsMap[-1] = FormField.SectionField(-1)

        fieldsMap[TranslationsR.string.lb_tracklist_name] = FormField.InputField(
            DataInputForm(
                TranslationsR.string.lb_tracklist_name,
                DataInputEditForm(value, LabelData(TranslationsR.string.ph_type)),
                titleMessage = LabelData(TranslationsR.string.lb_tracklist_name),
                isRequired = true,
            ),
            ::onTrackListNameChanged
        )

        fieldsMap[1] = FormField.SectionField(1)
    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        // A blank or whitespace-only title such as "  " becomes null. In that case the error toast
        // is shown, loading is hidden and false is returned without sending any request.
        val title = newTitle.takeIf { it.isNotBlank() }
        if (title == null) {
            ToastMessageManager.getInstance().showMessage(
                context, parentFragment?.view,
                ToastMessageBuilderHelper.getErrorMessageBuilder()
                    .setTitle(TranslationsR.string.txt_error_empty_fields)
            )

            onTopActionAsyncButtonView?.hideLoading()

            return false
        }

        // This is captured before the request because the success lambda's parameter shadows the
        // trackList field.
        val createTrackList = trackList == null

        // With an existing track list, updateTrackList renames it. Otherwise newTrackList creates
        // one with the title and the passed track IDs, or an empty list when none were given.
        val request = trackList?.let {
            store.updateTrackList(it, title)
        } ?: store.newTrackList(title, trackIDS ?: emptyList())

        onTopActionAsyncButtonView?.showLoading()

        // Results are observed on the main thread because both callbacks touch views, toasts and
        // fragment navigation.
        val disposable = request.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { trackList ->
                    Log.d(TAG, "Success: $trackList")

                    if(createTrackList) {
                        onTrackListCreated.onNext(trackList)

                        // Only creation pushes the new track list screen; an update only
                        // publishes.
                        mainCallbacks?.pushFragment(TrackListFragment.newInstance(trackList))
                    } else {
                        onTrackListUpdated.onNext(trackList)
                    }

                    onTopActionAsyncButtonView?.hideLoading()
                    navigationCallbacks?.dismissNavFragment()
                },
                // action when error occurred
                { error ->
                    Log.e(TAG, "Error: ${error.message}")

                    ToastMessageManager.getInstance().showMessage(
                        context, parentFragment?.view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(error.getLocalizedMessage(context))
                    )

                    // On failure the form is not dismissed, so the user can edit the title and
                    // press the action again.
                    onTopActionAsyncButtonView?.hideLoading()
                }
            )

        // The subscription joins the view composite so it is disposed with it. If that composite
        // is null, the subscription is not tracked.
        onCreateViewCompositeDisposable?.add(disposable)

        return true
    }

    /**
     * Every value is accepted here; the blank check happens only when the top action is pressed.
     */
    private fun onTrackListNameChanged(value: String): Boolean {
        newTitle = value

        return true
    }

    /**
     * Both decorations target only section rows, adding a single line plus top and bottom spacing
     * around them.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() {
        return listOf(
            CustomItemSingleLineDecoration(
                context,
                listOf(SectionHolder.ViewHolder::class),
                R.dimen.discountItemSectionBottomMargin.idToDimen(context),
                false
            ),
            CustomSpaceItemDecoration(
                listOf(SectionHolder.ViewHolder::class),
                R.dimen.defaultFormSectionTopMargin.idToDimen(context),
                R.dimen.discountItemSectionBottomMargin.idToDimen(context)
            )
        )
    }
}
