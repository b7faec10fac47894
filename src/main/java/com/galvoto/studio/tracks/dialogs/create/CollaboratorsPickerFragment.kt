/*
 * Shows a searchable, paged list of collaborators and reports the one the user picks through a
 * shared subject. onCreate builds the adapter with endless scrolling and a click handler.
 * onViewCreated attaches the list and sets up the toolbar search field. Each change in the search
 * text resets paging, clears the list and calls getData. getData fetches a page for the current
 * superParams and drops any response whose keyword changed while it was in flight. Picking a
 * collaborator whose PayPal is not set up opens a notify dialog instead of selecting.
 */
package com.galvoto.studio.tracks.dialogs.create

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.global.extensions.showKeyboard
import com.galvoto.models.Placeholder
import com.galvoto.studio.tracks.api.CollaboratorRequests
import com.galvoto.studio.tracks.holders.MusicianCollaboratorHolder
import com.galvoto.studio.tracks.models.MusicianCollaborator
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated("Use Collaborators from Content Module")
class CollaboratorsPickerFragment : FilteredFragment<MusicianCollaborator, CollaboratorRequests.Params>() {

    override val tagName = TAG
    override val propertyName: String = NAME
    override val isPrivate: Boolean = false

    override val mainLayoutIDs = arrayOf(MusicianCollaboratorHolder.LAYOUT_ID)
    override val mainLayout = Layouts.SIMPLE
    /**
     * Starts with no keyword, page 0 and page size 20. The search listener changes this same
     * object instead of replacing it, and getData's stale-response check depends on that.
     */
    override var superParams: CollaboratorRequests.Params? =
        CollaboratorRequests.Params.build {
            keyword = null
            page = 0
            size = 20
        }

    private var disposable: Disposable? = null
    private val loader = LoaderHolder(com.galvoto.studio.R.color.appFill01BackgroundColor)
    private var dialog: DialogFragment? = null
    /**
     * Slot index passed in through newInstance, or -1 when the argument is missing. It is sent
     * along with the chosen collaborator so the receiver knows which slot the choice belongs to.
     */
    private var index: Int = -1
    private var searchEditText: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            index = if (it.containsKey(KEY_INDEX)) it.getInt(KEY_INDEX) else -1
        }

        val musicianAdapter = GalvoToAdapter<IFlexible<*>>(ArrayList())
        musicianAdapter.setLoadingMoreAtStartUp(true)
        musicianAdapter.setEndlessScrollThreshold(10)
        // The shared loader holder is used as the load-more item and is also added by hand when a
        // new search starts.
        musicianAdapter.setEndlessScrollListener(this, loader)
        // Returns true only after a selection, which also pops this fragment. It returns false
        // when the notify dialog is shown or when the clicked item is not a collaborator row.
        musicianAdapter.mItemClickListener = FlexibleAdapter.OnItemClickListener { _, position ->
            val item = musicianAdapter.getItem(position) as? MusicianCollaboratorHolder ?: return@OnItemClickListener false

            if (!item.model.isPayPalSetup) {
                val dialogFragment = NotifyCollaboratorDialogFragment.newInstance(item.model)
                dialogFragment.show(childFragmentManager, TAG)
                // Kept so that onPause can dismiss the dialog.
                dialog = dialogFragment
            } else {
                onCollaboratorSelect.onNext(Pair(index, item.model))
                navigationCallbacks?.popFragment()
                return@OnItemClickListener true
            }
            false
        }

        adapter = musicianAdapter

        val message = MessagePlaceHolder(
            Placeholder(
                icon = com.galvoto.designsystem.R.drawable.ic_music_note_02_line_24,
                message = com.galvoto.translations.R.string.lb_no_users_match_your_search
            ),
            com.galvoto.global.R.dimen.placeholderMediumHeight
        )

        messagePlaceholder = message
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar()

        fragmentRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Waits 300 ms before focusing the field and showing the keyboard. searchEditText stays
        // null until setToolbar has found it, and the null checks cover that case.
        searchEditText?.postDelayed({
            searchEditText?.requestFocus()
            activity?.let {
                it.showKeyboard(searchEditText ?: return@let)
            }
        }, 300)
    }

    override fun onPause() {
        super.onPause()
        // Close keyboard
        activity?.let {
            it.hideKeyboard(searchEditText)
        }
        // Close dialog
        dialog?.dismiss()
    }

    override fun onDestroyView() {
        // Disposes only the search-text subscription. setToolbar disposes the old one and creates
        // a new one each time it runs.
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun getData() {
        val params = superParams ?: return
        // Captured before the request so the callback can tell whether a newer search has changed
        // the shared params since then.
        val previousKeyword = params.keyword

        val subscribe = CollaboratorRequests.findCollaborators(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ models ->
                adapter?.removeItemsOfType(LoaderHolder.LAYOUT_ID)

                // Drops the response when the keyword it was requested with has since changed,
                // so stale results never land in the list of a newer search.
                if (previousKeyword != params.keyword) {
                    // Ends the load-more state without adding items, so the stale page is ignored.
                    adapter?.onLoadMoreComplete(null)
                    return@subscribe
                }

                handleSuccess(models) { musicians ->
                    musicians.map {
                        MusicianCollaboratorHolder(it)
                    }
                }

                // Redraws every current row after handleSuccess has merged the new page.
                adapter?.notifyItemRangeChanged(0, adapter!!.currentItems.size)

            }, {
                Log.e(TAG, "Error: ${it.message}")
                adapter?.removeItemsOfType(LoaderHolder.LAYOUT_ID)

                handleError(Exception(it))
            })

        // The request is tracked in onCreateViewCompositeDisposable; the disposable field holds
        // only the search subscription.
        onCreateViewCompositeDisposable?.add(subscribe)
    }

    private fun setToolbar() {
        // Search Bar
        navigationCallbacks?.setToolbarTitle("")

        navigationCallbacks?.toolbar?.let { toolbar ->
            toolbar.menu.clear()
            toolbar.inflateMenu(com.galvoto.fragments.R.menu.menu_search)

            searchEditText = toolbar.menu.findItem(com.galvoto.fragments.R.id.actionSearchBar)?.actionView
                ?.findViewById(com.galvoto.fragments.R.id.searchBarEditText)

            // Filters for the records
            disposable?.dispose()
            // For example, changing the text from "a" to "ab" sets page 0 and keyword "ab", clears
            // the list, shows the loader and fetches again. Blank text is stored as a null
            // keyword, so blank text never equals the stored keyword, and each blank edit triggers
            // a refetch.
            disposable = searchEditText?.observeTextChange {
                Log.d(TAG, "result $it")

                if (superParams?.keyword != it) {
                    adapter?.onLoadMoreComplete(null)
                    superParams?.apply {
                        this.page = 0
                        this.keyword = if (it.isNotBlank()) it else null
                    }
                    clearData()
                    adapter?.addItem(loader)
                    getData()
                }
            }
        }
    }

    companion object {
        private const val TAG = "MUSICIAN_PICKER_FRAG"
        private const val NAME = "CollaboratorsPickerPopup"
        private const val KEY_INDEX = "INDEX_KEY"

        /**
         * Lives in the companion, so it is shared by every instance and outlives any single
         * fragment. Subscribers receive pairs of slot index and collaborator.
         */
        val onCollaboratorSelect = PublishSubject.create<Pair<Int, MusicianCollaborator>>()

        /**
         * The index is stored under KEY_INDEX and read back in onCreate.
         */
        fun newInstance(index: Int): CollaboratorsPickerFragment {
            val args = Bundle()
            args.putInt(KEY_INDEX, index)
            val fragment = CollaboratorsPickerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
