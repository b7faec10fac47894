/*
 * Shows a list screen where a content-ID track is submitted or updated and its stores are picked,
 * driven by a ContentIdViewModel owned by an ancestor fragment. onCreate reads the submit state
 * from the arguments and picks which fragment owns the view model. onCreateView clears the adapter
 * and starts two LiveData observers, and onViewCreated copies the arguments into the view model
 * and sets up the toolbar and primary button. When submit data arrives, setScreen builds the rows,
 * and title validation results then add or remove a title input row and an ineligibility row. The
 * primary button either pushes the collaborators step or sends the update, sometimes only after a
 * takedown confirmation sheet.
 */
package com.galvoto.contentid.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.LocalResult
import com.galvoto.contentid.holders.ContentIdMyInfoContainerHolder
import com.galvoto.contentid.holders.ContentSelectStoreHolder
import com.galvoto.contentid.holders.IneligibilityInformationHolder
import com.galvoto.contentid.holders.TrackContentIdHolder
import com.galvoto.contentid.models.ContentIdMemberInformation
import com.galvoto.contentid.models.ContentIdTracksToBeSubmitted
import com.galvoto.contentid.models.ContentIdValidation
import com.galvoto.contentid.models.SelectStoreData
import com.galvoto.contentid.onboarding.models.ContentIdCollaboratorsForm
import com.galvoto.contentid.onboarding.models.ContentIdSubmitState
import com.galvoto.contentid.onboarding.viewmodels.ContentIdViewModel
import com.galvoto.contentid.sheets.ContentIdTakedownSheetFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.holders.DescriptionInfoHolder
import com.galvoto.forms.holders.InfoHeaderHolder
import com.galvoto.forms.inputs.InputFieldHolder
import com.galvoto.forms.models.DataInfoHeaderForm
import com.galvoto.forms.models.DescriptionInfoForm
import com.galvoto.forms.sections.SectionSpaceHolder
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.setSpannableDoubleStringWithClick
import com.galvoto.global.interfaces.NavigationDialogCallbacks
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.holders.ContentHeaderHolder
import com.galvoto.views.holders.InformationWithActionHolder
import com.galvoto.views.models.InformationModel
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.subjects.PublishSubject
import eu.davidea.flexibleadapter.items.IFlexible

