/*
 * Maps the API MfaType to the app's MFAType for NONE, SMS and VIRTUAL.
 */
package com.galvoto.studio.creation.models.factories.account

import com.galvoto.models.auth.MFAType
import com.galvoto.type.MfaType

interface MfaTypeFactory {
    companion object {
        fun initWith(mfaType: MfaType?): MFAType {
            // Null and every other value fall back to MFAType.UNKNOWN, so the caller always gets a
            // value.
            return when (mfaType) {
                MfaType.NONE -> MFAType.NONE
                MfaType.SMS -> MFAType.SMS
                MfaType.VIRTUAL -> MFAType.VIRTUAL
                else -> MFAType.UNKNOWN
            }
        }
    }
}
