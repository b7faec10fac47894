/*
 * Keeps impact data and the user's avatar for ImpactStoreCallbacks in two mutable properties that
 * act as caches. getImpactData fetches the data from ImpactRequestsApollo and caches it. The
 * avatar is built from MainUser's profile and has its bitmap loaded with a Context. clearData
 * empties both caches, so the next calls fetch or rebuild them.
 */
package com.galvoto.studio.creation.impact

import android.content.Context

import com.galvoto.impact.ImpactStoreCallbacks
import com.galvoto.impact.extensions.loadBitmap
import com.galvoto.models.impact.ImpactAvatar
import com.galvoto.models.impact.ImpactData
import com.galvoto.models.impact.ImpactStatus
import com.galvoto.studio.creation.models.factories.impact.ImpactAvatarFactory
import com.galvoto.studio.creation.models.factories.impact.ImpactDataFactory
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studioapi.impact.ImpactRequestsApollo

import io.reactivex.rxjava3.core.Single

class ImpactStoreImplementation : ImpactStoreCallbacks {
    override var impactData: ImpactData? = null
    override var impactUserAvatar: ImpactAvatar? = null

    // Reuses the cached data once published; otherwise fetches and caches it.
    override fun getImpactData(): Single<ImpactData> {
        return if (impactData?.producer?.status == ImpactStatus.PUBLISHED) {
            io.reactivex.rxjava3.core.Single.just(impactData!!)
        } else {
            // The cache is written only when this Single succeeds, so a failed request leaves any
            // earlier value in place.
            ImpactRequestsApollo.getImpactData().map {
                impactData = ImpactDataFactory.initWith(it)
                return@map impactData!!
            }
        }
    }

    /**
     * The result is not stored in impactData, so getImpactData can still return an older cached
     * value.
     */
    override fun collectImpactData(): Single<ImpactData> {
        return ImpactRequestsApollo.postCollectImpactData().map { ImpactDataFactory.initWith(it) }
    }

    /**
     * A null context does nothing. Otherwise the cached avatar is replaced, and it is set to null
     * when the user has no avatar.
     */
    override fun updateUserAvatar(context: Context?) {
        context?.let {
            val impactAvatar = MainUser.getInstance().user?.profile?.avatar?.let { avatarFragment ->
                ImpactAvatarFactory.initWith(avatarFragment)
            }

            impactAvatar?.loadBitmap(context)
            impactUserAvatar = impactAvatar
        }
    }

    override fun getUserAvatar(context: Context): ImpactAvatar? {
        impactUserAvatar?.let {
            return it
        }

        // This fallback avatar is not cached, so each call rebuilds it and reloads its bitmap
        // until updateUserAvatar stores one.
        return MainUser.getInstance().user?.profile?.let { profile ->
            profile.avatar?.let { avatar ->
                val impactAvatar = ImpactAvatarFactory.initWith(avatar)
                impactAvatar?.loadBitmap(context)

                impactAvatar
            }
        }
    }

    override fun clearData() {
        impactData = null
        impactUserAvatar = null
    }
}
