/*
 * A ViewPager whose touch handling is reduced to one flag, false by default and changed by
 * setScrollable. Both touch callbacks return that flag without calling the ViewPager versions, so
 * while it is false touches pass to child views and are not consumed here.
 */
package com.pellemex.bwz.tb.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoSlidingViewPager extends ViewPager {

    private boolean slide  = false;


    public NoSlidingViewPager(Context context) {
        super(context);
    }

    public NoSlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean sliding){
        slide=sliding;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return slide;//是否拦截出事件，
        //如果false,不拦截，调用子控件，如果true,拦截事件，调用自身的ontouch
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slide;
    }



}
