/*
 * Shows one menu Option as a tappable row in a bottom-sheet list driven by FlexibleAdapter. On
 * each bind the item passes the option and the MainActivityCallbacks to its ViewHolder. It also
 * styles the title from the option: text, color, start and end drawables, drawable padding and
 * horizontal padding. The ViewHolder keeps both references, so a tap on the row container runs the
 * option's action and then asks the callbacks to dismiss the sheet.
 */
package com.galvoto.sheets.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.menus.Option
import com.galvoto.sheets.R
import com.galvoto.sheets.databinding.RecyclerviewSheetMoreOptionBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * drawablePaddingRes and startMarginRes are dimension resource ids that are resolved to pixels at
 * bind time. The end padding always comes from sheetDefaultOptionEndMargin.
 */
class OptionSheetHolder(
    private val option: Option,
    private val callbacks: MainActivityCallbacks?,
    private val drawablePaddingRes: Int = R.dimen.sheetDefaultDrawablePadding,
    private val startMarginRes: Int = R.dimen.sheetDefaultOptionStartMargin
) : AbstractFlexibleItem<OptionSheetHolder.ViewHolder>(),
    IHolder<Option> {

    companion object {
        private const val TAG = "OPTION_ITEM_HOLDER"
        var LAYOUT_ID = R.layout.recyclerview_sheet_more_option
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Must run before any tap, because onClick uses the stored option and callbacks.
        holder?.bind(option, callbacks)
        holder?.binding?.apply {
            val context  = root.context
            titleTextView.apply {
                setTextColor(option.tintTextColorRes.idToColor(root.context))
                text = option.title(context)
                setTextColor(option.textColor.idToColor(context))
                setCompoundDrawablesWithIntrinsicBounds(
                    option.getStartDrawable(context),
                    null,
                    option.getEndDrawable(context),
                    null
                )
                compoundDrawablePadding = drawablePaddingRes.idToDimen(context)
                // The start and end margin dimensions are applied as the title's horizontal
                // padding, with zero top and bottom padding.
                setPadding(startMarginRes.idToDimen(context),0,R.dimen.sheetDefaultOptionEndMargin.idToDimen(context),0)
            }
            // Uses GONE rather than INVISIBLE, so an unselected row does not keep space for the
            // selected marker.
            optionSelectedButton.visibility = if(option.isSelected) View.VISIBLE else View.GONE
        }
    }

    override fun getModel(): Option {
        return option
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OptionSheetHolder
        // Two items are equal when their Option models are equal, and hashCode is taken from the
        // same model.
        return option == other.option
    }

    override fun hashCode(): Int {
        return option.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
            FlexibleViewHolder(view, adapter) {

        private var option: Option? = null

        private var callbacks: MainActivityCallbacks? = null

        val binding: RecyclerviewSheetMoreOptionBinding =
            RecyclerviewSheetMoreOptionBinding.bind(view)

        init {
            binding.container.setOnClickListener(this)
        }

        fun bind(option: Option, callbacks: MainActivityCallbacks?) {
            this.option = option
            this.callbacks = callbacks
        }

        override fun onClick(v: View?) {
            super.onClick(v)

            // Nothing happens until bind has stored an option.
            val option = option ?: return

            when(v?.id) {
                R.id.container -> {
                    // The action runs before the sheet is dismissed. With null callbacks the
                    // action still runs, but the sheet stays open.
                    option.action()
                    callbacks?.dismissBottomSheet()
                }
            }
        }

    }

}
