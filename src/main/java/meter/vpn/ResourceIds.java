/*
 * Groups integer resource ids by kind (colors, drawables, mipmaps, strings, styles, xml) in nested
 * classes, so code can refer to a resource as, for example, ResourceIds.string.app_name. Each
 * nested class and the outer class has a private constructor, so these classes only hold static
 * fields and are never instantiated.
 */
package meter.vpn;

/**
 * The ids are plain integers with no checks, so each value must match the id of the same resource
 * in the packaged app.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class color {
        public static int black = 2131034150;
        public static int white = 2131034955;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165409;
        public static int ic_launcher_foreground = 2131165410;
        public static int ic_vpn_logo = 2131165425;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131820605;
        public static int dialog_header_private_dns_ = 2131820744;
        public static int dialog_private_vpn_message = 2131820745;
        public static int home_status_active = 2131820811;
        public static int home_status_deactivated = 2131820812;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_NielsenModuleDemoApp = 2131886200;
        public static int Theme_NielsenModuleDemoApp = 2131886755;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017155;

        private xml() {
        }
    }
}
