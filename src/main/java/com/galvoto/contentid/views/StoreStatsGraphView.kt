/*
 * Draws one horizontal bar split into colored segments, with one plain Button for each graph
 * value. Layout weights size each segment by its share of the total. setView rebuilds the whole
 * bar on every call.
 */
package com.galvoto.contentid.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import com.galvoto.contentid.databinding.ViewStatsStoreGraphBinding
import com.galvoto.contentid.models.StoreGraphData
import com.galvoto.global.R
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToColor

class StoreStatsGraphView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding =
            ViewStatsStoreGraphBinding.inflate(context.getLayoutInflater(), this, true)

    fun setView(storeGraphData: StoreGraphData) {

        val viewTotal = storeGraphData.getTotal()

        // Clearing first stops repeated setView calls from piling old segments next to the new
        // ones.
        binding.statsStorePanelContainer.removeAllViews()

        storeGraphData.graphValues.forEach {

            val button = Button(context).apply {

                // With no total, every segment gets an equal share in a neutral color
                val buttonParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                    // A width of 0 lets the weight alone size the segment. Values 30 and 10 with a
                    // total of 40 give weights 0.75 and 0.25, a 3:1 split.
                    weight = if (viewTotal == 0f) 1f else it.value / viewTotal
                }

                layoutParams = buttonParams
                setBackgroundColor(
                    (if (viewTotal == 0f) R.color.appFill05BackgroundColor else it.colorRes
                        ).idToColor(context)
                )

            }

            binding.statsStorePanelContainer.addView(button)

        }

    }

}
