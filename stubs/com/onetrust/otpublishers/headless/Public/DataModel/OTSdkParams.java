// Stand-in for the OneTrust consent SDK's OTSdkParams: the start parameters (here only the UX parameters).
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTSdkParams {

    private final OTUXParams otUxParams;

    private OTSdkParams(SdkParamsBuilder builder) {
        this.otUxParams = builder.otUxParams;
    }

    public static class SdkParamsBuilder {

        private OTUXParams otUxParams;

        private SdkParamsBuilder() {
        }

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTUXParams(OTUXParams params) {
            this.otUxParams = params;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(this);
        }
    }
}
