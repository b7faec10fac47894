/*
 * Renders the full details card for one collaborator: avatar, name, status badge, then labelled
 * rows for role, profit or distribution share, publishing share and content-ID share. Each row's
 * visibility depends on whether its value exists. For the share rows it also depends on the
 * collaboration type or on the caller's content-ID eligibility. The label and value are set
 * whether or not the row is visible.
 */
package com.galvoto.content.collaborations.views

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.galvoto.content.collaborations.models.CollaborationContentType
import com.galvoto.content.collaborations.models.details.DataCollaborationDetailsCollaborator
import com.galvoto.content.databinding.ViewCollaborationDetailsCollaboratorBinding
import com.galvoto.global.R
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.extensions.tintColor
import com.galvoto.global.extensions.toPercentageStringPlaceholder
import com.galvoto.models.images.ImageFormat

class CollaborationDetailsCollaboratorView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : CoordinatorLayout(context, attributeSet, defStyleAttr) {

    val binding = ViewCollaborationDetailsCollaboratorBinding.inflate(context.layoutInflater, this, true)

    /**
     * isEligibleToContentID defaults to false, so callers that omit it never see the content-ID
     * row.
     */
    fun setData(data: DataCollaborationDetailsCollaborator, isEligibleToContentID: Boolean = false) {
        binding.collaborationDetailsCollaboratorImageView.updateAvatar(
            data.avatar,
            R.drawable.ic_placeholder_user_88,
            com.galvoto.content.R.dimen.collaborationDetailsCollaboratorImageSize,
            ImageFormat.CIRCLE
        )

        binding.collaborationDetailsCollaboratorNameTextView.text = data.name

        val badgeColor = (data.status?.collaborationDetailsBadgeColor ?: R.color.appSecondaryColor).idToColor(context)

        binding.collaborationDetailsCollaboratorBadgeImageView.apply {
            // A null status or badge drawable exits the block early and leaves the previous image
            // in place.
            setImageDrawable((data.status?.collaborationDetailsBadge ?: return@apply).idToDrawable(context)?.tintColor(badgeColor))
        }

        binding.collaborationDetailsCollaboratorRoleView.apply {
            // setData below still runs when the row is hidden, so it receives a null role.
            changeVisibility(data.role != null)
            setData(com.galvoto.translations.R.string.lb_role.idToString(context), data.role)
        }

        // Only DISTRIBUTION_TRACK relabels the profit row. Every other type, including null, keeps
        // the profit label.
        val profitShareLabel = if(data.collaborationType == CollaborationContentType.DISTRIBUTION_TRACK)
            com.galvoto.translations.R.string.lb_distribution.idToString(context)
        else
            com.galvoto.translations.R.string.lb_profit.idToString(context)

        binding.collaborationDetailsCollaboratorProfitView.apply {
            // CONTENT_ID_TRACK hides this row even when a share exists. For example, profitShare
            // 0.3 stays hidden on CONTENT_ID_TRACK but is shown on TRACK.
            val shouldDisplay = data.profitShare != null && data.collaborationType != CollaborationContentType.CONTENT_ID_TRACK
            changeVisibility(shouldDisplay)
            setData(profitShareLabel, data.profitShare?.toPercentageStringPlaceholder())
        }

        binding.collaborationDetailsCollaboratorPublishingView.apply {
            // Same rule as the profit row: a value is required, and the row is hidden for
            // CONTENT_ID_TRACK.
            val shouldDisplay = data.publishingShare != null && data.collaborationType != CollaborationContentType.CONTENT_ID_TRACK
            changeVisibility(shouldDisplay)
            setData(com.galvoto.translations.R.string.lb_publishing.idToString(context), data.publishingShare?.toPercentageStringPlaceholder())
        }

        binding.collaborationDetailsCollaboratorContentIdShareView.apply {
            // Unlike the other share rows, this one ignores the collaboration type and depends
            // only on the value and the eligibility flag.
            changeVisibility(data.contentIdShare != null && isEligibleToContentID)
            setData(com.galvoto.translations.R.string.lb_content_id_and_fingerprinting_share.idToString(context), data.contentIdShare?.toPercentageStringPlaceholder())
        }
    }
}
