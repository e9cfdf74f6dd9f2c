/*
 * Holds a fixed table of named int constants, one per drawable name, so that other code can refer
 * to each image or background by a readable field instead of a raw number. Nothing runs here:
 * callers read the public static fields directly, and no state changes after compilation, so no
 * call order applies. Each field is a compile-time constant, so the compiler copies its number
 * into every class that reads it. Values mostly rise with declaration order, in runs separated by
 * gaps, and one pair of fields sits out of that order.
 */
package com.milavia.ad.sdk.channel.ks;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated and
 * serves only as a holder of static values. The dollar sign is an ordinary Java identifier
 * character, so this is a top-level class that source must name as R$drawable; writing R.drawable
 * would look for a nested class instead.
 */
public final class R$drawable {
  /**
   * Each field here is public static final int with a literal initializer, which makes it a
   * constant variable in Java's sense. Such a field can appear in switch case labels and
   * annotations, and its number is copied into each reading class when that class compiles.
   * Changing a value here therefore leaves callers that were compiled earlier holding the old
   * number until they are rebuilt.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
  
  /**
   * Because every reference to these fields is a constant, reading one from another class does not
   * trigger loading or initializing R$drawable. There is no static initializer here anyway, so
   * nothing can fail or run in a particular order when the values are first used.
   */
  public static final int abc_action_bar_item_background_material = 2131230729;
  
  public static final int abc_btn_borderless_material = 2131230730;
  
  /**
   * The next field holds 2131230733, one past what would follow 2131230731, so 2131230732 has no
   * name here. The numbers are therefore not a dense index: adding one to a value does not
   * reliably reach another declared constant.
   */
  public static final int abc_btn_check_material = 2131230731;
  
  /**
   * The suffixes _000 here and _015 on the next field belong to the names only. Their values are
   * consecutive, 2131230733 and 2131230734, so 015 is not an offset of fifteen and cannot be used
   * to compute a value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
  
  public static final int abc_btn_colored_material = 2131230735;
  
  public static final int abc_btn_default_mtrl_shape = 2131230736;
  
  public static final int abc_btn_radio_material = 2131230737;
  
  /**
   * The field above holds 2131230737 and this one 2131230739, so 2131230738 is skipped. This is a
   * second hole in the same abc_ run, and the run is not one unbroken count despite looking
   * uniform.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
  
  /**
   * Here _00001 and _00012 on the next field differ by one in value, 2131230741 and 2131230742,
   * not by eleven. Digits inside a name carry no arithmetic meaning for the constant it holds.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;
  
  public static final int abc_cab_background_internal_bg = 2131230743;
  
  public static final int abc_cab_background_top_material = 2131230744;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230745;
  
  public static final int abc_control_background_material = 2131230746;
  
  public static final int abc_dialog_material_background = 2131230747;
  
  public static final int abc_edit_text_material = 2131230748;
  
  public static final int abc_ic_ab_back_material = 2131230749;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;
  
  public static final int abc_ic_clear_material = 2131230751;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
  
  public static final int abc_ic_go_search_api_material = 2131230753;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;
  
  public static final int abc_ic_menu_overflow_material = 2131230756;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;
  
  public static final int abc_ic_search_api_material = 2131230760;
  
  public static final int abc_ic_voice_search_api_material = 2131230761;
  
  public static final int abc_item_background_holo_dark = 2131230762;
  
  public static final int abc_item_background_holo_light = 2131230763;
  
  public static final int abc_list_divider_material = 2131230764;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230765;
  
  public static final int abc_list_focused_holo = 2131230766;
  
  public static final int abc_list_longpressed_holo = 2131230767;
  
  public static final int abc_list_pressed_holo_dark = 2131230768;
  
  public static final int abc_list_pressed_holo_light = 2131230769;
  
  /**
   * The _dark and _light forms here differ by exactly one, 2131230770 and 2131230771. Nothing in
   * this class links the two, so switching between them means naming the other field at each place
   * it is used.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131230770;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230771;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230772;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230773;
  
  public static final int abc_list_selector_holo_dark = 2131230774;
  
  public static final int abc_list_selector_holo_light = 2131230775;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776;
  
  public static final int abc_popup_background_mtrl_mult = 2131230777;
  
  public static final int abc_ratingbar_indicator_material = 2131230778;
  
  public static final int abc_ratingbar_material = 2131230779;
  
  public static final int abc_ratingbar_small_material = 2131230780;
  
  /**
   * This field and the next break the rising order. 2131230930 and 2131230931 sit between
   * 2131230780 above and 2131230781 below. Code that scans this class expecting sorted values, for
   * example a binary search over the fields in declaration order, would miss them.
   */
  public static final int fun_btn_bg_creative = 2131230930;
  
  /**
   * This value is one above the fun_ field before it, 2131230931 versus 2131230930. Moving the two
   * lines elsewhere in the class would not change either number, since each value comes only from
   * its own initializer.
   */
  public static final int fun_ks_ad_logo = 2131230931;
  
  /**
   * Ascending order resumes here at 2131230781, directly after the 2131230780 held by the last
   * field before the fun_ pair. The two fun_ fields between them do not shift these values.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230785;
  
  public static final int abc_seekbar_thumb_material = 2131230786;
  
  public static final int abc_seekbar_tick_mark_material = 2131230787;
  
  public static final int abc_seekbar_track_material = 2131230788;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230789;
  
  public static final int abc_spinner_textfield_background_material = 2131230790;
  
  /**
   * The previous field ends at 2131230790 and this one starts at 2131230793, a jump of three. Two
   * values have no name in this class.
   */
  public static final int abc_switch_thumb_material = 2131230793;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230794;
  
