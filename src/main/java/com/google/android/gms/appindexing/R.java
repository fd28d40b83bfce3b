package com.google.android.gms.appindexing;

public final class R {

  private R() {}

  public static final class attr {

    private attr() {}

    public static final int buttonSize = 2130968679;
    public static final int circleCrop = 2130968716;
    public static final int colorScheme = 2130968743;
    public static final int imageAspectRatio = 2130968863;
    public static final int imageAspectRatioAdjust = 2130968864;
    public static final int scopeUris = 2130969056;
  }

  public static final class color {

    private color() {}

    public static final int common_action_bar_splitter = 2131099781;
    public static final int common_google_signin_btn_text_dark = 2131099782;
    public static final int common_google_signin_btn_text_dark_default = 2131099783;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099784;
    public static final int common_google_signin_btn_text_dark_focused = 2131099785;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099786;
    public static final int common_google_signin_btn_text_light = 2131099787;
    public static final int common_google_signin_btn_text_light_default = 2131099788;
    public static final int common_google_signin_btn_text_light_disabled = 2131099789;
    public static final int common_google_signin_btn_text_light_focused = 2131099790;
    public static final int common_google_signin_btn_text_light_pressed = 2131099791;
    public static final int common_plus_signin_btn_text_dark = 2131099792;
    public static final int common_plus_signin_btn_text_dark_default = 2131099793;
    public static final int common_plus_signin_btn_text_dark_disabled = 2131099794;
    public static final int common_plus_signin_btn_text_dark_focused = 2131099795;
    public static final int common_plus_signin_btn_text_dark_pressed = 2131099796;
    public static final int common_plus_signin_btn_text_light = 2131099797;
    public static final int common_plus_signin_btn_text_light_default = 2131099798;
    public static final int common_plus_signin_btn_text_light_disabled = 2131099799;
    public static final int common_plus_signin_btn_text_light_focused = 2131099800;
    public static final int common_plus_signin_btn_text_light_pressed = 2131099801;
  }

  public static final class drawable {

    private drawable() {}

    public static final int common_full_open_on_phone = 2131230923;
    public static final int common_google_signin_btn_icon_dark = 2131230924;
    public static final int common_google_signin_btn_icon_dark_disabled = 2131230925;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230926;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230927;
    public static final int common_google_signin_btn_icon_dark_pressed = 2131230928;
    public static final int common_google_signin_btn_icon_light = 2131230929;
    public static final int common_google_signin_btn_icon_light_disabled = 2131230930;
    public static final int common_google_signin_btn_icon_light_focused = 2131230931;
    public static final int common_google_signin_btn_icon_light_normal = 2131230932;
    public static final int common_google_signin_btn_icon_light_pressed = 2131230933;
    public static final int common_google_signin_btn_text_dark = 2131230934;
    public static final int common_google_signin_btn_text_dark_disabled = 2131230935;
    public static final int common_google_signin_btn_text_dark_focused = 2131230936;
    public static final int common_google_signin_btn_text_dark_normal = 2131230937;
    public static final int common_google_signin_btn_text_dark_pressed = 2131230938;
    public static final int common_google_signin_btn_text_light = 2131230939;
    public static final int common_google_signin_btn_text_light_disabled = 2131230940;
    public static final int common_google_signin_btn_text_light_focused = 2131230941;
    public static final int common_google_signin_btn_text_light_normal = 2131230942;
    public static final int common_google_signin_btn_text_light_pressed = 2131230943;
    public static final int common_ic_googleplayservices = 2131230944;
    public static final int common_plus_signin_btn_icon_dark = 2131230945;
    public static final int common_plus_signin_btn_icon_dark_disabled = 2131230946;
    public static final int common_plus_signin_btn_icon_dark_focused = 2131230947;
    public static final int common_plus_signin_btn_icon_dark_normal = 2131230948;
    public static final int common_plus_signin_btn_icon_dark_pressed = 2131230949;
    public static final int common_plus_signin_btn_icon_light = 2131230950;
    public static final int common_plus_signin_btn_icon_light_disabled = 2131230951;
    public static final int common_plus_signin_btn_icon_light_focused = 2131230952;
    public static final int common_plus_signin_btn_icon_light_normal = 2131230953;
    public static final int common_plus_signin_btn_icon_light_pressed = 2131230954;
    public static final int common_plus_signin_btn_text_dark = 2131230955;
    public static final int common_plus_signin_btn_text_dark_disabled = 2131230956;
    public static final int common_plus_signin_btn_text_dark_focused = 2131230957;
    public static final int common_plus_signin_btn_text_dark_normal = 2131230958;
    public static final int common_plus_signin_btn_text_dark_pressed = 2131230959;
    public static final int common_plus_signin_btn_text_light = 2131230960;
    public static final int common_plus_signin_btn_text_light_disabled = 2131230961;
    public static final int common_plus_signin_btn_text_light_focused = 2131230962;
    public static final int common_plus_signin_btn_text_light_normal = 2131230963;
    public static final int common_plus_signin_btn_text_light_pressed = 2131230964;
  }

