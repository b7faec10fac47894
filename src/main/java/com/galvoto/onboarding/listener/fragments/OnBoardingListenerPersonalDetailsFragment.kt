/*
 * Shows the first of two onboarding steps: a form for username, display name and email, all read
 * from a profile form object that the parent fragment supplies. The parent is looked up once in
 * onCreate, and the button setup, form building, validation and saving all reach the form through
 * it. If the parent doesn't supply it, each of those steps does nothing. Edits to username or
 * display name re-check the form and toggle Continue. Continue checks required fields, then saves
 * through the store and hands the returned state back to the parent.
 */
package com.galvoto.onboarding.listener.fragments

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
import com.galvoto.onboarding.listener.interfaces.OnBoardingListenerCallbacks
import com.galvoto.onboarding.listener.models.OnBoardingMainState
import com.galvoto.onboarding.listener.store.OnBoardingListenerStore
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator
import com.galvoto.views.holders.forms.FormHeaderHolder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class OnBoardingListenerPersonalDetailsFragment : FormFragment() {

    override val tagName: String get() = TAG
    override val propertyName: String get() = NAME
    override var placeholder: Placeholder = Placeholder().apply {
        drawableRes = R.drawable.ic_placeholder_error_64
        title = com.galvoto.translations.R.string.lb_something_went_wrong
    }
    override val formType: FormType get() = FormType.NORMAL
    override val mainLayout: Layouts? get() = Layouts.BUTTONS
    override val decorations: List<RecyclerView.ItemDecoration> get() = listOf(BottomSpaceDecorator(com.galvoto.fragments.R.dimen.fragmentButtonsPadding.idToDimen(context)))

    private val onBoardingStore: OnBoardingListenerStore = OnBoardingListenerStore()
    /**
     * Set only in onCreate, and only when the parent fragment implements the callbacks; otherwise
     * it stays null and every form action below is skipped.
     */
    private var onBoardingBuyerCallbacks: OnBoardingListenerCallbacks? = null

    companion object {
        private const val NAME = "OnBoardingBuyerPersonalDetailsScreen"
        private const val TAG = "ON_BOARDING_BUYER_PERS_DET_FRAG"

        fun newInstance(): OnBoardingListenerPersonalDetailsFragment = OnBoardingListenerPersonalDetailsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so it is already set while the base class's onCreate
        // runs.
        onBoardingBuyerCallbacks = parentFragment as? OnBoardingListenerCallbacks
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mDefaultMargin = com.galvoto.floatingmessages.R.dimen.defaultMargin.idToDimen(context)
        // The step numbers are fixed strings filled into the localized step pattern, so the title
        // reads as the profile-creation label, a dash, then the step text built from "1" and "2".
        val mCurrentPage = "1"
        val mTotalPages = "2"
        val newToolbarTitle = String.format(com.galvoto.translations.R.string.lb_step_x_of_x.idToString(context), mCurrentPage, mTotalPages)

        navigationCallbacks?.apply {
            setToolbarTitle("%s - %s".format(com.galvoto.translations.R.string.lb_profile_creation.idToString(context), newToolbarTitle))
            showToolbarLine(View.GONE)
        }

        fragmentRecyclerView?.apply {
            setBackgroundColor(R.color.appFill01BackgroundColor.idToColor(context))
            setPadding(0, mDefaultMargin, 0, mDefaultMargin)
        }

        //Setting Buttons
        fragmentButtonsView?.apply {
            setBackgroundViewColor(R.color.appFill01BackgroundColor)
            changeVisibility(true)
            // The initial enabled state is true only when both the callbacks and the form exist
            // and the form reports no missing data; any null along the way falls through to false.
            setPrimaryButton(com.galvoto.translations.R.string.lb_continue.idToString(context), onBoardingBuyerCallbacks?.onBoardingFinishInfoForm?.let { onBoardingBuyerCallbacks != null && !it.isMissingData()} ?: run {false}) {
                onUpdateButtonClick(it)
            }
            setSecondaryButtonVisibility(false)
        }
    }

    override fun initForm() {
        onBoardingBuyerCallbacks?.onBoardingFinishInfoForm?.let { profileForm ->
            fieldsMap[0] = FormField.StaticField(
                FormHeaderHolder(
                    title = LabelData(com.galvoto.translations.R.string.lb_basic_information),
                    description = LabelData(com.galvoto.translations.R.string.txt_onboarding_basic_info_note),
                    icon = com.galvoto.designsystem.R.drawable.ic_user_id_line_24
                )
            )
            // Fields are keyed by their label resource id, with 0 reserved for the header.
            // Username and display name re-run validateInfoForm on change. Email has no validation
            // lambda, so editing it never refreshes the button.
            fieldsMap[com.galvoto.translations.R.string.lb_username] = FormField.InputField(profileForm.usernameDataInputForm, validation = {
                validateInfoForm()
            })
            fieldsMap[com.galvoto.translations.R.string.lb_display_name] = FormField.InputField(profileForm.displayNameDataInputForm, validation = {
                validateInfoForm()
            })
            fieldsMap[com.galvoto.translations.R.string.lb_email_address] = FormField.InputField(profileForm.emailDataInputForm)
        }
    }

    override fun onKeyboardStateChange(isOpened: Boolean) {
        // Buttons are hidden while the keyboard is open and shown again when it closes.
        fragmentButtonsView?.changeVisibility(!isOpened)
    }

    private fun validateInfoForm() {
        onBoardingBuyerCallbacks?.onBoardingFinishInfoForm?.let { profileForm ->
            fragmentButtonsView?.apply {
                // Uses the same rule as the initial button state, so the button tracks
                // isMissingData as the user types.
                binding?.fragmentPrimaryButton?.setActionEnabled(!profileForm.isMissingData())
            }
        }
    }

    private fun onUpdateButtonClick(loadingButtonView: LoadingButtonView?) {
        onBoardingBuyerCallbacks?.onBoardingFinishInfoForm?.let { profileForm ->
            val message = if(profileForm.missingRequiredFields() > 0) com.galvoto.translations.R.string.txt_missing_fields else null
            if (message != null) {
                ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(message))
                // Rebinds every current item, so each field holder is bound again against the
                // form's present data. The loading spinner is then hidden because no request was
                // made.
                adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
                loadingButtonView?.hideLoading()
            } else {
                saveFinishProfileInformation(loadingButtonView)
            }
        }
    }

    private fun saveFinishProfileInformation(loadingButtonView: LoadingButtonView?) {
        // Loading stays visible until either the success or the error handler hides it.
        loadingButtonView?.showLoading()

        onBoardingBuyerCallbacks?.onBoardingFinishInfoForm?.let {
            // Results are observed on the Android main thread, so the handlers below can touch
            // views and callbacks directly.
            val disposable = onBoardingStore.saveProfilePersonalDetails(it)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { state: OnBoardingMainState ->
                    loadingButtonView?.hideLoading()
                    // Order matters here: the user is refreshed and the returned state stored
                    // before the parent is asked for the next screen.
                    onBoardingBuyerCallbacks?.apply {
                        updateOnBoardingUser()
                        updateOnBoardingState(state)
                        getNextScreen()
                    }
                }, { throwable: Throwable ->
                    ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(throwable.getLocalizedMessage(context)))
                    loadingButtonView?.hideLoading()
                })
            // The subscription joins the base class's composite disposable; if that composite is
            // null, the subscription is not tracked.
            onCreateViewCompositeDisposable?.add(disposable)
        }
    }
}
