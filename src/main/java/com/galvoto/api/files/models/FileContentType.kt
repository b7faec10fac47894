package com.galvoto.api.files.models

enum class FileContentType {

    MP3,
    WAV,
    BINARY,
    IMAGE;


    companion object {

        /**
         * Matching is exact and case-sensitive: "audio/mpeg" gives MP3, while "Audio/MPEG",
         * "image/gif" or null all fall through to BINARY.
         */
        fun initWith(mimetype : String?) : FileContentType {

            if (mimetype != null) {
                when (mimetype) {
                    "audio/x-mpeg", "audio/x-mpeg-3", "audio/mpeg3", "audio/mp3", "audio/mpeg" -> return MP3
                    "audio/x-pn-wav", "audio/x-wav", "audio/wav", "audio/wave" -> return WAV
                    "image/jpg", "image/jpeg", "image/png", "image/svg+xml", "image/bmp" -> return IMAGE
                }
            }

            return FileContentType.BINARY
        }
    }
}