  public static final int abc_tab_indicator_material = 2131230795;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
  
  public static final int abc_text_cursor_material = 2131230797;
  
  /**
   * This value jumps from 2131230797 on the field above to 2131230801, skipping three values. A
   * lookup that walks values one by one between these fields finds no constant for them.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230801;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230802;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;
  
  public static final int abc_textfield_search_material = 2131230805;
  
  public static final int abc_vector_test = 2131230806;
  
  /**
   * The prefix is spelled kasd_ here and on the next field, unlike the ksad_ fields after them.
   * References must use that exact spelling. The value also jumps from 2131230806 to 2131231140, a
   * gap of 334.
   */
  public static final int kasd_news_detail_expand_icon = 2131231140;
  
  /**
   * This news icon uses the kasd_ prefix while ksad_news_back_icon, further down at 2131231367,
   * uses ksad_. Related-looking names are not grouped by value, so each must be found by its full
   * name.
   */
  public static final int kasd_news_more_icon = 2131231141;
  
  /**
   * This value follows 2131231141 with a jump of three, to 2131231144, leaving 2131231142 and
   * 2131231143 unnamed. From here the ksad_ fields rise by one per line.
   */
  public static final int ksad_ad_dislike_bottom = 2131231144;
  
  public static final int ksad_ad_dislike_gray = 2131231145;
  
  public static final int ksad_ad_dislike_white = 2131231146;
  
  public static final int ksad_ad_hand = 2131231147;
  
  /**
   * ksad_api_default_app_icon here and ksad_default_app_icon at 2131231194 share most of their
   * words but hold values 46 apart. A caller that picks one by a partial match of the name can
   * silently get the other image.
   */
  public static final int ksad_api_default_app_icon = 2131231148;
  
  public static final int ksad_arrow_left = 2131231149;
  
  public static final int ksad_author_icon_bg = 2131231150;
  
  public static final int ksad_author_live_tip = 2131231151;
  
  public static final int ksad_blur_def_bg = 2131231152;
  
  public static final int ksad_bottom_ad_tag_icon = 2131231153;
  
  public static final int ksad_bottom_adtag_bg = 2131231154;
  
  public static final int ksad_btn_arrow_gray = 2131231155;
  
  public static final int ksad_btn_arrow_light = 2131231156;
  
  public static final int ksad_click_wave_bg = 2131231157;
  
  public static final int ksad_comment_bottom_ad_bg = 2131231158;
  
  /**
   * The _night form sits one above its plain form, 2131231159 against 2131231158. This class holds
   * no flag that selects between them, so any code wanting night styling must pass this field
   * itself.
   */
  public static final int ksad_comment_bottom_ad_night_bg = 2131231159;
  
  public static final int ksad_comment_bottom_ad_panel_close_img = 2131231160;
  
  public static final int ksad_comment_bottom_ad_panel_close_img_night = 2131231161;
  
  public static final int ksad_comment_bottom_link_btn_bg = 2131231162;
  
  public static final int ksad_compliance_view_bg = 2131231163;
  
  public static final int ksad_compliance_white_bg = 2131231164;
  
  public static final int ksad_content_ad_dislike_bottom = 2131231165;
  
  public static final int ksad_content_alliance_detail_bottom_bg = 2131231166;
  
  public static final int ksad_content_bottom_bg = 2131231167;
  
  public static final int ksad_content_bottom_ec_red = 2131231168;
  
  public static final int ksad_content_detail_wallpaper_enter_bg = 2131231169;
  
  public static final int ksad_content_draw_force_look_icon = 2131231170;
  
  public static final int ksad_content_feed_home_item_bg = 2131231171;
  
  public static final int ksad_content_feed_item_close = 2131231172;
  
  public static final int ksad_content_feed_item_close_night = 2131231173;
  
  public static final int ksad_content_feed_item_video_bottom_bg = 2131231174;
  
  public static final int ksad_content_feed_item_video_dislike_img = 2131231175;
  
  public static final int ksad_content_feed_item_video_title_bg = 2131231176;
  
  public static final int ksad_content_feed_play = 2131231177;
  
  public static final int ksad_content_feed_right_arrow = 2131231178;
  
  public static final int ksad_content_logo_bg = 2131231179;
  
  public static final int ksad_content_more_report_dislike_content_item_bg = 2131231180;
  
  public static final int ksad_content_more_report_dislike_content_item_bg_night = 2131231181;
  
  public static final int ksad_content_navi_back = 2131231182;
  
  public static final int ksad_content_network_error = 2131231183;
  
  public static final int ksad_convert_app_icon_blank = 2131231184;
  
  public static final int ksad_convert_app_icon_white = 2131231185;
  
  public static final int ksad_convert_app_small_icon_blue = 2131231186;
  
  public static final int ksad_convert_h5_icon_blank = 2131231187;
  
  public static final int ksad_convert_h5_icon_white = 2131231188;
  
  public static final int ksad_convert_h5_small_icon_blue = 2131231189;
  
  public static final int ksad_coupon_dialog_action_btn_bg = 2131231190;
  
  public static final int ksad_coupon_dialog_bg = 2131231191;
  
  public static final int ksad_coupon_entry_close_img = 2131231192;
  
  public static final int ksad_default_ad_author_icon = 2131231193;
  
