/*
 * Each call wraps an Option in an OptionHolder, which is returned as a flexible-adapter
 * AbstractFlexibleItem.
 */
package com.galvoto.studio

import com.galvoto.models.menus.Option
import com.galvoto.studio.media.holders.OptionHolder

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

private object ProfileOptionHolderFactory : (Option) -> AbstractFlexibleItem<*> {
    override fun invoke(option: Option): AbstractFlexibleItem<*> = OptionHolder(option)
}
