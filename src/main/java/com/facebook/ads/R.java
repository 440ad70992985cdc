package com.facebook.ads;

public final class R {

    public static final class style {

        public static final int Theme_IAPTheme = 2131624243;

        public static final int TextAppearance_Compat_Notification = 2131624196;

        public static final int TextAppearance_Compat_Notification_Info = 2131624197;

        public static final int TextAppearance_Compat_Notification_Info_Media = 2131624198;

        public static final int TextAppearance_Compat_Notification_Line2 = 2131624199;

        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131624200;

        public static final int TextAppearance_Compat_Notification_Media = 2131624201;

        public static final int TextAppearance_Compat_Notification_Time = 2131624202;

        public static final int TextAppearance_Compat_Notification_Time_Media = 2131624203;

        public static final int TextAppearance_Compat_Notification_Title = 2131624204;

        public static final int TextAppearance_Compat_Notification_Title_Media = 2131624205;

        public static final int Widget_Compat_NotificationActionContainer = 2131624323;

        public static final int Widget_Compat_NotificationActionText = 2131624324;
    }

    public static final class drawable {

        public static final int notification_action_background = 2131165285;

        public static final int notification_bg = 2131165286;

        public static final int notification_bg_low = 2131165287;

        public static final int notification_bg_low_normal = 2131165288;

        public static final int notification_bg_low_pressed = 2131165289;

        public static final int notification_bg_normal = 2131165290;

        public static final int notification_bg_normal_pressed = 2131165291;

        public static final int notification_icon_background = 2131165293;

        public static final int notification_template_icon_bg = 2131165294;

        public static final int notification_template_icon_low_bg = 2131165295;

        public static final int notification_tile_bg = 2131165296;

        public static final int notify_panel_notification_icon_bg = 2131165297;
    }

    public static final class id {

        public static final int action0 = 2131230726;

        public static final int action_container = 2131230734;

        public static final int action_divider = 2131230736;

        public static final int action_image = 2131230737;

        public static final int action_text = 2131230743;

        public static final int actions = 2131230744;

        public static final int async = 2131230754;

        public static final int auto = 2131230755;

        public static final int blocking = 2131230758;

        public static final int cancel_action = 2131230761;

        public static final int center = 2131230762;

        public static final int chronometer = 2131230767;

        public static final int end_padder = 2131230791;

        public static final int forever = 2131230802;

        public static final int icon = 2131230817;

        public static final int icon_group = 2131230818;

        public static final int info = 2131230822;

        public static final int italic = 2131230825;

        public static final int item_touch_helper_previous_elevation = 2131230826;

        public static final int line1 = 2131230830;

        public static final int line3 = 2131230831;

        public static final int media_actions = 2131230836;

        public static final int none = 2131230852;

        public static final int normal = 2131230853;

        public static final int notification_background = 2131230854;

        public static final int notification_main_column = 2131230855;

        public static final int notification_main_column_container = 2131230856;

        public static final int radio = 2131230867;

        public static final int right_icon = 2131230871;

        public static final int right_side = 2131230872;

        public static final int standard = 2131230912;

        public static final int status_bar_latest_event_content = 2131230916;

        public static final int text = 2131230921;

        public static final int text2 = 2131230922;

        public static final int time = 2131230929;

        public static final int title = 2131230930;

        public static final int toolbar = 2131230933;

        public static final int wrap_content = 2131230949;
    }

    public static final class integer {

        public static final int cancel_button_image_alpha = 2131296260;

        public static final int google_play_services_version = 2131296263;

        public static final int status_bar_notification_info_maxnum = 2131296266;
    }

    public static final class layout {

        public static final int notification_action = 2131361839;

        public static final int notification_action_tombstone = 2131361840;

        public static final int notification_media_action = 2131361841;

        public static final int notification_media_cancel_action = 2131361842;

        public static final int notification_template_big_media = 2131361843;

        public static final int notification_template_big_media_custom = 2131361844;

        public static final int notification_template_big_media_narrow = 2131361845;

        public static final int notification_template_big_media_narrow_custom = 2131361846;

        public static final int notification_template_custom_big = 2131361847;

        public static final int notification_template_icon_group = 2131361848;

        public static final int notification_template_lines_media = 2131361849;

        public static final int notification_template_media = 2131361850;

        public static final int notification_template_media_custom = 2131361851;

        public static final int notification_template_part_chronometer = 2131361852;

        public static final int notification_template_part_time = 2131361853;
    }

    public static final class string {

        public static final int common_google_play_services_unknown_issue = 2131558438;

        public static final int status_bar_notification_info_overflow = 2131558472;
    }

    public static final class dimen {

        public static final int compat_button_inset_horizontal_material = 2131100484;

        public static final int compat_button_inset_vertical_material = 2131100485;

