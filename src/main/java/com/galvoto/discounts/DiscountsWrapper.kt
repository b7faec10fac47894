/*
 * Keeps one process-wide discounts setup made of a required main user and optional contract
 * models. Callers fill a Builder, pass it to init once, and then read the values through the
 * companion getters. Later init calls only log a warning and keep the first instance.
 */
package com.galvoto.discounts

import android.util.Log

import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.licenses.interfaces.ContractModels
import com.galvoto.mainuser.SuperMainUser

class DiscountsWrapper private constructor(
    private val mainUser: SuperMainUser,
    private val contractModels: ContractModels? = null
) {

    class Builder {

        lateinit var mainUser: SuperMainUser
            private set
        var contractModels: ContractModels? = null

        fun setMainUser(mainUser: SuperMainUser): Builder {
            this.mainUser = mainUser
            return this
        }

        fun withContractModels(contractModels: ContractModels): Builder {
            this.contractModels = contractModels
            return this
        }

        fun build(): DiscountsWrapper {
            // Throws AppExceptions if setMainUser was never called, while contractModels may stay
            // null.
            if (!::mainUser.isInitialized) {
                throw AppExceptions(
                    GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    "CouponAndDiscountsWrapper.Builder.build()",
                    message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
                )
            }
            return DiscountsWrapper(mainUser, contractModels)
        }

    }

    companion object {

        const val TAG = "COUPON_AND_DISCOUNTS_WRAPPER"
        lateinit var instance: DiscountsWrapper

        fun init(builder: Builder) {
            // On a repeat call the builder is never built, so a builder missing its main user
            // raises no error here.
            if (this::instance.isInitialized) {
                Log.w(TAG, "COUPON_AND_DISCOUNTS_WRAPPER was already created.")
            }
            else instance = builder.build()
        }

        /**
         * Calling either getter before init throws UninitializedPropertyAccessException, because
         * instance is lateinit.
         */
        fun getMainUser() = instance.mainUser
        fun getContractModels() = instance.contractModels

    }

}
