/*
 * Each call creates a PaymentAccountsFragment through newInstance, always passing true.
 */
package com.galvoto.studio

import androidx.fragment.app.Fragment

import com.galvoto.payments.PaymentAccountsFragment

private object ProfilePaymentAccountsFactory : () -> Fragment {
    override fun invoke(): Fragment = PaymentAccountsFragment.newInstance(true)
}
