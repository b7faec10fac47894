/*
 * Renders a section header for a filter whose model supplies a title, subtitle, optional end icon,
 * a text action and filter data. Each bind hands the model's text action to the ViewHolder, fills
 * both labels and passes the whole model to the embedded filterView; a tap on the container then
 * runs that action.
 */
package com.galvoto.views.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.interfaces.presentation.FilterActionPresentation
import com.galvoto.models.interfaces.presentation.TextActionPresentation
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewFilterHeaderCompleteBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * A must be Identifiable, TextActionPresentation and FilterActionPresentation at once; the
 * identifier drives equality and hashing.
 */
class HeaderCompleteFilterHolder<A>(val header: A) :
    AbstractHeaderItem<HeaderCompleteFilterHolder.ViewHolder>(),
    IHolder<A> where A : Identifiable, A : TextActionPresentation, A : FilterActionPresentation {

    companion object {
        private const val TAG = "STK_FILTER_HEADER_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_filter_header_complete
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.let {
            it.update(header.textAction)
            val binding = it.binding
            binding.filterLabelTextView.also { tv ->
                tv.text = header.getTitle(tv.context)
                // Icon and padding are applied only when an end icon exists. Otherwise the
                // compound drawables are cleared.
                if (header.textEndIconDrawable != null) {
                    tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        header.textEndIconDrawable?.let { id -> id.idToDrawable(tv.context) },
                        null
                    )
                    // idToDimen resolves the filterDrawablePadding dimension against the view's
                    // context into the integer pixel padding.
                    tv.compoundDrawablePadding = R.dimen.filterDrawablePadding.idToDimen(tv.context)
                } else {
                    // Clearing is needed because the TextView is recycled and could still carry
                    // the icon of a previously bound header.
                    tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
            }
            binding.filterSecondaryLabelTextView.text = header.getSubtitle()
            binding.filterView.setFilter(header)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (!(this === other)) {
            // Classes are compared exactly, so holders with different type arguments but the same
            // identifier are equal after erasure, and hashCode uses the same identifier.
            return if (other != null && this::class.java == other::class.java) {
                header.identifier == (other as HeaderCompleteFilterHolder<*>).header.identifier
            } else {
                false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return header.identifier.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): A {
        return header
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter, true) {
        val binding = RecyclerviewFilterHeaderCompleteBinding.bind(view).apply {
            filterContainer.setOnClickListener(this@ViewHolder)
            // filterView gets this listener too, but onClick runs textAction only for
            // filterContainer, so a filterView tap gets just the base class click handling.
            filterView.setOnClickListener(this@ViewHolder)
        }

        private var textAction: (() -> Unit)? = null

        override fun onClick(view: View?) {
            super.onClick(view)
            val resId = view?.id
            if (R.id.filterContainer == resId) {
                textAction?.invoke()
            }
        }

        /**
         * Called on each bind so a recycled holder never keeps the action of a previous header; a
         * null action makes container taps do nothing beyond the base handling.
         */
        fun update(textAction: (() -> Unit)?) {
            this.textAction = textAction
        }
    }
}
