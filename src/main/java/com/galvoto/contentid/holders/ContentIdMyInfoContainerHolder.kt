/*
 * Wraps one member's information in an outer list item that hosts its own nested FlexibleAdapter,
 * which holds a single expandable ContentMyInfoItemHolder. The nested adapter is built once per
 * item, so each bind reattaches the same adapter and its expansion state survives rebinding.
 * Equality follows the model, unlike the random identity the inner items use.
 */
package com.galvoto.contentid.holders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.contentid.R
import com.galvoto.contentid.databinding.RecyclerviewContentIdInfoContainerBinding
import com.galvoto.contentid.models.ContentIdMemberInformation
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ContentIdMyInfoContainerHolder(
    private var contentIdMemberInformation: ContentIdMemberInformation,
    private val isInitialExpanded: Boolean = false,
    textInfoRes: Int = com.galvoto.translations.R.string.lb_my_info
) : AbstractFlexibleItem<ContentIdMyInfoContainerHolder.ViewHolder>(), IHolder<ContentIdMemberInformation> {

    /**
     * setExpanded has to run here, after the inner item's init has reset it to collapsed, so that
     * expandItemsAtStartUp opens it when isInitialExpanded is true.
     */
    val adapter = FlexibleAdapter(listOf(ContentMyInfoItemHolder(contentIdMemberInformation, isInitialExpanded, textInfoRes).apply {
        setExpanded(isInitialExpanded)
    })).apply {
        // With these settings, expanding one group leaves the others open and scrolls to the
        // expanded content. Sticky headers are off, and item animations have no item-count limit.
        setAutoCollapseOnExpand(false)
        setAutoScrollOnExpand(true)
        setStickyHeaders(false)
        setAnimateToLimit(Integer.MAX_VALUE)
        expandItemsAtStartUp()
        // Every item click is accepted by returning true.
        mItemClickListener = FlexibleAdapter.OnItemClickListener { _, _ -> true }
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.apply {
            // Attaches this item's own inner adapter.
            contentIdInfoRecyclerView.adapter = this@ContentIdMyInfoContainerHolder.adapter
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    override fun getLayoutRes(): Int = LAYOUT_ID

    /**
     * hashCode and equals both delegate to the model, which keeps them consistent: two containers
     * with equal information are equal.
     */
    override fun hashCode(): Int = contentIdMemberInformation.hashCode()

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass || other !is ContentIdMyInfoContainerHolder -> false
            else -> model == other.model
        }
    }

    override fun getModel(): ContentIdMemberInformation = contentIdMemberInformation


    companion object {
        private const val TAG = "LICENSE_CONTAINER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_content_id_info_container
    }

    class ViewHolder(view: View, val adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewContentIdInfoContainerBinding.bind(view)

        init {
            binding.contentIdInfoRecyclerView.apply {
                // Clicks on the inner list and on the container both go to this holder's onClick.
                layoutManager = LinearLayoutManager(context)
                setOnClickListener(this@ViewHolder)
            }
            binding.contentIdInfoContainer.setOnClickListener(this)
        }
    }
}
