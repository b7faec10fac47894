/*
 * Runs the publishing onboarding as a dialog that shows one step fragment at a time and serves as
 * the PublishingCallbacks those steps use. When opened with the free-trial flag it shows only the
 * presentation step; otherwise it fetches the agreement with its dependent forms and opens the
 * step saved in the agreement. The fetched AgreementForm is the shared state: the step callbacks
 * read forms from it, reload them, and write back the agreement data and current step. A failed
 * fetch falls back to the exposed publishing configuration, which decides whether to show the
 * presentation or close the dialog.
 */
package com.galvoto.onboarding.publishing.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToLayout
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.models.configuration.ExposedPublishingNoAccessReasonType
import com.galvoto.models.publishing.PublishingAgreementData
import com.galvoto.models.publishing.PublishingOnBoardingStep
import com.galvoto.models.garsavex.GarsavexStatusType
import com.galvoto.onboarding.R
import com.galvoto.onboarding.publishing.PublishingCallbacks
import com.galvoto.onboarding.publishing.PublishingOnBoardingStore
import com.galvoto.onboarding.publishing.models.AgreementForm
import com.galvoto.onboarding.publishing.models.BasicInfoForm
import com.galvoto.onboarding.publishing.models.IPIInfoForm
import com.galvoto.onboarding.publishing.models.PublishingAddressForm
import com.galvoto.onboarding.publishing.models.SigningAgreementForm
import com.galvoto.onboarding.publishing.models.VerificationIdForm
import com.galvoto.onboarding.publishing.models.WriterInformationForm
import com.galvoto.views.components.ButtonsNavigationView
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

class PublishingOnBoardingNavDialogFragment: NavigationDialogFragment(), PublishingCallbacks {

    override val tagName: String = TAG
    override val propertyName: String = NAME

    private var buttons: ButtonsNavigationView? = null
    /**
     * Each dialog instance builds its own store, and the agreement fetch and the configuration
     * fallback both go through it.
     */
    private var publishingOnBoardingStore: PublishingOnBoardingStore = PublishingOnBoardingStore()

    /**
     * Remembers the last visibility a step asked for, so isOpenKeyboard can restore the buttons
     * once the keyboard closes.
     */
    private var isButtonsVisible: Boolean = false

    private var isPrivateFlag: Boolean = false
    override val isPrivate: Boolean
        get() = isPrivateFlag

    private var isFreeTrial: Boolean = false

    /**
     * Null until the agreement fetch succeeds, and it stays null on the free-trial path, so every
     * callback that reads it returns null or does nothing in that case.
     */
    private var agreementForm: AgreementForm? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        R.layout.fragment_navigation_dialog_buttons.idToLayout(
            inflater,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buttons = view.findViewById(R.id.navigationDialogButtons)

        toolbarView?.navigationIcon = com.galvoto.forms.R.drawable.bg_close_full_screen.idToDrawable(
            context
        )

        toolbar?.menu?.clear()
        setToolbarTitle(null)

        // Reads the flag that newInstance stores under NAME; the two constants hold the same
        // string, so changing only one of them makes this always read false.
        isFreeTrial = arguments?.getBoolean(FREE_TRIAL_KEY) ?: false
        if (isFreeTrial) {
            initFragment(PublishingPresentationFragment.newInstance())
        } else {
            loadAgreementObservable()
        }
        // Six matches the presentation step plus the five numbered steps that initDependingOnState
        // can open.
        setNumberOfSteps(6)
    }

