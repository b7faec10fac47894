/*
 * Declares a contract that builds a MetadataForm from a possibly null MetadataFragment;
 * implementations may throw IllegalAccessException or InstantiationException.
 */
package com.galvoto.content.shared.interfaces

import com.galvoto.content.shared.dialogs.create.MetadataForm
import com.galvoto.fragment.MetadataFragment

interface ContentModels {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun getMetadataForm(metadataFragment: MetadataFragment?): MetadataForm
}
