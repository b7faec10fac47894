package com.galvoto.models.auth

/**
 * Who pays the service fee of a sale: included in the price (seller), excluded (buyer) or
 * partially.
 */
enum class ServiceFeeSettingType {
    INCLUDED,
    EXCLUDED,
    PARTIAL;

    /**
     * Whether the "cover the service fee" option is checked: the seller pays all or part of it.
     */
    fun isFeeChecked(): Boolean = this != EXCLUDED

    companion object {
        fun initWith(value: String?): ServiceFeeSettingType? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }

        /** A checked "cover the fee" option includes the fee; unchecked excludes it. */
        fun initWith(isChecked: Boolean): ServiceFeeSettingType = if (isChecked) INCLUDED else EXCLUDED
    }
}
