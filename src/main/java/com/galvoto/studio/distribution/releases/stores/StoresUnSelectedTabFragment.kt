/*
 * Shows the stores an album is not yet distributed to as a multi-select list and, when the album's
 * status and the user's subscription allow, appends a confirm button that sends the selected
 * stores for distribution. Tapping a row toggles its selection and re-evaluates whether the button
 * is enabled. Pressing the button distributes right away, or, when the SoundCloud store is
 * selected, first checks for a connected SoundCloud account. If there is none, a dialog opens
 * whose answer either starts an OAuth connection or deselects that store. A successful
 * distribution emits the returned album on updateStoreList, and updateList rebuilds the rows from
 * the stores still available.
 */
package com.galvoto.studio.distribution.releases.stores

import android.os.Bundle
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.enums.SocialProvider
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.buttons.ConfirmButtonHolder
import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.toArrayList
import com.galvoto.oauth.GalvoToTab
import com.galvoto.oauth.OAuth
import com.galvoto.oauth.models.Network
import com.galvoto.social.stores.SocialStore
import com.galvoto.studio.R
import com.galvoto.studio.distribution.create.dialogs.CheckSoundCloudDialogFragment
import com.galvoto.studio.distribution.models.DistributionAlbumSimple
import com.galvoto.studio.distribution.models.DistributionStatus
import com.galvoto.studio.distribution.models.Store
import com.galvoto.studio.distribution.releases.holders.DistributionStoreItemHolder
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.views.components.LoadingButtonView
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class StoresUnSelectedTabFragment : StoresTabsFragment() {

    /**
     * Holds the OAuth tab session opened by startSoundCloudConnect, so that it can be unbound
     * before a new one replaces it and again in onDestroy.
     */
    private var galvoToTab: GalvoToTab? = null

    companion object {
        private const val TAG = "STORE_SELECTED_FRAG"
        private const val NAME = "StoreUnSelectedScreen"

        /**
         * Arguments go into a Bundle under fixed string keys; a null status list is stored as null
         * rather than as an empty list.
         */
        fun newInstance(distributionStatus: List<DistributionStatus>?, albumId: String?, albumStatusType: String, isEditable: Boolean): StoresUnSelectedTabFragment {
            val fragment = StoresUnSelectedTabFragment()
            val args = Bundle()
            args.putString("ALBUM_ID_KEY", albumId)
            args.putParcelableArrayList("DISTRIBUTION_STATUS_KEY", distributionStatus?.toArrayList())
            args.putString("ALBUM_STATUS_KEY", albumStatusType)
            args.putBoolean("IS_EDITABLE_KEY", isEditable)
            fragment.arguments = args
            return fragment
        }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayout: Layouts = Layouts.SIMPLE
    override var status: Status = Status.UN_SELECTED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing in onCreate means the dialog result is observed before any dialog can be
        // shown; the subscription is added to onCreateCompositeDisposable.
        addOnSoundCloudObservable()
        val adapter = this.adapter
        // multi-selection mode
        adapter.mode = 2
        // Only clicks on the row's container view are consumed (returns true); other views return
        // false. After the toggle, the first ConfirmButtonHolder, if there is one, is enabled when
        // selectedItemCount > 0 and rebound at its global position, so deselecting the last
        // selected row disables it again.
        adapter.mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
            if (view.id == R.id.container) {
                adapter.toggleSelection(position)
                adapter.notifyItemChanged(position)

                val items = adapter.currentItems
                val buttonHolder = items.filterIsInstance<ConfirmButtonHolder>().firstOrNull()
                buttonHolder?.model?.isEnabled = adapter.selectedItemCount > 0

                val positionOf = adapter.getGlobalPositionOf(buttonHolder)
                adapter.notifyItemChanged(positionOf)

                true
            } else {
                false
            }
        }
    }

    override fun populateScreen() {
        super.populateScreen()
        // Returns without adding the button when the album id or status type is missing, or when
        // the status list is null or empty.
        val albumFormId = this.albumId ?: return
        val albumStatusType = this.albumStatusType ?: return

        val items = this.distributionStatus

        if (items.isNullOrEmpty()) {
            return
        }

        // The button is added only when the status type allows managing stores and the main user
        // has a distribution subscription. It starts disabled until a row is selected.
        if (albumStatusType.isPossibleToManageStore() && MainUser.getInstance().hasDistributionSubscription()) {
            val adapter = this.adapter
            val buttonHolder = ConfirmButtonHolder(DataButtonForm(com.galvoto.translations.R.string.lb_upload_to_store, isButtonEnabled = false)) { loadingButton ->
                loadingButton?.showLoading()
                if (this.isEditable) {
                    // Maps the selected positions to their Store models and drops any item that is
                    // not a store row or has no store, such as the button itself.
                    val selectedStoresTypes = adapter.selectedPositions.mapNotNull { (adapter.getItem(it) as? DistributionStoreItemHolder)?.model?.store }
                    // "35299696" is the SoundCloud store id
                    val hasSoundCloud = selectedStoresTypes.any { it.id == "35299696" }
                    if (hasSoundCloud) {
                        checkSoundCloudConnection(albumFormId, selectedStoresTypes, loadingButton)
                    } else {
                        distributeStores(albumFormId, selectedStoresTypes, loadingButton)
                    }

                } else {
                    // A non-editable album sends nothing; the spinner stops and an error toast is
                    // shown instead.
                    loadingButton?.hideLoading()
                    ToastMessageManager.getInstance().showMessage(context, view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(com.galvoto.translations.R.string.err_distribution_dashgo_edit))
                }
            }
            adapter.addItem(buttonHolder)
        }
    }

    /**
     * Only the type of each selected store is sent. On success, the returned album goes to
     * updateStoreList and the spinner stops. On failure, the spinner stops and the error's
     * localized message is shown as a toast.
     */
    private fun distributeStores(albumFormId: String, selectedStoresTypes: List<Store>, loadingButton: LoadingButtonView?) {
        val disposable = distributionStore.distributeDistributionAlbum(albumFormId, selectedStoresTypes.map { it.type }).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ fragment ->
                    updateStoreList.onNext(fragment)
                    loadingButton?.hideLoading()
                }) { throwable ->
                    loadingButton?.hideLoading()
                    ToastMessageManager.getInstance().showMessage(context, view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(throwable.getLocalizedMessage(context)))
                }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Keeps the available stores whose id does not appear in the album's distribution status,
     * wraps each one in a DistributionStatus and repopulates. For example, available stores A, B
     * and C with an existing status for B leave rows for A and C.
     */
    override fun updateList(albumFragment: DistributionAlbumSimple) {
        val existStores = albumFragment.distributionStatus
        val storeAvailable = albumFragment.storesAvailable.toMutableList()
        storeAvailable.removeAll { available -> existStores.any { distribution -> distribution.store?.id == available.id } }
        this.distributionStatus = storeAvailable.map { DistributionStatus(it) }
        populateScreen()
    }

    /**
     * Distribution continues only if some SoundCloud connection is flagged as connected. Otherwise
     * the spinner stops and the check dialog is shown through mainCallbacks; the user's answer
     * arrives in addOnSoundCloudObservable.
     */
    private fun checkSoundCloudConnection(albumFormId: String, selectedStoresTypes: List<Store>, loadingButton: LoadingButtonView?) {
        loadingButton?.showLoading()

        val disposable = SocialStore().fetchSocialConnectionList().observeOn(AndroidSchedulers.mainThread())
                .subscribe({ socialConnections ->
                    val socialConnection = socialConnections.firstOrNull { it.socialProvider == SocialProvider.SOUND_CLOUD && it.isConnected }
                    if (socialConnection != null) {
                        distributeStores(albumFormId, selectedStoresTypes, loadingButton)
                    } else {
                        loadingButton?.hideLoading()
                        mainCallbacks?.showFragment(CheckSoundCloudDialogFragment.newInstance())
                    }
                }) { throwable ->
                    loadingButton?.hideLoading()
                    ToastMessageManager.getInstance().showMessage(context, view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(throwable.getLocalizedMessage(context)))
                }
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun addOnSoundCloudObservable() {
        val disposable = CheckSoundCloudDialogFragment.onSoundCloudConnect.observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    if (result) {
                        startSoundCloudConnect()
                    } else {
                        val items = adapter.currentItems
                        val soundCloudStoreHolder = items.filterIsInstance<DistributionStoreItemHolder>().firstOrNull { it.model.store?.id == "35299696" }
                        if (soundCloudStoreHolder != null) {
                            val globalPositionOf = adapter.getGlobalPositionOf(soundCloudStoreHolder)
                            adapter.removeSelection(globalPositionOf)
                            adapter.notifyItemChanged(globalPositionOf)
                        }
                    }
                }
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun startSoundCloudConnect() {
        // Unbinding the previous tab first keeps at most one tab session bound.
        galvoToTab?.unBindService()
        galvoToTab = null
        galvoToTab = OAuth.socialConnect(activity, "galvoto-studio-social://",
                MainUser.getInstance().accessToken, listOf(Network.SOUND_CLOUD))
    }

    override fun onDestroy() {
        // Releases the bound tab before the base class destroys the fragment.
        galvoToTab?.unBindService()
        galvoToTab = null
        super.onDestroy()
    }
}
