/*
 * Fills in the subtitle row of a collaboration list item with three share values, each formatted
 * by toPercentageStringPlaceholder, and then shows either the profit and publishing pair or the
 * UGC pair. setView is the only public entry point. It writes all three texts before it toggles
 * visibility, so a hidden group still holds the values from the latest call.
 */
package com.galvoto.content.collaborations.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.content.collaborations.models.CollaborationContentType
import com.galvoto.content.databinding.ViewCollaborationItemListSubtitleBinding
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.extensions.toPercentageStringPlaceholder

class CollaborationListItemSubtitleView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent set to true makes the layout's views children of this
     * LinearLayout as soon as the view is constructed.
     */
    val binding = ViewCollaborationItemListSubtitleBinding.inflate(context.layoutInflater, this, true)

    fun setView(
        profit: Double,
        publishing: Double,
        ugcShare: Double,
        collaborationType: CollaborationContentType
    ) {
        setProfit(profit)
        setPublishing(publishing)
        setUgcProfit(ugcShare)

        // Only CONTENT_ID_TRACK counts as UGC; every other content type takes the profit and
        // publishing branch.
        val isUgc = collaborationType == CollaborationContentType.CONTENT_ID_TRACK

        // Each of the two groups receives the opposite flag of the other. A CONTENT_ID_TRACK item
        // therefore passes false for profit and publishing and true for UGC, and any other type
        // gets the reverse.
        binding.collaborationItemSubtitleViewProfitText.changeVisibility(!isUgc)
        binding.collaborationItemSubtitleViewProfitIcon.changeVisibility(!isUgc)
        binding.collaborationItemSubtitleViewPublishingIcon.changeVisibility(!isUgc)
        binding.collaborationItemSubtitleViewPublishingText.changeVisibility(!isUgc)

        binding.collaborationItemSubtitleViewUgcIcon.changeVisibility(isUgc)
        binding.collaborationItemSubtitleViewUgcText.changeVisibility(isUgc)
    }

    private fun setProfit(share: Double) {
        binding.collaborationItemSubtitleViewProfitText.text = share.toPercentageStringPlaceholder()
    }

    private fun setUgcProfit(ugcShare: Double) {
        binding.collaborationItemSubtitleViewUgcText.text = ugcShare.toPercentageStringPlaceholder()
    }

    private fun setPublishing(share: Double) {
        binding.collaborationItemSubtitleViewPublishingText.text = share.toPercentageStringPlaceholder()
    }

}
