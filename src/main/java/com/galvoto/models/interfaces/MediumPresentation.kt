package com.galvoto.models.interfaces

import android.content.Context
import com.galvoto.global.span.SpanBeat
import com.galvoto.global.span.spanBeat

/**
 * A media card: the simple presentation plus a styled title and whether its image is drawn oval.
 */
interface MediumPresentation : SimplePresentation {
    fun getSpecialTitleToPresent(context: Context): SpanBeat = spanBeat(getTitleToPresent(context))

    val isFormatOval: Boolean
        get() = false
}
