/*
 * Compound header view that inflates its layout into itself and shows a negotiation summary: a
 * message, an optional date, the buyer avatar, an optional seller avatar and a type icon.
 * updateView rewrites every part in one call, while setSellerVisibility touches only the seller
 * container, so whichever of the two runs last decides whether the seller shows.
 */
package com.galvoto.negotiations.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat
import com.galvoto.negotiations.databinding.ViewNegotiationHeaderViewBinding

class NegotiationHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs){

    companion object {
        private const val TAG = "NegotiationInfoView"
    }

    private val binding = ViewNegotiationHeaderViewBinding.inflate(context.layoutInflater,this,true)

    fun updateView(message:String?,dateLabel:String?,buyerAvatar: Avatar?,sellerAvatar: Avatar?,drawableIcon:Drawable?,drawableBackgroundIcon:Drawable?,showDoubleAvatar:Boolean)
    {
        with(binding)
        {
            negotiationDescriptionTextView.text = message
            negotiationTimestampTextView.text = dateLabel

            buyerImageView.updateAvatar(buyerAvatar, R.drawable.ic_placeholder_user_88,com.galvoto.negotiations.R.dimen.negotiationMessageCardImageSize,ImageFormat.CIRCLE)

            typeImageView.background = drawableBackgroundIcon
            // A null drawableIcon falls back to the hammer icon, while a null background on the
            // line above simply clears the background.
            typeImageView.setImageDrawable(drawableIcon?:com.galvoto.designsystem.R.drawable.ic_hammer_01_solid_24.idToDrawable(typeImageView.context))

            if(showDoubleAvatar) {

                // sellerAvatar is read only when showDoubleAvatar is true; otherwise it is ignored
                // and the container is removed from layout.
                sellerImageView.updateAvatar(sellerAvatar, R.drawable.ic_placeholder_user_88,com.galvoto.negotiations.R.dimen.negotiationMessageCardImageSize,ImageFormat.CIRCLE)
                imageSellerContainerLayout.visibility = View.VISIBLE
            }
            else
            {
                imageSellerContainerLayout.visibility = View.GONE
            }

            // Hidden only when dateLabel is null; an empty string still leaves the timestamp
            // visible.
            negotiationTimestampTextView.isVisible = dateLabel!=null
        }
    }

    fun setSellerVisibility(visibility: Int)
    {
        binding.imageSellerContainerLayout.visibility = visibility
    }
}
