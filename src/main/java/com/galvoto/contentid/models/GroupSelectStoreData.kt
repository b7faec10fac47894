/*
 * Models a group of selectable stores and compares or copies it. isEqual matches entries by DSP id
 * and compares their checked flags, and getCopyGroup gives a list with its own entry objects.
 */
package com.galvoto.contentid.models

import com.galvoto.forms.interfaces.ModelForm

data class GroupSelectStoreData(
    val dspList: List<SelectStoreData> = emptyList(),
) : ModelForm {

  fun isEqual(groupSelectStoreData: GroupSelectStoreData): Boolean {
    // Checks one way only: entries present only in the other group are ignored, and an empty list
    // always matches.
    dspList.forEach { first ->
      val second = groupSelectStoreData.dspList.firstOrNull { it.contentIdDsp.id == first.contentIdDsp.id }
      if (second == null || first.isCurrentChecked != second.isCurrentChecked) {
        return false
      }
    }
    return true
  }

  fun getCopyGroup(): GroupSelectStoreData {
    // data-class copy makes new entries, so toggling isCurrentChecked on the copy leaves this
    // group unchanged, while contentIdDsp references stay shared.
    val updatedList = dspList.map { it.copy(contentIdDsp = it.contentIdDsp, isCurrentChecked = it.isCurrentChecked) }
    return GroupSelectStoreData(dspList = updatedList)
  }

}
