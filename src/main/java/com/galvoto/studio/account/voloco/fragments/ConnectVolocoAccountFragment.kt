/*
 * Lets the signed-in user link a Voloco account once they tick a terms checkbox. Pressing the
 * connect button fetches a one-time token, builds a connection link from it and opens that link in
 * a browser. Each resume refreshes MainUser. The userObserver subscription then checks whether the
 * account now reports the connection: if it does, it shows a success toast and pops the fragment;
 * otherwise it rebuilds the button state. The isTermsChecked field is the state shared by onClick
 * and loadScreen, and both Rx subscriptions are added to onCreateViewCompositeDisposable.
 */
package com.galvoto.studio.account.voloco.fragments

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.auth.AuthenticationRequests
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.setSpannableDoubleStringWithClick
import com.galvoto.studio.R
import com.galvoto.studio.account.voloco.utils.VolocoUtils
import com.galvoto.studio.databinding.FragmentConnectVolocoAccountBinding
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.views.components.LoadingSimpleButtonView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ConnectVolocoAccountFragment : SuperFragment(), View.OnClickListener {

    override val tagName = TAG
    override val propertyName = NAME

    private var binding: FragmentConnectVolocoAccountBinding? = null

    /**
     * Lives on the fragment instance rather than the view, so a recreated view restores the
     * checkbox from it; only onClick changes it.
     */
    private var isTermsChecked = false
    /**
     * Recomputed from MainUser whenever the view is created or the user stream emits.
     */
    private var isVolocoConnected = false

    companion object {

        private const val NAME = "ConnectVolocoAccountScreen"
        private const val TAG = "CONNECT_VOLOCO_ACCOUNT_FRAG"

        fun newInstance(): ConnectVolocoAccountFragment {
            return ConnectVolocoAccountFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConnectVolocoAccountBinding.inflate(inflater, container, false)

        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.setNavigationTitle(
            com.galvoto.translations.R.string.lb_voloco_account_connection.idToString(context)
        )

        binding?.run {

            val user = MainUser.getInstance().user
            val account = user?.account
            // Comparing with true treats a null user, a null account or a false flag all as not
            // connected.
            isVolocoConnected = account?.isVolocoConnected == true

            connectVolocoTermsCheckbox.isChecked = isTermsChecked

            connectVolocoInformationOneTextView.text =
                String.format(" \u2022 %s", com.galvoto.translations.R.string.txt_coonect_your_voloco_account_description_one.idToString(context))

            connectVolocoInformationTwoTextView.text =
                String.format(" \u2022 %s", com.galvoto.translations.R.string.txt_coonect_your_voloco_account_description_two.idToString(context))

            // Without LinkMovementMethod the clickable spans set below would not react to taps.
            connectVolocoTermsTextView.movementMethod = LinkMovementMethod.getInstance()

            // By argument order, the terms label is paired with the first lambda and the privacy
            // label with the second, both tinted with the interactive color.
            connectVolocoTermsTextView.text = com.galvoto.translations.R.string.lb_base_terms_privacy_policy
                .idToString(connectVolocoTermsTextView.context)
                .setSpannableDoubleStringWithClick(
                    connectVolocoTermsTextView.context,
                    com.galvoto.translations.R.string.lb_terms_of_use,
                    com.galvoto.translations.R.string.lb_privacy_policy,
                    com.galvoto.global.R.color.appInteractiveColor,
                    {
                        activity?.openWebPage("https://www.studio-app.example/terms-of-service")
                    },
                    {
                        activity?.openWebPage("https://www.studio-app.example/privacy-policy")
                    })

            connectVolocoTermsTextView.setOnClickListener(this@ConnectVolocoAccountFragment)

            // The lambda receives the button itself, so handleVolocoConnect can show and hide that
            // button's own spinner.
            connectVolocoButton.setAction {
                handleVolocoConnect(it)
            }
        }

        // Runs after the binding is set up, because loadScreen reads the checkbox to decide the
        // button state.
        loadScreen()

        //observers
        onUpdateUserObserver()
    }

    override fun onResume() {
        super.onResume()

        // Asks for fresh user data each time the screen returns, for example after the browser
        // flow, so the observer below can see a new connection flag.
        MainUser.getInstance().updateUser(context)
    }

    /**
     * Derives the button from the checkbox: unchecked gives a disabled action, isEnabled false and
     * alpha 0.5; checked gives alpha 1. It also clears any spinner left by a connect attempt.
     */
    private fun loadScreen() {
        binding?.run {

            connectVolocoTermsCheckbox.setOnClickListener(this@ConnectVolocoAccountFragment)
            connectVolocoTermsCheckbox.isChecked = isTermsChecked

            connectVolocoButton.setIconColor(R.color.appInvertedInteractiveColor)

            with(connectVolocoButton) {
                setActionEnable(connectVolocoTermsCheckbox.isChecked)
                isEnabled = connectVolocoTermsCheckbox.isChecked
                alpha = if (connectVolocoTermsCheckbox.isChecked) 1F else .5F
                hideLoading()
            }
        }
    }

    private fun handleVolocoConnect(loadingButton: LoadingSimpleButtonView?) {

        loadingButton?.showLoading()

        // Results are moved to the main thread because both callbacks touch views and toasts.
        val disposable = AuthenticationRequests.getVolocoOneTimeToken()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val volocoConnectUrl = VolocoUtils.generateConnectionLink(it.token)

                    // On success the spinner keeps running, and it is hidden later when loadScreen
                    // runs on a user update. A null link hides the spinner and shows an
                    // information toast instead.
                    if (volocoConnectUrl != null) {
                        activity?.openWebPage(volocoConnectUrl)
                    } else {
                        loadingButton?.hideLoading()
                        ToastMessageManager.getInstance().showMessage(
                            context, view,
                            ToastMessageBuilderHelper.getInformationMessageBuilder()
                                .setTitle(com.galvoto.translations.R.string.lb_something_went_wrong)
                        )
                    }
                },
                {
                    // A failed token request stops the spinner and shows the error's localized
                    // message as an error toast.
                    loadingButton?.hideLoading()
                    ToastMessageManager.getInstance().showMessage(
                        context, view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
                }
            )

        // Tied to the view's composite, so the request is disposed along with the view's other
        // subscriptions.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun onUpdateUserObserver() {

        // skip(1) drops the first emission, so only later user updates reach the handler.
        val disposable = MainUser.getInstance().userObserver
            .skip(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val user = MainUser.getInstance().user
                    val account = user?.account
                    isVolocoConnected = account?.isVolocoConnected == true

                    // Connected: confirm with a success toast and leave this screen.
                    if (isVolocoConnected) {
                        ToastMessageManager.getInstance().showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.getSuccessMessageBuilder()
                                .setTitle(com.galvoto.translations.R.string.lb_connected)
                        )

                        mainCallbacks?.popFragment()
                    } else {
                        loadScreen()
                    }

                    // Runs after either branch, so the button is always rebuilt from
                    // isTermsChecked and its spinner hidden.
                    loadScreen()
                })

        onCreateViewCompositeDisposable?.add(disposable)
    }

    override fun onClick(v: View?) {

        // Only the checkbox id is handled here; clicks from any other view fall through with no
        // effect.
        if (v?.id == R.id.connectVolocoTermsCheckbox) {

            binding?.run {
                val connectButton = connectVolocoButton

                // The checkbox has already toggled when its click listener fires. For example,
                // tapping an unchecked box reads true, which enables the button and sets its alpha
                // to 1.
                isTermsChecked = connectVolocoTermsCheckbox.isChecked
                connectButton.setActionEnable(isTermsChecked)
                connectButton.isEnabled = isTermsChecked
                connectButton.alpha = if (isTermsChecked) 1F else .5F
            }
        }
    }
}
