package com.galvoto.negotiations

import android.app.Activity
import android.util.Log

import androidx.fragment.app.Fragment

import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.negotiations.models.NegotiationOffer

import io.reactivex.rxjava3.core.Observable

/**
 * Main class to use the Negotiations module. It holds all the main data points and dependencies the Negotiations module needs to isolate and all the
 * absolute dependencies it needs from the host app to get information and data.
 *
 * It is initialized with the Builder pattern, there are some mandatory properties. The class is a singleton.
 *
 *     NegotiationsWrapper.init(
 *         NegotiationsWrapper.Builder()
 *         .setMainUser(BsMainUser.instance())
 *         .setHandleTransaction(::transaction)
 *     )
 *
 * @property mainUser Holds the information of the current logged in User
 * @property handleTransaction closure to define a section on the host app to start a purchase, it loads a checkout view
 * @property handleAddToCart closure to define a section on the host app to add items to the cart, the host app add the item to the local repository
 * @property handleRemoveFromCart closure to define a section on the host app to remove items to the cart, the host app removes the item from the local repository
 * @property isItemInCart essentially asks the host app to tell if a specific item is in the cart or not
 * @property isItemInCartObservable essentially listens for when the cart's items change and tells if the item is in the cart or not
 */
internal class NegotiationsWrapper private constructor(
    private val mainUser: SuperMainUser,
    private val handleTransaction: ((String) -> Fragment),
    private val handleAddToCart: ((NegotiationOffer, Activity) -> Unit)?,
    private val handleRemoveFromCart: ((Int) -> Unit)?,
    private val isItemInCart: ((Int) -> Boolean)?,
    private val isItemInCartObservable: ((Int) -> Observable<Boolean>)?
) {

    /**
     * A builder class for the Negotiations Wrapper
     * See the Class documentation for full details on initializing the wrapper
     */
    class Builder {

        /**
         * Required: build() checks isInitialized on this and on handleTransaction, so a missing
         * setter fails at build time rather than on first use.
         */
        lateinit var mainUser: SuperMainUser
            private set
        lateinit var handleTransaction: (String) -> Fragment
            private set

        /**
         * A callback taking Activity? is accepted where the wrapper stores one taking Activity,
         * because function parameter types are contravariant.
         */
        var handleAddToCart: ((NegotiationOffer, Activity?) -> Unit)? = null
            private set
        var handleRemoveFromCart: ((Int) -> Unit)? = null
            private set
        var isItemInCartObservable: ((Int) -> Observable<Boolean>)? = null
            private set
        var isItemInCart: ((Int) -> Boolean)? = null
            private set

        /**
         * This is a Required property
         *
         * The current logged in user SuperMainUser class
         *
         * @param mainUser SuperMainUser instance
         * @return the "this" class to allow chaining
         */
        fun setMainUser(mainUser: SuperMainUser) = apply { this.mainUser = mainUser }

        /**
         * This is a Required property
         *
         * A closure to enable the host app to do a transaction to pay for all cart items.
         *
         * @param handleTransaction String to Fragment
         * @return the "this" class to allow chaining
         */
        fun setHandleTransaction(handleTransaction: (String) -> Fragment) =
            apply { this.handleTransaction = handleTransaction }

        /**
         * This is an Optional property
         *
         * A closure to enable the host app to add offer items to the host app cart.
         *
         * @param handleAddToCart NegotiationOffer and Activity, returns nothing
         */
        fun setHandleAddToCart(handleAddToCart: (NegotiationOffer, Activity?) -> Unit) =
            apply { this.handleAddToCart = handleAddToCart }

        /**
         * This is an Optional property
         *
         * A closure to enable the host app to remove items from the host app cart.
         *
         * @param handleRemoveFromCart Int to Unit
         */
        fun setHandleRemoveFromCart(handleRemoveFromCart: (Int) -> Unit) =
            apply { this.handleRemoveFromCart = handleRemoveFromCart }

        /**
         * This is an Optional property
         *
         * A closure to enable the host app to send a boolean value if a specific offer is in the host app cart.
         *
         * @param isItemInCart Int to Boolean
         */
        fun setIsItemInCart(isItemInCart: (Int) -> Boolean) =
            apply { this.isItemInCart = isItemInCart }

        /**
         * This is an Optional property
         *
         * A closure to enable the host app to send a boolean value if a specific offer is in the host app cart
         * when changes to the cart happen.
         *
         * @param isItemInCartObservable Int to Observable<Boolean>
         */
        fun setIsItemInCartObservable(isItemInCartObservable: (Int) -> Observable<Boolean>) =
            apply { this.isItemInCartObservable = isItemInCartObservable }

        /**
         * Builds the class
         */
        fun build(): NegotiationsWrapper {
            // Either required property unset throws AppExceptions with
            // ERROR_MODULE_NOT_INITIALIZED instead of returning a half-built wrapper.
            if (!this::mainUser.isInitialized || !this::handleTransaction.isInitialized) {
                throw AppExceptions(
                    GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    "NegotiationWrapper.Builder.build()",
                    message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
                )
            }
            return NegotiationsWrapper(
                mainUser,
                handleTransaction,
                handleAddToCart,
                handleRemoveFromCart,
                isItemInCart,
                isItemInCartObservable
            )
        }
    }

    companion object {
        private const val TAG = "NEGOTIATION_WRAPPER"
        /**
         * Every getter below reads this, so calling one before init() throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: NegotiationsWrapper

        fun init(builder: Builder) {
            // The first init() wins. Later calls only log a warning and never call build(), so an
            // incomplete builder passed then does not throw.
            if (::instance.isInitialized) {
                Log.w(TAG, "NEGOTIATION_WRAPPER was already created.")
                return
            }

            instance = builder.build()
        }

        //region we expose this wrappers properties only with this static methods
        fun getMainUser() = instance.mainUser

        fun getHandleTransaction() = instance.handleTransaction

        /**
         * Null when setHandleAddToCart was never called.
         */
        fun getHandleAddToCart() = instance.handleAddToCart

        /**
         * Null when setHandleRemoveFromCart was never called.
         */
        fun getHandleRemoveFromCart() = instance.handleRemoveFromCart

        /**
         * Returns false both when no isItemInCart callback was set and when the callback answers
         * false.
         */
        fun isItemInCart(itemID: Int) = instance.let {
            it.isItemInCart?.invoke(itemID) == true
        }

        /**
         * Returns null, not an empty Observable, when setIsItemInCartObservable was never called,
         * so callers must handle null.
         */
        fun isItemInCartObservable(itemID: Int) =
            instance.isItemInCartObservable?.invoke(itemID)
        //endregion we expose this wrappers properties only with this static methods
    }
}
