// Stand-in for the graph library's view (GraphView): keeps its title, series and viewport, and
// draws a plain placeholder.
package com.jjoe64.graphview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import i3.f_2;

public class GraphView extends View {
    public final List<f_2> series = new ArrayList<>();
    public String title;
    public int titleColor;
    public float titleTextSize;
    private final Viewport viewport = new Viewport();
    private final Paint paint = new Paint();

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#A5D6A7"));
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(int color) {
        titleColor = color;
    }

    public void setTitleTextSize(float size) {
        titleTextSize = size;
    }

    public void addSeries(f_2 s) {
        series.add(s);
        invalidate();
    }

    public Viewport getViewport() {
        return viewport;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The series, title and viewport never reach this drawing, unlike GraphView, which plots
        // each added series within its viewport.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
