package torderix.com.bwtonpay;

/**
 * Every field is a static final int with a literal value, so each is a compile-time constant.
 * Callers inline these values, and they can be used as annotation arguments and switch case
 * labels. A changed value only reaches a dependent class after that class is recompiled.
 */
public final class R2 {
  /**
   * These values run from 1 to 45, and the numbering continues in array, so no two constants in
   * this class share a number. Give any new entry an unused value to keep it that way.
   */
  public static final class anim {
	public static final int abc_fade_in=1;
	public static final int abc_fade_out=2;
	public static final int abc_grow_fade_in_from_bottom=3;
	public static final int abc_popup_enter=4;
	public static final int abc_popup_exit=5;
	public static final int abc_shrink_fade_out_from_bottom=6;
	public static final int abc_slide_in_bottom=7;
	public static final int abc_slide_in_top=8;
	public static final int abc_slide_out_bottom=9;
	public static final int abc_slide_out_top=10;
	public static final int abc_tooltip_enter=11;
	public static final int abc_tooltip_exit=12;
	public static final int alpha_in=13;
	public static final int alpha_out=14;
	public static final int bottom_alpha_enter=15;
	public static final int bottom_alpha_exit=16;
	public static final int btn_checkbox_to_checked_box_inner_merged_animation=17;
	public static final int btn_checkbox_to_checked_box_outer_merged_animation=18;
	public static final int btn_checkbox_to_checked_icon_null_animation=19;
	public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=20;
	public static final int btn_checkbox_to_unchecked_check_path_merged_animation=21;
	public static final int btn_checkbox_to_unchecked_icon_null_animation=22;
	public static final int btn_radio_to_off_mtrl_dot_group_animation=23;
	public static final int btn_radio_to_off_mtrl_ring_outer_animation=24;
	public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=25;
	public static final int btn_radio_to_on_mtrl_dot_group_animation=26;
	public static final int btn_radio_to_on_mtrl_ring_outer_animation=27;
	public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=28;
	public static final int bwt_alpha_in=29;
	public static final int bwt_alpha_out=30;
	public static final int bwt_bottom_menu_enter=31;
	public static final int bwt_bottom_menu_exit=32;
	public static final int bwtpay_alpha_scale_in=33;
	public static final int bwtpay_alpha_scale_out=34;
	public static final int bwtpay_push_bottom_in=35;
	public static final int bwtpay_push_bottom_out=36;
	public static final int catalyst_fade_in=37;
	public static final int catalyst_fade_out=38;
	public static final int catalyst_push_up_in=39;
	public static final int catalyst_push_up_out=40;
	public static final int catalyst_slide_down=41;
	public static final int catalyst_slide_up=42;
	public static final int uibiz_notice_in=43;
	public static final int uibiz_notice_out=44;
	public static final int uibiz_refresh_rotate=45;
	}
	/**
	 * Numbering picks up after the last anim value (45), so an array ID never equals an anim ID.
	 */
	public static final class array {
	public static final int bwt_update_btns=46;
	public static final int bwt_update_btns_focus=47;
	public static final int permission_array_keys=48;
	public static final int permission_array_names=49;
	public static final int permission_button=50;
	public static final int permission_setting_button=51;
	public static final int photo_select_dialog_button=52;
	public static final int router_dialog_realname=53;
	}
}
