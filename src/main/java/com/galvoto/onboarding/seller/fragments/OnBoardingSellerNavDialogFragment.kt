/*
 * Runs the seller onboarding flow as a navigation dialog. It picks a first form screen from an
 * onboarding state in its arguments and keeps one shared seller form that the child screens read
 * and fill through the callback methods. Child screens report progress through
 * updateOnBoardingState, which sets selectedState and isFinished, and getNextScreen then maps
 * selectedState to a new screen. Closing is guarded: a connected user with an unfinished flow is
 * shown a logout confirmation, and the dialog closes through the base dismiss when
 * LogoutHelper.logoutConfirmed emits true.
 */
package com.galvoto.onboarding.seller.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.app.enums.LoginStatus
import com.galvoto.api.app.enums.OnBoardingState
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.forms.FormFragment
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.logD
import com.galvoto.models.auth.AccountType
import com.galvoto.models.payments.DataPaymentAccounts
import com.galvoto.models.payments.PaymentAccount
import com.galvoto.onboarding.OnBoardingWrapper
import com.galvoto.onboarding.R
import com.galvoto.onboarding.auth.LogoutHelper
import com.galvoto.onboarding.seller.interfaces.OnBoardingSellerCallbacks
import com.galvoto.onboarding.seller.models.OnBoardingSellerBillingForm
import com.galvoto.onboarding.seller.models.OnBoardingSellerForm
import com.galvoto.onboarding.seller.models.OnBoardingSellerProfileForm
import com.galvoto.onboarding.seller.models.SellerOnBoardingMainState
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

class OnBoardingSellerNavDialogFragment : NavigationDialogFragment(), OnBoardingSellerCallbacks {

    override val tagName = TAG
    override val propertyName = NAME
    /**
     * This is the current onboarding step. It stays null until openOnBoardingScreen reads
     * arguments, and it decides whether back at the root screen asks to log out or just dismisses.
     */
    private var selectedState: OnBoardingState? = null
    override val onBoardingSellerForm: OnBoardingSellerForm = OnBoardingSellerForm()
    /**
     * This holds the logoutConfirmed subscription made in onCreate and disposed in onDestroy.
     */
    private var disposable: Disposable? = null
    /**
     * This is set only by updateOnBoardingState. Once true, dismissNavFragment closes without the
     * logout prompt and getNextScreen emits allDone.
     */
    private var isFinished: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing here rather than in onViewCreated gives one subscription per fragment
        // instance, which the dispose in onDestroy matches.
        addLogoutObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar?.setPadding(R.dimen.toolbarDimen.idToDimen(context), 0, 0, 0)
        showToolbarLine(View.INVISIBLE)
        openOnBoardingScreen()
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    @Suppress("DEPRECATION")

    override fun onBackPressed() {
        val loading = loadingView
        // A null loadingView makes the elvis yield true, so back is ignored both while loading
        // shows and when there is no loading view.
        if (loading?.isShowing ?: true) return

        // An open inner dialog is closed first and its reference cleared, so the next back press
        // reaches the child stack.
        if (isDialogShowing()) {
            dialogFragment?.dismiss()
            dialogFragment = null
            return
        }
        // popBackStackImmediate returns true when a child screen was popped, and the icon is
        // refreshed because the stack depth changed.
        if (childFragmentManager.popBackStackImmediate()) {
            updateNavigationIcon()
        } else {
            // At the root screen with a known step, back asks to confirm logout instead of closing
            // directly.
            if (selectedState != null) {
                val ctx = context ?: return
                MaterialAlertDialogBuilderHelper.showDefaultDialog(
                    ctx, LogoutHelper.getMaterialAlertData(
                        ctx,
                        activity
                    )
                )
            } else {
                dismissNavFragment()
            }
        }
    }

    override fun dismissNavFragment() {
        // A detached fragment has no context, so the call does nothing.
        context ?: return
        if (!isFinished) {
            val ctx = context ?: return
            // An unfinished flow closes directly only when the main user is not Connected.
            if (OnBoardingWrapper.getMainUser().loginStatus.value == LoginStatus.Connected) {
                MaterialAlertDialogBuilderHelper.showDefaultDialog(
                    ctx,
                    LogoutHelper.getMaterialAlertData(ctx, activity)
                )
            } else {
                super.dismissNavFragment()
            }
        } else {
            super.dismissNavFragment()
        }
    }

    private fun openOnBoardingScreen() {
        // Without arguments, fragment and selectedState both stay null. A Bundle lacking KEY_STATE
        // falls back to PROFILE_PERSONAL_DETAILS_OVERVIEW. For example,
        // newInstance(BILLING_OVERVIEW) stores that value under KEY_STATE, so the billing screen
        // opens first.
        val fragment: FormFragment? = arguments?.let {
            selectedState =
                OnBoardingState.initWith(
                    it.getString(
                        KEY_STATE,
                        OnBoardingState.PROFILE_PERSONAL_DETAILS_OVERVIEW.value
                    )
                )
            when (selectedState) {
                OnBoardingState.PROFILE_PERSONAL_DETAILS_OVERVIEW, OnBoardingState.PROFILE -> {
                    OnBoardingSellerPersonalDetailsFragment.newInstance()
                }
                OnBoardingState.BILLING_OVERVIEW -> {
                    OnBoardingSellerBillingFragment.newInstance()
                }
                OnBoardingState.PAYMENT_METHODS_CONNECT_OVERVIEW -> {
                    OnBoardingSellerPayoutMethodsFragment.newInstance()
                }
                OnBoardingState.PROFILE_SOCIAL_DETAILS_OVERVIEW -> {
                    OnBoardingSellerSocialDetailsFragment.newInstance()
                }
                else -> {
                    // An unmapped state closes the dialog, and initFragment then receives null.
                    dismissNavFragment()
                    null
                }
            }
        }
        initFragment(fragment)
    }


