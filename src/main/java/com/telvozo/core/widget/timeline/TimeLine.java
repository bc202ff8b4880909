/*
 * Draws a horizontally scrolling 24-hour time axis with tick marks, labels, translucent
 * highlighted time ranges and a fixed center marker, and reports the time under the center. The
 * first layout pass runs initTimeLine once; it fixes the tick spacing from the view width and
 * builds mTickList, the handler and the paints that drawing and touch handling rely on. Touch
 * moves change mScrollOffset, and updateVisibleRange clamps it and derives mStartTimeMillis and
 * mEndTimeMillis. onDraw maps tick positions and range times to screen x using that same offset.
 * On release, MoveHandler steps a decaying fling and finally calls notifySelected with the time
 * under the center line.
 */
package com.telvozo.core.widget.timeline;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.core.ui.widget.timeline.TimeRange;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 时间轴控件
 */
public class TimeLine extends View {
    // ================ 配置参数 ================
    // 每小时的刻度数
    public int mTickOnHour = 5;
    // 一次只显示N小时
    public int mOnceHours = 4;
    // 非整点刻度线上下的边距
    public float mTextMargin = 40.0F;
    // 文字大小
    public int mTextSize = 40;
    // 刻度文字高度
    public float mTextHeight;

    // ================ 刻度参数 ================
    // 刻度的总数
    public int mTotalTicks;
    // 每个刻度间的像素
    public float mTickHeightPx;
    // 时间刻度集合
    public List<TimeMark> mTickList = new ArrayList<>();
    // 是否初始化过刻度
    public boolean mInit = false;
    // 当前显示的起始时间
    public long mStartTimeMillis;
    // 当前显示的结束时间
    public long mEndTimeMillis;

    // ================ 时间段集合 ================
    public List<TimeRange> mValidTimeList = new ArrayList<>();

    // ================ 画笔 ================
    // 刻度画笔
    public Paint mDividerPaint;
    // 刻度文字画笔
    public Paint mTextPaint;
    // 中间线画笔
    public Paint mMiddleLinePaint;
    // 有效时间段画笔
    public Paint timeLimitPaint;

    // ================ 监听器 ================
    // 时间选择监听器
    public OnTimeSelectedListener mOnTimeSelectedListener;
    // 刻度滑动监听器
    public OnTimeMovingListener mOnTimeMovingListener;

    // ================ 刻度属性 ================
    // 控件高度
    public float mViewHeight;
    // 控件宽度
    public float mViewWidth;

    // 刻度线的颜色
    public int mDividerColor = Color.RED;
    // 刻度文字颜色
    public int mTextColor = Color.RED;
    // 时间轴的总宽度 对应"天"的宽度
    public float mTimeLineTotalWidth;

    // 有效时间段背景色
    public int mTimeLimitColor = Color.GREEN;

    // 中间线资源ID，默认-1代表没有资源
    public int mMiddleImage = -1;
    // 中间图片的宽度
    public int mMiddleImgWidth = 20;

    // 最后点击位置
    public float mLastTouchX;
    // 每次滑动的差值
    public float mLastMoveDistance;
    // 惯性滑动的位移
    public float mMoveOffset;
    // 坐标总位移
    public float mScrollOffset;
    // 最大的位移
    public float mScrollOffsetMax;
    // 滑动处理器
    public MoveHandler mMoveHandler;
    // 控件是否已回收
    public boolean mIsDetached = false;
    // 是否正在触摸滑动
    public boolean mIsMoved = false;
    // 上次选择回调后是否滑动过
    public boolean mHasScrolled = false;
    // 惯性滑动的间隔时间（毫秒）
    public int mFlingDelay = 40;
    // 是否正在惯性滑动
    public boolean mIsFlinging = false;

    // ================ 构造函数 ================
    public TimeLine(Context context, AttributeSet attrs) {
        // Does no setup here, because the tick spacing needs the measured width; initialization
        // waits for onLayout.
        super(context, attrs);
    }

