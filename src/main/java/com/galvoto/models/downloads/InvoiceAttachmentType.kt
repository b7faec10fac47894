/*
 * Lists invoice attachment kinds, each carrying a string equal to its own name. initWith matches
 * that string exactly and case-sensitively, and returns null for null or any unknown text rather
 * than throwing.
 */
package com.galvoto.models.downloads

enum class InvoiceAttachmentType(val value: String) {
    BINARY("BINARY"),
    CONTRACT("CONTRACT"),
    MP3("MP3"),
    OTHER("OTHER"),
    STEMS("STEMS"),
    WAV("WAV");

    companion object {
        fun initWith(value: String?): InvoiceAttachmentType? =
            if (value == BINARY.value) BINARY
            else if (value == CONTRACT.value) CONTRACT
            else if (value == MP3.value) MP3
            else if (value == OTHER.value) OTHER
            else if (value == STEMS.value) STEMS
            else if (value == WAV.value) WAV
            else null
    }
}
