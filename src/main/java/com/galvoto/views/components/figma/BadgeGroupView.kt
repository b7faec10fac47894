/*
 * Shows up to three badges in one row: a free-download badge, a price and a generic label, with
 * dot separators between them. The host calls setBadgeGroupView to fill the views and store two
 * click callbacks. Each child view reports its clicks to onClick, which uses the view id to pick a
 * stored callback. Until setBadgeGroupView has run, both callbacks are null and clicks do nothing.
 */
package com.galvoto.views.components.figma

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.models.interfaces.presentation.GroupBadgePresentation
import com.galvoto.views.R
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.databinding.ViewGroupBadgeBinding

/**
 * Composite component to handle the price label and free-download badges.
 */
class BadgeGroupView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), View.OnClickListener {

    val binding: ViewGroupBadgeBinding =
        ViewGroupBadgeBinding.inflate(getLayoutInflater(context), this, true)

    // Replaced on every setBadgeGroupView call, so a reused view only runs the callbacks from its
    // latest binding.
    private var freeDownloadAction: (() -> Unit)? = null
    private var labelAction: (() -> Unit)? = null

    init {
        binding.apply {
            // The component listens to its own children, so all three taps go through onClick and
            // the stored callbacks.
            viewBadgeFreeDownloadTextView.setOnClickListener(this@BadgeGroupView)
            viewBadgePriceTextView.setOnClickListener(this@BadgeGroupView)
            viewBadgeGenericTextView.setOnClickListener(this@BadgeGroupView)
        }
    }

    fun setBadgeGroupView(
        groupBadge: GroupBadgePresentation,
        isOffer: Boolean = false,
        rxDisposer: RxDisposer,
        freeDownloadAction: (() -> Unit)?,
        labelAction: (() -> Unit)?,
        isInCart: Boolean? = false
    ) {
        this.freeDownloadAction = freeDownloadAction
        this.labelAction = labelAction
        binding.apply {
            viewBadgeFreeDownloadTextView.isVisible = groupBadge.isFreeDownload
            // The separator sits after the free-download badge, so it shows only when that badge
            // is visible and a price or offer follows. For example, isFreeDownload true, itemPrice
            // null and isOffer false hides it.
            viewBadgeDotSeparatorImageView.isVisible =
                (groupBadge.itemPrice != null || isOffer) && groupBadge.isFreeDownload

            // The price text view gets the disposer and the cart flag and renders the price
            // itself.
            viewBadgePriceTextView.setPriceCart(
                price = groupBadge.itemPrice,
                isOffer = isOffer,
                rxDisposer = rxDisposer,
                isInCart = isInCart
            )

            val businessLabel = groupBadge.getGenericText(context)
            // A null or empty label hides both the label and the dot separator in front of it.
            viewBadgeDotSeparatorGenericImageView.changeVisibility(!businessLabel.isNullOrEmpty())
            viewBadgeGenericTextView.apply {
                // The color is set only when one is given, so otherwise the text keeps whatever
                // color it already had, including one from an earlier binding.
                groupBadge.genericColorRes?.let {
                    setTextColor(it.idToColor(context))
                }
                text = businessLabel
                changeVisibility(!businessLabel.isNullOrEmpty())
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.viewBadgeFreeDownloadTextView -> freeDownloadAction?.invoke()
            // The price and the generic label share labelAction.
            R.id.viewBadgePriceTextView,
            R.id.viewBadgeGenericTextView -> labelAction?.invoke()
        }
    }
}