  public static final int ksad_default_app_icon = 2131231194;
  
  public static final int ksad_dialog_left_button_bg = 2131231195;
  
  public static final int ksad_dialog_panel_bg = 2131231196;
  
  public static final int ksad_dialog_right_button_bg = 2131231197;
  
  public static final int ksad_download_progress_mask_bg = 2131231198;
  
  public static final int ksad_draw_bottom_bg = 2131231199;
  
  public static final int ksad_draw_card_close = 2131231200;
  
  public static final int ksad_draw_card_white_bg = 2131231201;
  
  public static final int ksad_draw_concert_light_bg = 2131231202;
  
  public static final int ksad_draw_convert_light_press = 2131231203;
  
  public static final int ksad_draw_convert_light_unpress = 2131231204;
  
  public static final int ksad_draw_convert_normal_bg = 2131231205;
  
  public static final int ksad_draw_download_progress = 2131231206;
  
  public static final int ksad_draw_force_look_bg = 2131231207;
  
  public static final int ksad_edittext_background = 2131231208;
  
  public static final int ksad_emotion_loading = 2131231209;
  
  public static final int ksad_enter_5_like = 2131231210;
  
  public static final int ksad_entry_5_video_bg = 2131231211;
  
  public static final int ksad_entry_arrow = 2131231212;
  
  public static final int ksad_entry_bg_ad_bottom = 2131231213;
  
  /**
   * The plain, _pressed and _selector fields in this group hold three separate values, 2131231214
   * to 2131231216. Passing one never brings in another, so each variant a caller needs must be
   * named where it is used.
   */
  public static final int ksad_entry_bg_black = 2131231214;
  
  public static final int ksad_entry_bg_black_pressed = 2131231215;
  
  public static final int ksad_entry_bg_black_selector = 2131231216;
  
  public static final int ksad_entry_bg_gray = 2131231217;
  
  public static final int ksad_entry_bg_gray_pressed = 2131231218;
  
  public static final int ksad_entry_bg_gray_selector = 2131231219;
  
  public static final int ksad_entry_duration_bg = 2131231220;
  
  public static final int ksad_entry_item_ad_button_bg = 2131231221;
  
  public static final int ksad_entry_item_ad_button_bg_selector = 2131231222;
  
  public static final int ksad_entry_item_ad_button_focus_bg = 2131231223;
  
  public static final int ksad_entry_item_ad_button_focus_pressed_bg = 2131231224;
  
  public static final int ksad_entry_like = 2131231225;
  
  public static final int ksad_entry_lookmore_black_bg = 2131231226;
  
  public static final int ksad_entry_play = 2131231227;
  
  public static final int ksad_entry_play_pressed = 2131231228;
  
  public static final int ksad_entry_play_selector = 2131231229;
  
  public static final int ksad_entrybig_play = 2131231230;
  
  public static final int ksad_entrybig_play_pressed = 2131231231;
  
  public static final int ksad_entrybig_play_selector = 2131231232;
  
  public static final int ksad_entryitem4_play = 2131231233;
  
  public static final int ksad_entryitem5_play = 2131231234;
  
  public static final int ksad_entryitem_top_bg = 2131231235;
  
  public static final int ksad_entrytitle_arrow = 2131231236;
  
  public static final int ksad_entrytitle_arrow_night = 2131231237;
  
  public static final int ksad_feed_app_download_before_bg = 2131231238;
  
  public static final int ksad_feed_download_progress = 2131231239;
  
  public static final int ksad_feed_immerse_image_bg = 2131231240;
  
  public static final int ksad_feed_item_cover_bg = 2131231241;
  
  /**
   * As in the other cover pairs in this run, the _night field is one above its plain form:
   * 2131231241 and 2131231242, then 2131231243 and 2131231244, then 2131231245 and 2131231246.
   */
  public static final int ksad_feed_item_cover_bg_night = 2131231242;
  
  public static final int ksad_feed_item_cover_large_bg = 2131231243;
  
  public static final int ksad_feed_item_cover_large_bg_night = 2131231244;
  
  public static final int ksad_feed_item_cover_small_bg = 2131231245;
  
  public static final int ksad_feed_item_cover_small_bg_night = 2131231246;
  
  public static final int ksad_feed_item_covert_btn_finish_bg = 2131231247;
  
  public static final int ksad_feed_item_covert_btn_finish_normal_bg = 2131231248;
  
  public static final int ksad_feed_item_covert_btn_finish_selected_bg = 2131231249;
  
  public static final int ksad_feed_item_covert_btn_idle_bg = 2131231250;
  
  public static final int ksad_feed_item_covert_btn_idle_bg_night = 2131231251;
  
  public static final int ksad_feed_item_covert_btn_idle_normal_bg = 2131231252;
  
  /**
   * In the idle button run each _night field is one above its plain form: 2131231250 and
   * 2131231251, 2131231252 and 2131231253, 2131231254 and 2131231255. Here the suffix comes after
   * _bg, so the name ends in _bg_night, not _night_bg.
   */
  public static final int ksad_feed_item_covert_btn_idle_normal_bg_night = 2131231253;
  
  public static final int ksad_feed_item_covert_btn_idle_selected_bg = 2131231254;
  
  public static final int ksad_feed_item_covert_btn_idle_selected_bg_night = 2131231255;
  
  public static final int ksad_feed_item_single_large_covert_btn_bg = 2131231256;
  
  public static final int ksad_feed_item_single_large_covert_btn_normal_bg = 2131231257;
  
