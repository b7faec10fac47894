/*
 * Fetches the seller's personal details form, stores it on the parent onboarding container, and
 * builds the avatar, biography and social link rows from that shared form. Next is enabled only
 * while isMissingSocialData() is false. This is checked when the buttons are set up, after
 * loading, and after each biography edit. Pressing Next checks again, saves the social details
 * and, on success, refreshes the user and state and moves the parent to its next screen. Each
 * handler returns early when the parent does not implement OnBoardingSellerCallbacks or no profile
 * form is set.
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
import com.galvoto.onboarding.holder.UploadAvatarHolder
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

/**
 * Social details step of seller onboarding: avatar, biography (required) and the user names on
 * the social networks. It works on the profile form the personal details step loaded.
 */
class OnBoardingSellerSocialDetailsFragment : FormFragment() {

    /**
     * Null when the parent fragment is not an OnBoardingSellerCallbacks. In that case the loaded
     * form is dropped, no rows are built, and Next does nothing.
     */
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
        // Assigned before super.onCreate, so it is already set while the base class's onCreate
        // runs.
        onBoardingSellerCallbacks = parentFragment as? OnBoardingSellerCallbacks
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val defaultMargin = FloatingMessagesR.dimen.defaultMargin.idToDimen(context)
        // This screen is the last of the 4 seller onboarding steps.
        val stepText = String.format(TranslationsR.string.lb_step_x_of_x.idToString(context), "4", "4")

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
            // If the form has not loaded yet, the safe call yields null, and null == false is
            // false, so the button starts disabled until validateForm runs after loading.
            val isEnabled = onBoardingSellerCallbacks?.onBoardingSellerProfileForm?.isMissingSocialData() == false
            setPrimaryButton(TranslationsR.string.lb_next.idToString(context), isEnabled, actionClick = ::onNextButtonClick)
            setSecondaryButtonVisibility(false)
        }
    }

    override val decorations: List<RecyclerView.ItemDecoration> get() = listOf(
            BottomSpaceDecorator(FragmentsR.dimen.fragmentButtonsPadding.idToDimen(context))
    )

    override fun requestFormData() {
        // The fetched form replaces whatever profile form the parent already held, and every row
        // and check below works on that new instance.
        val disposable = onBoardingStore.getSellerPersonalDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onBoardingProfileForm ->
                    onBoardingSellerCallbacks?.onBoardingSellerProfileForm = onBoardingProfileForm
                    createForm()
                    handleNewFormData(fieldsMap)
                    validateForm()
                }, { throwable -> showError(throwable) })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    override fun onKeyboardStateChange(isOpen: Boolean) {
        fragmentButtonsView?.apply {
            changeVisibility(!isOpen)
        }
    }

    private fun createForm() {
        // Builds nothing when no profile form is set, leaving fieldsMap empty for
        // handleNewFormData.
        onBoardingSellerCallbacks?.onBoardingSellerProfileForm?.also { profileForm ->
            fieldsMap[0] = FormField.StaticField(FormHeaderHolder(LabelData(TranslationsR.string.lb_social_media_links),
                    LabelData(), DesignSystemR.drawable.ic_user_id_line_24))
            // The avatar row is a static field whose holder gets the activity and the avatar form
            // directly.
            fieldsMap[TranslationsR.string.lb_upload_avatar] = FormField.StaticField(UploadAvatarHolder(activity, profileForm.profileDataAvatarForm))
            // Biography is the only row that revalidates on change. The social link inputs below
            // have no onActionSelected handler, so editing them leaves the Next button as it was.
            fieldsMap[TranslationsR.string.lb_biography] = FormField.InputField(profileForm.biographyDataInputForm,
                    onActionSelected = { validateForm() }
            )
            fieldsMap[TranslationsR.string.lb_facebook] = FormField.InputField(profileForm.facebookDataInputForm)
            fieldsMap[TranslationsR.string.lb_twitter] = FormField.InputField(profileForm.twitterDataInputForm)
            fieldsMap[TranslationsR.string.lb_instagram] = FormField.InputField(profileForm.instagramDataInputForm)
            fieldsMap[TranslationsR.string.lb_sound_cloud] = FormField.InputField(profileForm.soundCloudDataInputForm)
            fieldsMap[TranslationsR.string.lb_youtube] = FormField.InputField(profileForm.youtubeDataInputForm)
            fieldsMap[TranslationsR.string.lb_tiktok] = FormField.InputField(profileForm.tikTokDataInputForm)
            fieldsMap[TranslationsR.string.lb_twitch] = FormField.InputField(profileForm.twitchDataInputForm)
        }
    }

    private fun validateForm() {
        onBoardingSellerCallbacks?.onBoardingSellerProfileForm?.also { profileForm ->
            fragmentButtonsView?.binding?.fragmentPrimaryButton?.setActionEnabled(!profileForm.isMissingSocialData())
        }
    }

    private fun onNextButtonClick(loadingButton: LoadingButtonView?) {
        val profileForm = onBoardingSellerCallbacks?.onBoardingSellerProfileForm ?: return
        // Checks again on press, since the enabled state is refreshed only at the points listed
        // for validateForm.
        if (profileForm.isMissingSocialData()) {
            ToastMessageManager.instance.showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(TranslationsR.string.txt_missing_fields)
            )
            // Rebinds every row so each holder redraws with the current values.
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            loadingButton?.hideLoading()
            return
        }
        loadingButton?.showLoading()
        val disposable = onBoardingStore.saveSellerSocialDetails(profileForm)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onBoardingState ->
                    loadingButton?.hideLoading()
                    // The user is refreshed and the returned onboarding state is passed up before
                    // getNextScreen, which runs last.
                    onBoardingSellerCallbacks?.apply {
                        updateOnBoardingUser()
                        updateOnBoardingState(onBoardingState)
                        getNextScreen()
                    }
                }, { throwable ->
                    showError(throwable)
                    loadingButton?.hideLoading()
                })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun showError(throwable: Throwable) {
        // The toast is anchored to the parent fragment's view, with the throwable's localized
        // message as its title.
        ToastMessageManager.instance.showMessage(
                context,
                parentFragment?.view,
                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(throwable.getLocalizedMessage(context))
        )
    }

    companion object {
        private const val TAG = "ON_BOARDING_SELLER_SOC_DET_FRAG"
        private const val NAME = "OnBoardingSellerSocialDetailsScreen"

        fun newInstance() = OnBoardingSellerSocialDetailsFragment()
    }
}
