package com.galvoto.global.extensions

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.util.Base64
import android.util.Patterns
import android.view.View
import android.webkit.MimeTypeMap
import com.galvoto.api.app.enums.FileType
import com.galvoto.global.GlobalConfig
import com.galvoto.global.span.SpanBeat
import com.galvoto.global.span.spanBeat
import com.galvoto.translations.Language
import java.io.InputStream
import java.text.Normalizer
import java.util.Locale

//region Validators

private val MONEY_REGEX = Regex("^\\d*(\\.\\d{0,2})?$")
private val INT_REGEX = Regex("^\\d*$")
private val DURATION_TYPING_REGEX = Regex("^\\d{0,2}(:\\d{0,2})?$")
private val EMAIL_ALIAS_REGEX = Regex("^[A-Za-z0-9._%+\\-]+(\\+[A-Za-z0-9._%\\-]+)?@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$")
private val WORD_AND_SIMPLE_PUNCTUATION_REGEX = Regex("^[A-Za-z0-9 .,!?'\"\\-&()]*$")

/**
 * A money amount as typed: digits with an optional point and at most two decimals ("", "12", "12.", "12.5").
 */
fun String.isMoneyValid(): Boolean = MONEY_REGEX.matches(this)

/**
 * Empty, or a number from 0 to 100.
 */
fun String.isPercentageValid(): Boolean = isEmpty() || (toDoubleOrNull()?.let { it in 0.0..100.0 } ?: false)

fun String.isIntValid(): Boolean = INT_REGEX.matches(this) && (isEmpty() || toIntOrNull() != null)

fun String.isEmailValid(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Same as isEmailValid, also accepting a `+alias` before the `@`.
 */
fun String.isEmailWithAliasValid(): Boolean = EMAIL_ALIAS_REGEX.matches(trim())

fun String.isUrl(): Boolean = Patterns.WEB_URL.matcher(this).matches()

/**
 * Printable ASCII only (space to tilde).
 */
fun String.isValidASCII(): Boolean = all { it in ' '..'~' }

fun String.isValidWordAToZ0to9AndSimplePunctuation(): Boolean = WORD_AND_SIMPLE_PUNCTUATION_REGEX.matches(this)

/**
 * A (P) or (C) line: a single line of printable text with at most 120 characters.
 */
fun String.isLineValid(): Boolean = isNotBlank() && length <= 120 && none { it == '\n' || it == '\r' } && isValidASCII()

/**
 * Whether the text can be (the start of) a "mm:ss" duration.
 */
fun String.isDurationFormat(): Boolean = DURATION_TYPING_REGEX.matches(this)

/**
 * Input like "05" or "0012" starts with zero and is rejected by number checks; this gives the
 * value without the leading zeros ("5", "12"; "0" stays "0"), or null when it does not start with zero.
 */
fun String.getValueWhenStartWithZero(): String? {
    if (length < 2 || !startsWith("0") || this[1] == '.') return null
    val stripped = trimStart('0')
    return if (stripped.isEmpty() || stripped.startsWith(".")) "0$stripped" else stripped
}

fun <T> Boolean.valid(ifTrue: T, ifFalse: T): T = if (this) ifTrue else ifFalse

@JvmName("validOf")
fun <T> valid(condition: Boolean, ifTrue: T, ifFalse: T): T = if (condition) ifTrue else ifFalse
//endregion

//region Money and numbers

/**
 * The amount in a money text; symbols and group separators are dropped, 0.0 when there is none.
 */
fun String.moneyToDouble(): Double = moneyToDoubleOptional() ?: 0.0

fun String?.moneyToDoubleOptional(): Double? {
    if (this.isNullOrBlank()) return null
    return filter { it.isDigit() || it == '.' || it == '-' }.toDoubleOrNull()
}

fun String?.convertValueToDouble(): Double? = this?.replace(",", "")?.toDoubleOrNull()
//endregion

//region Durations

/**
 * "m:ss" (or plain seconds) to seconds; null when the text is not a duration.
 */
fun String.durationFormatterToSecond(): Long? {
    val parts = trim().split(":")
    return when (parts.size) {
        1 -> parts[0].toLongOrNull()
        2 -> {
            val minutes = parts[0].ifEmpty { "0" }.toLongOrNull() ?: return null
            val seconds = parts[1].ifEmpty { "0" }.toLongOrNull() ?: return null
            minutes * 60 + seconds
        }
        else -> null
    }
}

fun String.durationFormatterToSecondNotEmpty(): Long? = if (isBlank()) null else durationFormatterToSecond()

/**
 * The typed duration as an "mm:ss" label, or null when it is not a duration.
 */
fun String.durationLabel(): String? {
    if (isBlank() || !isDurationFormat()) return null
    return durationFormatterToSecond()?.secondsToMinutesLabel()
}
//endregion

//region Text transforms

fun String.capitalize(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Language.locale) else it.toString() }

fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { it.lowercase(Language.locale).capitalize() }

/**
 * Lower case, without accents and surrounding blanks, for comparing user text.
 */
fun String.toComparableString(): String =
    Normalizer.normalize(trim().lowercase(Locale.ROOT), Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")

fun setUppercase(text: String, isUppercase: Boolean): String = if (isUppercase) text.uppercase(Language.locale) else text

/**
 * Joins the title and the names with " - ", e.g. "Sales - Tracks - 2024-01-01".
 */
fun String.concatNames(names: List<String?>): String =
    (listOf(this) + names.filterNotNull().filter { it.isNotBlank() }).joinToString(" - ")

/**
 * "a", "a and b" style list: items joined by ", " and the last one by " & ".
 */
fun List<String>.formatStringList(): String = when (size) {
    0 -> ""
    1 -> first()
    else -> dropLast(1).joinToString(", ") + " & " + last()
}

/**
 * The string resource named prefix + key (e.g. "al_female"), or the key itself when there is none.
 */
fun String.filterToString(prefix: String, context: Context?): String {
    context ?: return this
    val id = context.resources.getIdentifier(prefix + this.lowercase(Locale.ROOT), "string", context.packageName)
    return if (id != 0) context.getString(id) else this
}

fun getLabelWithDotString(message: String?, withDot: Boolean): String =
    if (withDot && !message.isNullOrEmpty()) "\u2022 $message" else message ?: ""

/**
 * Indices of each of [values] in [list]; values not in the list are left out.
 */
fun <T> indexesOf(list: List<T>, values: List<T>): List<Int> = values.map { list.indexOf(it) }.filter { it != -1 }

fun String.decodeBase64(): String? = try {
    String(Base64.decode(this, Base64.DEFAULT), Charsets.UTF_8)
} catch (e: IllegalArgumentException) {
    null
}

fun InputStream.toStringUTF8(): String = bufferedReader(Charsets.UTF_8).use { it.readText() }

fun String.toUri(): Uri = Uri.parse(this)

/**
 * A web link turned into the studio app's own scheme, so the app's deep links handle it.
 */
fun String.toAppSchemaUri(): Uri {
    val uri = Uri.parse(this)
    return if (uri.scheme == "http" || uri.scheme == "https") {
        uri.buildUpon().scheme(GlobalConfig.GalvoTo.StudioApp.appSchema).build()
    } else uri
}
//endregion

//region Files

fun String.getNameAndExtension(): Pair<String, String> {
    val fileName = substringAfterLast('/').substringBefore('?')
    val dot = fileName.lastIndexOf('.')
    return if (dot <= 0) fileName to "" else fileName.substring(0, dot) to fileName.substring(dot + 1)
}

fun addExtensionToTheName(filename: String, extension: String?): String =
    if (extension.isNullOrEmpty() || filename.endsWith(".$extension", ignoreCase = true)) filename else "$filename.$extension"

fun getExtensionFromMimeType(mimeType: String?): String? = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)

/**
 * Characters a file system can't take are replaced by "_".
 */
fun String.sanitizeFileName(): String = replace(Regex("[\\\\/:*?\"<>|\\p{Cntrl}]"), "_").trim()

/**
 * The file name for a track file of this type: stems are zips, mp3 and wav keep their own
 * extension, anything else keeps the extension it came with.
 */
fun FileType.sanitizeTrackFileNameByType(nameAndExtension: Pair<String, String>): String {
    val extension = when (this) {
        FileType.TRACK_STEMS -> "zip"
        FileType.MP3 -> "mp3"
        FileType.WAV -> "wav"
        else -> nameAndExtension.second
    }
    return addExtensionToTheName(nameAndExtension.first, extension)
}
//endregion

//region Spans

fun String.toSpannableString(): SpannableString = SpannableString(this)