    // Fallback when the agreement can't be fetched: show the presentation only for trial users without access
    private fun getExposedPublishingConfiguration() {
        publishingOnBoardingStore.exposedPublishingConfiguration.addSubscribe(
            onCreateCompositeDisposable,
            {
                // Example: with access granted, or with any other reason such as no access for a
                // non-trial cause, the dialog closes; only a denial for trial users keeps it open
                // on the presentation.
                if (it.hasAccess || it.reason != ExposedPublishingNoAccessReasonType.NOT_AVAILABLE_IN_TRIAL) {
                    dismissNavFragment()
                } else {
                    initFragment(PublishingPresentationFragment.newInstance())
                }
            },
            {
                // The dialog closes before the error toast, which is shown on the activity's
                // coordinator layout so it stays visible after the dialog is gone.
                dismissNavFragment()
                ToastMessageManager.instance.showMessage(
                    context,
                    activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(it.getLocalizedMessage(context))
                )
            })
    }

    /**
     * Only records and applies the request; isOpenKeyboard can still hide the buttons while the
     * keyboard is open.
     */
    override fun isToShowStepButtons(isToShow: Boolean) {
        isButtonsVisible = isToShow
        buttons?.changeVisibility(isToShow)
    }

    override fun updateStepButtons(isNextStepEnable: Boolean, action: (LoadingButtonView) -> Unit) {
        buttons?.apply {
            setNextButton(
                if (agreementForm?.publishingAgreement?.onBoardingStep != PublishingOnBoardingStep.STEP_5) {
                    com.galvoto.translations.R.string.lb_next.idToString(context)
                } else {
                    com.galvoto.translations.R.string.lb_finish.idToString(context)
                },
                isNextStepEnable,
                com.galvoto.designsystem.R.drawable.ic_direction_right_24,
                action
            )
            // Previous is enabled only when isLastFragment() returns false, and tapping it pops
            // the current step off the navigation stack.
            setPreviousButton(
                com.galvoto.translations.R.string.lb_previous.idToString(context),
                !isLastFragment(),
                com.galvoto.designsystem.R.drawable.ic_direction_left_24
            ) {
                popFragment()
            }
        }
    }

    override fun updateLoadingState(isLoading: Boolean) {
        buttons?.updateNextLoading(isLoading)
    }

    override fun updateNextButtonEnable(isEnable: Boolean) {
        buttons?.setNextButtonIsEnable(isEnable)
    }

    override fun setState(state: PublishingOnBoardingStep) {
        // Changes the step in place, which also changes the Next or Finish label the next time
        // updateStepButtons runs.
        agreementForm?.publishingAgreement?.onBoardingStep = state
    }

    override fun getBasicInfoForm(): BasicInfoForm? {
        return agreementForm?.basicInfoForm
    }

    override fun getIPIInfoForm(): IPIInfoForm? {
        return agreementForm?.ipiInfoForm
    }

    override fun getAddressForm(): PublishingAddressForm? {
        return agreementForm?.addressForm
    }

    override fun getWriterInfoForm(): WriterInformationForm? {
        return agreementForm?.writerForm
    }

    override fun getVerificationIdForm(): VerificationIdForm? {
        return agreementForm?.verificationId
    }

    override fun getSigningAgreementForm(): SigningAgreementForm? {
        return agreementForm?.signingAgreementForm
    }

    override fun savePublishingAgreementData(publishingAgreementData: PublishingAgreementData) {
        // Replaces the whole agreement object, including its onBoardingStep, so it also sets the
        // step used for the button label.
        agreementForm?.apply {
            this.publishingAgreement = publishingAgreementData
        }
    }

    override fun loadIPIInfoForm() {
        // Each load method passes the request to the fetched form and does nothing before the
        // fetch succeeds.
        agreementForm?.apply {
            this.loadIPIData()
        }
    }

    override fun loadWriterForm() {
        agreementForm?.apply {
            this.loadWriterData()
        }
    }

    override fun loadBasicInfoForm() {
        agreementForm?.apply {
            this.loadBasicData()
        }
    }

    override fun loadVerificationIdForm() {
        agreementForm?.apply {
            this.loadVerificationIdData()
        }
    }

    override fun loadSigningAgreementForm() {
        agreementForm?.apply {
            this.loadSigningAgreementData()
        }
    }

    override fun loadAddressForm() {
        agreementForm?.apply {
            this.loadAddressData()
        }
    }

