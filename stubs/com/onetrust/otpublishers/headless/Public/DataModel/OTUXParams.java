// Stand-in for the OneTrust consent SDK's OTUXParams: how the consent screens look (their theme).
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTUXParams {

    private final String otSdkTheme;

    private OTUXParams(OTUXParamsBuilder builder) {
        this.otSdkTheme = builder.otSdkTheme;
    }

    public static class OTUXParamsBuilder {

        private String otSdkTheme;

        private OTUXParamsBuilder() {
        }

        public static OTUXParamsBuilder newInstance() {
            return new OTUXParamsBuilder();
        }

        public OTUXParamsBuilder setOTSDKTheme(String theme) {
            this.otSdkTheme = theme;
            return this;
        }

        public OTUXParams build() {
            return new OTUXParams(this);
        }
    }
}
