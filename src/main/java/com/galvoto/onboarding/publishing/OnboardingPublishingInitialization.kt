/*
 * Defines the operations behind a publishing onboarding flow, all returned as RxJava types. It
 * offers one Flowable that keeps delivering PublishingAgreementData for a contract, and six save
 * calls that each take a step form with a PublishingOnBoardingStep and answer with
 * PublishingAgreementData in a Single. The rest are one-shot Singles for configuration, lookups,
 * agreement generation and terms acceptance. The interface enforces no call order; the Step
 * numbers in the names are the only sequencing it carries.
 */
package com.galvoto.onboarding.publishing

import com.galvoto.models.auth.ProSociety
import com.galvoto.models.configuration.ExposedPublishingConfiguration
import com.galvoto.models.publishing.PublishingAgreementData
import com.galvoto.models.publishing.PublishingOnBoardingStep
import com.galvoto.models.garsavex.GarsavexStatusType
import com.galvoto.onboarding.publishing.models.AgreementForm
import com.galvoto.onboarding.publishing.models.BasicInfoForm
import com.galvoto.onboarding.publishing.models.IPIInfoForm
import com.galvoto.onboarding.publishing.models.PublishingAddressForm
import com.galvoto.onboarding.publishing.models.SigningAgreementForm
import com.galvoto.onboarding.publishing.models.VerificationIdForm
import com.galvoto.onboarding.publishing.models.WriterInformationForm
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface OnboardingPublishingInitialization {

    /**
     * Unlike the other members this returns a Flowable, so a caller can receive more than one
     * PublishingAgreementData for the given contractID over time rather than a single answer.
     */
    fun subscribePublishingAgreement(contractID: String): Flowable<PublishingAgreementData>

    fun getExposedPublishingConfiguration(): Single<ExposedPublishingConfiguration>

    /**
     * Each saveXxxStep method pairs its form with the current PublishingOnBoardingStep and yields
     * the resulting agreement data as one result, or an error, through a Single.
     */
    fun saveIpiInformationStep1(ipiForm: IPIInfoForm,
                                onBoardingStep: PublishingOnBoardingStep): Single<PublishingAgreementData>

    fun saveBasicInformationStep2(basicInformationForm: BasicInfoForm,
                                  onBoardingStep: PublishingOnBoardingStep): Single<PublishingAgreementData>


    fun saveAddressInformationStep3(addressForm: PublishingAddressForm,
                                  onBoardingStep: PublishingOnBoardingStep): Single<PublishingAgreementData>

    fun saveWriterInformationStep4(writerInformationForm: WriterInformationForm,
                                   onBoardingStep: PublishingOnBoardingStep): Single<PublishingAgreementData>

    fun saveGarsavexInformationStep5(verificationIdForm: VerificationIdForm,
                                   onBoardingStep: PublishingOnBoardingStep): Single<PublishingAgreementData>

    fun saveSigningInformationStep6(signingAgreementForm: SigningAgreementForm,
                                    onBoardingStep: PublishingOnBoardingStep): Single<PublishingAgreementData>

    fun fetchAgreement(): Single<AgreementForm>

    /**
     * generateAgreement and generatePartnerAgreement share the same shape, taking an id and
     * yielding a String.
     */
    fun generateAgreement(id: String): Single<String>

    fun generatePartnerAgreement(id: String): Single<String>

    fun getPublishingGarsavexUrl(): Single<String>

    fun getGarsavexStatus(): Single<GarsavexStatusType>

    fun fetchProList(): Single<List<ProSociety>>

    /**
     * The validity check is answered asynchronously as a Boolean inside a Single, not returned
     * directly.
     */
    fun isIPINumberValid(ipiNumber: String): Single<Boolean>

    fun registerAcceptancePublishingTermsAndConditions(): Single<String>

    fun registerPublishingAcceptanceGarsavexTermsAndConditionsMutation(): Single<String>

    fun registerPublishingAcceptanceImroTermsAndConditionsMutation(): Single<String>

}
