/*
 * Holds the personal-detail fields of a publishing agreement and decides which of them count
 * toward completeness. loadData fills the fields from the agreement, falling back to the signed-in
 * user's name, and then stores the IMRO flag. isMissingDataField and missingRequiredFields read
 * that flag to choose between two sets of fields. With the flag on, phone, birth date and email
 * are checked in place of SSN/ID. With it off, only names, SSN/ID and citizenship are checked.
 * Until loadData sets the flag it is false, so the SSN/ID set applies.
 */
package com.galvoto.onboarding.publishing.models

import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.forms.dateselectors.models.DateTypePresentation
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataPhoneNumberInputForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.Selectable
import com.galvoto.models.auth.PhoneNumber
import com.galvoto.models.forms.LabelData
import com.galvoto.models.location.Country
import com.galvoto.models.publishing.PublishingAgreementData
import com.galvoto.onboarding.OnBoardingWrapper
import com.galvoto.translations.R
import java.util.Date

class BasicInfoForm : ModelForm {
    /**
     * The private setter means callers change this field only through its inner edit form, as
     * loadData does.
     */
    var firstNameDataInputForm = DataInputForm(
            R.string.lb_first_name,
            DataInputEditForm("", LabelData(R.string.ph_publishing_first_name), numCharacters = 5),
            LabelData(R.string.lb_first_name),
            isRequired = true)
        private set
    var lastNameDataInputForm = DataInputForm(
            R.string.lb_last_name,
            DataInputEditForm("", LabelData(R.string.ph_publishing_last_name), numCharacters = 6),
            LabelData(R.string.lb_last_name),
            isRequired = true)
        private set
    var ssnOrIdDataInputForm = DataInputForm(
            R.string.lb_ssn_id_equivalent,
            DataInputEditForm("", LabelData(R.string.ph_ssn)),
            LabelData(R.string.lb_ssn_id_equivalent),
            isRequired = true)
        private set

    var emailDataInputForm = DataInputForm(
            R.string.lb_email,
            DataInputEditForm("", LabelData(R.string.ph_publishing_email), numCharacters = 5),
            LabelData(R.string.lb_email),
            isRequired = true)
        private set

    var dateOfBirthPickerForm = DataDatePickerForm(
            R.string.lb_date_birth,
            LabelData(R.string.lb_date_birth),
            dataDateSelectorForm = DataDateSelectorForm(R.string.lb_date_birth, dateTypePresentation = DateTypePresentation.DATE, currentDate = Date()),
            hint = LabelData(R.string.ph_pick_date))
        private set


    /**
     * Unlike the fields around it, this one has a public setter because loadData replaces it with
     * an instance built around the agreement's own phone.
     */
    var phoneNumberInputForm = DataPhoneNumberInputForm(R.string.lb_full_phone, R.string.lb_full_phone, PhoneNumber(), true)

    var citizenshipDataSelectItemForm = DataSelectItemForm<Country>(
            R.string.lb_citizenship,
            LabelData(R.string.lb_citizenship),
            hint = LabelData(R.string.ph_citizenship),
            values = emptyList(),
            selectedIndexes = arrayListOf(),
            isRequired = true
    )
        private set
    /**
     * Picks the set of fields used by both validation methods.
     */
    var isIMROChecked = false


    // IMRO agreements need phone, birth date and email instead of the SSN/ID
    override fun isMissingDataField() = isIMROChecked.let {
        if(it){
            firstNameDataInputForm.isMissingDataField() || lastNameDataInputForm.isMissingDataField() ||
                    phoneNumberInputForm.isMissingDataField() ||
                    dateOfBirthPickerForm.isMissingDataField() ||
                    citizenshipDataSelectItemForm.isMissingDataField() || emailDataInputForm.isMissingDataField()
        }else{
            firstNameDataInputForm.isMissingDataField() ||
                    lastNameDataInputForm.isMissingDataField() ||
                    ssnOrIdDataInputForm.isMissingDataField() ||
                    citizenshipDataSelectItemForm.isMissingDataField()
        }
    }

    /**
     * Adds up each field's count over the same set that isMissingDataField checks, so the two
     * methods agree on which fields matter. For example, with the flag off and first name and
     * citizenship each reporting 1, the total is 2.
     */
    override fun missingRequiredFields(): Int = isIMROChecked.let {
         if(it){
            (firstNameDataInputForm.missingRequiredFields() + lastNameDataInputForm.missingRequiredFields() +
                    phoneNumberInputForm.missingRequiredFields() +
                    dateOfBirthPickerForm.missingRequiredFields() +
                    citizenshipDataSelectItemForm.missingRequiredFields()
                    + emailDataInputForm.missingRequiredFields())
        }else{
            (firstNameDataInputForm.missingRequiredFields() +
                    lastNameDataInputForm.missingRequiredFields() +
                    ssnOrIdDataInputForm.missingRequiredFields() +
                    citizenshipDataSelectItemForm.missingRequiredFields())
        }
    }

    fun loadData(isIMROChecked: Boolean, publishingAgreement: PublishingAgreementData, countries: List<Country>){
        // With no main user, the method returns before touching any field. The form then keeps its
        // defaults, and isIMROChecked keeps its earlier value.
        val user = OnBoardingWrapper.getMainUser().user ?: return
        // The agreement's value wins. The user's details are used only when it is null, and an
        // empty string is used after that.
        firstNameDataInputForm.dataInputEditForm.value = publishingAgreement.firstName ?: user.details?.firstName ?: ""
        lastNameDataInputForm.dataInputEditForm.value = publishingAgreement.lastName ?: user.details?.lastName ?: ""
        ssnOrIdDataInputForm.dataInputEditForm.value = publishingAgreement.idNumber ?: ""
        emailDataInputForm.dataInputEditForm.value = publishingAgreement.email ?: ""
        // Replace the phone's country with the matching entry from the loaded country list
        countries.firstOrNull { it.iso == publishingAgreement.phone?.country?.iso }?.let {
            publishingAgreement.phone?.country=it
        }
        // The phone form is rebuilt, not updated, so it is created with the phone whose country
        // was just replaced above.
        phoneNumberInputForm = DataPhoneNumberInputForm(R.string.lb_full_phone, R.string.lb_full_phone, publishingAgreement.phone, true)
        dateOfBirthPickerForm.dataDateSelectorForm.currentDate = publishingAgreement.birthDate
        citizenshipDataSelectItemForm.values = countries.map { Selectable(it, it.name) }
        // indexOfFirst gives the position of the matching iso, e.g. 2 for the third country. It
        // gives -1 when nothing matches, and that -1 is what goes to toMutableList.
        citizenshipDataSelectItemForm.selectedIndexes = countries.indexOfFirst { publishingAgreement.citizenship == it.iso }.toMutableList()
        // Stored after all values are set, so the later validation calls use the flag from this
        // load.
        this.isIMROChecked = isIMROChecked
    }

}
