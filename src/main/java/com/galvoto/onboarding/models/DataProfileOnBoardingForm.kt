/*
 * Builds the onboarding profile form: an avatar picker and four text inputs (first name, last
 * name, display name and location). The fields start out empty when the object is created.
 * loadData then fills them, either from a User or from four plain strings. missingRequiredFields
 * adds up the count reported by each counted input, so callers can block submission while it is
 * above zero.
 */
package com.galvoto.onboarding.models

import android.view.inputmethod.EditorInfo
import com.galvoto.api.app.enums.FileType
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataAvatarForm
import com.galvoto.models.auth.User
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.models.images.ImageSettings
import com.galvoto.translations.R

class DataProfileOnBoardingForm : ModelForm {
        var profileDataAvatarForm: DataAvatarForm
        var firstNameDataInputForm: DataInputForm
        var lastNameDataInputForm: DataInputForm
        var displayNameDataInputForm: DataInputForm
        var locationDataInputForm: DataInputForm

    init {
        // Passes null as the avatar's second argument, so the picker starts without an avatar
        // until loadData sets one.
        profileDataAvatarForm = DataAvatarForm(
                R.string.lb_upload_avatar,
                null,
                fileSettings = FileSettings(
                        R.string.lb_upload_avatar,
                        FileType.IMAGE,
                        ImageSettings(500, 500, 1500, 1500, 1.0, 1.0, true),
                        true
                )
        )

        firstNameDataInputForm = DataInputForm(
            R.string.lb_first_name,
            titleMessage = LabelData(labelRes = R.string.lb_first_name),
            dataInputEditForm = DataInputEditForm("", LabelData(labelRes = R.string.lb_type_placeholder)),
            isRequired = true
        )

        lastNameDataInputForm = DataInputForm(
            R.string.lb_last_name,
            titleMessage = LabelData(labelRes = R.string.lb_last_name),
            dataInputEditForm = DataInputEditForm("", LabelData(labelRes = R.string.lb_type_placeholder)),
            isRequired = true
        )

        displayNameDataInputForm = DataInputForm(
            R.string.lb_display_name,
            titleMessage = LabelData(labelRes = R.string.lb_display_name),
            dataInputEditForm = DataInputEditForm("", LabelData(labelRes = R.string.lb_type_placeholder)),
            isRequired = true
        )

        // IME_FLAG_NO_ENTER_ACTION tells the soft keyboard to keep a plain enter key instead of
        // replacing it with an action button; the other inputs do not set it.
        locationDataInputForm = DataInputForm(
            R.string.lb_location,
            titleMessage = LabelData(labelRes = R.string.lb_location),
            dataInputEditForm = DataInputEditForm(
                "",
                LabelData(labelRes = R.string.lb_type_placeholder),
                imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
            ),
            isRequired = true
        )
    }

    /**
     * A null user or profile leaves every text input as an empty string and sets the avatar to
     * null. The display name is read from the user itself, not from its profile.
     */
    fun loadData(user: User?) {
        profileDataAvatarForm.avatar = user?.profile?.avatar
        firstNameDataInputForm.dataInputEditForm.value = (user?.profile?.firstName ?: "")
        lastNameDataInputForm.dataInputEditForm.value = (user?.profile?.lastName ?: "")
        displayNameDataInputForm.dataInputEditForm.value = (user?.displayName ?: "")
        locationDataInputForm.dataInputEditForm.value = (user?.profile?.location ?: "")
    }

    /**
     * Leaves the avatar untouched, so it keeps whatever an earlier call or the picker set.
     */
    fun loadData(firstName: String, lastName: String, displayName: String, location: String) {
        firstNameDataInputForm.dataInputEditForm.value = firstName
        lastNameDataInputForm.dataInputEditForm.value = lastName
        displayNameDataInputForm.dataInputEditForm.value = displayName
        locationDataInputForm.dataInputEditForm.value = location
    }

    /**
     * Only the last-name, first-name and display-name inputs are summed; location and the avatar
     * add nothing, even though location is marked required.
     */
    override fun missingRequiredFields(): Int {
        var total = 0
        total += lastNameDataInputForm.missingRequiredFields()
        total += firstNameDataInputForm.missingRequiredFields()
        total += displayNameDataInputForm.missingRequiredFields()
        return total
    }

}
