/*
 * Implements ContentModels by handing metadata form creation to MetadataFormFactory.
 */
package com.galvoto.studio.content

import com.galvoto.content.shared.dialogs.create.MetadataForm
import com.galvoto.content.shared.interfaces.ContentModels
import com.galvoto.fragment.MetadataFragment

class ContentModelsImplementation : ContentModels {

    /**
     * Does no checking of its own, so a null fragment leads to the factory's parsing exception.
     */
    override fun getMetadataForm(metadataFragment: MetadataFragment?): MetadataForm {
        return MetadataFormFactory.initWith(metadataFragment)
    }

}
