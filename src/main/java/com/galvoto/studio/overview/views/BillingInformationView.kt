/*
 * A linear layout that inflates the billing information layout into itself and, when its action
 * text is tapped, asks the host's navigation callbacks to push an address form of billing type.
 * The callbacks must be supplied through setMainActivityCallback before a tap does anything; until
 * then clicks are ignored. updateView hides and restores the action and title parts around
 * loading.
 */
package com.galvoto.studio.overview.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.profile.account.AddressFragment
import com.galvoto.profile.account.models.DataAddressForm
import com.galvoto.studio.R
import com.galvoto.studio.databinding.ViewInformationBillingBinding

class BillingInformationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), View.OnClickListener {

    /**
     * Inflated with attachToRoot set to true, so the layout's children become children of this
     * view and are reached through binding.
     */
    val binding = ViewInformationBillingBinding.inflate(context.layoutInflater, this, true)
    private var mainActivityCallbacks: MainActivityCallbacks? = null

    init {
        binding.viewInformationActionTextView.setOnClickListener(this)
    }

    fun setMainActivityCallback(mainActivityCallbacks: MainActivityCallbacks?) {
        this.mainActivityCallbacks = mainActivityCallbacks
    }

    /**
     * While loading, the foreground, action text and title all get a false flag, and the same flag
     * flips back once loading ends.
     */
    fun updateView(isLoading: Boolean) {
        binding.viewInformationActionForeground.changeVisibility(!isLoading)
        binding.viewInformationActionTextView.changeVisibility(!isLoading)
        binding.viewInformationTitleTextView.changeVisibility(!isLoading)
    }

    /**
     * Only the action text view has this listener, registered in init, so any other id falls
     * through the when.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.viewInformationActionTextView -> {
                if (mainActivityCallbacks != null) {
                    (mainActivityCallbacks as NavigationCallbacks).pushFragment(AddressFragment.newInstance(DataAddressForm.Type.BILLING))
                }
            }
        }
    }

    companion object {
        private const val TAG = "BILLING_INFORMATION_VIEW"
    }
}