  public static final class id {

    private id() {}

    public static final int adjust_height = 2131296326;
    public static final int adjust_width = 2131296327;
    public static final int auto = 2131296366;
    public static final int dark = 2131296541;
    public static final int icon_only = 2131296806;
    public static final int light = 2131296910;
    public static final int none = 2131297139;
    public static final int normal = 2131297140;
    public static final int standard = 2131297505;
    public static final int wide = 2131298013;
    public static final int wrap_content = 2131298018;
  }

  public static final class integer {

    private integer() {}

    public static final int google_play_services_version = 2131361801;
  }

  public static final class string {

    private string() {}

    public static final int accept = 2131755066;
    public static final int auth_google_play_services_client_facebook_display_name = 2131755120;
    public static final int auth_google_play_services_client_google_display_name = 2131755121;
    public static final int common_google_play_services_api_unavailable_text = 2131755219;
    public static final int common_google_play_services_enable_button = 2131755220;
    public static final int common_google_play_services_enable_text = 2131755221;
    public static final int common_google_play_services_enable_title = 2131755222;
    public static final int common_google_play_services_install_button = 2131755223;
    public static final int common_google_play_services_install_text_phone = 2131755224;
    public static final int common_google_play_services_install_text_tablet = 2131755225;
    public static final int common_google_play_services_install_title = 2131755226;
    public static final int common_google_play_services_invalid_account_text = 2131755227;
    public static final int common_google_play_services_invalid_account_title = 2131755228;
    public static final int common_google_play_services_network_error_text = 2131755229;
    public static final int common_google_play_services_network_error_title = 2131755230;
    public static final int common_google_play_services_notification_ticker = 2131755231;
    public static final int common_google_play_services_restricted_profile_text = 2131755232;
    public static final int common_google_play_services_restricted_profile_title = 2131755233;
    public static final int common_google_play_services_sign_in_failed_text = 2131755234;
    public static final int common_google_play_services_sign_in_failed_title = 2131755235;
    public static final int common_google_play_services_unknown_issue = 2131755236;
    public static final int common_google_play_services_unsupported_text = 2131755237;
    public static final int common_google_play_services_unsupported_title = 2131755238;
    public static final int common_google_play_services_update_button = 2131755239;
    public static final int common_google_play_services_update_text = 2131755240;
    public static final int common_google_play_services_update_title = 2131755241;
    public static final int common_google_play_services_updating_text = 2131755242;
    public static final int common_google_play_services_updating_title = 2131755243;
    public static final int common_google_play_services_wear_update_text = 2131755244;
    public static final int common_open_on_phone = 2131755245;
    public static final int common_signin_button_text = 2131755246;
    public static final int common_signin_button_text_long = 2131755247;
    public static final int decline = 2131755336;
  }

  public static final class styleable {

    private styleable() {}

    public static final int[] LoadingImageView = { 2130968716, 2130968863, 2130968864 };
    public static final int LoadingImageView_circleCrop = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    public static final int[] SignInButton = { 2130968679, 2130968743, 2130969056 };
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;
  }
}
