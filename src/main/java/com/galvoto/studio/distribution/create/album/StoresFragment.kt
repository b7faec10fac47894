/*
 * Shows the album's stores as a multi-select list under a select-all header, preselects the
 * enabled ones, and on the toolbar's distribute action sends the chosen store ids for review and
 * distribution. The store list and album form come from the parent fragment through
 * CreateAlbumCallbacks, so without that parent the list is empty and distribute does nothing. When
 * the selection includes the SoundCloud id, distribution first checks the user's social
 * connections. If none is connected, a dialog opens, and its answer, arriving on a shared subject,
 * either starts an OAuth connect or toggles the SoundCloud row.
 */
package com.galvoto.studio.distribution.create.album

import android.os.Bundle
import android.view.View

import com.galvoto.api.app.enums.SocialProvider
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.idToString
import com.galvoto.oauth.GalvoToTab
import com.galvoto.oauth.OAuth
import com.galvoto.oauth.models.Network
import com.galvoto.social.stores.SocialStore
import com.galvoto.studio.distribution.create.dialogs.CheckSoundCloudDialogFragment
import com.galvoto.studio.distribution.create.holders.StoreHolder
import com.galvoto.studio.distribution.decorations.StoresDividerItemDecoration
import com.galvoto.studio.distribution.models.DistributionAlbumSimple
import com.galvoto.studio.distribution.stores.DistributionStore
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.views.holders.HeaderMultiSelectorHolder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class StoresFragment : StaticListFragment() {

    companion object {
        private const val TAG = "STORES_FRAGMENT"
        private const val NAME = "StoresScreen"
        /**
         * Lives in the companion, so it outlives each fragment instance; subscribers get every
         * album returned by a successful distribution, and as a PublishSubject it replays nothing
         * to late subscribers.
         */
        val onDistributeAlbum: PublishSubject<DistributionAlbumSimple> = PublishSubject.create()

        fun newInstance(): StoresFragment = StoresFragment()
    }

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val mainLayout: Layouts get() = Layouts.SIMPLE

    /**
     * Holds the OAuth tab from startSoundCloudConnect until the next connect or onDestroy, so its
     * service binding can be released.
     */
    private var galvoToTab: GalvoToTab? = null
    private var createAlbumCallbacks: CreateAlbumCallbacks? = null
    private val distributionStore: DistributionStore = DistributionStore()
    private val socialStore: SocialStore = SocialStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createAlbumCallbacks = parentFragment as? CreateAlbumCallbacks
        // With no CreateAlbumCallbacks parent this falls back to an empty list, leaving only the
        // header row.
        val stores = createAlbumCallbacks?.stores ?: emptyList()

        // Subscribed once per fragment creation and disposed through onCreateCompositeDisposable
        // along with the network requests.
        addOnSoundCloudObservable()

        // Multi-selection mode
        adapter.mode = 2
        val storesIDs = stores.map { it.id }
        val storesHolders = stores.map { StoreHolder(it) }

        // Store rows go in first, then the header is inserted at index 0 and pushes them down by
        // one, so store rows start at global position 1.
        adapter.addItems(0, storesHolders)
        // The header receives the enabled ids as its initial selection and all ids as the full
        // set; for stores A (enabled) and B (disabled) that is [A] and [A, B].
        adapter.addItem(
            0,
            HeaderMultiSelectorHolder(
                com.galvoto.translations.R.string.lb_select_all,
                storesHolders.filter { it.model.isEnabled }.map { it.model.id }.toMutableList(),
                storesIDs,
                StoreHolder.LAYOUT_ID
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareToolbar()
        navigationCallbacks?.setToolbarTitle(com.galvoto.translations.R.string.lb_stores.idToString(context))
        fragmentRecyclerView?.let { it.addItemDecoration(StoresDividerItemDecoration(it.context)) }

        // Selects the enabled stores
        val allEnabledStores = adapter.currentItems.filterIsInstance<StoreHolder>().filter { it.model.isEnabled }
        // Positions are looked up per holder because the header shifts every store row by one.
        allEnabledStores.forEach {
            adapter.addSelection(adapter.getGlobalPositionOf(it))
        }
        // Redraws every row so the preselected stores show their selected state.
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
    }

    override fun onDestroy() {
        // The tab's service is unbound before super so it does not stay bound after the fragment
        // is gone.
        galvoToTab?.unBindService()
        galvoToTab = null
        super.onDestroy()
    }

    private fun prepareToolbar() {
        navigationCallbacks?.toolbar?.let { toolbar ->
            toolbar.menu.clear()
            // The menu is cleared first so repeated setup does not stack duplicate items.
            toolbar.inflateMenu(com.galvoto.forms.R.menu.menu_create_text_async)

            // To change menu option title
            val menu = toolbar.menu.findItem(com.galvoto.studio.R.id.actionCreate)
            (menu?.actionView as? TextAsyncButtonView)?.let { createButton ->
                createButton.setText(com.galvoto.translations.R.string.lb_distribute)
                createButton.setAction {
                    distribute(createButton)
                }
            }
        }
    }

    private fun distribute(textAsyncButtonView: TextAsyncButtonView?) {
        val albumFormID = createAlbumCallbacks?.albumForm?.id ?: return
        // A row counts only if its current global position is in the adapter's selected set; the
        // type filter keeps the header out.
        val selectedStoresHolders = adapter.currentItems.filterIsInstance<StoreHolder>().filter {
            adapter.selectedPositionsAsSet.contains(adapter.getGlobalPositionOf(it))
        }
        val selectedStoresTypes = selectedStoresHolders.map { it.model.id }

        // With nothing selected the user gets an error toast, the button returns to idle and no
        // request is made.
        if (selectedStoresTypes.isEmpty()) {
            ToastMessageManager.getInstance().showMessage(
                context,
                view,
                ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(com.galvoto.translations.R.string.txt_no_stores_were_selected)
            )
            textAsyncButtonView?.hideLoading()
            return
        }

        // "35299696" is the SoundCloud store id
        val hasSoundCloudStore = selectedStoresTypes.contains("35299696")
        if (hasSoundCloudStore) {
            checkSoundCloudConnection(albumFormID, selectedStoresTypes, textAsyncButtonView)
        } else {
            reviewAndDistribute(albumFormID, selectedStoresTypes, textAsyncButtonView)
        }

    }

    private fun reviewAndDistribute(
        albumFormID: String,
        selectedStoresTypes: List<String>,
        textAsyncButtonView: TextAsyncButtonView?
    ) {
        textAsyncButtonView?.showLoading()
        // On success the button stops loading, the album is published on onDistributeAlbum and the
        // navigation fragment closes; on error a localized toast appears and the screen stays open
        // for another try.
        val disposable = distributionStore.reviewAndDistributeDistributionAlbum(albumFormID, selectedStoresTypes)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                textAsyncButtonView?.hideLoading()
                onDistributeAlbum.onNext(it)
                navigationCallbacks?.dismissNavFragment()
            }, {
                textAsyncButtonView?.hideLoading()
                ToastMessageManager.getInstance().showMessage(
                    context, view, ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(it.getLocalizedMessage(context))
                )
            })
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun checkSoundCloudConnection(
        albumFormID: String,
        selectedStoresTypes: List<String>,
        textAsyncButtonView: TextAsyncButtonView?
    ) {
        textAsyncButtonView?.showLoading()
        val disposable = socialStore.fetchSocialConnectionList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ socialConnections ->
                val connected = socialConnections.firstOrNull { socialConnection ->
                    socialConnection.socialProvider == SocialProvider.SOUND_CLOUD && socialConnection.isConnected
                }
                if (connected != null) {
                    reviewAndDistribute(albumFormID, selectedStoresTypes, textAsyncButtonView)
                } else {
                    textAsyncButtonView?.hideLoading()
                    // Distribution does not resume by itself: neither branch of the dialog's
                    // answer calls distribute, so the user presses distribute again.
                    navigationCallbacks?.showFragment(CheckSoundCloudDialogFragment.newInstance())
                }

            }, {
                textAsyncButtonView?.hideLoading()
                ToastMessageManager.getInstance().showMessage(
                    context, view, ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(it.getLocalizedMessage(context))
                )
            })
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun addOnSoundCloudObservable() {
        val disposable = CheckSoundCloudDialogFragment.onSoundCloudConnect
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // True from the dialog starts the OAuth connect; false flips the SoundCloud row's
                // selection.
                if (it) {
                    startSoundCloudConnect()
                } else {
                    val selectAllHolder =
                        adapter.currentItems.filterIsInstance<HeaderMultiSelectorHolder>().firstOrNull() ?: return@subscribe
                    // If either the header or the SoundCloud row is missing, the event is ignored.
                    val soundCloudHolder = adapter.currentItems.filterIsInstance<StoreHolder>().firstOrNull { it.model.id == "35299696" } ?: return@subscribe

                    val soundCloudHolderPosition = adapter.getGlobalPositionOf(soundCloudHolder)
                    adapter.toggleSelection(soundCloudHolderPosition)
                    adapter.notifyItemChanged(soundCloudHolderPosition)

                    // The header's selectedIDs is kept in step with the row after the toggle; a
                    // selected row becomes deselected and its id is removed, so the header redraws
                    // as not all selected.
                    if (adapter.isSelected(soundCloudHolderPosition)) {
                        selectAllHolder.selectedIDs.add(soundCloudHolder.model.id)
                    } else {
                        selectAllHolder.selectedIDs.remove(soundCloudHolder.model.id)
                    }
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(selectAllHolder))
                }
            }
        onCreateCompositeDisposable?.add(disposable)
    }
    private fun startSoundCloudConnect() {
        // Any earlier tab is unbound first, so repeated connects leave at most one binding.
        galvoToTab?.unBindService()
        galvoToTab = null
        // Uses the current MainUser access token and requests only the SoundCloud network.
        galvoToTab = OAuth.socialConnect(
            activity,
            "galvoto-studio-social://",
            MainUser.instance.accessToken,
            listOf(Network.SOUND_CLOUD)
        )
    }

}
