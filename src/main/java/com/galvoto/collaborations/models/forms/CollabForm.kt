/*
 * Base class for collaborator forms: subclasses build their inputs in loadModelForm, collect them
 * in fields and write them back in saveModelForm. By default nothing is built and nothing counts
 * as missing.
 */
package com.galvoto.collaborations.models.forms

import android.content.Context
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.forms.interfaces.ModelForm

abstract class CollabForm(var collaboratorType: CollaboratorType? = null) : ModelForm {
    val fields = mutableListOf<ModelForm>()
    val onTypeCheckActions = mutableMapOf<Int, (String) -> Boolean>()

    open fun loadModelForm(context: Context) {

    }

    override fun missingRequiredFields(): Int {
        return 0
    }

    abstract fun saveModelForm()
}
