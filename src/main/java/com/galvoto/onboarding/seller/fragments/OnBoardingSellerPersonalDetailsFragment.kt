/*
 * Runs the first of four seller onboarding steps: a basic-information header followed by username,
 * display name and email inputs. `requestFormData` loads the profile form from
 * `OnBoardingSellerStore` and stores it on the parent's `OnBoardingSellerCallbacks`, which every
 * later step reads. It then builds `fieldsMap` and sets the Next button's enabled state. Tapping
 * Next re-checks the form. If data is missing it shows an error toast; otherwise it saves through
 * the store and asks the parent to refresh the user, apply the returned state and move on. Both Rx
 * subscriptions are added to `onCreateViewCompositeDisposable`.
 */
package com.galvoto.onboarding.seller.fragments

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.R
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Placeholder
import com.galvoto.models.forms.LabelData
import com.galvoto.onboarding.seller.interfaces.OnBoardingSellerCallbacks
import com.galvoto.onboarding.seller.store.OnBoardingSellerStore
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator
import com.galvoto.views.holders.forms.FormHeaderHolder
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.floatingmessages.R as FloatingMessagesR
import com.galvoto.fragments.R as FragmentsR
import com.galvoto.translations.R as TranslationsR

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class OnBoardingSellerPersonalDetailsFragment: FormFragment() {

    private var onBoardingSellerCallbacks: OnBoardingSellerCallbacks? = null

    override val tagName = TAG
    override val propertyName = NAME
    override val formType = FormType.NORMAL
    override var placeholder: Placeholder = Placeholder().apply {
        drawableRes = R.drawable.ic_placeholder_error_64
        title = TranslationsR.string.lb_something_went_wrong
    }
    override val mainLayout = Layouts.BUTTONS

    private val onBoardingStore = OnBoardingSellerStore()

    override val hasLoadableFormData = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Safe cast from the parent fragment, so this stays null when the parent does not
        // implement the interface. Every later use goes through `?.`, so form building, validation
        // and saving then do nothing.
        onBoardingSellerCallbacks = parentFragment as? OnBoardingSellerCallbacks
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val defaultMargin = FloatingMessagesR.dimen.defaultMargin.idToDimen(context)
        // Fills the step template with "1" and "4", giving step 1 of 4, which is appended to the
        // toolbar title.
        val stepText = String.format(TranslationsR.string.lb_step_x_of_x.idToString(context), "1", "4")

        navigationCallbacks?.apply {
            setToolbarTitle("${TranslationsR.string.lb_profile_creation.idToString(context)} - $stepText")
            showToolbarLine(View.VISIBLE)
        }

        fragmentRecyclerView?.apply {
            setBackgroundColor(R.color.appFill01BackgroundColor.idToColor(context))
            setPadding(0, defaultMargin, 0, defaultMargin)
        }

        fragmentButtonsView?.apply {
            setBackgroundViewColor(R.color.appFill01BackgroundColor)
            changeVisibility(true)
            val nextText = TranslationsR.string.lb_next.idToString(context)
            // Comparing with `== false` treats a form that is not loaded yet (null) as disabled,
            // because null == false is false. The button is re-evaluated by `validateForm` once
            // data arrives.
            val isEnabled = onBoardingSellerCallbacks?.onBoardingSellerProfileForm?.isMissingPersonalData() == false
            setPrimaryButton(nextText, isEnabled, actionClick = ::onNextButtonClick)
            setSecondaryButtonVisibility(false)
        }
    }

    override val decorations: List<RecyclerView.ItemDecoration> get() = listOf(
            BottomSpaceDecorator(FragmentsR.dimen.fragmentButtonsPadding.idToDimen(context))
    )

    /**
     * On success the order matters. The form must be stored on the callbacks first, because
     * `createForm` and `validateForm` read it from there. `createForm` must fill `fieldsMap`
     * before it is handed to `handleNewFormData`. On failure a toast with the throwable's
     * localized message is shown over the parent's view.
     */
    override fun requestFormData() {
        val disposable = onBoardingStore.getSellerPersonalDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onBoardingProfileForm ->
                    onBoardingSellerCallbacks?.onBoardingSellerProfileForm = onBoardingProfileForm
                    createForm()
                    handleNewFormData(fieldsMap)
                    validateForm()
                }, { throwable ->
                    ToastMessageManager.instance.showMessage(
                            context,
                            parentFragment?.view,
                            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(throwable.getLocalizedMessage(context))
                    )
                })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Hides the button bar while the keyboard is open and shows it again when it closes.
     */
    override fun onKeyboardStateChange(isOpen: Boolean) {
        fragmentButtonsView?.apply {
            changeVisibility(!isOpen)
        }
    }

    /**
     * Key 0 holds the static header. The inputs are keyed by their label string resource ids. Each
     * input's action callback re-runs `validateForm`, so the Next button tracks the fields as they
     * are edited. If no form is stored, `fieldsMap` is left unchanged.
     */
    private fun createForm() {
        onBoardingSellerCallbacks?.onBoardingSellerProfileForm?.also { profileForm ->
            fieldsMap[0] = FormField.StaticField(FormHeaderHolder(LabelData(TranslationsR.string.lb_basic_information),
                    LabelData(TranslationsR.string.txt_onboarding_basic_info_note), DesignSystemR.drawable.ic_user_id_line_24))
            // username
            fieldsMap[TranslationsR.string.lb_username] = FormField.InputField(profileForm.usernameDataInputForm,
                    onActionSelected = { validateForm() }
            )
            // display name
            fieldsMap[TranslationsR.string.lb_display_name] = FormField.InputField(profileForm.displayNameDataInputForm,
                    onActionSelected = { validateForm() }
            )
            // email address
            fieldsMap[TranslationsR.string.lb_email_address] = FormField.InputField(profileForm.emailDataInputForm,
                    onActionSelected = { validateForm() }
            )
        }
    }

    /**
     * Enables the primary button only while `isMissingPersonalData()` is false. With no stored
     * form the button keeps its current state.
     */
    private fun validateForm() {
        onBoardingSellerCallbacks?.onBoardingSellerProfileForm?.also { profileForm ->
            fragmentButtonsView?.binding?.fragmentPrimaryButton?.setActionEnabled(!profileForm.isMissingPersonalData())
        }
    }

    private fun onNextButtonClick(loadingButton: LoadingButtonView?) {
        onBoardingSellerCallbacks?.onBoardingSellerProfileForm?.also { profileForm ->
            val inputError = when {
                profileForm.isMissingPersonalData() ->
                    TranslationsR.string.txt_missing_fields
                else ->
                    null
            }

            if (inputError != null) {
                ToastMessageManager.instance.showMessage(
                        context,
                        parentFragment?.view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(inputError)
                )
                // Notifies a change for every current item, from index 0 through size minus one,
                // so every row rebinds against the form's current state.
                adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
                loadingButton?.hideLoading()
            } else {
                savePersonalDetails(loadingButton)
            }
        }
    }

     /**
      * The loading indicator is shown before the request is made. Both the success path and the
      * error path hide it again.
      */
     private fun savePersonalDetails(loadingButton: LoadingButtonView?) {
         loadingButton?.showLoading()
         onBoardingSellerCallbacks?.onBoardingSellerProfileForm?.also { profileForm ->
             val disposable = onBoardingStore.saveSellerPersonalDetails(profileForm)
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe({ onBoardingState ->
                         loadingButton?.hideLoading()
                         // The parent first refreshes its user, then applies the state returned by
                         // the save, and only then resolves the next screen, so navigation sees
                         // the updated state.
                         onBoardingSellerCallbacks?.apply {
                             updateOnBoardingUser()
                             updateOnBoardingState(onBoardingState)
                             getNextScreen()
                         }
                     }, { throwable ->
                         ToastMessageManager.instance.showMessage(
                                 context,
                                 parentFragment?.view,
                                 ToastMessageBuilderHelper.errorMessageBuilder.setTitle(throwable.getLocalizedMessage(context))
                         )
                         loadingButton?.hideLoading()
                     })
             onCreateViewCompositeDisposable?.add(disposable)
        }
    }

    companion object {
        /**
         * `TAG` and `NAME` feed the `tagName` and `propertyName` overrides above.
         */
        private const val TAG = "ON_BOARDING_SELLER_PERS_DET_FRAG"
        private const val NAME = "OnBoardingSellerPersonalDetailsScreen"

        fun newInstance() = OnBoardingSellerPersonalDetailsFragment()
    }

}
