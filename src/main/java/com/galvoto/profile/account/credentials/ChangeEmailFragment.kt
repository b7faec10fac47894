/*
 * Shows an email-change form with the new email and the current password, built from a
 * DataChangeEmailForm passed in the arguments. onCreate reads the form and subscribes to
 * verification results before the base class runs. initForm turns the form's two inputs into
 * fields. The primary button calls saveEmail, which checks required fields, sends the form through
 * AccountStore and, on success, opens an email verification dialog. When verification reports
 * true, this screen pops itself, and both subscriptions are added to onCreateCompositeDisposable.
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
import com.galvoto.profile.account.credentials.models.DataChangeEmailForm
import com.galvoto.profile.account.verification.VerificationFragment
import com.galvoto.profile.account.verification.VerificationNavDialogFragment
import com.galvoto.profile.account.verification.models.VerificationType
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ChangeEmailFragment : FormFragment() {

    companion object {
        private const val NAME = "ChangeEmailScreen"
        private const val TAG = "CHANGE_EMAIL_FRAG"

        private const val KEY_DATA_CHANGE_EMAIL = "DATA_CHANGE_EMAIL_KEY"

        /**
         * The form travels as a Parcelable under KEY_DATA_CHANGE_EMAIL, and onCreate reads it back
         * from there.
         */
        fun newInstance(dataChangeEmailForm: DataChangeEmailForm): ChangeEmailFragment {
            return ChangeEmailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_DATA_CHANGE_EMAIL, dataChangeEmailForm)
                }
            }
        }
    }

    override val tagName = TAG
    override val propertyName = NAME

    override val formType = FormType.FILL
    override val mainLayout = Layouts.BUTTONS

    override val decorations: List<RecyclerView.ItemDecoration>
        get() = listOf(BottomSpaceDecorator(R.dimen.profilePaddingBottom.idToDimen(context)))

    private val accountStore = AccountStore()
    private var dataChangeEmailForm: DataChangeEmailForm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate runs. If it is still null, initForm adds no fields and
        // saveEmail returns at once.
        dataChangeEmailForm = arguments?.getParcelable(KEY_DATA_CHANGE_EMAIL)

        // Listens for results from a verification step that saveEmail starts later, so the
        // subscription must exist before that step can finish.
        addVerificationCompleteObservable()

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.setNavigationTitle(com.galvoto.translations.R.string.lb_email.idToString(context))

        R.dimen.profileTopBotPadding.idToDimen(context).let { padding ->
            fragmentRecyclerView?.run {
                setBackgroundColor(com.galvoto.global.R.color.appMainBackgroundColor.idToColor(context))
                setPadding(0, padding, 0, 0)

                // Only CoordinatorLayout params are replaced with a match-parent height copy. Any
                // other params type is reassigned unchanged.
                layoutParams = (layoutParams as? CoordinatorLayout.LayoutParams)?.updateHeightToMatchParent()
                    ?: layoutParams

                // With top padding set and clipping off, rows can scroll through the padded area
                // instead of being cut at it.
                clipToPadding = false
            }
        }

        fragmentButtonsView?.run {
            changeVisibility(true)
            // Taps are routed to saveEmail, which receives the button so it can show and hide its
            // loading state.
            setPrimaryButton(
                com.galvoto.translations.R.string.lb_update.idToString(context),
                true,
                onListener = this@ChangeEmailFragment::saveEmail
            )
            setSecondaryButtonVisibility(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataChangeEmailForm?.run {
            // The form object lives as long as the fragment, not the view, so the typed password
            // is blanked here and a rebuilt view starts with an empty password field.
            passwordDataInputForm?.value = ""
        }
    }

    override fun initForm() {
        // Both inputs are required. If either is missing, fieldsMap stays empty for this form.
        if (dataChangeEmailForm?.emailDataInputForm == null || dataChangeEmailForm?.passwordDataInputForm == null) { return }

        fieldsMap.run {
            // The elvis return@run leaves the whole block, so the password field is not added if
            // the email input is null.
            put(com.galvoto.translations.R.string.lb_email, ProfileWrapper.inputFormField(dataChangeEmailForm?.emailDataInputForm ?: return@run))
            put(com.galvoto.translations.R.string.lb_current_password, ProfileWrapper.inputFormField(dataChangeEmailForm?.passwordDataInputForm ?: return@run))
        }
    }

    private fun saveEmail(button: LoadingButtonView?) {
        val fields = dataChangeEmailForm ?: return
        // The submitted email is captured here so the verification dialog receives the address
        // that was sent.
        val email = fields.emailDataInputForm?.value ?: return

        // A count above zero blocks the request. The error toast is shown and every adapter item
        // is rebound so each field redraws from current form state.
        if (fields.missingRequiredFields() > 0) {
            ToastMessageManager.instance.showMessage(
                context,
                activity?.getCoordinatorLayout(),
                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(com.galvoto.translations.R.string.txt_missing_fields)
            )
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            return
        }

        // Loading is shown here and hidden in both the success and error handlers.
        button?.showLoading()

        val disposable = accountStore.saveEmail(fields)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.d(TAG, "Success: $it")

                button?.hideLoading()
                // The verification dialog is told to verify an EMAIL, using the submitted address.
                mainCallbacks?.showFragment(VerificationNavDialogFragment.newInstance(VerificationType.EMAIL, email))
            }, {
                Log.e(TAG, "Message: ${it.message}")

                ToastMessageManager.instance.showMessage(
                    context,
                    activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                )

                button?.hideLoading()
            })
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun addVerificationCompleteObservable() {
        val disposable = VerificationFragment.onVerificationComplete
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only a true emission closes this screen without animation. A false emission is
                // ignored.
                if (it) {
                    mainCallbacks?.popFragmentNoAnimation()
                }
            }
        onCreateCompositeDisposable?.add(disposable)
    }
}
