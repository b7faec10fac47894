package com.galvoto.models.auth

/**
 * Who pays the service fee of a sale: included in the price (seller), excluded (buyer) or
 * partially.
 */
enum class ServiceFeeSettingType {
    INCLUDED,
    EXCLUDED,
    PARTIAL;

    companion object {
        fun initWith(value: String?): ServiceFeeSettingType? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
