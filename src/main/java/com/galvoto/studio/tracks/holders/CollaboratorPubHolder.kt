/*
 * Renders one collaborator row with an editable profit share and an optional publishing amount,
 * and keeps both numbers in value. Binding fills the two EditTexts from value and attaches a new
 * DecimalTextWatcher to each. Each accepted edit is written back into value and then reported
 * through onShareChange or onPublishingChange. The ViewHolder remembers its watchers so that a
 * rebind can detach them before it sets new text.
 */
package com.galvoto.studio.tracks.holders

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.isMoneyValid
import com.galvoto.global.extensions.toSpannableString
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewCollaboratorPubBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

@Deprecated("Remove after Track Refactor")
class CollaboratorPubHolder(
    private val id: Int,
    profitShare: Double,
    publishing: Double?,
    private val maxValuePermitted: Double = 100.0,
    private val onShareChange: (value: Double) -> Unit,
    private val onPublishingChange: (value: Double) -> Unit
) : AbstractFlexibleItem<CollaboratorPubHolder.ViewHolder>(), IHolder<Pair<Double?, Double?>> {

    companion object {
        private const val TAG = "COLLABORATOR_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_collaborator_pub
    }

    /**
     * The (profit share, publishing) pair; second is null when the row has no publishing field.
     * Watchers replace the whole pair, and getModel returns it.
     */
    var value = Pair(profitShare, publishing)

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewCollaboratorPubBinding.bind(view)
        // These are the watchers attached at the last bind, kept so the next bind can remove them
        // from a recycled view.
        var shareWatcher: TextWatcher? = null
        var publishingWatcher: TextWatcher? = null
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
        holder?.binding?.apply {
            // Each watcher rebuilds value with only its own half changed, e.g. a share edit to
            // 40.0 turns (25.0, 10.0) into (40.0, 10.0).
            val shareWatcher = DecimalTextWatcher(
                profitShareEditText,
                maxValuePermitted,
                onShareChange
            ) { value = Pair(it, value.second) }
            val publishingWatcher = DecimalTextWatcher(
                publishingEditText,
                maxValuePermitted,
                onPublishingChange
            ) { value = Pair(value.first, it) }
            // Old watchers are removed before setText, so the programmatic text does not reach
            // them.
            profitShareEditText.removeTextChangedListener(holder.shareWatcher)
            publishingEditText.removeTextChangedListener(holder.publishingWatcher)
            // The new watcher is added after setText, so filling the field does not fire
            // onShareChange.
            profitShareEditText.apply {
                setText(value.first.toString().toSpannableString())
                addTextChangedListener(shareWatcher)
            }
            // A null publishing value makes both views INVISIBLE, which keeps their layout space,
            // and leaves the publishing watcher unattached.
            value.second?.let {
                publishingTextView.visibility = View.VISIBLE
                publishingEditText.apply {
                    visibility = View.VISIBLE
                    setText(value.second.toString().toSpannableString())
                    addTextChangedListener(publishingWatcher)
                }
            } ?: run {
                publishingEditText.visibility = View.INVISIBLE
                publishingTextView.visibility = View.INVISIBLE
            }
            holder.shareWatcher = shareWatcher
            holder.publishingWatcher = publishingWatcher
        }
    }


    // Accepts valid money values up to maxValuePermitted; otherwise restores the previous text.
    private class DecimalTextWatcher(
        private val editText: EditText?,
        private val maxValuePermitted: Double,
        private val onChange: ((Double) -> Unit)?,
        private val callback: (Double) -> Unit
    ) : TextWatcher {

        /**
         * Text as it stood before the current change, restored when the new text is rejected.
         */
        private var previousValue: String? = null

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            previousValue = s?.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.toString()?.let { newValue ->
                val value = if (newValue.isEmpty()) 0.0 else newValue.toDoubleOrNull()
                Log.d(TAG, newValue)
                // With maxValuePermitted 100.0, typing "150" is rejected, the previous text comes
                // back and the cursor moves to its end; that setText runs this watcher again.
                if (!newValue.isMoneyValid() || value == null || value > maxValuePermitted) {
                    previousValue?.let {
                        with(editText) {
                            this?.setText(it.toSpannableString())
                            this?.setSelection(it.length)
                        }
                    }
                    return
                }
                val number = newValue.toDoubleOrNull() ?: 0.0
                // Empty text passes the check as 0.0 but stops here, so clearing a field leaves
                // value and the listeners at their last number.
                if (newValue == "")
                    return
                callback(number)
                onChange?.let { it(number) }
            }
        }
    }

    /**
     * Hash and equality use only id, so edited values never change item identity.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (other !is CollaboratorPubHolder) return false
        return this.id == other.id
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Pair<Double?, Double?> {
        return value
    }
}
