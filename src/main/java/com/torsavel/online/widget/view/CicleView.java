/*
 * Draws one anti-aliased filled circle centred in the view, in a color fixed when the view is
 * built.
 */
package com.torsavel.online.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lhzlhz.ksyd.R;

/** A filled yellow dot that fits the view's size. */
public class CicleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Only the two-argument constructor exists, so the view can be inflated from layout XML but
     * not built from a context alone.
     */
    public CicleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.colorYellowFFB));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // The radius is half the shorter side, so a 100×60 view gets radius 30 at (50, 30) and the
        // circle never spills outside.
        canvas.drawCircle(w / 2, h / 2, Math.min(w, h) / 2, paint);
    }
}
