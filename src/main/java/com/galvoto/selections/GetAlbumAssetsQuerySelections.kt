/*
 * Describes a paged query that walks from member to inventory, then to one album chosen by the
 * albumID variable, then to that album's assets for a given page and size. Each nesting level is
 * its own private list, built innermost first and passed to the level above it, ending in __root.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageAlbumAssetFragmentSelections
import com.galvoto.type.Album
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.Page_AlbumAsset

object GetAlbumAssetsQuerySelections {
    /**
     * This is the innermost level, so it is declared first: each outer list reads the one before
     * it while the object initialises, and a list declared later would still be null at that
     * point.
     */
    private val __assets = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Page_AlbumAsset",
            possibleTypes = listOf("Page_AlbumAsset")
        ).selections(
            selections = PageAlbumAssetFragmentSelections.__root
        ).build()
    )
    /**
     * The page and size arguments come straight from variables of the same names; this selection
     * sets no default or range for them.
     */
    private val __album = listOf(
        CompiledField.Builder(
            name = "assets",
            type = Page_AlbumAsset.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "page",
                    value = CompiledVariable("page")
                ).build(),
                CompiledArgument.Builder(
                    name = "size",
                    value = CompiledVariable("size")
                ).build()
            )
        ).selections(
            selections = __assets
        ).build()
    )
    /**
     * The album's id argument is bound to the albumID variable, whose name differs from the
     * argument's.
     */
    private val __inventory = listOf(
        CompiledField.Builder(
            name = "album",
            type = Album.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "id",
                    value = CompiledVariable("albumID")
                ).build()
            )
        ).selections(
            selections = __album
        ).build()
    )
    private val __member = listOf(
        CompiledField.Builder(
            name = "inventory",
            type = Inventory.type
        ).selections(
            selections = __inventory
        ).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "member",
            type = Member.type
        ).selections(
            selections = __member
        ).build()
    )
}
