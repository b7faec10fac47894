/*
 * Contract for the support network calls that SupportStore delegates to. Each call returns an
 * RxJava Single for report reasons, item reports, listing terms of use, or accepting terms by id.
 */
package com.galvoto.support

import com.galvoto.models.auth.TermsOfUse
import com.galvoto.support.report.models.DataReportForm
import com.galvoto.support.report.models.ReportReason
import io.reactivex.rxjava3.core.Single

interface SupportStoreRequest {

    fun fetchReportReasons(): Single<List<ReportReason>>
    fun reportItem(dataReportForm: DataReportForm): Single<String>
    fun acceptTermsOfUses(id: String): Single<String>
    fun getTermsOfUses(): Single<List<TermsOfUse>>
}
