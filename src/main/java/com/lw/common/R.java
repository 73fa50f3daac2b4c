package com.lw.common;

public final class R {
    private R() {}

    public static final class anim {

        public static int dialog_bottom_in = 0x7f01002d;

        public static int dialog_bottom_out = 0x7f01002e;

        public static int fade_in = 0x7f01002f;

        public static int fade_out = 0x7f010030;

        public static int push_left_in = 0x7f01004f;

        public static int push_left_out = 0x7f010050;

        public static int push_right_in = 0x7f010051;

        public static int push_right_out = 0x7f010052;

        public static int slide_in_left = 0x7f010053;

        public static int slide_in_right = 0x7f010054;

        public static int slide_in_top = 0x7f010055;

        public static int slide_out_bottom = 0x7f010056;

        public static int slide_out_left = 0x7f010057;

        public static int slide_out_right = 0x7f010058;

        private anim() {}
    }

    public static final class attr {

        public static int border_color = 0x7f03006c;

        public static int border_width = 0x7f03006d;

        public static int circle_dot_color = 0x7f0300c9;

        public static int circle_dot_radius = 0x7f0300ca;

        public static int left_bottom_radiusX = 0x7f03029d;

        public static int left_bottom_radiusY = 0x7f03029e;

        public static int left_top_radiusX = 0x7f03029f;

        public static int left_top_radiusY = 0x7f0302a0;

        public static int right_bottom_radiusX = 0x7f03039d;

        public static int right_bottom_radiusY = 0x7f03039e;

        public static int right_top_radiusX = 0x7f03039f;

        public static int right_top_radiusY = 0x7f0303a0;

        public static int sb_activeEnable = 0x7f0303a6;

        public static int sb_cornerPosition = 0x7f0303a7;

        public static int sb_cornerRadius = 0x7f0303a8;

        public static int sb_disableColor = 0x7f0303a9;

        public static int sb_drawablePosition = 0x7f0303aa;

        public static int sb_endColor = 0x7f0303ab;

        public static int sb_fillColor = 0x7f0303ac;

        public static int sb_orientation = 0x7f0303ad;

        public static int sb_pressedColor = 0x7f0303ae;

        public static int sb_shapeMode = 0x7f0303af;

        public static int sb_startColor = 0x7f0303b0;

        public static int sb_strokeColor = 0x7f0303b1;

        public static int sb_strokeWidth = 0x7f0303b2;

        public static int shape_type = 0x7f0303cc;

        public static int show_border = 0x7f0303d7;

        public static int show_circle_dot = 0x7f0303d8;

        private attr() {}
    }

    public static final class color {

        public static int black = 0x7f050028;

        public static int colorPrimary = 0x7f050042;

        public static int color_00000000 = 0x7f050043;

        public static int color_9 = 0x7f050048;

        public static int theme_bg = 0x7f0502fc;

        public static int theme_text = 0x7f0502fd;

        public static int theme_window_bg = 0x7f0502fe;

        public static int white = 0x7f050301;

        private color() {}
    }

    public static final class drawable {

        public static int back = 0x7f07007a;

        public static int img_erro = 0x7f0700bb;

        public static int permission_description_popup_bg = 0x7f070103;

        public static int ps_image_placeholder = 0x7f070130;

        public static int shape_bottom_popup_bg = 0x7f070188;

        public static int shape_btn_blue = 0x7f070189;

        public static int shape_btn_input = 0x7f07018a;

        public static int shape_dialog_bg = 0x7f07018f;

        public static int shape_dialog_theme_5dp = 0x7f070190;

        public static int shape_oval_red = 0x7f07019a;

        public static int shape_popup_bg = 0x7f07019c;

        public static int shape_popup_top = 0x7f07019d;

        public static int shape_round_f4f2fe = 0x7f0701a4;

        public static int shape_round_theme = 0x7f0701aa;

        public static int shape_round_write_7dp = 0x7f0701ad;

        public static int solid_btn_cancel = 0x7f0701ba;

        public static int solid_btn_confirm = 0x7f0701bb;

        private drawable() {}
    }

    public static final class id {

        public static int LEFT_RIGHT = 0x7f08000d;

        public static int SHAPE_CIRCLE = 0x7f080011;

        public static int SHAPE_ROUND = 0x7f080012;

        public static int TOP_BOTTOM = 0x7f080019;

        public static int agreement = 0x7f08005a;

        public static int bottom = 0x7f080084;

        public static int camera = 0x7f0800a8;

        public static int container = 0x7f0800dc;

        public static int edit1 = 0x7f080122;

        public static int edit2 = 0x7f080123;

        public static int edit3 = 0x7f080124;

        public static int edit4 = 0x7f080125;

        public static int et_network = 0x7f080134;

        public static int et_port = 0x7f080135;

        public static int item_string_bg = 0x7f080181;

        public static int iv_back = 0x7f08018a;

        public static int iv_del = 0x7f08018c;

        public static int iv_empty = 0x7f08018d;

        public static int iv_error = 0x7f08018e;

        public static int iv_loading = 0x7f080190;

        public static int layout_error_content = 0x7f0801a3;

        public static int left = 0x7f0801a4;

        public static int line = 0x7f0801a7;

        public static int ll_control = 0x7f0801bc;

        public static int oval = 0x7f080254;

        public static int pop_cancel = 0x7f080284;

        public static int pop_close = 0x7f080285;

        public static int pop_confirm = 0x7f080286;

        public static int pop_title = 0x7f080287;

        public static int privacy = 0x7f08028f;

        public static int rectangle = 0x7f0802a6;

        public static int right = 0x7f0802b3;

        public static int ring = 0x7f0802b7;

        public static int rl_network = 0x7f0802b8;

        public static int select_img = 0x7f0802f7;

