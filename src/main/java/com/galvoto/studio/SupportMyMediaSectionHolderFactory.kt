/*
 * Each call turns a SectionOld into a MyMediaSectionHolder list item for a flexible adapter.
 */
package com.galvoto.studio

import com.galvoto.models.SectionOld
import com.galvoto.studio.media.holders.MyMediaSectionHolder

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

private object SupportMyMediaSectionHolderFactory : (SectionOld) -> AbstractFlexibleItem<*> {
    /**
     * A null titleRes is passed on as 0, so the holder always gets an Int title resource.
     */
    override fun invoke(section: SectionOld): AbstractFlexibleItem<*> =
        MyMediaSectionHolder(section.titleRes ?: 0, section)
}
