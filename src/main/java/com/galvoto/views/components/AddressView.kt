/*
 * Shows an address name in an inflated layout and runs a caller-supplied callback when either the
 * edit button or the surrounding container is tapped. The view itself listens to both children,
 * and onClick invokes whatever callback updateView last stored; until one is given, taps do
 * nothing.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R
import com.galvoto.views.databinding.ViewItemAddressBinding

class AddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    View.OnClickListener {

    /**
     * Passing this with attachToParent true adds the inflated layout as a child of this
     * LinearLayout.
     */
    private val binding: ViewItemAddressBinding = ViewItemAddressBinding.inflate(context.getLayoutInflater(), this, true)

    /**
     * Replaced only by the two-argument updateView; the one-argument form leaves it as it was.
     */
    private var action: (() -> Unit)? = null

    init {
        binding.viewAddressEditButton.setOnClickListener(this)
        binding.viewAddressContainer.setOnClickListener(this)
    }

    fun updateView(name: String, action: (() -> Unit)) {
        this.action = action
        // An empty name falls back to the localized no-address text; a name of only spaces is not
        // empty and is shown as is.
        val aName = if (name.isEmpty()) {
            R.string.txt_no_address.idToString(context)
        } else name
        binding.viewAddressTitleTextView.text = aName
    }

    fun updateView(name: String) {
        val aName = if (name.isEmpty()) {
            R.string.txt_no_address.idToString(context)
        } else name
        binding.viewAddressTitleTextView.text = aName
    }

    /**
     * Both listened ids lead to the same callback; any other id or a null view is ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            com.galvoto.views.R.id.viewAddressEditButton, com.galvoto.views.R.id.viewAddressContainer -> action?.invoke()
        }
    }
}
