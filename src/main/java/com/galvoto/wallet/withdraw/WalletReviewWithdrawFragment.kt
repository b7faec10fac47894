/*
 * Shows a read-only review of a pending wallet withdrawal and confirms it with a password. The
 * parent fragment supplies the review form through WalletWithdrawCallbacks and the WalletStore
 * through WalletWithdrawNavDialogFragment. The withdraw button opens a password sheet. A
 * subscription to that sheet's onPasswordFilled stream then sends the trimmed password, with the
 * form's order and payment ids, to the store. Success replaces this screen with a done screen. A
 * failure, an empty password or missing params end with a cleared button spinner, and the failure
 * and empty-password cases also show a toast.
 */
package com.galvoto.wallet.withdraw

import android.os.Bundle
import android.view.View

import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.DoneFragment
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.models.done.DoneFragmentData
import com.galvoto.translations.R
import com.galvoto.designsystem.R as Design
import com.galvoto.global.R as Global
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.wallet.sheets.ConfirmPasswordWithdrawSheetFragment
import com.galvoto.wallet.store.WalletStore

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class WalletReviewWithdrawFragment : FormFragment() {

    companion object {
        private const val TAG = "WALLET_REVIEW_WITH_FRAG"
        private const val NAME = "WalletWithdrawPreviewScreen"

        fun newInstance(): WalletReviewWithdrawFragment {
            return WalletReviewWithdrawFragment()
        }
    }

    private var walletWithdrawCallbacks: WalletWithdrawCallbacks? = null

    private var loadingButtonView: LoadingButtonView? = null

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val formType: FormType
        get() = FormType.FILL

    private var walletStore: WalletStore? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be set before initForm runs, because initForm leaves the form empty while this is
        // null.
        walletWithdrawCallbacks = parentFragment as? WalletWithdrawCallbacks
        super.onCreate(savedInstanceState)

        // Stays null unless the parent is a WalletWithdrawNavDialogFragment; while it is null,
        // password emissions return without calling the store.
        walletStore = (parentFragment as? WalletWithdrawNavDialogFragment)?.walletStore
    }

    override fun onDestroy() {
        // Releases the button view kept from the last withdraw press.
        loadingButtonView = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.let {
            it.setToolbarTitle(R.string.lb_review.idToString(context))
            it.setBackIconRes(Design.drawable.ic_arrow_narrow_left_line_24)
        }
        fragmentRecyclerView?.setBackgroundColor(Global.color.appFill01BackgroundColor.idToColor(context))

        addOnPasswordFilledObserver()
    }

    override fun initForm() {
        val reviewForm = walletWithdrawCallbacks?.withdrawReviewForm ?: return

        // Called before the holder and button form are read below.
        reviewForm.loadData()

        // Both fields are keyed by string resource ids: the review block is static, and the
        // withdraw entry is a confirm button wired to onWithdrawPressed.
        fieldsMap[R.string.lb_review] = FormField.StaticField(data = reviewForm.withdrawReviewHolder)

        fieldsMap[R.string.lb_withdraw] =
            FormField.ConfirmField(dataButtonForm = reviewForm.withdrawButtonForm, action = ::onWithdrawPressed)
    }

    private fun onWithdrawPressed(loadingViewButton: LoadingButtonView?) {
        loadingViewButton?.showLoading()
        handleWithdrawProcess(loadingViewButton = loadingViewButton)
    }

    private fun handleWithdrawProcess(loadingViewButton: LoadingButtonView?) {
        // Kept so the password observer, which receives only the password, can toggle this
        // button's spinner later.
        loadingButtonView = loadingViewButton
        // The spinner is hidden again right away because the request only starts after the
        // password sheet emits.
        loadingViewButton?.hideLoading()
        mainCallbacks?.showBottomSheet(ConfirmPasswordWithdrawSheetFragment.newInstance())
    }

    // Authorizes the withdrawal once the password sheet delivers the entered password
    private fun addOnPasswordFilledObserver() {
        // Tied to onCreateViewCompositeDisposable, so this observer is registered again each time
        // the view is created in onViewCreated.
        ConfirmPasswordWithdrawSheetFragment.onPasswordFilled.addObservable(onCreateViewCompositeDisposable) {
            loadingButtonView?.showLoading()

            val reviewForm = walletWithdrawCallbacks?.withdrawReviewForm
            if (reviewForm != null) {
                val store = walletStore ?: return@addObservable
                // An empty password shows a missing-fields toast and stops before any request is
                // sent.
                if (it.isEmpty()) {
                    ToastMessageManager.instance.showMessage(
                        context, parentFragment?.view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(R.string.txt_missing_fields)
                    )
                    loadingButtonView?.hideLoading()
                    return@addObservable
                }

                val reviewParams = reviewForm.params
                // Without params there is no order or payment id to authorize, so the spinner is
                // cleared and nothing is sent.
                if (reviewParams == null) {
                    loadingButtonView?.hideLoading()
                    return@addObservable
                }
                // The result is observed on the main thread because both handlers touch views and
                // toasts.
                val disposable = store.postAuthorizeOperation(it.trim(), reviewParams.orderId, reviewParams.paymentId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        loadingButtonView?.hideLoading()
                        navigationCallbacks?.let { callbacks ->
                            callbacks.toolbar?.setVisibility(View.GONE)
                            callbacks.showToolbarLine(View.INVISIBLE)
                            callbacks.pushFragmentWithoutStack(
                                DoneFragment.newInstance(
                                    DoneFragmentData(
                                        titleResId = R.string.txt_wallet_withdraw_success_title,
                                        subtitleResId = R.string.txt_wallet_withdraw_success_description
                                    )
                                )
                            )
                        }
                    }, {
                        // On failure the user stays on this screen, and the error's localized
                        // message becomes the toast title.
                        loadingButtonView?.hideLoading()
                        ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
                    })
                // The request is tracked by the fragment-level disposable rather than the
                // view-level one holding the observer.
                onCreateCompositeDisposable?.add(disposable)
            }
        }
    }
}
