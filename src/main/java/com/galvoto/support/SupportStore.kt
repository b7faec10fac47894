/*
 * Gives callers RxJava Single results for support operations. Report reasons, item reports and
 * terms of use calls all go to the SupportStoreRequest that SupportWrapper returns on each call.
 * The contact form instead goes straight to ContactRequestV3, after its contact is converted to
 * the API model.
 */
package com.galvoto.support

import com.galvoto.api.contact.ContactRequestV3
import com.galvoto.models.auth.TermsOfUse
import com.galvoto.support.contact.models.DataContactUsForm
import com.galvoto.support.report.models.DataReportForm
import com.galvoto.support.report.models.ReportReason
import io.reactivex.rxjava3.core.Single

internal class SupportStore {
    companion object {
        const val TAG = "SUPPORT_STORE"
    }

    fun fetchReportReasons(): Single<List<ReportReason>> {
        return SupportWrapper.getSupportStoreRequest().fetchReportReasons()
    }

    fun sendContactUsForm(dataContactUsForm: DataContactUsForm): Single<String> {
        // Contact submission bypasses SupportStoreRequest and posts the converted contact
        // directly.
        return ContactRequestV3.postContact(
            dataContactUsForm.getContact().toContactAPI()
        )
    }

    fun reportItem(dataReportForm: DataReportForm): Single<String> {
        return SupportWrapper.getSupportStoreRequest().reportItem(dataReportForm)
    }

    fun acceptTermsOfUses(id: String): Single<String> {
        return SupportWrapper.getSupportStoreRequest().acceptTermsOfUses(id)
    }

    fun getTermsOfUses(): Single<List<TermsOfUse>> {
        return SupportWrapper.getSupportStoreRequest().getTermsOfUses()
    }
}
