/*
 * Bridges an Algolia search callback into an RxJava Single. A JSON result with no exception is
 * parsed into a PagedResponseAlgolia and emitted as success; anything else becomes a
 * NetworkException on the same emitter.
 */
package com.galvoto.api.algolia

import com.algolia.search.saas.AlgoliaException
import com.algolia.search.saas.CompletionHandler
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.NetworkException

import io.reactivex.rxjava3.core.SingleEmitter

import org.json.JSONObject

class ResponseCallbackAlgoliaRx(
        private val emitter: SingleEmitter<PagedResponseAlgolia>
) : CompletionHandler {

    override fun requestCompleted(jsonObject: JSONObject?, e: AlgoliaException?) {
        // Both conditions are needed. A null JSON without an exception still goes to the error
        // branch, which then falls back to the failure constant and an empty message.
        if (e == null && jsonObject != null) {
            //SERVER RESPONDED AND DATA IS OK
            emitter.onSuccess(PagedResponseAlgolia.initWith(jsonObject))
        } else {
            //SOME ERROR
            //when we don't have a status code, we send -2028
            emitter.onError(NetworkException(
                    code = e?.statusCode ?: GalvoToException.CODE_ERROR_ALGOLIA_FAILURE,
                    method = "ResponseCallbackAlgoliaRx::requestCompleted",
                    message = e?.message ?: "",
                    cause = e))
        }
    }
}
