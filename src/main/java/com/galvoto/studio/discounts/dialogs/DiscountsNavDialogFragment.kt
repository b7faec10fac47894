/*
 * Hosts one of two discount dialogs inside a navigation dialog, chosen by a state string stored in
 * the arguments. newInstance writes the State's value and an optional coupon. onViewCreated turns
 * the string back into a State with initWith and passes the chosen child fragment, or null, to
 * initFragment.
 */
package com.galvoto.studio.discounts.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.studio.discounts.models.CouponCode

class DiscountsNavDialogFragment : NavigationDialogFragment() {
    companion object {
        private const val TAG = "DISCOUNTS_NAV_FRAG"
        private const val NAME = "DiscountsNavigationPopup"
        private const val KEY_COUPON = "COUPON_KEY"
        private const val KEY_STATE = "STATE_KEY"

        /**
         * The coupon key is written only when a coupon is given, so reading it back yields null
         * otherwise.
         */
        fun newInstance(state: State, couponCode: CouponCode? = null) = DiscountsNavDialogFragment().apply {
            val extras = Bundle().apply {
                putString(KEY_STATE, state.value)
                couponCode?.let {
                    putParcelable(KEY_COUPON, it)
                }
            }
            arguments = extras
        }
    }

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override val isPrivate = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val coupon = arguments?.getParcelable<CouponCode>(KEY_COUPON)

        // ADD_COUPON_CODE builds the coupon dialog with the stored coupon when present and with no
        // argument otherwise. A missing or unknown state string maps to null, and that null is
        // passed on to initFragment.
        when (State.initWith(arguments?.getString(KEY_STATE))) {
            State.ADD_BULK_DISCOUNT -> AddBulkDiscountDialogFragment.newInstance()
            State.ADD_COUPON_CODE -> coupon?.let {
                PostCouponCodeDialogFragment.newInstance(it)
            } ?: PostCouponCodeDialogFragment.newInstance()
            else -> null
        }.let {
            initFragment(it)
        }
    }

    enum class State(val value: String) {
        ADD_BULK_DISCOUNT("ADD_BULK_DISCOUNT"),
        ADD_COUPON_CODE("ADD_COUPON_CODE");

        companion object {
            /**
             * Matches each literal value exactly. Null or any other string gives null instead of
             * throwing, unlike the enum's valueOf.
             */
            fun initWith(state: String?) = when (state) {
                "ADD_BULK_DISCOUNT" -> ADD_BULK_DISCOUNT
                "ADD_COUPON_CODE" -> ADD_COUPON_CODE
                else -> null
            }
        }
    }
}
