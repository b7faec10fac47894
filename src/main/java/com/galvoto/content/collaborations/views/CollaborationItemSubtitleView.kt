/*
 * Fills a compact collaboration summary from a ContentCollaboration: profit and publishing
 * percentages, a collaborator count and a creation date. setCollaboration is the only public entry
 * point and calls the four private setters in turn. The two share texts are always overwritten.
 * The count and the date each show or hide their icon and text together.
 */
package com.galvoto.content.collaborations.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.content.collaborations.models.CollaborationContentType
import com.galvoto.content.collaborations.models.ContentCollaboration
import com.galvoto.content.databinding.ViewCollaborationItemSubtitleBinding
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.extensions.toPercentageStringPlaceholder
import java.util.Date

class CollaborationItemSubtitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding =
        ViewCollaborationItemSubtitleBinding.inflate(context.layoutInflater, this, true)

    /**
     * The content type is passed in separately and is used only to decide whether the collaborator
     * count appears.
     */
    fun setCollaboration(
        collaboration: ContentCollaboration,
        collaborationContentType: CollaborationContentType
    ) {
        // The shares come from the collaboration's list-level getters as non-null Doubles, so
        // there is no hidden state for them.
        setProfit(collaboration.getListProfitShare())
        setPublishing(collaboration.getListPublishingShare())
        setCollabNumber(
            collaboration.collaboratorItem.numberOfCollaborators,
            collaborationContentType
        )
        setDate(collaboration.created)
    }

    private fun setProfit(profitShare: Double) {
        binding.collaborationItemSubtitleViewProfitText.text =
            profitShare.toPercentageStringPlaceholder()
    }

    private fun setPublishing(publishingShare: Double) {
        binding.collaborationItemSubtitleViewPublishingText.text =
            publishingShare.toPercentageStringPlaceholder()
    }

    /**
     * The count appears only for a positive value on a non-distribution type. For example, 3 on
     * TRACK shows "3", while 3 on DISTRIBUTION_TRACK, 0 or null hides both icon and text.
     */
    private fun setCollabNumber(collabNumber: Int?, collaborationContentType: CollaborationContentType) {
        if (collabNumber != null && collabNumber > 0 && collaborationContentType != CollaborationContentType.DISTRIBUTION_TRACK) {
            binding.collaborationItemSubtitleViewCollaboratorsIcon.visibility = View.VISIBLE
            binding.collaborationItemSubtitleViewCollaboratorsText.apply {
                this.text = collabNumber.toString()
                visibility = View.VISIBLE
            }
        } else {
            binding.collaborationItemSubtitleViewCollaboratorsText.visibility = View.GONE
            binding.collaborationItemSubtitleViewCollaboratorsIcon.visibility = View.GONE
        }
    }

    /**
     * Icon and text are toggled as a pair so the icon never appears without a date. A null created
     * date hides both.
     */
    private fun setDate(date: Date?) {
        if (date != null) {
            binding.collaborationItemSubtitleViewDateIcon.visibility = View.VISIBLE
            binding.collaborationItemSubtitleViewDateText.apply {
                this.text = date.toDateMediumFormat()
                visibility = View.VISIBLE
            }
        } else {
            binding.collaborationItemSubtitleViewDateText.visibility = View.GONE
            binding.collaborationItemSubtitleViewDateIcon.visibility = View.GONE
        }
    }
}