        public static int tips_agree = 0x7f08035f;

        public static int tips_disagree = 0x7f080360;

        public static int tips_text = 0x7f080361;

        public static int title = 0x7f080362;

        public static int toolbar = 0x7f08036c;

        public static int toolbar_bg = 0x7f08036d;

        public static int toolbar_iv_menu = 0x7f08036e;

        public static int toolbar_menu = 0x7f08036f;

        public static int toolbar_title = 0x7f080370;

        public static int top = 0x7f080371;

        public static int tv_network = 0x7f080398;

        public static int tv_permission_description_message = 0x7f08039e;

        public static int tv_port = 0x7f0803a0;

        public static int webView = 0x7f0803f6;

        private id() {}
    }

    public static final class layout {

        public static int activity_web = 0x7f0b003a;

        public static int activity_webview = 0x7f0b003b;

        public static int adapter_selec_picture = 0x7f0b004b;

        public static int agentweb_error_page = 0x7f0b0051;

        public static int custom_edit_text = 0x7f0b0055;

        public static int layout_empty = 0x7f0b00a9;

        public static int layout_error = 0x7f0b00aa;

        public static int layout_loading = 0x7f0b00ab;

        public static int permission_description_popup = 0x7f0b00e7;

        public static int popup_custom_center = 0x7f0b00e8;

        public static int popwin_bottom = 0x7f0b00e9;

        public static int popwin_bottom_agree = 0x7f0b00ea;

        public static int select_item_foot = 0x7f0b0105;

        public static int toolbar = 0x7f0b010a;

        public static int toolbar_navigation = 0x7f0b010b;

        public static int your_custom_view = 0x7f0b010e;

        private layout() {}
    }

    public static final class mipmap {

        public static int add = 0x7f0d0000;

        public static int back = 0x7f0d0005;

        public static int camera = 0x7f0d0009;

        public static int close = 0x7f0d000d;

        public static int ic_item_delete = 0x7f0d0012;

        public static int img_erro = 0x7f0d001f;

        public static int search_navigation = 0x7f0d0040;

        public static int state_empty = 0x7f0d0049;

        public static int state_error = 0x7f0d004a;

        public static int state_loading = 0x7f0d004b;

        private mipmap() {}
    }

    public static final class string {

        public static int loading = 0x7f10005e;

        public static int net_certificate_error = 0x7f1000c0;

        public static int net_connection_error = 0x7f1000c1;

        public static int net_parsing_error = 0x7f1000c2;

        public static int net_protocol_error = 0x7f1000c3;

        public static int net_timeout = 0x7f1000c4;

        public static int net_unknown_error = 0x7f1000c5;

        private string() {}
    }

    public static final class style {

        public static int AppModalStyle = 0x7f110009;

        public static int MyBottomDialogStyle = 0x7f11013e;

        public static int SplashTheme = 0x7f11019b;

        public static int Theme_WSES18 = 0x7f11027d;

        public static int pm_CommTabLayoutTextStyle = 0x7f110467;

        private style() {}
    }

    public static final class styleable {

        public static int PrettyImageView_border_color = 0;

        public static int PrettyImageView_border_width = 1;

        public static int PrettyImageView_circle_dot_color = 2;

        public static int PrettyImageView_circle_dot_radius = 3;

        public static int PrettyImageView_left_bottom_radiusX = 4;

        public static int PrettyImageView_left_bottom_radiusY = 5;

        public static int PrettyImageView_left_top_radiusX = 6;

        public static int PrettyImageView_left_top_radiusY = 7;

        public static int PrettyImageView_right_bottom_radiusX = 8;

        public static int PrettyImageView_right_bottom_radiusY = 9;

        public static int PrettyImageView_right_top_radiusX = 10;

        public static int PrettyImageView_right_top_radiusY = 11;

        public static int PrettyImageView_shape_type = 12;

        public static int PrettyImageView_show_border = 13;

        public static int PrettyImageView_show_circle_dot = 14;

        public static int ShapeButton_sb_activeEnable = 0;

        public static int ShapeButton_sb_cornerPosition = 1;

        public static int ShapeButton_sb_cornerRadius = 2;

        public static int ShapeButton_sb_disableColor = 3;

        public static int ShapeButton_sb_drawablePosition = 4;

        public static int ShapeButton_sb_endColor = 5;

        public static int ShapeButton_sb_fillColor = 6;

        public static int ShapeButton_sb_orientation = 7;

        public static int ShapeButton_sb_pressedColor = 8;

        public static int ShapeButton_sb_shapeMode = 9;

        public static int ShapeButton_sb_startColor = 10;

        public static int ShapeButton_sb_strokeColor = 11;

        public static int ShapeButton_sb_strokeWidth = 12;

        public static int[] PrettyImageView = {
                0x7f03006c, 0x7f03006d, 0x7f0300c9, 0x7f0300ca,
                0x7f03029d, 0x7f03029e, 0x7f03029f, 0x7f0302a0,
                0x7f03039d, 0x7f03039e, 0x7f03039f, 0x7f0303a0,
                0x7f0303cc, 0x7f0303d7, 0x7f0303d8
        };

        public static int[] ShapeButton = {
                0x7f0303a6, 0x7f0303a7, 0x7f0303a8, 0x7f0303a9,
                0x7f0303aa, 0x7f0303ab, 0x7f0303ac, 0x7f0303ad,
                0x7f0303ae, 0x7f0303af, 0x7f0303b0, 0x7f0303b1,
                0x7f0303b2
        };

        private styleable() {}
    }

    public static final class xml {

        public static int backup_rules = 0x7f130000;

        public static int data_extraction_rules = 0x7f130001;

        public static int file_paths = 0x7f130003;

        public static int network_security_config = 0x7f130004;

        private xml() {}
    }
}
