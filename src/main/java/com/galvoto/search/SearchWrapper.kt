/*
 * Holds one process-wide SearchWrapper with the main user and an optional function that turns ad
 * items into search items. A Builder collects these values and init builds them once. Later init
 * calls only log a warning and keep the first instance. The static getters read that instance, so
 * init must run before either getter is called.
 */
package com.galvoto.search

import android.util.Log
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.mainuser.SuperMainUser

class SearchWrapper private constructor(private var mainUser: SuperMainUser,
                                        private var convertAdItemToSearchItem: ((Identifiable) -> Identifiable)? = null) {


    companion object {
        const val TAG = "PUBLISHING_WRAPPER"

        /**
         * Reading this before init succeeds throws Kotlin's UninitializedPropertyAccessException,
         * and so do both getters below.
         */
        lateinit var instance: SearchWrapper

        fun init(builder: Builder) {
            // A repeated init returns before building, so a second builder is never validated and
            // its values are dropped.
            if (this::instance.isInitialized) {
                Log.w(TAG, "PUBLISHING_WRAPPER was already created.")
                return
            }

            instance = builder.build()
        }

        fun getMainUser(): SuperMainUser {
            return instance.mainUser
        }

        /**
         * Returns null when the builder never received a conversion function.
         */
        fun getConvertAdItemToSearchItem(): ((Identifiable) -> Identifiable)? {
            return instance.convertAdItemToSearchItem
        }

    }


    class Builder {
        /**
         * This throws UninitializedPropertyAccessException if setMainUser was not called first.
         * build checks for that before calling it.
         */
        fun getMainUser(): SuperMainUser {
            return mainUser
        }

        private lateinit var mainUser: SuperMainUser


        private var convertAdItemToSearchItem: ((Identifiable) -> Identifiable)? = null

        fun getConvertAdItemToSearchItem() = convertAdItemToSearchItem

        fun setMainUser(mainUser: SuperMainUser): Builder {
            this.mainUser = mainUser
            return this
        }

        fun setConvertMethodForAdItemToSearchItem(convertAdItemToSearchItem: (Identifiable) -> Identifiable): Builder {
            this.convertAdItemToSearchItem = convertAdItemToSearchItem
            return this
        }

        fun build(): SearchWrapper {
            // If no main user was set, the AppExceptions propagates out of init and instance stays
            // uninitialized.
            return if(!this::mainUser.isInitialized){
                throw AppExceptions(
                    GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED,
                    method = "PublishingWrapper"
                )
            }else {
                SearchWrapper(
                    mainUser = getMainUser(),
                    convertAdItemToSearchItem = getConvertAdItemToSearchItem()
                )
            }
        }
    }
}
