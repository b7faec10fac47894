/*
 * Shows a migration banner as a list item built from a MigrationType, with a title, an optional
 * description and an action button. bindViewHolder hands the current type to the view holder and
 * fills the texts from that type, using the view's context. A tap on the action then pushes the
 * stored type into onChangeType, a PublishSubject in the companion object that all banners share.
 * Because every banner compares equal, an adapter treats a banner with a new type as the same
 * item.
 */
package com.galvoto.content.shared.dialogs.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.content.R
import com.galvoto.content.databinding.ViewMigrationBannerBinding
import com.galvoto.content.shared.models.MigrationType

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * migrationType can be reassigned, but the new value reaches the screen only when this item is
 * bound again.
 */
class MigrationBannerHolder(

    var migrationType: MigrationType

) : AbstractFlexibleItem<MigrationBannerHolder.ViewHolder>(), IHolder<MigrationType> {

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter), View.OnClickListener {

        /**
         * Null until the first bind, so a tap before then emits nothing.
         */
        private var migrationType: MigrationType? = null

        val binding = ViewMigrationBannerBinding.bind(view)

        init {
            binding.migrationBannerActionTextView.setOnClickListener(this)
        }

        fun update(migrationType: MigrationType) {

            this.migrationType = migrationType
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            when (view?.id) {

                R.id.migrationBannerActionTextView -> {

                    migrationType?.let { migrationType ->

                        onChangeType.onNext(migrationType)
                    }
                }
            }
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {

        // The type is stored again on every bind so that a recycled holder does not emit the type
        // of the banner it showed before.
        holder?.let { viewHolder ->

            viewHolder.update(migrationType = migrationType)

            val binding = viewHolder.binding
            val context = binding.root.context

            binding.migrationBannerTitleTextView.text = migrationType.getTitle(context)

            with(binding.migrationBannerDescriptionTextView){

                val description = migrationType.getDescription(context)
                text = description
                // A null description hides the view with GONE so it takes no space; a non-null
                // description is shown, even an empty one.
                visibility = description?.let { View.VISIBLE } ?: View.GONE
            }

            binding.migrationBannerActionTextView.text = migrationType.getActionText(context)
        }
    }

    /**
     * Uses one hash for the whole class, to match equals treating all banners as one item.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    // Any two banners count as the same item, whatever their migration type
    override fun equals(other: Any?): Boolean {
        return this === other || (javaClass == other?.javaClass && other is MigrationBannerHolder)
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): MigrationType = migrationType

    companion object {

        private const val TAG: String = "MIGRATION_BANNER_HOLDER"

        /**
         * Emits the banner's type at the time of its last bind, and only to subscribers already
         * listening when the tap happens.
         */
        val onChangeType = PublishSubject.create<MigrationType>()

        val LAYOUT_ID = R.layout.view_migration_banner
    }
}
