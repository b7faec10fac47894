/*
 * Shows a producer's payout accounts (GalvoTo Pay, PayPal, Stripe) plus service fee and tax
 * settings as rows in a list, and lets the user connect, disconnect or configure them. getData
 * fetches a pair of account data and fee settings, caches both, and populateScreen rebuilds every
 * row from that cache. The row holders publish taps through shared subjects; the fragment turns
 * each tap into a server request whose success path calls getData again, so a reload is the single
 * way the list is refreshed. Connect flows open an external page and keep an isConnecting flag
 * that is cleared by the onPaymentConnect result or by onResume.
 */
package com.galvoto.payments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.enums.SubscriptionType
import com.galvoto.api.payments.PaymentAccountsRequests
import com.galvoto.api.payments.requests.SetPaypalEmailRequest
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.R as GlobalR
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.ActionBarCallbacks
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.Placeholder
import com.galvoto.models.auth.PaymentAccountServiceFeeTaxSettings
import com.galvoto.models.extensions.getTitle
import com.galvoto.models.payments.DataPaymentAccounts
import com.galvoto.models.payments.PaymentAccount
import com.galvoto.payments.holders.GalvoToPayHolder
import com.galvoto.payments.holders.PaypalHolder
import com.galvoto.payments.holders.ServiceFeeTaxContainerHolder
import com.galvoto.payments.holders.ServiceFeeTaxItemDetailsHolder
import com.galvoto.payments.holders.StripeHolder
import com.galvoto.payments.manager.PaymentAccountsManager
import com.galvoto.translations.R as TranslationsR
import com.galvoto.views.holders.LoaderHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Supplies the two redirect URLs required by PaymentAccountsManager.RedirectPayment and reacts to
 * the result that manager publishes after a connect flow.
 */
class PaymentAccountsFragment : StaticListFragment(), PaymentAccountsManager.RedirectPayment {
    companion object {
        private const val TAG = "PAYMENT_ACCOUNTS_FRAG"
        private const val NAME = "PaymentAccountsScreen"
        private const val KEY_FROM_PAYMENT: String = "FROM_PAYMENT_KEY"
        /**
         * Lives in the companion, so it is shared by every instance; whatever emits a
         * PaymentAccount here gets an information toast from the observer registered in
         * onViewCreated.
         */
        val onPaymentAccountDisabled: PublishSubject<PaymentAccount> = PublishSubject.create()

        /**
         * The flag goes into arguments rather than a field so it survives fragment recreation;
         * onViewCreated reads it back into isFromBilling, defaulting to false.
         */
        fun newInstance(isFromBilling: Boolean = false): PaymentAccountsFragment {
            val fragment = PaymentAccountsFragment()
            val args = Bundle()
            args.putBoolean(KEY_FROM_PAYMENT, isFromBilling)
            fragment.arguments = args
            return fragment
        }
    }

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME
    override val mainLayout: Layouts
        get() = Layouts.SIMPLE

    /**
     * These observers are kept in onCreateCompositeDisposable, so they live for the whole fragment
     * and not just one view; their handlers reach the adapter through safe calls or through
     * getData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (mainCallbacks as ActionBarCallbacks?)?.setNavigationTitle(getString(TranslationsR.string.lb_payout_accounts))
        onConnectPaymentObservable()
        onSubscribeToContentsUpdate()
        addActionObservable()
        onUpdateViewObservable()
        onCalculateViewViewObservable()
    }

    override var placeholder: Placeholder = Placeholder().apply {
        drawableRes = GlobalR.drawable.ic_placeholder_error_64
        title = TranslationsR.string.lb_something_went_wrong
    }

    /**
     * Last successful load; null until getData first succeeds, and the no-argument populateScreen
     * does nothing while it is null.
     */
    private var data: DataPaymentAccounts? = null
    /**
     * The same instance is handed to ServiceFeeTaxContainerHolder, and updateFootNote later writes
     * the simulated message into it.
     */
    private var paymentAccountServiceFeeTaxSettings :PaymentAccountServiceFeeTaxSettings? = null
    /**
     * Set when a connect request starts; cleared on request error, on a successful
     * onPaymentConnect for the matching paymentType, or in onResume.
     */
    private var isConnectingPaypal = false
    private var isConnectingStripe = false
    var isFromBilling: Boolean = false
    /**
     * Records which provider the last launched connect flow was for, so the onPaymentConnect
     * handler clears the right flag and names the right account in its toast.
     */
    var paymentType: PaymentAccount = PaymentAccount.PAYPAL
    /**
     * Built once at construction from PaymentsWrapper.getRedirectUrl() plus a provider path, and
     * sent with the matching connect request.
     */
    override val redirectPaymentPayPal: String = String.format("%s%s", PaymentsWrapper.getRedirectUrl(), "paypal/connect")

