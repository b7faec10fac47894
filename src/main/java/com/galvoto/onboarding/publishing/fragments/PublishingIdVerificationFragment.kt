/*
 * Shows the step header and either the verification card or a confirmation, chosen by status,
 * which starts from the container's verriffStatus and becomes SUBMITTED when the SDK reports DONE.
 * Tapping verify on the card sends a companion event; the fragment then registers the terms,
 * reloads the verification form, fetches a session url and launches the SDK through an activity
 * result launcher. handleGarsavexResult handles the outcome, redraws the list and re-evaluates
 * Next. Next saves the step only when the verification is sent and the form has no missing fields,
 * then stores the returned agreement and pushes the signing screen.
 */
package com.galvoto.onboarding.publishing.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.holders.StepSectionHolder
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.models.forms.LabelData
import com.galvoto.models.garsavex.GarsavexStatusType
import com.galvoto.models.publishing.PublishingOnBoardingStep
import com.galvoto.onboarding.publishing.PublishingCallbacks
import com.galvoto.onboarding.publishing.PublishingOnBoardingStore
import com.galvoto.onboarding.publishing.holders.PublishingConfirmedGarsavexHolder
import com.galvoto.onboarding.publishing.holders.PublishingHeaderHolder
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.holders.SellerGarsavexHolder
import com.garsavex.Result
import com.garsavex.Sdk

/**
 * Step 5 of 6 of the publishing onboarding: the writer verifies their identity in the Garsavex SDK (accepting its
 * terms starts the session). Once the verification is sent, Next saves the step and opens the agreement signing.
 */
class PublishingIdVerificationFragment : StaticListFragment() {

    private val publishingOnBoardingStore = PublishingOnBoardingStore()

    private var publishingCallbacks: PublishingCallbacks? = null
    private var stepperCallbacks: StepperCallbacks? = null

    /**
     * The verification state shown; starts from the one loaded with the agreement.
     */
    private var status: GarsavexStatusType? = null

