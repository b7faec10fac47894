/*
 * Runs the wallet withdrawal form screen: it shows fields for the destination, the amount, the
 * balance and a continue button, checks the typed amount, and then asks the store for a payment
 * order. The parent fragment supplies the callbacks and the store in onCreate. The withdraw form
 * shared through those callbacks is read when the fields are built and read again on continue. A
 * tap on continue goes through onContinueWithdrawClick, handleContinueWithdraw and
 * getFormErrorMessage. It then either shows an error toast or sends the order, and on success it
 * stores the review form before pushing the review screen.
 */
package com.galvoto.wallet.withdraw

import android.os.Bundle
import android.view.View

import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.buttons.ConfirmButtonHolder
import com.galvoto.forms.enums.FormField
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.wallet.models.WalletReviewWithdrawForm
import com.galvoto.wallet.models.WalletWithdrawForm
import com.galvoto.wallet.store.WalletStore

import com.galvoto.analytics.extensions.getLocalizedMessage

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.Currency

class WalletWithdrawFragment: FormFragment() {

    internal var walletWithdrawCallbacks: WalletWithdrawCallbacks? = null
    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME

    override val formType: FormType
        get() = FormType.FILL

    private var walletStore: WalletStore? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set only when the parent implements WalletWithdrawCallbacks; when it is null, initForm
        // and handleContinueWithdraw both return early.
        walletWithdrawCallbacks = if(parentFragment is WalletWithdrawCallbacks) parentFragment as WalletWithdrawCallbacks else null
        super.onCreate(savedInstanceState)
        // The store stays null unless the parent is a WalletWithdrawNavDialogFragment.
        walletStore = (parentFragment as? WalletWithdrawNavDialogFragment)?.walletStore
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.apply {
            setToolbarTitle(R.string.lb_withdraw.idToString(context))
            setBackIconRes(com.galvoto.designsystem.R.drawable.ic_close_x_line_24)
        }
        fragmentContainer?.setBackgroundColor(com.galvoto.global.R.color.appFill01BackgroundColor.idToColor(context))
    }

    override fun initForm() {
        // Without a form from the callbacks, no fields are put in fieldsMap.
        val widthdrawForm = walletWithdrawCallbacks?.getWithdrawForm() ?: return

        // Called before the form's sub-forms are placed in fieldsMap below.
        widthdrawForm.loadData(requireContext())

        // Each field is keyed by a string resource id.
        fieldsMap.apply {
            put(R.string.lb_withdraw_to, FormField.StaticField(widthdrawForm.withdrawAccountHeader))
            // Each keystroke enables continue only when the text is non-empty. It then finds the
            // first ConfirmButtonHolder in the adapter and notifies its position, so that the
            // button rebinds with its new enabled state.
            put(R.string.lb_withdraw_amount,
                    FormField.InputField(
                            widthdrawForm.amountDataInputForm,
                            onTypeCheck = {
                                widthdrawForm.continueButtonForm.setEnabled(it.isNotEmpty())

                                adapter?.currentItems?.filterIsInstance<ConfirmButtonHolder>()?.firstOrNull()?.let {
                                    adapter?.notifyItemChanged(adapter?.getGlobalPositionOf(it)!!)
                                }

                                true
                            }
                    ))

            put(R.string.lb_current_balance_colon_value, FormField.InfoHeaderField(widthdrawForm.currentBalanceInfoForm))

            put(R.string.lb_continue, FormField.ConfirmField(
                    widthdrawForm.continueButtonForm,
                    ::onContinueWithdrawClick
            ))
        }
    }

    /**
     * Shows the spinner first; the validation-error and network paths in handleContinueWithdraw
     * hide it again.
     */
    internal fun onContinueWithdrawClick(loadingButtonView: LoadingButtonView?) {
        loadingButtonView?.showLoading()
        handleContinueWithdraw(loadingButtonView)
    }

    private fun handleContinueWithdraw(loadingButtonView: LoadingButtonView?) {
        val withdrawForm = walletWithdrawCallbacks?.getWithdrawForm() ?: return

        // The currency and balance come from the form's wallet and are used only to format and
        // bound the error messages.
        val currency = withdrawForm.wallet.defaultCurrency
        val maxAmount = withdrawForm.wallet.revenueBalance.amount

        val formErrorMessage = getFormErrorMessage(
                withdrawForm,
                withdrawForm.amountDataInputForm.dataInputEditForm.value.toDoubleOrNull(),
                maxAmount,
                currency
        )

        val walletStore = this.walletStore ?: return

        // A non-null message stops the flow: a toast is shown, every item is rebound and the
        // spinner is hidden.
        if(formErrorMessage != null) {
            ToastMessageManager.instance.showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder
                            .setTitle(formErrorMessage)
            )

            activity?.runOnUiThread {
                // rebind every item so the form reflects the error
                adapter?.notifyItemRangeChanged(0, adapter?.currentItems!!.size)
            }

            loadingButtonView?.hideLoading()
            return
        }

        // The subscription is added to the onCreate composite, and its results are observed on the
        // main thread, so the view updates below run there.
        onCreateCompositeDisposable?.add(
                walletStore.postSetPaymentOrder(withdrawForm.getParams().amount, withdrawForm.getParams().currency)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            loadingButtonView?.hideLoading()
                            // The review form, built from the primary account and the returned
                            // order, must be stored in the callbacks before the review fragment is
                            // pushed.
                            walletWithdrawCallbacks?.setWithdrawReviewForm(WalletReviewWithdrawForm(withdrawForm.primaryAccount, it))
                            navigationCallbacks?.pushFragment(WalletReviewWithdrawFragment.newInstance())
                        }, {
                            loadingButtonView?.hideLoading()
                            ToastMessageManager.instance.showMessage(
                                    context,
                                    parentFragment?.view,
                                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                            )
                        })
        )
    }

    private fun getFormErrorMessage(
            withdrawForm: WalletWithdrawForm,
            enteredAmount: Double?,
            maxAmount: Double,
            currency: Currency): String? {
        // The checks run in order and the first match wins. With a balance of 50, an entry of 0.5
        // gives the minimum error and 60 gives the maximum error quoting 50. Entries of exactly
        // 1.0 or 50 pass.
        return when {
            withdrawForm.missingRequiredFields() > 0 ->
                R.string.txt_missing_fields.idToString(context)

            enteredAmount != null && enteredAmount < 1.0 ->
                R.string.error_min_amount.idToString(context)
                        .format(1.0.toMoneyFormat(currency))

            enteredAmount != null && enteredAmount > maxAmount ->
                R.string.error_max_amount.idToString(context)
                        .format(maxAmount.toMoneyFormat(currency))

            else ->
                null
        }
    }

    /**
     * NAME and TAG are returned by propertyName and tagName.
     */
    companion object {
        private const val NAME = "WalletWithdrawScreen"
        private const val TAG = "WALLET_WITHDRAW_FRAG"

        fun newInstance(): WalletWithdrawFragment {
            return WalletWithdrawFragment()
        }
    }
}
