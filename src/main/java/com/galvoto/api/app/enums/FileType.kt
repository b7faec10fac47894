package com.galvoto.api.app.enums

import com.galvoto.api.R
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Kind of an uploaded asset. value is the lower-case form also used as the extension filter,
 * placeholder and uploadPlaceholder the drawables shown without artwork, titleRes its label.
 */
enum class FileType(val value: String, val placeholder: Int, val uploadPlaceholder: Int, val titleRes: Int) {
    IMAGE("image", R.drawable.ic_placeholder_file_image_64, R.drawable.ic_placeholder_file_image_64, com.galvoto.translations.R.string.lb_image),
    AUDIO("audio", R.drawable.ic_placeholder_file_wav_64, R.drawable.ic_placeholder_file_wav_64, com.galvoto.translations.R.string.lb_audio_file),
    WAV("wav", R.drawable.ic_placeholder_file_wav_64, R.drawable.ic_placeholder_file_wav_64, com.galvoto.translations.R.string.lb_wav),
    MP3("mp3", R.drawable.ic_placeholder_file_mp3_64, R.drawable.ic_placeholder_file_mp3_64, com.galvoto.translations.R.string.lb_mp3),
    BINARY("binary", R.drawable.ic_placeholder_file_zip_64, R.drawable.ic_placeholder_file_zip_64, com.galvoto.translations.R.string.lb_binary),
    DOCUMENT("document", R.drawable.ic_placeholder_file_generic_64, R.drawable.ic_placeholder_file_generic_64, com.galvoto.translations.R.string.lb_file),
    URL("url", R.drawable.ic_placeholder_file_link_64, R.drawable.ic_placeholder_file_link_64, com.galvoto.translations.R.string.lb_url),
    TRACK_STEMS("track_stems", R.drawable.ic_placeholder_file_zip_64, R.drawable.ic_placeholder_file_zip_64, com.galvoto.translations.R.string.lb_track_stems),
    MAIN_FILE("main_file", R.drawable.ic_placeholder_file_wav_64, R.drawable.ic_placeholder_file_wav_64, com.galvoto.translations.R.string.lb_audio_file),
    CUSTOM_STREAMING_FILE("custom_streaming_file", R.drawable.ic_placeholder_file_mp3_64, R.drawable.ic_placeholder_file_mp3_64, com.galvoto.translations.R.string.lb_audio_files_for_streaming);

    /**
     * Content types an asset of this kind may have; null accepts any (a link).
     */
    val mimeTypes: List<String>?
        get() = when (this) {
            IMAGE -> listOf("image/jpeg", "image/png")
            AUDIO, MAIN_FILE -> listOf("audio/wav", "audio/x-wav", "audio/wave", "audio/mpeg")
            WAV -> listOf("audio/wav", "audio/x-wav", "audio/wave")
            MP3, CUSTOM_STREAMING_FILE -> listOf("audio/mpeg")
            BINARY, TRACK_STEMS -> listOf("application/zip", "application/x-zip-compressed")
            DOCUMENT -> listOf("application/pdf", "text/plain")
            URL -> null
        }

    /**
     * The API sends the constant name (IMAGE, AUDIO ...); unknown kinds fail the parse.
     */
    class Adapter {
        @ToJson
        fun toJson(fileType: FileType): String = fileType.name

        @FromJson
        fun fromJson(value: String): FileType = values().first { it.name.equals(value, ignoreCase = true) || it.value == value }
    }
}