        public static final int compat_button_padding_horizontal_material = 2131100486;

        public static final int compat_button_padding_vertical_material = 2131100487;

        public static final int compat_control_corner_material = 2131100488;

        public static final int fastscroll_default_thickness = 2131100529;

        public static final int fastscroll_margin = 2131100530;

        public static final int fastscroll_minimum_range = 2131100531;

        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131100539;

        public static final int item_touch_helper_swipe_escape_max_velocity = 2131100540;

        public static final int item_touch_helper_swipe_escape_velocity = 2131100541;

        public static final int notification_action_icon_size = 2131100544;

        public static final int notification_action_text_size = 2131100545;

        public static final int notification_big_circle_margin = 2131100546;

        public static final int notification_content_margin_start = 2131100547;

        public static final int notification_large_icon_height = 2131100548;

        public static final int notification_large_icon_width = 2131100549;

        public static final int notification_main_column_padding_top = 2131100550;

        public static final int notification_media_narrow_margin = 2131100551;

        public static final int notification_right_icon_size = 2131100552;

        public static final int notification_right_side_padding_top = 2131100553;

        public static final int notification_small_icon_background_padding = 2131100554;

        public static final int notification_small_icon_size_as_large = 2131100555;

        public static final int notification_subtext_size = 2131100556;

        public static final int notification_top_pad = 2131100557;

        public static final int notification_top_pad_large_text = 2131100558;
    }

    public static final class color {

        public static final int notification_action_color_filter = 2131034182;

        public static final int notification_icon_bg_color = 2131034183;

        public static final int notification_material_background_media_default_color = 2131034184;

        public static final int primary_text_default_material_dark = 2131034189;

        public static final int ripple_material_light = 2131034194;

        public static final int secondary_text_default_material_dark = 2131034195;

        public static final int secondary_text_default_material_light = 2131034196;
    }

    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 2130968576;
    }

    public static final class attr {

        public static final int adSize = 2130903074;

        public static final int adSizes = 2130903075;

        public static final int adUnitId = 2130903076;

        public static final int fastScrollEnabled = 2130903187;

        public static final int fastScrollHorizontalThumbDrawable = 2130903188;

        public static final int fastScrollHorizontalTrackDrawable = 2130903189;

        public static final int fastScrollVerticalThumbDrawable = 2130903190;

        public static final int fastScrollVerticalTrackDrawable = 2130903191;

        public static final int font = 2130903192;

        public static final int fontProviderAuthority = 2130903194;

        public static final int fontProviderCerts = 2130903195;

        public static final int fontProviderFetchStrategy = 2130903196;

        public static final int fontProviderFetchTimeout = 2130903197;

        public static final int fontProviderPackage = 2130903198;

        public static final int fontProviderQuery = 2130903199;

        public static final int fontStyle = 2130903200;

        public static final int fontWeight = 2130903201;

        public static final int layoutManager = 2130903229;

        public static final int reverseLayout = 2130903338;

        public static final int spanCount = 2130903353;

        public static final int stackFromEnd = 2130903359;
    }

    public static final class styleable {

        public static final int[] AdsAttrs = { 2130903074, 2130903075, 2130903076 };

        public static final int AdsAttrs_adSize = 0;

        public static final int AdsAttrs_adSizes = 1;

        public static final int AdsAttrs_adUnitId = 2;

        public static final int[] FontFamily = { 2130903194, 2130903195, 2130903196, 2130903197, 2130903198, 2130903199 };

        public static final int FontFamily_fontProviderAuthority = 0;

        public static final int FontFamily_fontProviderCerts = 1;

        public static final int FontFamily_fontProviderFetchStrategy = 2;

        public static final int FontFamily_fontProviderFetchTimeout = 3;

        public static final int FontFamily_fontProviderPackage = 4;

        public static final int FontFamily_fontProviderQuery = 5;

        public static final int[] FontFamilyFont = { 2130903192, 2130903200, 2130903201 };

        public static final int FontFamilyFont_font = 0;

        public static final int FontFamilyFont_fontStyle = 1;

        public static final int FontFamilyFont_fontWeight = 2;

        public static final int[] RecyclerView = { 16842948, 16842993, 2130903187, 2130903188, 2130903189, 2130903190, 2130903191, 2130903229, 2130903338, 2130903353, 2130903359 };

        public static final int RecyclerView_android_descendantFocusability = 1;

        public static final int RecyclerView_android_orientation = 0;

        public static final int RecyclerView_fastScrollEnabled = 2;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;

        public static final int RecyclerView_layoutManager = 7;

        public static final int RecyclerView_reverseLayout = 8;

        public static final int RecyclerView_spanCount = 9;

        public static final int RecyclerView_stackFromEnd = 10;
    }
}
