/*
 * Turns a menu option into a media option holder, a flexible-adapter list item, with one new
 * holder per call.
 */
package com.galvoto.studio

import com.galvoto.models.menus.Option
import com.galvoto.studio.media.holders.MyMediaOptionHolder
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

object OptionHolderProvider : (Option) -> AbstractFlexibleItem<*> {
    override fun invoke(option: Option): AbstractFlexibleItem<*> {
        return MyMediaOptionHolder(option)
    }
}
