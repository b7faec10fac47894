/*
 * Shows a Black Friday promotion banner and opens coupon creation for the promotion code when the
 * banner is tapped. Three views in the layout share this view as their click listener. setupView
 * stores the activity callbacks and fills the description, which colors part of the text with the
 * app's primary color. Until setupView has been called with non-null callbacks, taps do nothing.
 */
package com.galvoto.discounts.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvoto.discounts.coupons.create.CreateCouponNavDialogFragment
import com.galvoto.discounts.databinding.RecyclerviewBlackFridayBannerBinding
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.setColorCombiningStrings
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.translations.R

class BlackFridayBannerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet), View.OnClickListener {

    private val binding: RecyclerviewBlackFridayBannerBinding = RecyclerviewBlackFridayBannerBinding.inflate(context.getLayoutInflater(), this, true)
    private var mainActivityCallbacks: MainActivityCallbacks? = null

    init {
        binding.apply {
            blackFridayBannerContainer.setOnClickListener(this@BlackFridayBannerView)
            blackFridayBannerActionForeground.setOnClickListener(this@BlackFridayBannerView)
            blackFridayBannerAction.setOnClickListener(this@BlackFridayBannerView)
        }
    }

    fun setupView(mainCallbacks: MainActivityCallbacks?) {
        mainActivityCallbacks = mainCallbacks
        binding.blackFridayBannerDescription.text = R.string.txt_black_friday_studio_banner_description.setColorCombiningStrings(binding.root.context, R.string.lb_black_friday_code.idToString(binding.root.context), com.galvoto.global.R.color.appPrimaryColor)
    }

    override fun onClick(view: View?) {
        // The container, the action foreground and the action all trigger the same action, and any
        // other view id is ignored.
        if (view?.id == binding.blackFridayBannerContainer.id || view?.id == binding.blackFridayBannerActionForeground.id || view?.id == binding.blackFridayBannerAction.id) {
            // The description and this call read the code from the same string resource, so the
            // code passed on matches the code shown in the banner.
            mainActivityCallbacks?.showFragment(CreateCouponNavDialogFragment.newInstance(code = R.string.lb_black_friday_code.idToString(binding.root.context)))
        }
    }

}
