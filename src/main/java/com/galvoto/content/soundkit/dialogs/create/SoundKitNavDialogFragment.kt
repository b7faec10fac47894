/*
 * Runs a four-step dialog that either creates a new sound kit or edits an existing one, depending
 * on whether newInstance received an id. onViewCreated loads or creates the kit's form together
 * with the pro-kit eligibility flag, stores both, and shows the first child screen. Observers
 * registered in onCreate listen to shared subjects published by child screens (artwork uploaded,
 * tags updated, contracts updated, cancel confirmed) and respond by pushing the next screen,
 * saving, deleting or refreshing the form. soundKitForm is the shared state: child screens read it
 * through the CreateSoundKitCallbacks properties, and it is replaced whenever a sound kit update
 * is broadcast.
 */
package com.galvoto.content.soundkit.dialogs.create

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.ContentWrapper
import com.galvoto.content.collaborations.models.CollaboratorsForm
import com.galvoto.content.contracts.SellingPreferencesFragment
import com.galvoto.content.contracts.models.SellingPreferencesForm
import com.galvoto.content.shared.dialogs.ContentArtworkFragment
import com.galvoto.content.shared.dialogs.TagsFragment
import com.galvoto.content.shared.store.ContentStore
import com.galvoto.content.soundkit.SoundKitSummaryFragment
import com.galvoto.content.soundkit.dialogs.CreateSoundKitPresentationFragment
import com.galvoto.content.soundkit.dialogs.models.SoundKitFilesForm
import com.galvoto.content.soundkit.dialogs.models.SoundKitForm
import com.galvoto.content.soundkit.store.SoundKitContractsStore
import com.galvoto.content.soundkit.store.SoundKitsStore
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.dialogs.ConfirmCancelDialogFragment
import com.galvoto.forms.enums.FormState
import com.galvoto.forms.extensions.changeNavIconFullScreenWhenIsScrolling
import com.galvoto.fragments.DoneFragment
import com.galvoto.fragments.DoneShareFragment
import com.galvoto.fragments.extensions.isUsingNightModeResources
import com.galvoto.global.R
import com.galvoto.global.extensions.getColorWithAlpha
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.setStatusBarColorInt
import com.galvoto.global.models.ColorRGB
import com.galvoto.models.content.ContentType
import com.galvoto.models.enums.GlobalActions
import com.galvoto.studioapi.content.soundkit.SoundKitRequestsApollo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.Pair

class SoundKitNavDialogFragment : NavigationDialogFragment(), CreateSoundKitCallbacks {

    override val propertyName = NAME

    override val tagName = TAG

    override val contentType = ContentType.SOUND_KIT

    /**
     * Source for loading, creating and updating the sound kit form; deletion goes through a
     * separate ContentStore instead.
     */
    private var store = SoundKitsStore()

    /**
     * Stays null until the first load succeeds, so every callback property below returns null or
     * false until then.
     */
    override var soundKitForm: SoundKitForm? = null
    private var isEligibleForProKits = false
    /**
     * Assigned only in requestSoundKit; reading it before that runs throws
     * UninitializedPropertyAccessException, and the cancel and load handlers both read it.
     */
    private lateinit var formState: FormState

    /**
     * The observers are subscribed here rather than in onViewCreated, so they are added to
     * onCreateCompositeDisposable before the first load starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onContentArtworkUploadedObserver()
        onContentTagsUpdatedObserver()
        onContentCancelObserver()
        onUpdateSoundKitContractsObserver()
        onUpdateSoundKitObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarView?.setBackgroundColor(R.color.transparent.idToColor(context))
        setNumberOfSteps(4)
        requestSoundKit()
    }

    override fun onBackPressed() {
        // popBackStackImmediate returns false when the child back stack is empty; only then does
        // back either close the dialog or ask for confirmation.
        if (!childFragmentManager.popBackStackImmediate()) {
            val currentDialogFragment = childFragmentManager.findFragmentById(com.galvoto.dialogs.R.id.navigationDialogContainer)
            // On a completion screen, back closes the dialog straight away, because nothing
            // remains to save or discard.
            if (currentDialogFragment is DoneShareFragment || currentDialogFragment is DoneFragment) {
                dismissNavFragment()
            } else {
                // isPublished falls back to false when the form has not loaded yet.
                showFragment(ConfirmCancelDialogFragment.newInstance(soundKitForm?.isPublished() ?: false))
            }
        }
    }

    override fun onClick(view: View?) {
        if (view == null) return
        // On the last child screen, the navigation tap asks for confirmation like back does; on
        // earlier screens it steps back one screen.
        if (isLastFragment()) {
            showFragment(ConfirmCancelDialogFragment.newInstance(soundKitForm?.isPublished() ?: false))
        } else {
            popFragment()
        }
    }

    // region callback Methods from CreateSoundKitCallbacks interface
    override val itemID get() = soundKitForm?.id

    /**
     * Backed by isEligibleForProKits, which requestSoundKit sets once the eligibility request
     * returns.
     */
    override var proKitsEligibility: Boolean
        get() = isEligibleForProKits
        set(isEligible) {
            isEligibleForProKits = isEligible
        }

