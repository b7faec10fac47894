/*
 * Shows whether the main user's account is linked to Voloco and lets the user connect, disconnect,
 * or switch content sharing on and off. State lives in the shared MainUser singleton.
 * onViewCreated reads the connected flag, wires the click actions, renders once through
 * loadScreen, and then listens for user updates that re-render the screen. Sharing changes update
 * the toggle at once and call AccountStore; on failure they revert it and show an error toast.
 * Disconnecting calls the auth request, clears the sharing flag, then refetches the user and
 * re-renders.
 */
package com.galvoto.studio.account.voloco.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.auth.AuthenticationRequests
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.mainuser.store.MainUserStore
import com.galvoto.profile.account.AccountStore
import com.galvoto.studio.databinding.FragmentVolocoAccountBinding
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.translations.R
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ConnectAccountFragment : SuperFragment(), View.OnClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView. Every access uses a safe call, so async
     * callbacks that arrive after the view is gone leave the UI untouched.
     */
    private var binding: FragmentVolocoAccountBinding? = null
    /**
     * loadScreen reads this cached flag. It is refreshed from MainUser in onViewCreated and in the
     * user observer, and set to false directly when a disconnect succeeds.
     */
    private var isVolocoConnected: Boolean = false
    override val tagName: String = TAG
    override val propertyName: String = NAME
    private val accountStore = AccountStore()

    companion object {
        private const val TAG: String = "CONNECT_VOLOCO_ACCOUNT_FRAG"
        private const val NAME: String = "ConnectVolocoAccountScreen"

        fun newInstance(): ConnectAccountFragment {
            return ConnectAccountFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentVolocoAccountBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isVolocoConnected = MainUser.getInstance().user?.account?.isVolocoConnected == true

        mainCallbacks?.setNavigationTitle(
            R.string.lb_voloco_account.idToString(context)
        )

        binding?.apply {
            // Only the positive dialog button starts the disconnect; cancelling leaves everything
            // as it was.
            disconnectVolocoButton.setAction {
                MaterialAlertDialogBuilderHelper.showDefaultDeleteDialog(
                    context,
                    R.string.lb_disconnect_voloco_account.idToString(context),
                    R.string.txt_disconnect_voloco_account.idToString(context),
                    R.string.lb_disconnect.idToString(context),
                    R.string.lb_cancel.idToString(context),
                    DialogInterface.OnClickListener { di, i ->
                        handleVolocoDisconnect()
                    })
            }

            connectVolocoContentShareView.addAction {
                onContentShareClick()
            }
        }

        // Render first, then subscribe: the observer skips its first emission, so the initial
        // state comes only from this call.
        loadScreen()
        onUpdateUserObserver()
    }

    override fun onResume() {
        super.onResume()
        // Asks MainUser for a fresh user on every resume. The observer from onUpdateUserObserver
        // handles any update that reaches userObserver.
        MainUser.getInstance().updateUser(context)
    }

    private fun loadScreen() {
        binding?.apply {
            // Vertical centering is used when connected; the not-connected layout is aligned to
            // the top.
            connectVolocoInformationContainer.gravity =
                if (isVolocoConnected) Gravity.CENTER_VERTICAL else Gravity.TOP
            connectVolocoAccountView.root.changeVisibility(isVolocoConnected)
            connectVolocoSuccessTextView.changeVisibility(isVolocoConnected)

            contentVolocoConnectView.addAction {
                // The connect entry opens a separate connect flow and is only visible while not
                // connected (see below).
                mainCallbacks?.pushFragment(ConnectVolocoAccountFragment.newInstance())
            }
            contentVolocoConnectView.changeVisibility(!isVolocoConnected)
            // Clearing the spinner here means every re-render also ends a pending disconnect's
            // loading state.
            disconnectVolocoButton.hideLoading()
            disconnectVolocoButton.changeVisibility(isVolocoConnected)
            connectVolocoTitleTextView.changeVisibility(isVolocoConnected)

            // The toggle mirrors the shared settings flag, so it reflects whatever the sharing
            // handlers last wrote there.
            connectVolocoContentShareView.updateView(MainUser.getInstance().volocoSettingsExposed.contentSharingIsEnabled)
        }
    }

    fun onContentShareClick() {
        // The value is the state the user just switched to. If the view is gone, the click is
        // ignored.
        val isToggleChecked = binding?.connectVolocoContentShareView?.isToggleChecked() ?: return
        if(isToggleChecked){
            handleEnableContentSharing()
        } else {
            MaterialAlertDialogBuilderHelper.showDefaultDeleteDialog(
                context,
                R.string.lb_disable_content_sharing.idToString(context),
                R.string.txt_disable_content_sharing.idToString(context),
                R.string.lb_disable.idToString(context),
                R.string.lb_cancel.idToString(context),
                { dialog, which ->
                    handleDisableContentSharing()
                },
                { dialog, which ->
                    binding?.connectVolocoContentShareView?.updateView(true)
                }
            )
        }
    }

    private fun handleEnableContentSharing() {
        // Optimistic update; the error branch below sets the toggle back to off.
        binding?.connectVolocoContentShareView?.updateView(true)
        accountStore.enableVolocoContentShare().addSubscribe(
            onCreateCompositeDisposable,
            { _ ->
                MainUser.getInstance().volocoSettingsExposed.contentSharingIsEnabled = true
                binding?.connectVolocoContentShareView?.updateView(true)
                // The shared flag is written before updateVolocoSettings runs.
                MainUser.getInstance().updateVolocoSettings()
            },
            {
                // On failure the toggle returns to off, while the shared flag stays as it was.
                binding?.connectVolocoContentShareView?.updateView(false)
                ToastMessageManager.getInstance()
                    .showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
            })
    }

    private fun handleDisableContentSharing() {
        // Optimistic update; the error branch below sets the toggle back to on.
        binding?.connectVolocoContentShareView?.updateView(false)
        accountStore.disableVolocoContentShare().addSubscribe(
            onCreateCompositeDisposable,
            { _ ->
                handleContentSharingToggle()
            },
            {
                // Because the request failed, the toggle returns to on, and
                // handleContentSharingToggle is not called.
                binding?.connectVolocoContentShareView?.updateView(true)
                ToastMessageManager.getInstance()
                    .showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
            })
    }

    private fun handleVolocoDisconnect() {
        binding?.disconnectVolocoButton?.showLoading()
        // Results are observed on the main thread because both callbacks update views and show
        // toasts.
        onCreateViewCompositeDisposable?.add(
            AuthenticationRequests.disconnectVoloco()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Success marks the account disconnected and clears sharing. The spinner
                        // stays on until updateUser finishes.
                        isVolocoConnected = false
                        handleContentSharingToggle()
                        updateUser()
                    },
                    {
                        // On failure only the spinner stops; the connected state and the screen
                        // are unchanged.
                        binding?.disconnectVolocoButton?.hideLoading()
                        ToastMessageManager.getInstance().showMessage(
                            context, view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context))
                        )
                    })
        )
    }

    private fun updateUser() {
        onCreateViewCompositeDisposable?.add(
            MainUserStore().user
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The fetched user is stored first, so later reads of MainUser see it.
                        // loadScreen then renders with isVolocoConnected, which the disconnect
                        // already set to false.
                        MainUser.getInstance().updateDataUser(context, it)
                        loadScreen()
                        binding?.disconnectVolocoButton?.hideLoading()
                    },
                    {
                        binding?.disconnectVolocoButton?.hideLoading()
                        loadScreen()
                    }
                )
        )
    }

    private fun onUpdateUserObserver() {
        // The first emission is the current user; only later updates refresh the screen
        onCreateViewCompositeDisposable?.add(MainUser.getInstance().userObserver
            .skip(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Recomputed from the latest user, so a missing user or account counts as not
                // connected.
                isVolocoConnected = MainUser.getInstance().user?.account?.isVolocoConnected == true
                loadScreen()
            })
    }

    /**
     * Shared by a successful disable and a successful disconnect: it switches sharing off in the
     * shared settings and then saves them.
     */
    private fun handleContentSharingToggle() {
        MainUser.getInstance().volocoSettingsExposed.contentSharingIsEnabled = false
        MainUser.getInstance().updateVolocoSettings()
    }
}
