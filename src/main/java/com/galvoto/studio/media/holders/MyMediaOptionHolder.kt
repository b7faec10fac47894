/*
 * Shows one Option as a tappable row in a FlexibleAdapter list. The item keeps the Option and
 * builds a ViewHolder over the row binding. On each bind it hands the Option to the holder through
 * update, then fills in the background, title, text colour, start drawable, optional end text and
 * end drawable. Items compare and hash by their Option.
 */
package com.galvoto.studio.media.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.tintColor
import com.galvoto.models.menus.Option
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewMyMediaOptionBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class MyMediaOptionHolder(private val option: Option) : AbstractFlexibleItem<MyMediaOptionHolder.ViewHolder>(), IHolder<Option> {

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
        // The end text exists only when its label resolves to non-null, and this flag decides
        // where the end drawable goes.
        val hasTextEnd = (option.textEnd.getLabelBasic(root.context) != null)

        myMediaOptionContainer.apply {
          // A MIDDLE row uses its background resource as a flat colour, and other positions load
          // it as a drawable. A null position clears the background, but a MIDDLE row with no
          // resource leaves the current background in place.
          when (option.position) {
            Option.ListPosition.MIDDLE -> option.position?.backgroundRes?.let {
              setBackgroundColor(it.idToColor(context))
            }
            else -> background = option.position?.backgroundRes?.idToDrawable(context)
          }
          // The tag carries the adapter position, for example "myMediaOptionContainer_3" for the
          // fourth row.
          tag = "myMediaOptionContainer_$position"
        }

        // Without an own end drawable the option shows a tinted chevron
        val ed = option.getEndDrawable(root.context) ?: com.galvoto.designsystem.R.drawable.ic_direction_right_24.idToDrawable(root.context)?.tintColor(root.context, R.color.appTertiaryColor)
        myMediaOptionEndTextView.apply {
          text = option.textEnd.getLabelBasic(root.context)
          changeVisibility(hasTextEnd)
          setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ed, null)
        }
        myMediaOptionTextView.apply {
          // The title view is filled with setCompoundDrawablesRelative, which keeps whatever
          // bounds the drawables already have, so both drawables get their bounds here first. ed
          // is the same object that was handed to the end text view.
          ed?.setBounds(0, 0, dimen, dimen)

          val sd = option.getStartDrawable(root.context)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
          }

          // If the end label is "12", the end text view shows "12" with ed and the title has no
          // end drawable. If the label is null, the end text view's visibility follows the false
          // flag and ed moves to the end of the title.
          setCompoundDrawablesRelative(sd, null, if (hasTextEnd) null else ed, null)
          text = option.title(root.context)
          setTextColor(option.textColor.idToColor(root.context))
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
   * Equality and hashCode both rest on the model, so two items wrapping equal Options count as the
   * same item.
   */
  override fun equals(other: Any?): Boolean =
      when {
        this === other          -> true
        javaClass == other?.javaClass && other is MyMediaOptionHolder -> model == other.model
        else                    -> false
      }
  // endregion

  // region INNER CLASSES
  class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
      FlexibleViewHolder(view, adapter) {

    /**
     * Holds the Option from the latest bind, so a tap always acts for the row currently shown; it
     * stays null until update runs.
     */
    private var option: Option? = null
    val binding = RecyclerviewMyMediaOptionBinding.bind(view)

    init {
      binding.myMediaOptionContainer.setOnClickListener(this)
    }

    fun update(option: Option) {
      this.option = option
    }

    override fun onClick(v: View?) {
      when (v?.id) {
        // Only the container id runs the Option's action, and any other view falls back to
        // FlexibleViewHolder's own click handling.
        R.id.myMediaOptionContainer -> option?.action?.invoke()
        else                        -> super.onClick(v)
      }
    }
  }
  // endregion

  companion object {
    private const val TAG = "MY_MEDIA_OPTION_HOLDER"
    val LAYOUT_ID = R.layout.recyclerview_my_media_option
  }
}
