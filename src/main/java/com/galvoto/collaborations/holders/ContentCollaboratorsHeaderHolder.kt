/*
 * Shows a header with a collaborator count and a button that invokes a no-argument callback.
 * bindViewHolder hands the current action to the ViewHolder before writing the count text, and the
 * ViewHolder's click listener calls the stored action. The model is the counter, so headers with
 * the same count compare equal whatever their action.
 */
package com.galvoto.collaborations.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.collaborations.R
import com.galvoto.collaborations.databinding.RecyclerviewContentCollaboratorsHeaderBinding
import com.galvoto.global.extensions.quantityFormatter
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Both properties are mutable, and changing counter also changes this item's equality and hash.
 */
class ContentCollaboratorsHeaderHolder(var counter: Int,
                                       var action: () -> Unit
) : AbstractFlexibleItem<ContentCollaboratorsHeaderHolder.ViewHolder>(), IHolder<Int> {

  override fun equals(other: Any?): Boolean = this === other || (other is ContentCollaboratorsHeaderHolder && model == other.model)

  override fun hashCode(): Int = model.hashCode()

  override fun getLayoutRes(): Int = LAYOUT_ID

  override fun getModel() = counter

  override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

  override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
    holder?.also { itHolder ->
      itHolder.update(action)

      val binding = itHolder.binding

      // The count is formatted with a one-item and a many-item string pair, for example 3 with the
      // plural label.
      binding.contentCollaboratorsHeaderTextView.text = quantityFormatter(counter, binding.root.context, com.galvoto.translations.R.string.lb_x_collaborator, com.galvoto.translations.R.string.lb_x_collaborators)
    }
  }

  class ViewHolder(view: View, adapter: FlexibleAdapter<*>)
    : FlexibleViewHolder(view, adapter) {

    private var action: (() -> Unit)? = null

    val binding: RecyclerviewContentCollaboratorsHeaderBinding = RecyclerviewContentCollaboratorsHeaderBinding.bind(view)

    init {
      binding.contentCollaboratorsHeaderButton.setOnClickListener(this)
    }

    fun update(action: () -> Unit) {
      this.action = action
    }

    override fun onClick(view: View?) {
      super.onClick(view)
      // Clicks from any view other than the header button only reach the base handler.
      when (view?.id) {
        R.id.contentCollaboratorsHeaderButton -> action?.invoke()
      }
    }
  }

  companion object {
    val LAYOUT_ID = R.layout.recyclerview_content_collaborators_header
  }
}
