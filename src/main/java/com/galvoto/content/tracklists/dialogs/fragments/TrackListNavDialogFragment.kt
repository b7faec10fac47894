/*
 * Hosts a multi-step dialog for creating or editing one track list. When its view is created, it
 * reads an optional id argument and either loads that list or asks the store to create one. The
 * resulting form is kept in trackList, and the first child screen opens. Child screens read and
 * replace that form through the callback properties. Results from the confirm-cancel dialog lead
 * to a save, a delete or a plain dismiss, and each completed create, update or delete is published
 * on the shared companion subjects.
 */
package com.galvoto.content.tracklists.dialogs.fragments

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.ContentWrapper
import com.galvoto.content.shared.dialogs.create.ContentTracksFragment
import com.galvoto.content.shared.dialogs.models.ContentAssetsForm
import com.galvoto.content.shared.store.ContentStore
import com.galvoto.content.tracklists.dialogs.interfaces.CreateTrackListCallbacks
import com.galvoto.content.tracklists.dialogs.models.TrackListBasicInformationForm
import com.galvoto.content.tracklists.dialogs.models.TrackListForm
import com.galvoto.content.tracklists.models.TrackListReview
import com.galvoto.content.tracklists.store.TrackListStore
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.dialogs.ConfirmCancelDialogFragment
import com.galvoto.forms.enums.FormState
import com.galvoto.forms.extensions.changeNavIconFullScreenWhenIsScrolling
import com.galvoto.fragments.extensions.isUsingNightModeResources
import com.galvoto.global.R
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.getColorWithAlpha
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.setStatusBarColorInt
import com.galvoto.global.models.ColorRGB
import com.galvoto.models.content.ContentType
import com.galvoto.models.enums.GlobalActions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.Pair

class TrackListNavDialogFragment: NavigationDialogFragment(), CreateTrackListCallbacks {

    override val tagName = TAG
    override val propertyName = NAME
    /**
     * Loads, creates and saves the form; deletes go through a separate ContentStore instead.
     */
    private var store: TrackListStore<TrackListReview> = TrackListStore()
    override val contentType = ContentType.TRACK_LIST
    /**
     * Stays null until the load or create call succeeds, so updateTrackList and deleteTrackList do
     * nothing before then.
     */
    private var trackList: TrackListForm? = null
    override lateinit var formState: FormState

