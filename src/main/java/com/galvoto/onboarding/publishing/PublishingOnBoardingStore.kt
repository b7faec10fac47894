/*
 * Each method forwards to the OnboardingPublishingInitialization that OnBoardingWrapper returns.
 * That object is fetched again on every access and not cached, so the store keeps no state of its
 * own. Every request is an RxJava Single that runs only when it is subscribed.
 * fetchAgreementAndDependencies is the only method that combines sources; each step save takes its
 * form and a step value and returns the updated agreement data.
 */
package com.galvoto.onboarding.publishing

import com.galvoto.countries.CountriesGlobalStore
import com.galvoto.models.configuration.ExposedPublishingConfiguration
import com.galvoto.models.publishing.PublishingAgreementData
import com.galvoto.models.publishing.PublishingOnBoardingStep
import com.galvoto.onboarding.OnBoardingWrapper
import com.galvoto.onboarding.publishing.models.AgreementForm
import com.galvoto.onboarding.publishing.models.BasicInfoForm
import com.galvoto.onboarding.publishing.models.PublishingAddressForm
import com.galvoto.onboarding.publishing.models.SigningAgreementForm
import com.galvoto.onboarding.publishing.models.VerificationIdForm
import com.galvoto.onboarding.publishing.models.WriterInformationForm
import io.reactivex.rxjava3.core.Single

/**
 * Publishing onboarding requests, passed through to the app's OnboardingPublishingInitialization.
 */
class PublishingOnBoardingStore {

    private val requests: OnboardingPublishingInitialization
        get() = OnBoardingWrapper.getOnboardingPublishingRequestStore()

    val exposedPublishingConfiguration: Single<ExposedPublishingConfiguration>
        get() = requests.getExposedPublishingConfiguration()

    /**
     * The agreement with what its forms need: the countries, the PRO list and the Garsavex status.
     */
    fun fetchAgreementAndDependencies(): Single<AgreementForm> =
        Single.zip(
            requests.fetchAgreement(),
            CountriesGlobalStore.fetchCountries(),
            requests.fetchProList(),
            requests.getGarsavexStatus()
        ) { agreementForm, countries, proList, garsavexStatus ->
            agreementForm.apply {
                // Single.zip emits only after all four sources succeed and fails as soon as any
                // one fails, so no partly filled agreement is emitted; the agreement object itself
                // is filled in and returned.
                this.countries = countries
                this.proList = proList
                this.garsavexInitialState = garsavexStatus
            }
        }

    /**
     * The countries the basic information form offers.
     */
    fun fetchBasicInfo() = CountriesGlobalStore.fetchCountries()

    fun saveBasicInformationStep2(basicInfoForm: BasicInfoForm, step: PublishingOnBoardingStep): Single<PublishingAgreementData> =
        requests.saveBasicInformationStep2(basicInfoForm, step)

    /**
     * Declared internal, unlike the other saves, so only this module can call it.
     */
    internal fun saveAddressInformationStep3(addressForm: PublishingAddressForm, step: PublishingOnBoardingStep): Single<PublishingAgreementData> =
        requests.saveAddressInformationStep3(addressForm, step)

    fun saveWriterInformationStep4(writerInformationForm: WriterInformationForm, step: PublishingOnBoardingStep): Single<PublishingAgreementData> =
        requests.saveWriterInformationStep4(writerInformationForm, step)

    fun saveGarsavexInformationStep5(verificationIdForm: VerificationIdForm, step: PublishingOnBoardingStep): Single<PublishingAgreementData> =
        requests.saveGarsavexInformationStep5(verificationIdForm, step)

    /**
     * The identity-verification session the user completes in the Garsavex SDK.
     */
    fun getPublishingGarsavexUrl(): Single<String> = requests.getPublishingGarsavexUrl()

    fun registerPublishingAcceptanceGarsavexTermsAndConditions(): Single<String> =
        requests.registerPublishingAcceptanceGarsavexTermsAndConditionsMutation()

    fun saveSignInInformationStep6(signingAgreementForm: SigningAgreementForm, step: PublishingOnBoardingStep): Single<PublishingAgreementData> =
        requests.saveSigningInformationStep6(signingAgreementForm, step)

    fun registerAcceptancePublishingTermsAndConditions(): Single<String> =
        requests.registerAcceptancePublishingTermsAndConditions()

    /**
     * Asks the backend whether the number is valid; getErrorMessageForValidIPI only checks its
     * form locally.
     */
    fun isIPINumberValid(ipiNumber: String): Single<Boolean> = requests.isIPINumberValid(ipiNumber)

    fun generateAgreement(id: String): Single<String> = requests.generateAgreement(id)

    fun generatePartnerAgreement(id: String): Single<String> = requests.generatePartnerAgreement(id)
}
