package com.galvoto.payments.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.payments.databinding.ViewSelectOptionBinding

/**
 * A checkable option: a check box with a title and an explanation (which may hold a link).
 * Tapping the row toggles the box.
 */
class SelectOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val binding: ViewSelectOptionBinding = ViewSelectOptionBinding.inflate(context.getLayoutInflater(), this, true)

    private var onViewChecked: ((Boolean) -> Unit)? = null

    init {
        binding.selectOptionCheckbox.setOnCheckedChangeListener { _, isChecked -> onViewChecked?.invoke(isChecked) }
        binding.selectOptionContainer.setOnClickListener { binding.selectOptionCheckbox.toggle() }
        binding.selectOptionDescriptionTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Shows the option with its initial state; onViewChecked hears the user's later changes only.
     */
    fun updateView(title: String, info: CharSequence?, defaultChecked: Boolean, onViewChecked: (Boolean) -> Unit) {
        this.onViewChecked = null
        binding.selectOptionTitleTextView.text = title
        binding.selectOptionDescriptionTextView.text = info
        binding.selectOptionCheckbox.isChecked = defaultChecked
        this.onViewChecked = onViewChecked
    }

    fun isViewSelected(): Boolean = binding.selectOptionCheckbox.isChecked
}
