/*
 * Lists the contract reviews of one album as label and value rows. The album ID arrives in the
 * arguments bundle and is copied into superParams, which the AlbumContractsStore is built with. An
 * endless-scroll adapter calls back into this fragment, and getData fetches from the store and
 * maps each ContractReview to a row. The toolbar's action button is relabelled Edit and opens
 * SellingPreferencesFragment.
 */
package com.galvoto.content.albums.dialogs.create

import android.os.Bundle
import android.view.View
import com.galvoto.content.albums.store.AlbumContractsStore
import com.galvoto.content.contracts.SellingPreferencesFragment
import com.galvoto.content.shared.dialogs.holders.DetailsLabelAndValueHorizontalHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.fragments.rx.OnSuccessListResponse
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.licenses.models.ContractReview
import com.galvoto.models.forms.LabelData
import com.galvoto.studioapi.albums.AlbumsRequestsApollo
import com.galvoto.views.holders.LoaderHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

/**
 * screen that will display all the info from the album contracts
 */
class AlbumAllContractsFragment : FilteredFragment<ContractReview, AlbumsRequestsApollo.Params>() {

    private val TAG = "ALBUM_CONTRACTS_SCREEN"
    private val NAME = "AlbumAllContractsScreen"
    /**
     * This is an instance property, so newInstance reaches it through the new fragment. The same
     * key is read back in onCreate.
     */
    private val KEY_ALBUM_ID = "ALBUM_ID_KEY"

    companion object {
        fun newInstance(albumId: String): AlbumAllContractsFragment {
            val fragment = AlbumAllContractsFragment()
            var args = Bundle()
            args.putString(fragment.KEY_ALBUM_ID, albumId)
            fragment.arguments = args
            return fragment
        }
    }

    override var dataStore: AlbumContractsStore? = null
    private var albumId: String? = null
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val isPrivate: Boolean = false
    override val mainLayout: Layouts = Layouts.SIMPLE
    override val mainLayoutIDs: Array<Int> = arrayOf(DetailsLabelAndValueHorizontalHolder.LAYOUT_ID)

    /**
     * Requests start at page 0 with 20 items per page.
     */
    override var superParams: AlbumsRequestsApollo.Params = AlbumsRequestsApollo.Params.build {
        page = 0
        size = 20
    }

    /**
     * Kotlin runs property initialisers in declaration order, so superParams must stay declared
     * above this line or it would not be set yet.
     */
    private val albumStore = AlbumContractsStore(superParams)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataStore = albumStore
        arguments?.let {
            albumId = it.getString(KEY_ALBUM_ID)
        }

        // A missing argument becomes an empty string, so albumId in the params is never null.
        superParams.albumId = albumId ?: ""

        var adapter = GalvoToAdapter<IFlexible<*>>(ArrayList())
        adapter.apply {
            // The first page loads as soon as the list appears. The threshold of 20 equals the
            // page size, and LoaderHolder is the row shown while more items load.
            setLoadingMoreAtStartUp(true)
            setEndlessScrollThreshold(20)
            setEndlessScrollListener(this@AlbumAllContractsFragment, LoaderHolder())
        }

        setAdapter(adapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        // This adds default-margin padding above and below the list. With clipToPadding off, rows
        // scroll through that padding instead of being cut off at it.
        fragmentRecyclerView?.apply {
            setPadding(
                0,
                com.galvoto.global.R.dimen.defaultMargins.idToDimen(context),
                0,
                com.galvoto.global.R.dimen.defaultMargins.idToDimen(context)
            )
            clipToPadding = false
        }

    }

    override fun getData() {
        dataStore?.let {
            logD(TAG, "getData")

            // Results are handled on the main thread. OnSuccessListResponse feeds the adapter,
            // pull-to-refresh and dataIds, and OnErrorResponse uses the placeholder and then hides
            // the fragment loader. Nothing is fetched when dataStore is null.
            val disposable: Disposable = it.fetchDataAsyncSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    OnSuccessListResponse(
                        adapter as FlexibleAdapter<IFlexible<*>>,
                        fragmentPullRefresh,
                        dataIds,
                        this@AlbumAllContractsFragment,
                        {

                            // This inner it is the fetched list, and it shadows the outer store.
                            // Each review's title becomes the label and
                            // getValueDetailsLabel(context) becomes the value.
                            it.map {
                                DetailsLabelAndValueHorizontalHolder(LabelData(null,it.title,null),it.getValueDetailsLabel(context))
                            }

                        }
                    ),
                    OnErrorResponse(
                        fragmentPullRefresh,
                        null,
                        this@AlbumAllContractsFragment,
                        placeholder
                    ) { hideFragmentLoader() }
                )
            // If the composite is null, the subscription is not added to it.
            onCreateCompositeDisposable?.add(disposable)
        }
    }

    /**
     * Sets the pricing title, replaces the toolbar menu with menu_create_text_async, and turns its
     * actionCreate view into an Edit button.
     */
    private fun setupToolbar(){
        navigationCallbacks?.let {

            it.setToolbarTitle(com.galvoto.translations.R.string.lb_pricing.idToString(context))

            var toolbar = it.toolbar
            toolbar?.apply {
                menu?.clear()
                inflateMenu(com.galvoto.forms.R.menu.menu_create_text_async)
                // The result is null if the item is missing or its action view is not a
                // TextAsyncButtonView. In that case no text or action is set.
                var textAsyncButton = menu?.findItem(com.galvoto.forms.R.id.actionCreate)?.actionView as? TextAsyncButtonView
                textAsyncButton?.apply {
                    setText(com.galvoto.translations.R.string.lb_edit)
                    setAction {
                        // It is named n because it is used inside the outer let lambda. It is read
                        // at click time.
                        navigationCallbacks?.let {n ->
                            n.pushFragment(SellingPreferencesFragment.newInstance())
                        }
                    }
                }
            }
        }
    }

}