    override fun getVerriffStatus(): GarsavexStatusType? {
        return agreementForm?.garsavexInitialState
    }

    private fun initDependingOnState() {
        // Maps the saved step to the screen that resumes it; for example, STEP_3 reopens
        // PublishingWriterFragment, and a null agreement or an unlisted step gives null.
        val fragment =  when(agreementForm?.publishingAgreement?.onBoardingStep) {
            PublishingOnBoardingStep.NOT_STARTED -> PublishingPresentationFragment.newInstance()
            PublishingOnBoardingStep.STEP_1 -> PublishingBasicInfoFragment.newInstance()
            PublishingOnBoardingStep.STEP_2 -> PublishingAddressInfoFragment.newInstance()
            PublishingOnBoardingStep.STEP_3 -> PublishingWriterFragment.newInstance()
            PublishingOnBoardingStep.STEP_4 -> PublishingIdVerificationFragment.newInstance()
            PublishingOnBoardingStep.STEP_5 -> PublishingSignAgreementFragment.newInstance()
            PublishingOnBoardingStep.COMPLETE -> null
            else -> null
        }

        if (fragment == null) {
            // A completed agreement has no step to show: it emits false on the completion subject
            // and shows a processing message instead of an error.
            if (agreementForm?.publishingAgreement?.onBoardingStep == PublishingOnBoardingStep.COMPLETE) {
                PublishingSignAgreementFragment.onPublishingOnBoardingComplete.onNext(false)
                ToastMessageManager.instance.showMessage(
                    context,
                    activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.informationMessageBuilder
                        .setTitle(com.galvoto.translations.R.string.lb_processing.idToString(context))
                )
            } else {
                ToastMessageManager.instance.showMessage(
                    context,
                    activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(com.galvoto.translations.R.string.lb_something_went_wrong.idToString(context))
                )
            }
            // Both null outcomes close the dialog after their toast, so it is never left open with
            // no step.
            dismissNavFragment()
        } else {
            initFragment(fragment)
        }
    }

    private fun loadAgreementObservable() {
        val disposable: Disposable = publishingOnBoardingStore.fetchAgreementAndDependencies()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            {
                logD(TAG, "Status: ${it.publishingAgreement.status}")
                agreementForm = it
                // The form loads its data before the starting step is chosen, so the first step's
                // callbacks already see the loaded form.
                agreementForm?.loadData(context)
                initDependingOnState()
            },
            {
                Log.e(TAG, it.message.toString())
                // Any fetch error, whether network or parsing, is only logged and the
                // configuration check decides what happens next.
                getExposedPublishingConfiguration()
            })
        // Kept in the same container as the configuration subscription, so both are disposed
        // together.
        onCreateCompositeDisposable?.add(disposable)
    }

    override fun isOpenKeyboard(isKeyboardOpen: Boolean) {
        // Example: if a step asked for the buttons to be shown and the keyboard opens, they hide;
        // when it closes they come back, but never if the step had asked for them to be hidden.
        buttons?.changeVisibility(!isKeyboardOpen && isButtonsVisible)
    }

    /**
     * This is true only when the initial Garsavex state is DRAFT, and false before load.
     */
    fun isVerifySubmitted(): Boolean {
        return agreementForm?.garsavexInitialState == GarsavexStatusType.DRAFT
    }

    companion object {
        private const val FREE_TRIAL_KEY = "SubscriptionNavigationPopup"
        private const val NAME = "SubscriptionNavigationPopup"
        const val TAG = "SUBSCRIPTION_NAV_FRAG"

        /**
         * The flag defaults to false, which starts the agreement fetch rather than the trial
         * presentation.
         */
        fun newInstance(isFreeTrial: Boolean = false): PublishingOnBoardingNavDialogFragment {
            val fragment = PublishingOnBoardingNavDialogFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(NAME, isFreeTrial)
            }
            return fragment
        }
    }
}
