/*
 * Holds one form field: its edited value, four labels, and flags for required, add-button state
 * and width. Validation compares the trimmed value with isRequired and an optional minimum length.
 * missingRequiredFields also sets or clears the not-filled error, while isMissingDataField only
 * tests. As a Parcelable the form writes and reads its parts in one fixed order.
 */
package com.galvoto.forms.inputs

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R

open class DataInputForm(
    val id: Int,
    val dataInputEditForm: DataInputEditForm,

    val titleMessage: LabelData = LabelData(),
    val errorMessage: ErrorMessageLabel = ErrorMessageLabel(),
    val footMessage: LabelData = LabelData(),
    val helperMessage: LabelData = LabelData(),

    var isRequired: Boolean = false,

    var addButtonState: AddButtonState = AddButtonState.NOT_USED,

    // A short field that takes less than the row's full width (e.g. a state beside its country).
    val isNarrow: Boolean = false
) : Parcelable, ModelForm {
    /**
     * The property getter is renamed on the JVM so it does not clash with getSanitizedValue()
     * below, which has the same signature.
     */
    @get:JvmName("sanitizedValueOf")
    val sanitizedValue: String
        get() = dataInputEditForm.value.trim()

    /** Callers also read it as a getter call. */
    fun getSanitizedValue(): String = sanitizedValue

    /**
     * Blank becomes "0", so "  " gives "0" and " 12 " gives "12".
     */
    val valueOrZero: String
        get() = if (sanitizedValue.isBlank()) "0" else sanitizedValue

    /**
     * It tries the title's string resource first, then its literal label, then the hint's label.
     * Only that last fallback turns null into an empty string.
     */
    override fun getLabel(context: Context): String =
        titleMessage.labelRes?.idToString(context) ?: titleMessage.label ?: dataInputEditForm.hint.getLabelBasic(context)
        .orEmpty()

    /**
     * Returns 1 or 0 so callers can add results across fields. A blank value, or one shorter than
     * dataInputEditForm.minLength, counts as missing.
     */
    override fun missingRequiredFields(): Int {
        // The length test uses the trimmed value and takes a missing minLength as 0. With
        // minLength 3, " ab " trims to "ab", 2 < 3, so the field counts as missing.
        return if (isRequired && (dataInputEditForm.value.isEmpty() || dataInputEditForm.value.isBlank() ||
            dataInputEditForm.value.trim().length < (dataInputEditForm.minLength ?: 0))) {
            errorMessage.apply {
                message = R.string.lb_not_filled
                isEnabled = true
            }
            1
        } else {
            // Only a not-filled error is cleared here, so an error of another kind survives a
            // passing check.
            if (errorMessage.labelRes == R.string.lb_not_filled) {
                errorMessage.apply {
                    message = null
                    isEnabled = false
                }
            }
            0
        }
    }

    /**
     * This is the same test as missingRequiredFields but it leaves errorMessage untouched.
     */
    override fun isMissingDataField(): Boolean =
        isRequired && (dataInputEditForm.value.isEmpty() || dataInputEditForm.value.isBlank() ||
            dataInputEditForm.value.trim().length < (dataInputEditForm.minLength ?: 0))

    override fun hasErrors(): Boolean = errorMessage.isToShowErrorMessage

    fun getDataCopy(): DataInputForm {
        // Only dataInputEditForm is copied. The labels are passed by reference, so both forms
        // share one errorMessage, and an error set on either shows on both.
        return DataInputForm(
            id = id,
            dataInputEditForm = dataInputEditForm.copy(),

            titleMessage = titleMessage,
            errorMessage = errorMessage,
            footMessage = footMessage,
            helperMessage = helperMessage,

            isRequired = isRequired,
            addButtonState = addButtonState,
            isNarrow = isNarrow
        )
    }

    companion object CREATOR : Parcelable.Creator<DataInputForm> {
        override fun createFromParcel(parcel: Parcel): DataInputForm {
            // Reads must follow writeToParcel's order exactly. A null label or an unknown
            // AddButtonState name throws here.
            return DataInputForm(
                parcel.readInt(),
                DataInputEditForm.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(DataInputForm::class.java.classLoader)!!,
                parcel.readParcelable(DataInputForm::class.java.classLoader)!!,
                parcel.readParcelable(DataInputForm::class.java.classLoader)!!,
                parcel.readParcelable(DataInputForm::class.java.classLoader)!!,
                parcel.readInt() != 0,
                AddButtonState.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DataInputForm?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // This part is written inline, without writeParcelable, so createFromParcel reads it
        // through DataInputEditForm.CREATOR directly.
        dataInputEditForm.writeToParcel(parcel, flags)
        parcel.writeParcelable(titleMessage, flags)
        parcel.writeParcelable(errorMessage, flags)
        parcel.writeParcelable(footMessage, flags)
        parcel.writeParcelable(helperMessage, flags)
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeString(addButtonState.name)
        parcel.writeInt(if (isNarrow) 1 else 0)
    }
}
