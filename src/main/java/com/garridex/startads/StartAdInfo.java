package com.garridex.startads;

import android.graphics.Bitmap;

public class StartAdInfo
{
    public static Bitmap image = null;
    public static String url = "";
    public static String package_name = "";
    public static int fallback_show = 0;
    public static String fallback = "";
}
