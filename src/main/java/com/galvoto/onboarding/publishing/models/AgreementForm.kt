/*
 * Groups the sub-forms of a publishing agreement and fills each one from a single
 * PublishingAgreementData. loadData rebuilds every sub-form in a fixed order. The IPI form goes
 * first because the basic, address, writer and signing forms all take its isChecked flag. The
 * countries and proList fields are passed into the sub-forms at load time, so they need to be set
 * before loading. Otherwise the sub-forms get empty lists.
 */
package com.galvoto.onboarding.publishing.models

import android.content.Context
import com.galvoto.models.auth.ProSociety
import com.galvoto.models.location.Country
import com.galvoto.models.publishing.PublishingAgreementData
import com.galvoto.models.garsavex.GarsavexStatusType

class AgreementForm(var publishingAgreement: PublishingAgreementData) {
    var countries = listOf<Country>()
    var proList = listOf<ProSociety>()

    var ipiInfoForm = IPIInfoForm()
    var basicInfoForm = BasicInfoForm()
    var addressForm = PublishingAddressForm()
    var writerForm = WriterInformationForm()
    var verificationId = VerificationIdForm()
    var signingAgreementForm = SigningAgreementForm()
    var garsavexInitialState = GarsavexStatusType.DRAFT



    /**
     * Each step builds a fresh sub-form instance, so any state held by the previous instances is
     * replaced, not merged.
     */
    fun loadData(context:Context?) {
        loadIPIData()
        loadBasicData()
        loadAddressData()
        loadWriterData()
        loadVerificationIdData()
        loadSigningAgreementData()
    }

    /**
     * Must run before the other loaders, because they read isChecked from whatever ipiInfoForm is
     * current at the time they run.
     */
    fun loadIPIData() {
        ipiInfoForm = IPIInfoForm()
        ipiInfoForm.loadData(publishingAgreement, proList)
    }
    fun loadBasicData() {
        basicInfoForm = BasicInfoForm()
        basicInfoForm.loadData(ipiInfoForm.isChecked, publishingAgreement, countries)
    }

    fun loadAddressData() {
        addressForm = PublishingAddressForm().also {
            it.loadData(ipiInfoForm.isChecked, publishingAgreement.address, countries)
        }
    }

    fun loadSigningAgreementData() {
        signingAgreementForm = SigningAgreementForm()
        signingAgreementForm.loadData(ipiInfoForm.isChecked, publishingAgreement)
    }
    fun loadWriterData() {
        writerForm = WriterInformationForm()
        writerForm.loadData(ipiInfoForm.isChecked, publishingAgreement, countries)
    }

    fun loadVerificationIdData(){
        verificationId = VerificationIdForm()
        // This form takes only the consent value and not the IPI flag, so it loads the same way
        // whatever the IPI state is.
        verificationId.loadData(publishingAgreement.identityConsent)
    }
}
