/*
 * Shows a section header row in a FlexibleAdapter list from an id and a possibly null SectionOld.
 * On bind it sets the container's tag and minimum height and shows or hides the title. Items
 * compare and hash by the id alone.
 */
package com.galvoto.studio.media.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToDimen
import com.galvoto.models.SectionOld
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewSectionMyMediaBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class MyMediaSectionHolder(private val id: Int, private val section: SectionOld?) : AbstractFlexibleItem<MyMediaSectionHolder.ViewHolder>(), IHolder<SectionOld> {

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
      vh.binding?.apply {
        mediaSectionContainer.apply {
          // The tag embeds the adapter position, for example "mediaSectionContainer_0" for the
          // first row.
          tag = "mediaSectionContainer_$position".also {
            minHeight = when {
              // A section whose titleRes is the empty string resource gets the minimal section
              // height. A null section or any other title gets the form margin as its minimum
              // height.
              section != null && (section.titleRes == com.galvoto.translations.R.string.empty) -> R.dimen.mediaSectionMinimalHeight.idToDimen(context)
              else                                                    -> com.galvoto.global.R.dimen.appFormMargin.idToDimen(context)
            }
          }
        }
        mediaSectionTitleTextView.apply {
          when {
            // The title shows only when a section exists and the id, not the section's titleRes,
            // differs from the empty string resource. Otherwise it is GONE, so a null section
            // never reaches section.title.
            section != null && id != com.galvoto.translations.R.string.empty -> {
              visibility = View.VISIBLE
              text = section.title(context)
            }
            else                                    -> visibility = View.GONE
          }
        }
      }
    }
  }
  // endregion

  // region RECYCLERVIEW IHOLDER interface
  override fun getLayoutRes() = LAYOUT_ID
  /**
   * May be null.
   */
  override fun getModel(): SectionOld? = section
  // endregion

  // region OBJECT COMPARE
  override fun hashCode(): Int = id
  /**
   * Only the id matters, so two headers with the same id but different sections count as equal.
   */
  override fun equals(other: Any?): Boolean =
      when {
        this === other          -> true
        javaClass == other?.javaClass && other is MyMediaSectionHolder -> id == other.id
        else                    -> false
      }
  // endregion

  // region INNER CLASSES
  class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
      FlexibleViewHolder(view, adapter) {

    val binding = RecyclerviewSectionMyMediaBinding.bind(view)
  }
  // endregion

  companion object {
    private const val TAG = "MY_MEDIA_SECTION_HOLDER"

    val LAYOUT_ID = R.layout.recyclerview_section_my_media
  }
}