  public static final int ksad_feed_item_single_large_covert_btn_selected_bg = 2131231258;
  
  public static final int ksad_feed_wallpaper_like_selected = 2131231259;
  
  public static final int ksad_feed_wallpaper_like_unselected = 2131231260;
  
  public static final int ksad_feed_wallpaper_video_like_item = 2131231261;
  
  public static final int ksad_feedback_submit_btn_gb = 2131231262;
  
  public static final int ksad_feedback_submit_btn_gb_pressed = 2131231263;
  
  public static final int ksad_feedback_submit_btn_gb_selector = 2131231264;
  
  public static final int ksad_func_button_media_share = 2131231265;
  
  public static final int ksad_func_button_media_share_night = 2131231266;
  
  public static final int ksad_func_button_photo_author_shield = 2131231267;
  
  public static final int ksad_func_button_photo_author_shield_night = 2131231268;
  
  public static final int ksad_func_button_photo_report_dislike = 2131231269;
  
  public static final int ksad_func_button_photo_report_dislike_night = 2131231270;
  
  public static final int ksad_func_button_photo_report_dislike_panel_close = 2131231271;
  
  public static final int ksad_func_button_photo_report_dislike_panel_close_night = 2131231272;
  
  /**
   * This _2 field pairs by position with the _night field below, at 2131231274, yet the _2 is not
   * carried into that name. Matching night forms by appending a suffix to this name would produce
   * a field that does not exist.
   */
  public static final int ksad_func_button_photo_share_2 = 2131231273;
  
  public static final int ksad_func_button_photo_share_night = 2131231274;
  
  public static final int ksad_home_banner_ad_link_btn = 2131231275;
  
  public static final int ksad_home_banner_bg = 2131231276;
  
  public static final int ksad_home_banner_close_img = 2131231277;
  
  public static final int ksad_home_feed_item_like_icon = 2131231278;
  
  public static final int ksad_home_tab_color = 2131231279;
  
  public static final int ksad_horizontal_back_btn = 2131231280;
  
  public static final int ksad_horizontal_detail_bottom_bg = 2131231281;
  
  public static final int ksad_horizontal_detail_item_video_watch_item = 2131231282;
  
  public static final int ksad_horizontal_detail_kuaikandian_water_mark = 2131231283;
  
  public static final int ksad_horizontal_detail_related_cover_bg = 2131231284;
  
  public static final int ksad_horizontal_detail_top_bg = 2131231285;
  
  public static final int ksad_horizontal_detail_video_bottom_progress_thumb = 2131231286;
  
  public static final int ksad_horizontal_detail_video_error_btn_bg = 2131231287;
  
  public static final int ksad_horizontal_detail_video_feed_divider_bg = 2131231288;
  
  public static final int ksad_horizontal_detail_video_pause_img = 2131231289;
  
  public static final int ksad_horizontal_detail_video_play_img = 2131231290;
  
  public static final int ksad_horizontal_detail_video_progress_bg = 2131231291;
  
  public static final int ksad_horizontal_detail_video_related_arrow = 2131231292;
  
  public static final int ksad_horizontal_detail_video_related_divider_bg = 2131231293;
  
  public static final int ksad_horizontal_detail_video_replay_img = 2131231294;
  
  public static final int ksad_horizontal_feed_item_video_like_item_like = 2131231295;
  
  public static final int ksad_horizontal_feed_item_video_like_item_unlike = 2131231296;
  
  public static final int ksad_horizontal_feed_item_video_watch_item = 2131231297;
  
  public static final int ksad_horizontal_feed_news_divider_bg = 2131231298;
  
  public static final int ksad_horizontal_feed_video_pause_img = 2131231299;
  
  public static final int ksad_horizontal_feed_video_play_img = 2131231300;
  
  public static final int ksad_horizontal_video_like_item = 2131231301;
  
  public static final int ksad_ic_ad_logo_weak = 2131231302;
  
  public static final int ksad_ic_arrow_right = 2131231303;
  
  public static final int ksad_ic_arrow_right_main_color = 2131231304;
  
  public static final int ksad_ic_clock = 2131231305;
  
  public static final int ksad_ic_clock_grey = 2131231306;
  
  public static final int ksad_ic_default_user_avatar = 2131231307;
  
  public static final int ksad_ic_fire = 2131231308;
  
  public static final int ksad_ic_reflux_recommend = 2131231309;
  
  public static final int ksad_ic_relate_vide_play = 2131231310;
  
  public static final int ksad_ic_rotate_line = 2131231311;
  
  public static final int ksad_ic_rotate_phone = 2131231312;
  
  public static final int ksad_ic_shake_hand = 2131231313;
  
  public static final int ksad_ic_shake_phone = 2131231314;
  
  public static final int ksad_ic_shopping = 2131231315;
  
  public static final int ksad_icon_ad_logo = 2131231316;
  
  public static final int ksad_icon_auto_close = 2131231317;
  
  public static final int ksad_install_dialog_bg = 2131231318;
  
  public static final int ksad_install_tips_bg = 2131231319;
  
  public static final int ksad_install_tips_bottom_bg = 2131231320;
  
  public static final int ksad_install_tips_btn_install_bg = 2131231321;
  
  public static final int ksad_install_tips_btn_install_bottom_bg = 2131231322;
  
  public static final int ksad_install_tips_ic_close = 2131231323;
  
  public static final int ksad_interstitial_actionbar_app_progress = 2131231324;
  
  public static final int ksad_interstitial_btn_bg = 2131231325;
  
