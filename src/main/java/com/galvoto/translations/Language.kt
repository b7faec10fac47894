package com.galvoto.translations

import android.util.Log
import java.util.Locale

/**
 * This class returns the default config for the App to read the area it is running.
 */
class Language {
    companion object {
        private val DEFAULT_LOCALE = Locale.US
        private const val DEFAULT_LANGUAGE = "en-US"
        private const val TAG = "LANGUAGE"

        /**
         * Returns the default language of this system
         */
        private fun getSystemLanguage() = Locale.getDefault().toLanguageTag()

        private fun getDefaultLocale() = Locale.getDefault()

        /**
         * A null language falls back to the full system tag, e.g. "en-GB", which need not be in
         * the list used by getLocale.
         */
        fun getAvailableLanguage(language: String?) = language ?: getSystemLanguage()

        /**
         * The locale the app formats with, as getLocale gives it.
         */
        val locale: Locale
            @JvmName("currentLocale") get() = getLocale()

        fun getLocale(): Locale {
            val locale = getDefaultLocale()
            val systemLocale = locale.toLanguageTag()

            mutableListOf(
                "en-US",
                "es-ES",
                "de-DE",
                "fr-FR",
                "ru-RU",
                "pt-BR"
            ).forEach {
                // This is a substring test on the whole tag, so "de-DE" and "en-US-u-ca-gregory"
                // match, while "de-AT" or "es-MX" fall through to Locale.US.
                if (systemLocale.contains(it)) {
                    Log.d(TAG, "Locale Defined: $systemLocale")
                    return locale
                }
            }

            Log.d(TAG, "Locale Defined: ${DEFAULT_LOCALE.toLanguageTag()}")
            return DEFAULT_LOCALE
        }
    }
}
