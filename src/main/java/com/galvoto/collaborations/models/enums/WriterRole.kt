/*
 * Three writer roles, each with a string resource and a label lookup through a Context. Each role
 * is parcelled by its constant name, and availableRoles offers all three as selector options in
 * declaration order.
 */
package com.galvoto.collaborations.models.enums

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Selectable
import com.galvoto.translations.R

enum class WriterRole : Parcelable {

    AUTHOR, // Songwriter/Lyricist
    COMPOSER, // Composer/Producer
    COMPOSER_AND_AUTHOR; // Both roles

    /**
     * This `when` is exhaustive, so a new constant needs a label here before the code compiles.
     */
    val titleRes: Int
        get() = when (this) {
            AUTHOR -> R.string.lb_songwriter_lyrics
            COMPOSER -> R.string.lb_composer_producer
            COMPOSER_AND_AUTHOR -> R.string.lb_both
        }

    fun getWriterRoleLabel(context: Context): String {
        // Resolves titleRes to text through the idToString extension, using the given context.
        return titleRes.idToString(context)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the name is written, and createFromParcel calls valueOf on it, which throws for an
        // unknown name, so the constant names are part of the parcel format.
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WriterRole> = object : Parcelable.Creator<WriterRole> {
            override fun createFromParcel(parcel: Parcel): WriterRole {
                return WriterRole.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WriterRole?> {
                return arrayOfNulls(size)
            }
        }

        val availableRoles = listOf(
            Selectable(AUTHOR, labelRes = AUTHOR.titleRes),
            Selectable(COMPOSER, labelRes = COMPOSER.titleRes),
            Selectable(COMPOSER_AND_AUTHOR, labelRes = COMPOSER_AND_AUTHOR.titleRes)
        )
    }
}
