package com.jw.sdk.anfeng;

public final class R {
	private R() {
	}

	public static final class color {
		private color() {
		}

		public static final int jiuwan_sdk_black_1 = 0x7f020000;
		public static final int jiuwan_sdk_black_2 = 0x7f020001;
		public static final int jiuwan_sdk_gray_5 = 0x7f020002;
		public static final int jiuwan_sdk_white = 0x7f020003;
	}

	public static final class drawable {
		private drawable() {
		}

		public static final int dialog_20corner_bluebg = 0x7f040000;
		public static final int dialog_4corner_bg = 0x7f040001;
		public static final int jiuwan_btn_orange = 0x7f040002;
		public static final int jiuwan_null = 0x7f040003;
		public static final int jiuwan_progress_inverse = 0x7f040004;
		public static final int jiuwan_sdk_announcement_round = 0x7f040005;
		public static final int jiuwan_sdk_loading = 0x7f040006;
		public static final int shape_box_gray_3corner = 0x7f040014;
	}

	public static final class id {
		private id() {
		}

		public static final int btn_login = 0x7f05000a;
		public static final int et_user_name = 0x7f050014;
		public static final int et_user_pass = 0x7f050015;
		public static final int forum_view = 0x7f05001a;
		public static final int jiuwan_bt_agreement_ok = 0x7f05001f;
		public static final int jiuwan_tv_agreement_user = 0x7f050020;
		public static final int jiuwan_tv_user = 0x7f050021;
		public static final int linearName = 0x7f050026;
	}

	public static final class layout {
		private layout() {
		}

		public static final int base_sdk_login = 0x7f070000;
		public static final int jiuwan_forum = 0x7f070001;
		public static final int jiuwan_progressbar = 0x7f070002;
		public static final int jiuwan_sdk_announcement = 0x7f070003;
	}

	public static final class string {
		private string() {
		}

		public static final int app_name = 0x7f090000;
		public static final int jiuwan_sdk_announcement_content = 0x7f090003;
		public static final int jiuwan_sdk_announcement_title = 0x7f090004;
		public static final int jiuwan_sdk_confirm = 0x7f090005;
	}

	public static final class style {
		private style() {
		}

		public static final int JiuwanDialogTheme = 0x7f0a0000;
		public static final int ZYDialogTheme = 0x7f0a000e;
		public static final int login_editText_style = 0x7f0a000f;
	}

}
