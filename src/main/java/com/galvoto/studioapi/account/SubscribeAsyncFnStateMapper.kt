package com.galvoto.studioapi.account

import com.galvoto.AsyncFnStateSubscription
import com.galvoto.fragment.AsyncFnStateFragment
import com.galvoto.global.exceptions.ParsingException

object SubscribeAsyncFnStateMapper :
    Function1<AsyncFnStateSubscription.Data, AsyncFnStateFragment> {

    /**
     * Every emitted event must carry the fragment; a null one throws ParsingException with the
     * event's text.
     */
    override fun invoke(it: AsyncFnStateSubscription.Data): AsyncFnStateFragment =
        it.subscribeAsyncFn?.asyncFnStateFragment
            ?: throw ParsingException.decodingException(it.toString(), "asyncFnStateFragment is null")
}
