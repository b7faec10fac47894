/*
 * Maps an integer vocal gender code (0, 1 or 2) to constants that carry string resource labels,
 * and lets Moshi convert between the code and the enum through Adapter. initWith turns a code into
 * a constant, and the adapter reads through it. initWithID instead turns a label resource id back
 * into a constant.
 */
package com.galvoto.api.tracks.enums

import android.content.Context
import com.galvoto.api.models.SuperAdapter
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.translations.R
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Deprecated("Use VocalGender in Models Module")
enum class VocalGender(val value: Int): LabelPresentation {
    MALE(0),
    FEMALE(1),
    DUO_OR_GROUP(2);

    /**
     * There is no fixed label text, so getLabel builds it from labelRes.
     */
    override val label: String? = null

    override val labelRes: Int?
        get() = when (this) {
            MALE -> R.string.lb_male
            FEMALE -> R.string.lb_female
            DUO_OR_GROUP -> R.string.lb_duo_or_group
        }

    override fun getLabel(context: Context): String? {
        // labelRes is never null here, so the result depends only on what idToString returns for
        // the resource.
        return this.labelRes?.let { idToString(it, context) }
    }

    companion object {

        /**
         * Unknown or null codes give null; for example initWith(1) returns FEMALE, while
         * initWith(5) returns null.
         */
        fun initWith(value: Int?): VocalGender? = when (value) {
            VocalGender.MALE.value -> VocalGender.MALE
            VocalGender.FEMALE.value -> VocalGender.FEMALE
            VocalGender.DUO_OR_GROUP.value -> VocalGender.DUO_OR_GROUP
            else -> null
        }

        /**
         * Any id other than the male or female label falls through to DUO_OR_GROUP, so an
         * unrelated id still yields a constant.
         */
        fun initWithID(id: Int) = when (id) {
            R.string.lb_male -> MALE
            R.string.lb_female -> FEMALE
            else -> DUO_OR_GROUP
        }
    }

    class Adapter: SuperAdapter<VocalGender>() {
        /**
         * A null gender is written as 0, which reads back as MALE.
         */
        @ToJson
        fun toJson(genre: VocalGender?): Int = genre?.value ?: 0

        /**
         * Reading goes through initWith, so a missing code or one outside 0 to 2 becomes null.
         */
        @FromJson
        fun fromJson(genre: Int?): VocalGender? = VocalGender.initWith(genre)
    }
}
