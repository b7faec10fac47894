package com.galvoto.social;

public final class R {
	private R() {}

	public static final class color {
		public static int socialConnectionBackgroundColor = 2131100649;
		public static int socialConnectionForegroundColor = 2131100650;
		public static int txt_social_status = 2131100687;

		private color() {}
	}
	
	public static final class dimen {
		public static int socialStatusRadius = 2131166677;
		public static int socialTopBottomPadding = 2131166678;

		private dimen() {}
	}
	
	public static final class drawable {
		public static int bg_social_status = 2131231417;

		private drawable() {}
	}

	public static final class id {
		public static int arrowNextImageView = 2131362063;
		public static int container = 2131362526;
		public static int socialStatusText = 2131365034;
		public static int socialTextView = 2131365035;

		private id() {}
	}

	public static final class layout {
		public static int recyclerview_social_connection = 2131559099;

		private layout() {}
	}

	public static final class style {
		public static int socialArrowImageView = 2132020026;
		public static int socialContainer = 2132020027;
		public static int socialNameTextView = 2132020028;
		public static int socialStatusTextView = 2132020030;

		private style() {}
	}
}
