// Stand-in for the OneTrust consent SDK's OTPublishersHeadlessSDK: no consent service here; it answers as if the banner was closed with nothing accepted.
package com.onetrust.otpublishers.headless.Public;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

/**
 * The consent service is not part of this build. Starting succeeds without downloading anything,
 * no banner or preference centre is shown, and no category is consented to, so the app keeps its
 * "not given" defaults.
 */
public class OTPublishersHeadlessSDK {

    private static final String TAG = "OTPublishersHeadlessSDK";

    private final Context context;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext();
    }

    public void startSDK(String domainUrl, String domainIdentifier, String languageCode, OTSdkParams params,
                         OTCallback callback) {
        Log.d(TAG, "startSDK " + domainUrl + " language=" + languageCode + " in " + context.getPackageName());
        if (callback != null) {
            callback.onSuccess(new OTResponse("OT_SUCCESS", 200, "started without a consent service; nothing accepted"));
        }
    }

    /** The banner counts as already closed, so nothing is shown. */
    public void setupUI(Activity activity, int uiType) {
        Log.d(TAG, "setupUI: banner already closed");
    }

    /** There is no preference centre to show here. */
    public void showPreferenceCenterUI(Activity activity) {
        Log.d(TAG, "showPreferenceCenterUI: no consent service");
    }

    /** False: the banner was closed already. */
    public boolean shouldShowBanner() {
        return false;
    }
}