    override val collaboratorsForm: CollaboratorsForm? get() = soundKitForm?.collaboratorsForm

    override val sellingPreferencesForm get() = soundKitForm?.sellingPreferencesForm

    override val artworkForm get() = soundKitForm?.artworkForm

    override val tagsForm get() = soundKitForm?.tagsStepForm

    override val basicInformationForm get() = soundKitForm?.soundKitBasicInfoForm

    override val filesForm: SoundKitFilesForm? get() = soundKitForm?.filesForm

    /**
     * Reads as false when no form is loaded.
     */
    override val areProKitsEnabled get() = soundKitForm?.areProKitsEnabled ?: false
    // endregion

    override fun updateToolbarWhenIsFullScreenMode(alphaPercentage: Int) {
        // Night mode fades to white text on a black bar, and day mode fades to black text on a
        // white bar.
        val (textColorHigh, backgroundColorHigh) = if (isUsingNightModeResources()) {
            ColorRGB(255, 255, 255) to ColorRGB(0, 0, 0)
        } else {
            ColorRGB(0, 0, 0) to ColorRGB(255, 255, 255)
        }

        // Title, status bar and toolbar all take the same alphaPercentage, so they fade together
        // as the content scrolls.
        toolbarTitleTextView?.setTextColor(getColorWithAlpha(alphaPercentage, 100, textColorHigh.red, textColorHigh.green, textColorHigh.blue))
        dialog?.window?.setStatusBarColorInt(getColorWithAlpha(alphaPercentage, 100, backgroundColorHigh.red, backgroundColorHigh.green, backgroundColorHigh.blue))
        toolbarView?.let {
            // The navigation icon switches variant once alphaPercentage goes above 150.
            it.navigationIcon = changeNavIconFullScreenWhenIsScrolling(isLastFragment(), alphaPercentage > 150, it.context)
            it.setBackgroundColor(getColorWithAlpha(alphaPercentage, 100, backgroundColorHigh.red, backgroundColorHigh.green, backgroundColorHigh.blue))
        }
    }

