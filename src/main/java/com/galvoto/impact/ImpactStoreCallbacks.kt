/*
 * Contract for a store that holds impact data and the user's impact avatar. Data is fetched as a
 * Single, and there are calls to clear the data and refresh the avatar.
 */
package com.galvoto.impact

import android.content.Context
import com.galvoto.models.impact.ImpactAvatar
import com.galvoto.models.impact.ImpactData
import io.reactivex.rxjava3.core.Single

interface ImpactStoreCallbacks {

    var impactData: ImpactData?

    fun getImpactData(): Single<ImpactData>

    var impactUserAvatar: ImpactAvatar?

    /**
     * Both this and getImpactData yield ImpactData asynchronously as a Single.
     */
    fun collectImpactData(): Single<ImpactData>

    fun clearData()

    /**
     * Returns null when no avatar is available.
     */
    fun getUserAvatar(context: Context): ImpactAvatar?

    fun updateUserAvatar(context: Context?)
}
