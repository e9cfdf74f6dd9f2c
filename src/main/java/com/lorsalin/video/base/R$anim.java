/*
 * Holds integer resource IDs for animation resources, which other code passes to Android APIs in
 * place of resource names. It has only static final constants and a private constructor, so it
 * keeps no state and is never instantiated.
 */
package com.lorsalin.video.base;

/**
 * Under Android's resource ID layout 0xPPTTEEEE, each value here has package byte 0x7f and type
 * byte 0x01, and the low 16 bits are the entry index; for example, 0x7f01000c is entry 12.
 */
public final class R$anim {
    /**
     * These are compile-time constants, so Java inlines their values into any class that reads
     * them; if the values change, that code must be recompiled or it keeps the old numbers.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    public static final int anim_left_in = 0x7f01000c;
    public static final int anim_left_out = 0x7f01000d;
    public static final int anim_top_in = 0x7f01000e;
    public static final int anim_top_out = 0x7f01000f;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010010;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010011;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010012;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010013;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010014;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010015;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010016;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010017;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010018;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010019;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001a;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001b;
    public static final int design_bottom_sheet_slide_in = 0x7f01001c;
    public static final int design_bottom_sheet_slide_out = 0x7f01001d;
    public static final int design_snackbar_in = 0x7f01001e;
    public static final int design_snackbar_out = 0x7f01001f;
    /**
     * Numbering jumps from 0x7f01001f to 0x7f010022, so entries 0x20 and 0x21 have no constant
     * here; code must use the names and never assume the IDs are consecutive.
     */
    public static final int dialog_zoom_in = 0x7f010022;
    public static final int dialog_zoom_out = 0x7f010023;
    public static final int fragment_fast_out_extra_slow_in = 0x7f010024;
    public static final int mbridge_anim_bottom_dialog_in = 0x7f010025;
    public static final int mbridge_anim_bottom_dialog_out = 0x7f010026;
    public static final int mbridge_reward_activity_open = 0x7f010027;
    public static final int mbridge_reward_activity_stay = 0x7f010028;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010029;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f01002a;
    public static final int mtrl_card_lowers_interpolator = 0x7f01002b;
    public static final int sig_dialog_slide_in_bottom = 0x7f01002c;
    public static final int sig_dialog_slide_out_bottom = 0x7f01002d;
    public static final int slide_right_in = 0x7f01002e;
    public static final int slide_up = 0x7f01002f;

    /**
     * The private constructor blocks instances, so the constants are only reached through the
     * class name.
     */
    private R$anim() {
    }
}