  public static final int ksad_interstitial_btn_voice = 2131231326;
  
  public static final int ksad_interstitial_btn_watch_continue_bg = 2131231327;
  
  public static final int ksad_interstitial_close = 2131231328;
  
  public static final int ksad_interstitial_intercept_dialog_bg = 2131231329;
  
  public static final int ksad_interstitial_left_arrow = 2131231330;
  
  public static final int ksad_interstitial_left_slide_bg = 2131231331;
  
  public static final int ksad_interstitial_mute = 2131231332;
  
  public static final int ksad_interstitial_playable_timer_bg = 2131231333;
  
  public static final int ksad_interstitial_right_arrow = 2131231334;
  
  public static final int ksad_interstitial_right_slide_bg = 2131231335;
  
  public static final int ksad_interstitial_toast_bg = 2131231336;
  
  public static final int ksad_interstitial_toast_logo = 2131231337;
  
  public static final int ksad_interstitial_unmute = 2131231338;
  
  public static final int ksad_interstitial_video_play = 2131231339;
  
  public static final int ksad_jinniu_light_sweep = 2131231340;
  
  /**
   * The prefix is doubled here and on the next two fields, ksad_ksad_. Callers must write both
   * copies, since a name with one ksad_ refers to no field in this class.
   */
  public static final int ksad_ksad_reward_btn_blue_bg = 2131231341;
  
  public static final int ksad_ksad_reward_follow_btn_follow_bg = 2131231342;
  
  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 2131231343;
  
  public static final int ksad_live_icon_corner_badge_bg = 2131231344;
  
  public static final int ksad_live_top_back = 2131231345;
  
  public static final int ksad_loading_btn_bg = 2131231346;
  
  public static final int ksad_loading_entry = 2131231347;
  
  public static final int ksad_login_back = 2131231348;
  
  public static final int ksad_logo_gray = 2131231349;
  
  public static final int ksad_logo_white = 2131231350;
  
  public static final int ksad_look_related_close_btn = 2131231351;
  
  public static final int ksad_main_color_card_bg = 2131231352;
  
  public static final int ksad_message_toast_2_bg = 2131231353;
  
  public static final int ksad_message_toast_bg = 2131231354;
  
  public static final int ksad_native_video_duration_bg = 2131231355;
  
  public static final int ksad_nav_btn_back_white_normal = 2131231356;
  
  public static final int ksad_nav_btn_back_white_shadow = 2131231357;
  
  public static final int ksad_nav_btn_more_white_normal = 2131231358;
  
  public static final int ksad_nav_btn_more_white_shadow = 2131231359;
  
  /**
   * These two selector fields, 2131231360 and 2131231361, are declared and numbered before the
   * four navigation images, 2131231362 to 2131231365. The value order does not follow any rule of
   * plain form before variant.
   */
  public static final int ksad_navi_back_selector = 2131231360;
  
  public static final int ksad_navi_close_selector = 2131231361;
  
  public static final int ksad_navigation_back = 2131231362;
  
  public static final int ksad_navigation_back_pressed = 2131231363;
  
  public static final int ksad_navigation_close = 2131231364;
  
  public static final int ksad_navigation_close_pressed = 2131231365;
  
  public static final int ksad_new_goods_discount_bg = 2131231366;
  
  public static final int ksad_news_back_icon = 2131231367;
  
  public static final int ksad_news_detail_expand_bg = 2131231368;
  
  public static final int ksad_news_web_expand_bg = 2131231369;
  
  public static final int ksad_notification_control_btn_bg_checked = 2131231370;
  
  public static final int ksad_notification_control_btn_bg_unchecked = 2131231371;
  
  public static final int ksad_notification_default_icon = 2131231372;
  
  public static final int ksad_notification_install_bg = 2131231373;
  
  public static final int ksad_notification_progress = 2131231374;
  
  public static final int ksad_notification_small_icon = 2131231375;
  
  public static final int ksad_page_close = 2131231376;
  
  public static final int ksad_page_loading_error_retry_dark_bg = 2131231377;
  
  public static final int ksad_page_loading_error_retry_light_bg = 2131231378;
  
  public static final int ksad_page_loading_network_error = 2131231379;
  
  public static final int ksad_patch_ad_actionbar_bg = 2131231380;
  
  public static final int ksad_patch_ad_close_btn = 2131231381;
  
  public static final int ksad_patch_goods_source_jd = 2131231382;
  
  public static final int ksad_patch_goods_source_kwai = 2131231383;
  
  public static final int ksad_patch_goods_source_tb = 2131231384;
  
  public static final int ksad_photo_bottom_ec_text_bg = 2131231385;
  
  public static final int ksad_photo_bottom_panel_bg = 2131231386;
  
  public static final int ksad_photo_bottom_panel_night_bg = 2131231387;
  
  public static final int ksad_photo_comment_ad_item_link_img = 2131231388;
  
  public static final int ksad_photo_comment_ad_item_link_img_night = 2131231389;
  
  public static final int ksad_photo_comment_button_2 = 2131231390;
  
  public static final int ksad_photo_comment_item_self = 2131231391;
  
  public static final int ksad_photo_comment_like_button_2_normal = 2131231392;
  
  public static final int ksad_photo_comment_like_button_2_selected = 2131231393;
  
  public static final int ksad_photo_comment_list_panel_close_btn_night = 2131231394;
  
  public static final int ksad_photo_comment_list_panel_close_btn_normal = 2131231395;
  
