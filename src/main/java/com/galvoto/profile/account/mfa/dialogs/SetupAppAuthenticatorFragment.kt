/*
 * Shows the screen for setting up an authenticator app as a form with a single Continue button.
 * onViewCreated sets the toolbar title, the list padding, background and height, and the button.
 * The form framework then calls requestFormData, which fetches the codes from AccountStore, wraps
 * them in one MFACodesHolder field and passes the map to handleNewFormData. The holder's action
 * opens MFAOptionsSheetFragment for the codes. Continue pushes ConfirmMFACodeFragment with this
 * fragment's own arguments.
 */
package com.galvoto.profile.account.mfa.dialogs

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.updateHeightToMatchParent
import com.galvoto.profile.account.AccountStore
import com.galvoto.profile.account.mfa.sheets.MFAOptionsSheetFragment
import com.galvoto.profile.account.models.MFACodes
import com.galvoto.profile.holders.MFACodesHolder
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SetupAppAuthenticatorFragment: FormFragment() {

    companion object {
        /**
         * extras become the arguments unchanged and are later forwarded as-is to
         * ConfirmMFACodeFragment.
         */
        fun newInstance(extras: Bundle?): SetupAppAuthenticatorFragment {
            val fragment = SetupAppAuthenticatorFragment()
            fragment.arguments = extras
            return fragment
        }

        private const val NAME = "SetupAppAuthenticatorScreen"
        private const val TAG = "SETUP_APP_AUTH_FRAG"
    }

    override val tagName: String get() {
        return TAG
    }

    override val propertyName: String get() {
        return NAME
    }

    override val formType = FormType.FILL

    override val hasLoadableFormData = true

    override val mainLayout = Layouts.BUTTONS

    /**
     * Each fragment instance creates its own store.
     */
    private val accountStore = AccountStore()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(
            R.string.lb_two_factor_authentication.idToString(context)
        )
        val topPadding = com.galvoto.profile.R.dimen.profileTopBotPadding.idToDimen(context)
        fragmentRecyclerView?.apply {
            setPadding(
                0,
                topPadding,
                0,
                com.galvoto.profile.R.dimen.profilePaddingBottom.idToDimen(context)
            )
            setBackgroundColor(com.galvoto.global.R.color.appMainBackgroundColor.idToColor(context))
            // Only CoordinatorLayout params are changed to match the parent's height; any other
            // params are kept as they are.
            layoutParams = layoutParams.let {
                if (it is CoordinatorLayout.LayoutParams) {
                    it.updateHeightToMatchParent()
                } else {
                    it
                }
            }
            // With clipToPadding off, rows scroll through the top and bottom padding instead of
            // being cut off at its edge.
            clipToPadding = false
        }
        fragmentButtonsView?.apply {
            changeVisibility(true)
            setPrimaryButton(
                R.string.lb_continue.idToString(context),
                true
            ){
                // The loading button is passed on, but confirmTwoWayFactorAuthentication does not
                // use it.
                confirmTwoWayFactorAuthentication(it)
            }
            setSecondaryButtonVisibility(false)
        }
    }

    override fun requestFormData() {
        // The loader appears before the fetch, and both the success and the error branch remove
        // it, so it clears on either outcome.
        addLoader()
        // Results are observed on the main thread because both branches touch views, the loader
        // and toasts.
        val disposable = accountStore.fetchAppAuthenticatorCodes()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { codes ->
                    Log.d(TAG, "Codes received")
                    val data = loadUserForm(codes)
                    removeLoader()
                    handleNewFormData(data)
                },
                {
                    removeLoader()
                    // On failure no form data is delivered; the only feedback is an error toast
                    // titled with the throwable's localized message.
                    ToastMessageManager.getInstance()
                        .showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context))
                        )
                }
            )
        // Adding the subscription to the fragment's composite disposable ties its disposal to the
        // fragment.
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * The map holds a single field keyed by the title string resource id. LinkedHashMap keeps
     * insertion order, which matters if more fields are added.
     */
    private fun loadUserForm(mfaCodes: MFACodes): LinkedHashMap<Int, FormField<*>> {
        val result = LinkedHashMap<Int, FormField<*>>()
        result[R.string.txt_set_up_authenticator_app_title] = FormField.StaticField(
            MFACodesHolder(
                activity,
                this,
                mfaCodes,
                // Actions
                ::copyCodes
            )
        )
        return result
    }

    fun copyCodes(mfaCodes: MFACodes){
        // mainCallbacks is null-checked, so the sheet does not open when no callbacks are
        // attached.
        mainCallbacks?.showBottomSheet(
            MFAOptionsSheetFragment.newInstance(mfaCodes)
        )
    }

    fun confirmTwoWayFactorAuthentication(loadingButton: LoadingButtonView) {
        navigationCallbacks?.pushFragment(
            ConfirmMFACodeFragment.newInstance(
                arguments
            )
        )
    }

}
