/*
 * Lets callers ask an implementer to show or dismiss a bottom sheet.
 */
package com.galvoto.onboarding.interfaces

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

interface BottomSheetCallbacks {

    fun showBottomSheet(sheetFragment: BottomSheetDialogFragment)
    fun dismissBottomSheet()
}
