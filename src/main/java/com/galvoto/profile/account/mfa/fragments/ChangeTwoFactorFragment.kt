/*
 * Shows a two-factor authentication picker built from a parcelled form model with three radio
 * options, and sends the chosen option to its setup screen. onCreate reads the form from the
 * arguments and subscribes to two completion streams; initForm fills the shared fieldsMap and
 * installs the group action that enables or disables Continue; onViewCreated styles the list and
 * wires the Continue button. When either setup stream reports completion, the fragment pops itself
 * off the back stack.
 */
package com.galvoto.profile.account.mfa.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.updateHeightToMatchParent
import com.galvoto.global.interfaces.ActionBarCallbacks
import com.galvoto.models.auth.MFAType
import com.galvoto.profile.account.credentials.models.DataChangeTwoWayFactorForm
import com.galvoto.profile.account.mfa.dialogs.SetupMFANavDialogFragment
import com.galvoto.profile.account.verification.VerificationFragment
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.galvoto.global.R as GlobalR
import com.galvoto.profile.R as ProfileR
import com.galvoto.translations.R as TranslationsR

class ChangeTwoFactorFragment : FormFragment() {

    private var dataChangeTwoWayFactorForm: DataChangeTwoWayFactorForm? = null

    override val formType: FormType = FormType.FILL
    override val mainLayout: Layouts = Layouts.BUTTONS

    override fun onCreate(savedInstanceState: Bundle?) {
        // The form is read before super.onCreate, so it is already set for anything the base
        // creation triggers. If it is absent, initForm returns early and Continue routes nowhere.
        dataChangeTwoWayFactorForm = arguments?.getParcelable(KEY_DATA_CHANGE_TWO_WAY)
        super.onCreate(savedInstanceState)

        addOnSetupMFAFinishObservable()
        addVerificationCompleteObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (mainCallbacks as? ActionBarCallbacks)?.setNavigationTitle(TranslationsR.string.lb_two_factor_authentication.idToString(context))

        val topBotPadding = ProfileR.dimen.profileTopBotPadding.idToDimen(context)

        fragmentRecyclerView?.apply {
            setBackgroundColor(GlobalR.color.appMainBackgroundColor.idToColor(context))
            setPadding(0, topBotPadding, 0, 0)
            // The height is changed only when the params are CoordinatorLayout params; otherwise
            // the existing params are kept unchanged.
            layoutParams = (layoutParams as? CoordinatorLayout.LayoutParams)?.updateHeightToMatchParent() ?: layoutParams
            // Lets rows scroll into the top padding instead of being clipped at it.
            clipToPadding = false
        }

        fragmentButtonsView?.apply {
            changeVisibility(true)
            // The second argument is true only when the form's selected id is the text-message
            // option.
            setPrimaryButton(TranslationsR.string.lb_continue.idToString(context), dataChangeTwoWayFactorForm?.selectedId == TranslationsR.string.lb_text_message) {
                setupTwoWayFactorAuthentication(it)
            }
            setSecondaryButtonVisibility(false)
        }
    }

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override fun initForm() {
        dataChangeTwoWayFactorForm?.apply {
            // If any one of the three option forms is null, the whole setup is skipped and
            // fieldsMap stays empty.
            val noneForm = noneDataRadioOptionForm ?: return
            val virtualForm = virtualDataRadioOptionForm ?: return
            val smsForm = smsDataRadioOptionForm ?: return

            updateInitialSelected()
            adapter = this@ChangeTwoFactorFragment.adapter
            formFields = fieldsMap
            groupAction = { id ->
                Log.d(TAG, "Option Changed: $id")

                fragmentButtonsView?.apply{
                    // Continue is enabled when the choice differs from the initial one, and always
                    // for text message. With an initial value of none, picking none disables it
                    // and picking the app option enables it; with an initial value of text
                    // message, picking text message still enables it.
                    setPrimaryButtonIsEnabled(initialValue != id || id == TranslationsR.string.lb_text_message)
                }

                fieldsMap.notifyFieldHolder(adapter, TranslationsR.string.lb_continue)
            }

            // The keys are string resource ids, the same ids that selectedId holds and that
            // setupTwoWayFactorAuthentication switches on.
            fieldsMap.apply {
                put(TranslationsR.string.lb_none, FormField.OptionBoxField(noneForm, action))
                put(TranslationsR.string.lb_app_authentication, FormField.OptionBoxField(virtualForm, action))
                put(TranslationsR.string.lb_text_message, FormField.OptionBoxField(smsForm, action))
            }
        }
    }

    //VIEW CALLBACKS
    fun setupTwoWayFactorAuthentication(loadingButton: LoadingButtonView?){
        // None and app authentication open a dialog for the matching MFAType, while text message
        // pushes a full fragment. A null or unknown id does nothing.
        when(dataChangeTwoWayFactorForm?.selectedId){
            TranslationsR.string.lb_none -> {
                mainCallbacks?.showFragment(SetupMFANavDialogFragment.newInstance(MFAType.NONE))
            }
            TranslationsR.string.lb_app_authentication -> {
                mainCallbacks?.showFragment(SetupMFANavDialogFragment.newInstance(MFAType.VIRTUAL))
            }
            TranslationsR.string.lb_text_message -> {
                mainCallbacks?.pushFragment(SetupSMSAuthenticatorFragment.newInstance())
            }
        }

    }

    //OBSERVABLES
    private fun addOnSetupMFAFinishObservable() {
        // Observed on the main thread because the handler changes fragment navigation.
        val disposable = SetupMFANavDialogFragment.onMFAUpdate.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mainCallbacks?.popFragmentNoAnimation()
            }

        onCreateCompositeDisposable?.add(disposable)
    }

    private fun addVerificationCompleteObservable() {
        val disposable = VerificationFragment.onVerificationComplete.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only a true result pops this screen; false is ignored.
                if (it)
                    mainCallbacks?.popFragmentNoAnimation()
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    companion object {
        private const val TAG = "CHANGE_TWO_FACTOR_FRAG"

        private const val NAME = "ChangeTwoFactorScreen"
        private const val KEY_DATA_CHANGE_TWO_WAY = "DATA_CHANGE_TWO_WAY_KEY"

        /**
         * Puts the form into the arguments bundle, where onCreate reads it back under the same
         * key.
         */
        fun newInstance(dataChangeTwoWayFactorForm: DataChangeTwoWayFactorForm): ChangeTwoFactorFragment {
            return ChangeTwoFactorFragment().apply {
                arguments = Bundle().apply {
                    this.putParcelable(KEY_DATA_CHANGE_TWO_WAY, dataChangeTwoWayFactorForm)
                }
            }
        }
    }
}
