/*
 * Holds one process-wide set of dependencies for the licenses module, supplied by the host through
 * a Builder and read back through static accessors on the companion. The host must call init once
 * with a filled Builder before any accessor runs; the first successful init fixes the instance for
 * good and later calls are ignored. The user and the social-networks string are required. The
 * contracts store callbacks, the three fragment factories and the subscription-sheet opener are
 * optional: their accessors either throw or return null when one was not supplied.
 */
package com.galvoto.licenses

import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContractType
import com.galvoto.licenses.stores.ContractsStoreCallbacks
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.subscriptions.models.SubscriptionCTAType

class LicensesWrapper {

    companion object {

        const val TAG = "LICENSES_WRAPPER"

        /**
         * Kotlin lateinit: every accessor below throws UninitializedPropertyAccessException if it
         * runs before init has stored an instance.
         */
        lateinit var instance: LicensesWrapper

        fun init(builder: Builder) {
            // First init wins: a second call only logs a warning and never calls build on the new
            // builder, so its values are dropped.
            if (::instance.isInitialized) {
                Log.w(TAG, "LICENSES_WRAPPER was already created.")
                return
            }
            instance = builder.build()
        }

        fun getMainUser(): SuperMainUser {
            return instance.mainUser
        }

        fun getContractsStoreCallbacks(): ContractsStoreCallbacks {
            // Unlike the other optional dependencies, a missing contracts store is an error here,
            // reported as the module-not-initialized AppExceptions rather than as null.
            return instance.contractsStoreCallbacks ?: throw AppExceptions(
                GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED, "LicensesWrapper.contractsStoreCallbacks()", message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
            )
        }

        fun getSocialNetworksCallback(): String {
            return instance.socialNetworksCallback
        }

        fun getManageSubscriptionsFragment(): Fragment? {
            // The stored factory runs again on every call, so each caller gets whatever the lambda
            // returns at that moment; the result is null when no factory was registered.
            return instance.manageSubscriptionsFragment?.invoke()
        }

        fun getSubscriptionsFragment(): DialogFragment? {
            return instance.subscriptionsFragment?.invoke()
        }

        fun getDowngradeTracksFragment(): DialogFragment? {
            return instance.downgradeTracksFragment?.invoke()
        }

        fun openSubscriptionSheetFragment(
            subscriptionCTAType: SubscriptionCTAType,
            id: String,
            mainActivityCallbacks: MainActivityCallbacks?,
            category: Category? = null,
            type: ContractType? = null,
            navigationCallbacks: NavigationCallbacks?
        ): Unit? {
            // Forwards all six arguments unchanged to the host's opener; the result is null when
            // no opener was registered and Unit once it has run.
            return instance.openSubscriptionSheet?.invoke(subscriptionCTAType, id, mainActivityCallbacks, category, type, navigationCallbacks)
        }
    }

    private var mainUser: SuperMainUser
    private var socialNetworksCallback: String
    /**
     * Nullable because the builder allows it to be left unset; getContractsStoreCallbacks turns
     * that null into an exception.
     */
    private var contractsStoreCallbacks: ContractsStoreCallbacks?
    private val manageSubscriptionsFragment: (() -> Fragment)?
    private val subscriptionsFragment: (() -> DialogFragment)?
    private val downgradeTracksFragment: (() -> DialogFragment)?
    private var openSubscriptionSheet: ((SubscriptionCTAType, String, MainActivityCallbacks?, Category?, ContractType?, NavigationCallbacks?) -> Unit)?


    private constructor(
        mainUser: SuperMainUser,
        socialNetworksCallback: String,
        contractsStoreCallbacks: ContractsStoreCallbacks?,
        manageSubscriptionsFragment: (() -> Fragment)?,
        subscriptionsFragment: (() -> DialogFragment)?,
        downgradeTracksFragment: (() -> DialogFragment)?,
        openSubscriptionSheet: ((SubscriptionCTAType, String, MainActivityCallbacks?, Category?, ContractType?, NavigationCallbacks?) -> Unit)?
    ) {
        this.mainUser = mainUser
        this.socialNetworksCallback = socialNetworksCallback
        this.contractsStoreCallbacks = contractsStoreCallbacks
        this.manageSubscriptionsFragment = manageSubscriptionsFragment
        this.subscriptionsFragment = subscriptionsFragment
        this.downgradeTracksFragment = downgradeTracksFragment
        this.openSubscriptionSheet = openSubscriptionSheet
    }

    /**
     * Collects the dependencies through chained calls, since each setter returns the builder via
     * apply, and is consumed once by build.
     */
    class Builder {
        /**
         * Readable from outside but set only through setMainUser; build checks this field before
         * anything else.
         */
        lateinit var mainUser: SuperMainUser
            private set
        lateinit var socialNetworksCallback: String
            private set
        /**
         * Public var, so it can be assigned directly as well as through
         * withContractsStoreCallbacks.
         */
        var contractsStoreCallbacks: ContractsStoreCallbacks? = null
        private var manageSubscriptionsFragment: (() -> Fragment)? = null
        private var subscriptionsFragment: (() -> DialogFragment)? = null
        private var downgradeTracksFragment: (() -> DialogFragment)? = null
        var openSubscriptionSheet:
                ((
                    SubscriptionCTAType,
                    String,
                    MainActivityCallbacks?,
                    Category?,
                    ContractType?,
                    NavigationCallbacks?
                ) -> Unit
                )? = null

        /**
         * apply returns this builder, so the setters chain, e.g.
         * Builder().setMainUser(u).setSocialNetworksCallback(s).build().
         */
        fun setMainUser(mainUser: SuperMainUser) = apply { this.mainUser = mainUser }

        fun setSocialNetworksCallback(callback: String) = apply { this.socialNetworksCallback = callback }

        fun withContractsStoreCallbacks(contractsStoreCallbacks: ContractsStoreCallbacks) = apply { this.contractsStoreCallbacks = contractsStoreCallbacks }

        fun setManageSubscriptionsFragment(fragment: () -> Fragment) = apply { this.manageSubscriptionsFragment = fragment }

        fun setSubscriptionsFragment(fragment: () -> DialogFragment) = apply { this.subscriptionsFragment = fragment }

        fun setDowngradeTracksFragment(fragment: () -> DialogFragment) = apply { this.downgradeTracksFragment = fragment }

        fun setSubscriptionSheet(subscriptionSheet: (
            SubscriptionCTAType,
            String,
            MainActivityCallbacks?,
            Category?,
            ContractType?,
            NavigationCallbacks?
        ) -> Unit
        ) = apply { this.openSubscriptionSheet = subscriptionSheet }


        /**
         * build only reads the builder's current values; it leaves the builder unchanged.
         */
        fun build(): LicensesWrapper {
            // Only mainUser gets an explicit check with the module's own exception; every optional
            // field may stay null.
            if (!this::mainUser.isInitialized) {
                throw AppExceptions(
                    GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    "LICENSES_WRAPPER::build",
                    message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
                )
            }
            // socialNetworksCallback is also required: if setSocialNetworksCallback was never
            // called, reading it here throws UninitializedPropertyAccessException instead of the
            // AppExceptions above.
            return LicensesWrapper(
                mainUser,
                socialNetworksCallback,
                contractsStoreCallbacks,
                manageSubscriptionsFragment,
                subscriptionsFragment,
                downgradeTracksFragment,
                openSubscriptionSheet
            )
        }
    }


}
