package com.tencent.gcloud.itop.xg;

public final class R {

  public static final class string {

    /**
     *  The name of the app 
     */
    public static final int app_name = 2131165379;
  }
}
