/*
 * Builds a media-line item decoration from the given context, which may be null and is passed on
 * as is, typed as the shared decoration base.
 */
package com.galvoto.studio

import android.content.Context
import com.galvoto.studio.common.decorations.MyMediaLineDecoration
import com.galvoto.views.decorations.SuperDecoration

object MediaLineDecorationProvider : (Context?) -> SuperDecoration {
    override fun invoke(context: Context?): SuperDecoration {
        return MyMediaLineDecoration(context)
    }
}
