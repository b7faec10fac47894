/*
 * Binds one collaborator row in a collaboration details list. setData fills the avatar, name and
 * status badge from a DataCollaborationDetailsCollaborator, then shows the share subtitle only
 * when share values exist. When there is no status badge, the badge image keeps whatever it showed
 * before.
 */
package com.galvoto.content.collaborations.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.galvoto.content.collaborations.models.CollaborationContentType
import com.galvoto.content.collaborations.models.details.DataCollaborationDetailsCollaborator
import com.galvoto.content.databinding.ViewListCollaborationDetailsCollaboratorBinding
import com.galvoto.global.R
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.extensions.tintColor
import com.galvoto.models.images.ImageFormat

class CollaborationDetailsCollaboratorListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated and attached to this layout at construction, so the child views exist before
     * setData runs.
     */
    val binding = ViewListCollaborationDetailsCollaboratorBinding.inflate(context.layoutInflater, this, true)

    fun setData(data: DataCollaborationDetailsCollaborator) {
        binding.collaborationDetailsCollaboratorImageView.updateAvatar(
            data.avatar,
            R.drawable.ic_placeholder_user_88,
            com.galvoto.content.R.dimen.collaborationDetailsCollaboratorImageSize,
            ImageFormat.CIRCLE
        )

        binding.collaborationDetailsCollaboratorNameTextView.text = data.name

        // Falls back to the app secondary color when the status or its badge color is null.
        val badgeColor = (data.status?.collaborationDetailsBadgeColor ?: R.color.appSecondaryColor).idToColor(context)

        binding.collaborationDetailsCollaboratorBadgeImageView.apply {
            // If the status or its badge drawable is null, return@apply leaves the block without
            // touching the image, so a recycled row keeps its previous badge.
            setImageDrawable((data.status?.collaborationDetailsBadge ?: return@apply).idToDrawable(context)?.tintColor(badgeColor))
        }

        // Shown when profit and publishing are both present, or when a content-ID share is
        // present. For example, profit 0.5 with publishing and content-ID both null hides the
        // subtitle.
        if ((data.profitShare != null && data.publishingShare != null) || data.contentIdShare != null) {
            binding.collaborationListItemSubtitleView.apply {
                visibility = View.VISIBLE
                // Missing shares reach the subtitle as 0.0, and a null type is treated as TRACK.
                setView(
                    profit = data.profitShare ?: 0.0,
                    publishing = data.publishingShare ?: 0.0,
                    ugcShare = data.contentIdShare ?: 0.0,
                    collaborationType = data.collaborationType ?: CollaborationContentType.TRACK
                )
            }
        } else {
            // GONE instead of INVISIBLE lets the row collapse to its header height.
            binding.collaborationListItemSubtitleView.visibility = View.GONE
        }
    }
}
