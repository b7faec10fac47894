/*
 * Changes the password, using a DataChangePasswordForm passed in through the fragment arguments.
 * initForm turns the form's three password inputs, and an optional sign-out checkbox, into fields.
 * The buttons bar's primary button runs save. save checks the form locally in a fixed order and
 * stops at the first failure; it sends the request only when all checks pass. On success it
 * updates the main user and pops the screen, and the form's password data is reset whenever the
 * view is destroyed.
 */
package com.galvoto.profile.account.credentials

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.updateHeightToMatchParent
import com.galvoto.profile.ProfileWrapper
import com.galvoto.profile.R
import com.galvoto.profile.account.AccountStore
import com.galvoto.profile.account.credentials.models.DataChangePasswordForm
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Changes the password: the new one twice and the current one. The new password must have at
 * least 6 characters with letters and numbers, and both entries must match; optionally every other
 * session is signed out.
 */
class ChangePasswordFragment : FormFragment() {

    companion object {
        private const val NAME = "ChangePasswordScreen"
        private const val TAG = "CHANGE_PASSWORD_FRAG"
        private val TITLE = com.galvoto.translations.R.string.lb_password

        /**
         * Key under which newInstance stores the form and onCreate reads it back.
         */
        private const val KEY_DATA_CHANGE_PASSWORD = "DATA_CHANGE_PASSWORD_KEY"

        fun newInstance(dataChangePasswordForm: DataChangePasswordForm): ChangePasswordFragment {
            return ChangePasswordFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_DATA_CHANGE_PASSWORD, dataChangePasswordForm)
                }
            }
        }
    }

    override val tagName = TAG
    override val propertyName = NAME

    override val formType = FormType.FILL
    override val mainLayout = Layouts.BUTTONS

    /**
     * Each read builds a new decorator that adds bottom space sized by profilePaddingBottom.
     */
    override val decorations: List<RecyclerView.ItemDecoration>
        get() = listOf(BottomSpaceDecorator(R.dimen.profilePaddingBottom.idToDimen(context)))

    private val accountStore = AccountStore()
    private var dataChangePasswordForm: DataChangePasswordForm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The form is read before super.onCreate, so it is already set when the base class's setup
        // runs.
        dataChangePasswordForm = arguments?.getParcelable(KEY_DATA_CHANGE_PASSWORD)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.setNavigationTitle(TITLE.idToString(context))

        R.dimen.profileTopBotPadding.idToDimen(context).let { padding ->
            fragmentRecyclerView?.run {
                setBackgroundColor(com.galvoto.global.R.color.appMainBackgroundColor.idToColor(context))
                setPadding(0, padding, 0, 0)
                // When the list uses CoordinatorLayout params, its height is set to match the
                // parent; other params are kept unchanged.
                layoutParams = (layoutParams as? CoordinatorLayout.LayoutParams)?.updateHeightToMatchParent()
                    ?: layoutParams
                clipToPadding = false
            }
        }

        // Only the primary button is shown, and it is wired to save.
        fragmentButtonsView?.run {
            changeVisibility(true)
            setPrimaryButton(
                com.galvoto.translations.R.string.lb_update.idToString(context),
                true,
                onListener = this@ChangePasswordFragment::save
            )
            setSecondaryButtonVisibility(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // resetPassData runs every time the view is destroyed, not only when the fragment is
        // removed.
        dataChangePasswordForm?.resetPassData()
    }

    override fun initForm() {
        // Without a form, no fields are added.
        val form = dataChangePasswordForm ?: return
        fieldsMap.run {
            // return@run leaves the whole run block, so a null input also drops every field after
            // it. For example, a null confirm input leaves only the new-password field, with no
            // current-password field and no checkbox.
            put(com.galvoto.translations.R.string.lb_new_password, ProfileWrapper.inputFormField(form.newPasswordDataInputForm ?: return@run))
            put(com.galvoto.translations.R.string.lb_confirm_new_password, ProfileWrapper.inputFormField(form.confirmNewPasswordDataInputForm ?: return@run))
            put(com.galvoto.translations.R.string.lb_current_password, ProfileWrapper.inputFormField(form.passwordDataInputForm ?: return@run))
            // The sign-out checkbox is added only when the form has one.
            form.disconnectAllSessionsDataCheckboxForm?.let {
                put(com.galvoto.translations.R.string.lb_logout_from_all_devices, FormField.CheckboxField(it))
            }
        }
    }

    /**
     * The first failing check picks the message. For example, "abc" with every field filled fails
     * the length check before the letters-and-numbers check. A mismatch is reported only when both
     * the length and format checks pass.
     */
    private fun save(button: LoadingButtonView?) {
        val fields = dataChangePasswordForm ?: return
        val error = when {
            fields.missingRequiredFields() > 0 -> com.galvoto.translations.R.string.txt_missing_fields
            !fields.checkPasswordSize() -> com.galvoto.translations.R.string.txt_minimum_password_length
            !fields.checkIfHasLettersAndNumbers() -> com.galvoto.translations.R.string.txt_password_format_requirement
            !fields.checkIfPasswordsMatch() -> com.galvoto.translations.R.string.txt_error_password_match
            else -> null
        }
        if (error != null) {
            ToastMessageManager.instance.showMessage(
                context,
                activity?.getCoordinatorLayout(),
                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error)
            )
            // All rows are rebound after the toast so every field is drawn again.
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            return
        }
        button?.showLoading()
        // The request starts only after every local check has passed.
        val disposable = accountStore.saveNewPassword(fields)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user ->
                button?.hideLoading()
                // The returned user replaces the stored main user before leaving.
                ProfileWrapper.getMainUser().updateUser(context, user)
                ToastMessageManager.instance.showMessage(
                    context,
                    activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.successMessageBuilder.setTitle(com.galvoto.translations.R.string.lb_saved_successfully)
                )
                mainCallbacks?.popFragmentNoAnimation()
            }, {
                // The raw message is logged, while the user sees the localized one.
                Log.e(TAG, "Message: ${it.message}")
                ToastMessageManager.instance.showMessage(
                    context,
                    activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                )
                button?.hideLoading()
            })
        // The subscription is kept with the screen's other subscriptions in
        // onCreateCompositeDisposable.
        onCreateCompositeDisposable?.add(disposable)
    }
}
