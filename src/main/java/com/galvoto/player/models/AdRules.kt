package com.galvoto.player.models

import com.galvoto.global.extensions.logD

class AdRules (var isPlayerAdDisable: Boolean = false,
               var playAdAfterXTracks: Int = 1,
               var playAdBetweenXTracks: Int = 3,
               var playAdXTimeIntervalSec: Long = 0L,
               var playAdSkipTimeSec: Long = 22L,
               var isAccountDisable: Boolean){

    /**
     * All four checks must pass. The debug logs call each check again, separately from the
     * returned result.
     */
    fun canPlay(numOfPlayedItems: Int, timePassed: Long): Boolean{
        logD(TAG, "checkAdsEnable: ${checkAdsEnable()}")
        logD(TAG, "checkPlayAdPosition: ${checkPlayAdPosition(numOfPlayedItems)}")
        logD(TAG, "checkTimeInterval: ${checkTimeInterval(timePassed)}")
        logD(TAG, "checkAccountAdsEnable: ${checkAccountAdsEnable()}")
       return checkAdsEnable() && checkAccountAdsEnable() &&
               checkPlayAdPosition(numOfPlayedItems) && checkTimeInterval(timePassed)
    }

    fun canSkip(timePassed: Long): Boolean{
        return playAdSkipTimeSec == 0L || timePassed == 0L
    }

    private fun checkAccountAdsEnable(): Boolean {
        return isAccountDisable
    }

    private fun checkAdsEnable(): Boolean {
        return !isPlayerAdDisable
    }

    /**
     * Passes when no interval is set or timePassed is 0. timePassed is never compared with the
     * interval itself.
     */
    private fun checkTimeInterval(timePassed: Long): Boolean{
        return  playAdXTimeIntervalSec == 0L || timePassed == 0L
    }

    // First ad after playAdAfterXTracks tracks, then one every playAdBetweenXTracks tracks
    private fun checkPlayAdPosition(numOfPlayedItems: Int): Boolean{
        // With the defaults 1 and 3, maxIndex is n - 2, so ads fall on item counts 2, 5, 8 and so
        // on.
        val maxIndex = (numOfPlayedItems - 1 - playAdAfterXTracks)
        // A zero gap turns off position-based ads and also avoids a modulo by zero.
        return if(maxIndex >= 0 && playAdBetweenXTracks != 0 && maxIndex % playAdBetweenXTracks == 0) {
            true
        } else false
    }

    companion object{
        private const val TAG = "AD_RULES"
    }

}
