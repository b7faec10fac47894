/*
 * Lists the sound kit categories used for filtering and display, with a string resource label for
 * each constant. getSoundKitCategory and the companion initWith map one-to-one between these
 * constants and SoundKitCategory in both directions. Instances are parcelled by constant name and
 * restored by the nested Creator through valueOf. initWithSafe wraps initWith in
 * AnalyticsManager.runSafelyAndLog.
 */
package com.galvoto.content.soundkit.dialogs.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import com.galvoto.models.enums.DataState
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.models.interfaces.presentation.StatePresentation
import com.galvoto.translations.R
import com.galvoto.type.SoundKitCategory
import java.util.LinkedHashMap

enum class SoundKitType : Parcelable, MatchFilter, StatePresentation, LabelPresentation, DrawablePresentation, NumberFormatPresentation {
    ALL, DRUM_KIT, LOOPS_AND_SAMPLES, LOOP_KIT, MIDI_KIT, ONE_SHOTS, PRESET_BANK, SAMPLE_PACK;

    override fun filter(constraint: Any): Boolean {
        // The match holds only when the constraint is this same constant. Any other type or
        // constant gives false.
        return constraint == this
    }

    /**
     * The when covers every constant with no else branch, so adding a constant fails to compile
     * until a label is added here.
     */
    override val labelRes: Int get() {
        return when (this) {
            ALL -> R.string.lb_all
            DRUM_KIT -> R.string.lb_drum_kit
            LOOPS_AND_SAMPLES -> R.string.lb_loops_and_samples
            LOOP_KIT -> R.string.lb_loop_kit
            MIDI_KIT -> R.string.lb_midi_kit
            ONE_SHOTS -> R.string.lb_one_shots
            PRESET_BANK -> R.string.lb_preset_bank
            SAMPLE_PACK -> R.string.lb_sample_pack
        }
    }

    override fun getLabel(context: Context): String? {
        return labelRes.idToString(context)
    }

    /**
     * A new empty map is built on every read, so entries put into it are not kept between
     * accesses.
     */
    override val states: MutableMap<String, DataState> get() {
        return LinkedHashMap()
    }

    override fun getNumberValue(context: Context): String {
        // Falls back to an empty string when the label cannot be resolved.
        return getLabel(context) ?: ""
    }

    /**
     * Inverse of initWith. Keep both mappings in step when adding a constant.
     */
    fun getSoundKitCategory(): SoundKitCategory {
        return when (this) {
            ALL -> SoundKitCategory.ALL
            DRUM_KIT -> SoundKitCategory.DRUM_KIT
            LOOPS_AND_SAMPLES -> SoundKitCategory.LOOPS_AND_SAMPLES
            LOOP_KIT -> SoundKitCategory.LOOP_KIT
            MIDI_KIT -> SoundKitCategory.MIDI_KIT
            ONE_SHOTS -> SoundKitCategory.ONE_SHOTS
            PRESET_BANK -> SoundKitCategory.PRESET_BANK
            SAMPLE_PACK -> SoundKitCategory.SAMPLE_PACK
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the name is written. createFromParcel reads it back with valueOf, which throws
        // IllegalArgumentException for a name that matches no constant, and its !! throws on a
        // null string.
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<SoundKitType> {
        override fun createFromParcel(parcel: Parcel): SoundKitType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SoundKitType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoundKitType> = Creator()

        @Throws(ParsingException::class)
        fun initWith(category: SoundKitCategory?): SoundKitType? {
            // The else branch covers null and any SoundKitCategory value not listed, returning
            // null instead of throwing.
            return when (category) {
                SoundKitCategory.ALL -> return ALL
                SoundKitCategory.DRUM_KIT -> return DRUM_KIT
                SoundKitCategory.LOOPS_AND_SAMPLES -> return LOOPS_AND_SAMPLES
                SoundKitCategory.LOOP_KIT -> return LOOP_KIT
                SoundKitCategory.MIDI_KIT -> return MIDI_KIT
                SoundKitCategory.ONE_SHOTS -> return ONE_SHOTS
                SoundKitCategory.PRESET_BANK -> return PRESET_BANK
                SoundKitCategory.SAMPLE_PACK -> return SAMPLE_PACK
                else -> return null
            }
        }

        fun initWithSafe(category: SoundKitCategory?): SoundKitType? {
            // Delegates to initWith and returns whatever runSafelyAndLog yields for that call.
            return AnalyticsManager.runSafelyAndLog { initWith(category) }
        }
    }
}
