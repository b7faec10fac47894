/*
 * Shows the payout-method step of seller onboarding and lets the seller connect or disconnect
 * GalvoTo Pay and PayPal before moving on. requestFormData loads payout account data from
 * OnBoardingSellerStore, keeps it in data, passes it to the parent through
 * OnBoardingSellerCallbacks and rebuilds a two-field static form from it. Toggle events from the
 * shared observables on OnBoardingSellerPayoutMethodsHolder pick a connect or disconnect call from
 * the current data, and most successful calls end in another requestFormData. Connecting PayPal
 * opens an external flow through PaymentAccountsManager, and its result comes back on
 * onPaymentConnect, which also reloads. Next saves the parent form's payout methods and Skip skips
 * the step; on success both refresh the parent's user and state and ask for the next screen.
 */
package com.galvoto.onboarding.seller.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.enums.OnBoardingState
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Placeholder
import com.galvoto.models.auth.AccountType
import com.galvoto.models.extensions.getTitle
import com.galvoto.models.forms.LabelData
import com.galvoto.models.payments.DataPaymentAccounts
import com.galvoto.models.payments.PaymentAccount
import com.galvoto.onboarding.OnBoardingWrapper
import com.galvoto.onboarding.seller.holders.OnBoardingSellerPayoutMethodsHolder
import com.galvoto.onboarding.seller.interfaces.OnBoardingSellerCallbacks
import com.galvoto.onboarding.seller.models.SellerOnBoardingMainState
import com.galvoto.onboarding.seller.store.OnBoardingSellerStore
import com.galvoto.payments.manager.PaymentAccountsManager
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator
import com.galvoto.views.holders.forms.FormHeaderHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Implements RedirectPayment by overriding the two redirect URL properties further down.
 */
class OnBoardingSellerPayoutMethodsFragment : FormFragment(), PaymentAccountsManager.RedirectPayment {

    /**
     * Set from the parent fragment in onCreate and null when the parent does not implement
     * OnBoardingSellerCallbacks. In that case no form is built, Next does nothing and success
     * handlers only stop the button loading.
     */
    private var onBoardingSellerCallbacks: OnBoardingSellerCallbacks? = null

    override val tagName: String = TAG
    override val propertyName: String = NAME

    override val formType: FormType
        get() = FormType.NORMAL
    override var placeholder: Placeholder = Placeholder().apply {
        drawableRes = com.galvoto.global.R.drawable.ic_placeholder_error_64
        title = R.string.lb_something_went_wrong
    }
    override val mainLayout: Layouts = Layouts.BUTTONS
    override val hasLoadableFormData: Boolean = true

    /**
     * The getter builds a new list on each access, with bottom space taken from the big buttons
     * padding dimension.
     */
    override val decorations: List<RecyclerView.ItemDecoration>
        get() = listOf(
            BottomSpaceDecorator(com.galvoto.fragments.R.dimen.fragmentButtonsBigPadding.idToDimen(context))
        )

    /**
     * Every network call on this screen goes through this store instance.
     */
    private val onBoardingStore = OnBoardingSellerStore()
    /**
     * Holds the last successfully loaded payout data and is null before the first load. The toggle
     * observers treat null as "not connected" and take the connect path.
     */
    private var data: DataPaymentAccounts? = null
    /**
     * Built from the app's payment schema with "paypal/connect" appended and passed to the store
     * by connectPaypal.
     */
    override val redirectPaymentPayPal: String = "${OnBoardingWrapper.getPaymentSchema()}paypal/connect"
    override val redirectPaymentStripe: String = ""

