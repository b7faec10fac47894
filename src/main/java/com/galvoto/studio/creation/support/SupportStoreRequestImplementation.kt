/*
 * Implements SupportStoreRequest by passing each call to ContactRequestsApollo and turning the
 * returned fragments into models. The two fetch methods run each fragment through a factory that
 * can yield null and keep only the non-null results, so a bad entry shortens the list instead of
 * failing the Single. The two post methods pass their inputs through and return the Single<String>
 * from the Apollo call unchanged.
 */
package com.galvoto.studio.creation.support

import com.galvoto.models.auth.TermsOfUse
import com.galvoto.studio.creation.support.factories.ReportReasonFactory
import com.galvoto.studio.creation.support.factories.TermsOfUseFactory
import com.galvoto.studioapi.contact.ContactRequestsApollo
import com.galvoto.support.SupportStoreRequest
import com.galvoto.support.report.models.DataReportForm
import com.galvoto.support.report.models.ReportReason
import com.galvoto.type.ReportCode
import io.reactivex.rxjava3.core.Single

class SupportStoreRequestImplementation :SupportStoreRequest {

    override fun fetchReportReasons() : Single<List<ReportReason>> {
        return ContactRequestsApollo.getReportReasons()
            .map { reportReasonFragments ->
                val results = mutableListOf<ReportReason>()
                // A rejected fragment is dropped without notice: three fragments, one missing its
                // message, give a two-item list.
                reportReasonFragments.forEach { fragment ->
                    ReportReasonFactory.initWith(fragment)?.let {
                        results.add(it)
                    }
                }
                return@map results
            }
    }

    override fun reportItem(dataReportForm: DataReportForm) : Single<String> {
        return ContactRequestsApollo.postReportItem(
            itemID = dataReportForm.reportHeader.itemID,
            code = ReportCode.safeValueOf(dataReportForm.reportReason.code.first),
            message = dataReportForm.reasonDataInputForm.value
        )
    }

    override fun acceptTermsOfUses(id: String) : Single<String> {
        return ContactRequestsApollo.postAcceptTermsOfUses(id)
    }

    override fun getTermsOfUses() : Single<List<TermsOfUse>> {
        return ContactRequestsApollo.getTermsOfUses()
            .map { termsOfUse ->
                val results = mutableListOf<TermsOfUse>()
                // Same filtering as for report reasons: fragments that initWithSafe turns into
                // null are left out.
                termsOfUse.forEach { fragment ->
                    TermsOfUseFactory.initWithSafe(fragment)?.let {
                        results.add(it)
                    }
                }
                return@map results
            }
    }

}
