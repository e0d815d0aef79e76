package com.app.ekadtepi;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 0x7f050021;
        public static final int teal_200 = 0x7f05024a;
        public static final int teal_700 = 0x7f05024b;
        public static final int white = 0x7f050251;
        public static final int colorPrimary = 0x7f05002f;
        public static final int colorPrimaryDark = 0x7f050030;


        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 0x7f070067;
        public static final int ic_launcher_foreground = 0x7f070068;
        public static final int ic_left = 0x7f070069;
        public static final int ic_refresh = 0x7f070071;
        public static final int ic_right = 0x7f070072;
        public static final int logo = 0x7f070073;

        private drawable() {
        }
    }

    public static final class id {
        public static final int backWebPage = 0x7f080057;
        public static final int navigation = 0x7f080126;
        public static final int nextWebPage = 0x7f080131;
        public static final int refreshPageAction = 0x7f080153;
        public static final int webpageDisplay = 0x7f0801d7;
        public static final int webpageDisplayWrapper = 0x7f0801d8;
        public static final int webpageLoadingBar = 0x7f0801d9;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_webview = 0x7f0b001c;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0d0000;
        public static final int ic_launcher_round = 0x7f0d0001;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f0f001c;
        public static final int default_web_client_id = 0x7f0f0026;
        public static final int firebase_database_url = 0x7f0f002b;
        public static final int gcm_defaultSenderId = 0x7f0f002c;
        public static final int google_api_key = 0x7f0f002d;
        public static final int google_app_id = 0x7f0f002e;
        public static final int google_crash_reporting_api_key = 0x7f0f002f;
        public static final int google_storage_bucket = 0x7f0f0030;
        public static final int project_id = 0x7f0f008a;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 0x7f100008;

        private style() {
        }
    }
}
