/*
 * Paints its text with a horizontal gradient running text colour, white, text colour, and shifts
 * that gradient right by a tenth of the width about every 80 ms, so a light band sweeps across the
 * text.
 */
package io.dcloud.clgyykfq.view.dialog.loading.gradienttextview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A TextView with a light band sweeping across its text.
 */
public class GradientTextView extends AppCompatTextView {
    private final Matrix matrix = new Matrix();
    private LinearGradient gradient;
    private int translate;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int color = getCurrentTextColor();
        // The gradient spans from -w to 0, just left of the view, and clamps to the text colour
        // beyond, so the band starts out of sight; it is rebuilt on every size change.
        gradient = new LinearGradient(-w, 0, 0, 0, new int[]{color, 0xFFFFFFFF, color}, null, Shader.TileMode.CLAMP);
        getPaint().setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (gradient == null || getWidth() == 0) {
            return;
        }
        // Advances a tenth of the width and wraps at twice the width; for width 300 it steps 30,
        // 60 through 570, then back to 0, so the band crosses the text and then waits off the
        // right edge.
        translate = (translate + getWidth() / 10) % (2 * getWidth());
        matrix.setTranslate(translate, 0);
        gradient.setLocalMatrix(matrix);
        // Schedules the next frame, so the animation keeps running as long as the view keeps
        // drawing.
        postInvalidateDelayed(80);
    }
}