class SubmitContentItemsStoreFragment : StaticListFragment() {
    /**
     * Assigned in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var contentIdViewModel: ContentIdViewModel

    override val tagName: String
        get() = TAG

    override val propertyName: String = NAME
    override val mainLayout: Layouts = Layouts.BUTTONS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The state stays CONTENT_ID_UPDATE when there are no arguments or the key is absent, as
        // with the no-argument newInstance.
        var contentIdSubmitState = ContentIdSubmitState.CONTENT_ID_UPDATE
        arguments?.let {
            if (it.containsKey(KEY_SUBMIT_STATE)) {
                // A null string falls back to the CONTENT_ID_UPDATE name, but a non-null string
                // that is not an enum constant name makes valueOf throw IllegalArgumentException.
                contentIdSubmitState = ContentIdSubmitState.valueOf(
                    it.getString(KEY_SUBMIT_STATE) ?: ContentIdSubmitState.CONTENT_ID_UPDATE.name
                )
            }
        }
        // Picks which fragment owns the view model, so this screen shares an instance with any
        // other code that asks the same owner. Both submit states use the direct parent. Any other
        // state uses the grandparent when there is one, and otherwise the parent.
        // requireParentFragment throws IllegalStateException when this fragment is not nested in
        // another fragment.
        contentIdViewModel = when {
            contentIdSubmitState == ContentIdSubmitState.SUBMIT_TRACK
                    || contentIdSubmitState == ContentIdSubmitState.SUBMIT_TRACKS ->
                ViewModelProvider(requireParentFragment()).get(ContentIdViewModel::class.java)
            parentFragment?.parentFragment != null ->
                ViewModelProvider(parentFragment?.parentFragment!!).get(ContentIdViewModel::class.java)
            else -> ViewModelProvider(requireParentFragment()).get(ContentIdViewModel::class.java)
        }

        // This runs in onCreate rather than on view creation, so stores are reset once per
        // fragment instance in the bulk flow, not each time the view is rebuilt.
        if (contentIdSubmitState == ContentIdSubmitState.SUBMIT_TRACKS) {
            contentIdViewModel.resetStores()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setScreen only appends rows, so clearing first stops a rebuilt view from stacking a
        // second copy of the list on top of rows the adapter still holds.
        adapter.clear()
        // Both observers are bound to viewLifecycleOwner, so they stop with the view and are
        // registered again for each new view.
        observeSubmitDataFromViewModel()
        observeContentIdDataFromViewModel()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to the grandparent only when it implements NavigationDialogCallbacks;
        // otherwise the safe cast leaves the callbacks null and the toolbar calls below are
        // skipped.
        if (navigationCallbacks == null) {
            navigationCallbacks = parentFragment?.parentFragment as? NavigationDialogCallbacks
        }
        navigationCallbacks?.toolbar?.menu?.clear()

        fragmentRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SubmitContentItemsStoreFragment.adapter
        }

        // newInstance always writes the collaborators key, sometimes with a null value. The elvis
        // keeps the form the view model already has when the stored parcel is null.
        arguments?.apply {
            if (containsKey(KEY_COLLAB_FORN)) {
                contentIdViewModel.contentIdForm.collaboratorsForm =
                    getParcelable(KEY_COLLAB_FORN)
                        ?: contentIdViewModel.contentIdForm.collaboratorsForm
            }
            // The view model's copy of the state is the one every later method reads. It is
            // overwritten only when the key exists, with CONTENT_ID_UPDATE as the fallback for a
            // null string.
            if (containsKey(KEY_SUBMIT_STATE)) {
                contentIdViewModel.contentIdSubmitState = getString(KEY_SUBMIT_STATE)?.let {
                    ContentIdSubmitState.valueOf(it)
                } ?: ContentIdSubmitState.CONTENT_ID_UPDATE
            }
            // Runs on every view creation, so a rebuilt view pushes the same tracks into the view
            // model again.
            getParcelable<ContentIdTracksToBeSubmitted>(
                KEY_CONTENT_ID_SUBMIT_STATE
            )?.let {
                contentIdViewModel.setContentIdTracksToBeSubmitted(it)
            }
        }

        // The toolbar title comes from the state that was just copied into the view model, so this
        // must come after the arguments block.
        navigationCallbacks?.setToolbarTitle(
            contentIdViewModel.contentIdSubmitState.getTitleRes().idToString(context)
        )

        fragmentButtonsView?.apply {
            // The label reads as update for CONTENT_ID_UPDATE and as next step for both submit
            // states. A click hands the button to onSaveData so that it can show loading.
            setPrimaryButton(
                (if (contentIdViewModel.contentIdSubmitState == ContentIdSubmitState.CONTENT_ID_UPDATE)
                    R.string.lb_update
                else R.string.lb_next_step).idToString(this.context),
                true
            ) {
                onSaveData(it)
            }

            setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            setSecondaryButtonVisibility(false)

            // The button bar is hidden only in SUBMIT_TRACK. setScreen applies the same rule again
            // when data arrives.
            changeVisibility(contentIdViewModel.contentIdSubmitState != ContentIdSubmitState.SUBMIT_TRACK)
        }

        // Listens for the takedown sheet's confirmation for as long as this view exists.
        addConfirmUpdateTakedownObservable()
    }

    /**
     * Routes the primary button by state. SUBMIT_TRACKS moves on to the collaborators step.
     * CONTENT_ID_UPDATE sends the update at once when there is no takedown list, and otherwise
     * opens a confirmation sheet with the track title, or an empty string when form data is
     * missing. The sheet's confirmation comes back through addConfirmUpdateTakedownObservable.
     * SUBMIT_TRACK and any other state do nothing here.
     */
    internal fun onSaveData(loadingButtonView: LoadingButtonView?) {
        when (contentIdViewModel.contentIdSubmitState) {
            ContentIdSubmitState.SUBMIT_TRACKS -> {
                navigationCallbacks?.pushFragment(ContentIdCollaboratorsFragment.newInstance())
            }
            ContentIdSubmitState.CONTENT_ID_UPDATE -> {
                val takedownListName = contentIdViewModel.getListTakedownListName()
                if (takedownListName.isEmpty())
                    updateContentIdTrack(loadingButtonView)
                else
                    mainCallbacks?.showBottomSheet(
                        ContentIdTakedownSheetFragment.newInstance(
                        contentIdViewModel.contentIdFormLiveData.value?.data?.title ?: "",
                        takedownListName
                    ))
            }
            else -> {
            }
        }
    }

