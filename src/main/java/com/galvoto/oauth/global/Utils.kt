/*
 * Encodes strings by XORing their UTF-8 bytes with a repeating key and then Base64-encoding the
 * result, and decode undoes those two steps in the opposite order.
 */
package com.galvoto.oauth.global

import android.util.Base64

/**
 * Common utils
 */
class Utils {

    companion object {

        fun encode(value: String): String {
            val bytesCode = applyXor(value)
            return Base64.encodeToString(bytesCode, Base64.DEFAULT)
        }

        fun decode(encoded: String): String {
            val noEnc = Base64.decode(encoded, Base64.DEFAULT)
            val dec = applyXor(noEnc.toString(Charsets.UTF_8))
            return dec.toString(Charsets.UTF_8)
        }

        private fun keyXor() : ByteArray {
            return "XOR_KEY_PLACEHOLDER".toByteArray(Charsets.UTF_8)
        }

        private fun applyXor(value: String): ByteArray {
            val key = keyXor()
            var i = 0
            val bytesCode: ArrayList<Byte> = ArrayList()
            for (b in value.toByteArray(Charsets.UTF_8)) {
                // The key repeats: with a 3-byte key, the fourth input byte uses key index 0
                // again, and applying XOR with the same key twice restores the original byte.
                bytesCode.add((key[i++ % key.size].toInt() xor b.toInt()).toByte())
            }

            return bytesCode.toByteArray()
        }
    }
}
