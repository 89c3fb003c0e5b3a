// Stand-in for the Galdalio broadcaster SDK's SurfaceViewWithAutoAR (not served): a SurfaceView
// that keeps the aspect ratio numerator:denominator from its attributes (styleable ids in the
// committed com.galdalio.broadcaster.lib.R), fitting inside the space it is given, or covering it
// when cropToParent is set. Without a ratio it measures like a plain SurfaceView.
package com.galdalio.broadcaster;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.galdalio.broadcaster.lib.R;

public class SurfaceViewWithAutoAR extends SurfaceView {
    private final boolean cropToParent;
    private final int numerator;
    private final int denominator;

    public SurfaceViewWithAutoAR(Context context) {
        this(context, null);
    }

    public SurfaceViewWithAutoAR(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SurfaceViewWithAutoAR);
        cropToParent = a.getBoolean(R.styleable.SurfaceViewWithAutoAR_cropToParent, false);
        numerator = a.getInt(R.styleable.SurfaceViewWithAutoAR_numerator, 0);
        denominator = a.getInt(R.styleable.SurfaceViewWithAutoAR_denominator, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        if (numerator <= 0 || denominator <= 0 || w == 0 || h == 0) {
            return;
        }
        boolean tooWide = (long) w * denominator > (long) h * numerator;
        if (tooWide != cropToParent) {
            w = h * numerator / denominator;
        } else {
            h = w * denominator / numerator;
        }
        setMeasuredDimension(w, h);
    }
}
