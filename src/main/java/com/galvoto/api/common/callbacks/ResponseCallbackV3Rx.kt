/*
 * Adapts a Retrofit callback for a DataResponseV3<T> envelope into an RxJava Single that emits the
 * envelope's data field. Unlike the message variant, success depends only on data being non-null;
 * the envelope status is not checked. All failures are built as NetworkException and passed to
 * reject, which runs the superclass handling and then errors the emitter unless it is disposed. An
 * error body is always parsed as DataResponseV3<String>, whatever T is, because only its message
 * is read.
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

class ResponseCallbackV3Rx<T> constructor(
    private var emitter: SingleEmitter<T>
): CommonResponseCallback(), Callback<DataResponseV3<T>> {

    companion object {
        const val TAG = "RES_CALLBACK_V3_RX"
    }

    override fun onResponse(call: Call<DataResponseV3<T>>,
                            response: Response<DataResponseV3<T>>) {
        if (BuildConfig.DEBUG_MODE || BuildConfig.DEV_MODE) {
            Log.d(TAG, "URL Request: ${call.request().url}")
            Log.d(TAG, "headers : ${response.headers()}")
        }

        val httpStatusCode = response.code()
        val responseBody = response.body()
        val request = call.request()
        val errorBody = response.errorBody()

        // Retrofit sets the parsed body only for successful HTTP codes; unsuccessful ones leave it
        // null and expose errorBody() instead.
        if (responseBody != null) {
            // A non-null data value is emitted whatever the envelope status says. A null data
            // value is rejected using the envelope's status and message.
            responseBody.data?.let {
                if (!emitter.isDisposed) {
                    emitter.onSuccess(it)
                }
            } ?: run {
                reject(
                    handleError(request, responseBody.status, responseBody.message)
                )
            }
        } else if (errorBody != null) {
            // If the error body does not parse, the model is null, and handleError receives the
            // HTTP code with a null message.
            val errorModel = handleErrorBody(errorBody)

            reject(
                handleError(request, httpStatusCode, errorModel?.message)
            )
        } else {
            // Neither a parsed body nor an error body is present, so the default error code and
            // message are used.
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
     * This covers calls that never produced a response. The throwable's message is used when
     * present, and the throwable is kept as the cause.
     */
    override fun onFailure(call: Call<DataResponseV3<T>>, t: Throwable) {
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
     * The superclass reject always runs; the emitter is signalled only while it is still live.
     */
    override fun reject(exception: NetworkException) {
        super.reject(exception)

        if (!emitter.isDisposed) {
            emitter.onError(exception)
        }
    }

    /**
     * The body string is read before the try block, so only parse errors become a null result.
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
