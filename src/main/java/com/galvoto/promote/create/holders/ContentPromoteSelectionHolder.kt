/*
 * Renders one piece of content in a promotion picker list as a FlexibleAdapter item. The item
 * keeps a ContentPromoteData model and builds a nested adapter of TextIconHolder rows from its
 * labels once, when it is constructed. bindViewHolder fills the image, the title and a horizontal
 * label list, and dims all three to half opacity when the content is already promoted. The
 * ViewHolder binds the layout, sends clicks on the container and its children to
 * FlexibleViewHolder's click handling, and sets the horizontal layout manager before any bind
 * happens. Equality and hash both use only the model id, so two items with the same id count as
 * one list entry.
 */
package com.galvoto.promote.create.holders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.models.images.ImageFormat
import com.galvoto.promote.R
import com.galvoto.promote.create.models.ContentPromoteData
import com.galvoto.promote.databinding.RecyclerviewPromoteContentSelectorBinding
import com.galvoto.views.holders.TextIconHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ContentPromoteSelectionHolder(
        private val contentData: ContentPromoteData
) : AbstractFlexibleItem<ContentPromoteSelectionHolder.ViewHolder>(), IHolder<ContentPromoteData> {

    /**
     * Built once per item, so every rebind reuses this same adapter instead of making a new one;
     * an empty labels list gives an empty adapter and an empty strip.
     */
    private val textIconAdapter: GalvoToAdapter<TextIconHolder> =
            GalvoToAdapter(contentData.labels.map { textAndIcon -> TextIconHolder(textAndIcon) })

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): ContentPromoteData = contentData

    override fun createViewHolder(
            view: View,
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
            holder: ViewHolder?,
            position: Int,
            payloads: MutableList<Any>?
    ) {
        holder?.let {
            it.binding.apply {
                promoteContentSelectorImageView.apply {
                    // Alpha is 0.50 when the content is promoted and 1.00 otherwise. The same rule
                    // is repeated for the title and the label list so the whole row dims together.
                    alpha = if(contentData.isPromoted) 0.50f else 1.00f

                    updateAvatar(
                            contentData.avatar,
                            contentData.getPlaceholderRes(),
                            R.dimen.promoteContentSelectorImageSize,
                            ImageFormat.SQUARE
                    )
                }

                promoteContentSelectorTitleTextView.apply {
                    alpha = if(contentData.isPromoted) 0.50f else 1.00f
                    text = contentData.title
                }

                promoteContentSelectorRecyclerView.apply {
                    alpha = if (contentData.isPromoted) 0.50f else 1.00f
                    // The "this." prefix selects the RecyclerView's own adapter property rather
                    // than the bindViewHolder parameter named adapter.
                    this.adapter = textIconAdapter
                }
            }
        }
    }

    /**
     * Hashes only the id so that it agrees with equals, which also compares ids alone.
     */
    override fun hashCode(): Int {
        return model.id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> {
                other as ContentPromoteSelectionHolder
                model.id == other.model.id
            }
        }
    }

    class ViewHolder(
            view: View,
            adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        val adapter: FlexibleAdapter<*> = adapter

        val binding: RecyclerviewPromoteContentSelectorBinding =
                RecyclerviewPromoteContentSelectorBinding.bind(view)

        init {
            binding.apply {

                // All four views share the holder as their listener, so a tap on any of them goes
                // through FlexibleViewHolder's onClick as a click on the item.
                promoteContentSelectorContainer.setOnClickListener(this@ViewHolder)
                promoteContentSelectorImageView.setOnClickListener(this@ViewHolder)
                promoteContentSelectorTitleTextView.setOnClickListener(this@ViewHolder)
                promoteContentSelectorRecyclerView.setOnClickListener(this@ViewHolder)

                promoteContentSelectorRecyclerView.apply {
                    layoutManager = LinearLayoutManager(context).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "CONTENT_PROMOTE_SELECTION_HOLDER"
        val LAYOUT_ID: Int = R.layout.recyclerview_promote_content_selector
    }
}
