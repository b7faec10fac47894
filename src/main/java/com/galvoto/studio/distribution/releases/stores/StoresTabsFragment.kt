/*
 * Base fragment for a tab that lists an album's stores by distribution status. onCreate reads the
 * album status, id, status list and editable flag from the arguments. It then builds the
 * empty-state placeholder from the tab's Status and subscribes to the shared updateStoreList
 * subject. onViewCreated styles the recycler view and fills it through populateScreen. Each
 * emission on the subject replaces distributionStatus and rebuilds the list on the main thread in
 * every subscribed tab. Subclasses may override status, populateScreen and updateList.
 */
package com.galvoto.studio.distribution.releases.stores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvoto.fragments.R
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToLayout
import com.galvoto.models.Placeholder
import com.galvoto.studio.distribution.enums.AlbumStatusType
import com.galvoto.studio.distribution.models.DistributionAlbumSimple
import com.galvoto.studio.distribution.models.DistributionStatus
import com.galvoto.studio.distribution.releases.holders.DistributionStoreItemHolder
import com.galvoto.studio.distribution.stores.DistributionStore
import com.galvoto.views.decorations.DefaultDrawDividerItemDecoration
import com.galvoto.views.holders.MessagePlaceHolder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class StoresTabsFragment : StaticListFragment() {

    companion object {
        const val KEY_ALBUM_STATUS = "ALBUM_STATUS_KEY"
        const val KEY_ALBUM_ID = "ALBUM_ID_KEY"
        const val KEY_DISTRIBUTION_STATUS = "DISTRIBUTION_STATUS_KEY"
        const val KEY_IS_EDITABLE = "IS_EDITABLE_KEY"

        /* Emitted album updates make every subscribed tab refresh its store list */
        val updateStoreList: PublishSubject<DistributionAlbumSimple> = PublishSubject.create()
    }

    override val mainLayout: Layouts = Layouts.SIMPLE
    var albumStatusType: AlbumStatusType? = null
    var albumId: String? = null
    var distributionStatus: List<DistributionStatus>? = null
    private var messagePlaceholder: MessagePlaceHolder? = null
    var isEditable: Boolean = false
    var distributionStore = DistributionStore()
    /**
     * Read once in onCreate to pick the placeholder text, so changing it afterwards does not
     * change the placeholder already built.
     */
    open var status: Status = Status.SELECTED
    enum class Status {
        SELECTED, UN_SELECTED;

        val isSelected: Boolean
            get() {
                return when (this) {
                    SELECTED -> true
                    UN_SELECTED -> false
                }
            }

        /**
         * String resource for the empty-state message: SELECTED maps to the no-selected-store
         * text, UN_SELECTED to the no-available-store text.
         */
        val labelEmptyRes: Int
            get() {
                return when (this) {
                    SELECTED -> com.galvoto.translations.R.string.txt_no_selected_store
                    UN_SELECTED -> com.galvoto.translations.R.string.txt_no_available_store
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments the fields keep their defaults, so populateScreen returns early
        // because distributionStatus and albumStatusType stay null.
        arguments?.apply {
            albumStatusType = AlbumStatusType.initWith(getString(KEY_ALBUM_STATUS))
            albumId = getString(KEY_ALBUM_ID)
            distributionStatus = getParcelableArrayList(KEY_DISTRIBUTION_STATUS)
            isEditable = getBoolean(KEY_IS_EDITABLE)
        }
        messagePlaceholder = MessagePlaceHolder(Placeholder(title = status.labelEmptyRes))

        addUpdateStoresObservable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return R.layout.fragment_recycler_view.idToLayout(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentContainer?.setBackgroundResource(com.galvoto.studio.R.color.appFill01BackgroundColor)
        populateScreen()

        fragmentRecyclerView?.apply {
            // Equal top and bottom padding with clipToPadding off lets rows scroll through the
            // padded area instead of being clipped at it.
            setPadding(0, com.galvoto.onboarding.R.dimen.distributionPadding.idToDimen(context), 0, com.galvoto.onboarding.R.dimen.distributionPadding.idToDimen(context))
            clipToPadding = false
            // Dividers are drawn only around DistributionStoreItemHolder rows, inset by the store
            // left-size dimension, so the placeholder row gets none.
            addItemDecoration(DefaultDrawDividerItemDecoration(context, com.galvoto.studio.R.dimen.distributionStoreLeftSizeDecoration.idToDimen(context), listOf(DistributionStoreItemHolder.ViewHolder::class)))
        }
    }

    open fun populateScreen() {
        // If either value is null the adapter is left untouched and keeps its previous rows.
        val iStatus = distributionStatus ?: return
        val iAlbumStatus = albumStatusType ?: return

        adapter.apply {
            clear()
            // An empty status list shows exactly one item, the placeholder message.
            if (iStatus.isEmpty()) {
                messagePlaceholder?.also { addItem(it) }
            } else {
                // Each status becomes one store row. For example, three statuses add three rows,
                // then items 0 to 3 are notified as changed, posted through the activity's UI
                // thread and skipped when there is no activity.
                iStatus
                        .map { adapter.addItem(DistributionStoreItemHolder(mainCallbacks, it, iAlbumStatus)) }
                        .also {
                            activity?.runOnUiThread {
                                adapter.notifyItemRangeChanged(0, currentItems.size)
                            }
                        }
            }
        }
    }


    private fun addUpdateStoresObservable() {
        // observeOn moves updateList and its adapter changes onto the main thread, whatever thread
        // emits the update.
        val disposable: Disposable = updateStoreList
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateList(it) }

        // Kept with the fragment's onCreate disposables so it is disposed along with them; not
        // added when that container is null.
        onCreateCompositeDisposable?.add(disposable)
    }

    open fun updateList(albumFragment: DistributionAlbumSimple) {
        // An update with an empty list shows the placeholder, while a null list makes
        // populateScreen return and leaves the old rows.
        this.distributionStatus = albumFragment.distributionStatus
        populateScreen()
    }
}
