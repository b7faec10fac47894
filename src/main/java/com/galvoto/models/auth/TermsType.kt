package com.galvoto.models.auth

/**
 * How terms of use are accepted: explicitly by the user, or implicitly by using the app.
 */
enum class TermsType {
    EXPLICIT,
    IMPLICIT;

    companion object {
        fun initWith(value: String?): TermsType? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
