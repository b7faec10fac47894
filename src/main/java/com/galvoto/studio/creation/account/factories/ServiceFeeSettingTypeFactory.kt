/*
 * Parses a service-fee setting name into the app enum. Only the exact, case-sensitive strings
 * EXCLUDED and INCLUDED match, and null or any other string yields null so the caller can choose a
 * default.
 */
package com.galvoto.studio.creation.account.factories

import com.galvoto.models.auth.ServiceFeeSettingType

class ServiceFeeSettingTypeFactory {
    companion object {
        fun initWith(name: String?): ServiceFeeSettingType? {
            return when (name) {
                "EXCLUDED" -> ServiceFeeSettingType.EXCLUDED
                "INCLUDED" -> ServiceFeeSettingType.INCLUDED
                else -> {
                    null
                }
            }
        }
    }
}
