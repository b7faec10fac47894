/*
 * Wraps an old-style section in a media section holder for a flexible-adapter list.
 */
package com.galvoto.studio

import com.galvoto.models.SectionOld
import com.galvoto.studio.media.holders.MyMediaSectionHolder
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

object SectionHolderProvider : (SectionOld) -> AbstractFlexibleItem<*> {
    override fun invoke(section: SectionOld): AbstractFlexibleItem<*> {
        // A section without a title resource passes 0 as its title resource.
        return MyMediaSectionHolder(section.titleRes ?: 0, section)
    }
}
