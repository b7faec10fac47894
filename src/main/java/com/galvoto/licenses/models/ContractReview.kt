package com.galvoto.licenses.models

import android.content.Context
import android.os.Parcelable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.translations.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A contract as the contracts list shows it.
 */
@Parcelize
class ContractReview(
    val id: String,
    val title: String,
    val isFeatured: Boolean,
    val enabled: Boolean,
    val category: Category,
    val type: ContractType,
    val status: ContractStatus,
    val price: Double?,
    val deliverables: List<Deliverable>,
    val offerOnly: Boolean
) : Parcelable, Identifiable {

    @IgnoredOnParcel
    override val identifier: Int
        get() = id.hashCode()

    /**
     * The category and what a buyer pays, "offer only" or the price (a free contract has none),
     * joined by bullets.
     */
    fun getDiscountDetailsSubtitle(context: Context?): String {
        val parts = mutableListOf(category.categoryRes.idToString(context))
        if (offerOnly) {
            parts.add(R.string.lb_offer_only.idToString(context))
        } else if (category != Category.FREE) {
            price?.let { parts.add(it.toMoneyFormat()) }
        }
        return parts.joinToString(" \u2022 ")
    }

    /**
     * What a buyer pays, as a details row shows it: "offer only", the price, or "-" for a free
     * contract.
     */
    fun getValueDetailsLabel(context: Context?): String = when {
        offerOnly -> R.string.lb_offer_only.idToString(context)
        category != Category.FREE -> price.toMoneyFormat()
        else -> "-"
    }

    /**
     * The same value as a form's summary row shows it.
     */
    fun getValueFormLabel(context: Context?): String = getValueDetailsLabel(context)

    /**
     * The same subtitle as a discount form's contract row shows it.
     */
    fun getDiscountFormDetailsSubtitle(context: Context?): String = getDiscountDetailsSubtitle(context)
}
