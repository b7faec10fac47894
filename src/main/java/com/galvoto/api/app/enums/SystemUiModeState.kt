package com.galvoto.api.app.enums

/**
 * Theme chosen in the app settings; value is what the preferences store.
 */
enum class SystemUiModeState(val value: String) {
    LIGHT("LIGHT"),
    DARK("DARK"),
    DEFAULT("DEFAULT");

    companion object {
        fun initWith(value: String?): SystemUiModeState? = values().firstOrNull { it.value == value }
    }
}
