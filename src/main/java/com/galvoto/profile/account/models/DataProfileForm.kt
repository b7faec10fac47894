/*
 * Builds the field models for a user's profile edit form from a User and the list of PRO
 * societies, and counts the required fields still left empty. loadData must run before the fields
 * are read, since it is what sets every lateinit property. Each input starts from the user's
 * current value, or an empty string when that value is null. missingRequiredFields and
 * isValidAsset check isInitialized first, so both can be called before loadData without throwing.
 */
package com.galvoto.profile.account.models

import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.galvoto.api.app.enums.FileType
import com.galvoto.forms.inputs.DataInputFormOld
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataAvatarForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.Selectable
import com.galvoto.models.auth.ProSociety
import com.galvoto.models.auth.User
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.models.images.ImageSettings
import com.galvoto.translations.R

class DataProfileForm: ModelForm {
    /**
     * These stay unset until loadData runs, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profileDataAvatarForm: DataAvatarForm
    lateinit var firstNameDataInputForm: DataInputFormOld
    lateinit var lastNameDataInputForm: DataInputFormOld
    lateinit var displayNameDataInputForm: DataInputFormOld
    lateinit var locationDataInputForm: DataInputFormOld
    lateinit var biographyDataInputForm: DataInputFormOld
    lateinit var ipiDataInputForm: DataInputFormOld
    lateinit var proSelectOptionForm: DataSelectItemForm<ProSociety>

    fun loadData(user: User, proSocieties: List<ProSociety>){
        // The avatar field accepts image files only and starts from the user's current avatar, if
        // there is one.
        profileDataAvatarForm = DataAvatarForm(
            id = R.string.lb_upload_avatar,
            avatar = user.profile?.avatar ,
            fileSettings = FileSettings(id = R.string.lb_upload_avatar,
                assetFileType = FileType.IMAGE,
                imageSettings = ImageSettings(500,500),
                true)
        )
        firstNameDataInputForm = DataInputFormOld(
            label = R.string.lb_first_name,
            value = user.profile?.firstName ?: "",
            hintRes = R.string.lb_first_name,
            placeholder = R.string.lb_type_placeholder,
            isRequired = true
        )
        lastNameDataInputForm = DataInputFormOld(
            label = R.string.lb_last_name,
            value = user.profile?.lastName ?: "",
            hintRes = R.string.lb_last_name,
            placeholder = R.string.lb_type_placeholder,
            isRequired = true
        )
        displayNameDataInputForm = DataInputFormOld(
            label = R.string.lb_display_name,
            value = user.displayName ?: "",
            hintRes = R.string.lb_display_name,
            placeholder = R.string.lb_type_placeholder,
            isRequired = true
        )
        locationDataInputForm = DataInputFormOld(
            label = R.string.lb_location,
            value = user.profile?.location ?: "",
            hintRes = R.string.lb_location,
            placeholder = R.string.lb_type_placeholder,
            isRequired = true
        )
        // Biography sets no isRequired flag and shows an optional label instead; it asks for at
        // least 20 characters and uses a multi-line text keyboard with no enter action.
        biographyDataInputForm = DataInputFormOld(
            label = R.string.lb_biography,
            value = user.producer?.biography ?: "",
            hintRes = R.string.lb_biography,
            placeholder = R.string.lb_type_placeholder,
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
            imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION,
            minInputLength = 20,
            optionalRes = R.string.lb_optional
        )
        // The IPI field uses a numeric keyboard that allows a sign and is not required.
        ipiDataInputForm = DataInputFormOld(
            label = R.string.lb_ipi_number,
            value = user.profile?.ipiNumber ?: "",
            hintRes = R.string.lb_ipi_number,
            placeholder = R.string.lb_type_placeholder,
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED,
            isRequired = false,
        )
        // Each society becomes a Selectable built from its value with the al_ key prefix. The
        // user's society is found by matching key, so at most one index is selected: a match on
        // the third society gives [2].
        proSelectOptionForm = DataSelectItemForm(
            id = R.string.lb_pro,
            titleMessage = LabelData(labelRes = R.string.lb_pro),
            values = proSocieties.map { Selectable(it, it.value, keyPrefix = "al_") },
            // An index of -1 (no matching society) leaves the selection empty
            selectedIndexes = proSocieties.indexOfFirst { it.key == user.profile?.proSociety?.key }.toMutableList().filter { it != -1 }.toMutableList(),
            isRequired = false
        )
    }

    /**
     * Returns 1 while any checked field is unset, so a form that was never loaded counts as
     * incomplete. Otherwise it sums the counts from the four required text inputs. The IPI and PRO
     * fields must be set but add nothing to the sum, and the biography and avatar fields are not
     * checked.
     */
    override fun missingRequiredFields(): Int {
        if(this::firstNameDataInputForm.isInitialized && this::lastNameDataInputForm.isInitialized && this::displayNameDataInputForm.isInitialized && this::locationDataInputForm.isInitialized && this::ipiDataInputForm.isInitialized && this::proSelectOptionForm.isInitialized){
            return this.lastNameDataInputForm.missingRequiredFields() + this.firstNameDataInputForm.missingRequiredFields() + this.displayNameDataInputForm.missingRequiredFields() + this.locationDataInputForm.missingRequiredFields()
        }
        return 1
    }

    /**
     * Returns true when the form is not loaded or no new file was picked; a picked file is valid
     * only if its content type is known.
     */
    fun isValidAsset(): Boolean{
        if(!this::profileDataAvatarForm.isInitialized) return true
        return profileDataAvatarForm.newAsset?.file?.let {
            it.contentType != null
        } ?: true
    }
}
