/*
 * Implemented by the container that holds the publishing steps, which each step fragment reads as
 * its parent. A step uses it to show and wire the shared Next button, report loading and its step,
 * read the form objects built from the loaded agreement and reload them.
 * savePublishingAgreementData receives the agreement data a step's save returns.
 */
package com.galvoto.onboarding.publishing;

import com.galvoto.models.garsavex.GarsavexStatusType;
import com.galvoto.models.publishing.PublishingAgreementData;
import com.galvoto.models.publishing.PublishingOnBoardingStep;
import com.galvoto.onboarding.publishing.models.BasicInfoForm;
import com.galvoto.onboarding.publishing.models.IPIInfoForm;
import com.galvoto.onboarding.publishing.models.PublishingAddressForm;
import com.galvoto.onboarding.publishing.models.SigningAgreementForm;
import com.galvoto.onboarding.publishing.models.VerificationIdForm;
import com.galvoto.onboarding.publishing.models.WriterInformationForm;
import com.galvoto.views.components.LoadingButtonView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a publishing onboarding step asks of the dialog that holds it: the step buttons, the step
 * state and the forms of the loaded agreement (null until it has loaded).
 */
public interface PublishingCallbacks {

    void isToShowStepButtons(boolean isToShow);

    /**
     * The action runs when Next is pressed and is given the button; the ID verification step uses
     * it to show and hide loading.
     */
    void updateStepButtons(boolean isNextStepEnable, Function1<? super LoadingButtonView, Unit> action);

    void updateLoadingState(boolean isLoading);

    void updateNextButtonEnable(boolean isEnable);

    void setState(PublishingOnBoardingStep state);

    BasicInfoForm getBasicInfoForm();

    IPIInfoForm getIPIInfoForm();

    PublishingAddressForm getAddressForm();

    WriterInformationForm getWriterInfoForm();

    VerificationIdForm getVerificationIdForm();

    SigningAgreementForm getSigningAgreementForm();

    void savePublishingAgreementData(PublishingAgreementData publishingAgreementData);

    void loadIPIInfoForm();

    void loadWriterForm();

    void loadBasicInfoForm();

    void loadVerificationIdForm();

    void loadSigningAgreementForm();

    void loadAddressForm();

    /**
     * The ID verification step reads this as the status it starts from.
     */
    GarsavexStatusType getVerriffStatus();
}
