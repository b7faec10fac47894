package com.galvoto.global.extensions

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun Double.toLabel(): String {
    // Whole values drop the fraction: 3.0 gives "3" and 3.5 gives "3.5". toInt clamps values
    // beyond the Int range.
    return if (this % 1 == 0.0) {
        this.toInt().toString()
    } else {
        this.toString()
    }
}

fun Double?.toMoneyFormat(currency: Currency = Currency.getInstance("USD")): String {
    // Locale.US fixes symbol position and separators whatever the device locale; 1234.5 formats as
    // "$1,234.5" before withDecimalZero. A null receiver gives "$0" whatever the currency.
    val format = NumberFormat.getCurrencyInstance(Locale.US)
    format.currency = currency
    format.isGroupingUsed = true
    format.minimumFractionDigits = 0;
    format.maximumFractionDigits = 2;
    return when (this) {
        null -> "$0"
        else -> format.format(this).withDecimalZero()
    }
}

fun Double.currencyFormatter(currencyCode: String): String {
    // Uses the device locale and the currency's own default fraction digits.
    val numberFormat = NumberFormat.getCurrencyInstance()
    numberFormat.currency = Currency.getInstance(currencyCode)
    return numberFormat.format(this)
}

fun Double.toNumberFormat(): String {
    // Rounds half up in the default locale: 2.5 gives "3".
    return String.format("%.0f", this)
}

/**
 * Retorna um valor Double como uma String no formato decimal.
 *
 */
fun Double?.toDecimalNumberFormat(): String {
    return this?.let {
        String.format("%.2f", this)
    } ?: "0.0"
}

/**
 * Arredonda o valor para duas casas decimais formatando-o com `%.2f`.
 * Caso não seja possível converter o resultado de volta, retorna o valor original.
 */
fun Double.round(): Double {
    val formatRoundError = String.format("%.2f", this)
    val roundBuilder = formatRoundError.replace(",", ".")
    return roundBuilder.toDoubleOrNull() ?: this
}

fun Double.toPercentageStringPlaceholder(): String {
    return "${this.toPercentageString()}%"
}

fun Double.toPercentageString(): String {
    return this.round().toString()
}

/**
 * Retorna uma String vazia se o valor Double é zero ou null, caso contrario retorna o valor.toString()
 * @return String vazia ou o valor em String
 */
fun Double?.toStringOrEmpty(): String {
    return when {
        this == null -> ""
        this == 0.0 -> ""
        else -> this.toString()
    }
}

/**
 * Nome: isValidPrice
 * Descrição: Verifica se este Double está em um estado válido para ser mostrado.
 * @return boolean que indica se este Double é valido ou não
 */
fun Double?.isValidPrice(): Boolean {
    // Negative values and infinities count as valid.
    return !(this == null || this.isNaN() || this == 0.0)
}

/**
 * Nome: roundOffDecimal
 * Descrição: Trunca a parte decimal deste Double para no máximo duas casas
 * (com [RoundingMode.FLOOR])
 * @return Double com a parte decimal corrigida ou o original caso não seja possível efetuar a
 * correção.
 */
fun Double.roundOffDecimal(): Double {
    return try {
        val dFormatter = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
        // FLOOR rounds toward negative infinity: 2.349 gives 2.34 but -2.341 gives -2.35. US
        // symbols keep the decimal point that toDoubleOrNull reads, whatever the device locale.
        dFormatter.roundingMode = RoundingMode.FLOOR
        val resultDouble = dFormatter.format(this)
        resultDouble.toDoubleOrNull() ?: this
    } catch (e: Exception) {
        this
    }
}

/**
 * Nome: [toMoneyFormat]
 * Descrição: Transforma um Double em uma String com formatação de moeda
 * @param currencyFormat [String]? com o código da moeda ([Currency.getCurrencyCode]), "USD" se nulo
 * @param minimumFractionDigitsParam número minimo de dígitos depois da virgula, sendo 0 por default
 */
fun Double?.toMoneyFormat(
    currencyFormat: String?,
    minimumFractionDigitsParam: Int = 0
): String {
    return try {
        val currencyInstance = Currency.getInstance(currencyFormat ?: "USD")
        // Unlike the other overload, this one follows the device locale. An unknown currency code
        // throws and lands in the catch, which returns toString, so a null receiver yields "null"
        // there.
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        format.currency = currencyInstance
        format.isGroupingUsed = true
        format.minimumFractionDigits = minimumFractionDigitsParam
        format.maximumFractionDigits = 2

        when (this) {
            null -> "0"
            else -> format.format(this).withDecimalZero()
        }
    } catch (e: Exception) {
        return this.toString()
    }

}
