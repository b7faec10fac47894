/*
 * Shows one accept-terms checkbox row in a FlexibleAdapter list and keeps a DataAcceptCheckboxForm
 * model in step with it. bindViewHolder copies the model's checked flag and title into the
 * recycled view, then hands the view holder the model and the optional callback through update.
 * Taps on the checkbox or its container reach ViewHolder.onClick, which writes the new state back
 * to the model and reports it to the callback, so update must run on every bind before any tap.
 */
package com.galvoto.forms.holders

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormAcceptCheckboxBinding
import com.galvoto.forms.models.DataAcceptCheckboxForm
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class AcceptTermsCheckboxHolder(private val dataCheckboxForm: DataAcceptCheckboxForm, private val action: ((Boolean)->Unit)? = null) : AbstractFlexibleItem<AcceptTermsCheckboxHolder.ViewHolder>(), IHolder<DataAcceptCheckboxForm> {

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): AcceptTermsCheckboxHolder.ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AcceptTermsCheckboxHolder.ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.let {
            // Must run on each bind because view holders are reused across items; without it, a
            // tap would change the model of whichever item this view showed before.
            it.update(dataCheckboxForm, action)
            it.binding.run {
                val context = root.context
                formAcceptCheckBox.isChecked = dataCheckboxForm.isChecked
                formAcceptCheckBoxTitleTextView.text = dataCheckboxForm.title
            }
        }
    }

    override fun getModel(): DataAcceptCheckboxForm {
        return dataCheckboxForm
    }

    /**
     * Two items are equal when their models are equal, and hashCode hashes the same model, so the
     * two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AcceptTermsCheckboxHolder

        return model == other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewFormAcceptCheckboxBinding.bind(view)
        private var dataCheckboxForm: DataAcceptCheckboxForm? = null
        private var action: ((Boolean)->Unit)? = null

        init {
            binding.run {
                // Set once per view holder rather than per bind, so links in the title text
                // respond to taps.
                formAcceptCheckBoxTitleTextView.movementMethod = LinkMovementMethod.getInstance()
                formAcceptCheckBox.setOnClickListener(this@ViewHolder)
                formAcceptCheckBoxContainer.setOnClickListener(this@ViewHolder)
            }
        }

        fun update(dataCheckboxForm: DataAcceptCheckboxForm?, action: ((Boolean)->Unit)?) {
            this.dataCheckboxForm = dataCheckboxForm
            this.action = action
        }

        /**
         * A tap on the checkbox itself has already flipped it before this runs, so only a
         * container tap is toggled by hand. For example, with the box unchecked, a container tap
         * sets it to true, and both the model and the action get true.
         */
        override fun onClick(view: View?) {
            super.onClick(view)

            if (itemView.isEnabled) {

                if (view?.id == R.id.formAcceptCheckBoxContainer) {
                    binding.formAcceptCheckBox.isChecked = !binding.formAcceptCheckBox.isChecked
                }

                val isChecked = binding.formAcceptCheckBox.isChecked
                dataCheckboxForm?.isChecked = isChecked
                action?.invoke(isChecked)
            }
        }
    }

    companion object {
        private const val TAG = "ACCEPT_CHECKBOX_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_accept_checkbox
    }
}
