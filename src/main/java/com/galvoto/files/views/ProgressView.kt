/*
 * Shows upload progress: visibility follows the asset state, and the bar value comes from a
 * fraction.
 */
package com.galvoto.files.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import com.galvoto.models.images.FutureAsset

class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {

    /**
     * A null state, or any state other than UPLOADING or PROCESSING, gives INVISIBLE, which keeps
     * the bar's layout space.
     */
    fun setProgressState(state: FutureAsset.State?) {
        val visibility = when (state) {
            FutureAsset.State.UPLOADING -> VISIBLE
            FutureAsset.State.PROCESSING -> VISIBLE
            else -> INVISIBLE
        }
        this.visibility = visibility
    }

    fun setProgressValue(progressValue: Double) {
        // Scales a fraction to the default 0 to 100 range and truncates it, so 0.456 becomes 45.
        val progress = (progressValue * 100).toInt()
        this.progress = progress
    }
}
