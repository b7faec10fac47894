package com.galvoto.mainuser

import android.content.Context
import android.os.Handler
import android.util.Log
import androidx.annotation.WorkerThread
import com.apollographql.apollo3.api.Fragment
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.APIWrapper
import com.galvoto.api.app.enums.App
import com.galvoto.api.app.enums.LoginStatus
import com.galvoto.api.app.enums.OnBoardingState
import com.galvoto.api.app.enums.SubscriptionType
import com.galvoto.api.auth.AuthenticationRequests
import com.galvoto.api.models.TokenAPI
import com.galvoto.api.payments.PaymentAccountsRequests
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logE
import com.galvoto.global.helpers.Variable
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.mainuser.store.MainUserStore
import com.galvoto.models.auth.AbFeature
import com.galvoto.models.auth.AsyncFnState
import com.galvoto.models.auth.FeatureStatus
import com.galvoto.models.auth.Privilege
import com.galvoto.models.auth.TermsOfUse
import com.galvoto.models.auth.Token
import com.galvoto.models.auth.User
import com.galvoto.models.auth.UserConfiguration
import com.galvoto.models.auth.VolocoFromType
import com.galvoto.models.auth.VolocoSettingsExposed
import com.galvoto.models.notifications.Notification
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.oauth.account.AccountUtils
import com.galvoto.oauth.api.responses.TokenResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class SuperMainUser {

    var globalAbFeatures = listOf<AbFeature>()

    companion object {
        // Companion subjects are shared by every instance and subclass, so all listeners see one
        // stream.
        const val TAG = "SUPER_MAIN_USER"

        /**
         * If a User has been Logged out by a 401
         * */
        const val TAG_401 = "401"

        /**
         * If a User has been Logged out by the User
         * */
        const val TAG_USER = "User"

        /**
         * If a User has been Logged out by a Remotely Request
         * */
        const val TAG_USER_REMOTELY = "User_Remotely"

        /**
         * Value passed to check if a User Token has to be renewed
         * */
        const val TIME_TO_RENEW_TOKEN = 1

        /**
         * If a User doesn't have a Name
         * */
        private const val UNKNOWN_USER = "Anonymous"

        /**
         *  RX to push new info User to other Dao Objects
         * */
        val userUpdateObserver = PublishSubject.create<User>()

        /**
         *  RX to push new info Notifications to other Dao Objects
         * */
        val notificationUpdateObserver = PublishSubject.create<Notification>()

        /**
         *  RX to push new info AsyncFnStates to other Dao Objects
         * */
        val asyncFnStateObserver = PublishSubject.create<AsyncFnState>()

        val onTermsOfUseUpdatedObserver = PublishSubject.create<Boolean>()

        /**
         *  RX to push a completed Subscription purchase to other Dao Objects
         * */
        val onUserPurchaseSubscriptionCompleted = PublishSubject.create<Pair<SubscriptionCTAType?,String?>?>()
    }

    val onNotificationUnreadTotal = Variable(0)

    val isNotificationBadgeShowing = Variable(false)

    var termsOfUse: MutableList<TermsOfUse> = ArrayList()

    var userConfiguration: UserConfiguration = UserConfiguration()

    var asyncFnStateSubscriptionDisposable: Disposable? = null

    /**
     * While true, logout returns false and keeps all data.
     */
    private var isForceLogoutDisable = false

    /**
     * Property: A value that represents an Account Type
     * */
    abstract val accountType: String?

    abstract val notificationApp: App

    /**
     * Main Store that is in charge of making User calls
     * */
    private var mainUserStore = MainUserStore()

    /**
     * Property: User Login State: Logged in or Logged out
     * */
    val loginStatus = BehaviorSubject.createDefault<LoginStatus>(LoginStatus.Loading)

    /**
     * Property: A Reactivextension Disposable to subscribe to User Changes
     * */
    var userSubscriptionDisposable: Disposable? = null

    /**
     * Property: A Reactivextension Disposable to subscribe to Notification Changes
     * */
    var notificationSubscriptionDisposable: Disposable? = null

    /**
     * Property:  A Reactivextension Disposable to subscribe to User Updates from the User Store
     * */
    var userUpdateDisposable: Disposable? = null

    /**
     * Property: A Reactivextension to notify when a User Changes.
     * */
    val userObserver: BehaviorSubject<User> = BehaviorSubject.create<User>()

    /**
     * Property: A Reactivextension to notify the Payment Accounts status.
     * */
    val paymentStatusObserver: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()

    /**
     * Property: A Value that represents the current Token of a User
     * */
    var token: Token? = null

    /**
     * Property: A Value that represents the current User
     * */
    var user: User? = null

    var volocoSettingsExposed: VolocoSettingsExposed = VolocoSettingsExposed()

    /**
     * Indicates where a User started Voloco from
     */
    open var volocoFromType: VolocoFromType? = null

    abstract val accessToken: String?

    @WorkerThread
    fun updateUser(context: Context?, displayName: String, firstName: String, lastName: String, location: String, biography: String?) {
        // With no current user nothing is updated and nothing is emitted.
        val currentUser = user ?: return
        currentUser.update(displayName, firstName, lastName, location, biography)
        /**
         * Update User local properties && notify
         * */
        userObserver.onNext(currentUser)

        Log.d("issue401", "updateUser")

        /**
         * Update Android OS stored User Name && Access
         * */
        updateAccountIfNecessary(context, currentUser)
    }

    @WorkerThread
    fun updateUser(context: Context?, user: User) {
        /**
         * Update User local properties && notify
         * */
        val currentUser = this.user
        // The current user is updated in place, but listeners receive the passed user even when no
        // user is held.
        currentUser?.update(user)

        userObserver.onNext(user)

        Log.d("issue401", "updateUser user")

        /**
         * Update Android OS stored User Name && Access
         * */
        updateAccountIfNecessary(context, user)
    }

    @WorkerThread
    fun getPaymentsStatus() {
        PaymentAccountsRequests
            .getPaymentAccountsStatus()
            .subscribe(
                SuccessAndDisposeSingleObserver(
                    TAG, "getPaymentsStatus",
                    {
                        this.paymentStatusObserver.onNext(it)
                    },
                    {
                        // A failed request counts as no payment account, so subscribers always
                        // receive a value.
                        this.paymentStatusObserver.onNext(false)
                    }
                )
            )
    }

    /**
     * This Function is in charged of initializing the user accounts based on stored Account Credentials
     * */
    @WorkerThread
    fun initAuth(context: Context) {
        disableForceLogout()

        // The flag is set before the body is posted, so any logout requested while startup runs is
        // refused until enableForceLogout clears it.
        Handler(context.mainLooper).post {
            val userAccount = AccountUtils.getUserDetails(context, accountType)

            updateToken(context)

            this.user = if(userAccount != null) User.fromJson(userAccount) else null

            Log.d("issue401", " user=$user token=$token")

            // Passing false always takes the refresh-token path, so startup renews the token
            // before any socket is opened.
            checkIfTokenIsValid(context,  false)
        }
    }

    /**
     * Rebuilds the in-memory token from the credentials stored for accountType.
     */
    private fun updateToken(context: Context?) {
        val accessToken = AccountUtils.getTokenAccount(context, accountType)
        val refreshToken = AccountUtils.getRefreshToken(context, accountType)
        // Expiration is stored as text, and a non-numeric value becomes null.
        val expirationDatetoken = AccountUtils.getExpirationDate(context, accountType)?.toLongOrNull()
        val sessionId = AccountUtils.getSessionID(context, accountType)

        val token = Token.initWith(accessToken, refreshToken, expirationDatetoken, sessionId)
        this.token = token
    }

    private fun initWebSockets(context: Context?, token: String) {
        connectToUserWebSocket(context, token)
        connectToNotificationWebSocket(token, notificationApp)
        connectToAsyncFnStateSubscription(token)
    }

    private fun checkIfTokenIsValid(context: Context, isValidToken: Boolean?) {

        if(isValidToken == false) {
            Log.d(TAG, "Token is Not Valid, just login and continue, Check http:// requests")

            renewTokenStatus(token?.refreshToken, context) { isValidToken ->
                Log.d(TAG, "Token Was Renewed, just login and continue, $isValidToken")
                // token reflects the renewal result at this point, so a rejected refresh reports
                // Disconnected.
                loginStatus.onNext(if(token == null) LoginStatus.Disconnected else LoginStatus.Connected)
                enableForceLogout(context)

                // This shadows the property; this.token below still reads the field.
                val token = token?.accessToken

                if(isValidToken && token != null) {
                    initWebSockets(context, token)
                } else if (this.token == null && this.user == null) {
                    logout(context, "refresh token fail")
                    // enableForceLogout clears the flag only 2000 ms later, so the flag set by
                    // initAuth is normally still on here. The logout above is then refused, and
                    // the global A/B features are loaded with forceUpdate instead.
                    if(isForceLogoutDisable) {
                        this.updateGlobalAbFeatures(true)
                    }
                    return@renewTokenStatus
                }

                // Runs even after a failed renewal when the user or token survived, keeping the
                // cached user current.
                updateUser(context)

                loadUserExtras()
            }
        } else {
            // Reached for both true and null. A null token check still sets the login status, but
            // sockets and extras start only for true.
            Log.d(TAG, "Token is Valid, just login and continue, Check http:// requests")
            loginStatus.onNext(if(token == null) LoginStatus.Disconnected else LoginStatus.Connected)

            val currentUser = this.user ?: User()

            userObserver.onNext(currentUser)

            val token = token?.accessToken

            if(isValidToken == true && token != null) {
                initWebSockets(context, token)

                updateUser(context)

                loadUserExtras()
            } else {
                /**
                 * Notify to listeners
                 * */
                userObserver.onNext(currentUser)
            }
            enableForceLogout(context)
        }
    }

    fun hasPrivilege(privilege: Privilege) : Boolean {
        // A missing user, account or privilege list counts as not privileged.
        return user?.account?.privileges?.contains(privilege) == true
    }

    open fun hasDistributionSubscription(): Boolean {
        return false
    }

    fun hasDistributionOnBoarding(): Boolean {
        // Onboarding counts as done once the artist has a name.
        return user?.artist?.name != null
    }

    fun isUserVerified(): Boolean {
        return user?.account?.verified == true
    }

    fun isPayingUser(): Boolean {
        return user?.producer?.subscriptionType?.isPayingUser() == true
    }

    fun hasAbFeature(abFeature: AbFeature): Boolean {
        return user?.config?.abFeature?.contains(abFeature) == true
    }

    fun hasAnyAbFeature(abFeature: AbFeature): Boolean {
        if (user?.config?.abFeature?.contains(abFeature) == true) {
            return true
        }

        // Falls back to app-wide features when the user's own config lacks the feature.
        return globalAbFeatures.contains(abFeature)
    }

    fun canOptIntOutAbFeature(abFeature: AbFeature): Boolean {
        return user?.config?.abFeatureOptInOut?.contains(abFeature) == true
    }

    fun isBeatIdStatusCompleted() : Boolean {
        return user?.feature?.beatsId == FeatureStatus.COMPLETE
    }

    /**
     * This Function is in charge of getting all user data and set it to Android Storage
     *
     * @param fragment User Data converted into a User Model
     * */
    @WorkerThread
    open fun login(context: Context?, fragment: Fragment.Data) {

        // If the fragment yields no user, login stops with no state changed.
        val currentAccount = MainUserWrapper.commonModels.getUser(fragment) ?: return
        /**
         * Clear Cache in Persistent Storage
         * */
        APIWrapper.getAPI().clearApolloCache()

        // This store read is asynchronous, so its result may later replace currentAccount set
        // below.
        updateUser(context)

        // Skipped while no token is held. Stored account data needs a token.
        updateAccountIfNecessary(context, currentAccount)

        user = currentAccount

        /**
         * Notify to listeners
         * */
        loginStatus.onNext(LoginStatus.Connected)

        /**
         * Initialize User Websocket, it means, that a Subscription Observes periodical changes to Store Locally
         * Every time there is a new change in a User object, it reflects by updating a User Store.
         * */
        token?.accessToken?.let { accessToken ->
            connectToUserWebSocket(context, accessToken)
            connectToNotificationWebSocket(accessToken, notificationApp)
            connectToAsyncFnStateSubscription(accessToken)
        }
    }

    /**
     * This Function is in charge of getting all user data stored for the Account Type
     *
     * @param context App Context
     * @param account User Account retrieved or selected from User
     * */
    @WorkerThread
    open fun loginWith(context: Context?, account: android.accounts.Account) {
        /**
         * Clear Cache in Persistent Storage
         * */
        APIWrapper.getAPI().clearApolloCache()

        val tokenAccount = AccountUtils.getTokenAccount(context, accountType)
        val refreshToken = AccountUtils.getRefreshToken(context, accountType)
        val expirationDatetoken = AccountUtils.getExpirationDate(context, accountType)?.toLongOrNull()
        val sessionId = AccountUtils.getSessionID(context, accountType)
        val userAccount = AccountUtils.getUserDetails(context, accountType)

        val token = Token.initWith(accessToken = tokenAccount, refreshToken = refreshToken, expirationDate = expirationDatetoken, sessionId = sessionId)
        this.token = token

        this.user = if(userAccount != null) User.fromJson(userAccount) else null

        // Login status depends only on whether stored credentials produced a Token.
        loginStatus.onNext(if(token == null) LoginStatus.Disconnected else LoginStatus.Connected)

        val currentUser = user ?: User()

        userObserver.onNext(currentUser)

        /**
         * Initialize User Websocket, it means, that a Subscription Observes periodical changes to Store Locally
         * Every time there is a new change in a User object, it reflects by updating a User Store.
         * */
        tokenAccount?.let { token ->
            connectToUserWebSocket(context, token)
            connectToNotificationWebSocket(token, notificationApp)
            connectToAsyncFnStateSubscription(token)
        }

        updateUser(context)
    }

    /**
     * This Function is in charge of getting all User data and Erase it from Android Storage
     *
     * @param context App Context
     * @return True is the user logout was a success or False if Logout was blocked
     * */
    @WorkerThread
    open fun logout(context: Context?, reason: String?) : Boolean {
        // A refused logout clears nothing and reports false to the caller.
        if(isForceLogoutDisable) {
            return false
        }

        /**
         * Dispose User Store related Data
         * */
        userSubscriptionDisposable?.dispose()

        /**
         * Dispose Notification Data
         * */
        notificationSubscriptionDisposable?.dispose()

        /**
         * Dispose User update Data
         * */
        userUpdateDisposable?.dispose()

        /**
         * Dispose possible subscriptions for AsyncFnState
         * */
        asyncFnStateSubscriptionDisposable?.dispose()

        // A logout event is logged only when a session existed, meaning both a user and a token.
        user?.let {
            if(token != null) {
                AnalyticsManager.logLogout(reason)
            }
        }

        AnalyticsManager.clearUserMetaData()

        userConfiguration = UserConfiguration()

        /**
         * Clear Cache created from User Data
         * */
        APIWrapper.getAPI().clearApolloCache()

        /**
         * Clear AccountManager storage.
         * */
        val accessToken = token?.accessToken
        // A 401 removes every stored account holding this access token. Any other reason removes
        // only the account for accountType.
        if(reason != null && reason == TAG_401 && accessToken != null) {
            AccountUtils.removeAllAccountsForToken(context, accessToken, listOf(accountType)) { Log.d(TAG, "Account Removed") }
        } else {
            AccountUtils.removeAccount(context, accountType) {
                Log.d(TAG, "Account Removed")
            }
        }

        /**
         * Remove current Account in use
         * */
        token = null
        user = null
        termsOfUse = ArrayList()

        /**
         * Notify to listeners
         * */
        loginStatus.onNext(LoginStatus.Disconnected)
        // RxJava 3 subjects reject null, so an empty User stands for "no user" to listeners.
        userObserver.onNext(User())
        paymentStatusObserver.onNext(false)

        return true
    }
    
    /**
     * This Function retrive to a new access_token by passing refreshToken captured before to sign in
     *
     * @param refreshToken RefreshToken captured before,
     * if a new access token could not be generated with a 4xx error, user data is cleared
     * */
    open fun renewTokenStatus(refreshToken: String?, context: Context?, callback: (isValidToken: Boolean) -> Unit) {
        // With no refresh token the callback runs synchronously with false and no request is made.
        if(refreshToken == null) {
            callback(false)
            return
        }

        // Results are delivered on the main thread, so this.token and the callback are updated
        // there.
        AuthenticationRequests.refreshToken(refreshToken = refreshToken)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SuccessAndDisposeSingleObserver(
                    TAG, "renewTokenStatus",
                    { tokenAPI ->
                        val context = context ?: return@SuccessAndDisposeSingleObserver

                        val tokenResponse = TokenResponse.initWith(
                            accessToken = tokenAPI.accessToken,
                            refreshToken = tokenAPI.refreshToken,
                            expiresIn = tokenAPI.expiresIn,
                            sessionId = tokenAPI.sessionId
                        ) ?: return@SuccessAndDisposeSingleObserver

                        val token = Token.initWith(tokenAPI = tokenAPI)
                            ?: return@SuccessAndDisposeSingleObserver

                        /**
                         * Update global Token for later uses
                         * */
                        this.token = token

                        /**
                         * Store the new Token in Android Storage
                         * */
                        AccountUtils.updateToken(context, accountType, "", tokenResponse)

                        Log.d(TAG, "Success: ${isTokenStatusValid()}")

                        callback(true)
                    },
                    {
                        // Only a GalvoToException cause carries a status code. Other failures,
                        // such as network errors, keep all user data.
                        val statusCode = (it.cause as? GalvoToException)?.code

                        /*
                         * If the refresh fails with a 4xx error, clear all user data
                         * */
                        if (statusCode in (400..499)) {
                            user = null
                            termsOfUse = ArrayList()
                            token = null
                        }

                        Log.e(TAG, "Error: ${it.message}")

                        callback(false)
                    }
                )
            )
    }

    /**
     * Set it, if user is coming from voloco
     * */
    open fun setIsFromVoloco(volocoFromType: VolocoFromType?) {
        this.volocoFromType = volocoFromType
    }

    /**
     * This Function is in charge of getting all User data and Erase it from Android Storage, however
     * this is exactly to check a remotely logout from Cloud, the local logout happens nevermind the action was successful or not
     * */
    @WorkerThread
    fun logoutRemotely(context: Context?, successCallback : (() -> Unit)? = null, errorCallback : (() -> Unit)? = null) {

        AuthenticationRequests.logout()
            .subscribe(
                SuccessAndDisposeSingleObserver(
                    TAG, "logoutRemotely",
                    {
                        Log.d(TAG, "String: $it")

                        successCallback?.invoke()

                        // The local logout runs after the callback, on success and on failure, but
                        // it is still refused while forced logouts are disabled.
                        logout(context, TAG_USER_REMOTELY)
                    },
                    {
                        Log.e(TAG, "Error: $it")

                        errorCallback?.invoke()

                        logout(context, TAG_USER_REMOTELY)
                    }
                )
            )
    }

    /**
     * This Function is in charge of updating Android Storage each time an User Data Change
     *
     * @param newUser New User Data
     * */
    @WorkerThread
    private fun updateAccountIfNecessary(context: Context?, newUser: User) {
        // Without a token or a context, the OS account is left unchanged. A user with no display
        // name is stored as UNKNOWN_USER.
        val token = token ?: return
        val context = context ?: return
        val name = newUser.displayName ?: UNKNOWN_USER

        AccountUtils.updateAccount(
            context = context,
            name = name,
            type = accountType,
            accessToken = token.accessToken,
            extraData = AccountUtils.getExtras(
                refreshToken = token.refreshToken,
                expirationDate = token.expirationDate.toString(),
                sessionId = token.sessionId ?: "",
                jsonUser = newUser.toJson()
            )
        )
    }

    /**
     * Check if current Token is Valid to preserve the session alive before Id Expires
     *
     * @return True if is Valid
     * */
    @WorkerThread
    internal fun isTokenStatusValid(): Boolean? {
        // Null when no token is held. Callers treat null as invalid.
        return token?.isTokenValid(TIME_TO_RENEW_TOKEN)
    }

    /**
     * This Function subscribes to User changes through the User Store
     *
     * @param accessToken Access Token
     * */
    @WorkerThread
    private fun connectToUserWebSocket(context: Context?, accessToken: String) {

        Log.d(TAG, "connectToUserWebSocket::executed")
        Log.d(TAG, "accessToken:: <hidden>")

        /**
         * Close Subscriber in case there is one already created
         * */
        userSubscriptionDisposable?.dispose()

        /**
         * Debounce the updates, this prevents issues when data is changing fast
         * */
        userSubscriptionDisposable = mainUserStore.subscribeUser(token = accessToken)
            .debounce(1, TimeUnit.SECONDS)
            .subscribe(
                { updatedUser: User ->
                    updateUserFromSubscription(context, updatedUser)
                },
                {
                    Log.e(TAG, "Error: ${it.message}")
                    /**
                     * When a failure happens, we retry connection again
                     * */
                    retryToUserWebSocket(context)
                },
                {
                    Log.d(TAG, "onComplete")
                }
            )
    }

    /**
     * A Function in charge to update User everytime the User Store tells something has changed
     *
     * @param oldUser User Model from Bs-CommonModels
     * */
    @WorkerThread
    private fun updateUserFromSubscription(context: Context?, oldUser: User) {
        userUpdateDisposable?.dispose()

        mainUserStore.getUser()
            .observeOn(Schedulers.io())
            .subscribe(
                SuccessAndDisposeSingleObserver(
                    TAG, "Mainuser::updateUserFromSubscription",
                    {
                        Log.d(TAG, "userToUpdate: ${it.id}")

                        updateAccountIfNecessary(context, it)

                        user = it

                        userObserver.onNext(user ?: User())

                        // Every debounced user change also triggers a refresh-token request
                        // through updateUserToken.
                        updateExtraUserdata()

                        updateUserToken(context)
                    },
                    {
                        Log.e(TAG, "Error: ${it.message}")
                    }
                )
            )
    }

    /**
     * Update User Local Information
     * */
    @WorkerThread
    fun updateUser(context: Context?) {

        // Only the latest store read may write user. An earlier pending read is cancelled.
        userUpdateDisposable?.dispose()
        userUpdateDisposable = mainUserStore.getUser()
            .observeOn(Schedulers.io())
            .subscribe(
                { userToUpdate: User ->
                    updateDataUser(context, userToUpdate)
                },
                {
                    // On failure the current user, or an empty one, is re-emitted so listeners
                    // still get a value.
                    userObserver.onNext(user ?: User())
                    Log.e(TAG, "Error: ${it.message}")
                }
            )
    }

    /**
     * Writes the stored account first, then sets user and notifies listeners.
     */
    fun updateDataUser(context: Context?, userToUpdate: User) {
        Log.d(TAG, "userToUpdate: ${userToUpdate.id}")

        updateAccountIfNecessary(context, userToUpdate)

        user = userToUpdate

        userObserver.onNext(userToUpdate ?: User())
    }

    /**
     * Try to reconnect to Web Socket 5 seconds later
     * */
    private fun retryToUserWebSocket(context: Context?) {
        /**
         * Use Global Scope
         * */
        GlobalScope.launch {
            // The reconnect happens only if the token is still valid with the TIME_TO_RENEW_TOKEN
            // margin. Otherwise no further retry is scheduled, and the socket stays closed until a
            // login or initAuth reconnects it.
            delay(5000)

            val accessToken = token?.accessToken
            val isTokenStatusValid = isTokenStatusValid()

            if(isTokenStatusValid != null &&  accessToken != null && isTokenStatusValid) {
                connectToUserWebSocket(context, accessToken)
            }
        }
    }

    /**
     * Try to reconnect to Web Socket 5 seconds later
     * */
    private fun retryNotificationWebSocket(app: App) {
        /**
         * Use Global Scope
         * */
        GlobalScope.launch {
            // Same rule as the user socket: no valid token means no more retries.
            delay(5000)

            val accessToken = token?.accessToken
            val isTokenStatusValid = isTokenStatusValid()

            if(isTokenStatusValid != null && accessToken != null && isTokenStatusValid) {
                connectToNotificationWebSocket(accessToken, app)
            }
        }
    }

    /**
     * Try to reconnect to Web Socket 3 seconds later
     * */
    private fun retryAsyncFnState() {
        /**
         * Use Global Scope
         * */
        GlobalScope.launch {
            // A shorter 3000 ms wait than the 5000 ms used by the other sockets, with the same
            // stop rule.
            delay(3000)

            val accessToken = token?.accessToken
            val isTokenStatusValid = isTokenStatusValid()

            if(isTokenStatusValid != null && accessToken != null && isTokenStatusValid) {
                connectToAsyncFnStateSubscription(accessToken)
            }
        }
    }

    /**
     * This Function subscribe to any New Notification given by the Subscription called [notificationSubscriptionDisposable]
     *
     * @param accessToken Access Token
     * @param app Application
     * */
    @WorkerThread
    private fun connectToNotificationWebSocket(accessToken: String, app: App) {

        // The unread count is fetched before subscribing, so the badge starts current rather than
        // waiting for the first push.
        updateNumberUnreadNotifications()

        // Disposing first keeps a single live notification subscription, so reconnects do not
        // stack handlers.
        notificationSubscriptionDisposable?.dispose()

        this.notificationSubscriptionDisposable = mainUserStore.subscribeNotification(
            token = accessToken,
            app = app
        ).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ notification: Notification ->

                /**
                 * Emit Push Badge Variable
                 * */
                Log.d(TAG, "subscribeNotification::Updated")

                Log.d(TAG, "Testing....")

                notificationUpdateObserver.onNext(notification)

                // Every pushed notification sets the badge, and only clearBadges resets it.
                isNotificationBadgeShowing.value = true

                updateNumberUnreadNotifications()

            }, {
                Log.e(TAG, "Error: ${it.message}")

                /**
                 * Retry reconnection
                 * */
                retryNotificationWebSocket(app)
            })
    }

    /**
     * This function subscribes to AsyncFnState changes and pushes them to [asyncFnStateObserver]
     *
     * @param accessToken Access Token
     * */
    @WorkerThread
    private fun connectToAsyncFnStateSubscription(accessToken: String) {
        // Keeps a single AsyncFnState subscription per token, including on retries.
        asyncFnStateSubscriptionDisposable?.dispose()

        asyncFnStateSubscriptionDisposable = mainUserStore.subscribeAsyncFnState(token = accessToken)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ asyncFnState ->

                asyncFnStateObserver.onNext(asyncFnState)

            }, {
                logE(TAG, "Error: ${it.message}")

                /**
                 * Retry reconnection
                 * */
                retryAsyncFnState()
            })
    }

    /**
     * Disables Forced Logouts until they are enabled again
     * */
    private fun disableForceLogout() {
        isForceLogoutDisable = true
    }

    /**
     * Enables Forced Logouts again 2 seconds later
     * */
    private fun enableForceLogout(context: Context) {
        // Posted on the main looper. Forced logouts stay refused for 2000 ms after this call.
        Handler(context.mainLooper).postDelayed({
            isForceLogoutDisable = false
        }, 2000)
    }

    /**
     * Clears the Push notification badge and the unread notifications total
     * */
    fun clearBadges() {
        this.isNotificationBadgeShowing.value = false
        this.onNotificationUnreadTotal.value = 0
    }

    fun updateOnlyToken(context: Context?, tokenApi: TokenAPI) {
        val context = context ?: return

        val tokenResponse = TokenResponse.initWith(
            accessToken = tokenApi.accessToken,
            refreshToken = tokenApi.refreshToken,
            expiresIn = tokenApi.expiresIn,
            sessionId = tokenApi.sessionId
        ) ?: return

        val token = Token.initWith(tokenAPI = tokenApi)
            ?: return

        /**
         * Update global Token for later uses
         * */
        this.token = token

        /**
         * Store the new Token in Android Storage
         * */
        AccountUtils.updateToken(context, this.accountType, "", tokenResponse)
    }

    open fun updateGlobalAbFeatures(forceUpdate: Boolean = false) {
        /**
         * Nothing to see just left it for override
         */
    }

    open fun updateNumberUnreadNotifications() {
        /**
         * Nothing to see just left it for override
         */
    }

    fun updateUserToken(context: Context?) {
        // Nothing is requested without a refresh token.
        val refreshToken = this.token?.refreshToken ?: return

        AuthenticationRequests.refreshToken(refreshToken)
            .subscribe(
                SuccessAndDisposeSingleObserver(
                    TAG, "",
                    {
                        // Only the token is replaced and stored. User data is untouched.
                        updateOnlyToken(context, it)
                    },
                    {
                        logD(TAG, it.message ?: "updateToken fail")
                    }
                )
            )
    }

    open fun updateExtraUserdata() {
        /**
         * Nothing to see just left it for override
         */
    }

    fun getOtherAccountUser(context: Context?): User? {
        return null
    }

    fun getOtherAccount(context: Context?): android.accounts.Account? {
        return null
    }

    fun hasOtherValidAccount(context: Context?): Boolean {
        return false
    }

    abstract fun handleLogin(mainCallbacks: MainActivityCallbacks)

    abstract val userIdV2: Int?

    abstract val userID: String?

    abstract fun updateUserOnBoardingState(state: OnBoardingState)

    abstract fun updateUserOnBoardingStateFlow(isFinished: Boolean, state: String)

    abstract val subscriptionType: SubscriptionType?

    abstract fun loadUserExtras()
}
