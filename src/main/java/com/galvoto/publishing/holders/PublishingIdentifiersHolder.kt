/*
 * Builds an identifiers row that shows either an editable ISWC input or a read-only ISWC label
 * with its value, chosen by isDetails. Each bind sets visibility from that flag. It also pushes
 * the optional DataInputForm and footnote callback into the input view and writes iswcValue into
 * the read-only text. Every constructor argument has a default, so with none given the input is
 * shown with no form and the hidden value text holds "-".
 */
package com.galvoto.publishing.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.publishing.R
import com.galvoto.publishing.databinding.RecyclerviewPublishingIdentifiersBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class PublishingIdentifiersHolder(
    private val dataInputForm: DataInputForm? = null,
    private val isDetails: Boolean = false,
    private val iswcValue: String = "-",
    private var footnoteAction: ((footnote: String?) -> Unit)? = null
) : AbstractFlexibleItem<PublishingIdentifiersHolder.ViewHolder>() {

    companion object {
        private const val TAG = "PUBL_IDENT_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_publishing_identifiers
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        with(holder?.binding ?: return) {
            val iswcInputView = publishingIdentifierInputView
            // Edit mode (isDetails false) shows the input, and the two read-only views below take
            // the opposite flag, so after each bind exactly one mode is visible.
            iswcInputView.changeVisibility(!isDetails)

            // Without a form the input view is not updated here and keeps what it showed before,
            // which carries over when a recycled view is reused.
            dataInputForm?.let {
                iswcInputView.updateView(it, null, null)
            }

            // Called on every bind, with null when no footnote action was given.
            iswcInputView.updateFootNoteAction(footnoteAction)

            val iswcTextView = publishingIdentifierISWCTextView
            iswcTextView.changeVisibility(isDetails)

            val iswcValueTextView = publishingIdentifierISWCValueTextView
            iswcValueTextView.changeVisibility(isDetails)
            // The value is written in both modes, even while it is hidden.
            iswcValueTextView.text = iswcValue
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    // Only the very same instance counts as equal
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return false
    }

    /**
     * The hash comes from the ISWC value alone.
     */
    override fun hashCode(): Int {
        return iswcValue.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(
        view,
        adapter
    ) {
        val binding = RecyclerviewPublishingIdentifiersBinding.bind(view)
    }
}
