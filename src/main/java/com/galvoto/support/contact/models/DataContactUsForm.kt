/*
 * Backs the contact-us screen with name, email and message inputs and turns their entries into a
 * Contact. loadData prefills name and email from the main user, missingRequiredFields and
 * isEmailValid check the entries, and getContact builds the result. The input objects are shared
 * state: the screen writes their values, and each method reads them only when it is called, so
 * checks and getContact see whatever was typed last.
 */
package com.galvoto.support.contact.models

import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.galvoto.forms.inputs.DataInputFormOld
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.isEmailValid
import com.galvoto.support.SupportWrapper
import com.galvoto.translations.R
import java.util.UUID

/**
 * Defaults set up the message box for multi-line text of up to 10 lines; IME_FLAG_NO_ENTER_ACTION
 * keeps the Enter key inserting newlines rather than firing an action.
 */
class DataContactUsForm(
        val nameDataInputForm: DataInputFormOld =
                DataInputFormOld(
                        label = R.string.lb_name,
                        value = "",
                        placeholder = R.string.lb_name,
                        requiredLabel = R.string.lb_name
                ),
        var emailDataInputForm: DataInputFormOld =
                DataInputFormOld(
                        label = R.string.lb_email,
                        value = "",
                        placeholder = R.string.lb_email,
                        requiredLabel = R.string.lb_your_email,
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                ),
        var messageDataInputForm: DataInputFormOld =
                DataInputFormOld(
                        label = R.string.lb_message,
                        value = "",
                        placeholder = R.string.lb_message,
                        requiredLabel = R.string.lb_your_message,
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                        imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION,
                        numOfLines = 10,
                        minHeight = com.galvoto.global.R.dimen.appThreeLineBoxHeight
                )
) : ModelForm {
    companion object {
        /*
         * [ companion ]
         */

        private const val CONTACT_SUBJECT = "Contact Us Android"
    }

    /*
     * [ methods ]
     */

    override fun missingRequiredFields(): Int {
        // Counts fields left empty. A name or message of only spaces counts as empty too,
        // since getContact trims it down to an empty string.
        var missing = 0
        // Only the email is tested with isEmpty, so an email of only spaces is not counted here.
        if (nameDataInputForm.value.isBlank()) missing++
        if (emailDataInputForm.value.isEmpty()) missing++
        if (messageDataInputForm.value.isBlank()) missing++
        return missing
    }

    /**
     * Trims first so stray spaces at either end do not decide the result.
     */
    fun isEmailValid() = emailDataInputForm.value.trim().isEmailValid()

    /**
     * All three entries are trimmed, the subject is the fixed CONTACT_SUBJECT, and body takes the
     * message text.
     */
    fun getContact(): Contact {
        val name = nameDataInputForm.value.trim()
        val email = emailDataInputForm.value.trim()
        val message = messageDataInputForm.value.trim()
        // A fresh random UUID on each call, so two calls on the same entries give different
        // honeypot values.
        val honeypot = UUID.randomUUID().toString()
        return Contact(
                name = name,
                email = email,
                subject = CONTACT_SUBJECT,
                body = message,
                honeypot = honeypot
        )
    }

    /**
     * Without a main user, or without a name or email on it, the field is set to an empty string,
     * which missingRequiredFields then counts as missing. The message field is left as it was.
     */
    fun loadData() {
        val safeData = SupportWrapper.getMainUser().user
        nameDataInputForm.value = safeData?.displayName ?: ""
        emailDataInputForm.value = safeData?.email ?: ""
    }
}
