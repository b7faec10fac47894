/*
 * Implementers turn their number into a String using a Context.
 */
package com.galvoto.global.interfaces

import android.content.Context

interface NumberFormatPresentation {
    fun getNumberValue(context: Context): String
}
