package com.galvoto.forms.inputs

import android.content.Context
import android.os.Parcelable
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvoto.forms.R
import com.galvoto.forms.interfaces.ErrorMessageForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.galvoto.translations.R as TranslationsR

/**
 * Older text input form read by InputFieldHolderOld and the material input holders: the typed value,
 * its label, hint and foot note resources, the keyboard settings and one error message. Forms that
 * hold it write it to a Parcel (the error state is not kept).
 */
@Parcelize
data class DataInputFormOld(
    val id: Int = UUID.randomUUID().hashCode(),
    @StringRes var label: Int? = null,
    var value: String = "",
    @StringRes var placeholder: Int? = null,
    @StringRes var footNote: Int? = null,
    var inputType: Int = InputType.TYPE_CLASS_TEXT,
    var isRequired: Boolean = false,
    var imeOptions: Int = EditorInfo.IME_ACTION_NEXT,
    var numOfLines: Int = 1,
    var numCharacters: Int? = null,
    var isActive: Boolean = true,
    @DrawableRes var startIconRes: Int? = null,
    @DimenRes var startMarginRes: Int = com.galvoto.global.R.dimen.appDefaultMargins,
    @DimenRes var minHeight: Int = R.dimen.formDefaultEditTextHeight,
    var digits: String? = null,
    // The floating hint of the material input, the shortest length a filled value may have and the
    // "optional" tag shown beside the label.
    @StringRes var hintRes: Int? = null,
    var minInputLength: Int? = null,
    @StringRes var optionalRes: Int? = null,
    // Offers the show/hide toggle of a password field.
    var isVisiblePassword: Boolean = false,
    // Messages for a required field left blank and for an invalid value (lb_not_filled by default).
    @StringRes var requiredLabel: Int? = null,
    @StringRes var invalidLabel: Int? = null,
    // Label shown above the field beside its character count; the field takes half the row width;
    // the typed value is masked.
    @StringRes var totalCharactersTop: Int? = null,
    var halfSize: Boolean = false,
    var isSecure: Boolean = false,
) : ModelForm, ErrorMessageForm, Parcelable {

    @IgnoredOnParcel
    override var errorMessageString: String? = null
    @IgnoredOnParcel
    override var errorMessageRes: Int? = null
    @IgnoredOnParcel
    override var hasError: Boolean = false

    /**
     * Characters typed out of the allowed count, e.g. "3/20"; null without a count.
     */
    val ruleLabel: String?
        get() = numCharacters?.let { "${value.length}/$it" }

    @JvmName("ruleLabelText")
    fun getRuleLabel(): String? = ruleLabel

    override fun getLabel(context: Context?): String? = label?.idToString(context)

    fun getHint(context: Context?): String? = placeholder?.idToString(context)

    fun getFootNote(context: Context?): String? = footNote?.idToString(context)

    fun hasError(@StringRes res: Int): Boolean = hasError && errorMessageRes == res

    override fun hasErrors(): Boolean = hasError

    override fun isMissingDataField(): Boolean =
        (isRequired && value.isBlank()) || (value.isNotBlank() && value.trim().length < (minInputLength ?: 0))

    /**
     * 1 when required and blank, or filled but shorter than minInputLength, which also sets the
     * not-filled error (requiredLabel when given); that error is cleared once the value is fine.
     */
    override fun missingRequiredFields(): Int = if (isMissingDataField()) {
        setErrorMessage(requiredLabel ?: TranslationsR.string.lb_not_filled)
        1
    } else {
        if (errorMessageRes == (requiredLabel ?: TranslationsR.string.lb_not_filled)) clearErrors()
        0
    }

    override fun equals(other: Any?): Boolean = this === other || (other is DataInputFormOld && id == other.id && value == other.value)

    override fun hashCode(): Int = 31 * id + value.hashCode()
}
