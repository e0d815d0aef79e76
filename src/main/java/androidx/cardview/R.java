package androidx.cardview;

/**
 * Contains/Declares all the resources defined for this library.
 */
public final class R {
	/**
	 * Non-instantiable class.
	 */
	private R() {
	}

	/**
	 * Contains all the attribute definitions.
	 */
	public static final class attr {
		public static final int cardBackgroundColor = 0x7f030083;
		public static final int cardCornerRadius = 0x7f030084;
		public static final int cardElevation = 0x7f030085;
		public static final int cardMaxElevation = 0x7f030087;
		public static final int cardPreventCornerOverlap = 0x7f030088;
		public static final int cardUseCompatPadding = 0x7f030089;
		public static final int cardViewStyle = 0x7f03008a;
		public static final int contentPadding = 0x7f03010f;
		public static final int contentPaddingBottom = 0x7f030110;
		public static final int contentPaddingLeft = 0x7f030112;
		public static final int contentPaddingRight = 0x7f030113;
		public static final int contentPaddingTop = 0x7f030115;

		/** Private constructor. */
		private attr() {
		}
	}

	/** Color constants. */
	public static final class color {
		/** The color of dark background. */
		public static final int cardview_dark_background = 0x7f05002a;
		/** The color of light background. */
		public static final int cardview_light_background = 0x7f05002b;
		public static final int cardview_shadow_end_color = 0x7f05002c;
		public static final int cardview_shadow_start_color = 0x7f05002d;

		/** Private constructor. */
		private color() {
		}
	}

	/** Dimension constants. */
	public static final class dimen {
		public static final int cardview_compat_inset_shadow = 0x7f060053;
		public static final int cardview_default_elevation = 0x7f060054;
		public static final int cardview_default_radius = 0x7f060055;

		/** Private constructor. */
		private dimen() {
		}
	}

	/** Style/Theme constants. */
	public static final class style {
		public static final int Base_CardView = 0x7f10000e;
		public static final int CardView = 0x7f100112;
		public static final int CardView_Dark = 0x7f100113;
		public static final int CardView_Light = 0x7f100114;

		/** Private constructor. */
		private style() {
		}
	}

	/** Declaration of resources, which are to have an array of styleable resources. */
	public static final class styleable {
		/** Index of android:minHeight in {@link #CardView}. */
		public static final int CardView_android_minHeight = 0x00000001;
		/** Index of android:minWidth in {@link #CardView}. */
		public static final int CardView_android_minWidth = 0x00000000;
		public static final int CardView_cardBackgroundColor = 0x00000002;
		public static final int CardView_cardCornerRadius = 0x00000003;
		public static final int CardView_cardElevation = 0x00000004;
		public static final int CardView_cardMaxElevation = 0x00000005;
		public static final int CardView_cardPreventCornerOverlap = 0x00000006;
		public static final int CardView_cardUseCompatPadding = 0x00000007;
		public static final int CardView_contentPadding = 0x00000008;
		public static final int CardView_contentPaddingBottom = 0x00000009;
		public static final int CardView_contentPaddingLeft = 0x0000000a;
		public static final int CardView_contentPaddingRight = 0x0000000b;
		public static final int CardView_contentPaddingTop = 0x0000000c;
		public static final int[] CardView = { 16843071, 16843072, R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingTop };

		/** Private constructor. */
		private styleable() {
		}
	}
}
