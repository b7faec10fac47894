/*
 * Shows the account credentials screen: it loads the full user through AccountStore, builds an
 * ordered map of static rows, and hands that map to the FormFragment base. The rows cover
 * username, email, phone, password, two-factor and account deletion. Tapping a row pushes the
 * matching edit fragment, built from the model forms held in dataChangeCredentialsForm. For
 * deletion, it first checks for active subscriptions to pick which bottom sheet to show. Observers
 * registered in onCreate refresh the screen after MFA setup, verification or phone removal. A
 * SubAction passed in the arguments opens one of these screens automatically after the first
 * successful load.
 */
package com.galvoto.profile.account

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.enums.LoginStatus
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.updateHeightToMatchParent
import com.galvoto.models.Placeholder
import com.galvoto.models.SectionOld
import com.galvoto.models.auth.PhoneNumber
import com.galvoto.models.auth.User
import com.galvoto.models.menus.Option
import com.galvoto.profile.ProfileWrapper
import com.galvoto.profile.account.credentials.ChangeEmailFragment
import com.galvoto.profile.account.credentials.ChangePasswordFragment
import com.galvoto.profile.account.credentials.ChangePhoneNumberFragment
import com.galvoto.profile.account.credentials.ChangeUsernameFragment
import com.galvoto.profile.account.credentials.models.DataChangeCredentialsForm
import com.galvoto.profile.account.credentials.models.DataChangeEmailForm
import com.galvoto.profile.account.credentials.models.DataChangePasswordForm
import com.galvoto.profile.account.credentials.models.DataChangePhoneNumberForm
import com.galvoto.profile.account.credentials.models.DataChangeTwoWayFactorForm
import com.galvoto.profile.account.credentials.models.DataChangeUsernameForm
import com.galvoto.profile.account.mfa.dialogs.SetupMFANavDialogFragment
import com.galvoto.profile.account.mfa.fragments.ChangeTwoFactorFragment
import com.galvoto.profile.account.verification.VerificationFragment
import com.galvoto.profile.sheets.ActiveSubscriptionSheetFragment
import com.galvoto.profile.sheets.DeleteMyAccountSheetFragment
import com.galvoto.translations.R
import com.galvoto.views.models.SuperOptionHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CredentialsFragment : FormFragment() {

    /**
     * Each constant is stored in the arguments by its name and mapped to one push method in
     * handleSubActionIfAvailable.
     */
    enum class SubAction {
        CHANGE_EMAIL, CHANGE_PHONE, CHANGE_PASSWORD, CHANGE_USERNAME, CHANGE_TWO_WAY, DELETE_ACCOUNT
    }

    companion object {
        private const val NAME = "CredentialsScreen"
        private const val TAG = "CREDENTIALS_FRAG"
        private const val KEY_SUB_ACTION = "SUB_ACTION_KEY"

        /**
         * Arguments may be null, in which case no sub-action is ever run.
         */
        fun newInstance(extras: Bundle? = null): CredentialsFragment {
            val fragment = CredentialsFragment()
            fragment.arguments = extras

            return fragment
        }

        /**
         * A null subAction yields an empty bundle, so the screen opens without jumping to any edit
         * screen.
         */
        fun newInstance(subAction: SubAction?): CredentialsFragment {
            val extras = Bundle()
            subAction?.let {
                extras.putString(KEY_SUB_ACTION, it.name)
            }
            return newInstance(extras)
        }
    }

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME
    override val hasLoadableFormData: Boolean
        get() = true
    override val formType: FormType
        get() = FormType.FILL

    private val accountStore = AccountStore()
    /**
     * Shared state for the whole screen: loadUserForm and mainUserUpdate reload it from a User,
     * and every push method reads its model forms, so each push reflects the last user loaded.
     */
    private val dataChangeCredentialsForm = DataChangeCredentialsForm()

    override var placeholder: Placeholder = Placeholder().apply {
        drawableRes = com.galvoto.global.R.drawable.ic_placeholder_error_64
        title = R.string.lb_something_went_wrong
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.setNavigationTitle(
            R.string.lb_credentials.idToString(
                context
            )
        )

        fragmentRecyclerView?.let { recyclerView ->
            recyclerView.setBackgroundColor(
                com.galvoto.global.R.color.appMainBackgroundColor.idToColor(
                    recyclerView.context
                )
            )
            // If the params are not CoordinatorLayout params, the safe cast gives null and the
            // existing params are reassigned unchanged.
            recyclerView.layoutParams = (recyclerView.layoutParams as? CoordinatorLayout.LayoutParams)
                ?.updateHeightToMatchParent() ?: recyclerView.layoutParams

            // Lets rows draw into the list's padding area instead of being clipped at it.
            recyclerView.clipToPadding = false

            // lineDecoration may return null, in which case no divider is added.
            ProfileWrapper.lineDecoration(recyclerView.context)?.let {
                recyclerView.addItemDecoration(it)
            }
        }

        // Rebinds the rows already present; with an empty list the range has size 0 and nothing is
        // rebound.
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These observers are tied to onCreateCompositeDisposable, so they outlive view recreation
        // and keep working while the fragment exists.
        addOnSetupMFAFinishObservable()
        addOnVerificationCompleteObserver()
        addOnPhoneNumberRemovedCompletedObserver()
    }

    /**
     * Shows a loader, fetches the full user and handles the result on the main thread.
     */
    override fun requestFormData() {
        addLoader()
        val disposable = accountStore.fetchFullUser()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Clears every current row before inserting the new ones, so a reload (for example
                // after verification) does not add the rows twice; the keys are the string
                // resource ids used in loadUserForm.
                removeFormFields(*fieldsMap.keys.toIntArray())
                val map = loadUserForm(it)
                removeLoader()
                handleNewFormData(map)
                // Runs after every successful load, but the key is removed from the arguments once
                // handled, so the sub-action opens only once.
                handleSubActionIfAvailable()
            }, {
                // On failure the loader is removed, the screen's message is shown and an error
                // toast carries the localized error text.
                removeLoader()
                showMessage()
                ToastMessageManager.getInstance().showMessage(
                    context, activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(it.getLocalizedMessage(context))
                )
            })
        onCreateCompositeDisposable?.add(disposable)
    }

    override fun mainUserLogged(status: LoginStatus) {
        when (status) {
            // A disconnected user pops this screen; every other status is ignored.
            LoginStatus.Disconnected -> {
                mainCallbacks?.popFragment()
            }
            else -> {}
        }
    }

    /**
     * Always refreshes the model data, but rebuilds the rows only when the username row exists,
     * meaning a form has already been loaded; before the first load only dataChangeCredentialsForm
     * changes.
     */
    override fun mainUserUpdate(mainUser: User) {
        Log.d(TAG, "Updated: ${mainUser.displayName}")

        dataChangeCredentialsForm.loadData(mainUser)
        fieldsMap[R.string.lb_username]?.let {
            removeFormFields(*fieldsMap.keys.toIntArray())
            handleNewFormData(loadUserForm(mainUser))
        }
        // Runs whether or not the rows were rebuilt, so labels rebind in both cases.
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
    }

    /**
     * The linked map keeps insertion order, which is the order rows appear: the Information
     * section with username, email and phone, then Security with password and two-factor, then
     * Account with delete. Keys are string resource ids, so reusing one would replace a row. TOP,
     * BOTTOM and SINGLE mark where each row sits inside its section.
     */
    private fun loadUserForm(user: User): Map<Int, FormField<*>> {
        val map = linkedMapOf<Int, FormField<*>>()

        // Loaded first so the subtitles below are read from this user's data.
        dataChangeCredentialsForm.loadData(user)
        map[R.string.lb_information] =
            FormField.StaticField(ProfileWrapper.sectionHolder(SectionOld(R.string.lb_information)))

        map[R.string.lb_username] = FormField.StaticField(
            ProfileWrapper.valueOptionHolder(
                Option(
                    title = R.string.lb_username,
                    position = Option.ListPosition.TOP,
                    subtitle = dataChangeCredentialsForm.usernameDataInfoActionForm.getLabel(context),
                    onClick = { pushUsername() }
                )
            )
        )

        map[R.string.lb_email] = FormField.StaticField(
            ProfileWrapper.valueOptionHolder(
                Option(
                    title = R.string.lb_email,
                    subtitle = dataChangeCredentialsForm.emailDataInfoActionForm.getLabel(context),
                    onClick = { pushEmail() }
                )
            )
        )
        map[R.string.lb_phone_number] = FormField.StaticField(
            ProfileWrapper.valueOptionHolder(
                Option(
                    title = R.string.lb_phone_number,
                    subtitle = dataChangeCredentialsForm.phoneNumberDataInfoActionForm.getLabel(
                        context
                    ),
                    position = Option.ListPosition.BOTTOM,
                    onClick = { pushPhoneNumber() }
                )
            )
        )

        map[R.string.lb_security] =
            FormField.StaticField(ProfileWrapper.sectionHolder(SectionOld(R.string.lb_security)))

        map[R.string.lb_change_password] = FormField.StaticField(
            ProfileWrapper.simpleOptionHolder(
                Option(
                    title = R.string.lb_change_password,
                    position = Option.ListPosition.TOP,
                    onClick = { pushPassword() }
                )
            )
        )

        map[R.string.lb_two_factor_authentication] = FormField.StaticField(
            ProfileWrapper.simpleOptionHolder(
                Option(
                    title = R.string.lb_two_factor_authentication,
                    position = Option.ListPosition.BOTTOM,
                    onClick = { pushTwoWayFactor() }
                )
            )
        )

        map[R.string.lb_account] =
            FormField.StaticField(ProfileWrapper.sectionHolder(SectionOld(R.string.lb_account)))

        map[R.string.lb_delete_my_account] = FormField.StaticField(
            ProfileWrapper.simpleOptionHolder(
                Option(
                    title = R.string.lb_delete_my_account,
                    position = Option.ListPosition.SINGLE,
                    textColor = com.galvoto.global.R.color.appNegativeColor,
                    onClick = { pushDeleteSheet() }
                )
            )
        )

        return map
    }

    /**
     * If the model form is missing or not a DataChangeUsernameForm, the cast gives null and the
     * tap does nothing; the other push methods follow the same pattern.
     */
    internal fun pushUsername() {
        (dataChangeCredentialsForm.usernameDataInfoActionForm.valueModelForm as? DataChangeUsernameForm)
            ?.let { modelForm ->
                mainCallbacks?.pushFragment(ChangeUsernameFragment.newInstance(modelForm))
            }
    }

    internal fun pushEmail() {
        (dataChangeCredentialsForm.emailDataInfoActionForm.valueModelForm as? DataChangeEmailForm)
            ?.let { modelForm ->
                mainCallbacks?.pushFragment(ChangeEmailFragment.newInstance(modelForm))
            }
    }

    /**
     * Passes a new DataChangePhoneNumberForm built from copy() of the two inputs rather than the
     * held form. The flag is true only when the phone input exists and hasNumber() returns true,
     * and false when the input is null.
     */
    internal fun pushPhoneNumber() {
        (dataChangeCredentialsForm.phoneNumberDataInfoActionForm.valueModelForm as? DataChangePhoneNumberForm)?.let { modelForm ->
            mainCallbacks?.pushFragment(
                ChangePhoneNumberFragment.newInstance(
                    DataChangePhoneNumberForm(
                        modelForm.dataPhoneNumberInputForm?.copy(),
                        modelForm.passwordDataInputForm?.copy()
                    ), modelForm.dataPhoneNumberInputForm?.hasNumber() ?: false
                )
            )
        }
    }

    internal fun pushPassword() {
        (dataChangeCredentialsForm.passwordDataInfoActionForm.valueModelForm as? DataChangePasswordForm)
            ?.let { modelForm ->
                mainCallbacks?.pushFragment(ChangePasswordFragment.newInstance(modelForm))
            }
    }

    internal fun pushTwoWayFactor() {
        (dataChangeCredentialsForm.twoWayFactorDataInfoActionForm.valueModelForm as? DataChangeTwoWayFactorForm)
            ?.let { modelForm ->
                mainCallbacks?.pushFragment(ChangeTwoFactorFragment.newInstance(modelForm))
            }
    }

    /**
     * When getActiveSubscriptions emits true the active-subscription sheet is shown, and when it
     * emits false the delete sheet is shown. On an error the failure is only logged and the delete
     * sheet is shown anyway.
     */
    internal fun pushDeleteSheet() {
        addLoader()
        val disposable = ProfileWrapper.getAccountRequestStore().getActiveSubscriptions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                removeLoader()
                mainCallbacks?.showBottomSheet(
                    if (!it) DeleteMyAccountSheetFragment.newInstance() else ActiveSubscriptionSheetFragment.newInstance()
                )
            }, {
                removeLoader()
                logD(TAG, it.getLocalizedMessage(context))

                mainCallbacks?.showBottomSheet(DeleteMyAccountSheetFragment.newInstance())
            })

        // Tied to onCreateViewCompositeDisposable, unlike the load in requestFormData, which uses
        // the onCreate set.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Reads the sub-action name from the arguments and dispatches it at most once.
     */
    private fun handleSubActionIfAvailable() {
        val sub = arguments?.let {
            if (it.containsKey(KEY_SUB_ACTION)) {
                // The CHANGE_EMAIL default applies only when the key exists but holds null; a
                // stored name matching no constant makes valueOf throw.
                SubAction.valueOf(it.getString(KEY_SUB_ACTION, SubAction.CHANGE_EMAIL.name))
            } else {
                null
            }
        }

        if (sub == null) {
            return
        }
        arguments?.remove(KEY_SUB_ACTION)

        when (sub) {
            SubAction.CHANGE_USERNAME -> {
                pushUsername()
            }
            SubAction.CHANGE_EMAIL -> {
                pushEmail()
            }
            SubAction.CHANGE_PHONE -> {
                pushPhoneNumber()
            }
            SubAction.CHANGE_PASSWORD -> {
                pushPassword()
            }
            SubAction.CHANGE_TWO_WAY -> {
                pushTwoWayFactor()
            }
            SubAction.DELETE_ACCOUNT -> {
                pushDeleteSheet()
            }
            else -> {}
        }
    }

    /**
     * The emitted user goes through mainUserUpdate, which refreshes the model and rebuilds the
     * rows if they are already shown.
     */
    private fun addOnSetupMFAFinishObservable() {
        val disposable = SetupMFANavDialogFragment.onMFAUpdate
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { user ->
                mainUserUpdate(user)
            }

        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Clears the adapter and reloads the user from scratch, so the verification result shows on
     * every row.
     */
    private fun addOnVerificationCompleteObserver() {
        val disposable = VerificationFragment.onVerificationComplete
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                adapter.clear()
                requestFormData()
            }

        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Instead of a full reload, this resets the held phone input to an empty PhoneNumber and
     * updates only the phone row's subtitle.
     */
    private fun addOnPhoneNumberRemovedCompletedObserver() {
        ChangePhoneNumberFragment.getOnPhoneNumberRemovedCompleted().addObservable(
            onCreateCompositeDisposable
        ) {
            // The handler returns early if the held model form is not a DataChangePhoneNumberForm.
            val dataPhoneNumberModelForm = dataChangeCredentialsForm
                .phoneNumberDataInfoActionForm
                .valueModelForm as? DataChangePhoneNumberForm ?: return@addObservable

            dataPhoneNumberModelForm.dataPhoneNumberInputForm?.let { modelForm ->
                modelForm.phoneNumber = PhoneNumber()
                modelForm.resetParams()
            }

            // Finds the phone row by its title; if the rows are not built yet, nothing is found
            // and the handler returns.
            val holder = adapter.currentItems.filterIsInstance<SuperOptionHolder<*>>()
                .firstOrNull { (it.model as Option).title == R.string.lb_phone_number }
                ?: return@addObservable

            (holder.model as Option).subtitle = dataChangeCredentialsForm
                .phoneNumberDataInfoActionForm.getLabel(context)

            // Rebinds only that row's position, so the rest of the list is left untouched.
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
        }
    }

}
