/*
 * Lets a parent fragment share withdrawal forms with child screens; the review screen reads
 * withdrawReviewForm and shows nothing when it is null.
 */
package com.galvoto.wallet.withdraw

import com.galvoto.wallet.models.WalletReviewWithdrawForm
import com.galvoto.wallet.models.WalletWithdrawForm

interface WalletWithdrawCallbacks {
    val withdrawReviewForm: WalletReviewWithdrawForm?

    fun setWithdrawReviewForm(form: WalletReviewWithdrawForm)

    fun getWithdrawForm(): WalletWithdrawForm?
}