    companion object {
        private const val TAG = "ON_BOARDING_SELLER_PAY_FRAG"
        private const val NAME = "OnBoardingSellerPayoutMethodsScreen"

        fun newInstance(): OnBoardingSellerPayoutMethodsFragment {
            return OnBoardingSellerPayoutMethodsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The callbacks are resolved before super.onCreate runs, so they are in place before
        // anything later in the lifecycle uses them.
        onBoardingSellerCallbacks = parentFragment as? OnBoardingSellerCallbacks
        super.onCreate(savedInstanceState)
        // This observer is tied to onCreateCompositeDisposable, so it lives with the fragment
        // itself. The toggle observers are tied to the view's disposable and are re-subscribed
        // each time the view is created.
        onConnectPaymentObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val defaultMargin =
            com.galvoto.floatingmessages.R.dimen.defaultMargin.idToDimen(context)
        // Fills the localized "step x of x" template with "3" and "4". The toolbar title then
        // joins the profile-creation label and this step label with " - ".
        val step = String.format(R.string.lb_step_x_of_x.idToString(context), "3", "4")
        navigationCallbacks?.let {
            it.setToolbarTitle(
                String.format(
                    "%s - %s",
                    R.string.lb_profile_creation.idToString(context),
                    step
                )
            )
            it.showToolbarLine(0)
        }

        fragmentContainer?.setBackgroundColor(
            com.galvoto.global.R.color.appFill01BackgroundColor.idToColor(context)
        )

        fragmentRecyclerView?.let {
            it.setBackgroundColor(
                com.galvoto.global.R.color.appFill01BackgroundColor.idToColor(it.context)
            )
            it.setPadding(0, defaultMargin, 0, defaultMargin)
        }

        val onBoardingForm = onBoardingSellerCallbacks?.onBoardingSellerForm

        fragmentButtonsView?.let {
            it.setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            it.changeVisibility(true)
            // Next starts enabled only if the parent form exists and already has a payout method.
            // checkNextButtonAction re-evaluates this after each load.
            it.setPrimaryButton(
                buttonLabel = R.string.lb_next.idToString(it.context),
                isActionEnable = onBoardingForm != null && !onBoardingForm.isMissingPayoutMethod(),
                actionClick = ::onNextButtonClick
            )
            it.setSecondaryButton(
                buttonLabel = R.string.lb_skip.idToString(it.context),
                isActionEnable = true,
                action = ::onSkipButtonClick
            )
            // Skip is visible only for INDIVIDUAL accounts. For any other account type, or when
            // the form is null, Next is the only way forward.
            it.setSecondaryButtonVisibility(onBoardingForm?.accountType == AccountType.INDIVIDUAL)
        }

        onToggleGalvoToPayObserver()
        onTogglePaypalObserver()
    }

    override fun requestFormData() {
        // Removes every current field before reloading so the rebuilt fields replace the old ones.
        // The map keys are spread into the vararg.
        removeFormFields(*fieldsMap.keys.toIntArray())
        val paymentsDisposable =
            onBoardingStore.getSellerPayoutMethods()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    data = it
                    // The data is stored before this check, but the parent is updated and the form
                    // rebuilt only when the callbacks exist.
                    onBoardingSellerCallbacks?.let { callback ->
                        callback.setOnBoardingPayoutMethods(it)
                        createForm()
                        handleNewFormData(fieldsMap)
                    }
                    // Runs after the form rebuild so the Next button reflects the parent form as
                    // it is after the reload.
                    checkNextButtonAction()
                    hideFragmentLoader()
                }, {
                    ToastMessageManager.instance.showMessage(
                        context,
                        parentFragment?.view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                    )
                    hideFragmentLoader()
                })
        onCreateViewCompositeDisposable?.add(paymentsDisposable)
    }

    override fun onKeyboardStateChange(isOpen: Boolean) {
        // Hides the bottom buttons while the keyboard is open and shows them again when it closes.
        fragmentButtonsView?.changeVisibility(!isOpen)
    }

    private fun createForm() {
        data?.let {
            // The header sits under key 0 and the payout holder under a string resource id, which
            // is nonzero, so the two keys cannot collide. The holder receives the loaded data
            // directly.
            fieldsMap[0] = FormField.StaticField(
                FormHeaderHolder(
                    LabelData(R.string.lb_payout_method),
                    LabelData(R.string.txt_onboarding_payout_method),
                    com.galvoto.designsystem.R.drawable.ic_wallet_line_24
                )
            )
            fieldsMap[R.string.lb_payout_method] =
                FormField.StaticField(OnBoardingSellerPayoutMethodsHolder(it))
        }
    }

    private fun onSkipButtonClick(loadingButton: LoadingButtonView?) {
        loadingButton?.showLoading()
        // Tells the store to skip at the PAYMENT_METHODS_CONNECT_OVERVIEW state. The state
        // returned on success goes through the same handler as a save.
        val saveDisposable = onBoardingStore.skipSellerStep(OnBoardingState.PAYMENT_METHODS_CONNECT_OVERVIEW)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleFormSuccess(loadingButton, it)
            }, {
                ToastMessageManager.instance.showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                )
                loadingButton?.hideLoading()
            })
        onCreateViewCompositeDisposable?.add(saveDisposable)

    }

    private fun onNextButtonClick(loadingButton: LoadingButtonView?) {
        // Does nothing when the callbacks or the parent form are missing.
        onBoardingSellerCallbacks?.let {
            val onBoardingForm = it.onBoardingSellerForm
            onBoardingForm?.let { form ->
                val errorMessage: Int? =
                    if (form.isMissingPayoutMethod()) R.string.txt_missing_fields else null

                // A form without a payout method shows a missing-fields error instead of saving. A
                // form that has one goes straight to savePayoutMethods.
                if (errorMessage != null) {
                    ToastMessageManager.instance.showMessage(
                        context,
                        parentFragment?.view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(errorMessage)
                    )
                    // Marks every current adapter item as changed so each holder rebinds after the
                    // failed check.
                    adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
                    loadingButton?.hideLoading()
                } else {
                    savePayoutMethods(loadingButton)
                }
            }
        }
    }

    private fun savePayoutMethods(loadingButton: LoadingButtonView?) {
        loadingButton?.showLoading()
        onBoardingSellerCallbacks?.let {
            val onBoardingForm = it.onBoardingSellerForm
            onBoardingForm?.let { form ->
                val saveDisposable = onBoardingStore.saveSellerPayoutMethods(form.payoutMethods)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        handleFormSuccess(loadingButton, it)
                    }, {
                        ToastMessageManager.instance.showMessage(
                            context,
                            parentFragment?.view,
                            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                        )
                        loadingButton?.hideLoading()
                    })
                onCreateViewCompositeDisposable?.add(saveDisposable)
            }
        }
    }

    private fun handleFormSuccess(
        loadingButton: LoadingButtonView?,
        onBoardingState: SellerOnBoardingMainState
    ) {
        // Order matters: the user is refreshed first, then the state returned by the server is
        // stored, and only then is the next screen requested from the parent.
        loadingButton?.hideLoading()
        onBoardingSellerCallbacks?.let {
            it.updateOnBoardingUser()
            it.updateOnBoardingState(onBoardingState)
            it.getNextScreen()
        }
    }

    private fun onToggleGalvoToPayObserver() {
        OnBoardingSellerPayoutMethodsHolder.onToggleGalvoToPay.addObservable(onCreateViewCompositeDisposable) {
            // The loader is shown before either branch. Successful calls leave it to the reload in
            // requestFormData to hide it, while errors hide it directly.
            showFragmentLoader()
            data?.let {
                // For example, if galvoToPayStatus is null or not connected, the check fails and
                // enableGalvoToPay runs. Only an explicit true disables it.
                if (it.galvoToPayStatus?.isConnected == true) {
                    disableGalvoToPay()
                    // Returning from the lambda skips the enable call, so each event triggers
                    // exactly one of the two requests.
                    return@addObservable
                }
            }
            enableGalvoToPay()
        }
    }

    /**
     * Unlike GalvoTo Pay, no loader is shown here. Only the disconnect path shows one.
     */
    private fun onTogglePaypalObserver() {
        OnBoardingSellerPayoutMethodsHolder.onTogglePaypal.addObservable(onCreateViewCompositeDisposable) {
            data?.let {
                // Same choice as for GalvoTo Pay: only an explicit true connected status
                // disconnects, and null data or status leads to connectPaypal.
                if (it.paypalStatus?.isConnected == true) {
                    disconnectPaypal()
                    return@addObservable
                }
            }
            connectPaypal()
        }
    }

    private fun disableGalvoToPay() {
        val disposable = onBoardingStore.disableGalvoToPay()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
               // No toast on success; the reload shows the new state and hides the loader.
               requestFormData()
            }, {
                ToastMessageManager.instance.showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                )
                hideFragmentLoader()
            })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun enableGalvoToPay() {
        val disposable = onBoardingStore.enableGalvoToPay()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Formats the "network connected" label with the GalvoTo Pay account title before
                // reloading.
                ToastMessageManager.instance.showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.successMessageBuilder.setTitle(
                        String.format(
                            R.string.lb_network_connected.idToString(context),
                            PaymentAccount.GALVOTO_PAY.getTitle(context)
                        )
                    )
                )
                requestFormData()
            }, {
                ToastMessageManager.instance.showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                )
                hideFragmentLoader()
            })

        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun disconnectPaypal() {
        // The loader is shown here rather than in the toggle observer, so only this PayPal path
        // shows it.
        showFragmentLoader()
        val disposable = onBoardingStore.disconnectPaypal()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                requestFormData()
            }, {
                ToastMessageManager.instance.showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                )
                hideFragmentLoader()
            })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun connectPaypal() {
        // The store call uses redirectPaymentPayPal, and its result goes to
        // startPaymentAccountConnect, which starts the external connect flow. The outcome returns
        // later through onPaymentConnect, not through this subscription.
        val disposable = onBoardingStore.connectPaypal(redirectPaymentPayPal)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                PaymentAccountsManager.startPaymentAccountConnect(context, it)
            }, {
                ToastMessageManager.instance.showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                )
                hideFragmentLoader()
            })

        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun onConnectPaymentObserver() {
        PaymentAccountsManager.onPaymentConnect.addObservable(onCreateCompositeDisposable) {
            // When the pair's first value is true, a PayPal connected toast is shown. The form is
            // reloaded for every event, true or false.
            if (it.first) {
                ToastMessageManager.instance.showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.successMessageBuilder.setTitle(
                        String.format(
                            R.string.lb_network_connected.idToString(context),
                            PaymentAccount.PAYPAL.getTitle(context)
                        )
                    )
                )
            }
            requestFormData()
        }
    }

    private fun checkNextButtonAction() {
        // Enables Next only when the parent form has a payout method. With no callbacks or form,
        // the button keeps whatever state it had.
        val onBoardingForm = onBoardingSellerCallbacks?.onBoardingSellerForm
        onBoardingForm?.let {
            fragmentButtonsView?.setPrimaryButtonIsEnabled(!it.isMissingPayoutMethod())
        }
    }
}
