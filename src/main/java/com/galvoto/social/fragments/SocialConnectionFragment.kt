/*
 * Shows a pull-to-refresh list of the user's social connections. On creation it shows a loader
 * row, fetches connections from SocialStore and replaces the adapter contents with one
 * SocialConnectionHolder per connection. The list reloads on pull-to-refresh and whenever the
 * shared networksConnected subject emits. As SocialCallbacks, it starts the OAuth connect flow
 * through GalvoToTab with values read from SocialWrapper. It also disconnects a provider after a
 * confirmation dialog. All Rx subscriptions are added to onCreateCompositeDisposable.
 */
package com.galvoto.social.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.enums.SocialProvider
import com.galvoto.api.social.SocialRequests
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.global.extensions.capitalize
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.updateHeightToWrapContent
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.models.Placeholder
import com.galvoto.oauth.GalvoToTab
import com.galvoto.oauth.OAuth
import com.galvoto.oauth.models.Network
import com.galvoto.social.R
import com.galvoto.social.SocialWrapper
import com.galvoto.social.holders.SocialConnectionHolder
import com.galvoto.social.interfaces.SocialCallbacks
import com.galvoto.social.models.SocialConnection
import com.galvoto.social.stores.SocialStore
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.models.MaterialAlertData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import com.galvoto.global.R as GR
import com.galvoto.translations.R as TR

class SocialConnectionFragment : StaticListFragment(), SocialCallbacks {

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayout: Layouts = Layouts.PULL_REFRESH

    override var placeholder: Placeholder =
        Placeholder().apply {
            drawableRes = GR.drawable.ic_placeholder_error_64
            title = TR.string.lb_something_went_wrong
    }

    /**
     * Tab of the connect flow in progress; it is unbound and cleared before each new connect and
     * in onDestroy, so at most one binding is held.
     */
    private var galvoToTab: GalvoToTab? = null

    private val socialStore = SocialStore()

    companion object {
        private const val TAG = "SOCIAL_CONNECT_FRAG"
        private const val NAME = "SocialConnectionScreen"

        // Lives in the companion, so one emission reaches every subscribed fragment instance; the
        // emitted list itself is ignored and only triggers a reload.
        val networksConnected: PublishSubject<List<Network>> = PublishSubject.create()

        fun newInstance() = SocialConnectionFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The loader row stays until the first successful fetch clears the adapter and inserts the
        // connection rows.
        adapter.addItem(LoaderHolder(GR.color.appMainBackgroundColor))
        getSocialConnectionStatus()
        addNetworksObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(TR.string.lb_social_logins.idToString(context))

        fragmentPullRefresh?.enablePullToRefresh(this)

        fragmentContainer?.setBackgroundResource(R.color.socialConnectionBackgroundColor)

        // The padding is applied inside the list with clipToPadding off, so rows scroll through
        // the top and bottom padding instead of being cut at it.
        fragmentRecyclerView?.let { recyclerView ->
            val topBottomPadding = R.dimen.socialTopBottomPadding.idToDimen(recyclerView.context)
            recyclerView.setPadding(0, topBottomPadding, 0, topBottomPadding)
            recyclerView.setBackgroundResource(R.color.socialConnectionForegroundColor)

            recyclerView.clipToPadding = false
            recyclerView.elevation = GR.dimen.appDefaultElevation.idToDimen(recyclerView.context).toFloat()
            recyclerView.layoutParams =
                recyclerView.layoutParams.updateHeightToWrapContent()
        }
    }

    override fun onRefresh() {
        getSocialConnectionStatus()
    }

    override fun onDestroy() {
        galvoToTab?.unBindService()
        galvoToTab = null

        super.onDestroy()
    }

    /**
     * Each call makes a new subscription, and its results are delivered on the main thread before
     * the adapter is touched. Both branches stop the refresh indicator, so a pull never leaves the
     * spinner running. An empty result leaves the list with no rows.
     */
    private fun getSocialConnectionStatus() {
        socialStore.fetchSocialConnectionList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: List<SocialConnection> ->
                    result
                        .map { SocialConnectionHolder(activity, this, it) }
                        .let { data ->
                            adapter.let {
                                // Clearing first removes the loader row or the previous rows, so a
                                // refresh replaces the list instead of appending to it.
                                it.clear()
                                it.addItems(0, data)
                                it.notifyItemRangeChanged(0, it.currentItems.size)
                            }
                        }
                    fragmentPullRefresh.stopRefreshing()
                },
                { error ->
                    showMessage()
                    // On failure the error is logged and its localized message is shown as a
                    // toast; the current rows are not cleared here.
                    Log.e(TAG, "Error: ${error.message}")
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(error.getLocalizedMessage(context))
                    )
                    fragmentPullRefresh.stopRefreshing()
                }
            ).also { onCreateCompositeDisposable?.add(it) }
    }

    private fun addNetworksObservable() {
        // Adds no work of its own beyond calling getSocialConnectionStatus, which does its own
        // fetch.
        networksConnected.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                getSocialConnectionStatus()
            }.also { onCreateCompositeDisposable?.add(it) }
    }

    override fun startSocialConnections(networks: List<Network>) {
        // Unbinds the previous tab before replacing it, so a repeated connect does not leave an
        // old binding open.
        galvoToTab?.unBindService()
        galvoToTab = null
        // getSocialNetworksCallback and getMainUser throw if SocialWrapper.init has not run, so
        // the connect flow needs that setup first.
        galvoToTab = OAuth.socialConnect(
            activity,
            SocialWrapper.getSocialNetworksCallback(),
            SocialWrapper.getMainUser().accessToken,
            networks,
            SocialWrapper.isStudioApp()
        )
    }

    override fun socialDisconnect(socialProvider: SocialProvider) {
        // Nothing is sent until the positive button is pressed. A provider with a null value fills
        // the message with an empty string.
        MaterialAlertDialogBuilderHelper.showDefaultDialog(
            context,
            MaterialAlertData(
                titleRes = TR.string.lb_confirm_disconnection,
                message = String.format(
                    TR.string.lb_disconnect_from.idToString(context),
                    socialProvider.value?.capitalize() ?: ""
                ),
                positiveLabel = TR.string.lb_disconnect,
                positiveAction = { _, _ ->
                    handleSocialDisconnect(socialProvider)
                }
            ))
    }

    private fun handleSocialDisconnect(socialProvider: SocialProvider) {
        // On success only the local model is updated, with no refetch. The first holder whose
        // provider matches is set to disconnected and just that row is redrawn; if no row matches,
        // nothing changes. Failures are logged and shown as a toast.
        SocialRequests.Params.build { provider = socialProvider }.let {
            SocialRequests.socialDisconnect(it).subscribe(
                SuccessAndDisposeSingleObserver(
                    TAG,
                    "handleSocialDisconnect.confirmAction",
                    onSuccess = { response: String ->
                        Log.d(TAG, response)

                        adapter.also { adapter ->
                            adapter.currentItems.filterIsInstance<SocialConnectionHolder>()
                                .find { holder -> holder.model.socialProvider == socialProvider }
                                ?.let { holder ->
                                    holder.model.isConnected = false
                                    // getGlobalPositionOf converts the holder into the adapter
                                    // position that notifyItemChanged expects.
                                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
                                }
                        }
                    },
                    onError = { error ->
                        Log.e(TAG, "Error", error)
                        ToastMessageManager.getInstance().showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(error.getLocalizedMessage(context))
                        )
                    }
                )
            )
        }
    }
}
