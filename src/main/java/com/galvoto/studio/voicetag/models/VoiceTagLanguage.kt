/*
 * Carries a language name and code as a Parcelable, and builds one from a fetched language
 * fragment.
 */
package com.galvoto.studio.voicetag.models

import android.os.Parcel
import android.os.Parcelable

import com.galvoto.fragment.VoiceTagLanguageFragment
import com.galvoto.global.exceptions.ParsingException

class VoiceTagLanguage (val language: String, val languageCode: String) : Parcelable {

	/**
	 * Reads the two strings in the same order writeToParcel writes them; a null read throws
	 * through !!.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(language)
		parcel.writeString(languageCode)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {

		@JvmField
		val CREATOR = object : Parcelable.Creator<VoiceTagLanguage> {
			override fun createFromParcel(parcel: Parcel): VoiceTagLanguage = VoiceTagLanguage(parcel)
			override fun newArray(size: Int): Array<VoiceTagLanguage?> = arrayOfNulls(size)
		}

		/**
		 * Throws ParsingException when the fragment itself is null, while null fields inside a
		 * present fragment become empty strings.
		 */
		@Throws(ParsingException::class)
		fun initWith(languageFragment: VoiceTagLanguageFragment?): VoiceTagLanguage {
			if (languageFragment == null) {
				throw ParsingException.decodingException(
					languageFragment.toString(),
					"VoiceTagLanguageFragment is null"
				)
			}
			return VoiceTagLanguage(
				language = ((languageFragment.language) ?: ""),
				languageCode = ((languageFragment.languageCode) ?: "")
			)
		}

	}
}
