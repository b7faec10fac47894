/*
 * Shows one License as a FlexibleAdapter row, with its title, a subtitle that gets a star when the
 * license is featured, and a toggle for enabling it. bindViewHolder passes license, activity and
 * action into the ViewHolder through update, which must happen before any click reads them.
 * Tapping the toggle on an enabled license runs toggleAvailability. That method flips the license
 * at once, sends the request, and flips it back if the request fails. Tapping it on a disabled
 * license runs checkIfHasAccess first, which either toggles or restores the UI and calls action
 * with a SubscriptionCTAType. In drag mode the row hides the toggle and more-options buttons and
 * shows the sort handle instead.
 */
package com.galvoto.studio.licenses.holders

import android.app.Activity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.licenses.LicensesRequests
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.global.span.image
import com.galvoto.global.span.spanBeat
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.models.licenses.License
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewLicenseItemBinding
import com.galvoto.studioapi.contracts.ContractsRequestsApollo
import com.galvoto.type.ContractCategory
import com.galvoto.type.ContractType
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@Suppress("UNCHECKED_CAST")
class LicenseItemHolder(
        var license: License,
        var activity: Activity,
        val action: (License, SubscriptionCTAType) -> Unit
) :
    AbstractFlexibleItem<LicenseItemHolder.ViewHolder>(),
    IHolder<License> {

    companion object {
        private const val TAG = "LICENSE_ITEM_HOLDER"

        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_license_item

    }

    override fun getModel(): License {
        return license
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Read again on every bind, so switching drag mode on the adapter takes effect when rows
        // are rebound. A null adapter counts as not dragging.
        val showDragOption = adapter?.isHandleDragEnabled ?: false
        // This must run before any click. The holder's lateinit license and activity throw if they
        // are read before update. It also matters when a recycled holder is rebound to another
        // item.
        holder?.update(license, activity, action)

        holder?.binding?.apply {
            val context = root.context

            val imageStar = com.galvoto.global.R.drawable.ic_star_filled_12.idToDrawable(context)

            // A featured license gets "star, space, subtitle", with the star aligned to the text
            // baseline. If the drawable fails to load, only the space is added. A license that is
            // not featured gets just the subtitle.
            val featuredSpan = spanBeat {
                if (license.isFeatured) {
                    if (imageStar != null) this
                        .image(imageStar, "baseline")

                    this.spanBeat(" ")
                }

                this.spanBeat {
                    text = license.getSubtitle(context)
                }
            }

            titleTextView.text = license.title
            subtitleTextView.text = featuredSpan

            // A recycled holder may still show the previous item's checked state and alpha, so
            // both are reset from this license.
            holder.handleToggleAvailability(this)

            if (showDragOption) {
                toggleButton.visibility = View.GONE
                moreOptionsButton.visibility = View.GONE
                sortButton.visibility = View.VISIBLE
            } else {
                toggleButton.visibility = View.VISIBLE
                moreOptionsButton.visibility = View.VISIBLE
                sortButton.visibility = View.GONE
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Two holders are equal when their license ids match, even if other fields differ. This
        // stays consistent with hashCode, which uses only license.id.
        return this === other || (javaClass == other?.javaClass && other is LicenseItemHolder && model.id == other.model.id)
    }

    override fun hashCode(): Int {
        return license.id.hashCode()
    }

    @LayoutRes
    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        private lateinit var license: License
        private lateinit var activity: Activity
        /**
         * Null until update runs. Before that, the invoke calls below do nothing.
         */
        private var action: ((License, SubscriptionCTAType) -> Unit)? = null

        val binding = RecyclerviewLicenseItemBinding.bind(view)

        init {
            binding.apply {
                toggleButton.setOnClickListener(this@ViewHolder)
                moreOptionsButton.setOnClickListener(this@ViewHolder)
                // Makes sortButton the handle that starts a drag when handle dragging is enabled.
                setDragHandleView(sortButton)
            }
        }

        fun update(license: License, activity: Activity, action: (License, SubscriptionCTAType) -> Unit) {
            this.license = license
            this.activity = activity
            this.action = action
        }

        /**
         * Only toggleButton is handled here. moreOptionsButton and every other view fall through
         * to FlexibleViewHolder's default handling. An enabled license is switched off without any
         * check, while enabling one requires the access check.
         */
        override fun onClick(view: View?) {
            if (
                view?.id != R.id.toggleButton
            ) {
                super.onClick(view)
            } else {
                if (license.isEnabled) {
                    toggleAvailability(binding)
                } else {
                    checkIfHasAccess()
                }
            }
        }

        private fun checkIfHasAccess() {
            // Main type 1 uses the regular contract category, every other type the exclusive one
            val type = when (license.mainType) {
                1 -> ContractCategory.REGULAR
                else -> ContractCategory.EXCLUSIVE
            }
            // The query asks whether a TRACK contract in the chosen category can be created.
            // Results are observed on the main thread because both callbacks touch views.
            ContractsRequestsApollo.getCanCreateContractQuery(
                type,
                ContractType.TRACK
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    SuccessAndDisposeSingleObserver(
                        TAG,
                        "toggleAvailability",
                        { canCreateContract: Boolean ->
                            if (canCreateContract) {
                                // Stems need their own allowance. A license with track stems is
                                // blocked when the exposed configuration says stems cannot be
                                // used.
                                if (
                                    license.hasTrackStems
                                    && !GlobalExposedConfigurationManager.instance.globalExposedConfiguration.track.canUseStems
                                ) {
                                    // isEnabled is still false here. Re-applying it resets the
                                    // toggle's checked state and alpha after the tap, before the
                                    // upgrade prompt runs.
                                    handleToggleAvailability(binding)
                                    action?.invoke(license, SubscriptionCTAType.STEMS_UPLOAD)
                                } else {
                                    toggleAvailability(binding)
                                }
                            } else {
                                handleToggleAvailability(binding)
                                // The answer was no, so the toggle is reset to the unchanged state
                                // and the contract-creation prompt is shown instead.
                                action?.invoke(license, SubscriptionCTAType.CONTRACT_CREATION_FREE)
                            }
                        },
                        { error: Throwable ->
                            handleToggleAvailability(binding)

                            // The error message is resolved with the application context, and the
                            // toast is anchored to this row's view.
                            ToastMessageManager.instance.showMessage(
                                activity.applicationContext,
                                itemView,
                                ToastMessageBuilderHelper.errorMessageBuilder
                                    .setTitle(error.getLocalizedMessage(activity.applicationContext))
                            )
                        }
                    )
                )
        }

        /**
         * Undoes the flip made by toggleAvailability when its request fails, then redraws the row.
         */
        private fun revertToggle() {
            license.isEnabled = !license.isEnabled

            handleToggleAvailability(binding)
        }

        /**
         * Flips isEnabled and redraws before the request returns, so the row changes immediately.
         * For example, true becomes false and the text alpha drops to 0.5. The params carry only
         * the license id. Only an error callback is supplied, and it restores the previous state.
         */
        private fun toggleAvailability(binding: RecyclerviewLicenseItemBinding?) {
            license.isEnabled = !license.isEnabled

            handleToggleAvailability(binding)

            val params = LicensesRequests.Params.build {
                this.id = license.id
            }

            LicensesRequests.toggleLicenseAvailability(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    SuccessAndDisposeSingleObserver(
                        TAG,
                        "toggleAvailability"
                    ) { error: Throwable ->
                        revertToggle()

                        ToastMessageManager.instance.showMessage(
                            activity.applicationContext,
                            itemView,
                            ToastMessageBuilderHelper.errorMessageBuilder
                                .setTitle(error.getLocalizedMessage(activity.applicationContext))
                        )
                    }

                )
        }

        /**
         * Does nothing when binding is null. An enabled license shows a checked toggle with
         * full-opacity text. A disabled one shows an unchecked toggle with title and subtitle at
         * half opacity.
         */
        fun handleToggleAvailability(binding: RecyclerviewLicenseItemBinding?) {
            if (binding != null) {
                if (license.isEnabled) {
                    binding.toggleButton.isChecked = true
                    binding.subtitleTextView.alpha = 1.0f
                    binding.titleTextView.alpha = 1.0f
                } else {
                    binding.toggleButton.isChecked = false
                    binding.subtitleTextView.alpha = 0.5f
                    binding.titleTextView.alpha = 0.5f
                }
            }
        }


    }
}