    private fun addLogoutObservable() {
        disposable = LogoutHelper.logoutConfirmed.observeOn(AndroidSchedulers.mainThread())
            .subscribe { logout ->
                if (logout) super.dismissNavFragment()
            }
    }

    override fun updateOnBoardingState(state: SellerOnBoardingMainState) {
        // The step and finished flag go to the main user first and are then mirrored locally, so
        // getNextScreen and dismissNavFragment see the new values.
        OnBoardingWrapper.getMainUser().updateUserOnBoardingStateFlow(
            state.isFinished,
            state.onBoardingSellerState.value
        )
        selectedState = OnBoardingState.initWith(state.onBoardingSellerState.value)
        isFinished = state.isFinished
    }

    /**
     * Profile reads and writes go straight to the shared form, so every child screen works on the
     * same instance.
     */
    override var onBoardingSellerProfileForm: OnBoardingSellerProfileForm
        get() = onBoardingSellerForm.profile
        set(form) {
            onBoardingSellerForm.profile = form
        }

    override val onBoardingSellerBillingForm: OnBoardingSellerBillingForm
        get() = onBoardingSellerForm.billing

    override fun setOnBoardingSellerBillingForm(
        form: OnBoardingSellerBillingForm,
        isDsaEnabled: Boolean,
        canSetupBillingType: Boolean,
    ) {
        form.isDsaEnabled = isDsaEnabled
        form.canSetupBillingType = canSetupBillingType
        // If the billing type cannot be set up, the account type is forced to INDIVIDUAL and the
        // radio group selection is set to that type's label resource, so the form shows the one
        // allowed choice.
        if (!canSetupBillingType) {
            form.accountType = AccountType.INDIVIDUAL
            form.accountTypeDataRadioGroupForm.selectedID =
                AccountType.INDIVIDUAL.labelRes
        }
        // The passed form replaces the shared billing form after its flags are set.
        onBoardingSellerForm.billing = form
    }

    override fun setOnBoardingPayoutMethods(data: DataPaymentAccounts) {
        // The list is rebuilt on every call. It holds GALVOTO_PAY before PAYPAL, and is empty
        // when neither is connected.
        onBoardingSellerForm.payoutMethods = ArrayList()
        if (data.galvoToPayStatus.isConnected) {
            onBoardingSellerForm.payoutMethods.add(PaymentAccount.GALVOTO_PAY)
        }
        if (data.paypalStatus.isConnected) {
            onBoardingSellerForm.payoutMethods.add(PaymentAccount.PAYPAL)
        }
    }

    override fun updateOnBoardingUser() {
        OnBoardingWrapper.getMainUser().updateUser(context)
    }

    override fun getNextScreen(isWithoutStack: Boolean) {
        // allDone is emitted before the dismiss call, so subscribers hear of completion even when
        // the dismiss is blocked by a missing context.
        if (isFinished) allDone.onNext(true)
        if (isFinished || selectedState == null) {
            dismissNavFragment()
            return
        }
        val fragment: FormFragment? = when (selectedState) {
            OnBoardingState.PROFILE_PERSONAL_DETAILS_OVERVIEW, OnBoardingState.PROFILE -> {
                OnBoardingSellerPersonalDetailsFragment.newInstance()
            }
            OnBoardingState.BILLING_OVERVIEW -> {
                OnBoardingSellerBillingFragment.newInstance()
            }
            OnBoardingState.PAYMENT_METHODS_CONNECT_OVERVIEW -> {
                OnBoardingSellerPayoutMethodsFragment.newInstance()
            }
            OnBoardingState.PROFILE_SOCIAL_DETAILS_OVERVIEW -> {
                OnBoardingSellerSocialDetailsFragment.newInstance()
            }
            else -> null
        }
        // Unlike openOnBoardingScreen, an unmapped state here leaves the dialog open and does
        // nothing.
        if (fragment == null) return
        // For example, after updateOnBoardingState sets PAYMENT_METHODS_CONNECT_OVERVIEW,
        // getNextScreen(false) sends the payout screen to pushFragment, while true sends it to
        // pushFragmentWithoutStack.
        if (isWithoutStack) pushFragmentWithoutStack(fragment) else pushFragment(fragment)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
            logD(TAG, "successs")
        } catch (e: IllegalStateException) {
            selectedState = OnBoardingState.AUTH
            AnalyticsManager.logNonFatalException(e)
            dismissNavFragment()
            logD(TAG, e.message.orEmpty())
        }
    }

    companion object {

        /**
         * Living in the companion, this subject is shared by all instances and outlives them. A
         * PublishSubject delivers only to current subscribers, so one added after the emission
         * misses it.
         */
        val allDone: PublishSubject<Boolean> = PublishSubject.create()
        private const val KEY_STATE = "STATE_KEY"

        private const val NAME = "OnBoardingSellerNavigationPopup"
        private const val TAG = "ONBOAR_NAV_FRAG"

        /**
         * The extras become the arguments as given, and null extras make openOnBoardingScreen open
         * no screen.
         */
        fun newInstance(extras: Bundle?): OnBoardingSellerNavDialogFragment {
            val fragment = OnBoardingSellerNavDialogFragment()
            fragment.arguments = extras
            return fragment
        }

        fun newInstance(
            state: OnBoardingState,
        ) =
            newInstance(
                getExtras(
                    state
                )
            )

        /**
         * The state value is stored under KEY_STATE, which is the key openOnBoardingScreen reads.
         */
        fun getExtras(state: OnBoardingState) = Bundle().apply {
            putString(KEY_STATE, state.value)
        }
    }
}
