/*
 * Bridges the publishing onboarding interface to the Apollo request layer without keeping any
 * state of its own. Each step-save method turns its form into an ExposedPublishingDealInput,
 * converts the given PublishingOnBoardingStep to the Apollo OnboardingStep, and sends both through
 * savePublishing, which posts one update mutation and maps the reply into PublishingAgreementData.
 * The read methods map raw responses through factories. The Garsavex calls are tied to
 * Product.PUBLISHING.
 */
package com.galvoto.studio.creation.onboarding

import com.apollographql.apollo3.api.Optional
import com.galvoto.models.auth.ProSociety
import com.galvoto.models.configuration.ExposedPublishingConfiguration
import com.galvoto.models.publishing.PublishingAgreementData
import com.galvoto.models.publishing.PublishingOnBoardingStep
import com.galvoto.models.garsavex.GarsavexStatusType
import com.galvoto.onboarding.publishing.OnboardingPublishingInitialization
import com.galvoto.onboarding.publishing.models.AgreementForm
import com.galvoto.onboarding.publishing.models.BasicInfoForm
import com.galvoto.onboarding.publishing.models.IPIInfoForm
import com.galvoto.onboarding.publishing.models.PublishingAddressForm
import com.galvoto.onboarding.publishing.models.SigningAgreementForm
import com.galvoto.onboarding.publishing.models.VerificationIdForm
import com.galvoto.onboarding.publishing.models.WriterInformationForm
import com.galvoto.studio.creation.models.factories.publishing.PublishingAgreementFactory
import com.galvoto.studio.creation.onboarding.extensions.getAddressInput
import com.galvoto.studio.creation.onboarding.extensions.getDealInput
import com.galvoto.studio.creation.onboarding.extensions.getPublishingOnBoardingStepApollo
import com.galvoto.studio.creation.onboarding.factories.AgreementFormFactory
import com.galvoto.studio.creation.onboarding.factories.ExposedPublishingConfigurationFactory
import com.galvoto.studioapi.account.MeRequestsApollo
import com.galvoto.studioapi.publishing.PublishingRequestsApollo
import com.galvoto.type.ExposedPublishingDealInput
import com.galvoto.type.OnboardingStep
import com.galvoto.type.Product
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * Has no fields, so any number of instances behave the same, and calls can be made in any order;
 * the server decides how steps follow one another.
 */
class OnboardingRequestPublishingImplementation : OnboardingPublishingInitialization {

    /**
     * Every emission of the agreement subscription for this token is converted through
     * PublishingAgreementFactory, so observers get model objects rather than raw Apollo data.
     * Errors from the request flow through unchanged.
     */
    override fun subscribePublishingAgreement(token: String): Flowable<PublishingAgreementData> {
        return PublishingRequestsApollo.subscribePublishingAgreement(token)
            .map { PublishingAgreementFactory.initWith(it) }
    }

    /**
     * Fetches the agreement once and builds an AgreementForm from it through AgreementFormFactory.
     */
    override fun fetchAgreement(): Single<AgreementForm> {
        return PublishingRequestsApollo.getPublishingAgreement()
            .map { AgreementFormFactory.initWith(it) }
    }

    /**
     * Steps 1, 2, 4 and 5 all build their input with a getDealInput extension on the form. Only
     * the step value passed in tells the server which step is being saved. Passing a step that
     * does not match the form is not checked here.
     */
    override fun saveIpiInformationStep1(
        iPIInfoForm: IPIInfoForm, publishingOnBoardingStep: PublishingOnBoardingStep
    ): Single<PublishingAgreementData> {

        val dealSignupInput = iPIInfoForm.getDealInput()
        val onboardingStep = publishingOnBoardingStep.getPublishingOnBoardingStepApollo()

        return savePublishing(dealSignupInput, onboardingStep)
    }

    override fun saveBasicInformationStep2(
        basicInfoForm: BasicInfoForm, publishingOnBoardingStep: PublishingOnBoardingStep
    ): Single<PublishingAgreementData> {

        val dealSignupInput = basicInfoForm.getDealInput()
        val onboardingStep = publishingOnBoardingStep.getPublishingOnBoardingStepApollo()

        return savePublishing(dealSignupInput, onboardingStep)
    }

    override fun saveAddressInformationStep3(
        addressForm: PublishingAddressForm, publishingOnBoardingStep: PublishingOnBoardingStep
    ): Single<PublishingAgreementData> {

        // Unlike the other steps, the address input is wrapped here. Optional.presentIfNotNull
        // makes the field Absent when getAddressInput returns null, so Apollo leaves the address
        // out of the mutation instead of sending an explicit null.
        val dealSignupInput =
            ExposedPublishingDealInput(Optional.presentIfNotNull(addressForm.getAddressInput()))
        val onboardingStep = publishingOnBoardingStep.getPublishingOnBoardingStepApollo()

        return savePublishing(dealSignupInput, onboardingStep)
    }

