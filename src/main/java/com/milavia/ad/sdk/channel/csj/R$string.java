/*
 * Holds string resource identifiers as named int constants so that code in this package can pass
 * them to Android resource lookups such as getString instead of raw numbers. There is no state and
 * no call order; the class only exposes constants. The values rise with the names in alphabetical
 * order but have gaps, so no id should be derived from another by arithmetic.
 */
package com.milavia.ad.sdk.channel.csj;

/**
 * The class is final and its constructor private, so it serves only as a namespace. Each field is
 * a compile-time constant, which means javac copies the number into every caller; a changed value
 * takes effect there only after that caller is recompiled.
 */
public final class R$string {
    /**
     * The abc_ entries form one unbroken run from 2131755010 to 2131755036, one apart per name, 27
     * ids in all.
     */
    public static final int abc_action_bar_home_description = 2131755010;
    public static final int abc_action_bar_up_description = 2131755011;
    public static final int abc_action_menu_overflow_description = 2131755012;
    public static final int abc_action_mode_done = 2131755013;
    public static final int abc_activity_chooser_view_see_all = 2131755014;
    public static final int abc_activitychooserview_choose_application = 2131755015;
    public static final int abc_capital_off = 2131755016;
    public static final int abc_capital_on = 2131755017;
    public static final int abc_menu_alt_shortcut_label = 2131755018;
    public static final int abc_menu_ctrl_shortcut_label = 2131755019;
    public static final int abc_menu_delete_shortcut_label = 2131755020;
    public static final int abc_menu_enter_shortcut_label = 2131755021;
    public static final int abc_menu_function_shortcut_label = 2131755022;
    public static final int abc_menu_meta_shortcut_label = 2131755023;
    public static final int abc_menu_shift_shortcut_label = 2131755024;
    public static final int abc_menu_space_shortcut_label = 2131755025;
    public static final int abc_menu_sym_shortcut_label = 2131755026;
    public static final int abc_prepend_shortcut_label = 2131755027;
    public static final int abc_search_hint = 2131755028;
    public static final int abc_searchview_description_clear = 2131755029;
    public static final int abc_searchview_description_query = 2131755030;
    public static final int abc_searchview_description_search = 2131755031;
    public static final int abc_searchview_description_submit = 2131755032;
    public static final int abc_searchview_description_voice = 2131755033;
    public static final int abc_shareactionprovider_share_with = 2131755034;
    public static final int abc_shareactionprovider_share_with_application = 2131755035;
    public static final int abc_toolbar_collapse_description = 2131755036;
    /**
     * After that run the numbering jumps from 2131755036 to 2131755070, so stepping past the last
     * abc_ id by offset lands on a value that no field here holds.
     */
    public static final int app_name = 2131755070;
    /**
     * The names ending in _behavior, here and further down, are still plain string ids; nothing in
     * this class ties them to any type.
     */
    public static final int appbar_scrolling_view_behavior = 2131755079;
    public static final int bottom_sheet_behavior = 2131755088;
    public static final int character_counter_content_description = 2131755099;
    /**
     * The two character_counter ids, 2131755099 and 2131755101, differ by two, so neighbours in
     * this list need not be adjacent numbers.
     */
    public static final int character_counter_pattern = 2131755101;
    public static final int common_google_play_services_unknown_issue = 2131755127;
    public static final int fab_transformation_scrim_behavior = 2131755190;
    public static final int fab_transformation_sheet_behavior = 2131755191;
    /**
     * The fun_ad_interaction_type_ ids and fun_ad_title_favourite make one contiguous block from
     * 2131755209 to 2131755224, 16 values. A caller that picks a label by interaction kind must
     * map each kind to its own constant rather than add an index to the first one.
     */
    public static final int fun_ad_interaction_type_browser = 2131755209;
    public static final int fun_ad_interaction_type_dial = 2131755210;
    public static final int fun_ad_interaction_type_download = 2131755211;
    public static final int fun_ad_interaction_type_downloading = 2131755212;
    public static final int fun_ad_interaction_type_downloading_without_progress = 2131755213;
    public static final int fun_ad_interaction_type_install = 2131755214;
    public static final int fun_ad_interaction_type_open = 2131755215;
    public static final int fun_ad_interaction_type_redownload = 2131755216;
    public static final int fun_ad_interaction_type_resume_download = 2131755217;
    public static final int fun_ad_interaction_type_start = 2131755218;
    public static final int fun_ad_interaction_type_tap_download = 2131755219;
    public static final int fun_ad_interaction_type_tap_install = 2131755220;
    public static final int fun_ad_interaction_type_tap_open = 2131755221;
    public static final int fun_ad_interaction_type_update = 2131755222;
    public static final int fun_ad_interaction_type_view = 2131755223;
    public static final int fun_ad_title_favourite = 2131755224;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755234;
    /**
     * Only the names tell these ids apart, not the values:
     * mtrl_chip_close_icon_content_description at 2131755465 is followed directly by
     * password_toggle_content_description at 2131755522.
     */
    public static final int mtrl_chip_close_icon_content_description = 2131755465;
    public static final int password_toggle_content_description = 2131755522;
    /**
     * The four path_password_ ids are consecutive, 2131755523 to 2131755526, and come right after
     * password_toggle_content_description at 2131755522.
     */
    public static final int path_password_eye = 2131755523;
    public static final int path_password_eye_mask_strike_through = 2131755524;
    public static final int path_password_eye_mask_visible = 2131755525;
    public static final int path_password_strike_through = 2131755526;
    public static final int search_menu_title = 2131755554;
    public static final int status_bar_notification_info_overflow = 2131755614;
    /**
     * The tt_appdownloader_ ids run without gaps from 2131755649 to 2131755697, 49 values, which
     * is the longest contiguous stretch in the class.
     */
    public static final int tt_appdownloader_button_cancel_download = 2131755649;
    public static final int tt_appdownloader_button_queue_for_wifi = 2131755650;
    public static final int tt_appdownloader_button_start_now = 2131755651;
    public static final int tt_appdownloader_download_percent = 2131755652;
    public static final int tt_appdownloader_download_remaining = 2131755653;
    public static final int tt_appdownloader_download_unknown_title = 2131755654;
    /**
     * The duration ids for hours, minutes and seconds are 2131755655, 2131755656 and 2131755657.
     * They are ordered by name, not by unit size, so code should not rely on their order to rank
     * units.
     */
    public static final int tt_appdownloader_duration_hours = 2131755655;
    public static final int tt_appdownloader_duration_minutes = 2131755656;
    public static final int tt_appdownloader_duration_seconds = 2131755657;
    public static final int tt_appdownloader_jump_unknown_source = 2131755658;
    public static final int tt_appdownloader_label_cancel = 2131755659;
    public static final int tt_appdownloader_label_cancel_directly = 2131755660;
    public static final int tt_appdownloader_label_ok = 2131755661;
    public static final int tt_appdownloader_label_reserve_wifi = 2131755662;
    /**
     * The notification ids from 2131755663 to 2131755691 follow name order, not the order of any
     * download sequence. For example, download_failed (2131755669) comes before download_install
     * (2131755670).
     */
    public static final int tt_appdownloader_notification_download = 2131755663;
    public static final int tt_appdownloader_notification_download_complete_open = 2131755664;
    public static final int tt_appdownloader_notification_download_complete_with_install = 2131755665;
    public static final int tt_appdownloader_notification_download_complete_without_install = 2131755666;
    public static final int tt_appdownloader_notification_download_continue = 2131755667;
    public static final int tt_appdownloader_notification_download_delete = 2131755668;
    public static final int tt_appdownloader_notification_download_failed = 2131755669;
    public static final int tt_appdownloader_notification_download_install = 2131755670;
    public static final int tt_appdownloader_notification_download_open = 2131755671;
    public static final int tt_appdownloader_notification_download_pause = 2131755672;
    public static final int tt_appdownloader_notification_download_restart = 2131755673;
    public static final int tt_appdownloader_notification_download_resume = 2131755674;
    public static final int tt_appdownloader_notification_download_space_failed = 2131755675;
    public static final int tt_appdownloader_notification_download_waiting_net = 2131755676;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 2131755677;
    public static final int tt_appdownloader_notification_downloading = 2131755678;
    public static final int tt_appdownloader_notification_install_finished_open = 2131755679;
    public static final int tt_appdownloader_notification_insufficient_space_error = 2131755680;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 2131755681;
    public static final int tt_appdownloader_notification_no_internet_error = 2131755682;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131755683;
    public static final int tt_appdownloader_notification_paused_in_background = 2131755684;
    public static final int tt_appdownloader_notification_pausing = 2131755685;
    public static final int tt_appdownloader_notification_prepare = 2131755686;
    /**
     * The no and yes button ids are 2131755687 and 2131755688. Their order is alphabetical, so
     * "no" sorting first carries no meaning for which button is shown first.
     */
    public static final int tt_appdownloader_notification_request_btn_no = 2131755687;
    public static final int tt_appdownloader_notification_request_btn_yes = 2131755688;
    public static final int tt_appdownloader_notification_request_message = 2131755689;
    public static final int tt_appdownloader_notification_request_title = 2131755690;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131755691;
    public static final int tt_appdownloader_resume_in_wifi = 2131755692;
    public static final int tt_appdownloader_tip = 2131755693;
    /**
     * The wifi_recommended and wifi_required pairs end the list. In each pair the body id comes
     * before the title id only because of name order, for example 2131755694 before 2131755695.
     */
    public static final int tt_appdownloader_wifi_recommended_body = 2131755694;
    public static final int tt_appdownloader_wifi_recommended_title = 2131755695;
    public static final int tt_appdownloader_wifi_required_body = 2131755696;
    public static final int tt_appdownloader_wifi_required_title = 2131755697;

    /**
     * The empty private constructor keeps the class from being instantiated, so all access goes
     * through the static fields.
     */
    private R$string() {
    }
}
