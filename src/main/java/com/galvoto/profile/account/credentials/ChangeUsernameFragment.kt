/*
 * Changes the username, using a DataChangeUsernameForm passed in through the fragment arguments.
 * initForm turns its username and current-password inputs into fields. The buttons bar's primary
 * button runs save, which checks only for missing fields before sending the form. On success the
 * returned user replaces the main user and the screen is popped. The password entry is cleared
 * whenever the view is destroyed.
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
import com.galvoto.profile.account.credentials.models.DataChangeUsernameForm
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Changes the username; the current password is required to confirm it.
 */
class ChangeUsernameFragment : FormFragment() {

    companion object {
        private const val NAME = "ChangeUsernameScreen"
        private const val TAG = "CHANGE_USERNAME_FRAG"
        private val TITLE = com.galvoto.translations.R.string.lb_username

        /**
         * Key under which newInstance stores the form and onCreate reads it back.
         */
        private const val KEY_DATA_CHANGE_USERNAME = "DATA_CHANGE_USERNAME_KEY"

        fun newInstance(dataChangeUsernameForm: DataChangeUsernameForm): ChangeUsernameFragment {
            return ChangeUsernameFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_DATA_CHANGE_USERNAME, dataChangeUsernameForm)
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
    private var dataChangeUsernameForm: DataChangeUsernameForm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The form is read before super.onCreate, so it is set before the base class's setup runs.
        dataChangeUsernameForm = arguments?.getParcelable(KEY_DATA_CHANGE_USERNAME)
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
                onListener = this@ChangeUsernameFragment::save
            )
            setSecondaryButtonVisibility(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the password is cleared, and it happens on every view destruction; the username
        // entry stays on the form.
        dataChangeUsernameForm?.passwordDataInputForm?.value = ""
    }

    override fun initForm() {
        val form = dataChangeUsernameForm ?: return
        fieldsMap.run {
            // return@run leaves the block, so a null username input also drops the password field,
            // leaving the form empty.
            put(com.galvoto.translations.R.string.lb_username, ProfileWrapper.inputFormField(form.usernameDataInputForm ?: return@run))
            put(com.galvoto.translations.R.string.lb_current_password, ProfileWrapper.inputFormField(form.passwordDataInputForm ?: return@run))
        }
    }

    private fun save(button: LoadingButtonView?) {
        val fields = dataChangeUsernameForm ?: return
        // Missing fields are the only local check; every other error comes from the server's
        // response.
        if (fields.missingRequiredFields() > 0) {
            ToastMessageManager.instance.showMessage(
                context,
                activity?.getCoordinatorLayout(),
                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(com.galvoto.translations.R.string.txt_missing_fields)
            )
            // All rows are rebound after the toast so every field is drawn again.
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            return
        }
        button?.showLoading()
        val disposable = accountStore.saveUsername(fields)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user ->
                button?.hideLoading()
                // The user returned by the server replaces the stored main user before leaving.
                ProfileWrapper.getMainUser().updateUser(context, user)
                ToastMessageManager.instance.showMessage(
                    context,
                    activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.successMessageBuilder.setTitle(com.galvoto.translations.R.string.lb_saved_successfully)
                )
                mainCallbacks?.popFragmentNoAnimation()
            }, {
                // The raw message is logged, while the toast shows the localized one.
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
