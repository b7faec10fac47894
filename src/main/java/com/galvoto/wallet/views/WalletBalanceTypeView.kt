/*
 * Shows a single balance category as a row. The BalanceType supplies the icon, its tint and
 * background, the title and the description, and the Money supplies the amount, formatted with its
 * own currency. setView fills every field in one call and can be called again to rebind. It also
 * moves the description's bottom anchor depending on whether the description is shown.
 */
package com.galvoto.wallet.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.galvoto.global.R
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.extensions.tintColor
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.models.transactions.Money
import com.galvoto.wallet.databinding.ViewBalanceTypeBinding
import com.galvoto.wallet.models.BalanceType

class WalletBalanceTypeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    val binding = ViewBalanceTypeBinding.inflate(context.layoutInflater, this, true)

    fun setView(value: Money, type: BalanceType, showDescription: Boolean = false, backgroundColorRes: Int = R.color.appFill01BackgroundColor) {
        binding.viewBalanceTypeImage.also {
            // The drawable is tinted with type.imageColor. If the id does not resolve to a
            // drawable, the safe call passes null and the image is cleared.
            it.setImageDrawable(type.imageDrawable.idToDrawable(it.context)?.tintColor(it.context, type.imageColor))
            it.setBackgroundColor(type.imageBackgroundColor.idToColor(it.context))
        }

        binding.viewBalanceTypeTitleTextView.text = type.title.idToString(context)

        binding.viewBalanceTypeDescriptionTextView.also {
            it.changeVisibility(showDescription)
            it.text = type.description.idToString(it.context)
        }

        // Picks where the description's bottom edge aligns: to the container when the description
        // is shown, and to the image otherwise.
        val bottomConstraintViewId = if (showDescription) binding.viewBalanceContainer.id else binding.viewBalanceTypeImage.id

        // Clones the container's current constraints, changes only the description's bottom, and
        // applies the set back, so every other constraint stays as laid out.
        ConstraintSet().also {
            it.clone(binding.viewBalanceContainer)
            // Drops the earlier bottom anchor first, so repeated setView calls with a different
            // flag leave only one bottom constraint.
            it.clear(binding.viewBalanceTypeDescriptionTextView.id, ConstraintSet.BOTTOM)
            it.connect(
                binding.viewBalanceTypeDescriptionTextView.id,
                ConstraintSet.BOTTOM,
                bottomConstraintViewId,
                ConstraintSet.BOTTOM
            )
        }.applyTo(binding.viewBalanceContainer)

        binding.viewBalanceTypeValueTextView.text = value.amount.toMoneyFormat(value.currency)
        // backgroundColorRes is a color resource id resolved against this view's context; by
        // default it is the shared fill background color.
        binding.viewBalanceContainer.setBackgroundColor(backgroundColorRes.idToColor(context))
    }
}
