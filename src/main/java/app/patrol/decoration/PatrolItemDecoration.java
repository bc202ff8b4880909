/*
 * Draws a vertical timeline beside RecyclerView rows: a band rectangle at a fixed x, an icon or
 * dot for each row, and optional horizontal dividers under rows. The chained setters turn dp
 * values into pixels and cache the drawables' half widths, so they must run before the list draws.
 * getItemOffsets and onDraw ask the callback for spacing and dividers. onDrawOver sets each band's
 * vertical extent from the status adapter's item count and position, or from the callback's
 * position type when no adapter is set. Without a callback nothing is drawn and every offset is
 * zero.
 */
package app.patrol.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.patrol.adapter.PatrolPositionAdapter;
import app.patrol.repository.PatrolStatusHelper;

/**
 * @desc 分割线工具
 */
public class PatrolItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Defaults for callbacks that only need getPositionType: no divider under any row and a null
     * offset, which getItemOffsets turns into an empty Rect.
     */
    public static abstract class DecorationCallbackAdapter implements DecorationCallback {
        @Override
        public boolean hasDivider(int position) {
            return false;
        }

        @Override
        @Nullable
        public Rect getOffsets(int position) {
            return null;
        }
    }

    public final Context context;
    @Nullable
    public PatrolPositionAdapter statusProvider;
    /**
     * Any of these left null makes drawItemIcon draw a dot in its place.
     */
    @Nullable public Drawable divider, lastDrawable, sectionDrawable, firstDrawable;
    /**
     * Horizontal divider geometry in raw pixels, read only by drawDivider; no setter here converts
     * these from dp.
     */
    public float dividerHeight;
    public float dividerLeftInset;
    public float dividerRightInset;
    @Nullable
    public DecorationCallback callback;
    @NonNull public Paint bandPaint, dotPaint;
    /**
     * Left edge of the band in pixels; the band spans startX to startX + dividerWidth, and icons
     * are centered on startX + dividerWidth / 2.
     */
    public int startX;
    public int dividerWidth;
    /**
     * Half of a drawable's intrinsic width, cached by its setter so the icon can be centered and
     * its height taken as twice this value.
     */
    public int dividerHalfWidth;
    public int sectionDrawableHalfWidth;
    public int lastDrawableHalfWidth;
    public int firstDrawableHalfWidth;
    /**
     * Distance from a row's top to the top of its icon or dot; the first row's band also starts
     * from here.
     */
    public int topOffset; // px
    public int dotRadius;
    @NonNull
    public Paint dividerPaint;

    /**
     * All three paints fill and anti-alias; the band starts black, and the divider paint keeps
     * Paint's default color.
     */
    public PatrolItemDecoration(@NonNull final Context context) {
        this.context = context;
        this.dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStyle(Paint.Style.FILL);
        this.bandPaint = new Paint();
        bandPaint.setAntiAlias(true);
        bandPaint.setStyle(Paint.Style.FILL);
        bandPaint.setColor(getColor(android.R.color.black));
        this.dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(context.getResources().getIdentifier("colorPrimary", "attr", context.getPackageName()));
    }

    public PatrolItemDecoration setDivider(@NonNull final Drawable divider) {
        this.divider = divider;
        // Integer division, so a 25px drawable gives 12; a drawable with no intrinsic size reports
        // -1 and yields 0.
        this.dividerHalfWidth = this.divider.getIntrinsicWidth() / 2;
        return this;
    }

    public PatrolItemDecoration setDividerWidth(@FloatRange(from = 0) final float dividerWidth) {
        // Takes dp and stores rounded pixels, e.g. 2dp at density 1.5 gives (int)(3 + 0.5) = 3.
        this.dividerWidth = toPixels(dividerWidth);
        return this;
    }

    public PatrolItemDecoration setDotRadius(@FloatRange(from = 0) final float dotRadius) {
        this.dotRadius = toPixels(dotRadius);
        return this;
    }

    public PatrolItemDecoration setDividerResource(@DrawableRes final int dividerRes) {
        return setDivider(getDrawable(dividerRes));
    }

    public PatrolItemDecoration setLastDrawableResource(@DrawableRes final int drawableRes) {
        return setLastDrawable(getDrawable(drawableRes));
    }

    public PatrolItemDecoration setSectionDrawableResource(@DrawableRes final int drawableRes) {
        return setSectionDrawable(getDrawable(drawableRes));
    }

    public PatrolItemDecoration setStartX(@IntRange(from = 0) final int startX) {
        // startX and topOffset arrive in dp and are converted once here, not on each draw.
        this.startX = toPixels(startX);
        return this;
    }

    public PatrolItemDecoration setBandColorRes(@ColorRes final int bandColorId) {
        this.bandPaint.setColor(getColor(bandColorId));
        return this;
    }

    public PatrolItemDecoration setDotColorRes(@ColorRes final int dotColorId) {
        this.dotPaint.setColor(getColor(dotColorId));
        return this;
    }

    public PatrolItemDecoration setTopOffset(@IntRange(from = 0) final int topOffset) {
        this.topOffset = toPixels(topOffset);
        return this;
    }

    /**
     * getPositionType is consulted only when no status adapter is set; onDrawOver handles types 0
     * to 6 and draws nothing for any other value.
     */
    public interface DecorationCallback {
        /**
         * @param itemPosition 位置
         */
        int getPositionType(int itemPosition);

        /**
         * @param itemPosition 位置
         * @return 是否显示横线
         */
        boolean hasDivider(int itemPosition);

        /**
         * @param itemPosition 位置
         * @return 偏移量
         */
        @Nullable
        Rect getOffsets(int itemPosition);
    }

    /**
     * 真实操作位移效果
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (callback == null) {
            // With no callback every row gets zero spacing.
            outRect.set(0, 0, 0, 0);
        } else {
            // The callback can receive RecyclerView.NO_POSITION for a view that is being removed;
            // a null result becomes an empty Rect, so outRect is reset rather than left with old
            // values.
            final Rect rect = callback.getOffsets(parent.getChildAdapterPosition(view));
            outRect.set(rect == null ? new Rect() : rect);
        }
    }

    /**
     * Runs before the children are drawn, so dividers lie beneath row content; each visible child
     * that the callback approves gets a strip along its bottom edge.
     */
    @Override
    public void onDraw(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        // Read once into a local so the whole pass works with one callback.
        final DecorationCallback callback = this.callback;
        if (callback == null) return;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            if (callback.hasDivider(position)) {
                drawDivider(c, child, parent.getRight());
            }
        }

    }

    /**
     * 描绘效果
     */
    @Override
    public void onDrawOver(@NonNull final Canvas c, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        final DecorationCallback callback = this.callback;
        if (callback == null) return;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            final Rect rect = callback.getOffsets(position);

            // The band reaches past the row by its bottom margin plus the callback's bottom
            // offset, so the bands of neighboring rows meet across the gap; the cast requires
            // MarginLayoutParams on every child.
            final int bottomOffset = ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).bottomMargin + (rect == null ? 0 : rect.bottom);
            // This local hides the field: topOffset here means the gap above the row, while
            // this.topOffset below is the icon offset.
            final int topOffset = ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).topMargin + (rect == null ? 0 : rect.top);

            if (statusProvider != null) {
                final int count = statusProvider.getItemCount();
                // Adapter path: the last adapter item gets neither band nor icon; with 5 items,
                // positions 0 to 3 are drawn.
                if (position < count - 1) {
                    //绘制上下两端
                    if (count > 2) {
                        // Bands appear only with more than two items; with exactly two, only
                        // position 0's icon is drawn.
                        if (position == 0) {
                            // The first row's band starts at its icon, this.topOffset plus half
                            // the divider width below the row top, so no line sticks up above the
                            // first marker.
                            drawBand(c, child.getTop() + this.topOffset + dividerHalfWidth, child.getBottom() + bottomOffset);
                        } else if (statusProvider.getItemCount() - 2 == position) {
                            // The second-to-last item is the last one drawn, so its band stops
                            // near its marker: row top plus bottom offset plus icon offset plus
                            // half the section drawable's width, or the dot radius when that
                            // drawable is null.
                            drawBand(c, child.getTop() - topOffset, child.getTop() + bottomOffset + this.topOffset + (sectionDrawable == null ? dotRadius : sectionDrawableHalfWidth));
                        } else {
                            // Middle rows span from the gap above them to the gap below.
                            drawBand(c, child.getTop() - topOffset, child.getBottom() + bottomOffset);
                        }
                    }
                    //绘制图标
                    final Drawable drawable = getDrawable(PatrolStatusHelper.getStatusIconRes(statusProvider.getItem(position).getStatus()));
                    // The icon is picked by the item's status, loaded again on each pass, and
                    // centered using half its intrinsic width.
                    drawItemIcon(c, child, drawable, drawable.getIntrinsicWidth() / 2);
                }
            } else {
                // Callback path: the type sets both the band extent and the marker, using the
                // first, divider, section or last drawable, or no marker for types 4 and 5.
                switch (callback.getPositionType(position)) {
                    case 0:
                        drawBand(c, child.getTop() - topOffset, child.getBottom() + bottomOffset);
                        drawItemIcon(c, child, firstDrawable, firstDrawableHalfWidth);
                        break;
                    case 1:
                        // Unlike the adapter path, this counts visible children, not adapter
                        // items.
                        if (childCount > 2) {
                            drawBand(c, child.getTop() + this.topOffset + dividerHalfWidth, child.getBottom() + bottomOffset);
                        }
                        drawItemIcon(c, child, divider, dividerHalfWidth);
                        break;
                    case 2:
                        drawBand(c, child.getTop() - topOffset, child.getTop() + bottomOffset + this.topOffset + (sectionDrawable == null ? dotRadius : sectionDrawableHalfWidth));
                        drawItemIcon(c, child, sectionDrawable, sectionDrawableHalfWidth);
                        break;
                    case 3:
                        // The band continues past the row down to parent.getBottom().
                        drawBand(c, child.getTop() - topOffset, parent.getBottom());
                        drawItemIcon(c, child, sectionDrawable, sectionDrawableHalfWidth);
                        break;
                    case 4:
                        drawBand(c, child.getTop() - topOffset, child.getBottom() + bottomOffset);
                        break;
                    case 5:
                        drawBand(c, child.getTop() - topOffset, parent.getBottom());
                        break;
                    case 6:
                        drawBand(c, child.getTop() - topOffset, child.getBottom() + bottomOffset);
                        drawItemIcon(c, child, lastDrawable, lastDrawableHalfWidth);
                        break;
                }
            }
        }

    }

    public PatrolItemDecoration setLastDrawable(@NonNull final Drawable lastDrawable) {
        this.lastDrawable = lastDrawable;
        this.lastDrawableHalfWidth = this.lastDrawable.getIntrinsicWidth() / 2;
        return this;
    }

    public PatrolItemDecoration setSectionDrawable(@NonNull final Drawable sectionDrawable) {
        this.sectionDrawable = sectionDrawable;
        // This half width also sets where the band ends for type 2 and for the adapter's last
        // drawn row.
        this.sectionDrawableHalfWidth = this.sectionDrawable.getIntrinsicWidth() / 2;
        return this;
    }

    public PatrolItemDecoration setCallback(@Nullable final DecorationCallback callback) {
        this.callback = callback;
        return this;
    }

    public PatrolItemDecoration setStatusProvider(@Nullable PatrolPositionAdapter statusProvider) {
        // When set, the adapter replaces the callback's position types in onDrawOver, but a
        // callback is still needed for anything to be drawn.
        this.statusProvider = statusProvider;
        return this;
    }

    public final Drawable getDrawable(@DrawableRes final int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public final int toPixels(@FloatRange(from = 0) final float dp) {
        return dpToPx(context, dp);
    }

    public final void drawItemIcon(final Canvas c, final View child, final Drawable drawable, final int halfWidth) {
        // A null drawable falls back to a dot on the same center line.
        if (drawable != null) {
            drawDrawable(c, child, drawable, halfWidth);
        } else {
            drawDot(c, child);
        }
    }

    //dp转px
    public static int dpToPx(@NonNull final Context context, @FloatRange(from = 0) final float dp) {
        // Adding 0.5 before truncating rounds non-negative values to the nearest pixel: 3dp at
        // density 2.625 is 7.875 + 0.5 = 8.375, giving 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    @ColorInt
    public final int getColor(@ColorRes int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public final void drawDivider(final Canvas c, final View child, final int parentRight) {
        // The strip is dividerHeight pixels tall and ends at the child's bottom, inset from the
        // left edge and from parentRight.
        c.drawRect(dividerLeftInset, child.getBottom() - dividerHeight, parentRight - dividerRightInset, child.getBottom(), dividerPaint);
    }

    /**
     * 绘制竖向的线
     */
    public final void drawBand(final Canvas c, final float top, final float bottom) {
        c.drawRect(startX, top, startX + dividerWidth, bottom, bandPaint);
    }

    //画出圆点
    public final void drawDot(final Canvas c, final View child) {
        // Integer division: a 5px band gives a center of startX + 2.
        final float cx = startX + dividerWidth / 2;
        // The center sits two radii below the icon offset, so the dot's top edge is one radius
        // below it.
        final float cy = child.getTop() + topOffset + dotRadius * 2;
        c.drawCircle(cx, cy, dotRadius, dotPaint);
    }

    public final void drawDrawable(final Canvas c, final View child, final Drawable drawable, final int halfWidth) {
        // The bounds are a square of side 2 * halfWidth centered on the band's axis, starting
        // topOffset below the row top; an odd intrinsic width loses a pixel, so 25 becomes 24.
        drawable.setBounds(startX + dividerWidth / 2 - halfWidth, child.getTop() + topOffset, startX + dividerWidth / 2 + halfWidth, child.getTop() + topOffset + halfWidth * 2);
        drawable.draw(c);
    }


}
