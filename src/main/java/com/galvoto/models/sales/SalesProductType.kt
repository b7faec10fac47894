package com.galvoto.models.sales

/**
 * Kind of product in the sales screens. [value] is the path segment of the sales endpoints and
 * the key stored in filters; the names match the API's product type names.
 */
enum class SalesProductType(val value: String) {
    ALL("all"),
    TRACKS("tracks"),
    ALBUMS("albums"),
    SOUND_KITS("sound_kits"),
    SERVICES("services"),
    NEGOTIATIONS("negotiations"),
    MERCHANDISE("merchandise"),
    CSV("csv");

    val endpointAction: String
        get() = value

    companion object {
        /**
         * By [value]; null for anything else.
         */
        fun initWith(value: String?): SalesProductType? = values().firstOrNull { it.value == value }

        /**
         * By constant name or value, ignoring case; null for anything else.
         */
        fun initWithUsingName(typeName: String?): SalesProductType? = values().firstOrNull {
            it.name.equals(typeName, ignoreCase = true) || it.value.equals(typeName, ignoreCase = true)
        }
    }
}
