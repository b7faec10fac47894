/*
 * Keeps a CustomAudienceForm in an AndroidViewModel so the form survives configuration changes.
 */
package com.galvoto.promote.create.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.galvoto.promote.create.models.CustomAudienceForm

class CustomAudienceViewModel(application: Application) : AndroidViewModel(application) {

    val customAudienceForm = CustomAudienceForm()

}
