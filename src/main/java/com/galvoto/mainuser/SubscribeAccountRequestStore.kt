/*
 * Declares what the module needs from the host app: streams of user, notification and async
 * function updates for an access token, and one-shot fetches of the full user, its GraphQL
 * fragment data and the exposed configuration. MainUserStore reaches it through MainUserWrapper.
 */
package com.galvoto.mainuser

import com.apollographql.apollo3.api.Fragment
import com.galvoto.api.app.enums.App
import com.galvoto.models.auth.AsyncFnState
import com.galvoto.models.auth.User
import com.galvoto.models.configuration.GlobalExposedConfiguration
import com.galvoto.models.notifications.Notification
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * The user requests and subscriptions the app supplies to this module.
 */
interface SubscribeAccountRequestStore {
    fun subscribeUser(accessToken: String): Flowable<User>
    fun getFullUserFragment(): Single<Fragment.Data>
    fun fetchFullUser(): Single<User>
    fun subscribeNotification(accessToken: String, app: App): Flowable<Notification>
    fun subscribeAsyncFn(accessToken: String): Flowable<AsyncFnState>
    fun getExposedGlobalConfiguration(): Single<GlobalExposedConfiguration>
}