    // ================ 控件生命周期、事件 ================
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 控件回收后不再继续处理滑动
        Log.e("TimeLine", "回收控件");
        // Checked by startFling, MoveHandler and updateVisibleRange, so a fling message still
        // queued stops moving the axis once the view leaves the window.
        mIsDetached = true;
        // Recreated in onAttachedToWindow; while detached, startFling returns early before it
        // would touch the handler.
        mMoveHandler = null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mIsDetached = false;
        // initTimeLine returns early once mInit is set, so a re-attached view must rebuild its
        // handler here; before the first layout, initTimeLine creates it instead.
        if (mInit && mMoveHandler == null) {
            mMoveHandler = new MoveHandler();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // initTimeLine runs only once (mInit), so later size changes update mViewWidth and
        // mViewHeight but keep the tick spacing and total width from the first layout.
        if (changed) {
            // 获得控件宽高后进行初始化
            mViewHeight = this.getHeight();
            mViewWidth = this.getWidth();
            initTimeLine();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Order matters: the translucent ranges are painted over the ticks, and the center marker
        // is painted last, on top of both.
        super.onDraw(canvas);

        // 绘制刻度、刻度线
        // 计算起始的Index 终点Index，只绘制显示范围的内容
        drawTicks(canvas);

        // 绘制有效时间段
        drawDisableTimes(canvas);

        // 绘制中间线
        if (mMiddleImage == -1) {
            // -1 selects the plain blue line; any other value is treated as a drawable resource
            // id.
            drawMiddleLine(canvas);
        } else {
            drawMiddleImage(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mIsMoved = true;
                mLastTouchX = event.getX();
                // Zeroing mMoveOffset halts a running fling: the next MoveHandler step moves by 0
                // and falls below the stop threshold. Its notifySelected is then skipped because
                // mIsMoved is still true.
                resetTouchState();
                break;
            case MotionEvent.ACTION_MOVE:
                mIsMoved = true;
                mHasScrolled = true;
                // The offset and visible range are updated before notifyMoving reads
                // mStartTimeMillis.
                onScroll(event.getX());
                notifyMoving();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mIsMoved = false;
                // A plain tap also goes through startFling: with mLastMoveDistance at 0, the first
                // handler step ends at once and reports the selection through
                // notifySelected(true).
                startFling();
                break;
            default:
                break;
        }
        // Returns true for every event so the view keeps receiving the MOVE and UP events of a
        // gesture it started.
        return true;
    }

    // ================ 自定义事件 ================
    /**
     * 开始惯性滑动
     */
    public void startFling() {
        // 防止在销毁后调用该方法，不做操作
        if (mIsDetached) {
            return;
        }
        // The start speed is three times the last per-event move. For example, a final move of 20
        // px starts at 60, and MoveHandler scales that to 57 before the first step.
        mIsFlinging = true;
        // 初速度为最后一次移动距离的3倍
        mMoveOffset = mLastMoveDistance * 3;

        // mMoveHandler is created by initTimeLine on the UI thread, so a fling needs the view to
        // have been laid out at least once.
        mMoveHandler.sendEmptyMessage(0);
    }

    /**
     * 开始移动
     *
     * @param newX
     */
    public void onScroll(float newX) {
        Log.e("TimeLine", "移动 ================================================== " + (newX - mLastTouchX));
        // This is the delta since the previous MOVE, not since DOWN, so startFling sees only the
        // speed of the final step.
        mLastMoveDistance = newX - mLastTouchX;

        // Dragging right (a positive delta) lowers the offset and brings earlier times toward the
        // center. The sum may leave the range 0 to mScrollOffsetMax until updateVisibleRange
        // clamps it.
        mScrollOffset = mScrollOffset + (-mLastMoveDistance);
        updateVisibleRange();
        // Stored after use so the next MOVE measures from this point.
        mLastTouchX = newX;
        invalidate();
    }

    /**
     * 返回最后手指的点
     *
     * @return
     */
    public float getLastTouchData() {
        return mLastTouchX;
    }

    // ================ 初始化时间刻度 ================
    public void initTimeLine() {
        // Guarded so that repeated layouts do not append a second set of marks to mTickList.
        if (mInit) {
            return;
        }
        Log.e("TimeLine", "数据初始化");
        mInit = true;

        // 创建handler
        mMoveHandler = new MoveHandler();

        // With the defaults (5 ticks per hour, 4 visible hours) and a 1000 px width, this gives
        // 120 ticks, 50 px per tick, 720000 ms per tick, a total width of 6000 px and an
        // mScrollOffsetMax of 6000. Offsets 0 to 6000 therefore put ticks 0 to 120 under the
        // center line.
        mScrollOffset = 0;
        // 总刻度量
        this.mTotalTicks = mTickOnHour * 24;
        // 每个刻度的间距
        mTickHeightPx = mViewWidth / (mOnceHours * mTickOnHour);
        // 每个刻度对应的毫秒数
        long tickMillis = 86400000L / mTotalTicks;

        // 时间轴总宽度
        mTimeLineTotalWidth = mTickHeightPx * 24 * mTickOnHour;
        Log.e("TimeLine", "mTimeLineTotalWidth = " + mTimeLineTotalWidth);
        // Reduces to mTimeLineTotalWidth, because mOnceHours*mTickOnHour ticks span exactly
        // mViewWidth; the scroll offset is the distance from tick 0 to the center line.
        mScrollOffsetMax = (mTotalTicks - mOnceHours * mTickOnHour) * mTickHeightPx + mViewWidth;

        // Builds mTotalTicks + 1 marks so that the end of the day gets its own mark at the far
        // right.
        for (int i = 0; i < mTotalTicks + 1; i++) {
            // 计算每个刻度的时间，起点偏移57600000毫秒
            String timeStr = formatHourMinute(i * tickMillis + 57600000L);

            // 整点刻度是一种样式，其他刻度是另外一种样式
            TimeMark tmp;
            // The last mark is labeled "24:00" as a literal instead of a formatted time. A mark is
            // major (labeled, with a longer line) when its index is a multiple of mTickOnHour;
            // with the default of 5, that is every fifth mark.
            if (i == mTotalTicks) {
                tmp = new TimeMark(i * mTickHeightPx, i % mTickOnHour == 0 || i % mTickOnHour == 5, "24:00");
            } else {
                tmp = new TimeMark(i * mTickHeightPx, i % mTickOnHour == 0 || i % mTickOnHour == 5, timeStr);
            }
            mTickList.add(tmp);
        }

        // 设置刻度线画笔
        mDividerPaint = new Paint();
        mDividerPaint.setColor(mDividerColor);

        // 设置中间线
        mMiddleLinePaint = new Paint();
        mMiddleLinePaint.setColor(Color.BLUE);

        // 设置刻度文字画笔
        mTextPaint = new Paint();
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        // 设置提示文字高度
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Full font height from top to bottom; drawTicks reserves this strip at the bottom of the
        // view for labels.
        mTextHeight = fontMetrics.bottom - fontMetrics.top;

        // 设置有效时间段画笔
        timeLimitPaint = new Paint();
        timeLimitPaint.setColor(mTimeLimitColor);
        timeLimitPaint.setStyle(Paint.Style.FILL);
        // 140 of 255 lets the ticks show through the ranges. It must come after setColor, which
        // replaces the alpha with that of the color.
        timeLimitPaint.setAlpha(140);
    }

    // ================ 绘制 ==================
    // 绘制刻度线
    public void drawTicks(Canvas canvas) {
        int startIndex = 0;
        int endIndex = 0;

        int tickOnceNumber = 0;
        // The number of tick gaps in one screen width; the loop below draws one more mark than
        // this.
        tickOnceNumber = mOnceHours * mTickOnHour;

        // 如果是在左侧
        if (mScrollOffset < mViewWidth / 2) {
            // Near the left end, the first window of marks is drawn from index 0.
            startIndex = 0;
        }
        // 如果在右侧
        else if (mScrollOffset > mTimeLineTotalWidth - mViewWidth / 2) {
            // Near the right end, the last tickOnceNumber + 1 marks are drawn; with the defaults,
            // these are indices 100 to 120.
            startIndex = mTickList.size() - tickOnceNumber - 1;
        }
        // 如果在中间
        else {
            // Otherwise drawing starts at the tick at the left edge. For example, offset 3000,
            // width 1000 and 50 px spacing give index 50, drawn at x 0.
            startIndex = (int) ((mScrollOffset - mViewWidth / 2) / mTickHeightPx);
        }
        Log.e("TimeLine", "显示时间段：起始时间" + mTickList.get(startIndex).getLabel());

        // In that example, indices 50 to 70 span x 0 to 1000.
        endIndex = startIndex + tickOnceNumber;

        for (int i = startIndex; i <= endIndex; i++) {
            // The offset is the distance of tick 0 from the center line, so each mark sits at its
            // position minus the offset plus half the width.
            float x = mTickList.get(i).getPosition() - mScrollOffset + mViewWidth / 2;
            if (mTickList.get(i).isMajor()) {
                // 绘制文字
                canvas.drawText(mTickList.get(i).label, x, mViewHeight - 1, mTextPaint);

                // 绘制刻度线
                canvas.drawLine(x, 0, x, mViewHeight - mTextHeight, mDividerPaint);
            } else {
                // 只绘制刻度线
                canvas.drawLine(x, 0 + mTextMargin, x, mViewHeight - mTextMargin - mTextHeight, mDividerPaint);
            }
        }
    }

    /**
     * 绘制中间线
     *
     * @param canvas
     */
    public void drawMiddleLine(Canvas canvas) {
        canvas.drawLine(mViewWidth / 2, 0, mViewWidth / 2, mViewHeight, mMiddleLinePaint);
    }

    /**
     * 绘制中间图片
     *
     * @param canvas
     */
    public void drawMiddleImage(Canvas canvas) {
        // 图片绘制区域
        Rect rect = new Rect((int) mViewWidth / 2 - mMiddleImgWidth / 2, 0, (int) mViewWidth / 2 + mMiddleImgWidth / 2, (int) mViewHeight);

        // The drawable is fetched and rasterized to a new bitmap on every onDraw. It is then
        // scaled into a rect mMiddleImgWidth wide, centered on the view, spanning the full height.
        Drawable drawable = getResources().getDrawable(mMiddleImage);
        Bitmap bitmap = drawableToBitmap(drawable);

        canvas.drawBitmap(bitmap, null, rect, null);
    }

    /**
     * 绘制有效时间段
     *
     * @param canvas
     */
    public void drawDisableTimes(Canvas canvas) {
        for (int i = 0; i < mValidTimeList.size(); i++) {
            // 取一天内的毫秒数，早于时间轴起点的时间移到下一天
            long disableStartTime = mValidTimeList.get(i).getStartTime() % 86400000L;
            long disableEndTime = mValidTimeList.get(i).getEndTime() % 86400000L;
            // Times are folded into one day and then shifted into the axis window that starts at
            // 57600000 ms. For example, a start of 3600000 becomes 90000000.
            if (disableStartTime < 57600000L) {
                disableStartTime += 86400000L;
            }
            // The end uses <= so that an end exactly at the axis start maps to the axis end, not
            // the start.
            if (disableEndTime <= 57600000L) {
                disableEndTime += 86400000L;
            }
            Log.e("TimeLine", "有效时间段:" + formatMinute(disableStartTime) + "-" + formatMinute(disableEndTime) + "-------时间戳：" + disableStartTime + "-" + disableEndTime);

            // 如果位移小于半屏，则可视时间段从时间轴起点开始
            if (this.mScrollOffset < mViewWidth / 2) {
                // Overwrites the value updateVisibleRange set, which is below the axis start for
                // offsets under half a width. This field is shared with notifySelected and
                // notifyMoving.
                mStartTimeMillis = 57600000L;
            }

            // 只绘制与可视时间段有交集的部分
            if (disableEndTime > mStartTimeMillis && disableStartTime < mEndTimeMillis) {
                // For example, 32400000 ms past the axis start on a 6000 px axis gives 2250 plus
                // half the width. Subtracting the offset then yields the same x as tick 45, which
                // marks that time.
                float startX = timeToX(disableStartTime - 57600000L);
                float endX = timeToX(disableEndTime - 57600000L);

                // 绘制矩形的时间区域
                RectF mRectF = new RectF(startX - mScrollOffset, 0, endX - mScrollOffset, mViewHeight);
                canvas.drawRect(mRectF, timeLimitPaint);
            }
        }
    }

    // =============== 数学运算方法 ================
    /**
     * 时间转化为x轴位置
     *
     * @return 返回时间对应的x轴位置
     */
    public float timeToX(long time) {
        // Linear scale: the time's fraction of one day times the axis width, plus half a width.
        // The half width is needed because drawDisableTimes subtracts the raw offset, where
        // drawTicks adds the center itself.
        float timeWidth = time * mTimeLineTotalWidth / 8.64E07F;
        return timeWidth + mViewWidth / 2;
    }

    /**
     * 时间刻度
     */
    class TimeMark {
        /**
         * Distance in px from tick 0 along the whole axis, not a screen coordinate.
         */
        public float position;
        public boolean major;
        public String label;

        public TimeMark(float position, boolean major, String label) {
            this.position = position;
            this.major = major;
            this.label = label;
        }

        public float getPosition() {
            return position;
        }

        public String getLabel() {
            return label;
        }

        public boolean isMajor() {
            return major;
        }
    }

    /**
     * 重置滑动数据
     */
    public void resetTouchState() {
        mLastMoveDistance = 0;
        mMoveOffset = 0;
        mIsFlinging = false;
    }

    /**
     * 惯性滑动处理
     */
    class MoveHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            Log.e("TimeLine", "mMoveOffset = " + mMoveOffset);

            // 在处理过程中回收的控件，不做继续处理
            if (mIsDetached) {
                return;
            }
            // 每次减速为原来的95%
            mMoveOffset = mMoveOffset * 9.5f / 10;
            // Subtracted because mMoveOffset carries the finger's sign, while the offset moves
            // opposite to the finger, as in onScroll.
            mScrollOffset = mScrollOffset - mMoveOffset;
            updateVisibleRange();

            invalidate();

            // 速度不足或到达两端时结束惯性滑动
            if (Math.abs(mMoveOffset) < 4 || mScrollOffset == 0 || mScrollOffset == mScrollOffsetMax) {
                // The end checks can use == because updateVisibleRange clamps to exactly 0 or
                // mScrollOffsetMax. mIsFlinging is cleared first so that notifySelected is not
                // blocked by it.
                mIsFlinging = false;
                notifySelected(true);
            } else {
                // Reschedules itself every mFlingDelay ms while the fling lasts; after a detach,
                // the guard above ends the chain.
                mMoveHandler.sendEmptyMessageDelayed(0, mFlingDelay);
                return;
            }
        }
    }

