/*
 * Shows a wallet card in one of two states: on hold, or withdrawable. setView picks the title,
 * description, icon and tint, and only an isOnHold of true gives the on-hold state; false and null
 * both give the withdraw state. Withdraw presses are published on onWithdrawPressed, a
 * companion-level subject shared by every WalletCardView instance. showLoader and removeLoader let
 * whoever handles a press drive the button's spinner afterwards.
 */
package com.galvoto.wallet.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.models.transactions.Money
import com.galvoto.translations.R
import com.galvoto.wallet.databinding.ViewWalletCardBinding
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Currency

class WalletCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    val binding = ViewWalletCardBinding.inflate(context.layoutInflater, this, true)

    fun setView(value: Money, isOnHold: Boolean? = false) {
        when (isOnHold) {
            true -> {
                binding.viewWalletCardTitleTextView.text = R.string.lb_on_hold.idToString(context)

                binding.viewWalletCardDescriptionTextView.text = R.string.txt_wallet_on_hold.idToString(context)

                binding.viewWalletCardIcon.also {
                    it.setBackgroundResource(com.galvoto.global.R.drawable.bt_app_warning_silent_circle)
                    it.setImageResource(com.galvoto.designsystem.R.drawable.ic_lock_01_line_24)
                    it.setColorFilter(
                        ContextCompat.getColor(it.context, com.galvoto.global.R.color.appWarningColor), PorterDuff.Mode.SRC_IN
                    )
                }

            }
            else -> {
                binding.viewWalletCardTitleTextView.text = R.string.lb_to_withdraw.idToString(context)

                binding.viewWalletCardDescriptionTextView.text = R.string.txt_wallet_withdraw.idToString(context)

                binding.viewWalletCardIcon.also {
                    it.setBackgroundResource(com.galvoto.global.R.drawable.bt_app_interactive_silent_circle)
                    it.setImageResource(com.galvoto.designsystem.R.drawable.ic_wallet_line_24)
                    it.setColorFilter(
                        ContextCompat.getColor(it.context, com.galvoto.global.R.color.appInteractiveColor),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }

        binding.viewWalletCardValueTextView.text = value.amount.toMoneyFormat(Currency.getInstance(value.currency))

        binding.walletWithdrawButton.apply {
            // On hold, the button is INVISIBLE rather than GONE, so it keeps its layout space and
            // the card height stays the same in both states.
            visibility = when (isOnHold) {
                true -> View.INVISIBLE
                else -> View.VISIBLE
            }
            // Amounts below 1.0 disable the button: 0.99 gives false, and 1.0 gives true.
            isEnabled = value.amount >= 1.0
            setActionEnabled(value.amount >= 1.0)
            // Clears any spinner left from an earlier press each time the card is rebound.
            hideLoading()
            // The action is replaced on every setView call. A press shows the button's own loader,
            // then emits true to every current onWithdrawPressed subscriber.
            setAction {
                it?.showLoading()
                onWithdrawPressed.onNext(true)
            }
        }
    }

    /**
     * Lets callers show or clear the button spinner outside the click action.
     */
    fun showLoader() {
        binding.walletWithdrawButton.showLoading()
    }

    fun removeLoader() {
        binding.walletWithdrawButton.hideLoading()
    }

    companion object {
        /**
         * A PublishSubject keeps no history, so only subscribers present at the moment of a press
         * get the event. Because it lives on the companion, it outlives any single view.
         */
        val onWithdrawPressed: PublishSubject<Boolean> = PublishSubject.create()
    }
}
