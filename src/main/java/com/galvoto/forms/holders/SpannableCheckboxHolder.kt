/*
 * Renders a checkbox row with a title and icon from the model and a subtitle taken from a
 * caller-supplied CharSequence. The subtitle is always shown and accepts link taps. The item holds
 * the DataCheckboxForm and the callback and hands both to the ViewHolder on each bind. A tap on
 * the checkbox or anywhere on its container updates the model's isChecked and then reports the new
 * value to action. Equality and hash depend only on the model id.
 */
package com.galvoto.forms.holders

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormSpannableCheckboxBinding
import com.galvoto.forms.models.DataCheckboxForm
import com.galvoto.global.extensions.changeVisibility
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SpannableCheckboxHolder(
    private var spannableString: CharSequence,
    private var dataCheckboxForm: DataCheckboxForm,
    private var action: ((Boolean) -> Unit)? = null
) :
    AbstractFlexibleItem<SpannableCheckboxHolder.ViewHolder>(),
    IHolder<DataCheckboxForm> {

    companion object {
        private const val TAG = "SPAN_CHECKBOX_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_spannable_checkbox
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.apply {
            // Rebinding refreshes the holder's model and callback so that clicks on a recycled
            // view update this item, not the previous one.
            update(dataCheckboxForm, action)
            binding.apply {

                val context = this.root.context
                formCheckBox.isChecked = dataCheckboxForm.isChecked
                // When isActive is false, only the checkbox widget itself is disabled.
                formCheckBox.isEnabled = dataCheckboxForm.isActive
                // A null drawableIcon maps to 0, which means no start icon.
                formCheckBoxTitleTextView.setCompoundDrawablesWithIntrinsicBounds(
                    dataCheckboxForm.title.drawableIcon ?: 0,
                    0, 0, 0
                )

                formCheckBoxTitleTextView.text = dataCheckboxForm.title.getLabelBasic(context)
                formCheckBoxSubtitleTextView.apply {
                    this changeVisibility true
                    text = spannableString
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            // Requires exactly the same class as well as a matching model id; the label and
            // checked state are ignored.
            if (other !is SpannableCheckboxHolder || other::class != this::class) {
                false
            } else {
                (this.getModel().id == other.getModel().id)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): DataCheckboxForm {
        return dataCheckboxForm
    }

    override fun hashCode(): Int {
        return model.id.hashCode()
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        private var action: ((Boolean) -> Unit)? = null
        private var dataCheckboxForm: DataCheckboxForm? = null
        val binding = RecyclerviewFormSpannableCheckboxBinding.bind(view)

        init {
            binding.apply {
                formCheckBox.setOnClickListener(this@ViewHolder)
                formCheckBoxContainer.setOnClickListener(this@ViewHolder)
                // Without a LinkMovementMethod, ClickableSpans in the subtitle would render but
                // not respond to taps.
                formCheckBoxSubtitleTextView.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        fun update(dataCheckboxForm: DataCheckboxForm?, action: ((Boolean) -> Unit)?) {
            this.dataCheckboxForm = dataCheckboxForm
            this.action = action
        }

        /**
         * Clicks come from two sources. A checkbox click arrives already toggled by the CheckBox
         * itself, while a container click toggles the box here. Both paths then share the
         * write-back and callback. For example, if the box is unchecked and the container is
         * tapped, the box becomes true, the model becomes true and action(true) is called.
         */
        override fun onClick(view: View?) {
            super.onClick(view)
            if (itemView.isEnabled) {
                when (view?.id) {
                    R.id.formCheckBoxContainer -> binding.run {
                        formCheckBox.isChecked = !formCheckBox.isChecked
                    }
                }

                val checked = binding.formCheckBox.isChecked
                // Before the first bind, both the model and action are null, so a click only
                // toggles the box visually.
                this.dataCheckboxForm?.isChecked = checked
                this.action?.invoke(checked)
            }
        }
    }
}