    /**
     * 根据位移计算当前显示的时间段
     */
    public void updateVisibleRange() {
        if (mIsDetached) {
            return;
        }

        // 位移量限制在0和最大位移之间
        mScrollOffset = mScrollOffset >= 0 ? mScrollOffset : 0;
        mScrollOffset = mScrollOffset <= mScrollOffsetMax ? mScrollOffset : mScrollOffsetMax;

        // This is the time at the left edge. For example, offset 3000, width 1000 and total 6000
        // give 2500/6000 of a day, which is 36000000 ms; adding 57600000 gives 93600000. The end
        // adds mOnceHours hours to that.
        mStartTimeMillis = (long) (((mScrollOffset) - mViewWidth / 2) / mTimeLineTotalWidth * 8.64E07F) + 57600000L;
        mEndTimeMillis = mStartTimeMillis + (mOnceHours * 60 * 60 * 1000);
        Log.e("TimeLine", "显示时间段:" + formatHourMinute(mStartTimeMillis) + "-" + formatHourMinute(mEndTimeMillis) + "-------时间戳：" + mStartTimeMillis + "-" + mEndTimeMillis
                + "-------位置：" + mScrollOffset + "-" + (mScrollOffset + mViewWidth));
    }

    /**
     * 回调选择的时间
     */
    public void notifySelected(boolean fromParent) {
        // Reports only when no finger is down and no fling is running, so a drag reports once,
        // when its fling ends.
        if (mOnTimeSelectedListener != null && !mIsMoved && !mIsFlinging) {
            // The time under the center line, half of mOnceHours hours after the left edge. In the
            // example, 93600000 + 7200000 = 100800000, which is the time of tick 60 at offset
            // 3000.
            long selectTime = mStartTimeMillis + (mOnceHours * 30 * 60 * 1000);
            Log.e("TimeLine", "当前选择的时间 = " + formatSecond(selectTime) + "-------时间戳：" + selectTime);
            mHasScrolled = false;
            mOnTimeSelectedListener.onTimeSelected(selectTime, fromParent);
        }
    }

