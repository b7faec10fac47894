/*
 * Supplies Typefaces to Lottie by mapping the two font family names an animation may request to
 * bundled font resources. Unknown or null families, or a resource that fails to load, fall back to
 * Typeface.DEFAULT, so fetchFont never returns null.
 */
package com.galvoto.impact.delegates

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.FontAssetDelegate
import com.galvoto.impact.R

internal class LottieFontDelegate(var context: Context) : FontAssetDelegate() {


    override fun fetchFont(fontFamily : String?) : Typeface {
        val fontResId = when(fontFamily) {
            "Bebas Neue" -> R.font.bebas_neue_bold
            "HK Grotesk" -> R.font.hk_grotesk_medium
            else -> null
        }
        fontResId?.let {
            return ResourcesCompat.getFont(context, it) ?: Typeface.DEFAULT
        }
        return  Typeface.DEFAULT

    }
}