    override val redirectPaymentStripe: String =
        String.format("%s%s", PaymentsWrapper.getRedirectUrl(), "stripe/connect")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Read here rather than in onCreate; the value is available only after this point of the
        // view lifecycle.
        isFromBilling = arguments?.getBoolean(KEY_FROM_PAYMENT) ?: false
        fragmentRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PaymentAccountsFragment.adapter
            setBackgroundColor(idToColor(GlobalR.color.appFill01BackgroundColor, context))
            setPadding(
                0,
                0,
                0,
                idToDimen(GlobalR.dimen.appDefaultMargins, context)
            )
        }

        // These subscriptions go into onCreateViewCompositeDisposable, so they are dropped with
        // the view and registered again each time the view is created.
        addOnTogglePaypalObserver()
        addOnToggleStripeObserver()
        addOnToggleGalvoToPayObserver()
        addOnSavePaypalEmailObserver()
        addOnPaymentAccountDisabledObserver()
        // The loader stays up until getData succeeds or fails, and both paths call
        // hideFragmentLoader.
        showFragmentLoader()
        getData()
    }

    override fun onResume() {
        // removeLoader drops any loader row left behind when a connect flow opened its external
        // page.
        val adapter = this@PaymentAccountsFragment.adapter
        removeLoader()
        // Back from a connect flow that has not reported a result: show the account as disconnected
        if (isConnectingStripe) {
            isConnectingStripe = false
            val stripeHolder = adapter.currentItems.filterIsInstance<StripeHolder>().firstOrNull()
            stripeHolder?.status?.isConnected = false
        }
        if (isConnectingPaypal) {
            isConnectingPaypal = false
            val paypalHolder = adapter.currentItems.filterIsInstance<PaypalHolder>().firstOrNull()
            paypalHolder?.status?.isConnected = false
        }
        // Redraws every row so that statuses reset above show up.
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
        navigationCallbacks?.toolbar?.menu?.clear()
        super.onResume()
    }

    /**
     * When the keyboard opens, scrolls toward the end of the list.
     */
    override fun onKeyboardStateChange(isOpen: Boolean) {
        if (isOpen) {
            fragmentRecyclerView?.apply {
                smoothScrollToPosition(this@PaymentAccountsFragment.adapter.currentItems.size)
            }
        }
    }

    override fun onKeyboard(isOpen: Boolean, keyboardHeight: Int, bottomNavHeight: Int) {}

    private fun populateScreen() {
        populateScreen(data ?: return, paymentAccountServiceFeeTaxSettings)
    }

    /**
     * Returns without touching the list when the fee settings are null, so no partial screen is
     * built.
     */
    private fun populateScreen(data: DataPaymentAccounts ,accountSettings : PaymentAccountServiceFeeTaxSettings?) {
        accountSettings?:return
        // PayPal and Stripe rows are built enabled unless GalvoTo Pay is both connected and
        // allowed (a tap on a disabled row says to disable GalvoTo Pay first).
        val isEnabled = !(data.galvoToPayStatus.isConnected && data.canEnableGalvoToPay)
        this@PaymentAccountsFragment.adapter.apply {
            // Every reload clears and rebuilds the rows, so repeated getData calls never duplicate
            // them. The order is the fee and tax container, then GalvoTo Pay when allowed, then
            // PayPal always, then Stripe only for UNLIMITED subscriptions.
            clear()
            removeLoader()

            addItem(ServiceFeeTaxContainerHolder(activity, accountSettings))

            if (data.canEnableGalvoToPay) {
                addItem(GalvoToPayHolder(activity, data.galvoToPayStatus))
            }
            addItem(PaypalHolder(data.paypalStatus, isEnabled, data.paypalEmail))
            if (PaymentsWrapper.getMainUser().user?.producer?.subscriptionType == SubscriptionType.UNLIMITED) {
                addItem(StripeHolder(data.stripeStatus, isEnabled))
            }
            notifyItemRangeChanged(0, currentItems.size)
        }
    }

    /**
     * Runs the request on the io scheduler and delivers on the main thread. On success the pair is
     * split into account data and fee settings, the list is rebuilt, and a footnote simulation
     * starts with the seller percentage and the "updateButtonPayload" payload. On error a toast,
     * loader removal and showMessage replace the list. Being in the view disposable, a pending
     * load is cancelled when the view is destroyed.
     */
    private fun getData() {
        val disposable = PaymentsWrapper.getPaymentsRequestStore().getPaymentAccountInfo()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    data = it.first
                    paymentAccountServiceFeeTaxSettings = it.second
                    populateScreen()
                    hideFragmentLoader()
                    updateFootNote("updateButtonPayload", it.second.sellerPercentage)
                }, {
                    ToastMessageManager.instance.showMessage(
                        context, activity?.getCoordinatorLayout(),
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
                    removeLoader()
                    hideFragmentLoader()
                    showMessage()
                })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Does nothing at all, with no toast, when no PayPal token is cached yet. Success reloads
     * through getData; an error removes any loader row and shows the server message.
     */
    private fun savePaypalEmail(email: String) {
        // No subscribeOn is applied, so the work runs on whatever scheduler the request itself
        // uses.
        data?.paypalToken?.let { paypalToken ->
            val disposable = PaymentAccountsRequests.setPaypalEmail(
                PaymentAccountsRequests.Params.build {
                    setPaypalEmailRequest = SetPaypalEmailRequest(email, paypalToken)
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    getData()
                }, {
                    removeLoader()
                    ToastMessageManager.instance.showMessage(
                        context, activity?.getCoordinatorLayout(),
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
                })
            onCreateViewCompositeDisposable?.add(disposable)

        }
    }

    /**
     * Shows a loader row, then on success shows a "connected" toast with the GalvoTo Pay title and
     * reloads. On error only the loader is removed and a toast shown; the row is not reverted
     * here, unlike the disconnect paths.
     */
    private fun enableGalvoToPay() {
        addLoader()
        val disposable = PaymentsWrapper.getPaymentsRequestStore().enableGalvoToPay()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    ToastMessageManager.instance.showMessage(
                        context,
                        activity?.getCoordinatorLayout(),
                        ToastMessageBuilderHelper.getSuccessMessageBuilder()
                            .setTitle(
                                String.format(
                                    idToString(TranslationsR.string.lb_network_connected, context),
                                    PaymentAccount.GALVOTO_PAY.getTitle(context)
                                )
                            )
                    )
                    getData()
                }, {
                    removeLoader()
                    ToastMessageManager.instance.showMessage(
                        context, activity?.getCoordinatorLayout(),
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
                })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Same flow as enableGalvoToPay but with no success toast; the reload alone shows the new
     * state.
     */
    private fun disableGalvoToPay() {
        addLoader()
        val disposable = PaymentsWrapper.getPaymentsRequestStore().disableGalvoToPay()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    getData()
                }, {
                    removeLoader()
                    ToastMessageManager.instance.showMessage(
                        context, activity?.getCoordinatorLayout(),
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
                })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * The flag is set before the request so that onResume can mark PayPal disconnected if the user
     * returns without a result. On success the returned URL goes to
     * PaymentAccountsManager.startPaymentAccountConnect, and paymentType tells the later result
     * handler which provider it concerns. On error the flag is cleared at once.
     */
    private fun connectPaypal() {
        addLoader()
        isConnectingPaypal = true
        val disposable = PaymentsWrapper.getPaymentsRequestStore().connectPaypal(redirectPaymentPayPal)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    paymentType = PaymentAccount.PAYPAL
                    removeLoader()
                    PaymentAccountsManager.startPaymentAccountConnect(context, it)
                }, {
                    isConnectingPaypal = false
                    removeLoader()
                    ToastMessageManager.instance.showMessage(
                        context, activity?.getCoordinatorLayout(),
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
                })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Stripe counterpart of connectPaypal, with the same flag and paymentType handling.
     */
    private fun connectStripe() {
        addLoader()
        isConnectingStripe = true
        val disposable = PaymentsWrapper.getPaymentsRequestStore().connectStripe(redirectPaymentStripe)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    paymentType = PaymentAccount.STRIPE
                    removeLoader()
                    PaymentAccountsManager.startPaymentAccountConnect(context, it)
                }, {
                    isConnectingStripe = false
                    removeLoader()
                    ToastMessageManager.instance.showMessage(
                        context, activity?.getCoordinatorLayout(),
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
                })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * On success the reload rebuilds the rows. On error the PayPal row is set back to connected
     * and only that row is redrawn, so the list matches the server again.
     */
    private fun disconnectPaypal() {
        addLoader()
        val disposable = PaymentsWrapper.getPaymentsRequestStore().disconnectPaypal()
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                getData()
            }, {
                removeLoader()
                this@PaymentAccountsFragment.adapter.run {
                    currentItems.filterIsInstance<PaypalHolder>().firstOrNull()?.let { item ->
                        item.status.isConnected = true
                        notifyItemChanged(getGlobalPositionOf(item))
                    }
                }
                ToastMessageManager.instance.showMessage(
                    context, activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(it.getLocalizedMessage(context))
                )
            })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Stripe counterpart of disconnectPaypal, reverting the Stripe row to connected on error.
     */
    private fun disconnectStripe() {
        addLoader()
        val disposable = PaymentsWrapper.getPaymentsRequestStore().disconnectStripe()
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                getData()
            }, {
                removeLoader()
                this@PaymentAccountsFragment.adapter.run {
                    currentItems.filterIsInstance<StripeHolder>().firstOrNull()?.let { item ->
                        item.status.isConnected = true
                        notifyItemChanged(getGlobalPositionOf(item))
                    }
                }
                ToastMessageManager.instance.showMessage(
                    context, activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(it.getLocalizedMessage(context))
                )
            })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * The pair's first value is the success flag. On success the flag for the provider in
     * paymentType is cleared, a toast names it and the data is reloaded. Any other paymentType,
     * such as GalvoTo Pay, clears nothing. On failure only a reload happens and the flag stays
     * set, so the next onResume marks that row disconnected.
     */
    private fun onConnectPaymentObservable() {
        addObservable(
            PaymentAccountsManager.onPaymentConnect,
            onCreateCompositeDisposable
        ) {
            if (it.first) {
                when (paymentType) {
                    PaymentAccount.PAYPAL -> isConnectingPaypal = false
                    PaymentAccount.STRIPE -> isConnectingStripe = false
                    else -> {}
                }
                ToastMessageManager.instance.showMessage(
                    context, activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.getSuccessMessageBuilder()
                        .setTitle(
                            String.format(
                                idToString(TranslationsR.string.lb_network_connected, context),
                                paymentType.getTitle(context)
                            )
                        )
                )
                getData()
            } else
                getData()

        }
    }

    /**
     * The count check keeps overlapping actions from stacking a second loader row. The loader is
     * inserted at the top and scrolled into view, and the change notification is posted to the UI
     * thread.
     */
    override fun addLoader() {
        val adapter = this@PaymentAccountsFragment.adapter
        if (adapter.getItemCountOfTypes(LoaderHolder.LAYOUT_ID) > 0) {
            return
        }
        adapter.addItem(0, loader)
        adapter.recyclerView?.scrollToPosition(0)
        activity?.runOnUiThread {
            adapter.notifyItemChanged(0)
        }
    }

    /**
     * A true value from the holder enables GalvoTo Pay and false disables it; the two toggle
     * observers below map true and false the same way onto connect and disconnect.
     */
    private fun addOnToggleGalvoToPayObserver() {
        val disposable = GalvoToPayHolder.onToggleGalvoToPay.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            if (it) {
                enableGalvoToPay()
            } else {
                disableGalvoToPay()
            }
        }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun addOnTogglePaypalObserver() {
        val disposable = PaypalHolder.onTogglePaypal.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            if (it) {
                connectPaypal()
            } else {
                disconnectPaypal()
            }
        }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun addOnToggleStripeObserver() {
        val disposable = StripeHolder.onToggleStripe.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            if (it) {
                connectStripe()
            } else {
                disconnectStripe()
            }
        }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * A blank or whitespace-only email is rejected with an invalid email toast before any request
     * is made.
     */
    private fun addOnSavePaypalEmailObserver() {
        val disposable = PaypalHolder.onSavePaypalEmail.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            if (it.isBlank()) {
                ToastMessageManager.instance.showMessage(
                    context, activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(TranslationsR.string.err_invalid_email)
                )
            } else {
                savePaypalEmail(it)
            }
        }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Formats the generic "disable GalvoTo Pay" text with the emitted account's title.
     */
    private fun addOnPaymentAccountDisabledObserver() {
        val disposable = onPaymentAccountDisabled.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            ToastMessageManager.instance.showMessage(context, activity?.getCoordinatorLayout(),
                ToastMessageBuilderHelper.getInformationMessageBuilder()
                    .setTitle(
                        String.format(
                            idToString(TranslationsR.string.lb_disable_galvoto_pay_generic, context),
                            it.getTitle(context)
                        )
                    )
            )
        }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Only the "PROVIDER_CONNECTION_STATUS_UPDATE" callback triggers a reload; every other async
     * state change is ignored.
     */
    private fun onSubscribeToContentsUpdate(){
        val disposable = SuperMainUser.asyncFnStateObserver.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe {
            if(it.callbackId == "PROVIDER_CONNECTION_STATUS_UPDATE"){
                getData()
            }
        }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Each click payload is sent as a settings update. On success the first fee and tax container
     * is updated with the response and redrawn, then a "preferences saved" toast appears. On error
     * the toast shows the exception message, or an empty title when there is none.
     */
    private fun addActionObservable() {
        addObservable(ServiceFeeTaxItemDetailsHolder.onActionClicked, onCreateCompositeDisposable) {
            addSubscribe(
                PaymentsWrapper.getPaymentsRequestStore().updateAccountPaymentSettings(it),
                onCreateCompositeDisposable, {
                    this@PaymentAccountsFragment.adapter.currentItems?.filterIsInstance<ServiceFeeTaxContainerHolder>()
                        ?.firstOrNull()?.run {
                            update(it)
                            adapter?.notifyItemChanged(adapter.getGlobalPositionOf(this))
                        }
                    ToastMessageManager.instance.showMessage(
                        context,
                        activity?.getCoordinatorLayout(),
                        ToastMessageBuilderHelper.getSuccessMessageBuilder().setTitle(
                            idToString(
                                TranslationsR.string.txt_preferences_successfully_saved,
                                context
                            )
                        ),
                    )
                },
                {
                    ToastMessageManager.instance.showMessage(
                        context,
                        activity?.getCoordinatorLayout(),
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.message ?: ""),
                    )
                })
        }
    }


    /**
     * Passes the emitted payload straight to the first fee and tax container so it redraws itself.
     */
    private fun onUpdateViewObservable(){
        addObservable(ServiceFeeTaxItemDetailsHolder.onUpdateView, onCreateCompositeDisposable){
            adapter?.currentItems?.filterIsInstance<ServiceFeeTaxContainerHolder>()?.firstOrNull()?.run {
                updateViewPayload(it)
            }
        }
    }
    /**
     * The pair holds a payload and a percentage; the container is redrawn right away, then
     * updateFootNote redraws it again once the simulation result arrives.
     */
    private fun onCalculateViewViewObservable(){
        addObservable(ServiceFeeTaxItemDetailsHolder.onCalculateView, onCreateCompositeDisposable){
            adapter?.currentItems?.filterIsInstance<ServiceFeeTaxContainerHolder>()?.firstOrNull()?.run {
                updateViewPayload(it.first)
            }
            updateFootNote(it.first,it.second)
        }
    }

    /**
     * Only percentages from 0 to 100 inclusive are simulated, always on a base amount of 100; for
     * example 20 requests the result for (100, 20). A value such as 150 or -1 skips the request
     * and only redraws with the payload. On a request error the container is redrawn and the
     * previous message stays.
     */
    private fun updateFootNote(payload: String, percentage: Int){
        if(percentage in 0..100) {
            val disposable = PaymentsWrapper.getPaymentsRequestStore()
                .getServiceFeeSimulationResult(100, percentage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Writes into the cached settings, the same instance populateScreen passed
                        // to ServiceFeeTaxContainerHolder, before the holder redraws.
                        paymentAccountServiceFeeTaxSettings?.message = it
                        adapter?.currentItems?.filterIsInstance<ServiceFeeTaxContainerHolder>()?.firstOrNull()?.run {
                            updateViewPayload(payload)
                        }
                    }, {
                        adapter?.currentItems?.filterIsInstance<ServiceFeeTaxContainerHolder>()?.firstOrNull()?.run {
                            updateViewPayload(payload)
                        }
                    })
            onCreateViewCompositeDisposable?.add(disposable)
        }else{
            adapter?.currentItems?.filterIsInstance<ServiceFeeTaxContainerHolder>()?.firstOrNull()?.run {
                updateViewPayload(payload)
            }
        }
    }
}
