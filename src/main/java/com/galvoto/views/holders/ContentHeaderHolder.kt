/*
 * Shows a plain title and subtitle header as a FlexibleAdapter item, with no click or scroll
 * state.
 */
package com.galvoto.views.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewContentHeaderBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ContentHeaderHolder(
    private val title: String,
    private val subtitle: String
) :
    AbstractFlexibleItem<ContentHeaderHolder.ViewHolder>(), IHolder<String> {

    override fun getLayoutRes() = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    /**
     * Only sets the two texts; payloads are not read, so every bind redraws both.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder?.apply {
            binding.apply {
                contentHeaderContainerTitleTextView.text = title
                contentHeaderContainerSubtitleTextView.text = subtitle
            }
        }
    }

    /**
     * Identity rests on the title alone: two headers with the same title but different subtitles
     * are equal and hash alike.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (javaClass != other?.javaClass) {
            false
        } else {
            other as ContentHeaderHolder
            model == other.model
        }
    }

    /**
     * The title is the model used by equals, hashCode and IHolder callers; the subtitle plays no
     * part.
     */
    override fun getModel() = title

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        /**
         * The binding is created once per view, so each bind reuses the same view lookups.
         */
        val binding = RecyclerviewContentHeaderBinding.bind(view)
    }

    companion object {
        private const val TAG = "CONTENT_HEADER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_content_header
    }
}
