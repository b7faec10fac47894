/*
 * Holds the profile module's app-supplied dependencies, settings and factory lambdas in one
 * process-wide instance reached through static-style companion functions. The host app fills a
 * Builder with chained setters and passes it to init, which builds and stores the wrapper once.
 * After that, the companion accessors read fields from the stored instance or invoke its lambdas
 * to create fragments, form fields and list items. Every accessor reads the lateinit instance, so
 * calling any of them before init throws UninitializedPropertyAccessException.
 */
package com.galvoto.profile

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import com.galvoto.api.common.interfaces.MainUserCallbacks
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.inputs.DataInputFormOld
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.R
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.SectionOld
import com.galvoto.models.auth.User
import com.galvoto.models.menus.Option
import com.galvoto.profile.account.interfaces.AccountRequestStore
import com.galvoto.profile.account.interfaces.ProfileRequestStore
import com.galvoto.views.decorations.SuperDecoration
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

/**
 * The private constructor means instances are made only by Builder.build, which passes every field
 * positionally.
 */
class ProfileWrapper private constructor(
        private var mainUser: SuperMainUser,
        private var isMarketplace: Boolean,
        private var profileFragment: (User) -> SuperFragment,
        private var hasSocialNetworkIcon: Boolean,
        private var inputFormField: (DataInputFormOld) -> FormField<*>,
        private var cityAndPostalFormField: (DataInputFormOld, DataInputFormOld) -> List<FormField<*>>,
        private var iconsTintColor: Int,
        private var accountRequestStore: AccountRequestStore,
        private var profileRequestStore: ProfileRequestStore,
        private var mainUserCallbacks: MainUserCallbacks,
        private val paymentAccountsFragment: (() -> Fragment)?,
        private var simpleOptionHolder: (Option) -> AbstractFlexibleItem<*>,
        private var valueOptionHolder: (Option) -> AbstractFlexibleItem<*>,
        private var sectionHolder: (SectionOld) -> AbstractFlexibleItem<*>,
        private var lineDecoration: ((Context?) -> SuperDecoration)? = null,
        private val proKitFragment: (() -> Fragment)?,
        private val manageSubscriptionsFragment: (() -> Fragment)?,
        private val promoteReviewScreen: (() -> Fragment)?,
        context: Context
) {
    /**
     * Only the application context is kept, so this long-lived singleton does not hold the
     * Activity or other context given to the builder; logout passes it on.
     */
    val applicationContext: Context = context.applicationContext

    /**
     * Each setter returns this builder through apply so calls can be chained, and lateinit fields
     * stay unset until their setter has been called.
     */
    class Builder {
        lateinit var mainUser: SuperMainUser
            private set
        var isMarketplace: Boolean = false
            private set
        lateinit var profileFragment: (User) -> SuperFragment
            private set
        var hasSocialNetworkIcon: Boolean = false
            private set
        lateinit var inputFormField: (DataInputFormOld) -> FormField<*>
            private set
        lateinit var cityAndPostalFormField: (DataInputFormOld, DataInputFormOld) -> List<FormField<*>>
            private set
        /**
         * Defaults to a color resource id when setIconsTintColor is never called;
         * getIconsTintColor returns this Int as stored.
         */
        var iconsTintColor = R.color.appPrimaryColor
            private set
        lateinit var accountRequestStore: AccountRequestStore
            private set
        lateinit var profileRequestStore: ProfileRequestStore
            private set
        lateinit var mainUserCallbacks: MainUserCallbacks
            private set
        /**
         * The check in build does not cover context or the three holder lambdas below; if one of
         * them is unset, reading it while constructing the wrapper throws
         * UninitializedPropertyAccessException rather than AppExceptions.
         */
        lateinit var context: Context
            private set
        lateinit var simpleOptionHolder: (Option) -> AbstractFlexibleItem<*>
            private set
        lateinit var valueOptionHolder: (Option) -> AbstractFlexibleItem<*>
            private set
        lateinit var sectionHolder: (SectionOld) -> AbstractFlexibleItem<*>
            private set
        var paymentAccountsFragment: (() -> Fragment)? = null
            private set
        /**
         * Optional and private, with no getter of its own; when left null, lineDecoration in the
         * companion returns null.
         */
        private var lineDecoration: ((Context?) -> SuperDecoration)? = null

        var proKitFragment: (() -> Fragment)? = null
            private set

        var promoteReviewFragment: (() -> Fragment)? = null
            private set

        var manageSubscriptionsFragment: (() -> Fragment)? = null
            private set

        fun setCityAndPostalFormField(cityAndPostalFormField: (DataInputFormOld, DataInputFormOld) -> List<FormField<*>>) = apply {
            this.cityAndPostalFormField = cityAndPostalFormField
        }

        fun setMainUser(mainUser: SuperMainUser) = apply { this.mainUser = mainUser }

        fun setIsMarketplaceApp(isMarketplace: Boolean) = apply { this.isMarketplace = isMarketplace }

        fun setProfileFragment(profileFragment: (User) -> SuperFragment) = apply { this.profileFragment = profileFragment }

        fun setHasSocialNetwork(hasSocialNetworkIcon: Boolean) = apply { this.hasSocialNetworkIcon = hasSocialNetworkIcon }

        fun setInputFormField(inputFormField: (DataInputFormOld) -> FormField<*>) = apply { this.inputFormField = inputFormField }

        fun setIconsTintColor(iconsTintColor: Int) = apply { this.iconsTintColor = iconsTintColor }

        fun setAccountRequestStore(accountRequestStore: AccountRequestStore) = apply { this.accountRequestStore = accountRequestStore }

        fun setProfileRequestStore(profileRequestStore: ProfileRequestStore) = apply { this.profileRequestStore = profileRequestStore }

        fun setMainUserCallbacks(mainUserCallbacks: MainUserCallbacks) = apply { this.mainUserCallbacks = mainUserCallbacks }

        fun setAppContext(context: Context) = apply { this.context = context }

        fun setSimpleOptionHolder(optionHolder: (Option) -> AbstractFlexibleItem<*>) = apply { this.simpleOptionHolder = optionHolder }

        fun setValueOptionHolder(optionHolder: (Option) -> AbstractFlexibleItem<*>) = apply { this.valueOptionHolder = optionHolder }

        fun setSectionHolder(sectionHolder: (SectionOld) -> AbstractFlexibleItem<*>) = apply { this.sectionHolder = sectionHolder }

        fun setLineDecoration(decoration: (Context?) -> SuperDecoration) = apply { this.lineDecoration = decoration }

        fun setPaymentAccountsFragment(paymentAccountsFragment: (() -> Fragment)?) = apply { this.paymentAccountsFragment = paymentAccountsFragment }

        fun setProKitFragment(proKitFragment: (() -> Fragment)?) = apply { this.proKitFragment = proKitFragment }

        /**
         * Unlike the payment-accounts and pro-kit setters, this setter and the next one take a
         * non-null lambda, so they cannot clear a factory back to null.
         */
        fun setManageSubscriptionsFragment(manageSubscriptionsFragment: () -> Fragment) = apply { this.manageSubscriptionsFragment = manageSubscriptionsFragment }

        fun setPromoteReviewFragment(promoteReviewFragment: () -> Fragment) = apply { this.promoteReviewFragment = promoteReviewFragment }

        /**
         * Requires seven lateinit fields to be set: mainUser, profileFragment, inputFormField,
         * both request stores, cityAndPostalFormField and mainUserCallbacks. If any of them is
         * missing, build throws AppExceptions with the module-not-initialized code and the call
         * site as its source string.
         */
        fun build(): ProfileWrapper {
            if (
                    !this::mainUser.isInitialized ||
                    !this::profileFragment.isInitialized ||
                    !this::inputFormField.isInitialized ||
                    !this::profileRequestStore.isInitialized ||
                    !this::accountRequestStore.isInitialized ||
                    !this::cityAndPostalFormField.isInitialized ||
                    !this::mainUserCallbacks.isInitialized
            ) {
                throw AppExceptions(
                        GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                        "ProfileWrapper.Builder.build()",
                        message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
                )
            }

            // Arguments are positional, so their order must match the constructor;
            // promoteReviewFragment fills the promoteReviewScreen parameter.
            return ProfileWrapper(
                    mainUser,
                    isMarketplace,
                    profileFragment,
                    hasSocialNetworkIcon,
                    inputFormField,
                    cityAndPostalFormField,
                    iconsTintColor,
                    accountRequestStore,
                    profileRequestStore,
                    mainUserCallbacks,
                    paymentAccountsFragment,
                    simpleOptionHolder,
                    valueOptionHolder,
                    sectionHolder,
                    lineDecoration,
                    proKitFragment,
                    manageSubscriptionsFragment,
                    promoteReviewFragment,
                    context
            )
        }
    }

    companion object {
        private const val TAG = "PROFILE_WRAPPER"

        /**
         * Assigned only by init; it stays unset until a build succeeds.
         */
        lateinit var instance: ProfileWrapper

        /**
         * The first successful call wins. Later calls only log a warning and return without
         * building their builder, so an incomplete second builder does not throw and its settings
         * are ignored.
         */
        fun init(builder: Builder) {
            if (this::instance.isInitialized) {
                Log.w(TAG, "PROFILE_WRAPPER was already created.")
                return
            }

            // If build throws, instance stays unset, so init can be called again with a completed
            // builder.
            instance = builder.build()
        }

        fun getMainUser(): SuperMainUser = instance.mainUser

        fun getAccountRequestStore(): AccountRequestStore = instance.accountRequestStore

        fun getProfileRequestStore(): ProfileRequestStore = instance.profileRequestStore

        fun isMarketplace() = instance.isMarketplace

        /**
         * Invokes the registered factory on each call, so every call yields whatever that lambda
         * returns for the given user.
         */
        fun profileFragment(user: User): SuperFragment = instance.profileFragment(user)

        fun getHasSocialNetworkIcon() = instance.hasSocialNetworkIcon

        fun inputFormField(dataInputForm: DataInputFormOld): FormField<*> = instance.inputFormField(dataInputForm)

        fun cityAndPostalFormField(
                cityDataInputForm: DataInputFormOld,
                codeDataInputForm: DataInputFormOld
        ) = instance.cityAndPostalFormField(cityDataInputForm, codeDataInputForm)

        fun getIconsTintColor() = instance.iconsTintColor

        /**
         * Delegates to the host's forceLogout with the stored application context and the caller's
         * code.
         */
        fun logout(code: String) = instance.mainUserCallbacks.forceLogout(instance.applicationContext, code)

        fun simpleOptionHolder(option: Option) = instance.simpleOptionHolder(option)

        fun valueOptionHolder(option: Option) = instance.valueOptionHolder(option)

        fun sectionHolder(section: SectionOld) = instance.sectionHolder(section)

        /**
         * Returns null when no decoration factory was registered; otherwise it creates a
         * decoration for the given, possibly null, context.
         */
        fun lineDecoration(context: Context?) = instance.lineDecoration?.invoke(context)

        /**
         * Returns the factory itself, not a fragment, so the caller decides when to create it. A
         * null result means the host registered none.
         */
        fun getPaymentAccountsFragment(): (() -> Fragment)? = instance.paymentAccountsFragment

        /**
         * This and the next two accessors invoke their factory on every call, which creates a
         * fresh fragment each time, and return null when no factory was registered.
         */
        fun getProKitPageFragment(): Fragment? = instance.proKitFragment?.invoke()

        fun getManageSubscriptionFragment(): Fragment? = instance.manageSubscriptionsFragment?.invoke()

        fun getPromoteReviewFragment(): Fragment? = instance.promoteReviewScreen?.invoke()
    }
}
