package com.telvozo.property;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part for tests and the start command: starts activities as Android would (the
 * launcher from the manifest, then each activity the app starts), lets the main looper and the
 * app's background threads settle, and reads what the screen shows.
 */
public class AppRunner {
    public Activity current;
    /** The activities started, oldest first, for a test that ends them. */
    public final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** Starts the manifest's launcher activity and follows the activities it starts. */
    public Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(context, found.get(0).activityInfo.name);
        return start(main);
    }

    /** Starts the activity the intent names, lets it settle and follows what it starts. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        current = controller.get();
        return settle();
    }

    /** Runs what the app posted (timers and network replies included) and follows started activities. */
    public Activity settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return start(next);
            }
        }
        return current;
    }

    /** Subscribes, lets the main looper run until the observable ends, and returns its first value. */
    public static <T> T await(Observable<T> observable) throws Exception {
        TestObserver<T> observer = observable.test();
        for (int i = 0; i < 400 && !observer.isTerminated(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /** Types the text into the field of that id on the current screen. */
    public void type(int id, String text) {
        ((TextView) current.findViewById(id)).setText(text);
    }

    /** Taps the view (of the current screen or of a dialog) and lets the app settle. */
    public Activity tap(View view) throws Exception {
        view.performClick();
        return settle();
    }

    /** Taps the view of that id on the current screen and lets the app settle. */
    public Activity tap(int id) throws Exception {
        return tap(current.findViewById(id));
    }

    /** The rows a list shows, laid out at its width (or 480 px before the screen has laid it out). */
    public static List<View> rows(RecyclerView list) {
        int width = list.getWidth() > 0 ? list.getWidth() : 480;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, width, list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The row of a list that shows the text. */
    public static View row(RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The texts of the visible TextViews (buttons included) on the current screen. */
    public List<String> visibleTexts() {
        return texts(current.getWindow().getDecorView());
    }

    /** The texts of the visible TextViews within a view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** The texts of the visible TextViews in a list's rows, laid out as {@link #rows} does. */
    public static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            collect(row, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the current screen into a PNG file. */
    public void screenshot(File file) throws Exception {
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
