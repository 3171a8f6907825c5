package cam.android.hp.ab.login.internal;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public final class R {
  private R() {
  }

  public static final class color {
    private color() {
    }

    @ColorRes
    public static int selector_color_80000000_000000 = 2131035150;
  }

  public static final class drawable {
    private drawable() {
    }

    @DrawableRes
    public static int baseline_arrow_back_ios_24 = 2131165315;

    @DrawableRes
    public static int ic_down = 2131165548;

    @DrawableRes
    public static int ic_right = 2131165679;

    @DrawableRes
    public static int input_bg_focused = 2131165967;

    @DrawableRes
    public static int input_bg_normal = 2131165968;
  }

  public static final class id {
    private id() {
    }

    @IdRes
    public static int barrier_login_btn = 2131296392;

    @IdRes
    public static int btn_commit = 2131296441;

    @IdRes
    public static int cbRememberAccountPassword = 2131296470;

    @IdRes
    public static int cl_content = 2131296525;

    @IdRes
    public static int cl_phone = 2131296532;

    @IdRes
    public static int cl_user_name = 2131296540;

    @IdRes
    public static int flLoginTypePhone = 2131296707;

    @IdRes
    public static int fl_bottom_action = 2131296726;

    @IdRes
    public static int fl_content = 2131296727;

    @IdRes
    public static int icv_invitation = 2131296805;

    @IdRes
    public static int ivLogo = 2131296958;

    @IdRes
    public static int iv_logo = 2131297072;

    @IdRes
    public static int iv_register_success_flag = 2131297095;

    @IdRes
    public static int ivv_close = 2131297116;

    @IdRes
    public static int layout_server_status = 2131297208;

    @IdRes
    public static int llLoginType = 2131297299;

    @IdRes
    public static int llLoginTypeAccount = 2131297300;

    @IdRes
    public static int passwordRepeat = 2131297539;

    @IdRes
    public static int pnv_forget_password = 2131297554;

    @IdRes
    public static int pnv_login = 2131297555;

    @IdRes
    public static int pv_forget_confirm_new_password = 2131297574;

    @IdRes
    public static int pv_forget_new_password = 2131297575;

    @IdRes
    public static int pv_login = 2131297576;

    @IdRes
    public static int pv_register = 2131297580;

    @IdRes
    public static int status_bar = 2131297803;

    @IdRes
    public static int tvContact = 2131298038;

    @IdRes
    public static int tvForget = 2131298089;

    @IdRes
    public static int tvGuest = 2131298102;

    @IdRes
    public static int tvLoginAccount = 2131298171;

    @IdRes
    public static int tvLoginPhone = 2131298174;

    @IdRes
    public static int tvRegister = 2131298243;

    @IdRes
    public static int tv_cash_in = 2131298450;

    @IdRes
    public static int tv_go_login = 2131298489;

    @IdRes
    public static int tv_go_register = 2131298490;

    @IdRes
    public static int tv_register_success_hint = 2131298608;

    @IdRes
    public static int tv_register_success_title = 2131298609;

    @IdRes
    public static int unv_login = 2131298731;

    @IdRes
    public static int unv_register = 2131298732;

    @IdRes
    public static int vcv_forget_password = 2131298752;

    @IdRes
    public static int vcv_login = 2131298753;

    @IdRes
    public static int viewAccountIndicator = 2131298765;

    @IdRes
    public static int viewPhoneIndicator = 2131298784;

    @IdRes
    public static int view_day_night = 2131298798;
  }

  public static final class layout {
    private layout() {
    }

    @LayoutRes
    public static int activity_user_login = 2131492937;

    @LayoutRes
    public static int dialog_register_success = 2131493020;

    @LayoutRes
    public static int fragment_forgot_password = 2131493057;

    @LayoutRes
    public static int fragment_login = 2131493073;

    @LayoutRes
    public static int fragment_register = 2131493091;
  }
}
