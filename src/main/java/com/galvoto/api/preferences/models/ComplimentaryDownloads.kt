/*
 * Maps a complimentary-downloads setting between three constants, their integer codes and string
 * resource ids. The Int code is what goes to and from JSON, and the resource id is what the UI
 * chooses from. Each lookup in the companion returns null for unknown input instead of throwing.
 */
package com.galvoto.api.preferences.models

import com.galvoto.api.models.SuperAdapter
import com.galvoto.translations.R
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

enum class ComplimentaryDownloads(val value: Int) {
    NO(0),
    YES_WITH_VOICE_TAG(1),
    YES_UNTAGGED(2);

    /**
     * Returns the label resource for each constant, and initWithID reverses this mapping.
     */
    fun getId(): Int {
        return when (this) {
            NO -> R.string.lb_no
            YES_WITH_VOICE_TAG -> R.string.lb_yes_voice_tag
            YES_UNTAGGED -> R.string.lb_yes_untagged
        }
    }

    companion object {

        /**
         * Looks up a constant by its integer code, so 2 gives YES_UNTAGGED, and any code outside 0
         * to 2 gives null.
         */
        fun initWith(value: Int): ComplimentaryDownloads? {
            return when (value) {
                NO.value -> NO
                YES_WITH_VOICE_TAG.value -> YES_WITH_VOICE_TAG
                YES_UNTAGGED.value -> YES_UNTAGGED
                else -> null
            }
        }

        fun initWithID(id: Int): ComplimentaryDownloads? {
            return when (id) {
                R.string.lb_no -> NO
                R.string.lb_yes_voice_tag -> YES_WITH_VOICE_TAG
                R.string.lb_yes_untagged -> YES_UNTAGGED
                else -> null
            }
        }

    }

    class Adapter : SuperAdapter<ComplimentaryDownloads>() {

        @ToJson
        fun toJson(complimentaryDownloads: ComplimentaryDownloads): Int {
            return complimentaryDownloads.value
        }

        /**
         * Any JSON integer that initWith does not recognise decodes to null rather than failing.
         */
        @FromJson
        fun fromJson(complimentaryDownloadsValue: Int): ComplimentaryDownloads? {
            return ComplimentaryDownloads.initWith(complimentaryDownloadsValue)
        }

    }
}
