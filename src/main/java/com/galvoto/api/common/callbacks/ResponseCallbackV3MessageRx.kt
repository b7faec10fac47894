/*
 * Adapts a Retrofit callback for a DataResponseV3<String> envelope into an RxJava Single that
 * emits the envelope's message string. onResponse takes one of three paths: a parsed body, a raw
 * error body, or neither. Success needs both an envelope status of 200 and a non-null message.
 * Every other outcome becomes a NetworkException and goes through reject, which runs the
 * superclass handling and then errors the emitter. The emitter is checked for disposal before each
 * signal, so a subscriber that has already disposed gets nothing.
 */
package com.galvoto.api.common.callbacks

import android.util.Log
import com.galvoto.api.APIWrapper
import com.galvoto.api.BuildConfig
import com.galvoto.api.common.models.DataResponseV3
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.NetworkException
import com.squareup.moshi.Types
import io.reactivex.rxjava3.core.SingleEmitter
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResponseCallbackV3MessageRx constructor(
    private var emitter: SingleEmitter<String>
): CommonResponseCallback(), Callback<DataResponseV3<String>> {

    companion object {
        const val TAG = "RES_CALLBACK_V3_RX"
    }

    override fun onResponse(call: Call<DataResponseV3<String>>,
                            response: Response<DataResponseV3<String>>) {
        // The request URL and response headers are logged only when either build flag is on.
        if (BuildConfig.DEBUG_MODE || BuildConfig.DEV_MODE) {
            Log.d(TAG, "URL Request: ${call.request().url}")
            Log.d(TAG, "headers : ${response.headers()}")
        }

        val httpStatusCode = response.code()
        val responseBody = response.body()
        val request = call.request()
        val errorBody = response.errorBody()

        // Retrofit fills body() only for a successful HTTP response, and fills errorBody() with
        // the raw body of an unsuccessful one, so at most one of these two branches applies.
        if (responseBody != null) {
            // Success is decided by the envelope's own status, not the HTTP code. For example,
            // HTTP 200 carrying status 401 takes the else branch and is rejected with 401.
            if (responseBody.status == 200) {
                responseBody.message
                    ?.let {
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(it)
                        }
                    }
                    ?: run {
                        reject(
                            handleError(request, responseBody.status, responseBody.message)
                        )
                    }
            } else {
                reject(
                    handleError(request, responseBody.status, responseBody.message)
                )
            }
        } else if (errorBody != null) {
            // The error body is parsed as the same envelope only to read its message. If parsing
            // fails, the model is null and handleError gets the HTTP status code with a null
            // message.
            val errorModel = handleErrorBody(errorBody)

            reject(
                handleError(request, httpStatusCode, errorModel?.message)
            )
        } else {
            // The response has neither a parsed body nor an error body, so it is reported as the
            // default error code and message.
            reject(
                NetworkException(
                    GalvoToException.CODE_ERROR_DEFAULT,
                    APIWrapper.api.defaultErrorMessage,
                    method = "ResponseCallbackV3::onResponse",
                    request = request,
                    message = "Error, something went wrong, please try again later."
                )
            )
        }
    }

    /**
     * Retrofit calls this when the request could not complete, for example on an I/O error or
     * cancellation. The throwable's message is used when present, and the throwable is kept as the
     * cause.
     */
    override fun onFailure(call: Call<DataResponseV3<String>>, t: Throwable) {
        reject(
            NetworkException(
                GalvoToException.CODE_ERROR_RETROFIT_FAILURE,
                APIWrapper.api.defaultErrorMessage,
                method = "ResponseCallbackV3::onFailure",
                request = call.request(),
                message = t.message ?: "Error, something went wrong, please try again later.",
                cause = t
            )
        )
    }

    /**
     * The superclass handling runs even when the emitter is already disposed; only the onError
     * signal is skipped.
     */
    override fun reject(exception: NetworkException) {
        super.reject(exception)

        if (!emitter.isDisposed) {
            emitter.onError(exception)
        }
    }

    /**
     * string() reads and consumes the whole body before the try, so only JSON parsing errors are
     * turned into null. The lenient adapter also accepts relaxed JSON syntax.
     */
    private fun handleErrorBody(errorBody: ResponseBody): DataResponseV3<String>? {
        val errorBodyStr = errorBody.string()
        val type = Types.newParameterizedType(DataResponseV3::class.java, String::class.java)
        val jsonAdapter = APIWrapper.api.moshi.adapter<DataResponseV3<String>>(type).lenient()

        return try {
            jsonAdapter.fromJson(errorBodyStr)
        } catch (e: Exception) {
            null
        }
    }
}
