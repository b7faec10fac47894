/*
 * Each call wraps an Option in a MyMediaOptionHolder, which is returned as a flexible-adapter
 * AbstractFlexibleItem.
 */
package com.galvoto.studio

import com.galvoto.models.menus.Option
import com.galvoto.studio.media.holders.MyMediaOptionHolder

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

private object SupportMyMediaOptionHolderFactory : (Option) -> AbstractFlexibleItem<*> {
    override fun invoke(option: Option): AbstractFlexibleItem<*> = MyMediaOptionHolder(option)
}
