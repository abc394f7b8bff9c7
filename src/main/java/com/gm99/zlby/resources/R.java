package com.gm99.zlby.resources;

public final class R {

  public static final class drawable {

    public static final int ic_launcher_background = 2130837808;
    public static final int ic_launcher_foreground = 2130837809;
    public static final int icon1_512 = 2130837810;
    public static final int icon1_512_round = 2130837811;
    public static final int notify_icon_small = 2130837832;
  }

  public static final class raw {

    public static final int boing = 2131099648;
  }
}