  /**
   * This field and the _2 field below hold 2131231396 and 2131231397. A similarly named
   * ksad_default_ad_author_icon sits much earlier at 2131231193, so three author-icon constants
   * exist, each with its own value.
   */
  public static final int ksad_photo_default_author_icon = 2131231396;
  
  public static final int ksad_photo_default_author_icon_2 = 2131231397;
  
  public static final int ksad_photo_detail_top_mask_bg = 2131231398;
  
  public static final int ksad_photo_hot_enter_label = 2131231399;
  
  public static final int ksad_photo_like_button_2_normal = 2131231400;
  
  public static final int ksad_photo_like_button_2_selected = 2131231401;
  
  public static final int ksad_photo_look_related_bottom_button = 2131231402;
  
  public static final int ksad_photo_more_button_2_bg = 2131231403;
  
  public static final int ksad_photo_related_cover_bg = 2131231404;
  
  public static final int ksad_photo_video_play_icon = 2131231405;
  
  public static final int ksad_photo_video_play_icon_2 = 2131231406;
  
  public static final int ksad_play_again_dialog_img = 2131231407;
  
  public static final int ksad_play_again_dialog_img_bg = 2131231408;
  
  public static final int ksad_playable_pre_tips_bg = 2131231409;
  
  public static final int ksad_profile_author_icon = 2131231410;
  
  public static final int ksad_profile_author_shield_image = 2131231411;
  
  public static final int ksad_profile_like_icon = 2131231412;
  
  public static final int ksad_profile_nav_btn_back_shadow = 2131231413;
  
  public static final int ksad_profile_nav_btn_back_white = 2131231414;
  
  public static final int ksad_profile_nav_btn_more_shadow = 2131231415;
  
  public static final int ksad_profile_nav_btn_more_white = 2131231416;
  
  public static final int ksad_profile_shield_relief_btn_bg = 2131231417;
  
  public static final int ksad_profile_watched_icon = 2131231418;
  
  public static final int ksad_progress_panel_bg = 2131231419;
  
  /**
   * This field is read under the exact spelling realted. Renaming it would break every reference
   * to it at compile time, so any rename must update all readers together.
   */
  public static final int ksad_realted_video_cover_bg = 2131231420;
  
  public static final int ksad_reflux_card_cover = 2131231421;
  
  public static final int ksad_reflux_card_divider = 2131231422;
  
  public static final int ksad_reflux_left_app_download_before_bg = 2131231423;
  
  public static final int ksad_reflux_left_download_progress = 2131231424;
  
  public static final int ksad_reflux_title_bg = 2131231425;
  
  public static final int ksad_reflux_top_app_download_before_bg = 2131231426;
  
  public static final int ksad_reflux_top_download_progress = 2131231427;
  
  public static final int ksad_related_item_bottom_bg = 2131231428;
  
  public static final int ksad_related_panel_bg = 2131231429;
  
  public static final int ksad_reward_apk_stars_divider = 2131231430;
  
  public static final int ksad_reward_apk_tags_divider = 2131231431;
  
  public static final int ksad_reward_call_bg = 2131231432;
  
  public static final int ksad_reward_card_bg = 2131231433;
  
  public static final int ksad_reward_card_close = 2131231434;
  
  public static final int ksad_reward_card_tag_bg = 2131231435;
  
  public static final int ksad_reward_card_tag_white_bg = 2131231436;
  
  public static final int ksad_reward_deep_task_icon_bg = 2131231437;
  
  public static final int ksad_reward_deep_task_view_bg = 2131231438;
  
  public static final int ksad_reward_dialog_image = 2131231439;
  
  public static final int ksad_reward_follow_add = 2131231440;
  
  public static final int ksad_reward_follow_arrow_down = 2131231441;
  
  public static final int ksad_reward_gift = 2131231442;
  
  public static final int ksad_reward_install_btn_bg = 2131231443;
  
  public static final int ksad_reward_jinniu_close = 2131231444;
  
  public static final int ksad_reward_live_action_bottom_bg = 2131231445;
  
  public static final int ksad_reward_live_app_download_bg = 2131231446;
  
  public static final int ksad_reward_live_download_progress = 2131231447;
  
  public static final int ksad_reward_live_end_bottom_action_btn_bg = 2131231448;
  
  public static final int ksad_reward_live_end_bottom_bg = 2131231449;
  
  public static final int ksad_reward_live_end_bottom_des_btn_bg = 2131231450;
  
  public static final int ksad_reward_open_land_page_time_bg = 2131231451;
  
  public static final int ksad_reward_order_card_coupon_divider = 2131231452;
  
  /**
   * The spelling origrin here and on the next field is part of each identifier. A search for the
   * usual spelling will not find these two fields or their uses.
   */
  public static final int ksad_reward_origrin_live_actionbar_bg = 2131231453;
  
  public static final int ksad_reward_origrin_live_button_bg = 2131231454;
  
  public static final int ksad_reward_preload = 2131231455;
  
  public static final int ksad_reward_red_right_arrow = 2131231456;
  
  /**
   * The name is spelled recommand, while ksad_ic_reflux_recommend at 2131231309 uses recommend.
   * Similar names with different spellings hold different values, so a lookup by memory of the
   * word can pick the wrong one.
   */
  public static final int ksad_reward_reflux_recommand = 2131231457;
  
  public static final int ksad_reward_reflux_title_close = 2131231458;
  
