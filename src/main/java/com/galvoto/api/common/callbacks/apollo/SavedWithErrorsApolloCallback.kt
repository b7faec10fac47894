/*
 * Base callback whose resolve receives the data together with the GraphQL error list, so results
 * that arrive with errors still reach the subclass.
 */
package com.galvoto.api.common.callbacks.apollo

import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.galvoto.api.APIWrapper
import com.galvoto.global.exceptions.NetworkApolloException

abstract class SavedWithErrorsApolloCallback<U : Operation.Data> {

    abstract val tagName: String

    abstract fun resolve(data: Pair<U, List<Error>>)

    open fun reject(exception: NetworkApolloException) {
        APIWrapper.analyticsCallbacks?.logNonFatalException(exception)
        // The && means logout is called only for code 401. A forced-logout signal is emitted only
        // when logout returns true. Overrides should call super to keep the logging and this
        // behaviour.
        if (exception.code == 401 && APIWrapper.logout("401")) {
            APIWrapper.API.onForceLogoutError.onNext(true)
        }
    }
}
