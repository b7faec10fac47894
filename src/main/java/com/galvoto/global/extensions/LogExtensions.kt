/*
 * Thin wrappers over android.util.Log: top-level functions take the tag first, and the String
 * extensions use the receiver as the tag. JvmName keeps the top-level forms from clashing with the
 * extensions' identical JVM signatures.
 */
package com.galvoto.global.extensions

import android.util.Log

/**
 * Tag for log lines: the simple class name of the receiver.
 */
val Any.TAG: String
    /**
     * Anonymous classes have an empty simple name, so the full binary class name is used for them.
     */
    @JvmName("tagOf") get() = this::class.java.simpleName.ifEmpty { this::class.java.name }

fun Any.getTAG(): String = TAG

@JvmName("logDWithTag")
fun logD(tag: String, message: String) {
    Log.d(tag, message)
}

@JvmName("logDValueWithTag")
fun logD(tag: String, value: Any?) {
    Log.d(tag, value.toString())
}

@JvmName("logWWithTag")
fun logW(tag: String, value: String) {
    Log.w(tag, value)
}

@JvmName("logEWithTag")
fun logE(tag: String, message: String, throwable: Throwable? = null) {
    Log.e(tag, message, throwable)
}

/**
 * The receiver is the tag: `TAG.logD("message")`.
 */
fun String.logD(message: String) {
    Log.d(this, message)
}

fun String.logW(message: String) {
    Log.w(this, message)
}

fun String.logE(message: String, throwable: Throwable? = null) {
    Log.e(this, message, throwable)
}
