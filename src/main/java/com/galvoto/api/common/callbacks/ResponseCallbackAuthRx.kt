/*
 * Bridges Retrofit's callback to an Rx SingleEmitter for the authentication calls. Both onResponse
 * failures and transport failures from onFailure go through reject, which logs the exception
 * before handing it to the emitter.
 */
package com.galvoto.api.common.callbacks

import com.galvoto.api.APIWrapper
import com.galvoto.api.common.models.ErrorOAuth
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.NetworkException
import io.reactivex.rxjava3.core.SingleEmitter
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for the authentication calls, whose answers are not enveloped: the body itself is the
 * result. A failed answer is rejected with the OAuth error description when the server sent one.
 */
class ResponseCallbackAuthRx<T>(
    private val emitter: SingleEmitter<T>
) : CommonResponseCallback(), Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        val errorBody = response.errorBody()
        // A successful status with a null body also lands in the else branch. For example, a 204
        // has no error body, so the message is null, and handleError maps 204 to its else case
        // with the default message.
        if (response.isSuccessful && body != null) {
            if (!emitter.isDisposed) {
                emitter.onSuccess(body)
            }
        } else {
            val message = errorBody?.let { handleErrorBody(it) }?.errorDescription
            reject(handleError(call.request(), response.code(), message))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        reject(
            NetworkException(
                code = GalvoToException.CODE_ERROR_RETROFIT_FAILURE,
                localizedString = APIWrapper.API.defaultErrorMessage,
                method = "ResponseCallbackAuthRx::onFailure",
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
     * errorBody.string() consumes the body, so it can only be read once. Any failure to read or
     * parse it gives null, and handleError then falls back to the status's default message.
     */
    private fun handleErrorBody(errorBody: ResponseBody): ErrorOAuth? = try {
        APIWrapper.API.moshi.adapter(ErrorOAuth::class.java).lenient().fromJson(errorBody.string())
    } catch (e: Exception) {
        null
    }
}
