/*
 * Opens the browser sign-in or sign-up tab from the two buttons and later receives the resulting
 * tokens through the public login method. login stores a token on the main user, fetches the full
 * user, then chains the onboarding-step request, and on success hands the step to the parent's
 * OnBoardingListenerCallbacks. The GalvoToTab that OAuth returns is kept so its service can be
 * unbound on the next click and in onDestroy. While the request runs, the progress view shows and
 * both buttons are disabled.
 */
package com.galvoto.onboarding.listener.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.enums.LoginStatus
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.models.auth.Token
import com.galvoto.oauth.GalvoToTab
import com.galvoto.oauth.OAuth
import com.galvoto.onboarding.OnBoardingWrapper
import com.galvoto.onboarding.databinding.FragmentAuthBinding
import com.galvoto.onboarding.listener.interfaces.OnBoardingListenerCallbacks
import com.galvoto.onboarding.listener.store.OnBoardingListenerStore
import com.galvoto.onboarding.stores.UserStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * First step of the listener onboarding: sign in or sign up in the browser tab. The tokens come
 * back through the nav dialog, which hands them to login; the user and the current onboarding
 * step are then fetched and the nav dialog moves on to that step.
 */
class OnBoardingAuthFragment : SuperFragment(), View.OnClickListener {
    private var binding: FragmentAuthBinding? = null
    private var galvoToTab: GalvoToTab? = null
    private var onBoardingBuyerCallbacks: OnBoardingListenerCallbacks? = null
    private val onBoardingStore = OnBoardingListenerStore()

    override val tagName: String get() = TAG
    override val propertyName: String get() = NAME
    override val isPrivate: Boolean get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The parent is read before super.onCreate. When the parent does not implement
        // OnBoardingListenerCallbacks, the field stays null and the step hand-off in login is
        // skipped.
        onBoardingBuyerCallbacks = parentFragment as? OnBoardingListenerCallbacks
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAuthBinding.inflate(inflater, container, false)
        // The binding cannot be null here because it was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            loginButton.setOnClickListener(this@OnBoardingAuthFragment)
            registerButton.setOnClickListener(this@OnBoardingAuthFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is gone makes showLoading, which goes through
        // binding?, do nothing without a view.
        binding = null
    }

    override fun onDestroy() {
        // The reference is dropped after unbinding, so a later safe call on it does nothing.
        galvoToTab?.unBindService()
        galvoToTab = null
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        // Any earlier tab is unbound first, so repeated taps keep at most one bound tab; a click
        // from any other view leaves galvoToTab null.
        galvoToTab?.unBindService()
        galvoToTab = when (v) {
            binding?.loginButton -> OAuth.signIn(activity, OnBoardingWrapper.getSignInCallback())
            binding?.registerButton -> OAuth.signUp(activity, OnBoardingWrapper.getSignInCallback())
            else -> null
        }
    }

    /**
     * Keeps the token on the main user, loads the full user and then the step the onboarding is
     * at; the nav dialog goes on from that step without keeping this screen on the stack.
     */
    fun login(accessToken: String, refreshToken: String, expirationDate: Long, sessionId: String?) {
        val mainUser = OnBoardingWrapper.getMainUser()
        // Token.initWith can return null; login then stops before any loading or request starts.
        mainUser.token = Token.initWith(accessToken, refreshToken, expirationDate, sessionId) ?: return
        showLoading(true)

        // flatMap requests the onboarding step only after the user arrives, once the main user has
        // been updated and marked Connected.
        val disposable = UserStore().fetchFullUser()
            .flatMap { user ->
                mainUser.user = user
                mainUser.updateUser(context, user)
                mainUser.loginStatus.onNext(LoginStatus.Connected)
                onBoardingStore.getCurrentOnBoardingStep()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                showLoading(false)
                onBoardingBuyerCallbacks?.apply {
                    updateOnBoardingState(state)
                    setOnBoardingBuyerForm()
                    getNextScreen(true)
                }
            }, {
                // Any failure, in either the user request or the step request, hides the loader
                // and shows the localized message; the token already set on the main user stays.
                showLoading(false)
                ToastMessageManager.instance.showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                )
            })
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun showLoading(isLoading: Boolean) {
        binding?.apply {
            signInProgress.changeVisibility(isLoading)
            loginButton.isEnabled = !isLoading
            registerButton.isEnabled = !isLoading
        }
    }

    companion object {
        private const val TAG = "ONBOARDING_AUTH_FRAG"
        private const val NAME = "OnBoardingAuthScreen"

        fun newInstance() = OnBoardingAuthFragment()
    }
}
