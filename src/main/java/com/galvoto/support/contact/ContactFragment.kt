/*
 * The contact form screen, built on FormFragment. initForm loads the form data and registers its
 * three inputs under their label ids, and the toolbar's top action submits the form. Submitting
 * validates first; on a problem it rebinds every row and shows a toast with the first error. A
 * valid form is sent through SupportStore, and the button shows loading until the result arrives
 * on the main thread. Success shows a toast and pops the screen, while failure shows the error's
 * localized message and leaves the form filled in.
 */
package com.galvoto.support.contact

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.support.SupportStore
import com.galvoto.support.contact.models.DataContactUsForm
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Contact us: name and email (filled from the signed-in user) and the message, all required; the
 * email must be valid. Send posts it to support.
 */
class ContactFragment : FormFragment() {

    companion object {
        private const val TAG = "CONTACT_FRAG"
        private const val NAME = "ContactUsScreen"

        fun newInstance() = ContactFragment()
    }

    private val supportStore = SupportStore()
    /**
     * Validation and sending read the same input objects that the field rows are built from.
     */
    private val contactForm = DataContactUsForm()

    override var topActionLabelToolbar = R.string.lb_send

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val formType: FormType
        get() = FormType.TOP_ACTION_NAME

    override fun initForm() {
        contactForm.loadData()
        fieldsMap[R.string.lb_name] = FormField.InputFieldOld(contactForm.nameDataInputForm)
        fieldsMap[R.string.lb_email] = FormField.InputFieldOld(contactForm.emailDataInputForm)
        fieldsMap[R.string.lb_message] = FormField.InputFieldOld(contactForm.messageDataInputForm)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(R.string.lb_contact_us.idToString(context))
        prepareToolbarClose()
    }

    override fun onTopActionPressed(item: TextAsyncButtonView?): Boolean {
        // Missing fields are checked before the email, so a form that is both incomplete and has a
        // bad email reports only the missing fields.
        val error = when {
            contactForm.missingRequiredFields() > 0 -> R.string.txt_missing_fields
            !contactForm.isEmailValid() -> R.string.lb_your_email
            else -> null
        }
        if (error != null) {
            // Rebinds all rows so each field can redraw itself against the failed check.
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error))
            return false
        }
        item?.showLoading()
        // The request is tied to onCreateCompositeDisposable, so disposing that composite drops
        // both callbacks.
        onCreateCompositeDisposable?.add(
            supportStore.sendContactUsForm(contactForm)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    item?.hideLoading()
                    ToastMessageManager.instance.showMessage(
                        context, view, ToastMessageBuilderHelper.successMessageBuilder.setTitle(R.string.lb_message_sent)
                    )
                    popToPreviousFragment()
                }, { throwable ->
                    item?.hideLoading()
                    ToastMessageManager.instance.showMessage(
                        context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(throwable.getLocalizedMessage(context))
                    )
                })
        )
        return true
    }
}
