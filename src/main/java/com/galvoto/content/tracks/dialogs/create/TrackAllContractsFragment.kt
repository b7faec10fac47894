/*
 * Shows a paged list of one track's contract reviews as label and value rows, with a toolbar
 * action that opens selling preferences. The track id travels in the fragment arguments set by
 * newInstance. onCreate reads it and writes it onto the shared query parameters. onCreate also
 * sets the store and an endless-scroll adapter. getData then fetches through that store, turns
 * each result into a row holder on the main thread and shows failures as a toast. onViewCreated
 * pads the list and builds the toolbar.
 */
package com.galvoto.content.tracks.dialogs.create

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.galvoto.content.contracts.SellingPreferencesFragment
import com.galvoto.content.shared.dialogs.holders.DetailsLabelAndValueHorizontalHolder
import com.galvoto.content.tracks.store.TrackContractsStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.fragments.rx.OnSuccessListResponse
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.getUserMessage
import com.galvoto.licenses.models.ContractReview
import com.galvoto.models.forms.LabelData
import com.galvoto.studioapi.tracks.TracksRequestsApollo.Params
import com.galvoto.views.holders.LoaderHolder

import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class TrackAllContractsFragment : FilteredFragment<ContractReview, Params>() {

    companion object {

        private const val TAG = "TRACK_CONTRACTS_SCREEN"
        private const val NAME = "TrackAllContractsScreen"
        private const val KEY_TRACK_ID = "TRACK_ID_KEY"

        /**
         * Builds the fragment with the track id in its arguments, where onCreate reads it back.
         */
        fun newInstance(trackId: String): TrackAllContractsFragment {
            return TrackAllContractsFragment().apply {
                arguments = bundleOf(
                    KEY_TRACK_ID to trackId
                )
            }
        }

    }

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME
    override val isPrivate: Boolean
        get() = false
    override val mainLayoutIDs: Array<Int?>
        get() = arrayOf(DetailsLabelAndValueHorizontalHolder.LAYOUT_ID)

    override val mainLayout: Layouts
        get() = Layouts.SIMPLE

    override var dataStore: TrackContractsStore? = null
    private var trackId: String? = null
    /**
     * Query parameters start at page 0 with 20 items per page; the track id is filled in later, in
     * onCreate.
     */
    override var superParams = Params.build {
        page = 0
        size = 20
    }

    val trackstore = TrackContractsStore(superParams)

    // Store actually used as the data source of this screen
    private val trackStore = TrackContractsStore(superParams)

    override fun getData() {
        logD(tagName, "getData")
        // If dataStore is still null, the safe-call chain stops here, so no request is made and
        // nothing is subscribed.
        dataStore?.fetchDataAsyncSingle()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                OnSuccessListResponse(
                    adapter,
                    fragmentPullRefresh,
                    dataIds, this,
                    { data ->
                        data.map {
                            // Each ContractReview becomes one row: its title is the label and
                            // getValueDetailsLabel supplies the value text, resolved with the
                            // current context.
                            DetailsLabelAndValueHorizontalHolder(
                                LabelData(
                                    label = it.title
                                ), it.getValueDetailsLabel(context)
                            )
                        }
                    }
                ),
                OnErrorResponse(fragmentPullRefresh, null, this, placeholder,
                    {
                        // The loader is hidden before the toast so a failed load does not leave
                        // the spinner on screen; the message is anchored to the parent fragment's
                        // view, if there is one.
                        hideFragmentLoader()
                        ToastMessageManager.getInstance().showMessage(
                            context,
                            parentFragment?.view,
                            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getUserMessage(context))
                        )
                    })
            )?.let {
                // Keeping the subscription in the composite disposable ties it to that container,
                // so it can be disposed along with the others.
                onCreateCompositeDisposable?.add(it)
            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dataStore must be set here, because getData reads it and does nothing while it is null.
        dataStore = trackStore
        arguments?.let {
            val baseObjId = it.getString(KEY_TRACK_ID)
            trackId = baseObjId
        }
        // A missing argument gives an empty track id rather than a null.
        superParams.trackId = (trackId ?: "")

        adapter = GalvoToAdapter(arrayListOf<IFlexible<*>>()).apply {
            setLoadingMoreAtStartUp(true)
            // The threshold of 20 matches the page size set in superParams.
            setEndlessScrollThreshold(20)
            // The fragment itself is the listener for more pages, and a LoaderHolder is passed as
            // the loading item.
            setEndlessScrollListener(this@TrackAllContractsFragment, LoaderHolder())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        fragmentRecyclerView?.apply {
            setPadding(
                0, com.galvoto.global.R.dimen.defaultMargins.idToDimen(context), 0,
                com.galvoto.global.R.dimen.defaultMargins.idToDimen(context)
            )
            // With clipToPadding off, rows scroll through the top and bottom padding instead of
            // being cut off at it.
            clipToPadding = false
        }
    }

    private fun setupToolbar() {
        // The toolbar is only set up when navigation callbacks are present.
        navigationCallbacks?.let {
            it.setToolbarTitle(
                com.galvoto.translations.R.string.lb_pricing.idToString(context)
            )
            it.toolbar?.apply {
                // Clearing first stops the menu items from being added twice when the toolbar is
                // set up again.
                menu.clear()
                inflateMenu(com.galvoto.forms.R.menu.menu_create_text_async)
                (this.menu.findItem(com.galvoto.forms.R.id.actionCreate)?.actionView as? TextAsyncButtonView)?.apply {
                    setText(com.galvoto.translations.R.string.lb_edit)
                    setAction {
                        navigationCallbacks?.pushFragment(SellingPreferencesFragment.newInstance())
                    }
                }
            }
        }
    }

}
