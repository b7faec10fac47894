/*
 * Shows a titled, horizontally scrolling row of tags as one item of an outer FlexibleAdapter list.
 * The constructor builds an inner FlexibleAdapter of TagHolder items once. Every bind attaches
 * that same adapter to the nested RecyclerView, whose horizontal layout manager is set when the
 * ViewHolder is created. The item compares and hashes by its tag list.
 */
package com.galvoto.views.holders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewTagsBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class TagsHolder(
    private var tags: List<String>,
    private var mainActivityCallbacks: MainActivityCallbacks?,
    private val tagTitleRes: Int = com.galvoto.translations.R.string.lb_tags,
    private val tagAction: ((tag: String) -> Unit)?
) : AbstractFlexibleItem<TagsHolder.ViewHolder>(), IHolder<List<String>> {

    companion object {
        private const val TAG = "TAGS_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_tags
    }

    /**
     * Each tag gets a "#" prefix, so ["news", "sport"] becomes "#news" and "#sport"; TagHolder
     * strips the "#" again before calling tagAction. An empty list gives an adapter with no items.
     */
    private val adapter: FlexibleAdapter<TagHolder> = FlexibleAdapter(tags.map { TagHolder(mainActivityCallbacks, "#$it", tagAction) })

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>) {
        holder?.binding?.let {

            with(it) {

                // The title resource defaults to lb_tags from the translations module when the
                // caller gives none.
                tagsTitleTextView.text = tagTitleRes.idToString(root.context)
                tagsRecyclerView.adapter = this@TagsHolder.adapter

            }

        }
    }

    override fun hashCode(): Int {
        return tags.hashCode()
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TagsHolder
        return model == other.model
    }


    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): List<String> {
        return tags
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {


        val binding = RecyclerviewTagsBinding.bind(view)

        init {

            // The layout manager is set once per ViewHolder, so each bind only needs to attach the
            // adapter.
            binding.tagsRecyclerView.layoutManager = LinearLayoutManager(binding.root.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }

        }

    }
}
