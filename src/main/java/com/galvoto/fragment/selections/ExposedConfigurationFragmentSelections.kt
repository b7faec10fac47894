/*
 * Describes, as a tree of Apollo CompiledSelection values, which fields a configuration fragment
 * requests. The tree has a features branch with publishing and contentId access flags, plus
 * discount, customers, sales, inventory, statistics and proPage branches that each select a
 * permissions object of boolean flags. Each private list is the child selection set of one object
 * field, and a parent attaches it through CompiledField.Builder.selections, so the nesting of the
 * lists mirrors the nesting of the response. Only __root is public. Object properties initialise
 * in declaration order, so each child list is declared above every list that uses it.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.ExposedContentIdConfiguration
import com.galvoto.type.ExposedContentIdNoAccessReason
import com.galvoto.type.ExposedCustomersConfiguration
import com.galvoto.type.ExposedCustomersPermissions
import com.galvoto.type.ExposedDiscountConfiguration
import com.galvoto.type.ExposedDiscountPermissions
import com.galvoto.type.ExposedFeaturesConfiguration
import com.galvoto.type.ExposedInventoryConfiguration
import com.galvoto.type.ExposedProPageConfiguration
import com.galvoto.type.ExposedProPagePermissions
import com.galvoto.type.ExposedPublishingConfiguration
import com.galvoto.type.ExposedPublishingNoAccessReason
import com.galvoto.type.ExposedSalesConfiguration
import com.galvoto.type.ExposedSalesPermissions
import com.galvoto.type.ExposedSoundKitConfiguration
import com.galvoto.type.ExposedSoundKitPermissions
import com.galvoto.type.ExposedStatisticsConfiguration
import com.galvoto.type.ExposedStatisticsPermissions
import com.galvoto.type.ExposedTrackConfiguration
import com.galvoto.type.ExposedTrackPermissions
import com.galvoto.type.GraphQLBoolean

public object ExposedConfigurationFragmentSelections {
    /**
     * Child selections of features.publishing are an access flag and a reason. Neither type is
     * wrapped in notNull(), so either may come back null.
     */
    private val __publishing: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "hasAccess",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "reason",
            type = ExposedPublishingNoAccessReason.type
        ).build()
    )

    /**
     * Same shape as __publishing but with the content-ID reason enum.
     * ExposedContentIdConfigurationFragmentSelections selects these same two fields in the
     * opposite order.
     */
    private val __contentId: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "hasAccess",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "reason",
            type = ExposedContentIdNoAccessReason.type
        ).build()
    )

    /**
     * The features object selects no scalars of its own, only the two access branches above. Both
     * must already be initialised when this list is built.
     */
    private val __features: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "publishing",
            type = ExposedPublishingConfiguration.type
        )
            .selections(__publishing)
            .build(),
        CompiledField.Builder(
            name = "contentId",
            type = ExposedContentIdConfiguration.type
        )
            .selections(__contentId)
            .build()
    )

    /**
     * Inner permission flags of the discount branch. Unlike the other branches, the inner list
     * here is named __permissions and the outer one __discountPermissions. A rename must keep the
     * discount entry in __root pointing at __discountPermissions.
     */
    private val __permissions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "canSetupCoupons",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "canSetupBulkDiscounts",
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * Selection set for the discount field in __root: one permissions object whose flags come from
     * __permissions.
     */
    private val __discountPermissions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "permissions",
            type = ExposedDiscountPermissions.type
        )
            .selections(__permissions)
            .build()
    )

    /**
     * canUse is wrapped in notNull(), so this customers flag is declared non-null, as are the
     * canUse flags for sales, statistics and proPage. The soundKit canUse further down is left
     * nullable.
     */
    private val __customersPermissions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "canUse",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    private val __customers: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "permissions",
            type = ExposedCustomersPermissions.type
        )
            .selections(__customersPermissions)
            .build()
    )

    /**
     * Same single non-null canUse flag as __customersPermissions, kept as a separate list for the
     * sales branch.
     */
    private val __salesPermissions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "canUse",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    private val __sales: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "permissions",
            type = ExposedSalesPermissions.type
        )
            .selections(__salesPermissions)
            .build()
    )

    /**
     * The track branch selects only canUseStems, and that flag is nullable.
     */
    private val __trackPermissions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "canUseStems",
            type = GraphQLBoolean.type
        ).build()
    )

    private val __track: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "permissions",
            type = ExposedTrackPermissions.type
        )
            .selections(__trackPermissions)
            .build()
    )

    /**
     * Sound-kit permissions carry two nullable flags. Here canUse has no notNull(), unlike the
     * canUse fields of the customers, sales, statistics and proPage branches.
     */
    private val __soundKitPermissions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "isEligibleForProKits",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "canUse",
            type = GraphQLBoolean.type
        ).build()
    )

    private val __soundKit: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "permissions",
            type = ExposedSoundKitPermissions.type
        )
            .selections(__soundKitPermissions)
            .build()
    )

    /**
     * Inventory nests two levels deep: track and soundKit each wrap a permissions object, giving
     * paths such as inventory.soundKit.permissions.canUse.
     */
    private val __inventory: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "track",
            type = ExposedTrackConfiguration.type
        )
            .selections(__track)
            .build(),
        CompiledField.Builder(
            name = "soundKit",
            type = ExposedSoundKitConfiguration.type
        )
            .selections(__soundKit)
            .build()
    )

    /**
     * Non-null canUse flag for the statistics branch, the same shape as the customers and sales
     * flags.
     */
    private val __statisticsPermissions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "canUse",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    private val __statistics: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "permissions",
            type = ExposedStatisticsPermissions.type
        )
            .selections(__statisticsPermissions)
            .build()
    )

    private val __proPagePermissions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "canUse",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    private val __proPage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "permissions",
            type = ExposedProPagePermissions.type
        )
            .selections(__proPagePermissions)
            .build()
    )

    /**
     * Top-level selection set with seven object fields, each backed by one of the lists above. It
     * is declared last so that every list it references is already built when the object
     * initialises. A new branch needs its child list declared above this point and an entry here.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "features",
            type = ExposedFeaturesConfiguration.type
        )
            .selections(__features)
            .build(),
        CompiledField.Builder(
            name = "discount",
            type = ExposedDiscountConfiguration.type
        )
            .selections(__discountPermissions)
            .build(),
        CompiledField.Builder(
            name = "customers",
            type = ExposedCustomersConfiguration.type
        )
            .selections(__customers)
            .build(),
        CompiledField.Builder(
            name = "sales",
            type = ExposedSalesConfiguration.type
        )
            .selections(__sales)
            .build(),
        CompiledField.Builder(
            name = "inventory",
            type = ExposedInventoryConfiguration.type
        )
            .selections(__inventory)
            .build(),
        CompiledField.Builder(
            name = "statistics",
            type = ExposedStatisticsConfiguration.type
        )
            .selections(__statistics)
            .build(),
        CompiledField.Builder(
            name = "proPage",
            type = ExposedProPageConfiguration.type
        )
            .selections(__proPage)
            .build()
    )
}
