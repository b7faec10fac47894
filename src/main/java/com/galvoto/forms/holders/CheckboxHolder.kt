/*
 * Shows one configurable checkbox row in a FlexibleAdapter list, backed by a DataCheckboxForm
 * model, an optional change callback and an optional validator. bindViewHolder copies the checked
 * and active state, icon, title and subtitle into the view, then rebuilds the container's
 * constraints so the checkbox sits left or right of the title. It also passes the model and both
 * callbacks to the view holder through update, so later taps in ViewHolder.onClick can check the
 * new state against the validator, store it in the model and report it.
 */
package com.galvoto.forms.holders

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormCheckboxBinding
import com.galvoto.forms.models.DataCheckboxForm
import com.galvoto.global.extensions.setTextAndVisibility
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class CheckboxHolder(private val dataCheckboxForm: DataCheckboxForm, private val action: ((Boolean)->Unit)? = null, private val isValidAction: ((Boolean)->Boolean)? = null) : AbstractFlexibleItem<CheckboxHolder.ViewHolder>(), IHolder<DataCheckboxForm> {

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): CheckboxHolder.ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: CheckboxHolder.ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.let {
            // Runs on every bind because view holders are recycled, so the stored model and
            // callbacks must belong to the item now shown.
            it.update(dataCheckboxForm, action, isValidAction)
            it.binding.run {
                val context = root.context
                formCheckBox.isChecked = dataCheckboxForm.isChecked
                // Disabling the checkbox also stops onClick, which checks formCheckBox.isEnabled,
                // so an inactive model cannot be changed by taps; the 0.5 alpha below marks that
                // state.
                formCheckBox.isEnabled = dataCheckboxForm.isActive
                formCheckBox.isClickable = dataCheckboxForm.isActive

                formCheckBox.alpha = if (dataCheckboxForm.isActive) 1.0f else 0.5f
                formCheckBoxTitleTextView.alpha = if (dataCheckboxForm.isActive) 1.0f else 0.5f
                // A null icon falls back to resource id 0, which leaves the title with no start
                // drawable.
                formCheckBoxTitleTextView.setCompoundDrawablesWithIntrinsicBounds(dataCheckboxForm.title.drawableIcon?:0,0,0,0)
                formCheckBoxTitleTextView.text = dataCheckboxForm.title.getLabelBasic(context)
                formCheckBoxSubtitleTextView.setTextAndVisibility(dataCheckboxForm.subtitle.getLabelBasic(context))
                // The set starts as a copy of the container's current constraints, and nothing
                // changes on screen until applyTo at the end.
                val set = ConstraintSet()
                set.clone(formCheckBoxContainer)

                //remove checkbox constraints
                set.clear(formCheckBox.id, ConstraintSet.START)
                // Both horizontal anchors of the checkbox are dropped first, so the connects below
                // do not mix with anchors left by an earlier bind of this recycled view.
                set.clear(formCheckBox.id, ConstraintSet.END)

                // Left-aligned order is container start, checkbox, title, container end; otherwise
                // the title comes first and the checkbox sits at the end. The checkbox's end
                // margin, in pixels, is 40 here and 56 in the other branch.
                if (dataCheckboxForm.isLeftAligned) {
                    //add checkbox constraints
                    val margin = 40
                    set.connect(formCheckBox.id, ConstraintSet.START, formCheckBoxContainer.id, ConstraintSet.START)
                    set.connect(formCheckBox.id, ConstraintSet.END, formCheckBoxTitleTextView.id, ConstraintSet.START)

                    //add textview constraints
                    set.connect(formCheckBoxTitleTextView.id, ConstraintSet.START, formCheckBox.id, ConstraintSet.END)
                    set.connect(formCheckBoxTitleTextView.id, ConstraintSet.END, formCheckBoxContainer.id, ConstraintSet.END)

                    //set checkbox margin
                    set.setMargin(formCheckBox.id, ConstraintSet.END, margin)
                } else {
                    //add checkbox constraints
                    val margin = 56
                    set.connect(formCheckBox.id, ConstraintSet.START, formCheckBoxTitleTextView.id, ConstraintSet.END)
                    set.connect(formCheckBox.id, ConstraintSet.END, formCheckBoxContainer.id, ConstraintSet.END)

                    //add textview constraints
                    set.connect(formCheckBoxTitleTextView.id, ConstraintSet.START, formCheckBoxContainer.id, ConstraintSet.START)
                    set.connect(formCheckBoxTitleTextView.id, ConstraintSet.END, formCheckBox.id, ConstraintSet.START)

                    //set checkbox margin
                    set.setMargin(formCheckBox.id, ConstraintSet.END, margin)
                }

                set.applyTo(formCheckBoxContainer)
            }
        }
    }

    override fun getModel(): DataCheckboxForm {
        return dataCheckboxForm
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CheckboxHolder

        // Identity is the model id alone, so two items with the same id but different state are
        // equal; hashCode uses the same id to stay consistent.
        return model.id == other.model.id
    }

    override fun hashCode(): Int {
        return model.id.hashCode()
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewFormCheckboxBinding.bind(view)
        private var dataCheckboxForm: DataCheckboxForm? = null
        private var action: ((Boolean)->Unit)? = null
        private var isValidAction: ((Boolean)->Boolean)? = null

        init {
            binding.run {
                formCheckBox.setOnClickListener(this@ViewHolder)
                formCheckBoxContainer.setOnClickListener(this@ViewHolder)
            }
        }

        fun update(dataCheckboxForm: DataCheckboxForm?, action: ((Boolean)->Unit)?, isValidAction: ((Boolean)->Boolean)? = null) {
            this.dataCheckboxForm = dataCheckboxForm
            this.action = action
            this.isValidAction = isValidAction
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            // Checks both the row and the checkbox, so rows bound from an inactive model ignore
            // taps.
            if (itemView.isEnabled && binding.formCheckBox.isEnabled) {

                // Tapping the checkbox already flips it before this listener runs, so only
                // container taps need the manual flip.
                if (view?.id == R.id.formCheckBoxContainer) {
                    binding.formCheckBox.isChecked = !binding.formCheckBox.isChecked
                }

                // revert the toggle when the validator rejects the new state
                if (isValidAction?.invoke(binding.formCheckBox.isChecked) == false) {
                    binding.formCheckBox.isChecked = !binding.formCheckBox.isChecked
                }

                // Worked trace: the box is checked, a container tap flips it to false, and the
                // validator returns false, so it flips back to true; the model and action then get
                // true. With no validator, nothing is reverted.
                val isChecked = binding.formCheckBox.isChecked
                dataCheckboxForm?.isChecked = isChecked
                action?.invoke(isChecked)
            }
        }
    }

    companion object {
        private const val TAG = "CHECKBOX_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_checkbox
    }
}
