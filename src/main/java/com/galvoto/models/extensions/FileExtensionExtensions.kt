package com.galvoto.models.extensions

import java.util.Locale

/**
 * The coloured icon of a file extension ("mp3", "wav", "zip" ...); null when there is none.
 */
fun String.getFileExtensionResource(): Int? = when (lowercase(Locale.ROOT)) {
    "mp3" -> com.galvoto.designsystem.R.drawable.ic_mp3_coloured_24
    "wav" -> com.galvoto.designsystem.R.drawable.ic_wav_coloured_24
    "zip", "rar" -> com.galvoto.designsystem.R.drawable.ic_zip_coloured_24
    else -> null
}

/**
 * The large placeholder of a file extension; null when there is none.
 */
fun String.getLargeFileExtensionResource(): Int? = when (lowercase(Locale.ROOT)) {
    "mp3" -> com.galvoto.global.R.drawable.ic_placeholder_file_mp3_64
    "wav" -> com.galvoto.global.R.drawable.ic_placeholder_file_wav_64
    "zip", "rar" -> com.galvoto.global.R.drawable.ic_placeholder_file_zip_64
    "jpg", "jpeg", "png", "gif", "webp" -> com.galvoto.global.R.drawable.ic_placeholder_file_image_64
    else -> null
}