    public void notifyMoving() {
        if (mOnTimeMovingListener != null) {
            // Same center-time formula as notifySelected, but sent on every MOVE with no touch or
            // fling check.
            long selectTime = mStartTimeMillis + (mOnceHours * 30 * 60 * 1000);
            Log.e("TimeLine", "当前选择的时间 = " + formatSecond(selectTime) + "-------时间戳：" + selectTime);
            mOnTimeMovingListener.onTimeMoving(selectTime);
        }
    }

    /**
     * 时间选择监听
     */
    public interface OnTimeSelectedListener {
        void onTimeSelected(long time, boolean fromParent);
    }

    /**
     * 时间滑动监听
     */
    public interface OnTimeMovingListener {
        void onTimeMoving(long time);
    }

    // ================= 公开的set方法 ================

    /**
     * 设置刻度线的颜色
     *
     * @param color
     */
    public void setDivideColor(int color) {
        mDividerColor = color;
        // A fresh Paint is built from the field. Because initTimeLine also rebuilds every paint
        // from the color and size fields, values set before the first layout still apply.
        mDividerPaint = new Paint();
        mDividerPaint.setColor(mDividerColor);
        invalidate();
    }

    /**
     * 设置文字颜色
     *
     * @param color
     */
    public void setTextColor(int color) {
        mTextColor = color;
        mTextPaint = new Paint();
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // 设置提示文字高度
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Recomputed because the label strip that drawTicks reserves depends on the paint's font.
        mTextHeight = fontMetrics.bottom - fontMetrics.top;
        invalidate();
    }

