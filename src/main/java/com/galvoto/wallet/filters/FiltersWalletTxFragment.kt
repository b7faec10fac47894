/*
 * Shows the wallet transaction filter form and reports the outcome to listeners. initForm takes
 * DataWalletFilters from the fragment arguments and registers a type selector field. That field's
 * action pushes SelectFilterFragment, and its clear action nulls the selector data. Applying
 * filters and the top "clear all" action both emit the same DataWalletFilters instance through the
 * companion PublishSubject, then dismiss the navigation dialog. The badge count is always
 * recomputed from dataWalletFilters.
 */
package com.galvoto.wallet.filters

import android.os.Bundle
import android.view.View

import com.galvoto.filters.SelectFilterFragment
import com.galvoto.filters.SuperFiltersFragment
import com.galvoto.filters.enums.FilterField
import com.galvoto.filters.models.DataSelectorFilter
import com.galvoto.filters.models.DataSingleOption
import com.galvoto.filters.models.SelectorActions
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.wallet.models.WalletTransactionType

import io.reactivex.rxjava3.subjects.PublishSubject

class FiltersWalletTxFragment : SuperFiltersFragment() {

  private var dataWalletFilters: DataWalletFilters? = null

  /**
   * The getter never reads the backing field, so the count comes from dataWalletFilters, or 0 when
   * none were passed in.
   */
  override var selectedFilters: Int = 0
    get() = dataWalletFilters?.getTotalSelectedFilters() ?: 0
    set(value) {
      field = value
    }

  override val tagName get() = TAG

  override val propertyName get() = NAME

  override val confirmButtonLabel get() = R.string.lb_show_results.idToString(context)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    dataWalletFilters?.clearAnyEmptyForm()
    // All rows are refreshed because clearAnyEmptyForm may have nulled data that the rows were
    // still showing.
    adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
    updateNavigationHeader()
  }

  /**
   * Without the parcelable argument, no field is registered and dataWalletFilters stays null, so
   * apply does nothing and the top action returns false.
   */
  override fun initForm() {
    arguments?.getParcelable<DataWalletFilters>(FiltersWalletTxNavDialogFragment.KEY_DATA_WALLET_FILTERS)?.let { dataSuperFilters ->
      dataWalletFilters = dataSuperFilters
      // The map key equals the id of the default selector filter, which clearSelectedFilter later
      // uses as the key to refresh this row.
      fieldsMap[R.string.lb_type] = FilterField.FilterSelectorField(
        dataSelectorFilter = dataSuperFilters.transactionTypeDataSelectorFilter,
        selectorActions = object : SelectorActions<DataSelectorFilter<DataSingleOption<WalletTransactionType>>> {
          override val action: (DataSelectorFilter<DataSingleOption<WalletTransactionType>>) -> Unit =
            this@FiltersWalletTxFragment::pushTypeFilter
          override val clearAction: (DataSelectorFilter<DataSingleOption<WalletTransactionType>>) -> Unit =
            this@FiltersWalletTxFragment::clearSelectedFilter
        }
      )
    }
  }

  override fun onApplyFilters(loadingButton: LoadingButtonView?) {
    val dataWalletFilters = this.dataWalletFilters ?: return
    // The instance this fragment has been editing is emitted directly, so subscribers receive the
    // same object the form mutates.
    onWalletFiltersChanged.onNext(dataWalletFilters)
    loadingButton?.hideLoading()
    navigationCallbacks?.dismissNavFragment()
  }

  /**
   * Returns false when no filters were loaded. Otherwise it clears every filter, publishes the
   * emptied filters, dismisses the dialog and returns true.
   */
  override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
    if (dataWalletFilters == null) {
      return false
    }
    dataWalletFilters?.let { dataFilters ->
      dataFilters.clearAll()
      onWalletFiltersChanged.onNext(dataFilters)
      onTopActionAsyncButtonView?.hideLoading()
      navigationCallbacks?.dismissNavFragment()
      return true
    }
    return false
  }

  private fun pushTypeFilter(
    selectedTypeFilter: DataSelectorFilter<DataSingleOption<WalletTransactionType>>
  ) {
    // Data may be null after a clear. A fresh default is then installed so the selection screen
    // still has its option list.
    if (selectedTypeFilter.data == null) {
      selectedTypeFilter.data = DataWalletFilters.defaultTransactionTypeDataSingleFilter
    }
    // The `?: return` only narrows the mutable property to non-null; data was just set above.
    val filter: DataSingleOption<WalletTransactionType> = selectedTypeFilter.data ?: return
    navigationCallbacks?.pushFragment(
      fragment = SelectFilterFragment.newInstance(filter)
    )
  }

  /**
   * Nulls the data, redraws the row keyed by the filter id, and then refreshes the button and
   * header so selectedFilters drops accordingly.
   */
  private fun clearSelectedFilter(dataSelectorFilter: DataSelectorFilter<*>) {
    dataSelectorFilter.data = null
    fieldsMap.notifyFieldHolder(
      adapter = this.adapter,
      key = dataSelectorFilter.id
    )
    updateSearchResultButton(false)
    updateNavigationHeader()
  }

  companion object {

    private const val TAG = "FILTERS_WALLET_LIST"
    private const val NAME = "FiltersWalletScreen"
    /**
     * Because it lives in the companion, this subject outlives any fragment instance. Applying and
     * clearing both emit on it, and the two can only be told apart by the filter contents.
     */
    val onWalletFiltersChanged: PublishSubject<DataWalletFilters> = PublishSubject.create()

    fun newInstance(bundle: Bundle? = null) = FiltersWalletTxFragment().apply { arguments = bundle }

  }
}
