/*
 * Builds a Lottie TextDelegate for one animation view, replacing the text under each key of values
 * with that key's string.
 */
package com.galvoto.impact.delegates

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.TextDelegate

class LottieTextDelegate(var values: Map<String, String>) {
    fun getTextDelegate(animationView: LottieAnimationView) : TextDelegate {
        val textDelegate = TextDelegate(animationView)
        values.entries.forEach { layer ->
            textDelegate.setText(layer.key, layer.value)
        }
        return textDelegate
    }
}
