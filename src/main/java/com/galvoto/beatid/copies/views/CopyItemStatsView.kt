/*
 * Holds four statistic rows (views, likes, shares and comments) in a constraint layout and lets
 * callers push the views row to the left or right. Each setter passes its count, a fixed
 * design-system icon and a margin resource to its row's setView. The setters do not depend on one
 * another and can be called in any order.
 */
package com.galvoto.beatid.copies.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintSet
import com.galvoto.beatid.databinding.ViewCopyItemStatsBinding
import com.galvoto.global.R
import com.galvoto.global.extensions.getLayoutInflater

internal class CopyItemStatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding = ViewCopyItemStatsBinding.inflate(context.getLayoutInflater(), this, true)

    //true for isLeft, false for isRight
    fun setAlignment(isLeftAligned: Boolean) {
        // Copies the main container's current constraints, changes only the horizontal bias of the
        // views row and applies the set back. A bias of 0.0 pulls the row to its left constraint
        // and 1.0 to its right. The bias has an effect only when the row is constrained on both
        // sides.
        ConstraintSet().apply {
            clone(binding.copyItemStatsMainContainer)
            setHorizontalBias(binding.copyItemStatsViewsContainer.id, if (isLeftAligned) 0.0f else 1.0f)
            applyTo(binding.copyItemStatsMainContainer)
        }
    }

    /**
     * The count is number-formatted for display. The margin is a dimen resource id, passed on
     * unresolved to the row.
     */
    fun setViews(views: Int, @DimenRes startMargin: Int = R.dimen.appDefaultMargins) {
        binding.copyItemStatsViewsContainer.setView(com.galvoto.designsystem.R.drawable.ic_eye_visible_01_line_24, views, startMargin)
    }

    fun setLikes(likes: Int, @DimenRes startMargin: Int = R.dimen.appDefaultMargins) {
        binding.copyItemStatsLikesContainer.setView(com.galvoto.designsystem.R.drawable.ic_heart_line_24, likes, startMargin)
    }

    fun setShares(shares: Int, @DimenRes startMargin: Int = R.dimen.appDefaultMargins) {
        binding.copyItemStatsSharesContainer.setView(com.galvoto.designsystem.R.drawable.ic_repost_line_24, shares, startMargin)
    }

    fun setComments(comments: Int, @DimenRes startMargin: Int = R.dimen.appDefaultMargins) {
        binding.copyItemStatsCommentsContainer.setView(com.galvoto.designsystem.R.drawable.ic_message_square_line_24, comments, startMargin)
    }


}