    /**
     * 设置文字大小
     *
     * @param sizePx
     */
    public void setTextSize(int sizePx) {
        this.mTextSize = sizePx;
        mTextPaint = new Paint();
        mTextPaint.setTextSize(this.mTextSize);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // 设置提示文字高度
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        mTextHeight = fontMetrics.bottom - fontMetrics.top;
        invalidate();
    }

    /**
     * 设置有效时间段背景颜色
     *
     * @param color
     */
    public void setValidTimeColor(int color) {
        mTimeLimitColor = color;
        timeLimitPaint = new Paint();
        timeLimitPaint.setColor(mTimeLimitColor);
        timeLimitPaint.setStyle(Paint.Style.FILL);
        timeLimitPaint.setAlpha(140);
        invalidate();
    }

    public void setValidTimeDataList(List<TimeRange> tmp) {
        // Keeps the caller's list itself; drawDisableTimes reads it on each draw.
        mValidTimeList = tmp;
        updateVisibleRange();
        // Reports the current selection again when no touch or fling is running.
        notifySelected(true);
        invalidate();
    }

    /**
     * 设置中间线资源
     *
     * @param middleImage
     */
    public void setMiddleLineImage(int middleImage) {
        // Any value other than -1 is passed to getDrawable as a resource id on every draw.
        mMiddleImage = middleImage;
        invalidate();
    }

