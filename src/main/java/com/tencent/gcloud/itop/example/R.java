package com.tencent.gcloud.itop.example;

public final class R {

  public static final class drawable {

    public static final int ic_launcher = 2130837807;
  }

  public static final class string {

    /**
     *  The name of the app 
     */
    public static final int app_name = 2131165379;
  }
}
