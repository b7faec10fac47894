package com.galvoto.global.extensions

import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.galvoto.global.interfaces.Identifiable
import kotlin.random.Random

/**
 * A selected index as the one-element list that selectors take.
 */
fun Int.toMutableList(): MutableList<Int> = mutableListOf(this)

fun Int.toList(): List<Int> = listOf(this)

fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)

/**
 * The items whose identifier is not yet in [dataIds]; their identifiers are added to it.
 */
fun <T : Identifiable> List<T>.filterNewElements(dataIds: MutableSet<Int>): List<T> =
    filter { dataIds.add(it.identifier) }

/**
 * A random value of the range as a Long, as delays take it.
 */
fun IntRange.random(): Long = Random.nextLong(first.toLong(), last.toLong() + 1)

/**
 * Number of lines [text] takes at [textSize] pixels in [typeface] with [letterSpacing] (in ems)
 * within [maxWidth] pixels.
 */
fun numOfLines(text: String, textSize: Int, typeface: Typeface?, letterSpacing: Float, maxWidth: Int): Int {
    if (maxWidth <= 0) return 1
    val paint = TextPaint().apply {
        this.textSize = textSize.toFloat()
        this.typeface = typeface
        this.letterSpacing = letterSpacing
    }
    return StaticLayout.Builder.obtain(text, 0, text.length, paint, maxWidth)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .build()
        .lineCount
}
