/*
 * Holds the outcome of validating a content-ID track: an overall validity flag plus per-field
 * results for title, audio, status, category and creation, each with a list of error messages and
 * details. The nested types write themselves straight into the same Parcel, so the outer object,
 * the field group, each field and each error are read back in the exact order they were written.
 * Helper checks inspect the title result and the flattened error list to tell whether a title
 * error is the only problem.
 */
package com.galvoto.contentid.models

import android.os.Parcel
import android.os.Parcelable

class ContentIdValidation(
    val isValid: Boolean,
    val fields: ContentIdTrackValidationFields
) : Parcelable {
    /**
     * The field group follows the validity int with no presence marker, matching writeToParcel,
     * which writes the fields directly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        ContentIdTrackValidationFields.CREATOR.createFromParcel(parcel)
    )

    /**
     * Counts errors across all five fields through listErrors, so one title error plus any other
     * field error gives false; the result is true only when exactly one error exists in total and
     * the title result is present and marked invalid.
     */
    fun onlyHasErrorTitle(): Boolean {
        return fields.listErrors.size == 1 && fields.title?.isValid == false
    }

    fun containsErrorTitle(): Boolean {
        return fields.title?.isValid == false
    }

    /**
     * A missing title result counts as valid here, and only a present title with isValid false
     * makes this false.
     */
    val isTrackTitleValid: Boolean
        get() {
            return !(fields.title?.isValid == false)
        }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isValid) 1 else 0)
        fields.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ContentIdTrackValidationField(val errors: List<ValidationErrors>, val isValid: Boolean) : Parcelable {
        constructor(parcel: Parcel) : this(
            mutableListOf<ValidationErrors>().apply {
                // The error count comes before the errors and the validity int comes after them,
                // matching the write order below.
                val size = parcel.readInt()
                repeat(size) {
                    add(ValidationErrors.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(errors.size)
            errors.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeInt(if (isValid) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ContentIdTrackValidationField> {
            override fun createFromParcel(parcel: Parcel): ContentIdTrackValidationField {
                return ContentIdTrackValidationField(parcel)
            }

            override fun newArray(size: Int): Array<ContentIdTrackValidationField?> {
                return arrayOfNulls(size)
            }
        }
    }


    class ContentIdTrackValidationFields(
        val title: ContentIdTrackValidationField?,
        val audio: ContentIdTrackValidationField?,
        val status: ContentIdTrackValidationField?,
        val category: ContentIdTrackValidationField?,
        val created: ContentIdTrackValidationField?
    ) : Parcelable {
        /**
         * Each of the five fields is preceded by an int flag: 0 means the field was null and
         * nothing else was written for it, and any other value means a full field follows. The
         * order title, audio, status, category, created must match writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else ContentIdTrackValidationField.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ContentIdTrackValidationField.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ContentIdTrackValidationField.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ContentIdTrackValidationField.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ContentIdTrackValidationField.CREATOR.createFromParcel(parcel)
        ) {
        }

        /**
         * Concatenates errors in field order and treats a null field as having none; with a title
         * holding two errors and an audio holding one, the list has three entries, title errors
         * first.
         */
        val listErrors: List<ValidationErrors>
            get() = listOf(
                title?.errors ?: emptyList(),
                audio?.errors ?: emptyList(),
                status?.errors ?: emptyList(),
                category?.errors ?: emptyList(),
                created?.errors ?: emptyList()
            ).flatten()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (title == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                title.writeToParcel(parcel, flags)
            }
            if (audio == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                audio.writeToParcel(parcel, flags)
            }
            if (status == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                status.writeToParcel(parcel, flags)
            }
            if (category == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                category.writeToParcel(parcel, flags)
            }
            if (created == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                created.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ContentIdTrackValidationFields> {
            override fun createFromParcel(parcel: Parcel): ContentIdTrackValidationFields {
                return ContentIdTrackValidationFields(parcel)
            }

            override fun newArray(size: Int): Array<ContentIdTrackValidationFields?> {
                return arrayOfNulls(size)
            }
        }

    }

    class ValidationErrors(
        val message: String?,
        val details: List<String>
    ) : Parcelable {
        /**
         * A null message round-trips as null, while details is read back as a list and asserted
         * non-null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createStringArrayList()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
            parcel.writeStringList(details)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ValidationErrors> {
            override fun createFromParcel(parcel: Parcel): ValidationErrors {
                return ValidationErrors(parcel)
            }

            override fun newArray(size: Int): Array<ValidationErrors?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ContentIdValidation> {
        override fun createFromParcel(parcel: Parcel): ContentIdValidation {
            return ContentIdValidation(parcel)
        }

        override fun newArray(size: Int): Array<ContentIdValidation?> {
            return arrayOfNulls(size)
        }
    }
}
