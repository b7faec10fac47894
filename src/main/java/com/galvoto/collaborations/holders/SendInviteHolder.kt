/*
 * Shows an invite row whose subtitle names the target email through a translated template. The
 * model is the nullable email, so equality and hash follow the email alone. The whole container is
 * the click target, and since onClick is not overridden, the tap is left to FlexibleViewHolder's
 * own handling.
 */
package com.galvoto.collaborations.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.collaborations.R
import com.galvoto.collaborations.databinding.RecyclerviewSendInviteBinding
import com.galvoto.global.extensions.idToString
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SendInviteHolder(
    private val email: String?) : AbstractFlexibleItem<SendInviteHolder.ViewHolder>(), IHolder<String> {

  /**
   * Two holders with the same email, including two with a null email, are equal.
   */
  override fun equals(other: Any?): Boolean = this === other || (other is SendInviteHolder && model == other.model)

  /**
   * Kotlin's nullable hashCode gives 0 when email is null, so this does not throw.
   */
  override fun hashCode(): Int = model.hashCode()

  override fun getLayoutRes(): Int = LAYOUT_ID

  override fun getModel() = email

  override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

  override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
    // The binding is a non-null property, so this safe call only skips the update when holder is
    // null.
    holder?.binding?.let { binding ->
      binding.distributionSendInviteSubtitle.text = String.format(idToString(com.galvoto.translations.R.string.lb_to_x, binding.root.context), email)
    }
  }

  class ViewHolder(view: View, adapter: FlexibleAdapter<*>)
    : FlexibleViewHolder(view, adapter) {

    val binding: RecyclerviewSendInviteBinding = RecyclerviewSendInviteBinding.bind(view)

    init {
      // Registering on the container makes the entire row respond to a tap, not just its text.
      binding.distributionSendInviteContainer.setOnClickListener(this)
    }
  }

  companion object {
    private const val TAG = "SEND_INVITE_HOLDER"
    val LAYOUT_ID = R.layout.recyclerview_send_invite
  }
}
