/*
 * Renders a small row with an avatar and a title for any model that is identifiable and offers
 * texts and an avatar. The item keeps the model and writes those two fields into the nested
 * ViewHolder's binding on each bind. Equality goes through the model's identifier, so the adapter
 * matches items by that identifier.
 */
package com.galvoto.views.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation
import com.galvoto.views.R
import com.galvoto.views.databinding.ViewDisplaySimpleSmallBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DisplaySimpleSmallHolder<A>(
    private var data: A
) : AbstractFlexibleItem<DisplaySimpleSmallHolder.ViewHolder>(), IHolder<A> where A : Identifiable, A : TextsPresentation, A : AvatarPresentation {
    override fun getModel(): A = data
    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        holder?.binding?.let {
            with(it) {
                val context = root.context
                // Only the avatar and the title are bound; the model's other texts are not used by
                // this item.
                imageView.updateAvatar(data.avatar, data.placeholderRes, R.dimen.simpleSmallSideSize, data.format)
                titleTextView.text = data.getTitle(context)
            }
        }
    }

    /**
     * Two items are equal when their models share an identifier, even if their titles or avatars
     * differ; hashCode uses the same identifier, which keeps it consistent with equals.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else if (javaClass != other?.javaClass) false
        else if (other !is DisplaySimpleSmallHolder<*>) false
        else model.identifier == with(other as DisplaySimpleSmallHolder<A>) { model.identifier }

    override fun hashCode(): Int = model.identifier.hashCode()

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        val binding = ViewDisplaySimpleSmallBinding.bind(view)
    }

    companion object {
        private const val TAG = "DISPLAY_SIMPLE_S_HOLDER"
        val LAYOUT_ID = R.layout.view_display_simple_small
    }
}
