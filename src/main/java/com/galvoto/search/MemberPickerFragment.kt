/*
 * Sets up a member search picker on top of SearchPickerFragment. It supplies the tag and property
 * names, the member holder layout and fixed member search parameters. On creation it picks the
 * title from an optional argument and sets the empty-result placeholder. Once the view exists it
 * turns off pull-to-refresh, colours the container and list, and adds a member divider. The class
 * is abstract, so only subclasses can be shown.
 */
package com.galvoto.search

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.api.algolia.AlgoliaRequests
import com.galvoto.api.search.models.SearchType
import com.galvoto.fragments.SearchPickerFragment
import com.galvoto.models.Placeholder
import com.galvoto.models.musician.Member
import com.galvoto.search.decorators.MembersDividerItemDecoration
import com.galvoto.search.holders.MemberHolder
import com.galvoto.views.holders.MessagePlaceHolder

abstract class MemberPickerFragment : SearchPickerFragment<Member, AlgoliaRequests.SearchParams, MemberHolder>() {

    companion object {
        private const val TAG = "MEM_SEARCH_PICKER_FRAG"
        private const val NAME = "MemberSearchPickerFragment"
        const val KEY_SOURCE_ID = "SOURCE_ID_KEY"
    }

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override val isPrivate: Boolean = false

    override val mainLayoutIDs: Array<Int> = arrayOf(MemberHolder.LAYOUT_ID)

    /**
     * These fixed parameters ask for the MEMBER search type, start with no keyword and ask for 20
     * results per request.
     */
    override val superParams = AlgoliaRequests.SearchParams.build {
        this.searchType = SearchType.MEMBER
        this.searchKeyword = null
        this.page = -1
        this.size = 20
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let{
            // The Int stored under KEY_SOURCE_ID becomes the title string resource, and the empty
            // string resource is used when that key is missing. With no arguments bundle at all,
            // titleRes keeps whatever value the parent set.
            titleRes = if(it.containsKey(KEY_SOURCE_ID)) it.getInt(KEY_SOURCE_ID) else com.galvoto.translations.R.string.empty
        }

        setMessagePlaceholder(MessagePlaceHolder(Placeholder(message = com.galvoto.translations.R.string.txt_no_musicians_search)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, which is where the parent's pull-refresh, container
        // and list views are used from.
        disablePullToRefresh(fragmentPullRefresh)
        fragmentContainer?.setBackgroundResource(com.galvoto.global.R.color.appMainBackgroundColor)
        fragmentRecyclerView?.apply {
            setBackgroundResource(com.galvoto.global.R.color.appFill01BackgroundColor)
            addItemDecoration(MembersDividerItemDecoration(context))
        }
    }
}
