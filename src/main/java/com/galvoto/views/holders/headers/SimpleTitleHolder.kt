/*
 * Renders a header row titled from a DataInfoHeader, with a background color and an optional click
 * action. Each bind copies the action into the recycled ViewHolder. Its click listener on both the
 * container and the title view runs the action after FlexibleViewHolder's own click handling.
 * Identity is the title resource id, shared by getModel, equals and hashCode.
 */
package com.galvoto.views.holders.headers

import android.view.View

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToColor
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewSimpleTitleHeaderBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SimpleTitleHolder(
    private val dataInfoHeader: DataInfoHeader,
    @ColorRes var backgroundColorRes: Int = com.galvoto.global.R.color.appFill01BackgroundColor,
    private val onClickAction: (() -> Unit)? = null
) : AbstractFlexibleItem<SimpleTitleHolder.ViewHolder>(),
    IHolder<Int> {

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder?.let {
            // Set on every bind because holders are reused; passing null clears an action left
            // over from an earlier item.
            holder.update(onClickAction)
            val binding = holder.binding
            binding.simpleTitleContainer.setBackgroundColor(
                backgroundColorRes.idToColor(binding.root.context)
            )
            // A disabled text view does not fire its own click listener. So when drawableRes is
            // null, isEnabled ends false, the title shows no icon and a tap on it does not run the
            // action.
            with (binding.simpleTitleTextView) {
                text = dataInfoHeader.getTitle(context)
                // Clears any drawable a recycled holder kept from its last item before the end
                // drawable is set again.
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                // Only headers with a drawable are clickable
                isEnabled = dataInfoHeader.drawableRes?.let { drawableRes ->
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0)
                    true
                } ?: false
            }
        }

    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * Equal to getModel, so it stays consistent with equals. Headers with the same title id but a
     * different color or action count as equal.
     */
    override fun hashCode(): Int {
        return dataInfoHeader.titleRes
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else javaClass == other?.javaClass
                && other is SimpleTitleHolder
                && model == other.model
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Int {
        return dataInfoHeader.titleRes
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter),
        View.OnClickListener {

        val binding = RecyclerviewSimpleTitleHeaderBinding.bind(view)
        private var onClickAction: (() -> Unit)? = null

        init {
            with (binding) {
                simpleTitleContainer.setOnClickListener(this@ViewHolder)
                simpleTitleTextView.setOnClickListener(this@ViewHolder)
            }
        }

        fun update(onClickAction: (() -> Unit)?) {
            this.onClickAction = onClickAction
        }

        /**
         * Clicks from any other view id fall through the when without running the action.
         */
        override fun onClick(v: View?) {
            super.onClick(v)
            when (v?.id) {
                R.id.simpleTitleContainer,
                R.id.simpleTitleTextView -> {
                    onClickAction?.invoke()
                }
            }
        }
    }

    companion object {
        private const val TAG = "SIMPLE_TITLE_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_simple_title_header
    }

}
