/*
 * Converts the model's TermsType into TermsAcceptanceType with one branch per value and no else,
 * so the when must stay exhaustive over TermsType.
 */
package com.galvoto.studio.creation.support.extensions

import com.galvoto.models.auth.TermsType
import com.galvoto.type.TermsAcceptanceType

fun TermsType.getTermsAcceptanceType(): TermsAcceptanceType = when (this) {
    TermsType.EXPLICIT -> TermsAcceptanceType.EXPLICIT
    TermsType.IMPLICIT -> TermsAcceptanceType.IMPLICIT
}
