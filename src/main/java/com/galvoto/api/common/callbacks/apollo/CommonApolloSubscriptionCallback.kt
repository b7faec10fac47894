/*
 * Declares the hooks a subscription consumer implements: resolve for operation data, reject for a
 * NetworkApolloException, finish, and a tagName.
 */
package com.galvoto.api.common.callbacks.apollo

import com.apollographql.apollo3.api.Operation
import com.galvoto.global.exceptions.NetworkApolloException

abstract class CommonApolloSubscriptionCallback<U : Operation.Data> {

    abstract val tagName: String

    abstract fun resolve(data: U)

    abstract fun reject(e: NetworkApolloException)

    abstract fun finish()

}