    private fun requestSoundKit() {
        // A present id selects update mode, and a missing id selects create mode, which makes a
        // new sound kit on the server before any step is shown.
        val id = arguments?.getString(KEY_ID)
        val soundKitRequest = when {
            id != null -> {
                formState = FormState.UPDATE
                showToolbarLine(View.VISIBLE)
                // Update mode opens on the summary, so the step indicator is hidden.
                hideStepper()
                store.getSoundKitForm(id)
            }
            else -> {
                formState = FormState.CREATE_NEW
                showToolbarLine(View.GONE)
                store.createSoundKit()
            }
        }
        showLoader()
        // combineLatest emits only after both requests have emitted; each source is a single-value
        // request, so the success handler runs once. An error from either request goes to the
        // error handler.
        val combinedObservable = Observables.combineLatest(soundKitRequest.toObservable(), store.getProKitsEligibility().toObservable())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pair ->
                if (formState == FormState.CREATE_NEW) onSoundKitCreation.onNext(pair.first.id)
                // In create mode, the new kit's id has already been broadcast on
                // onSoundKitCreation at this point, before the form is stored.
                soundKitForm = pair.first
                proKitsEligibility = pair.second
                hideLoader()
                if (formState == FormState.UPDATE) {
                    initFragment(SoundKitSummaryFragment.newInstance())
                } else {
                    // When this flag reads true, it is set and the presentation screen is shown.
                    // Otherwise the wizard opens directly on the type step.
                    if (ContentWrapper.getIsFirstTimeSoundKitCreationShown()) {
                        ContentWrapper.setIsFirstTimeSoundKitCreationShown()
                        initFragment(CreateSoundKitPresentationFragment.newInstance())
                    } else initFragment(SoundKitTypeFragment.newInstance())
                }
            }, {
                // A failed load closes the whole dialog and shows the error as a toast on the
                // activity's coordinator layout.
                dismissNavFragment()
                val toastBuilder = ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                ToastMessageManager.instance.showMessage(context, activity?.getCoordinatorLayout(), toastBuilder)
            })
        // With a null composite, the subscription is not tracked. The same pattern holds for every
        // subscription below.
        onCreateCompositeDisposable?.add(combinedObservable)
    }

    private fun onContentArtworkUploadedObserver() {
        // After artwork is uploaded, the basic info step is pushed with true.
        val artworkUploadedObserver = ContentArtworkFragment.onContentArtworkUploaded
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pushFragment(SoundKitBasicInfoFragment.newInstance(true)) }

        onCreateCompositeDisposable?.add(artworkUploadedObserver)
    }

    private fun onContentTagsUpdatedObserver() {
        // After tags are saved, the summary replaces the current screen without adding it to the
        // back stack.
        val contentTagUploadedObserver = TagsFragment.onContentTagUploaded
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pushFragmentWithoutStack(SoundKitSummaryFragment.newInstance()) }
        onCreateCompositeDisposable?.add(contentTagUploadedObserver)
    }

    private fun onUpdateSoundKitContractsObserver() {
        // The contracts subject carries a sound kit id, which is used to refetch that kit's
        // contracts.
        val contentContractsUpdatedObserver = SellingPreferencesFragment.onContractsUpdated
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { soundKitID ->
                requestSoundKitContracts(soundKitID)
            }
        onCreateCompositeDisposable?.add(contentContractsUpdatedObserver)
    }

    private fun onContentCancelObserver() {
        val contentCancelObserver = ConfirmCancelDialogFragment.onConfirmCancelAction
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action ->
                if (action == ConfirmCancelDialogFragment.ConfirmCancelAction.SAVE) updateSoundKit()
                else {
                    // Discarding a kit made in create mode deletes the draft created on open. In
                    // update mode, discarding only closes the dialog.
                    if (formState == FormState.CREATE_NEW) deleteSoundKit()
                    else dismissNavFragment()
                }
            }
        onCreateCompositeDisposable?.add(contentCancelObserver)
    }

    private fun onUpdateSoundKitObserver() {
        // This fragment also subscribes to its own companion subject, so each successful
        // updateSoundKit, or an update published from anywhere else, triggers a refetch of the
        // form.
        val updateSoundKitObserver = onSoundKitUpdated
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                requestSoundKitForm(it)
            }
        onCreateCompositeDisposable?.add(updateSoundKitObserver)
    }

    /**
     * On failure, the error is only logged and soundKitForm keeps its previous value.
     */
    private fun requestSoundKitForm(id: String) {
        val soundKitRequest = store.getSoundKitForm(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ soundKitForm ->
                this.soundKitForm = soundKitForm
            }, {
                logD(TAG, it.getLocalizedMessage(context))
            })
        onCreateCompositeDisposable?.add(soundKitRequest)
    }

    /**
     * The call in the cancel handler uses the default, so saving also closes the dialog.
     */
    private fun updateSoundKit(isToDismiss: Boolean = true) {
        // Without a loaded form, nothing is sent.
        val contentForm = soundKitForm ?: return
        val soundKitRequest = store
            .updateSoundKit(contentForm.id, contentForm.getSoundKitInput())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (isToDismiss) dismissNavFragment()
                onSoundKitUpdated.onNext(it.id)
                logD(TAG, "Updated: ${it.id}")
            }, {
                ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
            })
        onCreateCompositeDisposable?.add(soundKitRequest)
    }

    private fun requestSoundKitContracts(id: String) {
        // Requests only the first page of at most 12 contracts for the kit.
        val params = SoundKitRequestsApollo.Params.build {
            page = 0
            size = 12
            soundKitId = id
        }

        // On success, the form's selling preferences are replaced by the fetched contracts. If
        // soundKitForm is null, the result is dropped.
        val soundKitContracts = SoundKitContractsStore(params).fetchDataAsyncSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ contracts ->
                soundKitForm?.updateContractsForm(SellingPreferencesForm(contracts))
            }, {
                ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
            })

        onCreateCompositeDisposable?.add(soundKitContracts)
    }

    private fun deleteSoundKit() {
        // The id comes from the loaded form, so nothing is deleted before the create request has
        // returned.
        val id = itemID ?: return
        val deleteAction = ContentStore().delete(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Listeners receive REMOVED paired with the id before the dialog closes.
                onSoundKitDeleted.onNext(GlobalActions.REMOVED to id)
                dismissNavFragment()
            }, {
                ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
            })
        onCreateCompositeDisposable?.add(deleteAction)
    }

    companion object {

        const val SOUND_KIT_CREATE_CODE = "SOUND_KIT_CREATE_CODE"

        private const val TAG = "SOUND_KIT_NAV_FRAG"
        private const val NAME = "SoundKitNavScreen"

        /**
         * Argument key read by requestSoundKit to choose between create and update mode.
         */
        const val KEY_ID = "ID_KEY"

        /**
         * These subjects live in the companion, so every instance and every outside listener
         * shares them. A PublishSubject delivers only to current subscribers and replays nothing
         * to later ones.
         */
        val onSoundKitCreation = PublishSubject.create<String>()
        val onSoundKitUpdated = PublishSubject.create<String>()
        val onSoundKitDeleted = PublishSubject.create<Pair<GlobalActions, String>>()

        /**
         * Passing no id leaves the bundle empty, which opens the dialog in create mode.
         */
        fun newInstance(id: String? = null): SoundKitNavDialogFragment {
            val dialog = SoundKitNavDialogFragment()
            dialog.arguments = Bundle().apply {
                id?.let {
                    putString(KEY_ID, it)
                }
            }
            return dialog
        }
    }
}
