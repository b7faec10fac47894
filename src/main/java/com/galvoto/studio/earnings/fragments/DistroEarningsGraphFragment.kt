/*
 * Shows the earnings breakdown for one distribution payout as a list, loaded from the network for
 * that payout's month and year. The payout comes in as a parcelable argument set by newInstance
 * and is read back in onCreate. onViewCreated attaches the adapter made in onCreate to the
 * recycler view, registers the download menu and calls getData. getData adds a loader row,
 * requests the graph, appends holders on the main thread, then removes the loader and toggles the
 * download item on success or off on failure, and the download action builds a CSV from the same
 * payout.
 */
package com.galvoto.studio.earnings.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.downloads.extensions.requestPermissionAndDownloadFile
import com.galvoto.downloads.services.DownloadManager
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.ActionBarCallbacks
import com.galvoto.global.interfaces.StudioMainActivityCallbacks
import com.galvoto.models.SectionOld
import com.galvoto.studio.R
import com.galvoto.studio.common.extensions.toggleVisibility
import com.galvoto.studio.downloads.DownloadFactory
import com.galvoto.studio.earnings.api.DistroEarningsRequests
import com.galvoto.studio.earnings.holders.EarningsPayoutHeaderHolder
import com.galvoto.studio.earnings.holders.EarningsTrackListItemHolder
import com.galvoto.studio.earnings.holders.ServiceEarningsHolder
import com.galvoto.studio.earnings.models.DistroEarningsData
import com.galvoto.studio.earnings.models.DistroPayout
import com.galvoto.translations.R as TranslationsR
import com.galvoto.views.holders.LoaderHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class DistroEarningsGraphFragment : FilteredFragment<
    DistroEarningsData, DistroEarningsRequests.Params>(), MenuProvider {

    companion object {
        private const val NAME = "DistroEarningsGraphScreen"
        private const val TAG = "DISTRO_EARNINGS_GRAPH_FRAG"
        private const val KEY_PAYOUT = "PAYOUT_KEY"

        /**
         * Stores the payout under KEY_PAYOUT so onCreate can read it back from the arguments,
         * including after the fragment is recreated.
         */
        fun newInstance(payout: DistroPayout) = DistroEarningsGraphFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_PAYOUT, payout)
            }
        }
    }

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME
    override val mainLayoutIDs: Array<Int?>
        get() = arrayOf()

    override val mainLayout: Layouts
        get() = Layouts.SIMPLE

    /**
     * Starts at year and month 0; getData does not read this field but builds its params from the
     * payout through getParams.
     */
    override var superParams: DistroEarningsRequests.Params = DistroEarningsRequests.Params.build {
        year = 0
        month = 0
    }

    private var studioMainActivityCallbacks: StudioMainActivityCallbacks? = null
    private var payout: DistroPayout? = null
    private var menu: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing or not a DistroPayout, payout stays null: the subtitle is set
        // to null, the download action does nothing, and getParams sends year 0 and month 0.
        payout = arguments?.getParcelable<Parcelable>(KEY_PAYOUT) as? DistroPayout
        // Null when the host activity does not implement StudioMainActivityCallbacks, in which
        // case every subtitle update is skipped.
        studioMainActivityCallbacks = activity as? StudioMainActivityCallbacks
        adapter = GalvoToAdapter(ArrayList())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mainCallbacks as? ActionBarCallbacks)?.run {
            setNavigationTitle(TranslationsR.string.lb_earnigns.idToString(context))
        }
        // The subtitle set here is cleared in onDestroyView so it does not stay on the activity
        // after this view is gone.
        studioMainActivityCallbacks?.setNavigationSubtitle(payout?.statementDate)
        fragmentRecyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DistroEarningsGraphFragment.adapter
        }
        fragmentContainer?.setBackgroundColor(
            R.color.appFill01BackgroundColor.idToColor(context)
        )

        addMenuProvider(this)

        // Clearing first keeps rows from appearing twice when the view is recreated and the same
        // adapter from onCreate is reused.
        adapter?.clear()
        getData()
    }

    override fun onDestroyView() {
        studioMainActivityCallbacks?.setNavigationSubtitle(null)
        super.onDestroyView()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Kept so toggleDownloadOption can reach the download item later; if a response arrives
        // before the menu exists, the toggle is skipped.
        this.menu = menu
        menu.clear()
        R.menu.menu_download.idToMenu(menuInflater, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.actionDownload) {
            // Returns true even when payout is null, so the click is consumed with nothing
            // downloaded.
            payout?.let { payout ->
                DownloadManager.instance.requestPermissionAndDownloadFile(
                    activity,
                    TAG,
                    "DistroEarningsGraphFragment::actionDownload",
                    0
                ) {
                    DownloadFactory.createDistroEarningsGraphCSV(context, payout)
                }
            }
            return true
        }
        return false
    }

    override fun getData() {
        // The loader row goes in at position 0; hideLoader later removes it by layout type after
        // either success or failure.
        showLoader()
        val params = getParams()
        val disposable = DistroEarningsRequests.getEarningsGraph(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    adapter?.run {
                        // The order of adds fixes the list order: chart header, one row per
                        // service, then a products section title and one row per track. An empty
                        // chart or empty track list adds nothing.
                        response?.chart?.let {
                            if (it.isNotEmpty()) {
                                addItem(
                                    EarningsPayoutHeaderHolder(
                                        it,
                                    )
                                )
                            }
                        }
                        response?.services?.forEach {
                            addItem(ServiceEarningsHolder(it))
                        }
                        response?.tracks?.let { tracks ->
                            if (tracks.isNotEmpty()) {
                                addItem(
                                    SectionHolder(
                                        TranslationsR.string.lb_products,
                                        SectionOld(TranslationsR.string.lb_products),
                                    )
                                )
                                tracks.forEach {
                                    addItem(EarningsTrackListItemHolder(it))
                                }
                            }
                        }
                        // The range covers every current item, including the loader row, which is
                        // still present until hideLoader runs.
                        notifyItemRangeChanged(0, currentItems.size)
                    }
                    toggleDownloadOption(true)
                    hideLoader()
                },
                { error ->
                    handleError(Exception(error))
                    toggleDownloadOption(false)
                    hideLoader()
                }
            )
        // Held in onCreateViewCompositeDisposable so the subscription is disposed together with
        // that container's other subscriptions.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * The pair's first value becomes year and its second becomes month; a null payout or pair
     * gives year 0 and month 0.
     */
    private fun getParams(): DistroEarningsRequests.Params = payout?.monthAndYear.let { date ->
        DistroEarningsRequests.Params.build {
            year = date?.first ?: 0
            month = date?.second ?: 0
        }
    }

    private fun showLoader() {
        // Runs the insert on the main thread; with no attached activity, no loader is added.
        activity?.runOnUiThread {
            adapter?.run {
                addItem(0, LoaderHolder(R.color.appFill01BackgroundColor))
                notifyItemChanged(0)
            }
        }
    }

    private fun hideLoader() {
        activity?.runOnUiThread {
            adapter?.run {
                // Removing by layout ID rather than by position works even though rows were added
                // after the loader.
                removeItemsOfType(LoaderHolder.LAYOUT_ID)
                notifyItemRangeChanged(0, currentItems.size)
            }
        }
    }

    private fun toggleDownloadOption(toEnable: Boolean) {
        // Has no effect when the menu has not been created yet or has no actionDownload item.
        menu?.findItem(R.id.actionDownload)?.toggleVisibility(toEnable)
    }
}
