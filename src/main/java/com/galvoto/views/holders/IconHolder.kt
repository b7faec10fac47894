/*
 * A FlexibleAdapter item that shows one image. If a drawable resource is given, it is used, tinted
 * when a tint is supplied. Otherwise an SVG is loaded from the avatar's URL. Each instance gets a
 * random key when it is built. As a result, equals and hashCode treat two items with identical
 * content as different.
 */
package com.galvoto.views.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.tintColor
import com.galvoto.models.images.Avatar
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewIconBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.UUID

class IconHolder(
    val iconRes: Int?,
    val iconTintRes: Int?,
    val avatar: Avatar?,
) : AbstractFlexibleItem<IconHolder.ViewHolder>() {

    companion object {
        private const val TAG = "TEXT_ICON_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_icon
    }

    /**
     * This random per-instance key gives the item its identity. Two IconHolders built from the
     * same arguments never compare equal.
     */
    private val genericValue = UUID.randomUUID().hashCode()

    override fun createViewHolder(
      view: View,
      adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>,
    ) {

        holder?.binding?.apply {

            // Set the view's drawable
            iconItemImageView.apply {
                // A resource takes priority over the avatar. When both are null, loadSVG receives
                // a null URL.
                if (iconRes != null) {
                    // If idToDrawable yields null, the view gets no drawable. The tint is applied
                    // only when iconTintRes is not null.
                    setImageDrawable(
                        idToDrawable(iconRes, context)?.let { drawable ->
                            iconTintRes?.let { color ->
                                drawable.tintColor(context, color)
                            } ?: drawable
                        }
                    )
                } else {
                    loadSVG(avatar?.url)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IconHolder

        // Only the random key is compared, so identical content does not make two items equal.
        if (genericValue != other.genericValue) return false

        return true
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun hashCode(): Int {
        return genericValue
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        /**
         * The binding is created once per recycled view and reused on every bind.
         */
        val binding: RecyclerviewIconBinding = RecyclerviewIconBinding.bind(view)

    }

}
