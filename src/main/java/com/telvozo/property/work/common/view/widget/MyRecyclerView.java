/*
 * A RecyclerView that ignores the height limit from its parent and measures as tall as its
 * content, so inside a scrolling parent all items are laid out at once.
 */
package com.telvozo.property.work.common.view.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * @Description 用于ScrollView 中的RecyclerView强制显示全部内容
 */
public class MyRecyclerView extends RecyclerView {
	public MyRecyclerView(@NonNull Context context) {
		super(context);
	}

	public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onMeasure(int widthSpec, int heightSpec) {
		// MeasureSpec keeps the mode in the top two bits, so MAX_VALUE >> 2 is about the largest
		// size it can hold; with AT_MOST the view wraps all of its content.
		heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthSpec, heightSpec);

	}
}
