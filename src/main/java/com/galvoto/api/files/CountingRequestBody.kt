package com.galvoto.api.files

import android.util.Log
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

/** A custom request body that can report the amount of progress bytes
 * that have been uploaded for the request.
 *
 * @param delegate
 * The underlying request body
 * @param onRequestProgress
 * A callback for reporting on progress
 */
internal class CountingRequestBody(private val delegate: RequestBody, private val onRequestProgress: (bytesWritten: Long, contentLength: Long) -> Unit) : RequestBody() {


    override fun contentType(): MediaType? = delegate.contentType()

    /**
     * An IOException from the delegate becomes -1, which OkHttp treats as an unknown length.
     */
    override fun contentLength(): Long {
        return try {

            delegate.contentLength()

        } catch (e: IOException) {

            Log.e(TAG, "error:", e)

            -1
        }
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {

        // Flushing pushes the last buffered bytes through CountingSink, so the final progress
        // report fires before writeTo returns.
        CountingSink(sink).buffer().also {
            delegate.writeTo(it)
            it.flush()
        }
    }

    inner class CountingSink(delegate : Sink) : ForwardingSink(delegate) {

        var bytesWritten = 0L

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {

            super.write(source, byteCount)

            // This is a running total across all writes, so each callback gets the bytes sent so
            // far. The length is asked for again on every call.
            bytesWritten += byteCount

            onRequestProgress(bytesWritten, contentLength())
        }
    }

    companion object { const val TAG = "CRB"
    }
}
