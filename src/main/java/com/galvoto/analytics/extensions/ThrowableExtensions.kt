package com.galvoto.analytics.extensions

import android.content.Context
import com.galvoto.global.exceptions.GalvoToException

/**
 * A GalvoToException cause takes priority over this throwable's own type; a null plain message
 * throws NullPointerException.
 */
fun Throwable.getLocalizedMessage(context: Context?): String {
    val throwable = this
    context ?: return localizedMessage ?: ""
    return if (cause is GalvoToException) {
        val galvotoException = cause as GalvoToException
        galvotoException.getLocalizedMessage(context)
    } else {
        if (throwable is GalvoToException) {
            throwable.getLocalizedMessage(context)
        } else {
            localizedMessage
        }!!
    }
}
