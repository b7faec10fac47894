/*
 * Shows a range label and slides it across a ConstraintLayout parent by turning a progress value
 * into the view's horizontal bias.
 */
package com.galvoto.forms.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvoto.views.components.basic.GalvoToTextView

class DataSlideTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? =null): GalvoToTextView(context,attrs) {

    companion object{
        private const val TAG = "DSTV"
    }

    fun setProgress(progress:Int, rangeLabel:String){
        text = rangeLabel
        // Progress is read on a 0..10000 scale: 5000 gives bias 0.5, which centres the label.
        val progress = (progress.toDouble()/10000.0).toFloat()

        val params = layoutParams as? ConstraintLayout.LayoutParams

        params?.horizontalBias = progress

        layoutParams = params
    }
}