    /**
     * Shows loading and sends the update tagged UPDATE_CONTENT_ID. On success it closes the
     * navigation fragment, publishes the track id on onTrackSubmitted (an empty string when form
     * data is missing), shows a success toast and stops loading. On failure it stops loading and
     * shows the localized error, or a generic message when that text is empty.
     */
    private fun updateContentIdTrack(loadingButtonView: LoadingButtonView?) {
        loadingButtonView?.showLoading()
        // Disposed with onCreateCompositeDisposable rather than the view-scoped one, so the
        // request is not cut off when only the view is torn down.
        contentIdViewModel.updateContentIdTrack(UPDATE_CONTENT_ID).addSubscribe(onCreateCompositeDisposable, {
            navigationCallbacks?.dismissNavFragment()
            // onTrackSubmitted is a companion PublishSubject, so only subscribers already attached
            // through getOnTrackSubmitted receive this id, and they receive it from any instance.
            onTrackSubmitted.onNext(
                contentIdViewModel.contentIdFormLiveData.value?.data?.id ?: ""
            )
            ToastMessageManager.getInstance().showMessage(
                context,
                activity?.getCoordinatorLayout(),
                ToastMessageBuilderHelper.getSuccessMessageBuilder().setTitle(R.string.lb_updated_successfully)
            )
            loadingButtonView?.hideLoading()
        }, {
            loadingButtonView?.hideLoading()
            val localizedMessage = it.getLocalizedMessage(context)
            // The error toast is anchored to this fragment's view, while the success toast uses
            // the activity's coordinator layout.
            ToastMessageManager.getInstance().showMessage(
                context,
                view,
                ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(
                    if (localizedMessage.isNotEmpty()) localizedMessage
                    else R.string.lb_something_went_wrong.idToString(context)
                )
            )
        })
    }

