/*
 * Shows a searchable, endlessly paged picker list. The search field comes from the navigation
 * toolbar, and choosing an item hands it to callers. onCreate reads the title and custom flag from
 * the arguments and builds the adapter with paging and a click handler. setToolbar wires the
 * search field so that each text change calls searchContent, which resets paging and reloads from
 * the start. A valid click emits the title resource and the chosen model on the shared
 * onItemSelect subject, then pops this fragment. The keyboard is shown after a delay on resume and
 * hidden on pause, and the subscriptions are disposed when the view is destroyed.
 */
package com.galvoto.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageButton
import com.galvoto.api.SearchSuperParams
import com.galvoto.api.app.Pagination
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.global.extensions.showKeyboard
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.views.listeners.ClearSearchTextOnClickListener
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class SearchPickerFragment<A: Identifiable, B: SearchSuperParams, C>: FilteredFragment<A, B>() where C: IFlexible<*>, C: IHolder<A> {

    override val mainLayout = Layouts.PULL_REFRESH
    /**
     * Null in this class, so the pagination reset in searchContent only takes effect in a subclass
     * that overrides it.
     */
    override val dataStore: StoreCallbacks<A, B>? = null
    override val tagName = TAG

    var titleRes = com.galvoto.translations.R.string.empty
    var searchDisposable: Disposable? = null
    var searchEditText: EditText? = null
    var focusDisposable: Disposable? = null
    /**
     * When true, the click handler never selects an item and lets the click fall through.
     */
    private var isCustom = false
    /**
     * Read once in onCreate to build the loader row, so an override must have its value by then.
     */
    open var backgroundLoadingColor: Int? = null
    open val useOnItemSelectListener = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {

           titleRes = if(containsKey(KEY_TITLE_RES))
                getInt(KEY_TITLE_RES)
            else
                com.galvoto.translations.R.string.empty

            isCustom = if(containsKey(KEY_IS_CUSTOM))
                getBoolean(KEY_IS_CUSTOM)
            else
                false
        }

        // Starts empty and loads its first page on startup. A further page is requested when the
        // scroll comes within 4 items of the end.
        val adapter = GalvoToAdapter(mutableListOf<IFlexible<*>>())
        // single selection mode
        adapter.mode = 1
        adapter.setLoadingMoreAtStartUp(true)
        adapter.setEndlessScrollThreshold(4)
        adapter.setEndlessScrollListener(this, LoaderHolder(backgroundLoadingColor))

        if(useOnItemSelectListener) {
            // The handler returns false, so the click is not consumed, for custom pickers, for
            // message placeholders and for rows without an Identifiable model. Otherwise it emits
            // Pair(titleRes, model), pops the fragment and returns true.
            adapter.mItemClickListener = FlexibleAdapter.OnItemClickListener { _, position ->

                if (!isCustom && adapter.getItem(position) !is MessagePlaceHolder) {

                    val heldModel =
                        (adapter.getItem(position) as? IHolder<*>)?.model ?: return@OnItemClickListener false

                    if (heldModel is Identifiable)
                        onItemSelect.onNext(Pair(titleRes, heldModel))
                    else
                        return@OnItemClickListener false


                    navigationCallbacks?.popFragment()
                } else {
                    return@OnItemClickListener false
                }

                true
            }
        }

        setAdapter(adapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
    }

    override fun onResume() {
        super.onResume()

        searchEditText?.let {
            // Waits 300 ms before showing the keyboard and reads the field again inside the
            // callback, because it may have become null in the meantime.
            it.postDelayed({
                val editText = searchEditText ?: return@postDelayed
                activity?.let { activity -> activity.showKeyboard(editText) }
            }, 300)
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.hideKeyboard(searchEditText)
    }

    override fun onDestroyView() {
        searchDisposable?.dispose()
        focusDisposable?.dispose()
        super.onDestroyView()
    }

    open fun setToolbar() {
        navigationCallbacks?.run {
            // The toolbar title is set to the empty string resource, not to titleRes.
            setToolbarTitle(com.galvoto.translations.R.string.empty.idToString(context))

            toolbar?.apply {
                menu.clear()
                inflateMenu(R.menu.menu_search)

                searchEditText = menu.findItem(R.id.actionSearchBar)
                    ?.actionView
                    ?.findViewById<EditText?>(R.id.searchBarEditText)

                val clearButton = menu.findItem(R.id.actionSearchBar)
                    ?.actionView
                    ?.findViewById<AppCompatImageButton?>(R.id.searchClearTextButton)

                clearButton?.setOnClickListener(ClearSearchTextOnClickListener(searchEditText))

                // The old subscriptions are disposed before new ones are made, so calling
                // setToolbar more than once does not leave several listeners on the field.
                focusDisposable?.dispose()
                focusDisposable = searchEditText?.observeFocusToOpenKeyboard(
                    activity = activity,
                    fragment = this@SearchPickerFragment,
                )

                searchDisposable?.dispose()
                searchDisposable = searchEditText
                    ?.observeTextChange { word ->
                        clearButton?.visibility = if(word.isNotEmpty()) View.VISIBLE else View.GONE
                        searchContent(word)
                    }
            }
        }
    }

    fun searchContent(query: String) {
        // An unchanged query skips the reload: typing "car" while the keyword is already "car"
        // returns at once. Blank queries are stored as null, so a later empty query does not match
        // and reloads.
        if(superParams?.searchKeyword == query) return
        // Ends any pending load-more before the reset. Page -1 and an empty data set make
        // loadStartUp fetch from the start; the page size falls back to 20 when superParams has
        // none.
        adapter?.onLoadMoreComplete(null)
        superParams?.page = -1
        superParams?.searchKeyword = query.ifBlank { null }
        clearData()
        dataStore?.pagination = Pagination.initWith(-1, superParams?.size ?: 20, -1, false)
        adapter?.loadStartUp()
    }

    companion object {
        /**
         * Shared by every picker instance for the life of the process. Subscribers tell the
         * pickers apart by the title resource in each pair.
         */
        val onItemSelect = PublishSubject.create<Pair<Int, Identifiable>>()
        private const val TAG = "SEARCH_PICKER_FRAG"

        const val KEY_TITLE_RES = "TITLE_RES_KEY"
        const val KEY_IS_CUSTOM = "IS_CUSTOM_KEY"
    }
}
