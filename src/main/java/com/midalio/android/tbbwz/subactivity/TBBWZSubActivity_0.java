package com.midalio.android.tbbwz.subactivity;

import android.app.Activity;

/**
 * 一个占位的activity类。
 */
public class TBBWZSubActivity_0 extends Activity{
}
