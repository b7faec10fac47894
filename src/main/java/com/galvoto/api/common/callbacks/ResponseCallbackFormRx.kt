package com.galvoto.api.common.callbacks

import com.galvoto.api.APIWrapper
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.NetworkException
import io.reactivex.rxjava3.core.SingleEmitter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for form submissions in the V2 envelope. A form answer carries the saved data and the
 * per-field errors together, so both success and error types are emitted for the form to show;
 * only a missing envelope is rejected.
 */
class ResponseCallbackFormRx<T>(
    private val emitter: SingleEmitter<T>
) : CommonResponseCallback(), Callback<DataResponseV2<T>> {

    override fun onResponse(call: Call<DataResponseV2<T>>, response: Response<DataResponseV2<T>>) {
        val data = response.body()?.response?.data
        if (data != null) {
            if (!emitter.isDisposed) {
                emitter.onSuccess(data)
            }
        } else {
            reject(handleError(call.request(), response.code(), null))
        }
    }

    override fun onFailure(call: Call<DataResponseV2<T>>, t: Throwable) {
        reject(
            NetworkException(
                code = GalvoToException.CODE_ERROR_RETROFIT_FAILURE,
                localizedString = APIWrapper.API.defaultErrorMessage,
                method = "ResponseCallbackFormRx::onFailure",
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
}
