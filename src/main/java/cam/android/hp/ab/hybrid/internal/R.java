package cam.android.hp.ab.hybrid.internal;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int hybrid_btn_bg=2131165478;

    private drawable() {
    }
  }

  public static final class id {
    public static int animation_view=2131296368;

    public static int cl_load_error=2131296528;

    public static int hwv_hybrid=2131296798;

    public static int hwv_simple_hybrid=2131296799;

    public static int hybrid_container=2131296800;

    public static int iv_load_error=2131297070;

    public static int iv_portrait_back=2131297085;

    public static int iv_portrait_close=2131297086;

    public static int iv_splash_title=2131297105;

    public static int ll_portrait_bar=2131297378;

    public static int moneyBar=2131297448;

    public static int pb_simple_hybrid=2131297544;

    public static int splash_container=2131297769;

    public static int tv_cancel=2131298448;

    public static int tv_load_error_des=2131298527;

    public static int tv_portrait_title=2131298580;

    public static int tv_primary_service=2131298588;

    public static int tv_reload=2131298610;

    public static int tv_secondary_service=2131298630;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_h5_sport=2131492919;

    public static int activity_simple_hybrid=2131492932;

    public static int dialog_customer_service_selection=2131492988;

    public static int fragment_h5_sport=2131493062;

    public static int fragment_hp_hybrid=2131493068;

    public static int fragment_hybrid_splash=2131493069;

    public static int fragment_simple_hybrid=2131493092;

    private layout() {
    }
  }
}
