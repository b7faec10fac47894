/*
 * Backs the choice of phone number for SMS-based MFA setup as a radio option group whose option
 * ids are string resource ids. Until loadData runs, the only option is the add-number entry and
 * nothing is selected (selectedId is -1). loadData fills the embedded change-number form from the
 * user. When the account has a phone number with both a country and a full number, loadData also
 * adds that number as a preselected option.
 */
package com.galvoto.profile.account.mfa.models

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.radioselectors.DataRadioOptionForm
import com.galvoto.forms.radioselectors.SuperOptionGroupForm
import com.galvoto.models.auth.PhoneNumber
import com.galvoto.models.auth.User
import com.galvoto.models.forms.LabelData
import com.galvoto.profile.account.credentials.models.DataChangePhoneNumberForm
import com.galvoto.profile.account.models.DataAuthHeader
import com.galvoto.translations.R

class DataSetupSMSPhoneForm(
    override var selectedId: Int = -1,
    override var options: List<Int> = listOf(R.string.lb_want_to_change_number),
    var dataAuthHeader: DataAuthHeader = DataAuthHeader(
        titleRes = R.string.lb_set_up_via_text_message,
        descriptionRes = R.string.txt_set_up_via_text_message_description
    ),
    var selectPhoneDataRadioOptionForm: DataRadioOptionForm<PhoneNumber>? = null,
    var dataChangePhoneNumberForm: DataChangePhoneNumberForm = DataChangePhoneNumberForm(),
    var selectOtherPhoneDataRadioOptionForm : DataRadioOptionForm<PhoneNumber> = DataRadioOptionForm(
        id = R.string.lb_want_to_change_number,
        data = null,
        title = LabelData(
            labelRes = R.string.lb_add_phone_number
        ),
        isChecked = false
    )
) : SuperOptionGroupForm(), ModelForm {

    fun loadData(user: User?) {
        dataChangePhoneNumberForm.loadData(user)
        // Each early return leaves the options and the selection unchanged, so a user without a
        // complete stored number sees only the add-number option.
        val phoneNumber = user?.account?.phoneNumber ?: return
        val country = phoneNumber.country ?: return
        val fullnumber = phoneNumber.fullnumber ?: return
        // The stored number comes first and the change-number entry second.
        options = listOf(R.string.lb_x_selected, R.string.lb_want_to_change_number)
        selectOtherPhoneDataRadioOptionForm.title.setLabelValue(R.string.lb_want_to_change_number)
        // Builds the label from the country ISO code and the number, so "US" and "5551234" give
        // "(US) 5551234".
        selectPhoneDataRadioOptionForm = DataRadioOptionForm(
            id = R.string.lb_x_selected,
            data = phoneNumber,
            title = LabelData(label = String.format("(%s) %s", country.iso, fullnumber)),
            isChecked = true
        )
        // This must equal the new option's id so that option reads as the selected one.
        selectedId = R.string.lb_x_selected
    }

    override fun missingRequiredFields(): Int {
        return 0
    }
}
