/*
 * Maps each async-function state subscription payload to its state fragment, throwing a parsing
 * exception when subscribeAsyncFn or the fragment is null.
 */
package com.galvoto.studioapi.account

import com.galvoto.AsyncFnStateSubscription
import com.galvoto.fragment.AsyncFnStateFragment
import com.galvoto.global.exceptions.ParsingException

object SubscribeAsyncFnStateMapper :
    Function1<AsyncFnStateSubscription.Data, AsyncFnStateFragment> {

    override fun invoke(data: AsyncFnStateSubscription.Data): AsyncFnStateFragment =
        data.subscribeAsyncFn?.asyncFnStateFragment
            ?: throw ParsingException.decodingException(data.toString(), "asyncFnStateFragment is null")
}
