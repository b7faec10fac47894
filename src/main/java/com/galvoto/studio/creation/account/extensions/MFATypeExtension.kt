/*
 * Maps the auth MFAType to the generated GraphQL MfaType, sending UNKNOWN to the generated
 * UNKNOWN__ value.
 */
package com.galvoto.studio.creation.account.extensions

import com.galvoto.models.auth.MFAType
import com.galvoto.type.MfaType

internal fun MFAType.getMFAType() = when(this){
    MFAType.SMS -> MfaType.SMS
    MFAType.VIRTUAL -> MfaType.VIRTUAL
    MFAType.NONE -> MfaType.NONE
    MFAType.UNKNOWN -> MfaType.UNKNOWN__
}
