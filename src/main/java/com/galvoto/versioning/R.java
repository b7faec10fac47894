package com.galvoto.versioning;

public final class R {

    public static final class string {
        public static int app_name = 2131951820;

        private string() {
        }
    }

    private R() {
    }

}
