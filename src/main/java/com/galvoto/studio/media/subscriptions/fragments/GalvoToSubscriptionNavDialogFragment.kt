/*
 * Subscription dialog that picks its content from where the producer subscription is managed.
 * onCreate gets a fragment-scoped SubscriptionViewModel and copies the state from the arguments
 * into it. onViewCreated then shows a loader and asks the store for the origin. For ANDROID or
 * NONE it shows a child fragment chosen by that state. Any other origin, or an error, closes the
 * dialog with an error toast. The view model must be set in onCreate before the async callback or
 * onDestroyView reads its state. The companion subject lets outside code react when an onboarding
 * dialog goes away.
 */
package com.galvoto.studio.media.subscriptions.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.extensions.changeNavIconFullScreenWhenIsScrolling
import com.galvoto.fragments.extensions.isUsingNightModeResources
import com.galvoto.global.extensions.getColorWithAlpha
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.setStatusBarColorInt
import com.galvoto.global.models.ColorRGB
import com.galvoto.models.subscriptions.models.SubscriptionOrigin
import com.galvoto.onboarding.publishing.fragments.PublishingUpgradePlanFragment
import com.galvoto.studio.R
import com.galvoto.studio.media.subscriptions.models.GalvoToSubscriptionState
import com.galvoto.studio.media.subscriptions.store.GalvoToSubscriptionsStore
import com.galvoto.studio.media.viewmodel.SubscriptionViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class GalvoToSubscriptionNavDialogFragment : NavigationDialogFragment() {

    private lateinit var subscriptionViewModel: SubscriptionViewModel

    override val tagName: String
        get() = TAG
    override val propertyName: String?
        get() = NAME
    override val isPrivate: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) uses this fragment's ViewModelStore, so the state stored here
        // survives configuration changes and is not shared with other fragments.
        subscriptionViewModel = this.run {
            ViewModelProvider(this).get(SubscriptionViewModel::class.java)
        }
        // State is applied only when the key is present. A null value falls back to
        // NORMAL_PROCESS, and a name that is not a GalvoToSubscriptionState constant makes
        // valueOf throw.
        arguments?.let { bundle ->
            if(bundle.containsKey(KEY_STATE_SUBSCRIPTION)) {
                val stateSubscription = bundle.getString(KEY_STATE_SUBSCRIPTION) ?: GalvoToSubscriptionState.NORMAL_PROCESS.name
                subscriptionViewModel.updateSubscriptionState(GalvoToSubscriptionState.valueOf(stateSubscription))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackgroundResColor(R.color.appFill01BackgroundColor)
        // The loader stays up until the origin arrives, and only the ANDROID/NONE branch hides it.
        // Every other outcome dismisses the dialog instead.
        getSubscriptionOrigin()
    }

    override fun updateToolbarWhenIsFullScreenMode(height: Int) {
        val RGB_BLACK : ColorRGB = ColorRGB(0,0,0)
        val RGB_WHITE : ColorRGB = ColorRGB(255,255,255)
        val isUsingNightMode = isUsingNightModeResources()
        // Title contrasts with the toolbar and status bar, which follow the day/night theme
        val textColorRGB : ColorRGB = if (isUsingNightMode) RGB_WHITE else RGB_BLACK
        val backgroundColorRGB : ColorRGB = if (isUsingNightMode) RGB_BLACK else RGB_WHITE

        // Title, status bar and toolbar all get getColorWithAlpha with the same height and 100, so
        // the three change together as the content scrolls.
        toolbarTitleTextView?.setTextColor(getColorWithAlpha(height,100,textColorRGB.red ,
            textColorRGB.green, textColorRGB.blue))
        // If the dialog or its window is null, the status bar is left unchanged while the title
        // and toolbar still update.
        val window = dialog?.window
        window?.let { w ->
            setStatusBarColorInt(w,
                getColorWithAlpha(height, 100, backgroundColorRGB.red, backgroundColorRGB.green, backgroundColorRGB.blue))
        }

        toolbarView?.let { toolbarWidget ->
            toolbarWidget.navigationIcon = changeNavIconFullScreenWhenIsScrolling(isLastFragment(), height > 150, toolbarWidget.context)

            toolbarWidget.setBackgroundColor(
                getColorWithAlpha(height, 100, backgroundColorRGB.red, backgroundColorRGB.green, backgroundColorRGB.blue)
            )
        }
    }

    override fun onDestroyView() {
        // This runs on every view destruction, including recreation. A dialog in the onboarding
        // state emits true when its view is torn down, except during a configuration change.
        if (subscriptionViewModel.subscriptionState == GalvoToSubscriptionState.IS_FROM_ONBOARDING &&
            activity?.isChangingConfigurations != true) {
            onShowSellerGetStartedScreen.onNext(true)
        }
        super.onDestroyView()
    }

    private fun getSubscriptionOrigin() {
        showLoader()
        // With a safe call, the argument, including the store request, is evaluated only when
        // onCreateCompositeDisposable is non-null. Once added, the subscription's lifetime is tied
        // to that container.
        onCreateCompositeDisposable?.add(
            GalvoToSubscriptionsStore.getInstance().getSubscriptionOrigin("PRODUCER")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { origin ->
                        when (origin) {
                            // Both origins stay inside the dialog. For example, IS_FROM_PUBLISHING
                            // shows PublishingUpgradePlanFragment, while NORMAL_PROCESS or
                            // IS_FROM_ONBOARDING falls to the else branch and shows
                            // NewGalvoToSubscriptionFragment.
                            SubscriptionOrigin.ANDROID, SubscriptionOrigin.NONE ->
                            {
                                hideLoader()
                                when (subscriptionViewModel.subscriptionState) {
                                    GalvoToSubscriptionState.IS_FROM_PUBLISHING -> initFragment(
                                        PublishingUpgradePlanFragment.newInstance()
                                    )
                                    else -> initFragment(NewGalvoToSubscriptionFragment.newInstance())
                                }
                            }
                            SubscriptionOrigin.IOS -> {
                                dismissNavFragment()
                                // The toast is anchored to the activity's coordinator layout
                                // rather than to the dialog that was just dismissed.
                                ToastMessageManager.getInstance().showMessage(
                                    context = context,
                                    view = activity?.getCoordinatorLayout(),
                                    messageBuilder = ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(com.galvoto.translations.R.string.txt_subscription_managed_via_ios)
                                )
                            }
                            else -> {
                                // Any origin other than ANDROID, NONE or IOS ends here with the
                                // web-managed message.
                                dismissNavFragment()
                                ToastMessageManager.getInstance().showMessage(
                                    context = context,
                                    view = activity?.getCoordinatorLayout(),
                                    messageBuilder = ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(com.galvoto.translations.R.string.txt_subscription_managed_via_web)
                                )
                            }
                        }
                    },
                    { throwable ->
                        dismissNavFragment()
                        // Failures also close the dialog, and the toast title is the throwable's
                        // localized message.
                        ToastMessageManager.getInstance().showMessage(
                            context = context,
                            view = activity?.getCoordinatorLayout(),
                            messageBuilder = ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(throwable.getLocalizedMessage(context))
                        )
                    }
                )
        )
    }

    companion object {
        private const val TAG = "GALVOTO_SUBS_NAV_FRAG"
        private const val NAME = "GalvoToSubscriptionNavigationPopup"
        /**
         * This key is written by newInstance and read in onCreate, and it holds the enum
         * constant's name.
         */
        const val KEY_STATE_SUBSCRIPTION = "STATE_SUBSCRIPTION_KEY"
        /**
         * The subject lives in the companion, so one instance is shared by every dialog and
         * subscriber. A PublishSubject delivers only to observers subscribed at emit time and
         * replays nothing.
         */
        val onShowSellerGetStartedScreen : PublishSubject<Boolean> = PublishSubject.create()


        /**
         * The key is always written here, so onCreate's containsKey check passes for instances
         * built this way. With no argument, the state is NORMAL_PROCESS.
         */
        fun newInstance(galvoToSubscriptionState : GalvoToSubscriptionState = GalvoToSubscriptionState.NORMAL_PROCESS): GalvoToSubscriptionNavDialogFragment {
            return GalvoToSubscriptionNavDialogFragment().apply {
                val bundle = Bundle()
                bundle.putString(KEY_STATE_SUBSCRIPTION, galvoToSubscriptionState.name)
                arguments = bundle
            }
        }
    }
}
