/*
 * A header row showing a circular avatar, a title and a details line, with an optional trailing
 * arrow. update fills all three in one call, and hideArrow switches the arrow together with the
 * container's background so the two always change as a pair.
 */
package com.galvoto.transactions.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.galvoto.global.R
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat
import com.galvoto.transactions.databinding.ViewItemAvatarHeaderBinding
import com.galvoto.views.components.AvatarImageView

class ItemAvatarHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout.
     */
    val binding: ViewItemAvatarHeaderBinding = ViewItemAvatarHeaderBinding.inflate(context.getLayoutInflater(), this, true)

    /**
     * Null title or details leave the matching text empty; a null avatar is passed on to
     * updateAvatar along with the user placeholder.
     */
    fun update(avatar: Avatar?, title: String?, details: String?) {
        binding.itemAvatarImageView.updateAvatar(
            avatar,
            placeholder = R.drawable.ic_placeholder_user_88,
            sideSize = com.galvoto.transactions.R.dimen.itemAvatarSideSize,
            imageFormat = ImageFormat.CIRCLE
        )
        binding.itemTitleTextView.text = title
        binding.itemDetailsTextView.text = details
    }

    fun hideArrow(hide: Boolean) {
        binding.itemNextImageView.visibility = if (hide) View.GONE else View.VISIBLE
        if (hide) {
            binding.itemHeaderAvatarContainerView.background = null
        } else {
            binding.itemHeaderAvatarContainerView.setBackgroundResource(R.drawable.bt_default)
        }
    }

    companion object {
        const val TAG = "CART_ITEM_VIEW"
    }
}