    /**
     * 添加时间选择回调
     *
     * @param listener
     */
    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        mOnTimeSelectedListener = listener;
    }

    /**
     * 设置时间移动的监听
     *
     * @param listener
     */
    public void setmOnTimeMovingListener(OnTimeMovingListener listener) {
        mOnTimeMovingListener = listener;
    }

    // ================= 其他方法 ================

    /**
     * 将Drawable 转为Bitmap
     *
     * @param drawable
     * @return
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // The bitmap is made at exactly the intrinsic size, so the drawable needs a positive
        // intrinsic width and height.
        drawable.setBounds(0, 0, width, height);
        // Opaque drawables use 16-bit RGB_565 without alpha; all others keep alpha with ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }

    // 时间格式
    public static String formatHourMinute(long timestamp) {
        String dateStr = "";
        try {
            // Formats in the device's default time zone and locale; any exception leaves the empty
            // string.
            dateStr = new SimpleDateFormat("HH:mm").format(timestamp);
        } catch (Exception ex) {
        }
        return dateStr;
    }

    /**
     * Adds the date to the format; it is used here only in log messages, as is formatSecond.
     */
    public static String formatMinute(long timestamp) {
        String dateStr = "";
        try {
            dateStr = new SimpleDateFormat("yyyy-MM-dd_HH:mm").format(timestamp);
        } catch (Exception ex) {
        }
        return dateStr;
    }

    public static String formatSecond(long timestamp) {
        String dateStr = "";
        try {
            dateStr = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss").format(timestamp);
        } catch (Exception ex) {
        }
        return dateStr;
    }
}
