package com.galvoto.global.models.onetrust

/**
 * Consent categories of the consent SDK, by the category ids it broadcasts as intent actions.
 */
enum class Category(val value: String) {
    PERFORMANCE("C0002"),
    FUNCTIONAL("C0003"),
    TARGETING("C0004"),
    SOCIAL_MEDIA("C0005");

    companion object {
        fun initWith(value: String?): Category? = values().firstOrNull { it.value == value }
    }
}