    override fun saveWriterInformationStep4(
        writerInfoForm: WriterInformationForm,
        publishingOnBoardingStep: PublishingOnBoardingStep
    ): Single<PublishingAgreementData> {
        val dealSignupInput = writerInfoForm.getDealInput()
        val onboardingStep = publishingOnBoardingStep.getPublishingOnBoardingStepApollo()

        return savePublishing(dealSignupInput, onboardingStep)
    }

    override fun saveGarsavexInformationStep5(
        verificationIdForm: VerificationIdForm,
        publishingOnBoardingStep: PublishingOnBoardingStep
    ): Single<PublishingAgreementData> {

        val dealSignupInput = verificationIdForm.getDealInput()
        val onboardingStep = publishingOnBoardingStep.getPublishingOnBoardingStepApollo()

        return savePublishing(dealSignupInput, onboardingStep)
    }

    override fun saveSigningInformationStep6(
        signingAgreementForm: SigningAgreementForm,
        publishingOnBoardingStep: PublishingOnBoardingStep
    ): Single<PublishingAgreementData> {
        // The signing step sends no form fields, only the step itself
        val dealSignupInput = ExposedPublishingDealInput()
        val onboardingStep = publishingOnBoardingStep.getPublishingOnBoardingStepApollo()

        return savePublishing(dealSignupInput, onboardingStep)
    }

    /**
     * A missing contractUrl in the response yields an empty string instead of a failed Single.
     * This means an empty result stands for "no URL returned", not an error.
     */
    override fun generateAgreement(callbackUrl: String): Single<String> {
        return PublishingRequestsApollo.postGenerateAgreement(callbackUrl)
            .map { it.contractUrl ?: "" }
    }

    /**
     * Same fallback as generateAgreement, but it reads partnerContractUrl from the partner
     * agreement response.
     */
    override fun generatePartnerAgreement(callbackUrl: String): Single<String> {
        return PublishingRequestsApollo.postGeneratePartnerAgreement(callbackUrl)
            .map { it.partnerContractUrl ?: "" }
    }

    override fun isIPINumberValid(ipiNumber: String): Single<Boolean> {
        return PublishingRequestsApollo.isIPINumberValid(ipiNumber)
            .map { it }
    }

    /**
     * Each pair's first and second values are passed to ProSociety's constructor in that order, so
     * the pair's order from getProList must match the constructor's parameter order.
     */
    override fun fetchProList(): Single<List<ProSociety>> {
        return PublishingRequestsApollo.getProList()
            .map { proList -> proList.map { ProSociety(it.first, it.second) } }
    }

    override fun getPublishingGarsavexUrl(): Single<String> {
        // The Garsavex session is scoped to Product.PUBLISHING, so its status must be read with the
        // same product in getGarsavexStatus.
        return MeRequestsApollo.getSessionGarsavexByProductUrl(Product.PUBLISHING)
    }

    override fun getGarsavexStatus(): Single<GarsavexStatusType> {
        return MeRequestsApollo.getGarsavexStatusByProductUrl(Product.PUBLISHING).map {
            // A status name that GarsavexStatusType does not recognise falls back to DRAFT instead
            // of failing the Single.
            GarsavexStatusType.initWith(it.name) ?: GarsavexStatusType.DRAFT
        }
    }

    /**
     * The three terms-acceptance methods pass the request layer's Single through unchanged, string
     * result included. No mapping or fallback is applied.
     */
    override fun registerAcceptancePublishingTermsAndConditions(): Single<String> {
        return PublishingRequestsApollo.registerAcceptancePublishingTermsAndConditions()
    }

    override fun registerPublishingAcceptanceGarsavexTermsAndConditionsMutation(): Single<String> {
        return PublishingRequestsApollo.registerPublishingAcceptanceGarsavexTermsAndConditionsMutation()
    }

    override fun registerPublishingAcceptanceImroTermsAndConditionsMutation(): Single<String> {
        return PublishingRequestsApollo.registerPublishingAcceptanceImroTermsAndConditionsMutation()
    }

    /**
     * Converts the raw configuration through ExposedPublishingConfigurationFactory before
     * returning it.
     */
    override fun getExposedPublishingConfiguration(): Single<ExposedPublishingConfiguration> {
        return PublishingRequestsApollo.getExposedPublishingConfiguration()
            .map { ExposedPublishingConfigurationFactory.initWith(it) }
    }

    /**
     * The single write path for all six onboarding steps. Any change to how saves are sent or how
     * their replies are mapped affects every step at once. The reply is the updated agreement,
     * built the same way as subscription emissions.
     */
    private fun savePublishing(
        dealSignupInput: ExposedPublishingDealInput,
        onboardingStep: OnboardingStep
    ): Single<PublishingAgreementData> {

        return PublishingRequestsApollo.postUpdateAgreement(dealSignupInput, onboardingStep)
            .map { PublishingAgreementFactory.initWith(it) }
    }
}
