/*
 * Extends the shared content-creation callbacks with sound-kit state: a replaceable whole form,
 * read-only files and basic-information forms, and a writable pro-kits eligibility flag.
 */
package com.galvoto.content.soundkit.dialogs.create

import com.galvoto.content.shared.dialogs.create.CreateContentCallbacks
import com.galvoto.content.soundkit.dialogs.models.SoundKitBasicInformationForm
import com.galvoto.content.soundkit.dialogs.models.SoundKitFilesForm
import com.galvoto.content.soundkit.dialogs.models.SoundKitForm

interface CreateSoundKitCallbacks : CreateContentCallbacks {
    var soundKitForm: SoundKitForm?
    val filesForm: SoundKitFilesForm?
    val basicInformationForm: SoundKitBasicInformationForm?
    var proKitsEligibility: Boolean
}
