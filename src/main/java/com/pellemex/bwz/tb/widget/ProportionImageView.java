/*
 * Measures an image view so that its height follows its width by a ratio read from the
 * proportionWidth and proportionHeight XML attributes, which default to 16 and 9. The one- and
 * two-argument constructors chain to the three-argument one, which reads both values once, and
 * onMeasure reuses them on every pass.
 */
package com.pellemex.bwz.tb.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.rensavio.android.zoo.R;

/**
 * 按照比例显示的{@link android.widget.ImageView}
 *
 */
public class ProportionImageView extends AppCompatImageView {
    private double proportionWidth,proportionHeight;

    public ProportionImageView(Context context) {
        this(context, null);
    }

    public ProportionImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ProportionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray attrsArray = context.obtainStyledAttributes(attrs,R.styleable.ProportionImageView,defStyleAttr,0);
        // 索引1：宽度比例，索引0：高度比例
        proportionWidth = attrsArray.getInteger(R.styleable.ProportionImageView_proportionWidth,16);
        proportionHeight = attrsArray.getInteger(R.styleable.ProportionImageView_proportionHeight,9);

        attrsArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
       int witdh= View.MeasureSpec.getSize(widthMeasureSpec);
       // Width is divided by the width-to-height ratio: a width of 1080 at 16:9 gives about 607.5,
       // which the cast cuts down to 607.
       int height= (int) (witdh/(proportionWidth/proportionHeight));
        setMeasuredDimension(witdh,height);
    }
}
