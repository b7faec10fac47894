/*
 * Shows one review row: a label from a string resource, a plain value string, an optional icon and
 * an optional separator.
 */
package com.galvoto.wallet.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.wallet.databinding.ViewWithdrawReviewElementBinding

class WithdrawReviewElement @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val binding = ViewWithdrawReviewElementBinding.inflate(context.layoutInflater, this, true)

    fun setView(@StringRes labelResId: Int, value: String, @DrawableRes iconResId: Int? = null, hasSeparator: Boolean? = true) {
        binding.withdrawReviewElementLabel.text = labelResId.idToString(context)
        binding.withdrawReviewElementValue.text = value

        binding.withdrawReviewElementIcon.also {
            // A null iconResId only hides the icon; the image set by an earlier call is not
            // cleared.
            it.changeVisibility(iconResId != null)
            iconResId?.let { id ->
                it.setImageResource(id)
            }
        }

        // hasSeparator is nullable, and only an explicit true shows the separator. Null hides it
        // with GONE, which removes its space, even though the default is true.
        binding.withdrawReviewElementSeparator.visibility = if (hasSeparator == true) View.VISIBLE else View.GONE
    }
}
