/*
 * Offers an upgrade of the content-id subscription in a bottom sheet that always opens fully
 * expanded. Both buttons share one onClick, which tells them apart by view id. The upgrade button
 * emits true on the shared onOpenSubscriptionPlan subject and then dismisses the sheet. The
 * no-thanks button just dismisses it. Whatever opens the plan screen has to be subscribed to the
 * subject before the click.
 */
package com.galvoto.contentid.sheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.galvoto.contentid.databinding.FragmentUpgradeSubcriptionContentIdBinding
import com.galvoto.sheets.fragments.SuperBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.rxjava3.subjects.PublishSubject

class UpgradeContentIdSubscriptionSheetFragment: SuperBottomSheetDialogFragment(), View.OnClickListener {

    companion object {
        private const val NAME = "UpgradeContentIdSheet"
        private const val TAG = "UPGRADE_CONTENT_ID_SHEET_FRAGMENT"

        /**
         * The subject sits in the companion object, so it is shared across all instances. A
         * PublishSubject does not replay, so a late subscriber misses earlier emissions.
         */
        val onOpenSubscriptionPlan: PublishSubject<Boolean> = PublishSubject.create()

        fun newInstance(): UpgradeContentIdSubscriptionSheetFragment {
            return UpgradeContentIdSubscriptionSheetFragment()
        }
    }

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME

    override val isPrivate: Boolean = false

    /**
     * The binding is assigned once the view is inflated in onCreateView.
     */
    private var binding: FragmentUpgradeSubcriptionContentIdBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The fragment itself is the listener for both buttons, which is why onClick has to switch
        // on the clicked view's id.
        fun applyBinding(binding: FragmentUpgradeSubcriptionContentIdBinding) {
            binding.apply {
                upgradeSubscriptionContentIdButton.setOnClickListener(this@UpgradeContentIdSubscriptionSheetFragment)
                upgradeContentIdNoThanksButton.setOnClickListener(this@UpgradeContentIdSubscriptionSheetFragment)
            }
        }

        // Passing false leaves attaching the root to the container to the fragment machinery.
        return FragmentUpgradeSubcriptionContentIdBinding.inflate(inflater, container, false)
            .also { binding -> applyBinding(binding) }
            .also { binding -> this@UpgradeContentIdSubscriptionSheetFragment.binding = binding }
            .root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val superDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The show listener runs once the dialog's views exist, so the sheet container can be
        // looked up. If it is not found, the default behaviour is kept.
        superDialog.setOnShowListener { _ ->
            // This is gotten from the library
            val bottomSheet =
                superDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
                    ?: return@setOnShowListener
            val behaviour: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
            // skipCollapsed makes a downward drag hide the sheet instead of stopping at a
            // collapsed height. STATE_EXPANDED opens it fully from the start.
            behaviour.skipCollapsed = true
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return superDialog
    }

    override fun onClick(v: View?) {
        // A null view or any other id falls through without any effect.
        when(v?.id) {
            com.galvoto.contentid.R.id.upgradeSubscriptionContentIdButton -> {
                // The value is emitted before dismiss so subscribers hear about the choice as the
                // sheet closes.
                onOpenSubscriptionPlan.onNext(true)
                dismiss()
            }

            com.galvoto.contentid.R.id.upgradeContentIdNoThanksButton -> {
                dismiss()
            }
        }
    }
}
