/*
 * Runs the last publishing onboarding step as a static list: a step header, a title chosen by the
 * IMRO flag, and sign rows for the publishing agreement and, when IMRO is checked, the IMRO
 * application. Tapping a row asks the store for a signing URL and opens it in the browser. Signed
 * state changes only when AgreementDeepLinkManager emits, which routes into completeProcess to
 * update the row and the shared form. The form is owned by the parent through PublishingCallbacks.
 * The Next button validates it, saves it as COMPLETE, then emits on the companion subject and
 * dismisses navigation.
 */
package com.galvoto.onboarding.publishing.fragments

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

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
import com.galvoto.global.extensions.openWebPage
import com.galvoto.models.forms.LabelData
import com.galvoto.models.publishing.PublishingOnBoardingStep
import com.galvoto.onboarding.OnBoardingWrapper
import com.galvoto.onboarding.publishing.PublishingCallbacks
import com.galvoto.onboarding.publishing.PublishingOnBoardingStore
import com.galvoto.onboarding.publishing.deeplinking.AgreementDeepLinkManager
import com.galvoto.onboarding.publishing.holders.PublishingHeaderHolder
import com.galvoto.onboarding.publishing.holders.PublishingSignHolder
import com.galvoto.views.components.LoadingButtonView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class PublishingSignAgreementFragment : StaticListFragment() {

    /**
     * One store per fragment instance; its requests are disposed with onCreateCompositeDisposable
     * alongside the deep-link subscriptions.
     */
    private val publishingOnBoardingStore = PublishingOnBoardingStore()

    /**
     * Both callbacks come from a safe cast of parentFragment and stay null if the parent lacks the
     * interface; every use is null-safe, so a missing parent interface silently skips loading,
     * stepper updates and saving.
     */
    private var publishingCallbacks: PublishingCallbacks? = null
    private var stepperCallbacks: StepperCallbacks? = null

    override val propertyName: String
        get() = NAME
    override val tagName: String
        get() = TAG
    override val mainLayout: Layouts
        get() = Layouts.SIMPLE

    override fun onCreate(savedInstanceState: Bundle?) {
        publishingCallbacks = parentFragment as? PublishingCallbacks
        stepperCallbacks = parentFragment as? StepperCallbacks
        // Registered in onCreate rather than onViewCreated, on the same disposable container as
        // the store requests.
        addOnAgreementSignedObservable()
        addOnAgreementPartnerSignedObservable()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        publishingCallbacks?.let {
            it.loadSigningAgreementForm()
            it.setState(PublishingOnBoardingStep.STEP_5)
            it.isToShowStepButtons(true)
            // The Next button is wired to saveSignAgreementInfo; isNextEnable also pushes the
            // current enable state to the parent before the button is configured.
            it.updateStepButtons(isNextEnable()) { loadingButtonView ->
                saveSignAgreementInfo(loadingButtonView)
            }
        }

        stepperCallbacks?.let {
            it.showStepper()
            it.setCurrentStep(5)
        }

        // Read after loadSigningAgreementForm; if it is null the title falls back to the IPI text,
        // the agreement row starts unsigned and no IMRO row is added.
        val publishingSignAgreementForm = publishingCallbacks?.signingAgreementForm

        adapter.addItem(
            StepSectionHolder(
                DataStepSectionForm(
                    com.galvoto.translations.R.string.lb_sign_agreement,
                    6,
                    6,
                    com.galvoto.translations.R.string.lb_sign_agreement
                )
            )
        )

        adapter.addItem(
            PublishingHeaderHolder(
                title = LabelData(
                    if (publishingSignAgreementForm?.isIMROChecked == true) com.galvoto.translations.R.string.txt_sign_agreement_header_imro
                    else com.galvoto.translations.R.string.txt_sign_agreement_header_ipi
                )
            )
        )

        // The string resource id passed first becomes the row's model, which completeProcess later
        // matches to find this row.
        adapter.addItem(
            PublishingSignHolder(
                com.galvoto.translations.R.string.lb_publishing_agreement,
                com.galvoto.onboarding.R.drawable.ic_publishing_logo,
                publishingSignAgreementForm?.isAgreementSigned ?: false,
            ) { handleAgreementSign() }
        )

        // The IMRO row exists only when isIMROChecked is true, so an IMRO deep-link event
        // otherwise finds no row to update.
        if (publishingSignAgreementForm?.isIMROChecked == true) {
            adapter.addItem(
                PublishingSignHolder(
                    com.galvoto.translations.R.string.lb_imro_application,
                    com.galvoto.onboarding.R.drawable.ic_imro_logo,
                    publishingSignAgreementForm.isIMROSigned,
                ) { handleIMROSign() }
            )
        }
    }


    /**
     * Marks one sign row and the matching form flag. For example, onIMROAgreementSigned calls this
     * with lb_imro_application: the row whose model equals that id is updated and redrawn, then
     * isIMROSigned is set. It returns early without touching rows if the parent has no form.
     */
    private fun completeProcess(isSigned: Boolean, id: Int) {
        publishingCallbacks?.let { publishingCallbacks ->

            val publishingSignAgreementForm = publishingCallbacks.signingAgreementForm ?: return

            (adapter as FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>).apply {

                // If no row matches, for example the IMRO row was never added, only the form flag
                // below changes.
                currentItems?.filterIsInstance<PublishingSignHolder>()?.find {
                    it.model == id
                }?.let {
                    it.update(isSigned)
                    notifyItemChanged(getGlobalPositionOf(it))
                }
            }

            // Any id other than lb_publishing_agreement writes isIMROSigned.
            if (id == com.galvoto.translations.R.string.lb_publishing_agreement)
                publishingSignAgreementForm.isAgreementSigned = isSigned
            else
                publishingSignAgreementForm.isIMROSigned = isSigned

            // The return value is ignored; the call runs so the parent's Next button is refreshed
            // after the flag changes.
            isNextEnable()
        }
    }

    /**
     * Requests the agreement URL and opens it externally. This subscription never marks the row
     * signed; that happens only through the deep-link subject. An empty URL shows the generic
     * error toast, and a stream error shows its localized message.
     */
    fun handleAgreementSign() {
        publishingOnBoardingStore.generateAgreement(OnBoardingWrapper.getSignAgreementCallback())
            .addSubscribe(onCreateCompositeDisposable,
                { url ->
                    if (url.isNotEmpty()) {
                        activity?.openWebPage(url)
                    } else {
                        ToastMessageManager.instance.showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                                com.galvoto.translations.R.string.lb_something_went_wrong
                            )
                        )
                    }
                },
                {
                    ToastMessageManager.instance.showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                            it.getLocalizedMessage(context)
                        )
                    )
                })
    }

    /**
     * Same flow as handleAgreementSign, but uses the partner agreement request and the partner
     * callback.
     */
    fun handleIMROSign() {
        publishingOnBoardingStore.generatePartnerAgreement(OnBoardingWrapper.getSignAgreementPartnerCallback())
            .addSubscribe(onCreateCompositeDisposable,
                { url ->
                    if (url.isNotEmpty()) {
                        activity?.openWebPage(url)
                    } else {
                        ToastMessageManager.instance.showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                                com.galvoto.translations.R.string.lb_something_went_wrong
                            )
                        )
                    }
                },
                {
                    ToastMessageManager.instance.showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                            it.getLocalizedMessage(context)
                        )
                    )
                })
    }

    /**
     * Shows loading on the button, then either stops at validation or saves. The button's loading
     * state is cleared on every exit path that reaches the form; if callbacks or the form are
     * null, nothing happens and loading is never shown.
     */
    internal fun saveSignAgreementInfo(loadingButtonView: LoadingButtonView?) {
        publishingCallbacks?.let { publishingCallbacks ->
            publishingCallbacks.signingAgreementForm?.let { publishingSignAgreementForm ->

                loadingButtonView?.showLoading()

                // Any positive count blocks the save; all rows are rebound on the UI thread and a
                // missing-fields toast is shown.
                if (publishingSignAgreementForm.missingRequiredFields() > 0) {
                    loadingButtonView?.hideLoading()
                    activity?.runOnUiThread {
                        adapter.apply {
                            notifyItemRangeChanged(0, currentItems.size)
                        }
                    }
                    ToastMessageManager.instance.showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(com.galvoto.translations.R.string.txt_missing_fields)
                    )
                    return
                }

                // Results are moved to the main thread because both handlers touch views, toasts
                // and navigation.
                publishingOnBoardingStore.saveSignInInformationStep6(
                    publishingSignAgreementForm,
                    PublishingOnBoardingStep.COMPLETE
                ).observeOn(AndroidSchedulers.mainThread())
                    .addSubscribe(onCreateCompositeDisposable,
                        {
                            loadingButtonView?.hideLoading()
                            // The subject lives in the companion and is shared by all instances.
                            // Being a PublishSubject, it reaches only observers already subscribed
                            // when this fires.
                            onPublishingOnBoardingComplete.onNext(true)
                            navigationCallbacks?.dismissNavFragment()
                        },
                        {
                            loadingButtonView?.hideLoading()
                            ToastMessageManager.instance.showMessage(
                                context,
                                view,
                                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                                    it.getLocalizedMessage(
                                        context
                                    )
                                )
                            )
                        })
            }
        }
    }

    /**
     * Returns the negation of isMissingDataField and pushes the same value to the parent. It
     * returns false without notifying the parent when callbacks or the form are missing.
     */
    private fun isNextEnable(): Boolean {
        publishingCallbacks?.signingAgreementForm?.let { publishingSignAgreementForm ->
            publishingCallbacks?.updateNextButtonEnable(!publishingSignAgreementForm.isMissingDataField)
            return !publishingSignAgreementForm.isMissingDataField
        }
        return false
    }

    /**
     * Each emission is treated as a successful signature; only true is ever passed to
     * completeProcess.
     */
    private fun addOnAgreementSignedObservable() {
        AgreementDeepLinkManager.onAgreementSigned.addObservable(
            onCreateCompositeDisposable,
            { completeProcess(true, com.galvoto.translations.R.string.lb_publishing_agreement) })
    }

    /**
     * Same pattern as the agreement subscription, keyed to the IMRO row id.
     */
    private fun addOnAgreementPartnerSignedObservable() {
        AgreementDeepLinkManager.onIMROAgreementSigned.addObservable(
            onCreateCompositeDisposable,
            { completeProcess(true, com.galvoto.translations.R.string.lb_imro_application) })
    }

    companion object {
        private const val NAME = "PublishingSignAgreementScreen"
        private const val TAG = "PUB_SIGN_AGREEMENT_FRAG"

        fun newInstance() = PublishingSignAgreementFragment()

        /**
         * Emits true once the final step has been saved successfully.
         */
        val onPublishingOnBoardingComplete: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    }
}
