/*
 * Compound layout that pairs a price view with a message label, both scaled to one of four sizes.
 * setView stores the tap action, sizes both views, and fills the price view when the price passes
 * isValidPrice or clears it otherwise. It then builds the label from the message and that same
 * check. Taps on the price view run the stored action through onClick.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getLabelWithDotString
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.isValidPrice
import com.galvoto.models.SizeView
import com.galvoto.views.R
import com.galvoto.views.databinding.BadgePriceInfoBinding

class PriceGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): LinearLayout(context, attrs), View.OnClickListener {

    /**
     * Inflated with attachToParent true, so the binding's views are children of this layout from
     * construction on.
     */
    val binding = BadgePriceInfoBinding.inflate(getLayoutInflater(context), this, true)

    private var priceAction: (() -> Unit)? = null

    init {

        // Only the price view gets the listener; taps on the label are not handled here.
        binding.priceTextView.setOnClickListener(this)
    }

    fun setView(
        price: Double?,
        message: String?,
        sizeView: SizeView,
        rxDisposer: RxDisposer,
        priceAction: (() -> Unit)?,
        isInCart: Boolean? = false
    ) {

        this.priceAction = priceAction

        binding.run {

            // getDimension returns pixels, so the unit is COMPLEX_UNIT_PX to keep the value from
            // being scaled a second time.
            priceTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                priceTextView.resources.getDimension(getSizeDimen(sizeView))
            )

            changeVisibility(priceTextView, price.isValidPrice())

            if (price.isValidPrice()) {

                // The block runs only for a non-null price.
                price?.toDouble()?.let {

                    priceTextView.setPrice(price, rxDisposer, isInCart)
                }

            } else {

                // Resets the stored price without changing its text; visibility for this case was
                // set just above.
                priceTextView.clearAll()
            }

            labelTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                labelTextView.resources.getDimension(getSizeDimen(sizeView))
            )

            // The validity flag is passed along so the label text can depend on whether a price is
            // shown.
            labelTextView.text = getLabelWithDotString(message, price.isValidPrice())

            changeVisibility(labelTextView, !message.isNullOrEmpty())
        }
    }

    private fun getSizeDimen(sizeView: SizeView): Int {

        return when(sizeView) {
            // The when is an expression over SizeView, so it must stay exhaustive; a new enum
            // value will not compile here until it is mapped.
            SizeView.LARGE -> R.dimen.viewPriceLargeSize
            SizeView.MEDIUM -> R.dimen.viewPriceMediumSize
            SizeView.SMALL -> R.dimen.viewPriceSmallSize
            SizeView.EXTRA_SMALL -> R.dimen.viewPriceExtraSmallSize
        }
    }

    override fun onClick(view: View?) {

        val id = view?.id

        when (id) {

            // Matched by view id; any other view is ignored, and nothing runs while the action is
            // null.
            R.id.priceTextView -> priceAction?.run { this() }
        }
    }
}
