/*
 * Displays a one-line subtitle header from a DataInfoHeader, with an optional trailing drawable,
 * and runs a caller-supplied action when tapped. The header's title resource identifies the item
 * and serves as its model, equality key and hash. bindViewHolder passes the action into the
 * recycled ViewHolder before filling the text.
 */
package com.galvoto.views.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewSimpleSubtitleHeaderBinding
import com.galvoto.views.holders.headers.DataInfoHeader
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SimpleSubtitleHolder(
        private val dataInfoHeader: DataInfoHeader,
        private val onClickAction: (() -> Unit)? = null
) : AbstractFlexibleItem<SimpleSubtitleHolder.ViewHolder>(), IHolder<Int> {

    companion object {
        private const val TAG = "SIMPLE_TITLE_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_simple_subtitle_header
    }

    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): ViewHolder =
            ViewHolder(view!!, adapter!!)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.run {
            // Set on every bind because the holder may be recycled from an item with a different
            // action or none.
            update(onClickAction)
            binding.simpleSubtitleTextView.run {
                text = dataInfoHeader.getTitle(context)
                // With a drawable, it is placed at the end and the text is enabled. Without one,
                // the drawables are cleared so a recycled view does not keep an old icon, and the
                // text is disabled.
                dataInfoHeader.drawableRes?.let { drawableRes ->
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0)
                    isEnabled = true
                }
                        ?: kotlin.run {
                            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                            isEnabled = false
                        }
            }
        }
    }

    /**
     * Two headers with the same title resource compare equal even if their drawable or action
     * differ.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        javaClass != other?.javaClass -> false
        else -> when (other) {
            is SimpleSubtitleHolder -> model == other.model
            else -> false
        }
    }

    override fun hashCode(): Int = dataInfoHeader.titleRes

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): Int = dataInfoHeader.titleRes

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
            FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewSimpleSubtitleHeaderBinding = RecyclerviewSimpleSubtitleHeaderBinding.bind(view)

        /**
         * Action run when the subtitle is clicked.
         */
        private var onClickAction: (() -> Unit)? = null

        init {
            binding.run {
                simpleSubtitleContainer.setOnClickListener(this@ViewHolder)
                simpleSubtitleTextView.setOnClickListener(this@ViewHolder)
            }
        }

        fun update(onClickAction: (() -> Unit)?) {
            this.onClickAction = onClickAction
        }

        override fun onClick(view: View?) {
            // super.onClick runs first, so FlexibleViewHolder's handling happens before the
            // action. A header built without an action gets only that super handling.
            super.onClick(view)
            when (view?.id) {
                R.id.simpleSubtitleContainer, R.id.simpleSubtitleTextView -> onClickAction?.invoke()
            }
        }
    }
}
