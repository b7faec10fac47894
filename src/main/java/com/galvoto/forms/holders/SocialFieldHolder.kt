/*
 * Shows one social-network input row: a label, an info line built from the network's URL resource,
 * and an EditText for the profile name with a hint and an optional start icon. Every keystroke
 * writes straight into dataSocialMediaForm.socialLink.profileName, so the model holds the current
 * text with no separate save step. Because rows are recycled, each bind first removes any watcher
 * left on the EditText, then sets the text, then attaches a fresh watcher tied to this item's
 * model. Both the item and the ViewHolder remember that watcher, so either side can detach it
 * later.
 */
package com.galvoto.forms.holders

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormInputSocialBinding
import com.galvoto.forms.models.DataSocialMediaForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toSpannableString
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SocialFieldHolder(private val dataSocialMediaForm: DataSocialMediaForm) : AbstractFlexibleItem<SocialFieldHolder.ViewHolder>(),
    IHolder<DataSocialMediaForm> {

    companion object {
        private const val TAG = "SOCIAL_FORM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_input_social
    }

    /**
     * Holds the watcher this item added most recently, so a rebind can remove it instead of
     * stacking a second one.
     */
    private var watcher: TextWatcher? = null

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

        // A new watcher is created on every bind so that it captures this item's model; sharing
        // one watcher across items would write text into the wrong model.
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // no_op
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no_op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                dataSocialMediaForm.socialLink.profileName = s.toString()
            }
        }

        holder?.binding?.apply {
            fieldTextView.text = dataSocialMediaForm.socialLink.mediaNetwork.labelRes.idToString(this.root.context)
            // The URL resource is resolved to a string and fills the placeholder in the translated
            // info text.
            infoTextView.text = com.galvoto.translations.R.string.txt_social_media_links_info.idToString(this.root.context)
                .format(dataSocialMediaForm.getUrl().idToString(this.root.context))

            fieldEditText.apply {
                setHint(dataSocialMediaForm.getHint())
                // A 0 tells the view there is no drawable for that side.
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (dataSocialMediaForm.hasStartDrawable) dataSocialMediaForm.getStartDrawable() else 0,
                    0, 0, 0
                )
                imeOptions = dataSocialMediaForm.imeOptions
                // The watcher from whichever item last used this view must be detached before
                // setText. Otherwise setText would fire it and copy this row's text into that
                // other item's profileName.
                holder.textWatcher?.let { this.removeTextChangedListener(it) }
                setText(dataSocialMediaForm.socialLink.profileName?.toSpannableString())
                // Moves the cursor to the end of the restored text; for example, a name of length
                // 3 gives selection 3.
                dataSocialMediaForm.socialLink.profileName?.let { setSelection(it.length) }
                watcher?.let { this.removeTextChangedListener(it) }
                this.addTextChangedListener(textWatcher)
                watcher = textWatcher
                // Storing the watcher on both sides lets the holder detach it when another item
                // binds, and lets this item detach it on its own rebind.
                holder.textWatcher = textWatcher
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        other?.let {
            if (javaClass != it.javaClass || other !is SocialFieldHolder)
                return false

            // Equality depends entirely on DataSocialMediaForm's equals, and hashCode below uses
            // the same model, so the two stay consistent.
            return dataSocialMediaForm == other.dataSocialMediaForm
        } ?: return false
    }

    override fun hashCode(): Int {
        return dataSocialMediaForm.hashCode()
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): DataSocialMediaForm {
        return dataSocialMediaForm
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(
        view,
        adapter
    ) {
        val binding = RecyclerviewFormInputSocialBinding.bind(view)
        /**
         * Holds the watcher currently attached to this view's EditText, or null before the first
         * bind.
         */
        var textWatcher: TextWatcher? = null
    }
}
