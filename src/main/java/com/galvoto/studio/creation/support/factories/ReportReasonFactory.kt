/*
 * Builds a ReportReason from a ReportReasonFragment by checking, in order, the fragment, its code
 * pair, the pair's key and value, and the message. Each missing piece throws a ParsingException
 * with its own detail text. The whole body runs inside AnalyticsManager.runSafelyAndLog, and
 * initWith returns that call's nullable result.
 */
package com.galvoto.studio.creation.support.factories

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.ReportReasonFragment
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.support.report.models.ReportReason
import com.galvoto.translations.R

class ReportReasonFactory {

    companion object {

        fun initWith(reportReasonFragment: ReportReasonFragment?) : ReportReason? {
            return AnalyticsManager.runSafelyAndLog {
                // The fragment's toString goes into the exception as context. A null check here,
                // rather than an early return, sends the failure through runSafelyAndLog like
                // every other parse error.
                if (reportReasonFragment == null) throw ParsingException(
                    GalvoToException.CODE_ERROR_PARSING,
                    R.string.txt_decoding_error,
                    reportReasonFragment.toString(),
                    GalvoToException.ERROR_OBJECT_NULL
                )

                // Both code and its stringPairFragment are optional, and a null at either level
                // ends parsing with the same detail text.
                val code = reportReasonFragment.code?.stringPairFragment ?: throw ParsingException(
                    GalvoToException.CODE_ERROR_PARSING,
                    R.string.txt_decoding_error,
                    reportReasonFragment.toString(),
                    "stringPairFragment is null"
                )

                // The key becomes the first element of the reason's pair, and the value becomes
                // the second.
                val key = code.key ?: throw ParsingException(
                    GalvoToException.CODE_ERROR_PARSING,
                    R.string.txt_decoding_error,
                    reportReasonFragment.toString(),
                    "key is null"
                )

                val value = code.value ?: throw ParsingException(
                    GalvoToException.CODE_ERROR_PARSING,
                    R.string.txt_decoding_error,
                    reportReasonFragment.toString(),
                    "value is null"
                )

                val message = reportReasonFragment.message ?: throw ParsingException(
                    GalvoToException.CODE_ERROR_PARSING,
                    R.string.txt_decoding_error,
                    reportReasonFragment.toString(),
                    "message is null"
                )

                // This line is reached only after all four checks pass, so key, value and message
                // are non-null here.
                return@runSafelyAndLog ReportReason(Pair(key, value), message)
            }
        }

    }

}
