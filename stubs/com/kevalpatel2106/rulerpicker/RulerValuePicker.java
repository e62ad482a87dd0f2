// Stand-in for the ruler value picker: a value between a minimum and a maximum, picked by touching
// the ruler at that point, or by selectValue. The ruler is a plain bar with a marker at the value.
package com.kevalpatel2106.rulerpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RulerValuePicker extends View {
    private int minValue;
    private int maxValue = 100;
    private int value;
    private RulerValuePickerListener listener;
    private final Paint paint = new Paint();

    public RulerValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinMaxValue(int min, int max) {
        minValue = min;
        maxValue = max;
        value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    /** Moves to value, held within the bounds, and tells the listener. */
    public void selectValue(int value) {
        this.value = Math.max(minValue, Math.min(maxValue, value));
        invalidate();
        if (listener != null) {
            listener.onValueChange(this.value);
        }
    }

    public void setValuePickerListener(RulerValuePickerListener listener) {
        this.listener = listener;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getCurrentValue() {
        return value;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch event here picks the value under the finger at once, while the library's
        // picker is scrolled to a value along its ruler.
        selectValue(minValue + Math.round(event.getX() / getWidth() * (maxValue - minValue)));
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.parseColor("#CFD8DC"));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        float x = (float) (value - minValue) / Math.max(1, maxValue - minValue) * getWidth();
        paint.setColor(Color.parseColor("#D84315"));
        canvas.drawRect(x - 3, 0, x + 3, getHeight(), paint);
    }
}
