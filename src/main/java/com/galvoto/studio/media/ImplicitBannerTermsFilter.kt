/*
 * Returns true only for terms whose acceptanceType is IMPLICIT, so it can serve as a filter
 * predicate over terms.
 */
package com.galvoto.studio.media

import com.galvoto.models.auth.TermsOfUse
import com.galvoto.models.auth.TermsType

internal object ImplicitBannerTermsFilter : (TermsOfUse) -> Boolean {
    override fun invoke(termsOfUse: TermsOfUse): Boolean {
        return termsOfUse.acceptanceType == TermsType.IMPLICIT
    }
}
