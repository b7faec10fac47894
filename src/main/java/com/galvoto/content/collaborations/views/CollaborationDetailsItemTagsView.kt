/*
 * Shows a list of string tags inside a container laid out by a flexbox layout manager. init wires
 * that manager and a single adapter to the container once. After that, setTags replaces the
 * adapter's items with one CollaborationDetailsTagHolder per tag.
 */
package com.galvoto.content.collaborations.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.content.collaborations.holders.CollaborationDetailsTagHolder
import com.galvoto.content.databinding.ViewCollaborationDetailsItemTagsBinding
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.views.layoutmanagers.FlexibleFlexboxLayoutManager
import eu.davidea.flexibleadapter.items.IFlexible

class CollaborationDetailsItemTagsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = ViewCollaborationDetailsItemTagsBinding.inflate(context.layoutInflater, this, true)

    /**
     * Created empty. The same instance is reused across every setTags call.
     */
    val adapter = GalvoToAdapter<IFlexible<*>>(mutableListOf())

    init {
        binding.collaborationDetailsItemTagsContainer.apply {
            layoutManager = FlexibleFlexboxLayoutManager(context).apply {
                flexDirection = 0
                justifyContent = 1
            }
            // The this@ qualifier is needed because inside apply a bare adapter would refer to the
            // container's own adapter property.
            adapter = this@CollaborationDetailsItemTagsView.adapter
        }
    }

    fun setTags(tags: List<String>) {
        // Clearing first makes each call a full replacement, so an empty list leaves no tags
        // shown.
        adapter.clear()
        val tagItems = tags.map {
            CollaborationDetailsTagHolder(it)
        }
        // Inserting the mapped list at position 0 keeps the input order.
        adapter.addItems(0, tagItems)
    }
}
