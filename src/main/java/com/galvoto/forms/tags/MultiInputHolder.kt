/*
 * Shows one form field where the user types tags, plus a nested list that shows each tag as its
 * own chip item. The form's `items` list and the nested adapter are kept in step: the nested
 * adapter's click listener removes tags, and `ViewHolder.addTag` adds them. `bindViewHolder`
 * passes the form, the adapter and the callbacks into the view holder through `update`. It must do
 * so before the add button or the keyboard's send action can do anything, because `addTag` returns
 * at once while no form is set.
 */
package com.galvoto.forms.tags

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormMultiInputBinding
import com.galvoto.forms.inputs.AddButtonState
import com.galvoto.forms.models.MultiInputForm
import com.galvoto.global.extensions.toComparableString
import com.galvoto.global.extensions.toSpannableString
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class MultiInputHolder(
    private val multiInputForm: MultiInputForm,
    private val showInfoMessage: () -> Unit,
    private val errorCallbacks: (
        submittedItemsQuantity: Int,
        numberMinOfItems: Int,
        numberMaxOfItems: Int,
        input: String?
    ) -> Boolean,
    private val onItemRemoved: ((removedItem: String) -> Unit)? = null,
    private val onItemAdded: (() -> Unit)? = null
) : AbstractFlexibleItem<MultiInputHolder.ViewHolder>(),
    IHolder<MultiInputForm> {
    /**
     * Built once per item and kept across rebinds, so whichever view holder binds this item shows
     * the same chips.
     */
    private val adapter: FlexibleAdapter<MultiTextHolder>

    init {
        val items = multiInputForm.items.map {
            MultiTextHolder(it)
        }

        adapter = FlexibleAdapter(items)

        // Close-button clicks on a chip reach this listener through `FlexibleViewHolder`'s click
        // handling, with the clicked view and its adapter position.
        adapter.mItemClickListener =
            FlexibleAdapter.OnItemClickListener { view, position ->
                val hasConsumed = run {
                    val holder = adapter.getItem(position)
                    // A click anywhere else on a chip, or at a position with no item, is not
                    // consumed.
                    if (view.id != R.id.multiTextCloseButton || holder == null) return@run false

                    // The form and the adapter only change when the form still holds the tag, but
                    // the click counts as consumed either way. For example, with items ["a","b"],
                    // closing position 1 removes "b" from both and then calls
                    // `onItemRemoved("b")`.
                    holder.model.let { tag ->
                        if (multiInputForm.items.contains(tag)) {
                            multiInputForm.items.remove(tag)
                            adapter.removeItem(position)
                            onItemRemoved?.invoke(tag)
                        }

                        return@run true
                    }
                }

                return@OnItemClickListener hasConsumed
            }
    }

    companion object {
        private const val TAG = "MULTI_INPUT_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_multi_input
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // A null holder means there is nothing to bind.
        holder ?: return

        // Runs on every bind because a view holder can be reused for another item, and its stored
        // form and callbacks must then point at this item.
        holder.update(
            adapter = this.adapter,
            multiInputForm = multiInputForm,
            showInfoMessage = showInfoMessage,
            errorCallbacks = errorCallbacks,
            onItemAdded = onItemAdded
        )

        with(holder.binding) {
            formMultiInputRecyclerView.adapter = this@MultiInputHolder.adapter
            // The view is refreshed from `dataInputForm`, which includes the add-button state that
            // `addTag` stores there.
            formMultiInputView.updateView(multiInputForm.dataInputForm)
        }
    }

    override fun getModel(): MultiInputForm {
        return multiInputForm
    }

    /**
     * Hash and equality both depend only on the form model, so two holders built on equal forms
     * count as the same item.
     */
    override fun hashCode(): Int {
        return multiInputForm.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MultiInputHolder

        return model == other.model
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        /**
         * Each of these stays null until `update` runs. A null `errorCallbacks` skips validation,
         * and a null form makes `addTag` do nothing.
         */
        private var multiInputForm: MultiInputForm? = null
        private var showInfoMessage : (() -> Unit)? = null
        private var errorCallbacks : (
        (submittedItemsQuantity: Int, numberMinOfItems: Int, numberMaxOfItems: Int, input: String?) -> Boolean)? = null
        private var adapter: FlexibleAdapter<MultiTextHolder>? = null
        private var onItemAdded : (() -> Unit)? = null

        val binding = RecyclerviewFormMultiInputBinding.bind(view)

        fun update(
            adapter: FlexibleAdapter<MultiTextHolder>,
            multiInputForm: MultiInputForm,
            showInfoMessage: () -> Unit,
            errorCallbacks: ((
                submittedItemsQuantity: Int,
                numberMinOfItems: Int,
                numberMaxOfItems: Int,
                input: String?
            ) -> Boolean)?,
            onItemAdded : (() -> Unit)?
        ){
            this.errorCallbacks = errorCallbacks
            this.adapter = adapter
            this.multiInputForm = multiInputForm
            this.showInfoMessage = showInfoMessage
            this.onItemAdded = onItemAdded
        }

        init {
            with(binding) {
                // Set once per view holder, because the nested list needs a layout manager before
                // it can show chips.
                formMultiInputRecyclerView.layoutManager = LinearLayoutManager(root.context)

                formMultiInputView.binding.run {
                    formInputAddButton.setOnClickListener { addTag() }
                    // Only the send action on this text field adds a tag. Any other action returns
                    // false, so it is handled the usual way.
                    formInputTextFieldEditText.setOnEditorActionListener { view, id, keyEvent ->
                        when(view.id) {
                            R.id.formInputTextFieldEditText -> when(id){
                                EditorInfo.IME_ACTION_SEND -> {
                                    addTag()
                                    true
                                }
                                else -> false
                            }

                            else -> false
                        }
                    }
                }
            }
        }

        private fun addTag() {
            multiInputForm?.let {
                val tagText = binding.formMultiInputView.binding.run {
                    // Empty text ends the add. Text with only spaces is not empty, so it goes on
                    // to validation.
                    formInputTextFieldEditText.text.toString().ifEmpty { null }
                } ?: return

                // The callback gets the count before the new tag is added. A true result means an
                // error, so the tag is not added.
                val hasNotErr = !(errorCallbacks != null && errorCallbacks!!(
                    it.items.size,
                    it.numberMinOfItems,
                    it.numberMaxOfItems,
                    tagText
                ))

                // return if callback returns a true value, which means an error happened
                if (!hasNotErr) {
                    return
                }

                // Both strings go through `toComparableString` before they are compared. A match
                // shows the info message instead of adding the tag.
                if (tagText tagAlreadyExists it.items) {
                    showInfoMessage?.invoke()
                    return
                }

                it.items.add(tagText)
                adapter?.addItem(MultiTextHolder(tagText))

                // Clears the field so the next tag can be typed.
                binding.formMultiInputView.binding.formInputTextFieldEditText.setText(
                    "".toSpannableString()
                )

                // With `numberMaxOfItems` 3, adding the third tag makes the size 3, so the button
                // becomes DISABLE. After the first or second tag it stays ENABLE.
                val hasSurpassMaxNumberOfAddedItens = it.items.size == it.numberMaxOfItems

                val state = if (!hasSurpassMaxNumberOfAddedItens) {
                    AddButtonState.ENABLE
                } else {
                    AddButtonState.DISABLE
                }

                // Stored in the model as well as on the view, so a later bind restores the same
                // state.
                it.dataInputForm.addButtonState = state

                binding.formMultiInputView.setButtonState(state)

                // A successful add clears any earlier error shown on the field.
                it.dataInputForm.errorMessage.clearMessage()

                onItemAdded?.invoke()
            }
        }

        /**
         * Scans the whole list in order and stops at the first match. A null list gives false.
         */
        private infix fun String.tagAlreadyExists(tagList: List<String>?): Boolean {
            var tagAlreadyExists = false
            tagList?.let {
                for (tag in it) {
                    if (tag.toComparableString() == this.toComparableString()) {
                        tagAlreadyExists = true
                        break
                    }
                }
            }
            return tagAlreadyExists
        }
    }
}
