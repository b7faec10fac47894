/*
 * Forwards user calls to the request store held by MainUserWrapper, read again on each call, so a
 * store set later is the one used. The full user and the exposed configuration are deferred and
 * subscribed on the IO scheduler; the three token streams are returned as the store gives them.
 */
package com.galvoto.mainuser.store

import com.galvoto.api.app.enums.App
import com.galvoto.mainuser.MainUserWrapper
import com.galvoto.models.auth.AsyncFnState
import com.galvoto.models.auth.User
import com.galvoto.models.configuration.GlobalExposedConfiguration
import com.galvoto.models.notifications.Notification
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The signed-in user's data, through the requests the app gave MainUserWrapper.
 */
class MainUserStore {

    private val requests get() = MainUserWrapper.subscribeAccountRequestStore

    /**
     * The full user, fetched again on each subscription.
     */
    val user: Single<User>
        @JvmName("userSingle") get() = getUser()

    /**
     * defer postpones calling fetchFullUser until subscription, so each subscriber starts its own
     * fetch off the main thread.
     */
    fun getUser(): Single<User> = Single.defer { requests.fetchFullUser() }.subscribeOn(Schedulers.io())

    fun subscribeUser(token: String): Flowable<User> = requests.subscribeUser(token)

    fun subscribeNotification(token: String, app: App): Flowable<Notification> = requests.subscribeNotification(token, app)

    fun subscribeAsyncFnState(token: String): Flowable<AsyncFnState> = requests.subscribeAsyncFn(token)

    fun getGlobalExposedConfiguration(): Single<GlobalExposedConfiguration> =
        Single.defer { requests.getExposedGlobalConfiguration() }.subscribeOn(Schedulers.io())
}
