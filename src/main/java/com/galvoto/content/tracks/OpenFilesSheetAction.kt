/*
 * Passes each FileSettings value to the bound TrackSummaryFragment's onOpenFilesSheet handler.
 */
package com.galvoto.content.tracks

import com.galvoto.models.files.FileSettings

internal class OpenFilesSheetAction(private val fragment: TrackSummaryFragment): (FileSettings) -> Unit {
    override fun invoke(fileSettings: FileSettings) = fragment.onOpenFilesSheet(fileSettings)
}
