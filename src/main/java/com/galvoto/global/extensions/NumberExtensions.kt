package com.galvoto.global.extensions

import android.content.Context
import com.galvoto.translations.R
import java.util.Locale
import kotlin.math.abs

/**
 * The count in the singular string (for exactly 1) or the plural one, e.g. "1 track", "3 tracks".
 */
fun Int.quantityFormatter(context: Context?, singular: Int, plural: Int): String =
    String.format((if (this == 1) singular else plural).idToString(context), this)

fun Long.quantityFormatter(context: Context?, singular: Int, plural: Int): String =
    String.format((if (this == 1L) singular else plural).idToString(context), this)

@JvmName("quantityFormatterOf")
fun quantityFormatter(purchasesCount: Int, context: Context?, singularStringResource: Int, pluralStringResource: Int): String =
    purchasesCount.quantityFormatter(context, singularStringResource, pluralStringResource)

/**
 * Short form of large numbers: 999, 1.2K, 3.4M, 1.1B.
 */
fun Long.toBigNumberFormat(): String {
    val value = abs(this.toDouble())
    val sign = if (this < 0) "-" else ""
    val (scaled, suffix) = when {
        value >= 999_950_000 -> value / 1_000_000_000 to "B"
        value >= 999_950 -> value / 1_000_000 to "M"
        value >= 1_000 -> value / 1_000 to "K"
        else -> return this.toString()
    }
    val text = String.format(Locale.US, "%.1f", scaled).removeSuffix(".0")
    return "$sign$text$suffix"
}

fun Int.toBigNumberFormat(): String = toLong().toBigNumberFormat()

fun Boolean.toYesOrNoAnswer(context: Context?): String = (if (this) R.string.lb_yes else R.string.lb_no).idToString(context)

fun Boolean.toEnableOrDisableAnswer(context: Context?): String =
    (if (this) R.string.lb_enabled else R.string.lb_disabled).idToString(context)

private val PRICE_NUMBER = Regex("\\d+(?:[.,]\\d+)?")

private fun String.scalePrice(factor: Double): String {
    val match = PRICE_NUMBER.find(this) ?: return this
    val amount = match.value.replace(',', '.').toDoubleOrNull() ?: return this
    return replaceRange(match.range, String.format(Locale.US, "%.2f", amount * factor))
}

/**
 * A yearly price text as the price per month, keeping its currency signs ("$120.00" -> "$10.00").
 */
fun String.getMonthlyPrice(): String = scalePrice(1.0 / 12)

/**
 * A monthly price text as the price per year ("$10.00" -> "$120.00").
 */
fun String.getYearlyPrice(): String = scalePrice(12.0)

fun String.minutesToMilliseconds(): Long = (durationFormatterToSecond() ?: 0L) * 1000

/** A null count is formatted as 0. */
fun Int?.toNumberFormat(): String = (this ?: 0).toDouble().toNumberFormat()

/** An amount in cents (as invoices give it) in currency units: 1250 gives 12.5. */
fun Int?.convertValueToDouble(): Double? = this?.let { it / 100.0 }