fun String.toSpan(): SpanBeat = spanBeat(this)

fun String.indentedBy(bullet: Int, rest: Int): SpannableString = SpannableString(this).apply {
    setSpan(LeadingMarginSpan.Standard(bullet, rest), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

private class ColoredClickableSpan(private val color: Int, private val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = onClick()

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}

private fun SpannableString.clickable(start: Int, word: String, color: Int, onClick: () -> Unit) {
    if (start < 0 || word.isEmpty()) return
    setSpan(ColoredClickableSpan(color, onClick), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * The text (a format with one "%s") filled with the clickable text, which gets the colour and
 * the click.
 */
fun String.setSpannableStringWithClick(
    context: Context?,
    stringClickableText: Int,
    colorSpannable: Int,
    onClick: () -> Unit
): SpannableString {
    val clickable = stringClickableText.idToString(context)
    val text = if (contains("%")) String.format(this, clickable) else this
    return SpannableString(text).apply { clickable(text.indexOf(clickable), clickable, colorSpannable.idToColor(context), onClick) }
}

fun Int.setSpannableStringWithClick(
    context: Context?,
    clickableTextResId: Int,
    clickableColorResId: Int,
    onClick: () -> Unit
): SpannableString = idToString(context).setSpannableStringWithClick(context, clickableTextResId, clickableColorResId, onClick)

@JvmName("setSpannableStringWithClickOf")
fun setSpannableStringWithClick(
    stringId: Int,
    context: Context?,
    spannableText: Int,
    spannableClickableColor: Int,
    spannableClick: () -> Unit
): SpannableString = stringId.setSpannableStringWithClick(context, spannableText, spannableClickableColor, spannableClick)

/**
 * As setSpannableStringWithClick with two "%s", each clickable on its own.
 */
fun String.setSpannableDoubleStringWithClick(
    context: Context?,
    stringClickableText1: Int,
    stringClickableText2: Int,
    colorSpannable: Int,
    onClick1: () -> Unit,
    onClick2: () -> Unit
): SpannableString {
    val clickable1 = stringClickableText1.idToString(context)
    val clickable2 = stringClickableText2.idToString(context)
    val text = String.format(this, clickable1, clickable2)
    val color = colorSpannable.idToColor(context)
    val start1 = text.indexOf(clickable1)
    val start2 = text.indexOf(clickable2, if (start1 >= 0) start1 + clickable1.length else 0)
    return SpannableString(text).apply {
        clickable(start1, clickable1, color, onClick1)
        clickable(start2, clickable2, color, onClick2)
    }
}

@JvmName("setSpannableDoubleStringWithClickOf")
fun setSpannableDoubleStringWithClick(
    string: String,
    context: Context?,
    stringClickableText1: Int,
    stringClickableText2: Int,
    colorSpannable: Int,
    onClick1: () -> Unit,
    onClick2: () -> Unit
): SpannableString = string.setSpannableDoubleStringWithClick(context, stringClickableText1, stringClickableText2, colorSpannable, onClick1, onClick2)

/**
 * The text followed by [other] (e.g. a search header and its quoted keyword); every occurrence of
 * [other] (case-insensitive) gets the colour.
 */
fun String.setColorCombiningStrings(context: Context?, other: String, colorRes: Int): SpannableString {
    val spannable = SpannableString(this + other)
    if (other.isEmpty()) return spannable
    val color = colorRes.idToColor(context)
    var start = spannable.indexOf(other, ignoreCase = true)
    while (start >= 0) {
        spannable.setSpan(ForegroundColorSpan(color), start, start + other.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = spannable.indexOf(other, start + other.length, ignoreCase = true)
    }
    return spannable
}

/**
 * The string resource (a format with one "%s") filled with [other], which gets the colour.
 */
fun Int.setColorCombiningStrings(context: Context?, other: String, colorRes: Int): SpannableString =
    idToString(context).split("%s", limit = 2).let {
        SpannableString(TextUtils.concat(it[0].setColorCombiningStrings(context, other, colorRes), it.getOrElse(1) { "" }))
    }
//endregion

/**
 * A formatted amount with a single decimal gets its second one ("$1,234.5" -> "$1,234.50").
 */
fun String.withDecimalZero(): String = if (Regex("[.,]\\d$").containsMatchIn(this)) this + "0" else this
