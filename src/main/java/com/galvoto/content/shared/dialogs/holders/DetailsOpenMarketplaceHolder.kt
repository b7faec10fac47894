/*
 * Turns a LabelData into a tappable list row that asks other code to open a track, album or sound
 * kit on the marketplace. bindViewHolder copies the item's id into the view holder, sets the label
 * text and tints the optional start icon. The holder's click handler later reads that copied id to
 * choose which of three PublishSubjects gets the context and id. The subjects sit in the companion
 * object, so every row in every list emits into the same three streams, and a subscriber sees only
 * the taps made after it subscribes.
 */
package com.galvoto.content.shared.dialogs.holders

import android.content.Context
import android.graphics.PorterDuff
import android.view.View

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.content.R
import com.galvoto.content.databinding.RecyclerviewDetailsOpenMarketplaceBinding
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.models.forms.LabelData

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

import io.reactivex.rxjava3.subjects.PublishSubject

class DetailsOpenMarketplaceHolder(

    private val label: LabelData = LabelData(),

    private var id: String,

    @ColorRes
    private val iconColorRes: Int = com.galvoto.global.R.color.appInteractiveColor

) : AbstractFlexibleItem<DetailsOpenMarketplaceHolder.ViewHolder>(), IHolder<LabelData> {

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter), View.OnClickListener {

        val binding = RecyclerviewDetailsOpenMarketplaceBinding.bind(view)

        /**
         * Empty until the first bind, so a tap before then matches no branch and emits nothing.
         */
        private var id: String = ""

        init {
            binding.detailsActionOpenTextView.setOnClickListener(this)
        }

        fun update(id: String) {

            this.id = id
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            val context = binding.root.context ?: return

            when (view?.id) {

                R.id.detailsActionOpenTextView -> {

                    // The id prefix tells which kind of item to open
                    when {

                        // The checks run in order and the first match wins: an id containing both
                        // TK and AL goes only to the track stream, and an id containing none of
                        // the three emits nothing.
                        id.contains("TK") -> {
                            openTrackOnMarketplace.onNext(Pair(context, id))
                        }
                        id.contains("AL") -> {
                            openAlbumOnMarketplace.onNext(Pair(context, id))
                        }
                        id.contains("SK") -> {
                            openSoundKitOnMarketplace.onNext(Pair(context, id))
                        }
                    }
                }
            }
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {

        // The id is copied on every bind so that a recycled holder does not keep the id of the row
        // it showed before.
        holder?.let { viewHolder ->

            viewHolder.update(id = id)

            val binding = viewHolder.binding
            val context = binding.root.context
            // Null when the label has no icon, which leaves the start slot empty.
            val drawableIcon = label.drawableIcon?.idToDrawable(context = context)

            with(binding.detailsActionOpenTextView) {

                text = label.getLabelBasic(context)
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawableIcon?.let {

                        // Tints the icon with the colour given at construction; SRC_ATOP paints
                        // that colour only over the icon's own pixels.
                        it.setColorFilter(
                            iconColorRes.idToColor(context = context),
                            PorterDuff.Mode.SRC_ATOP
                        )

                        drawableIcon
                    },
                    null, null, null
                )
            }
        }
    }

    /**
     * Compares only the labels, so two rows with the same label and different ids count as the
     * same item.
     */
    override fun equals(other: Any?): Boolean {

        return if (this === other) {
            true
        } else if (javaClass != other?.javaClass) {
            false
        } else if (other is DetailsOpenMarketplaceHolder) {
            model == other.model
        } else {
            false
        }
    }

    override fun hashCode(): Int = label.hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): LabelData = label

    companion object {

        private const val TAG: String = "DETAILS_LABEL_ACTION_HOLDER"

        /**
         * Each emission pairs the tapped view's context with the id, so the subscriber can start
         * the screen from that context.
         */
        val openTrackOnMarketplace = PublishSubject.create<Pair<Context, String>>()
        val openAlbumOnMarketplace = PublishSubject.create<Pair<Context, String>>()
        val openSoundKitOnMarketplace = PublishSubject.create<Pair<Context, String>>()

        val LAYOUT_ID = R.layout.recyclerview_details_open_marketplace
    }
}
