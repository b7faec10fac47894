/*
 * Holds the wallet list's transaction-type filter in one DataSelectorFilter and makes it
 * Parcelable so it can travel in a Bundle. Callers read or reset the selection through this
 * wrapper. clearAll drops the data entirely. clearAnyEmptyForm drops it only when no option is
 * chosen. The count and getTypeFilter both derive from data?.selectedOption, so null data and an
 * unselected option read the same.
 */
package com.galvoto.wallet.filters

import android.os.Parcel
import android.os.Parcelable

import com.galvoto.filters.models.DataSelectorFilter
import com.galvoto.filters.models.DataSingleOption
import com.galvoto.translations.R
import com.galvoto.wallet.models.WalletTransactionType
import com.galvoto.wallet.store.WalletStore
import com.galvoto.wallet.store.WalletTxType

/**
 * The default argument calls the companion getter, so each new instance gets a fresh
 * DataSingleOption whose options come from WalletStore.fetchTransactionTypeFilters().
 */
class DataWalletFilters(

  val transactionTypeDataSelectorFilter: DataSelectorFilter<DataSingleOption<WalletTransactionType>> =
    DataSelectorFilter(
      id = R.string.lb_type,
      titleRes = R.string.lb_type,
      data = defaultTransactionTypeDataSingleFilter
    )

) : Parcelable {

  fun clearAll() {
    transactionTypeDataSelectorFilter.data = null
  }

  /**
   * If data exists but selectedOption is null, data becomes null, so an opened-but-unchosen
   * selector ends up in the same state as a cleared one.
   */
  fun clearAnyEmptyForm() {
    if (transactionTypeDataSelectorFilter.data?.selectedOption == null) {
      transactionTypeDataSelectorFilter.data = null
    }
  }

  /**
   * There is only one filter field, so the result is 0 or 1.
   */
  fun getTotalSelectedFilters() = if (transactionTypeDataSelectorFilter.data?.selectedOption != null) 1 else 0

  fun getTypeFilter(): WalletTxType? = transactionTypeDataSelectorFilter.data?.selectedOption?.walletTxType

  fun copy() = DataWalletFilters(transactionTypeDataSelectorFilter = transactionTypeDataSelectorFilter.copy())

  /**
   * This reads back the single parcelable that writeToParcel writes; `!!` throws if the parcel
   * held null.
   */
  constructor(parcel: Parcel) : this(
    parcel.readParcelable<DataSelectorFilter<DataSingleOption<WalletTransactionType>>>(DataWalletFilters::class.java.classLoader)!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(transactionTypeDataSelectorFilter, flags)
  }


  override fun describeContents() = 0

  companion object {

    /**
     * This is a computed getter rather than a stored value, so every access builds a new object
     * with no selection, and callers never share state through it.
     */
    val defaultTransactionTypeDataSingleFilter: DataSingleOption<WalletTransactionType>
      get() = DataSingleOption(
        id = R.string.lb_type,
        titleRes = R.string.lb_type,
        selectedOption = null,
        options = WalletStore.fetchTransactionTypeFilters()
      )

    @JvmField
    val CREATOR: Parcelable.Creator<DataWalletFilters> = object : Parcelable.Creator<DataWalletFilters> {
      override fun createFromParcel(parcel: Parcel) = DataWalletFilters(parcel)
      override fun newArray(size: Int) = arrayOfNulls<DataWalletFilters>(size)
    }
  }
}
