/*
 * Renders one FAQ entry as a list item, writing its question into the title view and its answer
 * into the subtitle view on each bind. Identity for the adapter comes from the wrapped FaqData,
 * which getModel exposes.
 */
package com.galvoto.studio.media.subscriptions.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewFaqItemBinding
import com.galvoto.studio.media.subscriptions.models.FaqData
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class FaqHolder(private val faq: FaqData):
    AbstractFlexibleItem<FaqHolder.ViewHolder>(), IHolder<FaqData> {

    companion object {
        private const val TAG = "FAQ_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_faq_item
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // A null holder is skipped and nothing is written.
        holder?.let { viewHolder ->
            with(viewHolder.binding) {
                faqTitleTextView.text = faq.question
                faqSubtitleTextView.text = faq.answer
            }
        }

    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * Hash and equality follow FaqData's own equals and hashCode, so two items wrapping equal data
     * count as the same entry.
     */
    override fun hashCode(): Int {
        return getModel().hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (javaClass != other?.javaClass || other !is FaqHolder) false
        else getModel() == other.getModel()
    }

    override fun getModel(): FaqData {
        return faq
    }

    /**
     * Binds the layout's views once per ViewHolder, so every later bind reuses the same binding.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewFaqItemBinding.bind(view)
    }
}
