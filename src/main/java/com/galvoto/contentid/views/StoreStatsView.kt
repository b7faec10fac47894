/*
 * Pairs the segmented bar with a legend list beneath it. Both are fed from the same graphValues in
 * the same order, so each legend row follows its segment's position and reuses that item's color.
 */
package com.galvoto.contentid.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.contentid.databinding.ViewStatsStorePanelBinding
import com.galvoto.contentid.models.StoreGraphData
import com.galvoto.global.extensions.getLayoutInflater

class StoreStatsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding =
        ViewStatsStorePanelBinding.inflate(context.getLayoutInflater(), this, true)

    fun setView(storeGraphData: StoreGraphData) {

        binding.viewStatsStoreGraphView.setView(storeGraphData)

        binding.viewStatsStoreContainer.apply {

            // Keep the first child and drop the previously added rows
            removeViews(1, childCount - 1)

            storeGraphData.graphValues.forEach {

                val view = StorePanelInfo(context).apply {
                    layoutParams =
                        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    setView(it)
                }

                addView(view)

            }
        }

    }

}
