package com.galvoto.mainuser

import android.util.Log

import com.galvoto.api.SuperAPI
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.mainuser.store.CurrencyRequestCallbacks
import com.galvoto.models.interfaces.interfacesCommon.CommonModels

/**Central access point for data and objects delivered from the consuming app.
 * Use API to access fetching data from GalvoTo api.
 * Use mainUser to access the main user data.
 * Use subscribeAccountRequestStore  to transmit requests for subscribing an account to the consuming app.
 * Use currencyRequestImplementation to get currency data from the consuming app.
 * Use setListOfPlayablesInPlayerAction to supply a function that returns the list of playables in player action.
 * */
class MainUserWrapper private constructor(
    private val superAPI: SuperAPI,
    private val subscribeAccountRequestStore: SubscribeAccountRequestStore,
    private val commonModels: CommonModels,
    private val currencyRequestImplementation: CurrencyRequestCallbacks?,
    private val mainUser: SuperMainUser,
    private val listOfPlayableInPlayerAction: (() -> List<String>)? = null
) {
    //Builder for the available parts of this class.
    class Builder {
        //Need to re-initialize on each Builder use. If is not initialized, it will throw an error.
        lateinit var superAPI:SuperAPI
        lateinit var subscribeAccountRequestStore: SubscribeAccountRequestStore
        lateinit var commonModelsInitialization: CommonModels
        /**
         * Nullable rather than lateinit, so leaving it unset does not stop build().
         */
        var currencyRequestImplementation: CurrencyRequestCallbacks? = null
        lateinit var mainUser:SuperMainUser
        var listOfPlayableInPlayerAction:(() -> List<String>)? = null

        fun setAPI(superAPI: SuperAPI): Builder {
            this.superAPI = superAPI
            return this
        }

        fun setSubscribeAccountRequestStore(subscribeAccountRequestStore: SubscribeAccountRequestStore): Builder {
            this.subscribeAccountRequestStore = subscribeAccountRequestStore
            return this
        }

        fun setCommonModelsInitialization(commonModelsInitialization: CommonModels): Builder {
            this.commonModelsInitialization = commonModelsInitialization
            return this
        }

        fun setCurrencyRequestImplementation(currencyRequestImplementation: CurrencyRequestCallbacks): Builder {
            this.currencyRequestImplementation = currencyRequestImplementation
            return this
        }

        fun setMainUser(mainUser: SuperMainUser): Builder {
            this.mainUser = mainUser
            return this
        }

        fun setListOfPlayablesInPlayerAction(listOfPlayableInPlayerAction:() -> List<String>):Builder{
            this.listOfPlayableInPlayerAction = listOfPlayableInPlayerAction
            return this
        }

        fun build():MainUserWrapper{
            // The four lateinit parts are required. Currency callbacks and the playable list
            // function are optional and stay null when not set.
            if (!::superAPI.isInitialized || !::subscribeAccountRequestStore.isInitialized || !::commonModelsInitialization.isInitialized
            || !::mainUser.isInitialized
            ){
                throw AppExceptions(
                    code = GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    method = "MainUserWrapper.Builder.build()",
                    message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
                )
            }else{
                // The constructor is private, so build() is the only way to create a wrapper.
                return MainUserWrapper(superAPI, subscribeAccountRequestStore, commonModelsInitialization, currencyRequestImplementation, mainUser, listOfPlayableInPlayerAction)
            }
        }
    }

    /**Use Builder() to construct a new MainUserWrapper configuration.*/
    companion object {
        private const val TAG = "MAIN_USER_WRAPPER"
        /**
         * Set once by init() and never replaced afterwards.
         */
        lateinit var instance:MainUserWrapper

        fun init(builder: Builder) {
            // Only the first call sets the instance. Later calls log a warning and return without
            // calling build(), so their builders are never checked and their values are never
            // used.
            if (::instance.isInitialized){
                Log.w(TAG, "MAIN_USER_WRAPPER was already created.")
                return
            }
            instance = builder.build()
        }

        /**
         * These getters read instance on every access. Before init() has run, they throw
         * UninitializedPropertyAccessException.
         */
        val API:SuperAPI
            get() = instance.superAPI
        val subscribeAccountRequestStore:SubscribeAccountRequestStore
            get() = instance.subscribeAccountRequestStore
        val currencyRequestImplementation:CurrencyRequestCallbacks?
            get() = instance.currencyRequestImplementation
        val commonModels: CommonModels
            get() = instance.commonModels
        val mainUser:SuperMainUser
            get() = instance.mainUser

        /**Retrieves the current list of playables in player action. If no function was set, returns an empty list.*/
        fun getCurrentPlayableList():List<String>{
            // The supplied function runs again on every call, so the list reflects the player at
            // that moment. An empty list is returned when no function was set.
            return instance.listOfPlayableInPlayerAction?.invoke() ?: listOf()
        }
    }
}
