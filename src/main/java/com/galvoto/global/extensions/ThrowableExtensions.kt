package com.galvoto.global.extensions

import android.content.Context
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.translations.R

/**
 * The message to show the user: the app's own exception text when there is one, else the
 * default error text.
 */
fun Throwable.getUserMessage(context: Context?): String {
    val galvoToException = (this as? GalvoToException) ?: (cause as? GalvoToException)
    return context?.let { galvoToException?.getLocalizedMessage(it) } ?: R.string.txt_default_error.idToString(context)
}
