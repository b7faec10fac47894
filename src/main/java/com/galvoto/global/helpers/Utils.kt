package com.galvoto.global.helpers

import android.util.Base64
import java.nio.charset.StandardCharsets

class Utils() {

    companion object {
        /**
         * Encode the input string
         *
         * @param value: string to be encoded
         * @return String
         */
        fun encode(value: String): String {
            // Bytes are XORed with the key, then Base64 encoded. DEFAULT inserts line breaks and a
            // trailing newline.
            return Base64.encodeToString(value.applyXor(), Base64.DEFAULT)
        }

        /**
         * Decode the input string
         *
         * @param encoded: string to be decoded
         * @return String
         */
        fun decode(encoded: String): String {
            // This reverses encode: Base64 decode, XOR with the same key, then read as UTF-8.
            return String(Base64.decode(encoded, Base64.DEFAULT).toString(StandardCharsets.UTF_8).applyXor(), StandardCharsets.UTF_8)
        }

        private fun keyXor(): ByteArray {
            return "XOR_KEY_PLACEHOLDER".toByteArray()
        }

        /**
         * Apply or revert XOR encoding
         *
         * @receiver string to be encoded or decoded
         * @return ByteArray
         */
        private fun String.applyXor(): ByteArray {
            val keyBytes = keyXor()
            val output = mutableListOf<Byte>()
            var i = 0

            // The key repeats over the input. With a 3-byte key, the fourth input byte uses key
            // byte 0 (3 % 3).
            this.toByteArray().forEach { byte ->
                output += (byte.toInt() xor keyBytes[i % keyBytes.size].toInt()).toByte()
                i++
            }

            return output.toByteArray()
        }
    }
}
