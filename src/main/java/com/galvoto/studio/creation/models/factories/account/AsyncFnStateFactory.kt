/*
 * Copies an AsyncFnStateFragment into an AsyncFnState and throws a ParsingException when the
 * fragment is null.
 */
package com.galvoto.studio.creation.models.factories.account

import com.galvoto.fragment.AsyncFnStateFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.auth.AsyncFnState

import java.time.LocalDateTime

class AsyncFnStateFactory {
    companion object {
        fun initWith(asyncFnStateFragment: AsyncFnStateFragment?): AsyncFnState {
            if (asyncFnStateFragment == null) throw ParsingException.decodingException(
                asyncFnStateFragment.toString(),
                "AsyncFnStateFragment is null"
            )

            // dateTime uses a safe cast, so a value that is not a LocalDateTime becomes null
            // instead of throwing. The other fields are copied unchanged.
            return AsyncFnState(
                callbackId = asyncFnStateFragment.callbackId,
                dateTime = asyncFnStateFragment.dateTime as? LocalDateTime,
                id = asyncFnStateFragment.id,
                memberId = asyncFnStateFragment.memberId,
                status = asyncFnStateFragment.status
            )
        }
    }
}
