/*
 * Renders one notification settings group as a card whose nested list is rebuilt on every bind.
 * The outer item keeps its own GalvoToAdapter. bindViewHolder attaches that adapter to the
 * holder's nested RecyclerView, empties it, then adds a section header with the group label, one
 * SettingNotificationItemHolder row per setting, a caption with the group description and, for
 * NEW_CONTENT groups only, a second caption with an info icon. The holder's init gives the nested
 * list its layout manager and line decoration once, so binds only swap content. Equality and
 * hashing both go by the wrapped NotificationSettings.
 */
package com.galvoto.notifications.settings.holders

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.forms.sections.SectionCaptionHolder
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.SectionOld
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.Section
import com.galvoto.models.menus.Option
import com.galvoto.models.notifications.NotificationSettings
import com.galvoto.models.notifications.NotificationSettingsType
import com.galvoto.notifications.NotificationsWrapper
import com.galvoto.notifications.R
import com.galvoto.notifications.databinding.RecyclerviewSettingsNotificationsBinding
import com.galvoto.notifications.decorators.NotificationSettingsLineDecoration

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SettingNotificationHolder(
    private val mainActivityCallbacks: MainActivityCallbacks?,
    private val item: NotificationSettings,
) : AbstractFlexibleItem<SettingNotificationHolder.ViewHolder>(), IHolder<NotificationSettings> {

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewSettingsNotificationsBinding.bind(view)
        private var notificationSettings: NotificationSettings? = null
        private var mainActivityCallbacks: MainActivityCallbacks? = null

        /**
         * Runs once per inflated view, so a recycled view keeps one layout manager and one
         * decoration instead of stacking another decoration on every bind.
         */
        init {
            val layoutManager = LinearLayoutManager(binding.root.context)
            binding.settingsRecyclerView.layoutManager = layoutManager
            binding.settingsRecyclerView.addItemDecoration(NotificationSettingsLineDecoration(binding.root.context))
        }

        /**
         * Records the group and callbacks last bound to this view; bindViewHolder calls it before
         * rebuilding the nested list.
         */
        fun update(
            mainActivityCallbacks: MainActivityCallbacks?,
            notificationSettings: NotificationSettings
        ){
            this.mainActivityCallbacks = mainActivityCallbacks
            this.notificationSettings = notificationSettings
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        // The library passes a nullable holder; with null, nothing is built.
        if (holder != null) {
            holder.update(mainActivityCallbacks, item)
            val binding = holder.binding
            with(binding.settingsRecyclerView) {
                // The adapter belongs to the item, not the view, so a recycled view that now shows
                // another group switches to that group's adapter here.
                this.adapter = settingsAdapter
            }

            // Clear all previously added items
            settingsAdapter.clear()
            val notificationsWrapper = NotificationsWrapper

            // Rows are appended in display order: header, settings rows, description caption,
            // optional note. Because the adapter was emptied just above, binding the same item
            // again does not duplicate them.
            with(settingsAdapter) {
                this.addItem(notificationsWrapper.sectionHolder(SectionOld(title = item.getLabel())))

                item.settings.mapIndexed { index, settingNotification ->
                    val listPosition = when {
                        // SINGLE is tested first so a lone setting is not classed as TOP. For
                        // three settings, indexes 0, 1 and 2 map to TOP, MIDDLE and BOTTOM, which
                        // SettingNotificationItemHolder uses to pick each row's background.
                        item.settings.size == 1 -> Option.ListPosition.SINGLE
                        index == 0 -> Option.ListPosition.TOP
                        index == item.settings.size - 1 -> Option.ListPosition.BOTTOM
                        else -> Option.ListPosition.MIDDLE
                    }

                    addItem(
                        SettingNotificationItemHolder(
                            settingsNotification = settingNotification,
                            position = listPosition
                        )
                    )
                }

                // The caption text is the group's description as the server sends it.
                this.addItem(
                    SectionCaptionHolder(
                        0,
                        section = Section(
                            labelData = LabelData(
                                label = item.desc
                            ),
                            false
                        )
                    )
                )

                // Only NEW_CONTENT groups get the extra note about published inventory items,
                // added last so it sits below the description.
                if (item.notificationSettingsType == NotificationSettingsType.NEW_CONTENT) {
                    this.addItem(
                        SectionCaptionHolder(
                            1,
                            section = Section(
                                labelData = LabelData(
                                    labelRes = com.galvoto.translations.R.string.lb_notification_inventory_item_published_note,
                                    drawableIcon = com.galvoto.designsystem.R.drawable.ic_info_line_24
                                ),
                                false
                            )
                        )
                    )
                }

                // Asks the nested list to rebind every row from 0 to the current count, covering
                // the header and captions as well as the settings rows.
                notifyItemRangeChanged(0, this.currentItems.size)

            }
        }
    }

    /**
     * Created with the item and kept across binds, so this adapter instance and its rows follow
     * the group from one recycled view to the next.
     */
    private var settingsAdapter: GalvoToAdapter<IFlexible<*>> = GalvoToAdapter(emptyList())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        // Two holders are equal when their NotificationSettings are equal, which matches hashCode
        // below since it hashes the same object.
        return model == (other as SettingNotificationHolder).model
    }

    override fun hashCode(): Int = item.hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): NotificationSettings = item

    companion object {
        private const val TAG = "PUSH_NOT_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_settings_notifications
    }
}
