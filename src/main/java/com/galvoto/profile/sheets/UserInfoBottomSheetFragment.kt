/*
 * A bottom sheet menu for one user: a header row with the user's stats, optional wallet and
 * pro-kit balance rows, then profile, share and logout options. onCreate resolves the wallet
 * store, account store and user from the arguments and starts fetching the user's stats. When the
 * stats arrive, they are pushed into the header holder that loadOptions creates, and that row is
 * redrawn. The dialog opens fully expanded and closes itself when UserHeaderHolder's dismiss
 * stream emits. Callers build arguments with getBundle and pass them to newInstance.
 */
package com.galvoto.profile.sheets

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.shareURL
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.auth.User
import com.galvoto.models.menus.Option
import com.galvoto.profile.ProfileWrapper
import com.galvoto.profile.R
import com.galvoto.profile.account.AccountStore
import com.galvoto.profile.account.interfaces.AccountStoreCallbacks
import com.galvoto.profile.holders.ProfileProKitBalanceHolder
import com.galvoto.profile.holders.ProfileWalletBalanceHolder
import com.galvoto.profile.holders.UserHeaderHolder
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.sheets.holders.SectionSheetHolder
import com.galvoto.views.enums.ViewState
import com.galvoto.wallet.store.WalletStore
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class UserInfoBottomSheetFragment : SimpleOptionsSheetFragment() {

    /**
     * The user the sheet describes. It stays null when arguments are absent; then loadOptions
     * returns an empty list and no stats are fetched.
     */
    private var user: User? = null

    private var walletStore: WalletStore? = null
    private var accountStore: AccountStoreCallbacks? = null
    /**
     * Kept so the stats subscription can update the header row; it is created in loadOptions and
     * cleared in onDestroy.
     */
    private var userHeaderHolder: UserHeaderHolder? = null

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three fields are set only inside this block, so a fragment created without arguments
        // keeps null stores and a null user.
        arguments?.apply {
            // Tests can inject their own stores through the arguments.
            walletStore = if (this.containsKey("TESTING_STORE_KEY")) {
                getParcelable("TESTING_STORE_KEY")
            } else {
                WalletStore()
            }
            accountStore = if (this.containsKey(KEY_TESTING_ACCOUNT_STORE)) {
                getParcelable(KEY_TESTING_ACCOUNT_STORE)
            } else {
                AccountStore()
            }
            // Falls back to the main user when the arguments hold no user, as with getBundle's
            // default null user.
            user = getParcelable(KEY_USER) ?: ProfileWrapper.getMainUser().user
        }

        // Must run after the fields are resolved, because it returns early when user or
        // accountStore is null.
        addUserStatsObservable()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view can only be looked up once the dialog is shown; if it is not found, the
        // listener returns without changing anything.
        bottomSheetDialog.setOnShowListener {
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            val behavior: BottomSheetBehavior<FrameLayout> =
                BottomSheetBehavior.from(bottomSheet ?: return@setOnShowListener)
            // With skipCollapsed set and the state expanded, the sheet opens at full height and a
            // downward drag hides it instead of stopping at the collapsed height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the dismiss subscription in onCreateCompositeDisposable, the same container as
        // the stats subscription.
        addOnDismissSheetObserver()
    }

    override fun loadOptions(): MutableList<IFlexible<*>> {
        val items: MutableList<IFlexible<*>> = mutableListOf()
        val user = user ?: return items

        userHeaderHolder = UserHeaderHolder(
            mainActivityCallbacks,
            user
        )
        // The header is always the first item; its reference is kept so addUserStatsObservable can
        // find its adapter position.
        items.add(userHeaderHolder!!)

        // Only an explicit false hides the wallet row. With null arguments, null != false is true,
        // so the row shows.
        if (arguments?.getBoolean(KEY_SHOW_WALLET_BALANCE, true) != false) {
            items.add(
                ProfileWalletBalanceHolder(
                    mainActivityCallbacks,
                    walletStore = walletStore,
                    layoutInflater = layoutInflater
                )
            )
        }

        // The pro-kit row's tap pushes the pro-kit page and closes the sheet, and does nothing
        // when that page is null.
        if (ProfileWrapper.getMainUser().userConfiguration.soundKitConfiguration.eligibleForProKitDiscount &&
            ProfileWrapper.isMarketplace()) {
            items.add(
                ProfileProKitBalanceHolder(
                    walletStore = walletStore,
                    layoutInflater = layoutInflater
                ) {
                    ProfileWrapper.getProKitPageFragment()?.let {
                        mainActivityCallbacks?.pushFragment(it)
                        dismiss()
                    }
                }
            )
        }

        items.add(SectionSheetHolder())
        items.add(
            OptionSheetHolder(
                option = Option(
                    icon = com.galvoto.designsystem.R.drawable.ic_user_circle_line_24,
                    color = R.color.profileMenuColor,
                    title = com.galvoto.translations.R.string.lb_profile
                ) {
                    // Pushes the profile of this sheet's user, which may not be the main user; it
                    // does nothing when the fragment is null.
                    ProfileWrapper.profileFragment(user)?.let { mainActivityCallbacks?.pushFragment(it) }
                },
                callbacks = mainActivityCallbacks
            )
        )

        items.add(
            OptionSheetHolder(
                option = Option(
                    icon = com.galvoto.designsystem.R.drawable.ic_share_android_line_24,
                    color = R.color.profileMenuColor,
                    title = com.galvoto.translations.R.string.lb_share
                ) {
                    // The link is built from the user's permalink and shared with the profile
                    // content type and the user id; nothing happens once the fragment has no
                    // activity.
                    val url = "https://www.profiles.example/${user.permalink}"
                    activity?.let {
                        it.shareURL(
                            url,
                            AnalyticsManager.ContentDetails.PROFILE.value, user.id.toString()
                        )
                    }
                },
                callbacks = mainActivityCallbacks
            )
        )

        items.add(SectionSheetHolder(com.galvoto.sheets.R.dimen.sheetDefaultSectionStartMargin))
        items.add(
            OptionSheetHolder(
                option = Option(
                    icon = com.galvoto.designsystem.R.drawable.ic_power_line_24,
                    color = R.color.profileMenuColor,
                    title = com.galvoto.translations.R.string.lb_logout
                ) {
                    logoutRemotely()
                },
                callbacks = mainActivityCallbacks
            )
        )

        return items
    }

    override fun onDestroy() {
        // Releases the header holder reference before the base class tears down.
        userHeaderHolder = null
        super.onDestroy()
    }

    private fun addUserStatsObservable() {
        val user = user ?: return
        val accountStore = accountStore ?: return

        // Results are observed on the main thread because they touch the holder and the adapter.
        // On success, only the header's row is redrawn; on error, the header shows FAIL and the
        // error is logged under TAG.
        accountStore.fetchUserStats(user)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                userHeaderHolder?.update(it)
                adapter.notifyItemChanged(
                    adapter.getGlobalPositionOf(userHeaderHolder)
                )
            }, {
                userHeaderHolder?.updateView(ViewState.FAIL)
                Log.e(TAG, "Error", it)
            })?.apply {
                onCreateCompositeDisposable?.add(this)
            }
    }

    private fun addOnDismissSheetObserver() =
        UserHeaderHolder.onDismissUserSheet.addObservable(onCreateCompositeDisposable) {
            dismiss()
        }

    private fun logoutRemotely() {
        val activity = activity
        val applicationContext = activity?.applicationContext
        // The loading UI runs only when the host activity implements MainActivityCallbacks. Logout
        // runs regardless, with a null context if the fragment is detached.
        val mainActivityCallbacks = if (activity is MainActivityCallbacks) activity else null
        mainActivityCallbacks?.showLoading()
        // Both callbacks end the loading state shown above, with empty follow-up actions.
        ProfileWrapper.getMainUser().logoutRemotely(applicationContext, successCallback = {
            mainActivityCallbacks?.handleLoadingSuccess {}
        }, errorCallback = {
            mainActivityCallbacks?.handleLoadingError {}
        })
    }

    companion object {
        const val TAG = "USER_INFO_SHEET_FRAG"
        private const val NAME = "UserInfoBottomSheet"
        private const val KEY_USER = "USER_KEY"
        private const val KEY_SHOW_WALLET_BALANCE = "SHOW_WALLET_BALANCE_KEY"
        /**
         * Public so tests can supply an account store parcel under this key instead of a new
         * AccountStore.
         */
        const val KEY_TESTING_ACCOUNT_STORE = "TESTING_ACCOUNT_STORE_KEY"

        /**
         * The user is stored even when null, which makes onCreate fall back to the main user.
         * showWalletBalance defaults to false, which hides the wallet row; passing null leaves the
         * key out, so the row shows.
         */
        fun getBundle(
            user: User? = null,
            showWalletBalance: Boolean? = false
        ): Bundle {
            val args = Bundle()
            args.putParcelable(KEY_USER, user)
            if (showWalletBalance != null) {
                args.putBoolean(KEY_SHOW_WALLET_BALANCE, showWalletBalance)
            }
            return args
        }

        /**
         * A null bundle leaves arguments unset, so onCreate resolves no stores or user and the
         * sheet shows no items.
         */
        fun newInstance(bundle: Bundle? = null): UserInfoBottomSheetFragment {
            val fragment = UserInfoBottomSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
