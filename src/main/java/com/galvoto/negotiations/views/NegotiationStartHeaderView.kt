/*
 * Compound view that inflates its layout into itself and shows two circular avatars, one for the
 * current user and one for the other party. updateView sets both at the shared header image size
 * and passes the user placeholder drawable for each.
 */
package com.galvoto.negotiations.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.global.R
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat
import com.galvoto.negotiations.databinding.ViewNegotiationStartHeaderBinding

class NegotiationStartHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs){

    companion object {
        private const val TAG = "NegotiationInfoView"
    }

    /**
     * attachToParent is true, so the inflated layout becomes this view's own children.
     */
    private val binding = ViewNegotiationStartHeaderBinding.inflate(context.layoutInflater,this,true)

    fun updateView(meAvatar: Avatar?,otherAvatar: Avatar?)
    {
        with(binding)
        {
            meImageView.updateAvatar(meAvatar, R.drawable.ic_placeholder_user_88,com.galvoto.negotiations.R.dimen.negotiationHeaderImage,ImageFormat.CIRCLE)
            otherImageView.updateAvatar(otherAvatar, R.drawable.ic_placeholder_user_88,com.galvoto.negotiations.R.dimen.negotiationHeaderImage,ImageFormat.CIRCLE)
        }
    }
}
