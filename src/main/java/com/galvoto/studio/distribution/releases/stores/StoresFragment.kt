/*
 * Shows an album's stores in two tabs, selected and not selected, after fetching the album's
 * distribution details. onCreate reads the arguments written by newInstance. onViewCreated then
 * shows the progress bar and starts getData, whose main-thread result is split by
 * getDistributionStatus and handed to loadTabs to rebuild the pager. The album id, status type and
 * editable flag are forwarded to both tab fragments, and a failed fetch hides the progress bar and
 * shows an error toast.
 */
package com.galvoto.studio.distribution.releases.stores

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.OptionsTabsFragment
import com.galvoto.global.interfaces.ActionBarCallbacks
import com.galvoto.studio.distribution.enums.AlbumStatusType
import com.galvoto.studio.distribution.models.DistributionAlbumSimple
import com.galvoto.studio.distribution.models.DistributionStatus
import com.galvoto.studio.distribution.stores.DistributionStore
import com.galvoto.translations.R
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class StoresFragment : OptionsTabsFragment() {

    /**
     * When this is null, getData returns without fetching anything.
     */
    private var albumId: String? = null
    /**
     * Parsed from the string argument by AlbumStatusType.initWith; while it is null, loadTabs
     * builds no tabs.
     */
    private var albumStatusType: AlbumStatusType? = null
    private var isEditable: Boolean = false

    override val tagName: String = TAG
    override val propertyName: String = NAME

    private var store: DistributionStore = DistributionStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            albumId = bundle.getString(KEY_ALBUM_ID)
            albumStatusType = AlbumStatusType.initWith(bundle.getString(KEY_ALBUM_TYPE))
            isEditable = bundle.getBoolean(KEY_IS_EDITABLE)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mainCallbacks as ActionBarCallbacks?)?.setNavigationTitle(getString(R.string.lb_stores))
        // The bar stays visible until loadTabs or the error branch of getData hides it.
        loadingProgressBar?.visibility = ProgressBar.VISIBLE
        hideButton()
        getData()
    }

    /**
     * Sets fixed mode, where all tabs are shown at once instead of scrolling, and zeroes the
     * layout width before the base class lays out the tabs.
     */
    override fun updateTabs(millisecToLoad: Long) {
        tabsTabLayout?.let {
            var params = it.layoutParams
            params.width = 0
            it.layoutParams = params
            it.tabMode = TabLayout.MODE_FIXED
        }

        super.updateTabs(millisecToLoad)
    }


    private fun getData() {
        val albumId = albumId ?: return
        // Both callbacks touch views, so results are observed on the main thread; the subscription
        // is kept in onCreateCompositeDisposable.
        val disposable = store.updateRefreshDistribution(albumId).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { disDetails ->
                    loadTabs(getDistributionStatus(disDetails))
                },
                { throwable ->
                    loadingProgressBar?.visibility = ProgressBar.GONE
                    ToastMessageManager.getInstance().showMessage(context, view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(throwable.getLocalizedMessage(context)))
                })
        onCreateCompositeDisposable?.add(disposable)
    }

    // Splits the album's stores into the already distributed ones and the remaining available ones
    private fun getDistributionStatus(albumFragment: DistributionAlbumSimple):
            Pair<List<DistributionStatus>, List<DistributionStatus>> {
        val distributionStatus = albumFragment.distributionStatus
        val storesAvailable = albumFragment.storesAvailable.toMutableList()
        // Drops every available store whose id equals the store id of an existing status. Example:
        // stores A, B and C with a status for B leave A and C, and each remaining store becomes a
        // new DistributionStatus.
        storesAvailable.removeAll { st -> distributionStatus.any { ds -> st.id == ds.store?.id } }
        return Pair(
            distributionStatus,
            storesAvailable.map { store -> DistributionStatus(store) }
        )
    }


    private fun loadTabs(stores: Pair<List<DistributionStatus>, List<DistributionStatus>> ) {
        loadingProgressBar?.visibility = ProgressBar.GONE

        // This runs after the progress bar is hidden, so a null status type leaves an empty pager
        // with no error shown.
        val query = albumStatusType ?: return

        // The listener is detached while the pages are cleared and replaced, and reattached only
        // after the adapter is notified, so it does not react to selections caused by the rebuild.
        tabsTabLayout?.removeOnTabSelectedListener(this)
        pagerAdapter.clearFragments()
        // Page order sets tab order: distributed stores first, remaining stores second.
        pagerAdapter.addFragment(StoresSelectedTabFragment.newInstance(stores.first, albumId, query.value, isEditable), R.string.lb_selected)
        pagerAdapter.addFragment(StoresUnSelectedTabFragment.newInstance(stores.second, albumId, query.value, isEditable), R.string.lb_not_selected)
        pagerAdapter.notifyDataSetChanged()
        tabsTabLayout?.addOnTabSelectedListener(this)

        updateTabs(100)
    }

    companion object {
        private const val TAG = "STORES_FRAG"
        private const val NAME = "StoresScreen"
        private const val KEY_ALBUM_ID = "ALBUM_ID_KEY"
        private const val KEY_ALBUM_TYPE = "ALBUM_TYPE_KEY_ID"
        private const val KEY_IS_EDITABLE = "IS_EDITABLE_KEY"


        /**
         * These keys must match the ones read in onCreate; albumStatusType is stored as a raw
         * string and parsed there.
         */
        fun newInstance(albumId: String?, albumStatusType: String?, isEditable: Boolean): StoresFragment {
            val fragment = StoresFragment()
            val bundle = Bundle()
            bundle.putString(KEY_ALBUM_ID, albumId)
            bundle.putString(KEY_ALBUM_TYPE, albumStatusType)
            bundle.putBoolean(KEY_IS_EDITABLE, isEditable)
            fragment.arguments = bundle
            return fragment
        }
    }
}
