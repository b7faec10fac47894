/*
 * A button row for a FlexibleAdapter list, labelled from a string resource with an optional start
 * icon tinted in the app's interactive color. On each bind the item passes its click callback to
 * the ViewHolder and applies text, icon, opacity and enabled state. The ViewHolder sets itself as
 * the button's click listener once, when it is created, and then runs whatever callback the latest
 * bind gave it. The label resource id alone decides identity.
 */
package com.galvoto.views.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.tintColor
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewAddItemButtonBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class AddItemButtonHolder(
    private val buttonName: Int,
    private val drawableButton: Int?,
    private var isEnable: Boolean = true,
    private val action: () -> Unit,
) : AbstractFlexibleItem<AddItemButtonHolder.ViewHolder>(), IHolder<Int> {

    companion object {
        private const val TAG = "ADD_ITEM_BUTTON_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_add_item_button
    }

    /**
     * The label id is also the model, so equals treats two buttons with the same label as the same
     * item, whatever their icon, state or action.
     */
    override fun getModel(): Int = buttonName

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ) = AddItemButtonHolder.ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: List<Any?>?,
    ) {
        if (holder == null) return

        // The callback is set again on every bind because a recycled ViewHolder may still hold the
        // action of the item it showed before.
        holder.update(action)

        with(holder.binding) {

            addItemButton.text = buttonName.idToString(addItemButton.context)
            // A null icon id gives a null start drawable, which clears any icon left over from an
            // earlier bind.
            addItemButton.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableButton?.idToDrawable(addItemButton.context)
                ?.tintColor(com.galvoto.global.R.color.appInteractiveColor.idToColor(addItemButton.context)),
                null, null, null)

            addItemButton.alpha = if (isEnable) 1f else 0.5f
            addItemButton.isEnabled = isEnable
        }
    }

    /**
     * This only stores the flag; the button shows the new state on the next bindViewHolder call.
     */
    fun updateActionState(isEnable: Boolean) {
        this.isEnable = isEnable
    }

    override fun equals(other: Any?) = this === other ||
            (javaClass == other?.javaClass &&
                    other is AddItemButtonHolder &&
                    model == other.model)

    override fun hashCode(): Int {
        return buttonName.hashCode()
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>,
    ) : FlexibleViewHolder(view, adapter) {

        private var action: (() -> Unit)? = null

        val binding: RecyclerviewAddItemButtonBinding = RecyclerviewAddItemButtonBinding.bind(view)

        init {
            binding.addItemButton.setOnClickListener(this)
        }

        fun update(action: (() -> Unit)?) {
            this.action = action
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            // super.onClick runs for every click, but the callback runs only when the click came
            // from the button itself.
            if (view?.id == com.galvoto.views.R.id.addItemButton) {
                action?.invoke()
            }
        }
    }
}
