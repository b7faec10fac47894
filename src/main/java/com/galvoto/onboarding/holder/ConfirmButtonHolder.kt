/*
 * A FlexibleAdapter list item that shows a labelled LoadingButtonView and keeps the last view
 * holder it was bound to, so code holding the item can toggle the button's loader. Binding sets
 * the label, the enabled state from isActive and the action when one was given. hideLoader and
 * showLoader do nothing until the item has been bound at least once. Two items are equal when
 * their labels match, whatever their isActive or action.
 */
package com.galvoto.onboarding.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.onboarding.R
import com.galvoto.onboarding.databinding.RecyclerviewConfirmButtonBinding
import com.galvoto.views.components.LoadingButtonView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

@Deprecated(message = "Use ConfirmButtonHolder hosted in Forms Holders")
class ConfirmButtonHolder(
    private val label: String,
    var isActive: Boolean,
    private val action: ((button: LoadingButtonView) -> Unit)?
) : AbstractFlexibleItem<ConfirmButtonHolder.ViewHolder>() {
    /**
     * Set on every bind and never cleared; null until the first bind.
     */
    private var holder : ViewHolder? = null
    override fun createViewHolder(
        view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        this.holder = holder
        holder?.let {
            it.binding?.run {
                this.confirmButton.apply {
                    this.text = label
                    // With a null action setAction is skipped, so this bind gives the button no
                    // action.
                    if(action != null) {setAction(action)}
                    // isActive is read only at bind time, so changing it shows on the button after
                    // the next bind.
                    setActionEnabled(isActive)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ConfirmButtonHolder

        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        return label.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    fun hideLoader(){
        holder?.binding?.confirmButton?.hideLoading()
    }

    fun showLoader(){
        holder?.binding?.confirmButton?.showLoading()
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewConfirmButtonBinding.bind(view)
    }
    companion object {
        private const val TAG = "CONFIRM_FORM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_confirm_button
    }
}
