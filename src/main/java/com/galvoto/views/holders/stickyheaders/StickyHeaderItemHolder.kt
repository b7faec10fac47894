/*
 * A selectable FlexibleAdapter item that shows a model's avatar, title, subtitle and an optional
 * action button. Each bind stores the model in the ViewHolder through update, and the button's
 * click listener, set once when the ViewHolder is built, runs the action of whichever model was
 * bound last. Items are equal when their models' identifiers match.
 */
package com.galvoto.views.holders.stickyheaders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.interfaces.presentation.ActionPresentation
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewStickyHeaderItemBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class StickyHeaderItemHolder<A: Identifiable>(val header: A) :
  AbstractFlexibleItem<StickyHeaderItemHolder.ViewHolder>(),
  IHolder<A> where
A : AvatarPresentation,
A : TextsPresentation, A : ActionPresentation {

  companion object {
    private const val TAG = "STICKY_HEADER_ITEM_HOLDER"

    val LAYOUT_ID = R.layout.recyclerview_sticky_header_item
  }

  init {
    // Lets the adapter put this item into its selection.
    isSelectable = true
  }

  override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
    ViewHolder(view, adapter)

  override fun getLayoutRes() = LAYOUT_ID

  override fun bindViewHolder(
    adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    holder: ViewHolder?,
    position: Int,
    payloads: MutableList<Any>
  ) {
    holder?.run {
      // This runs on every bind because views are recycled; without it a click would run the
      // action of the item that used this view before.
      update(header)

      binding.run {
        val context = root.context

        // The avatar is sized by the itemStickyHeaderImageSide dimension in square format, with
        // the model's placeholder resource.
        itemStickyHeaderAvatarImageView.updateAvatar(header.avatar, header.placeholderRes, R.dimen.itemStickyHeaderImageSide, ImageFormat.SQUARE)

        itemStickyHeaderTitleTextView.text = header.getTitle(context)

        itemStickyHeaderDetailsTextView.text = header.getSubtitle(context)

        itemStickyHeaderActionButton.run {
          text = header.getActionTitle(context)
          // With no action the button is GONE, so it takes no space in the row.
          visibility = if (header.action != null) View.VISIBLE else View.GONE
        }
      }
    }
  }

  override fun getModel() = header

  override fun equals(other: Any?) = when {
    this === other -> true
    javaClass != other?.javaClass -> false
    else -> other is StickyHeaderItemHolder<*> && this.model.identifier == other.model.identifier
  }

  // Uses the same identifier that equals compares, keeping the two consistent.
  override fun hashCode() = model.identifier.hashCode()

  class ViewHolder constructor(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter, true),
    View.OnClickListener {

    val binding = RecyclerviewStickyHeaderItemBinding.bind(view)

    init {
      // The listener is set once per ViewHolder; the model it acts on is swapped by update.
      binding.itemStickyHeaderActionButton.setOnClickListener(this)
    }

    // Stays null until the first bind; a click before then reaches the null check and runs
    // nothing.
    private var header: ActionPresentation? = null

    fun <B: ActionPresentation> update(product: B) {
      this.header = product
    }

    override fun onClick(view: View?) {
      // Keeps FlexibleViewHolder's own click handling for the row before checking the button.
      super.onClick(view)

      when (view?.id) {
        R.id.itemStickyHeaderActionButton -> {
          header?.action?.invoke()
        }
      }
    }
  }
}
