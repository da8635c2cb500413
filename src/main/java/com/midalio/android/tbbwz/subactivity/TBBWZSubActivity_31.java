/*
 * An Activity subclass with no members; all behavior comes from Activity.
 */
package com.midalio.android.tbbwz.subactivity;

import android.app.Activity;

public class TBBWZSubActivity_31 extends Activity{
}
