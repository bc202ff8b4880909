/*
 * Draws the scanner overlay on top of the camera preview: a mask outside the framing rectangle,
 * corner marks, an optional border, a moving scan line, a centered hint text below the frame and a
 * flash-light icon below that. onDraw reads the rectangles from the CameraManager on each pass and
 * draws nothing until setCameraManager supplies one that returns non-null rectangles.
 * setZxingConfig must run before the first full draw because it creates the paints that drawMask,
 * drawFrameCorners and drawLaser use. The icon's touch bounds are recomputed while drawing the
 * hint, and a release inside them is forwarded to the LightCallBack.
 */
package com.telvozo.property.work.zxing.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.telvozo.property.R;

import com.google.zxing.ResultPoint;
import app.module.core.scan.config.ZxingConfig;
import app.work.scan.camera.CameraManager;
import app.core.property.work.zxing.view.ViewfinderAnimListener;

import java.util.ArrayList;
import java.util.List;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial
 * transparency outside it, as well as the laser scanner animation.
 */
public final class ViewfinderView extends View {

    public ZxingConfig zxingConfig;
    public CameraManager cameraManager;
    public Paint laserPaint,cornerPaint,frameBorderPaint,maskPaint;
    /**
     * A frameBorderColor of -1 means no border. tipOffset starts as 84 dp and is converted to
     * pixels in place by initResources.
     */
    public int frameBorderColor=-1,cornerColor,laserColor,tipOffset = 84;
    public TextPaint tipPaint;
    public String tipText = getContext().getString(R.string.scan_zxing_hint);
    public float tipTextSize = 12;
    public boolean lightOn = false;
    public Drawable lightIcon;
    public Rect lightIconBounds,framingRect;
    public int iconHalfWidth;
    /**
     * Static, so all instances share the density set by the most recent initResources call.
     */
    public static float density;
    public LightCallBack lightCallBack;
    /**
     * Y position in pixels of the scan line, read by drawLaser and written through getLaserY.
     */
    public int laserY;
    public int maskColor = ContextCompat.getColor(this.getContext(),R.color.viewfinder_mask);
    public int resultMaskColor = ContextCompat.getColor(this.getContext(),R.color.result_view);
    public Bitmap resultBitmap;
    public int frameColor = ContextCompat.getColor(this.getContext(),R.color.viewfinder_frame);
    public List<ResultPoint> possibleResultPoints = new ArrayList<>(10);
    public List<ResultPoint> previousResultPoints = null;
    public ValueAnimator scanAnimator;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initResources(context);
    }

    public ViewfinderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The animator is created only once, and its range is fixed from framingRect at that moment;
     * with top 400 and bottom 1000, values run from 400 to 1000 over 3000 ms, decelerating, then
     * restart at 400 indefinitely.
     */
    public final void startLaserAnimation() {
        if (scanAnimator == null) {
            scanAnimator = ValueAnimator.ofInt(framingRect.top, framingRect.bottom);
            scanAnimator.setDuration(3000);
            scanAnimator.setInterpolator(new DecelerateInterpolator());
            scanAnimator.setRepeatMode(ValueAnimator.RESTART);
            scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scanAnimator.addUpdateListener(new ViewfinderAnimListener(this));
            scanAnimator.start();
        }
    }

    /**
     * Stroke widths depend on density: at density 3, 1 dp gives 3 px and 2 dp gives 6 px.
     */
    public final void initPaints() {
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cornerPaint.setColor(cornerColor);
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerPaint.setStrokeWidth(dpToPx(1));

        // The border paint is created only when a border color was configured; drawFrameCorners
        // checks the same condition before using it.
        if (frameBorderColor != -1) {
            frameBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            frameBorderPaint.setColor(ContextCompat.getColor(getContext(),zxingConfig.getFrameLineColor()));
            frameBorderPaint.setStrokeWidth(dpToPx(1));
            frameBorderPaint.setStyle(Paint.Style.STROKE);
        }

        laserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        laserPaint.setStrokeWidth(dpToPx(2));
        laserPaint.setStyle(Paint.Style.FILL);
        laserPaint.setDither(true);
        laserPaint.setColor(laserColor);
    }

    /**
     * Cancelling leaves scanAnimator non-null, so a later startLaserAnimation call does not create
     * or start a new animator.
     */
    public void stopAnimation() {
        if (scanAnimator != null) {
            scanAnimator.cancel();
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return; // not ready yet, early draw before done configuring
        }
        // Re-read on every draw so the framingRect field matches what drawLaser and the hint
        // placement use; previewFrame is only checked for null.
        framingRect = cameraManager.getFramingRect();
        Rect previewFrame = cameraManager.getFramingRectInPreview();
        if (framingRect == null || previewFrame == null) {
            return;
        }

        // This runs on every draw but does nothing after the first call.
        startLaserAnimation();

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Draw the exterior (i.e. outside the framing rect) darkened
        drawMask(canvas, framingRect, width, height);
        drawFrameCorners(canvas, framingRect);


        // With a result bitmap present, it is scaled into the frame at alpha 0xA0 (160 of 255) in
        // place of the scan line.
        if (resultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            maskPaint.setAlpha(0xA0);
            canvas.drawBitmap(resultBitmap, null, framingRect, maskPaint);
        } else {
            drawLaser(canvas, framingRect);
        }

        //绘制提示文字
        Point point = new Point(getWidth() / 2, (int) (framingRect.bottom + tipTextSize * 2 * density));
        // The hint is centered horizontally and placed tipTextSize*2 dp below the frame; at
        // density 3 that is 72 px below framingRect.bottom. The text wraps to the frame's width.
        drawTipText(tipText, tipPaint, canvas, point, framingRect.right - framingRect.left, Layout.Alignment.ALIGN_CENTER, 1.5f, 0f, false);
        // The icon drawable is chosen on each draw from lightOn, so setIsOpenLight only needs to
        // invalidate.
        if (lightOn) {
            lightIcon = ContextCompat.getDrawable(getContext(), R.drawable.zxinglib_ic_open);
        } else {
            lightIcon = ContextCompat.getDrawable(getContext(), R.drawable.zxinglib_ic_close);
        }
        // This must follow drawTipText, which computes the lightIconBounds used here.
        drawLightIcon(canvas);
    }

    public final void drawLaser(Canvas canvas, Rect framingRect) {
        // Draw the scan line at its current animated position
        canvas.drawLine(framingRect.left, laserY, framingRect.right, laserY, laserPaint);
    }

    /**
     * Four bands cover everything outside the frame: top, left, right and bottom. The +1 offsets
     * leave the frame's right and bottom edge pixels unmasked.
     */
    public final void drawMask(Canvas canvas, Rect frame, int width, int height) {
        maskPaint.setColor(resultBitmap != null ? resultMaskColor : maskColor);
        // Draw the exterior (i.e. outside the framing rect) darkened
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, maskPaint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, maskPaint);
        canvas.drawRect(0, frame.bottom + 1, width, height, maskPaint);
    }

    public final void drawFrameCorners(Canvas canvas, Rect frame) {
        // Corner arms are 7% of the frame width, and their thickness is 20% of that, capped at 15
        // px. A 600 px frame gives 42 px arms 8 px thick; a 1200 px frame gives 84 px arms, with a
        // thickness of 16 capped to 15.
        int size = (int) (frame.width() * 0.07);

        if (frameBorderColor != -1) {
            canvas.drawRect(frame, frameBorderPaint);
        }
        int paintWidth = (int) (size * 0.2);
        if (paintWidth > 15) {
            paintWidth = 15;
        }
        // Each corner uses two rectangles placed just outside the frame edges, so the marks wrap
        // the frame without covering it.
        canvas.drawRect(frame.left - paintWidth, frame.top, frame.left, frame.top + size, cornerPaint);
        canvas.drawRect(frame.left - paintWidth, frame.top - paintWidth, frame.left + size, frame.top, cornerPaint);
        canvas.drawRect(frame.right, frame.top, frame.right + paintWidth, frame.top + size, cornerPaint);
        canvas.drawRect(frame.right - size, frame.top - paintWidth, frame.right + paintWidth, frame.top, cornerPaint);
        canvas.drawRect(frame.left - paintWidth, frame.bottom - size, frame.left, frame.bottom, cornerPaint);
        canvas.drawRect(frame.left - paintWidth, frame.bottom, frame.left + size, frame.bottom + paintWidth, cornerPaint);
        canvas.drawRect(frame.right, frame.bottom - size, frame.right + paintWidth, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - size, frame.bottom, frame.right + paintWidth, frame.bottom + paintWidth, cornerPaint);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * The method returns true so the view receives the whole gesture, including ACTION_UP. Only a
     * release strictly inside lightIconBounds triggers the callback, and there are no bounds
     * before the first draw.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                if (lightIconBounds != null && x > lightIconBounds.left && x < lightIconBounds.right && y > lightIconBounds.top && y < lightIconBounds.bottom) {
                    if (lightCallBack != null) {
                        lightCallBack.onLightIconClick();
                    }
                }
                break;
            default:
                break;
        }

        return true;
    }


    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /**
     * 是否打开了闪光灯
     */
    public void setIsOpenLight(boolean lightOn) {
        // Invalidating makes onDraw pick the matching icon.
        this.lightOn = lightOn;
        invalidate();
    }

    public void setLightCallBack(LightCallBack lightCallBack) {
        this.lightCallBack = lightCallBack;
    }

    public interface LightCallBack {
        void onLightIconClick();
    }

    public final void initResources(Context context){
        Resources res = context.getResources();
        // Density scales the text size; 12 at density 3 gives 36 px.
        density = res.getDisplayMetrics().density;
        tipPaint = new TextPaint();
        tipPaint.setAntiAlias(true);
        tipPaint.setColor(Color.WHITE);
        tipPaint.setTextSize(tipTextSize * density);
        tipPaint.setTypeface(Typeface.SANS_SERIF);

        lightIcon = ContextCompat.getDrawable(getContext(), R.drawable.zxinglib_ic_close);
        // The half-width of the closed-light icon sizes the icon square for both icon states.
        iconHalfWidth = lightIcon.getIntrinsicWidth() / 2;

        // After this call tipOffset holds pixels; 84 dp at density 3 becomes 252 px.
        tipOffset = dpToPx(tipOffset);
    }

    public final int dpToPx(int dp) {
        // The cast truncates fractions; 1 dp at density 1.5 gives 1 px.
        return ((int) TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp, this.getResources().getDisplayMetrics()));
    }

    public final void drawLightIcon(Canvas canvas) {
        lightIcon.setBounds(lightIconBounds);
        lightIcon.draw(canvas);
    }

    public final void drawTipText(String text, TextPaint paint, Canvas canvas, Point point, int width, Layout.Alignment alignment, float lineSpacingMulti, float lineSpacingAdd, boolean includePad) {
        StaticLayout staticLayout = new StaticLayout(text, paint, width, alignment, lineSpacingMulti, lineSpacingAdd, includePad);
        canvas.save();
        // The text block is vertically centered on point.y, and y is its top edge.
        int y = -staticLayout.getHeight() / 2 + point.y;
        // The icon square, 2*iconHalfWidth wide, is centered horizontally and its center sits
        // tipOffset pixels below the text top.
        lightIconBounds = new Rect(this.getWidth() / 2 - iconHalfWidth, y - iconHalfWidth + tipOffset, this.getWidth() / 2 + iconHalfWidth, y + iconHalfWidth + tipOffset);
        // The translation moves the layout's left edge to point.x minus half the layout width, so
        // the text is centered on point.x.
        canvas.translate(-staticLayout.getWidth() / 2 + point.x, y);
        staticLayout.draw(canvas);
        // Restoring the canvas keeps the translation from affecting the light icon drawn
        // afterwards.
        canvas.restore();
    }

    public void setZxingConfig(ZxingConfig config) {
        zxingConfig = config;
        // Resource ids from the config are resolved into colors here, and initPaints then rebuilds
        // every paint from them.
        cornerColor = ContextCompat.getColor(this.getContext(), zxingConfig.getCornerColor());
        // A value of -1 from the config leaves frameBorderColor at -1, so no border paint is
        // created or drawn.
        if (zxingConfig.getFrameLineColor() != -1) {
            frameBorderColor = ContextCompat.getColor(this.getContext(), zxingConfig.getFrameLineColor());
        }

        laserColor = ContextCompat.getColor(this.getContext(), zxingConfig.getScanLineColor());
        initPaints();
    }

    public void recycleResultBitmap() {
        Bitmap oldBitmap = resultBitmap;
        // The field is cleared before the bitmap is recycled, so the next draw falls back to the
        // scan line and the normal mask color.
        resultBitmap = null;
        if (oldBitmap != null) {
            oldBitmap.recycle();
        }
        invalidate();
    }

    public void addPossibleResultPoint(ResultPoint point) {
        List<ResultPoint> points = possibleResultPoints;
        // The list is accessed only while synchronized on itself.
        synchronized (points) {
            points.add(point);
            int size = points.size();
            // Once the list exceeds 20 entries, all but the newest 10 are removed: on the 21st
            // add, the first 11 are cleared and 10 remain.
            if (size > 20) {
                // trim it
                points.subList(0, size - 10).clear();
            }
        }
    }

    // Stores the scan line position of the given view
    public static int getLaserY(ViewfinderView view, int value){
        // The value is stored for drawLaser and returned unchanged; this method does not
        // invalidate the view.
        view.laserY = value;
        return value;
    }

}