  /**
   * The name uses the spelling forground, and it must be referenced exactly that way. Its value,
   * 2131231459, sits just before the unchecked and checked step icons at 2131231460 and
   * 2131231461.
   */
  public static final int ksad_reward_step_big_icon_forground = 2131231459;
  
  public static final int ksad_reward_step_icon_bg_unchecked = 2131231460;
  
  public static final int ksad_reward_step_icon_checked = 2131231461;
  
  public static final int ksad_reward_task_dialog_bg = 2131231462;
  
  public static final int ksad_round_light = 2131231463;
  
  public static final int ksad_sdk_logo = 2131231464;
  
  public static final int ksad_seekbar_btn_slider = 2131231465;
  
  public static final int ksad_seekbar_btn_slider_gray = 2131231466;
  
  public static final int ksad_shake_center_bg = 2131231467;
  
  public static final int ksad_shake_layout_bg = 2131231468;
  
  public static final int ksad_shake_tips_bg = 2131231469;
  
  public static final int ksad_shake_tips_icon_bg = 2131231470;
  
  public static final int ksad_skip_view_bg = 2131231471;
  
  public static final int ksad_slide_profile_corner_left_bottom = 2131231472;
  
  public static final int ksad_slide_profile_corner_left_top = 2131231473;
  
  public static final int ksad_slide_profile_corner_right_bottom = 2131231474;
  
  public static final int ksad_slide_profile_corner_right_top = 2131231475;
  
  public static final int ksad_slide_profile_item_bg = 2131231476;
  
  public static final int ksad_slide_profile_item_bg_normal = 2131231477;
  
  public static final int ksad_slide_profile_item_bg_selected = 2131231478;
  
  public static final int ksad_slide_profile_item_play_icon = 2131231479;
  
  public static final int ksad_slide_profile_pause = 2131231480;
  
  public static final int ksad_slide_profile_play = 2131231481;
  
  public static final int ksad_splash_actionbar_bg = 2131231482;
  
  public static final int ksad_splash_bg_slide = 2131231483;
  
  public static final int ksad_splash_float_white_bg = 2131231484;
  
  public static final int ksad_splash_hand = 2131231485;
  
  public static final int ksad_splash_hand_lb = 2131231486;
  
  public static final int ksad_splash_hand_lt = 2131231487;
  
  public static final int ksad_splash_hand_rb = 2131231488;
  
  public static final int ksad_splash_hand_rt = 2131231489;
  
  public static final int ksad_splash_logo = 2131231490;
  
  public static final int ksad_splash_logo_bg = 2131231491;
  
  public static final int ksad_splash_mute = 2131231492;
  
  public static final int ksad_splash_mute_pressed = 2131231493;
  
  public static final int ksad_splash_side_bg = 2131231494;
  
  public static final int ksad_splash_sound_selector = 2131231495;
  
  public static final int ksad_splash_unmute = 2131231496;
  
  public static final int ksad_splash_unmute_pressed = 2131231497;
  
  public static final int ksad_splash_vplus_close = 2131231498;
  
  /**
   * The checked, half and unchecked fields hold 2131231499, 2131231500 and 2131231501, with half
   * in the middle rather than at either end. Code that draws a partly filled row must reference
   * all three by name.
   */
  public static final int ksad_star_checked = 2131231499;
  
  public static final int ksad_star_half = 2131231500;
  
  public static final int ksad_star_unchecked = 2131231501;
  
  public static final int ksad_stay_dialog_bg = 2131231502;
  
  public static final int ksad_stay_dialog_close = 2131231503;
  
  public static final int ksad_stay_dialog_header = 2131231504;
  
  public static final int ksad_stay_dialog_positive_btn_bg = 2131231505;
  
  public static final int ksad_stay_dialog_right_arrow = 2131231506;
  
  public static final int ksad_tips_card_bg = 2131231507;
  
  public static final int ksad_toast_corner_bg = 2131231508;
  
  public static final int ksad_toast_text = 2131231509;
  
  public static final int ksad_trend_list_logo_1 = 2131231510;
  
  public static final int ksad_trend_list_logo_2 = 2131231511;
  
  public static final int ksad_trend_list_logo_3 = 2131231512;
  
  public static final int ksad_trend_list_panel_bg = 2131231513;
  
  public static final int ksad_trend_list_panel_close_button = 2131231514;
  
  public static final int ksad_trend_panel_item_cover_bg = 2131231515;
  
  public static final int ksad_trend_title_bg = 2131231516;
  
  public static final int ksad_trends_rolling_bg = 2131231517;
  
  public static final int ksad_trends_rolling_up_arrow = 2131231518;
  
  public static final int ksad_tube_channel_enter_icon = 2131231519;
  
  public static final int ksad_tube_channel_enter_icon_dark = 2131231520;
  
  public static final int ksad_tube_cover_bg = 2131231521;
  
  public static final int ksad_tube_enter_bg = 2131231522;
  
  public static final int ksad_tube_enter_icon = 2131231523;
  
  public static final int ksad_tube_episode_cover_bg = 2131231524;
  
  public static final int ksad_tube_expand_arrow = 2131231525;
  
  public static final int ksad_tube_icon_back_black = 2131231526;
  
  public static final int ksad_tube_item_cover_gradient = 2131231527;
  
  public static final int ksad_tube_navi_back = 2131231528;
  
  public static final int ksad_tube_page_back_icon = 2131231529;
  
  public static final int ksad_tube_page_back_icon_dark = 2131231530;
  
