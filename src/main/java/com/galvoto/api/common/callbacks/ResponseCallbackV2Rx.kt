package com.galvoto.api.common.callbacks

import com.galvoto.api.APIWrapper
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.api.common.models.DataV2
import com.galvoto.api.common.models.ErrorResponseType
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.NetworkException
import io.reactivex.rxjava3.core.SingleEmitter
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for the V2 envelope: succeeds with response.data when status is true and the type is
 * success; any other answer is rejected with the server's code and message when it sent them.
 */
class ResponseCallbackV2Rx<T>(
    private val emitter: SingleEmitter<T>
) : CommonResponseCallback(), Callback<DataResponseV2<T>> {

    companion object {
        const val TAG = "RES_CALLBACK_V2_RX"
    }

    override fun onResponse(call: Call<DataResponseV2<T>>, response: Response<DataResponseV2<T>>) {
        val body = response.body()
        val errorBody = response.errorBody()
        val request = call.request()

        if (body != null && body.status && body.response.type == DataV2.Type.SUCCESS) {
            if (!emitter.isDisposed) {
                emitter.onSuccess(body.response.data)
            }
        } else if (body != null) {
            reject(handleError(request, response.code(), null))
        } else if (errorBody != null) {
            val error = handleErrorBody(errorBody)
            reject(handleError(request, error?.dataError?.code ?: response.code(), error?.dataError?.message))
        } else {
            reject(handleError(request, response.code(), null))
        }
    }

    override fun onFailure(call: Call<DataResponseV2<T>>, t: Throwable) {
        reject(
            NetworkException(
                code = GalvoToException.CODE_ERROR_RETROFIT_FAILURE,
                localizedString = APIWrapper.API.defaultErrorMessage,
                method = "ResponseCallbackV2Rx::onFailure",
                request = call.request(),
                message = t.message ?: GalvoToException.ERROR_SOMETHING_WENT_WRONG_MESSAGE,
                cause = t
            )
        )
    }

    override fun reject(exception: NetworkException) {
        super.reject(exception)
        if (!emitter.isDisposed) {
            emitter.onError(exception)
        }
    }

    /**
     * Error answers carry {"type": "error", "data": {code, message}}; anything else gives null.
     */
    private fun handleErrorBody(errorBody: ResponseBody): ErrorResponseType? {
        return try {
            val adapter = APIWrapper.API.moshi.adapter(ErrorResponseType::class.java).lenient()
            // A V2 error may come inside the envelope's "response" or bare.
            val map = APIWrapper.API.moshi.adapter(Any::class.java).fromJson(errorBody.string()) as? Map<*, *>
            adapter.fromJsonValue(map?.get("response") ?: map)
        } catch (e: Exception) {
            null
        }
    }
}
