package com.galvoto.oauth;

public final class R {
    private R() {}

    public static final class anim {
        public static int slide_in_bottom;
        public static int slide_in_top;
        public static int slide_out_bottom;
        public static int slide_out_top;

        private anim() {}

        static {
            R.anim.slide_in_bottom = 2130772022;
            R.anim.slide_in_top = 2130772028;
            R.anim.slide_out_bottom = 2130772029;
            R.anim.slide_out_top = 2130772035;
        }
    }

    public static final class id {
        public static int webView;

        private id() {}

        static {
            R.id.webView = 2131365968;
        }
    }

    public static final class layout {
        public static int activity_galvoto_web;

        private layout() {}

        static {
            R.layout.activity_galvoto_web = 2131558428;
        }
    }

    public static final class string {
        public static int account_app1_name;
        public static int account_app1_type;
        public static int account_app2_name;
        public static int account_app2_type;
        public static int alert_message;
        public static int alert_title_buttom_no;
        public static int alert_title_buttom_yes;
        public static int app_name;

        private string() {}

        static {
            R.string.account_app1_name = 2131951653;
            R.string.account_app1_type = 2131951654;
            R.string.account_app2_name = 2131951655;
            R.string.account_app2_type = 2131951656;
            R.string.alert_message = 2131951816;
            R.string.alert_title_buttom_no = 2131951817;
            R.string.alert_title_buttom_yes = 2131951818;
            R.string.app_name = 2131951820;
        }
    }
}
