package androidx.cardview;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int cardBackgroundColor = 2130968734;

    public static final int cardCornerRadius = 2130968735;

    public static final int cardElevation = 2130968736;

    public static final int cardMaxElevation = 2130968738;

    public static final int cardPreventCornerOverlap = 2130968739;

    public static final int cardUseCompatPadding = 2130968740;

    public static final int cardViewStyle = 2130968741;

    public static final int contentPadding = 2130968838;

    public static final int contentPaddingBottom = 2130968839;

    public static final int contentPaddingLeft = 2130968841;

    public static final int contentPaddingRight = 2130968842;

    public static final int contentPaddingTop = 2130968844;

    private attr() {
    }
  }

  public static final class color {
    public static final int cardview_dark_background = 2131099752;

    public static final int cardview_light_background = 2131099753;

    public static final int cardview_shadow_end_color = 2131099754;

    public static final int cardview_shadow_start_color = 2131099755;

    private color() {
    }
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 2131165387;

    public static final int cardview_default_elevation = 2131165388;

    public static final int cardview_default_radius = 2131165389;

    private dimen() {
    }
  }

  public static final class style {
    public static final int Base_CardView = 2131951639;

    public static final int CardView = 2131951860;

    public static final int CardView_Dark = 2131951861;

    public static final int CardView_Light = 2131951862;

    private style() {
    }
  }

  public static final class styleable {
    public static final int CardView_android_minHeight = 1;

    public static final int CardView_android_minWidth = 0;

    public static final int CardView_cardBackgroundColor = 2;

    public static final int CardView_cardCornerRadius = 3;

    public static final int CardView_cardElevation = 4;

    public static final int CardView_cardMaxElevation = 5;

    public static final int CardView_cardPreventCornerOverlap = 6;

    public static final int CardView_cardUseCompatPadding = 7;

    public static final int CardView_contentPadding = 8;

    public static final int CardView_contentPaddingBottom = 9;

    public static final int CardView_contentPaddingLeft = 10;

    public static final int CardView_contentPaddingRight = 11;

    public static final int CardView_contentPaddingTop = 12;

    public static final int[] CardView = new int[] {
      16843071, 16843072, 2130968734, 2130968735, 2130968736,
      2130968738, 2130968739, 2130968740, 2130968838, 2130968839,
      2130968841, 2130968842, 2130968844
    };

    private styleable() {
    }
  }
}