  /**
   * The spelling pannel runs through this and the following tube fields, while
   * ksad_related_panel_bg and others use panel. Searches across the class need both spellings to
   * find every panel-related constant.
   */
  public static final int ksad_tube_pannel_bg = 2131231531;
  
  public static final int ksad_tube_pannel_collapse_arrow = 2131231532;
  
  public static final int ksad_tube_pannel_collapse_arrow_dark = 2131231533;
  
  public static final int ksad_tube_pannel_enter_bg = 2131231534;
  
  public static final int ksad_tube_pannel_item_view_count_icon = 2131231535;
  
  public static final int ksad_tube_pannel_item_view_count_icon_dark = 2131231536;
  
  public static final int ksad_tube_play_icon = 2131231537;
  
  public static final int ksad_universal_icon_closepanel_grey_s_normal = 2131231538;
  
  public static final int ksad_video_actionbar_app_progress = 2131231539;
  
  public static final int ksad_video_actionbar_cover_bg = 2131231540;
  
  public static final int ksad_video_actionbar_cover_normal = 2131231541;
  
  public static final int ksad_video_actionbar_cover_pressed = 2131231542;
  
  public static final int ksad_video_actionbar_h5_bg = 2131231543;
  
  /**
   * The digits 12, 16 and 20 in these three names map to consecutive values 2131231544, 2131231545
   * and 2131231546. No value can be derived from the digit, so a size without a listed name has no
   * constant.
   */
  public static final int ksad_video_app_12_bg = 2131231544;
  
  public static final int ksad_video_app_16_bg = 2131231545;
  
  public static final int ksad_video_app_20_bg = 2131231546;
  
  public static final int ksad_video_btn_bg = 2131231547;
  
  public static final int ksad_video_closedialog_bg = 2131231548;
  
  public static final int ksad_video_install_bg = 2131231549;
  
  /**
   * The numbers 165 here and 176 on the next field are part of the names and hold consecutive
   * values, 2131231550 and 2131231551. They are not scaled from each other.
   */
  public static final int ksad_video_play_165 = 2131231550;
  
  public static final int ksad_video_play_176 = 2131231551;
  
  public static final int ksad_video_player_back_btn = 2131231552;
  
  public static final int ksad_video_player_exit_fullscreen_btn = 2131231553;
  
  public static final int ksad_video_player_fullscreen_btn = 2131231554;
  
  public static final int ksad_video_player_pause_btn = 2131231555;
  
  public static final int ksad_video_player_pause_center = 2131231556;
  
  public static final int ksad_video_player_play_btn = 2131231557;
  
  public static final int ksad_video_progress = 2131231558;
  
  public static final int ksad_video_progress_normal = 2131231559;
  
  public static final int ksad_video_reward_deep_task_icon = 2131231560;
  
  public static final int ksad_video_reward_icon = 2131231561;
  
  public static final int ksad_video_seek_line = 2131231562;
  
  public static final int ksad_video_skip_icon = 2131231563;
  
  public static final int ksad_video_sound_close = 2131231564;
  
  public static final int ksad_video_sound_open = 2131231565;
  
  /**
   * This selector, at 2131231566, comes after the close and open fields at 2131231564 and
   * 2131231565. As with the navigation selectors, a selector field may sit before or after the
   * fields it relates to by name.
   */
  public static final int ksad_video_sound_selector = 2131231566;
  
  public static final int ksad_video_water_mark_icon = 2131231567;
  
  public static final int ksad_wallpaper_icon = 2131231568;
  
  public static final int ksad_water_logo = 2131231569;
  
  public static final int ksad_web_exit_intercept_dialog_bg = 2131231570;
  
  public static final int ksad_web_exit_intercept_negative_btn_bg = 2131231571;
  
  public static final int ksad_web_exit_intercept_positive_btn_bg = 2131231572;
  
  public static final int ksad_web_tip_bar_close_button = 2131231573;
  
  public static final int ksad_webview_titlebar_back = 2131231574;
  
  public static final int ksad_webview_titlebar_back_normal = 2131231575;
  
  /**
   * The value jumps here from 2131231575 on the field above to 2131231679, a step of 104. This
   * starts a notification_ run that climbs by one per field up to 2131231690.
   */
  public static final int notification_action_background = 2131231679;
  
  public static final int notification_bg = 2131231680;
  
  public static final int notification_bg_low = 2131231681;
  
  public static final int notification_bg_low_normal = 2131231682;
  
  public static final int notification_bg_low_pressed = 2131231683;
  
  public static final int notification_bg_normal = 2131231684;
  
  public static final int notification_bg_normal_pressed = 2131231685;
  
  public static final int notification_icon_background = 2131231686;
  
  public static final int notification_template_icon_bg = 2131231687;
  
  public static final int notification_template_icon_low_bg = 2131231688;
  
  public static final int notification_tile_bg = 2131231689;
  
  public static final int notify_panel_notification_icon_bg = 2131231690;
  
  /**
   * The value jumps from 2131231690 on the field above to 2131231739, a step of 49. This and the
   * next field form the last run.
   */
  public static final int tooltip_frame_dark = 2131231739;
  
  /**
   * At 2131231740 this is the largest value here, 16251907 below Integer.MAX_VALUE of 2147483647.
   * Int arithmetic on these constants that adds more than that wraps to a negative number, so they
   * should be compared and passed, never computed with.
   */
  public static final int tooltip_frame_light = 2131231740;
  
  /**
   * Private and empty, so no code outside this class can create an instance. Together with final
   * on the class, this leaves the static fields as the only way the class is used.
   */
  private R$drawable() {}
}
