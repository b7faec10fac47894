/*
 * Styles builds reusable text styles through the span `style` builder. appTitle1 resolves a font,
 * a colour and a text size from resources against the Context it is given, so each call reflects
 * the current resources.
 */
package com.galvoto.studio.global

import android.content.Context
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToFont
import com.galvoto.global.span.style
import com.galvoto.studio.R
import com.galvoto.global.R as GlobalR

/**
 * The private constructor and companion-only functions mean Styles is used without creating an
 * instance.
 */
class Styles private constructor(){
    companion object{
        fun appTitle1(context: Context) = style {
            typeface = GlobalR.font.poppins_medium.idToFont(context)
            textColor = R.color.appPrimaryColor.idToColor(context)
            textSize = GlobalR.dimen.appTitle1Size.idToDimen(context)
        }
    }
}
