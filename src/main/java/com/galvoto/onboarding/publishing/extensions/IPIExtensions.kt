package com.galvoto.onboarding.publishing.extensions

import androidx.annotation.StringRes
import com.galvoto.translations.R

/**
 * An IPI name number is 9 to 11 digits. Returns the error message for any other value, or null
 * when the number has a valid form; whether it is registered is asked of the backend apart.
 */
@StringRes
fun String?.getErrorMessageForValidIPI(): Int? {
    val value = this?.trim().orEmpty()
    return if (value.length in 9..11 && value.all { it.isDigit() }) null else R.string.error_invalid_ipi_number
}
