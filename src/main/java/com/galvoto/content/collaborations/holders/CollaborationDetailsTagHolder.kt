/*
 * Shows a single tag string in a text view, as one FlexibleAdapter item. The adapter inflates the
 * layout from getLayoutRes, and createViewHolder wraps it in the nested ViewHolder, which creates
 * the view binding once. bindViewHolder then copies the stored text into that binding.
 */
package com.galvoto.content.collaborations.holders

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.content.R
import com.galvoto.content.databinding.RecyclerviewCollaborationDetailsTagBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class CollaborationDetailsTagHolder(private var text: String) : AbstractFlexibleItem<CollaborationDetailsTagHolder.ViewHolder>(),
    IHolder<String> {
    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_collaboration_details_tag

        private val TAG = "COLLAB_DETAILS_TAG_HOLDER"
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * A null holder or binding leaves the row untouched; any string, including an empty one, is
     * written as it is.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.binding?.apply {
           collaborationDetailsTagTextView.text = text
        }
    }

    override fun getModel(): String {
        return text
    }

    /**
     * Two holders with the same text are equal and hash alike, since both equals and hashCode go
     * through model, which returns text.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            other !is CollaborationDetailsTagHolder -> false
            else -> model == other.model
        }
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        /**
         * The binding is created once per ViewHolder, so each rebind reuses it instead of looking
         * the views up again.
         */
        val binding: RecyclerviewCollaborationDetailsTagBinding = RecyclerviewCollaborationDetailsTagBinding.bind(view)
    }
}
