/*
 * Holds one process-wide PromoteWrapper that carries the main user, the store callbacks and two
 * lambdas that read and record whether the promote presentation was shown. Setup code fills a
 * Builder and passes it to init, which builds and stores the instance once. The companion's
 * accessors then forward to that instance. Any accessor read before init throws, since instance is
 * a lateinit property.
 */
package com.galvoto.promote

import android.util.Log

import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.promote.interfaces.PromoteStoreCallbacks

class PromoteWrapper private constructor(
    private val mainUser: SuperMainUser,
    private val promoteStoreCallbacks: PromoteStoreCallbacks,
    private val isToPromotePresentationShown: () -> Boolean,
    private val updatePromotePresentationShown: () -> Unit
) {

    companion object {
        /**
         * Written only by init; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: PromoteWrapper
        const val TAG = "PROMOTE_WRAPPER"

        fun init(builder: Builder) {
            // A second init is ignored with a warning, so the first builder's values stay in
            // effect and the later builder is never built.
            if (this@Companion::instance.isInitialized) {
                Log.w(TAG, "PROMOTE_WRAPPER was already created.")
                return
            }
            instance =
                builder
                    .build()
        }

        val mainUser: SuperMainUser
            get() = instance.mainUser

        val promoteStoreCallbacks: PromoteStoreCallbacks
            get() = instance.promoteStoreCallbacks

        /**
         * Runs the stored lambda on each call, so the answer is whatever that lambda reports now,
         * not a cached value.
         */
        fun getIsPromotePresentationShown(): Boolean = instance.isToPromotePresentationShown.invoke()

        /**
         * Only invokes the stored update lambda; how the shown state is recorded is up to that
         * lambda.
         */
        fun setIsPromotePresentationShown() {
            instance.updatePromotePresentationShown.invoke()
        }
    }

    class Builder {
        private lateinit var mainUser: SuperMainUser
        private lateinit var promoteStoreCallbacks: PromoteStoreCallbacks
        private lateinit var isToPromotePresentationShown: () -> Boolean
        private lateinit var updatePromotePresentationShown: () -> Unit

        fun getMainUser(): SuperMainUser = mainUser

        fun getPromoteStoreCallbacks(): PromoteStoreCallbacks =
            promoteStoreCallbacks

        fun getIsToPromotePresentationShown(): () -> Boolean = isToPromotePresentationShown

        fun getUpdatePromotePresentationShown(): () -> Unit =
            updatePromotePresentationShown

        fun setMainUser(mainUser: SuperMainUser): Builder {
            this.mainUser = mainUser
            return this
        }

        fun setPromoteStoreCallbacks(promoteStoreCallbacks: PromoteStoreCallbacks): Builder {
            this.promoteStoreCallbacks = promoteStoreCallbacks
            return this
        }

        /**
         * Stores the lambda that reports whether the presentation was shown. It is read back
         * through getIsToPromotePresentationShown().
         */
        fun getIsPromotePresentationShown(wasShown: () -> Boolean): Builder {
            this.isToPromotePresentationShown = wasShown
            return this
        }

        fun setIsPromotePresentationShown(updateWasShown: () -> Unit): Builder {
            this.updatePromotePresentationShown = updateWasShown
            return this
        }

        fun build(): PromoteWrapper {
            // The main user and both presentation lambdas must have been set. If any is missing,
            // AppExceptions is thrown with the module-not-initialized code and no wrapper is
            // created.
            if (!this@Builder::mainUser.isInitialized
                || !this@Builder::isToPromotePresentationShown.isInitialized
                || !this@Builder::updatePromotePresentationShown.isInitialized
            ) {
                throw AppExceptions(
                    GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    "PromoteWrapper.Builder.build()",
                    message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
                )
            }
            return PromoteWrapper(
                getMainUser(),
                getPromoteStoreCallbacks(),
                getIsToPromotePresentationShown(),
                getUpdatePromotePresentationShown()
            )
        }
    }
}
