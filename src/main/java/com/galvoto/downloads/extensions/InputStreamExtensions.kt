/*
 * Copies a stream into a file in 8 KiB chunks and reports whole-number progress after each chunk.
 * Both streams are closed at the end, and a cancel deletes the partial file.
 */
package com.galvoto.downloads.extensions

import java.io.File
import java.io.InputStream
import kotlin.math.roundToLong

// The callback receives the progress in percent; returning true cancels and deletes the file.
fun InputStream.saveToFile(
    file: File,
    fileSize: Long,
    callback: (Double) -> Boolean,
) {
    use { stream ->
        file.outputStream().use { output ->
            val data = ByteArray(8 * 1024)
            // Despite its name, this holds the total number of bytes written so far.
            var remaining: Long = 0
            var count: Int = stream.read(data, 0, 8 * 1024)
            while (count >= 0) {
                output.write(data, 0, count)
                remaining += count
                // The next chunk is read before the callback runs, so the callback reports
                // progress for bytes already written.
                count = stream.read(data)

                // For example, 4096 of 8192 bytes gives 50.0; progress values are rounded to whole
                // percents.
                val calculatedProgress = (remaining.toDouble() / fileSize.toDouble() * 100).roundToLong().toDouble()
                if (callback(calculatedProgress)) {
                    output.flush()
                    output.close()
                    file.delete()
                    return
                }
            }
        }
    }
}
