/*
 * A private navigation dialog that hosts FiltersWalletTxFragment. It starts that fragment only
 * when its arguments contain DataWalletFilters under KEY_DATA_WALLET_FILTERS. The whole arguments
 * Bundle is forwarded, so the inner fragment reads the filters under the same key.
 */
package com.galvoto.wallet.filters

import android.os.Bundle
import android.view.View

import com.galvoto.dialogs.NavigationDialogFragment

class FiltersWalletTxNavDialogFragment : NavigationDialogFragment() {

  override val tagName get() = TAG

  override val propertyName get() = NAME

  override val isPrivate get() = true

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // If the parcelable is absent, no child fragment is started.
    arguments?.getParcelable<DataWalletFilters>(KEY_DATA_WALLET_FILTERS)?.let {
      initFragment(FiltersWalletTxFragment.newInstance(arguments))
    }
  }

  companion object {

    const val KEY_DATA_WALLET_FILTERS = "DATA_FILTERS_WALLET_TX_KEY"
    const val TAG = "FILTERS_WALLET_TX_NAV_FRAG"
    private const val NAME = "FiltersWalletNavigationPopup"

    fun newInstance(extras: Bundle? = null) = FiltersWalletTxNavDialogFragment().apply { arguments = extras }

    /**
     * Wraps the filters in a Bundle under KEY_DATA_WALLET_FILTERS, which is the key both
     * onViewCreated and FiltersWalletTxFragment.initForm look up.
     */
    fun newInstance(dataWalletFilters: DataWalletFilters): FiltersWalletTxNavDialogFragment {
      val bundle = Bundle()
      bundle.putParcelable(KEY_DATA_WALLET_FILTERS, dataWalletFilters)
      return newInstance(bundle)
    }

  }
}
