/*
 * Shows one Option as a tappable row with a title and a subtitle value, built on SuperOptionHolder
 * for a FlexibleAdapter list. On each bind the item hands its Option to the ViewHolder through
 * update. It then sets the background from the Option's list position, puts the start drawable
 * beside the title, and always adds a right-direction chevron after the subtitle. A tap on the
 * container runs the bound Option's action, and items compare and hash by their Option.
 */
package com.galvoto.studio.media.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.models.menus.Option
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewOptionBinding
import com.galvoto.views.models.SuperOptionHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class OptionHolder(private val option: Option) : SuperOptionHolder<OptionHolder.ViewHolder>() {

  // region LIFECYCLE
  override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder =
      ViewHolder(view, adapter)

  override fun bindViewHolder(
      adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
      holder: ViewHolder?,
      position: Int,
      payloads: MutableList<Any>
  ) {
    holder?.let { vh ->
      vh.update(option)
      vh.binding.apply {
        mediaOptionContainer.apply {
          when (option.position) {
            // MIDDLE rows use the resource as a plain colour and others load it as a drawable. A
            // null position removes the background, while a MIDDLE row without a resource keeps
            // its current one.
            Option.ListPosition.MIDDLE -> option.position?.backgroundRes?.let {
              setBackgroundColor(it.idToColor(context))
            }
            else -> background = option.position?.backgroundRes?.idToDrawable(context)
          }
          // For example, the third row is tagged "mediaOptionContainer_2".
          tag = "mediaOptionContainer_$position"
        }

        mediaOptionTextView.apply {
          setCompoundDrawablesRelativeWithIntrinsicBounds(option.getStartDrawable(context), null, null, null)
          text = option.title(context)
        }

        mediaValueTextView.apply {
          // Unlike MyMediaOptionHolder, this chevron is neither tinted nor replaced by an Option
          // end drawable, and it is shown on every row.
          setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, com.galvoto.designsystem.R.drawable.ic_direction_right_24.idToDrawable(context), null)
          text = option.subtitle(context)
        }
      }
    }
  }
  // endregion

  // region RECYCLERVIEW IHOLDER interface
  override fun getLayoutRes(): Int = LAYOUT_ID

  override fun getModel(): Option = option
  // endregion

  // region OBJECT COMPARE
  override fun hashCode(): Int = model.hashCode()

  /**
   * Equality follows the wrapped Option, matching hashCode, so equal Options make equal items.
   */
  override fun equals(other: Any?): Boolean =
      when {
        this === other          -> true
        javaClass == other?.javaClass && other is OptionHolder -> model == other.model
        else                    -> false
      }
  // endregion

  // region INNER CLASSES
  class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
      FlexibleViewHolder(view, adapter) {

    /**
     * Set by update during each bind, so a click acts on the row currently shown. It stays null
     * before the first bind.
     */
    private var option: Option? = null
    val binding = RecyclerviewOptionBinding.bind(view)

    init {
      binding.mediaOptionContainer.setOnClickListener(this)
    }

    fun update(option: Option) {
      this.option = option
    }

    override fun onClick(v: View?) {
      when (v?.id) {
        // Only the container's id triggers the Option's action, and other views get
        // FlexibleViewHolder's default click handling.
        R.id.mediaOptionContainer -> option?.action?.invoke()
        else                      -> super.onClick(v)
      }
    }
  }
  // endregion

  companion object {
    private const val TAG = "OPTION_HOLDER"

    val LAYOUT_ID = R.layout.recyclerview_option
  }
}
