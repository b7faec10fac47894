/*
 * Shows the user's profile as an editable form whose toolbar action saves it. The full user and
 * the organization list are fetched together and loaded into one DataProfileForm, and only then
 * are the fields built on that form's inputs. The fields, the organization sheet's subscription
 * and the save call all read and write that same profileForm object. Saving checks the form
 * locally first, then sends it, updates the main user and leaves the screen.
 */
package com.galvoto.profile.account

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Placeholder
import com.galvoto.onboarding.publishing.extensions.getErrorMessageForValidIPI
import com.galvoto.profile.ProfileWrapper
import com.galvoto.profile.account.models.DataProfileForm
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

/**
 * The user's personal information: first and last name, display name, location, biography, and
 * the IPI number and performing rights organization. Name, display name and location are required
 * and a filled IPI number must be valid before saving.
 */
class MyInfoFragment : FormFragment() {

    /**
     * TAG and NAME are exposed to the base class through tagName and propertyName.
     */
    companion object {
        private const val TAG = "MY_INFO_FRAG"
        private const val NAME = "MyInfoScreen"

        fun newInstance() = MyInfoFragment()
    }

    /**
     * profileForm is empty until requestFormData loads it, so createForm must not run before that
     * load.
     */
    private val accountStore = AccountStore()
    private val profileForm = DataProfileForm()

    override var topActionLabelToolbar = R.string.lb_save

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val hasLoadableFormData: Boolean
        get() = true

    override val formType: FormType
        get() = FormType.TOP_ACTION_NAME

    override var placeholder: Placeholder = Placeholder().apply {
        drawableRes = com.galvoto.global.R.drawable.ic_placeholder_error_64
        title = R.string.lb_something_went_wrong
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed in onCreate with onCreateCompositeDisposable. The stream is shared by every
        // selection sheet, so only emissions keyed lb_pro are used; that is the key createForm
        // passes to the sheet.
        onCreateCompositeDisposable?.add(
            SelectBoxOptionsSheetFragment.onOptionsSelected
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (key, selected) ->
                    if (key == R.string.lb_pro) {
                        // The sheet's indexes replace the previous selection, copied into a
                        // mutable list, and then only the lb_pro row is rebound.
                        profileForm.proSelectOptionForm.selectedIndexes = selected.toMutableList()
                        fieldsMap.notifyFieldHolder(adapter, R.string.lb_pro)
                    }
                }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(R.string.lb_my_info.idToString(context))
        // The same padding goes above and below the list, and clipToPadding false lets rows scroll
        // through the padding instead of being cut off at it.
        val padding = com.galvoto.global.R.dimen.defaultFormSectionTopMargin.idToDimen(context)
        fragmentRecyclerView?.let {
            it.setPadding(0, padding, 0, padding)
            it.clipToPadding = false
        }
        prepareToolbarClose()
    }

    override fun requestFormData() {
        // The loader is removed only on success; on failure it is left to showMessage and an error
        // toast.
        addLoader()
        // zip waits for both requests and pairs their results. If either fails, the error callback
        // runs once and nothing is loaded.
        onCreateCompositeDisposable?.add(
            Single.zip(accountStore.fetchFullUser(), accountStore.fetchProList()) { user, proList -> user to proList }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (user, proList) ->
                    profileForm.loadData(user, proList)
                    // Data must be loaded into profileForm before createForm runs, because each
                    // field wraps one of its inputs.
                    removeLoader()
                    handleNewFormData(createForm())
                }, { throwable ->
                    showMessage()
                    showError(throwable)
                })
        )
    }

    /**
     * linkedMapOf keeps insertion order, so the fields keep the order written here. The string
     * resource keys act both as labels and as lookup keys, as in notifyFieldHolder.
     */
    private fun createForm(): Map<Int, FormField<*>> = linkedMapOf(
        R.string.lb_first_name to FormField.InputFieldOld(profileForm.firstNameDataInputForm),
        R.string.lb_last_name to FormField.InputFieldOld(profileForm.lastNameDataInputForm),
        R.string.lb_display_name to FormField.InputFieldOld(profileForm.displayNameDataInputForm),
        R.string.lb_location to FormField.InputFieldOld(profileForm.locationDataInputForm),
        R.string.lb_biography to FormField.InputFieldOld(profileForm.biographyDataInputForm),
        R.string.lb_ipi_number to FormField.InputFieldOld(profileForm.ipiDataInputForm),
        R.string.lb_pro to FormField.SelectBoxField(context, profileForm.proSelectOptionForm, { ids, values ->
            mainCallbacks?.showBottomSheet(SelectBoxOptionsSheetFragment.newInstance(R.string.lb_pro, R.string.lb_pro, values, ids))
        })
    )

    /**
     * Returns false when local checks fail and true once the save request has started. Missing
     * fields are checked first, and the IPI number only when it is not blank. For example, an
     * empty name with a bad IPI shows only the missing-fields message, while a blank IPI is never
     * checked. A null result from getErrorMessageForValidIPI lets the save go ahead.
     */
    override fun onTopActionPressed(item: TextAsyncButtonView?): Boolean {
        val onTopActionAsyncButtonView: TextAsyncButtonView? = item
        val ipiNumber = profileForm.ipiDataInputForm.value
        val error = when {
            profileForm.missingRequiredFields() > 0 -> R.string.txt_missing_fields
            ipiNumber.isNotBlank() -> ipiNumber.getErrorMessageForValidIPI()
            else -> null
        }
        if (error != null) {
            // Rebinds every row so each field is drawn again with its current state.
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            ToastMessageManager.getInstance().showMessage(
                context, view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(error)
            )
            return false
        }
        // Loading starts before the request, and both callbacks stop it.
        onTopActionAsyncButtonView?.showLoading()
        onCreateCompositeDisposable?.add(
            accountStore.saveMember(profileForm)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user ->
                    onTopActionAsyncButtonView?.hideLoading()
                    // The user returned by the server replaces the stored main user before the
                    // screen is popped.
                    ProfileWrapper.getMainUser().updateUser(context, user)
                    ToastMessageManager.getInstance().showMessage(
                        context, view, ToastMessageBuilderHelper.getSuccessMessageBuilder().setTitle(R.string.lb_saved_successfully)
                    )
                    popToPreviousFragment()
                }, { throwable ->
                    onTopActionAsyncButtonView?.hideLoading()
                    showError(throwable)
                })
        )
        return true
    }

    /**
     * The message comes from the throwable's localized message for this context.
     */
    private fun showError(throwable: Throwable) {
        ToastMessageManager.getInstance().showMessage(
            context, view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(throwable.getLocalizedMessage(context))
        )
    }
}