    override val propertyName: String
        get() = NAME
    override val tagName: String
        get() = TAG
    override val mainLayout: Layouts
        get() = Layouts.SIMPLE

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as the activity result API requires; a result that Result.fromResultIntent cannot read is
     * ignored.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Result.fromResultIntent(result.data)?.let { handleGarsavexResult(it) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both callbacks come from the parent fragment and are read before super.onCreate; a
        // parent that implements neither leaves the step buttons and stepper unwired.
        publishingCallbacks = parentFragment as? PublishingCallbacks
        stepperCallbacks = parentFragment as? StepperCallbacks
        super.onCreate(savedInstanceState)
        // Subscribed in onCreate, so the verify event is received for the whole life of the
        // fragment, not only of one view.
        SellerGarsavexHolder.onVerifyIdentity.addObservable(onCreateCompositeDisposable) { startVerification() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read again each time the view is created, so any SUBMITTED set by an earlier result is
        // replaced by the container's value.
        status = publishingCallbacks?.verriffStatus

        publishingCallbacks?.let {
            it.loadVerificationIdForm()
            it.setState(PublishingOnBoardingStep.STEP_4)
            it.isToShowStepButtons(true)
            // The Next button starts enabled or disabled from isNextEnable, which also reports
            // that state to the container; pressing Next runs saveVerificationInfo with the
            // button.
            it.updateStepButtons(isNextEnable()) { loadingButtonView ->
                saveVerificationInfo(loadingButtonView)
            }
        }

        stepperCallbacks?.let {
            it.showStepper()
            it.setCurrentStep(4)
        }

        drawList()
    }

    private fun drawList() {
        // The list is rebuilt from scratch each time, so drawList can run again after a result
        // without duplicating items.
        adapter.clear()
        adapter.addItem(
            StepSectionHolder(
                DataStepSectionForm(R.string.lb_id_verification, 5, 6, R.string.lb_id_verification)
            )
        )
        adapter.addItem(
            PublishingHeaderHolder(
                LabelData(R.string.lb_verify_your_identity),
                LabelData(R.string.txt_description_verify_identity)
            )
        )
        // Example: a PENDING status shows the confirmation, while a null status falls back to
        // DRAFT and shows the verification card.
        adapter.addItem(
            if (isVerificationSent()) PublishingConfirmedGarsavexHolder()
            else SellerGarsavexHolder(activity, status ?: GarsavexStatusType.DRAFT)
        )
    }

    /**
     * Sent (or already decided in the user's favour) verifications let the onboarding go on.
     */
    private fun isVerificationSent(): Boolean =
        status == GarsavexStatusType.SUBMITTED || status == GarsavexStatusType.PENDING ||
                status == GarsavexStatusType.APPROVED

    /**
     * Accepting the Garsavex terms comes first; then the session opens in the SDK.
     */
    private fun startVerification() {
        // The session opens only after the terms call succeeds, and the verification form is
        // loaded with true before it opens.
        publishingOnBoardingStore.registerPublishingAcceptanceGarsavexTermsAndConditions()
            .addSubscribe(onCreateCompositeDisposable, {
                publishingCallbacks?.verificationIdForm?.loadData(true)
                openGarsavexSession()
            }, { showError(it) })
    }

    private fun openGarsavexSession() {
        publishingOnBoardingStore.getPublishingGarsavexUrl()
            .addSubscribe(onCreateCompositeDisposable, { url ->
                val activity = activity
                // An empty url or a fragment without an activity shows a generic error instead of
                // launching the SDK.
                if (url.isEmpty() || activity == null) {
                    ToastMessageManager.instance.showMessage(
                        context, view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(R.string.lb_something_went_wrong)
                    )
                } else {
                    resultLauncher.launch(Sdk.createLaunchIntent(activity, url))
                }
            }, { showError(it) })
    }

    private fun handleGarsavexResult(result: Result) {
        when (result.status) {
            Result.Status.DONE -> {
                // DONE sets the local status to SUBMITTED, so the confirmation replaces the card
                // and Next is enabled. CANCELED and ERROR keep the status and only show a message,
                // informational for CANCELED and an error for ERROR.
                status = GarsavexStatusType.SUBMITTED
                drawList()
                isNextEnable()
            }
            Result.Status.CANCELED -> ToastMessageManager.instance.showMessage(
                context, view,
                ToastMessageBuilderHelper.informationMessageBuilder.setTitle(R.string.lb_identity_verification_failed)
            )
            Result.Status.ERROR -> ToastMessageManager.instance.showMessage(
                context, view,
                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(R.string.lb_identity_verification_failed)
            )
        }
    }

    /**
     * Saves the step (the accepted terms) and goes on to the agreement signing.
     */
    internal fun saveVerificationInfo(loadingButtonView: LoadingButtonView?) {
        // Without a container there is no form to save, and the press does nothing.
        val verificationIdForm = publishingCallbacks?.verificationIdForm ?: return
        loadingButtonView?.showLoading()
        // Both conditions are checked at press time: for example, a DRAFT status fails even when
        // the form is complete, and the spinner is hidden again before the toast.
        if (!isVerificationSent() || verificationIdForm.missingRequiredFields() > 0) {
            loadingButtonView?.hideLoading()
            ToastMessageManager.instance.showMessage(
                context, view,
                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(R.string.txt_missing_fields)
            )
            return
        }
        // Saved as STEP_5. The returned agreement goes to the container before the signing step is
        // pushed, and the spinner is cleared whether the save succeeds or fails.
        publishingOnBoardingStore.saveGarsavexInformationStep5(verificationIdForm, PublishingOnBoardingStep.STEP_5)
            .addSubscribe(onCreateCompositeDisposable, {
                loadingButtonView?.hideLoading()
                publishingCallbacks?.savePublishingAgreementData(it)
                navigationCallbacks?.pushFragment(PublishingSignAgreementFragment.newInstance())
            }, {
                loadingButtonView?.hideLoading()
                showError(it)
            })
    }

    private fun isNextEnable(): Boolean {
        // Keeps the container's Next button in step with isVerificationSent and returns the same
        // value to the caller.
        val isEnable = isVerificationSent()
        publishingCallbacks?.updateNextButtonEnable(isEnable)
        return isEnable
    }

    private fun showError(error: Throwable) {
        ToastMessageManager.instance.showMessage(
            context, view,
            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(context))
        )
    }

    companion object {
        private const val NAME = "PublishingIdVerificationScreen"
        private const val TAG = "PUB_ID_VERIFICATION_FRAG"

        fun newInstance() = PublishingIdVerificationFragment()
    }
}
