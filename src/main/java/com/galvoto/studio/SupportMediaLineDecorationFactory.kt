/*
 * Each call builds a MyMediaLineDecoration for the given Context and returns it as a
 * SuperDecoration.
 */
package com.galvoto.studio

import android.content.Context

import com.galvoto.studio.common.decorations.MyMediaLineDecoration
import com.galvoto.views.decorations.SuperDecoration

private object SupportMediaLineDecorationFactory : (Context) -> SuperDecoration {
    override fun invoke(context: Context): SuperDecoration = MyMediaLineDecoration(context)
}