    companion object {
        const val KEY_TRACK_LIST_ID = "TRACK_LIST_ID_KEY"
        private const val TAG = "TRACK_LIST_NAV_FRAG"
        private const val NAME = "TrackListNavScreen"
        /**
         * These subjects live in the companion object, so subscribers receive events from every
         * instance of this dialog. This one carries the id of a newly created list.
         */
        val onTrackListCreation = PublishSubject.create<String>()
        /**
         * Emits the id that the store returns after a successful save.
         */
        val onTrackListFormUpdated = PublishSubject.create<String>()
        /**
         * Emits GlobalActions.REMOVED paired with the id after a successful delete.
         */
        val onTrackListFormDeleted = PublishSubject.create<Pair<GlobalActions, String>>()
        /**
         * With no id, the bundle stays empty, and requestTracksList then takes the create path.
         */
        fun newInstance(trackListId: String? = null): TrackListNavDialogFragment {
            val fragment = TrackListNavDialogFragment()

            val bundle = Bundle().also {
                if(trackListId != null) {
                    it.putString(KEY_TRACK_LIST_ID, trackListId)
                }
            }
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both subscriptions go into onCreateCompositeDisposable, the same container used by the
        // store calls below.
        onContentCancelObserver()
        onContentTracksContinueObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarView?.setBackgroundColor(idToColor(R.color.transparent, context))

        // Sets a stepper of two steps, though update mode hides the stepper again in
        // requestTracksList.
        setNumberOfSteps(2)

        requestTracksList()
    }

    override fun onBackPressed() {
        // popBackStackImmediate returns false when the child back stack is empty, so back on the
        // first screen asks for confirmation instead of closing. isPublished falls back to false
        // while no form is loaded.
        if (!childFragmentManager.popBackStackImmediate()) {
            showFragment(ConfirmCancelDialogFragment.newInstance(trackList?.isPublished ?: false))
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            when {
                // Does nothing for a null view. On the last child screen the click asks for
                // confirmation; otherwise it goes back one screen.
                isLastFragment() -> showFragment(ConfirmCancelDialogFragment.newInstance(trackList?.isPublished ?: false))
                else -> popFragment()
            }
        }
    }

    /**
     * Child screens read and replace the shared form here; the setter only stores the reference
     * and triggers no save.
     */
    override var trackListForm: TrackListForm?
        get() = trackList
        set(trackListForm) {
            trackList = trackListForm
        }

    override val itemID: String? get() = trackList?.id

    override val contentAssetsForm: ContentAssetsForm? get() = trackList?.trackListTracksForm

    override val basicInformationForm: TrackListBasicInformationForm? get() = trackList?.trackListBasicInfoForm

    /**
     * Night mode uses a white title on a black background, and day mode uses a black title on a
     * white background. The scroll height is passed with 100 to getColorWithAlpha for the title,
     * the status bar and the toolbar.
     */
    override fun updateToolbarWhenIsFullScreenMode(height: Int) {
        var backgroundRgb = ColorRGB(255, 255, 255)
        val titleRgb = if(isUsingNightModeResources()) ColorRGB(255, 255, 255) else ColorRGB(0, 0, 0)

        if(isUsingNightModeResources()) {
            backgroundRgb = ColorRGB(0, 0, 0)
        }

        toolbarTitleTextView?.setTextColor(getColorWithAlpha(height, 100, titleRgb.red, titleRgb.green, titleRgb.blue))
        dialog?.window?.let { window ->
            setStatusBarColorInt(window, getColorWithAlpha(height, 100, backgroundRgb.red, backgroundRgb.green, backgroundRgb.blue))
        }

        toolbarView?.let {
            // The icon switch depends on height being strictly above 150, so 150 gives false and
            // 151 gives true.
            it.navigationIcon = changeNavIconFullScreenWhenIsScrolling(isLastFragment(), (height > 150), it.context)
            it.setBackgroundColor(getColorWithAlpha(height, 100, backgroundRgb.red, backgroundRgb.green, backgroundRgb.blue))
        }
    }

    private fun requestTracksList() {
        // The presence of KEY_TRACK_LIST_ID picks the mode. An id means UPDATE and loads that
        // track list. No id means CREATE_NEW and asks the store to create one. formState is
        // lateinit and is first set here, so formState or the cancel observer would throw
        // UninitializedPropertyAccessException if they read it before this runs.
        val trackListForm = arguments?.getString(KEY_TRACK_LIST_ID)?.let {
            formState = FormState.UPDATE
            showToolbarLine(View.VISIBLE)
            hideStepper()
            store.getTrackListForm(it)
        } ?: run {
            formState = FormState.CREATE_NEW
            showToolbarLine(View.GONE)
            store.createTrackList()
        }

        // Only the success path hides the loader; on error the whole dialog is dismissed instead.
        showLoader()

        val disposable = trackListForm.observeOn(AndroidSchedulers.mainThread()).subscribe({
            this.trackListForm = it
            hideLoader()

            when (formState) {
                FormState.CREATE_NEW -> {
                    // The new id is published before any screen opens, so a later cancel that
                    // deletes the draft is followed by a matching onTrackListFormDeleted event.
                    onTrackListCreation.onNext(it.id)

                    when {
                        // When this getter returns true, the flag setter is called and the
                        // presentation screen opens first; otherwise the basic info screen opens
                        // with true.
                        ContentWrapper.getIsFirstTimeTrackListCreationShown() -> {
                            ContentWrapper.setIsFirstTimeTrackListCreationShown()
                            initFragment(CreateTrackListPresentationFragment.newInstance())
                        }
                        else -> initFragment(TrackListBasicInfoFragment.newInstance(true))
                    }
                }
                // Editing starts at the summary screen, with the stepper already hidden.
                FormState.UPDATE -> initFragment(TrackListSummaryFragment.newInstance())
                else -> {}
            }
        }, {
            // The error toast is anchored to the activity's coordinator layout, while the save and
            // delete errors use this fragment's view.
            dismissNavFragment()
            ToastMessageManager.instance.showMessage(context, activity?.getCoordinatorLayout(), ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
        })
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Sends the current form to the store and publishes the id the store returns. On failure the
     * dialog is dismissed whatever isToDismiss is.
     */
    private fun updateTrackList(isToDismiss: Boolean = true) {
        trackList?.let {
            val disposableTrack = store.updateTrackListForm(it).observeOn(AndroidSchedulers.mainThread()).subscribe({ trackListForm ->
                onTrackListFormUpdated.onNext(trackListForm.id)

                if(isToDismiss) {
                    dismissNavFragment()
                }

                TAG.logD("Updated: ${trackListForm.id}")
            }, {
                dismissNavFragment()
                ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
            })
            onCreateCompositeDisposable?.add(disposableTrack)
        }
    }

    /**
     * Deletes by the form's id through a new ContentStore. On success the dismiss, when requested,
     * happens before REMOVED is emitted.
     */
    private fun deleteTrackList(isToDismiss: Boolean = true) {
        trackList?.let { trackListForm ->
            val disposable = ContentStore().delete(trackListForm.id).observeOn(AndroidSchedulers.mainThread()).subscribe({
                if(isToDismiss) {
                    dismissNavFragment()
                }

                onTrackListFormDeleted.onNext(Pair(GlobalActions.REMOVED, trackListForm.id))
            }, {
                dismissNavFragment()
                ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
            })
            onCreateCompositeDisposable?.add(disposable)
        }
    }

    private fun onContentTracksContinueObserver() {
        // Any emission from ContentTracksFragment.onContentTracksContinue, a shared subject, opens
        // the summary screen through pushFragmentWithoutStack.
        addObservable(ContentTracksFragment.onContentTracksContinue, onCreateCompositeDisposable) {
            pushFragmentWithoutStack(TrackListSummaryFragment.newInstance())
        }
    }

    private fun onContentCancelObserver() {
        // SAVE saves and then dismisses. Any other action in create mode deletes the draft that
        // was created on open, while in update mode it only dismisses and leaves the stored list
        // unchanged.
        addObservable(ConfirmCancelDialogFragment.onConfirmCancelAction, onCreateCompositeDisposable) {
            when (it) {
                ConfirmCancelDialogFragment.ConfirmCancelAction.SAVE ->  {
                    updateTrackList()
                }
                else -> {
                    when (formState) {
                        FormState.CREATE_NEW -> {
                            deleteTrackList()
                        }
                        else -> dismissNavFragment()
                    }
                }
            }
        }
    }
}
