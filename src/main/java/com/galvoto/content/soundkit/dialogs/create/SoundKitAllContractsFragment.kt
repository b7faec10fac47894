/*
 * Shows a paged list of one sound kit's contracts as label-and-value rows, optionally headed by a
 * pro-kits row, with an Edit toolbar action that pushes the selling preferences screen. onCreate
 * reads the kit id from the arguments into the shared request params, wires the store and an
 * endless-scroll adapter, and subscribes to pro-kit toggle events. getData pulls a page from the
 * store on the main thread and hands the mapped rows to the success handler. A toggle event
 * updates the existing header row in place instead of fetching again.
 */
package com.galvoto.content.soundkit.dialogs.create

import android.os.Bundle
import android.view.View

import com.galvoto.content.contracts.SellingPreferencesFragment
import com.galvoto.content.shared.dialogs.holders.DetailsLabelAndValueHorizontalHolder
import com.galvoto.content.soundkit.holders.ProKitsEnabledLabelHolder
import com.galvoto.content.soundkit.holders.ProKitsFormHolder
import com.galvoto.content.soundkit.store.SoundKitContractsStore
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.fragments.rx.OnSuccessListResponse
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.licenses.models.ContractReview
import com.galvoto.models.forms.LabelData
import com.galvoto.studioapi.content.soundkit.SoundKitRequestsApollo
import com.galvoto.views.holders.LoaderHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SoundKitAllContractsFragment : FilteredFragment<ContractReview, SoundKitRequestsApollo.Params>() {

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override var isPrivate: Boolean = false

    override val mainLayoutIDs: Array<Int?> = arrayOf(DetailsLabelAndValueHorizontalHolder.LAYOUT_ID)
    override val mainLayout: Layouts = Layouts.SIMPLE

    /**
     * Starts at page 0 with 20 items per page; onCreate later writes soundKitId onto this same
     * object.
     */
    override var superParams: SoundKitRequestsApollo.Params =
        SoundKitRequestsApollo.Params.build {
            page = 0
            size = 20
        }
    override var dataStore: SoundKitContractsStore? = null

    private var soundKitId: String? = null

    /**
     * The store receives superParams when the fragment is constructed, which is before onCreate
     * assigns the kit id to it.
     */
    private val store = SoundKitContractsStore(superParams)

    companion object {

        private const val TAG = "SK_CONTRACTS_SCREEN"
        private const val NAME = "SoundKitAllContractsScreen"

        private const val KEY_SOUND_KIT_ID = "SK_ID_KEY"
        private const val KEY_IS_ELIGIBLE = "IS_ELIGIBLE_KEY"
        private const val KEY_ARE_ENABLED = "ARE_ENABLED_KEY"

        // A null flag is left out of the bundle, and Bundle.getBoolean returns false for a missing
        // key, so a null flag reads back as false.
        fun newInstance(
            soundKitId: String,
            isEligibleForProKits: Boolean? = false,
            areProKitsEnabled: Boolean? = false,
        ): SoundKitAllContractsFragment {
            return SoundKitAllContractsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_SOUND_KIT_ID, soundKitId)
                    isEligibleForProKits?.let { putBoolean(KEY_IS_ELIGIBLE, it) }
                    areProKitsEnabled?.let { putBoolean(KEY_ARE_ENABLED, it) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataStore = store
        soundKitId = arguments?.getString(KEY_SOUND_KIT_ID)
        // A missing id becomes an empty string, so the params never hold null.
        superParams.soundKitId = soundKitId ?: ""
        val flexibleAdapter = GalvoToAdapter(ArrayList())
        flexibleAdapter.setLoadingMoreAtStartUp(true)
        // The threshold of 20 equals the page size in superParams.
        flexibleAdapter.setEndlessScrollThreshold(20)
        flexibleAdapter.setEndlessScrollListener(this, LoaderHolder())
        adapter = flexibleAdapter

        // The subscription goes into onCreateCompositeDisposable, so it is disposed together with
        // the fetch subscriptions.
        addToggleEnableProKitsObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Vertical padding with clipToPadding off lets rows scroll through the top and bottom
        // margins instead of being cut off at them.
        fragmentRecyclerView?.apply {
            setPadding(
                0,
                com.galvoto.global.R.dimen.defaultMargins.idToDimen(context),
                0,
                com.galvoto.global.R.dimen.defaultMargins.idToDimen(context),
            )
            clipToPadding = false
        }
    }

    override fun getData() {
        // The local copy gives a non-null store for the rest of the method; with no store, nothing
        // is fetched.
        val dataStore = dataStore ?: return
        // This is read on every fetch. It is null only when the fragment has no arguments, because
        // getBoolean returns false rather than null for an absent key.
        val areProKitsEnabled = arguments?.getBoolean(KEY_ARE_ENABLED)
        logD(TAG, "getData")
        onCreateCompositeDisposable?.add(
            dataStore.fetchDataAsyncSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    OnSuccessListResponse(
                        adapter,
                        fragmentPullRefresh,
                        dataIds,
                        this,
                        {
                            // Each contract becomes one row: its title is the label, and
                            // getValueDetailsLabel supplies the value text.
                            it.map { item ->
                                DetailsLabelAndValueHorizontalHolder(
                                    LabelData(
                                        label = item.title
                                    ),
                                    item.getValueDetailsLabel(context),
                                )
                            }
                                .toMutableList<IFlexible<*>>()
                                .apply {
                                    if (areProKitsEnabled != null) {
                                        // Inserting at index 0 puts the pro-kits row ahead of the
                                        // contract rows in the list handed to the success handler.
                                        add(
                                            0,
                                            ProKitsEnabledLabelHolder(
                                                com.galvoto.translations.R.string.lb_pro_kits,
                                                areProKitsEnabled,
                                            )
                                        )
                                    }
                                }
                                .toList()
                        },
                    ),
                    OnErrorResponse(
                        fragmentPullRefresh,
                        null,
                        this,
                        placeholder,
                        { hideFragmentLoader() },
                    )
                )
        )
    }

    private fun setupToolbar() {
        navigationCallbacks?.apply {
            setToolbarTitle(com.galvoto.translations.R.string.lb_pricing.idToString(context))
            toolbar?.run {
                // Clearing the menu first means that running setup again does not add a second
                // create item.
                menu.clear()
                inflateMenu(com.galvoto.forms.R.menu.menu_create_text_async)
                (menu.findItem(com.galvoto.forms.R.id.actionCreate)?.actionView as? TextAsyncButtonView)?.apply {
                    setText(com.galvoto.translations.R.string.lb_edit)
                    setAction {
                        navigationCallbacks?.pushFragment(
                            SellingPreferencesFragment.newInstance(
                                isEligibleForProKits = arguments?.getBoolean(KEY_IS_ELIGIBLE),
                                areProKitsEnabled = arguments?.getBoolean(KEY_ARE_ENABLED)
                            )
                        )
                    }
                }
            }
        }
    }

    private fun addToggleEnableProKitsObserver() {
        // The adapter is cast to reach currentItems. Only the first ProKitsEnabledLabelHolder is
        // updated, and if there is none the event is ignored.
        ProKitsFormHolder.onToggleEnableProKits.addObservable(onCreateCompositeDisposable) { areProKitsEnabled ->
            adapter?.run {
                (this as FlexibleAdapter<IFlexible<*>>).currentItems
                    .filterIsInstance<ProKitsEnabledLabelHolder>()
                    .firstOrNull()
                    ?.also {
                        it.areProKitsEnabled = areProKitsEnabled
                        // Notifying the item's global position rebinds only that row, so the new
                        // flag is shown without a fetch.
                        notifyItemChanged(getGlobalPositionOf(it))
                    }
            }
        }
    }
}
