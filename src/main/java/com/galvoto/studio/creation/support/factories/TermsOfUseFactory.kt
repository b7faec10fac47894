/*
 * Parses a TermsOfUseFragment into a TermsOfUse in two layers. initWith throws a ParsingException
 * for a null fragment, a null id, or an acceptance type that TermsType.initWith returns null for.
 * initWithSafe runs initWith inside AnalyticsManager.runSafelyAndLog and returns that call's
 * nullable result. The support store calls the safe variant and drops entries that come back null.
 */
package com.galvoto.studio.creation.support.factories

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.TermsOfUseFragment
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.auth.TermsOfUse
import com.galvoto.models.auth.TermsType
import com.galvoto.translations.R

class TermsOfUseFactory {

    companion object {

        fun initWithSafe(termsOfUseFragment: TermsOfUseFragment?): TermsOfUse? {
            return AnalyticsManager.runSafelyAndLog {
                return@runSafelyAndLog initWith(termsOfUseFragment)
            }
        }

        /**
         * Callers of this variant must handle the ParsingException themselves, because nothing
         * here catches it.
         */
        fun initWith(termsOfUseFragment: TermsOfUseFragment?) : TermsOfUse {
            if (termsOfUseFragment == null) throw ParsingException(
                GalvoToException.CODE_ERROR_PARSING,
                R.string.txt_decoding_error,
                "termsOfUseFragment",
                GalvoToException.ERROR_OBJECT_NULL
            )

            val id = termsOfUseFragment.id ?: throw ParsingException(
                GalvoToException.CODE_ERROR_PARSING,
                R.string.txt_decoding_error,
                "termsOfUseFragment.id",
                GalvoToException.ERROR_OBJECT_NULL
            )

            // A missing acceptanceType passes a null raw value to TermsType.initWith, and whenever
            // that returns null, parsing fails with the type detail text.
            val type = TermsType.initWith(termsOfUseFragment.acceptanceType?.rawValue) ?: throw ParsingException(
                GalvoToException.CODE_ERROR_PARSING,
                R.string.txt_decoding_error,
                "termsOfUseFragment.type",
                GalvoToException.ERROR_OBJECT_NULL
            )

            return TermsOfUse(
                id = id,
                text = termsOfUseFragment.text,
                acceptanceType = type
            )
        }

    }

}
