/*
 * Draws one notification channel row with a checkbox and turns taps on it into changes of the
 * channel's enabled flag. bindViewHolder seeds the adapter's selection from the model, sets the
 * row background for its place in the group, and shows the channel label and checked state. A tap
 * on the row or the checkbox toggles that selection and copies the result back into the model. It
 * then pushes the changed SettingsNotification to the shared onUpdateNotificationSetting subject,
 * where listeners must subscribe to act on changes.
 */
package com.galvoto.notifications.settings.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.models.menus.Option
import com.galvoto.models.notifications.SettingsNotification
import com.galvoto.notifications.R
import com.galvoto.notifications.databinding.RecyclerviewSettingsNotificationsItemBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

import io.reactivex.rxjava3.subjects.PublishSubject

class SettingNotificationItemHolder(
    private val settingsNotification: SettingsNotification,
    private var position: Option.ListPosition,
) : AbstractFlexibleItem<SettingNotificationItemHolder.ViewHolder>(), IHolder<SettingsNotification> {

    class ViewHolder(view: View, var adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter), View.OnClickListener {

        val binding = RecyclerviewSettingsNotificationsItemBinding.bind(view)

        init {
            // The whole row and the checkbox both route to onClick, so tapping anywhere on the row
            // toggles the setting.
            binding.container.setOnClickListener(this)
            binding.isEnableCheckBox.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // Was the click on the checkbox or on its container view?
            if (view?.id == R.id.container || view?.id == R.id.isEnableCheckBox) {
                // Get the adapter and the position of the item(row) clicked
                val adapter = adapter
                // layoutPosition is read at tap time, so it matches the row as currently laid out.
                val position = layoutPosition
                // Try to cast the adapter item at that position to a SettingNotificationItemHolder
                val item = adapter.getItem(position) as? SettingNotificationItemHolder
                // The as? cast yields null for header or caption rows or a missing item, and then
                // the tap does nothing.
                if (item != null) {
                    // Toggle the state of the current checkbox
                    adapter.toggleSelection(position)
                    // Store the new state in the model
                    item.model.enabled = adapter.isSelected(position)
                    // Reassigning the checkbox overrides the box's own toggle on a direct tap, so
                    // it always shows the model. For a row bound as enabled, the tap deselects it,
                    // enabled becomes false and the box ends up unchecked.
                    binding.isEnableCheckBox.isChecked = item.model.enabled

                    // Every toggle is emitted through the companion subject, which all rows share,
                    // so one subscriber sees changes from every group.
                    onUpdateNotificationSetting.onNext(item.model)
                }

            } else {
                // Clicks from any other view fall back to FlexibleViewHolder's default handling.
                super.onClick(view)
            }
        }
    }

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
        payloads: MutableList<Any?>?
    ) {
        if (holder != null) {

            // Selection is only added, and only for enabled settings, so the adapter's selection
            // starts out matching the model that onClick later toggles.
            if (settingsNotification.enabled) {
                adapter?.addSelection(position)
            }

            val context = holder.binding.root.context
            val cardPosition = this.position

            holder.binding.container.apply {
                // MIDDLE rows take a flat color from backgroundRes, or 0 (transparent) when it is
                // null. The other positions take a drawable from the same resource.
                if (cardPosition == Option.ListPosition.MIDDLE) {
                    this.setBackgroundColor(cardPosition.backgroundRes?.idToColor(context) ?: 0)
                } else {
                    background = cardPosition.backgroundRes?.idToDrawable(context)
                }
            }

            holder.binding.titleTextView.text = settingsNotification.channel.getChannelLabel(context)
            holder.binding.isEnableCheckBox.isChecked = settingsNotification.enabled
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        // Equality uses only the model, not the list position.
        return model == (other as SettingNotificationItemHolder).model
    }

    override fun hashCode(): Int = model.hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): SettingsNotification = settingsNotification

    companion object {
        private const val TAG = "PUSH_NOT_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_settings_notifications_item
        /**
         * A PublishSubject delivers only to subscribers present at emission time and replays
         * nothing to later ones.
         */
        val onUpdateNotificationSetting = PublishSubject.create<SettingsNotification>()
    }
}
