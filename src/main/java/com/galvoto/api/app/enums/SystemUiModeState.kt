package com.galvoto.api.app.enums

import com.galvoto.translations.R

/**
 * Theme chosen in the app settings; value is what the preferences store.
 */
enum class SystemUiModeState(val value: String) {
    LIGHT("LIGHT"),
    DARK("DARK"),
    DEFAULT("DEFAULT");

    fun getLabel(): Int = when (this) {
        LIGHT -> R.string.lb_light
        DARK -> R.string.lb_dark
        DEFAULT -> R.string.lb_system_default
    }

    companion object {
        fun initWith(value: String?): SystemUiModeState? = values().firstOrNull { it.value == value }
    }
}
