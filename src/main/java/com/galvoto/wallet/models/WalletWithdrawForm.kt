/*
 * Builds the form pieces for a withdrawal screen from a wallet and its primary account, and turns
 * the user's entry into request parameters. loadData creates every piece, so it must run before
 * missingRequiredFields or getParams read the lateinit fields. The amount field is the only input
 * checked for required values.
 */
package com.galvoto.wallet.models

import android.content.Context
import android.view.inputmethod.EditorInfo

import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataInfoHeaderForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.translations.R
import com.galvoto.wallet.holders.WithdrawAccountHolder
import com.galvoto.wallet.store.WalletParams

class WalletWithdrawForm(val wallet: Wallet, val primaryAccount: PrimaryAccount) :
    ModelForm {

    lateinit var currentBalanceInfoForm: DataInfoHeaderForm
    lateinit var amountDataInputForm: DataInputForm
    lateinit var continueButtonForm: DataButtonForm
    lateinit var withdrawAccountHeader: WithdrawAccountHolder

    override fun missingRequiredFields(): Int {
        return amountDataInputForm.missingRequiredFields()
    }

    fun loadData(context: Context) {
        val availableWithdrawValue = wallet.revenueBalance.amount

        // Accepts signed decimal numbers from the keyboard, so negative or fractional amounts can
        // be typed; the field is required and starts empty.
        amountDataInputForm = DataInputForm(
            R.string.lb_withdraw_amount,
            DataInputEditForm(
                "",
                LabelData(R.string.lb_withdraw_amount),
                EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_FLAG_DECIMAL or EditorInfo.TYPE_NUMBER_FLAG_SIGNED,
                EditorInfo.IME_ACTION_DONE
            ),
            LabelData(),
            isRequired = true
        )

        // Fills the localized "available" pattern with the revenue balance amount in money format.
        currentBalanceInfoForm = DataInfoHeaderForm(
            LabelDataSpan(
                label = String.format(
                    R.string.lb_x_available.idToString(context),
                    availableWithdrawValue.toMoneyFormat()
                )
            ), DataInfoHeaderForm.Style.WHITE
        )

        continueButtonForm = DataButtonForm(
            R.string.lb_continue,
            null,
            false
        )

        withdrawAccountHeader = WithdrawAccountHolder(primaryAccount)
    }

    fun getParams(): WalletParams {
        // Kept in a local so the block below can tell the wallet currency apart from the builder's
        // own currency property, which it sets through this.
        val currency = wallet.defaultCurrency
        return WalletParams.build {
            // Text that does not parse as a Double, such as an empty field or "12,5", becomes 0.0;
            // "25.50" gives 25.5.
            val withdrawAmount = amountDataInputForm.dataInputEditForm.value.toDoubleOrNull() ?: 0.0
            amount = withdrawAmount
            this.currency = currency.currencyCode
        }
    }
}