    /**
     * The loader is shown before the first result and removed only on Success with non-null data
     * or on Error. A Success whose data is null leaves the loader up and builds no rows.
     */
    private fun observeSubmitDataFromViewModel() {
        addLoader()
        contentIdViewModel.contentIdSubmitLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is LocalResult.Success -> result.data?.let {
                    removeLoader()
                    // The success payload is a pair, and its second element is the member
                    // information the rows are built from.
                    setScreen(it.second)
                }

                is LocalResult.Error -> {
                    removeLoader()
                    ToastMessageManager.getInstance().showMessage(context, activity?.getCoordinatorLayout(), ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(result.message?.getLocalizedMessage(context) ?: ""))
                    // A failed load closes the whole navigation fragment after the toast.
                    navigationCallbacks?.dismissNavFragment()
                }

                null -> {}
            }
        }
    }

    /**
     * Appends rows in a fixed order: a header unless updating; the exclusive-license banner
     * (SUBMIT_TRACK with an exclusive license only); the title input (SUBMIT_TRACK when the title
     * needs attention); the member info; one store row per DSP; the agreement text with two links;
     * an acknowledgement unless updating; and a bottom spacer. isChecked relies on this order when
     * it re-inserts the title input after the banner.
     */
    fun setScreen(contentIdMemberInformation: ContentIdMemberInformation) {
        val contentIdSubmitState = contentIdViewModel.contentIdSubmitState

        fragmentButtonsView?.apply {
            changeVisibility(contentIdSubmitState != ContentIdSubmitState.SUBMIT_TRACK)
            // Enabled only while the form reports that it can be submitted. Store toggles and form
            // updates refresh this state later.
            setPrimaryButtonIsEnabled(contentIdViewModel.contentIdForm.isToBeAbleToSubmit())
        }

        adapter.apply {
            if (contentIdSubmitState != ContentIdSubmitState.CONTENT_ID_UPDATE)
                addItem(ContentHeaderHolder(
                    R.string.lb_content_id_and_more.idToString(context),
                    R.string.lb_activate_content_id_fingerprinting_and_monetize.idToString(context)
                ))
            if (contentIdSubmitState == ContentIdSubmitState.SUBMIT_TRACK && contentIdViewModel.validateContentIdTrackData?.hasExclusiveLicense == true)     {
                addContractExclusiveBanner()
            }

            // The title row is expanded only for a track that has content ID, and only when the
            // user has already edited the title or the last validation marked the title invalid
            // with a title error. For example, hasContentId true, no manual edit,
            // isTrackTitleValid false and containsErrorTitle true gives expandedTitle true.
            // isChecked uses the same condition.
            var expandedTitle = false
            if (contentIdViewModel.hasContentId()) {
                if (contentIdViewModel.userHasChangedManuallyTitle) {
                    expandedTitle = true
                } else {
                    contentIdViewModel.contentIdValidation?.let {
                          if (!it.isTrackTitleValid && it.containsErrorTitle()) {
                              expandedTitle = true
                          }
                    }
                }
            }

            // Seeds the input before its holder is added, so the row first shows the edited title,
            // else the original title, else an empty string.
            contentIdViewModel.contentIdForm.titleDataInputForm.dataInputEditForm.value =
                contentIdViewModel.validateContentIdTrackData
                    ?.let { it.title ?: it.originalTitle } ?: ""
            if (contentIdSubmitState == ContentIdSubmitState.SUBMIT_TRACK && expandedTitle) {
                addItem(
                    InputFieldHolder(
                        contentIdViewModel.contentIdForm.titleDataInputForm,
                        onTypeCheck = {
                        validateContentIdTrackInputCheck(it)
                    })
                )
            }

            addItem(ContentIdMyInfoContainerHolder(contentIdMemberInformation))
            contentIdViewModel.contentIdForm.groupStoresForm.dspList.forEach {
                // Each store row calls isChecked when toggled, which re-checks the title row and
                // button state.
                addItem(ContentSelectStoreHolder(it, ::isChecked))
            }
            addItem(
                InfoHeaderHolder(
                    DataInfoHeaderForm(
                        LabelDataSpan(
                            labelSpan = R.string.txt_find_content_agreement_x.idToString(context)
                                .setSpannableDoubleStringWithClick(
                                context,
                                R.string.lb_here,
                                R.string.lb_here,
                                com.galvoto.global.R.color.appInteractiveColor,
                                {
                                    // The first clickable span opens the content-ID and
                                    // fingerprinting terms page, and the second opens the general
                                    // terms page. Both spans are built from the lb_here string.
                                    activity?.openWebPage("https://company.example/policies/youtube-content-id-and-fingerprinting-terms-of-service")
                                },
                                {
                                    activity?.openWebPage("https://www.company.example/terms-of-service")
                                })
                            ),
                        style = DataInfoHeaderForm.Style.WHITE
                    )
                )
            )
            if (contentIdSubmitState != ContentIdSubmitState.CONTENT_ID_UPDATE)
                addItem(
                    DescriptionInfoHolder(
                        DescriptionInfoForm(
                            LabelData(
                                R.string.txt_submit_track_acknowledge
                            )
                        )
                    )
                )
            // Pads the end of the list by fragmentButtonsBigPadding.
            addItem(SectionSpaceHolder(com.galvoto.fragments.R.dimen.fragmentButtonsBigPadding))
        }

        // Runs the first title validation after the rows exist, so updateValidateScreen can find
        // the input holder.
        validateFirstTimeContentIdTrack()
    }

    /**
     * The empty action lambda means the banner's action does nothing here. isChecked uses this
     * holder's position to place the title input right after it.
     */
    private fun addContractExclusiveBanner() {
        adapter.addItem(InformationWithActionHolder(
            InformationModel(
                type = InformationModel.Type.INFORMATION,
                title = R.string.lb_about_tracks_with_exclusive_licenses_attached,
                description = R.string.txt_about_tracks_with_exclusive_licenses_attached,
                showIcon = true,
                linkWebUrlTerms = true,
                linkWebUrlTermsUncentered = true
            ), {
            }
        ))
    }

    /**
     * On each successful form emission, the existing TrackContentIdHolder is updated in place and
     * its position is notified; when there is none, a new one is inserted at position 0. Store
     * rows and button enablement are then refreshed from the form. An error shows a toast and
     * closes the navigation fragment.
     */
    private fun observeContentIdDataFromViewModel() {
        contentIdViewModel.contentIdFormLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is LocalResult.Success -> result.data?.let { contentIdTrack ->
                    (adapter as? FlexibleAdapter<IFlexible<*>>)?.let {
                        (it.currentItems.filterIsInstance<TrackContentIdHolder>()
                            .firstOrNull())?.let { trackContentIdHolder ->
                            trackContentIdHolder.update(contentIdTrack)
                            // The holder was just found in currentItems, so getGlobalPositionOf
                            // returns a real position here.
                            it.notifyItemChanged(
                                it.getGlobalPositionOf(
                                    trackContentIdHolder
                                )
                            )
                        } ?: kotlin.run {
                            adapter.addItem(
                                0,
                                TrackContentIdHolder(contentIdTrack, true)
                            )
                        }
                    }

                    updateStoresHolders()
                    fragmentButtonsView?.setPrimaryButtonIsEnabled(contentIdViewModel.contentIdForm.isToBeAbleToSubmit())
                }
                is LocalResult.Error -> {
                    ToastMessageManager.getInstance().showMessage(context, activity?.getCoordinatorLayout(), ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(result.message?.getLocalizedMessage(context) ?: ""))
                    navigationCallbacks?.dismissNavFragment()
                }
            }
        }
    }

    /**
     * Posts to the UI thread and matches each store row to a DSP by contentIdDsp id. Rows with no
     * matching DSP keep their old data. The range notify then covers every row, including rows
     * that are not store rows.
     */
    private fun updateStoresHolders() {
        activity?.runOnUiThread {
            val dspList = contentIdViewModel.contentIdForm.groupStoresForm.dspList
            adapter.currentItems.filterIsInstance<ContentSelectStoreHolder>().forEach { holder ->
                dspList.firstOrNull { it.contentIdDsp.id == holder.model.contentIdDsp.id }
                    ?.let {
                        holder.updateData(it)
                    }
            }
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
        }
    }

    /**
     * In SUBMIT_TRACK it recomputes whether the title needs attention, using the same rule as
     * setScreen. With no problem and an input row showing, it removes the input and any
     * ineligibility row and returns without validating. With a problem and no input row, it
     * inserts the input after the banner and then validates. Other states only refresh the button,
     * because the bar is hidden in SUBMIT_TRACK.
     */
    internal fun isChecked(selectStoreData: SelectStoreData) {
        if (contentIdViewModel.contentIdSubmitState == ContentIdSubmitState.SUBMIT_TRACK) {
            val hasErrorTitle = contentIdViewModel.hasContentId()
                    && (contentIdViewModel.userHasChangedManuallyTitle
                    || contentIdViewModel.contentIdValidation?.let {
                !it.isTrackTitleValid && it.containsErrorTitle()
            } ?: false)

            (adapter as? FlexibleAdapter<IFlexible<*>>)?.let {
                val inputFieldHolder =
                    it.currentItems.filterIsInstance<InputFieldHolder>().firstOrNull()
                if (!hasErrorTitle && inputFieldHolder != null) {
                    adapter.removeItem(it.getGlobalPositionOf(inputFieldHolder))

                    val ineligibilityInformationHolder =
                        it.currentItems.filterIsInstance<IneligibilityInformationHolder>()
                            .firstOrNull()
                    if (ineligibilityInformationHolder != null) {
                        adapter.removeItem(it.getGlobalPositionOf(ineligibilityInformationHolder))
                    }
                    // Returning here skips validation, because the title row it would update has
                    // just been removed.
                    return
                } else if (hasErrorTitle && inputFieldHolder == null) {
                    // With the banner at position 1 the input goes to 2. Without a banner the
                    // fallback 0 gives position 1.
                    val lastItemPosition =
                        (it.currentItems.filterIsInstance<InformationWithActionHolder>()
                            .firstOrNull()?.let { informationHolder ->
                            adapter.getGlobalPositionOf(informationHolder)
                        } ?: 0) + 1
                    adapter.addItem(
                        lastItemPosition,
                        InputFieldHolder(contentIdViewModel.contentIdForm.titleDataInputForm, onTypeCheck = {
                            validateContentIdTrackInputCheck(it)
                        })
                    )
                }
            }
            validateFirstTimeContentIdTrack()
        } else
            fragmentButtonsView?.setPrimaryButtonIsEnabled(contentIdViewModel.contentIdForm.isToBeAbleToSubmit())
    }

    /**
     * Confirmation from the takedown sheet sends the update, with the primary button as the
     * loading view. The subscription ends with this view.
     */
    private fun addConfirmUpdateTakedownObservable() {
        ContentIdTakedownSheetFragment.onConfirmUpdateContentId.addObservable(onCreateViewCompositeDisposable) {
            updateContentIdTrack(fragmentButtonsView?.binding?.fragmentPrimaryButton)
        }
    }

    /**
     * Returns true on every path, so the result says nothing about validity, which arrives later
     * through updateValidateScreen. Outside SUBMIT_TRACK, or when there is no track data to
     * validate, it does nothing else. Otherwise it writes the typed title into that data, marks
     * the title as edited by hand and starts an asynchronous validation. Validation failures are
     * only logged.
     */
    internal fun validateContentIdTrackInputCheck(title: String): Boolean {
        if (contentIdViewModel.contentIdSubmitState != ContentIdSubmitState.SUBMIT_TRACK)
            return true
        contentIdViewModel.validateContentIdTrackData?.apply {
            this.title = title
            // After this flag is set, isChecked counts the title as needing attention, so the
            // input row is no longer removed when stores are toggled.
            contentIdViewModel.userHasChangedManuallyTitle = true
            contentIdViewModel.isTrackValidForContentId(this).addSubscribe(onCreateCompositeDisposable,
                { contentIdValidation ->
                    updateValidateScreen(contentIdValidation)
                }, {
                    Log.d(TAG, it.getLocalizedMessage(context))
                }
            )
        } ?: kotlin.run { return true }
        return true
    }

    /**
     * Applies a validation result to the title rows. changeValidationTitle is true only when
     * validity differs from the error the input already shows, so the input is refreshed only on a
     * flip.
     */
    private fun updateValidateScreen(contentIdValidation: ContentIdValidation) {
        contentIdValidation.apply {
            val hasErrorTitle = !isTrackTitleValid
            val alreadyHasErrorTitle =
                contentIdViewModel.contentIdForm.titleDataInputForm.errorMessage.isToShowErrorMessage()
            val changeValidationTitle = hasErrorTitle != alreadyHasErrorTitle

            contentIdViewModel.contentIdForm.titleDataInputForm.errorMessage.message =
                if (isTrackTitleValid) null
                else
                    R.string.txt_invalid_content_id_track_title

            (adapter as? FlexibleAdapter<IFlexible<*>>)?.let {
                // Each title error contributes its details when it has any, otherwise its message
                // alone, and it is dropped when both are empty or null. For example, errors with
                // details [a, b], with no details and message m, and with no details and no
                // message give [a, b, m].
                val error =
                    contentIdValidation.fields.title?.errors
                        ?.mapNotNull {
                            it.details.apply {
                                if (isEmpty())
                                    return@mapNotNull listOf(it.message ?: return@mapNotNull null)
                            }
                        }
                        ?.flatten() ?: emptyList()

                val ineligibilityInformationModel =
                    contentIdViewModel.getIneligibilityInformationModel(
                        activity,
                        error
                    )
                // The old errors are compared before update overwrites them. Swapping these two
                // steps would always report no change.
                var ineligibilityErrorChanges = false
                val titleInputHolder =
                    it.currentItems.filterIsInstance<IneligibilityInformationHolder>()
                        .firstOrNull()
                        ?.apply {
                            ineligibilityErrorChanges =
                                this.ineligibilityInformationModel.errors != ineligibilityInformationModel.errors
                            this.update(ineligibilityInformationModel)
                        }

                // Rows are added, removed or refreshed only when the title input row exists.
                // Without it, an existing ineligibility holder still gets new data above but is
                // not redrawn.
                it.currentItems.filterIsInstance<InputFieldHolder>()
                    .firstOrNull()
                    ?.also { inputFieldHolder ->
                        if (changeValidationTitle)
                            adapter.notifyItemChanged(adapter.getGlobalPositionOf(inputFieldHolder))

                        // Three cases: a valid title removes the ineligibility row; an invalid
                        // title with no such row inserts one directly below the input; otherwise a
                        // changed error list redraws the existing row.
                        if (isTrackTitleValid && titleInputHolder != null) {
                            adapter.removeItem(adapter.getGlobalPositionOf(titleInputHolder))
                        } else if (!isTrackTitleValid && titleInputHolder == null) {
                            adapter.addItem(
                                adapter.getGlobalPositionOf(inputFieldHolder) + 1,
                                IneligibilityInformationHolder(ineligibilityInformationModel)
                            )
                        } else if (ineligibilityErrorChanges && titleInputHolder != null) {
                            adapter.notifyItemChanged(adapter.getGlobalPositionOf(titleInputHolder))
                        }
                    }
            }
        }
    }

    /**
     * Validates the stored track data as it is, without touching the title or the manual-edit
     * flag. It does nothing outside SUBMIT_TRACK or when there is no data, because the return
     * inside apply leaves the whole function.
     */
    private fun validateFirstTimeContentIdTrack() {
        contentIdViewModel.validateContentIdTrackData?.apply {
            if (contentIdViewModel.contentIdSubmitState != ContentIdSubmitState.SUBMIT_TRACK)
                return
            contentIdViewModel.isTrackValidForContentId(this).addSubscribe(onCreateCompositeDisposable,
                { contentIdValidation ->
                    updateValidateScreen(contentIdValidation)
                }, {
                    Log.d(TAG, it.getLocalizedMessage(context))
                }
            )
        }
    }

    companion object {
        /**
         * Exposed as propertyName. TAG names the fragment and tags the validation log lines.
         */
        private const val NAME = "SubmitContentScreen"
        private const val TAG = "SUBMIT_CONTENT_FRAG"

        private const val KEY_SUBMIT_STATE = "KEY_SUBMIT_STATE"
        private const val KEY_CONTENT_ID_SUBMIT_STATE = "KEY_CONTENT_ID_SUBMIT_STATE"
        private const val KEY_COLLAB_FORN = "KEY_COLLAB_FORN"

        /**
         * Held in the companion, so it outlives every fragment instance and is shared by all of
         * them. It emits the track id after each successful update.
         */
        private val onTrackSubmitted = PublishSubject.create<String>()
        fun getOnTrackSubmitted(): PublishSubject<String> = onTrackSubmitted

        /**
         * Passed to the view model with each update request from this screen.
         */
        const val UPDATE_CONTENT_ID = "UPDATE_CONTENT_ID"

        /**
         * Creates the fragment with no arguments, so the state defaults to CONTENT_ID_UPDATE and
         * onViewCreated leaves the view model's form, state and tracks as they are.
         */
        fun newInstance() = SubmitContentItemsStoreFragment()

        /**
         * Wraps the track ids in a ContentIdTracksToBeSubmitted and forwards to the overload that
         * builds the arguments.
         */
        fun newInstance(
            contentIdCollaboratorsForm: ContentIdCollaboratorsForm,
            tracksId: List<String>,
            contentIdSubmitState: ContentIdSubmitState
        ) =
            newInstance(
                ContentIdTracksToBeSubmitted(tracksId),
                contentIdSubmitState,
                contentIdCollaboratorsForm
            )

        /**
         * Always writes all three argument keys. The collaborators entry is null unless a form is
         * given, which onViewCreated treats as keep the current form.
         */
        fun newInstance(
            contentIdTracksToBeSubmitted: ContentIdTracksToBeSubmitted,
            contentIdSubmitState: ContentIdSubmitState,
            contentIdCollaboratorsForm: ContentIdCollaboratorsForm? = null
        ) = SubmitContentItemsStoreFragment().apply {
            // This sets the callback id on the object the caller passed in, before it is parceled,
            // so the caller's own instance is changed as well.
            contentIdTracksToBeSubmitted.callbackId = BULK_CONTENT_ID_CALLBACK
            arguments = Bundle().apply {
                putString(
                    KEY_SUBMIT_STATE, contentIdSubmitState.name
                )
                putParcelable(
                    KEY_CONTENT_ID_SUBMIT_STATE,
                    contentIdTracksToBeSubmitted
                )
                putParcelable(
                    KEY_COLLAB_FORN,
                    contentIdCollaboratorsForm
                )
            }
        }

        /**
         * The callback id stamped on every track set built by the argument-writing newInstance.
         */
        const val BULK_CONTENT_ID_CALLBACK = "BULK_CONTENT_ID"
    }

}
