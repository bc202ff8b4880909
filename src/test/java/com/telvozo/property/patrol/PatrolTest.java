/*
 * Runs the patrol screens end to end against the server's patrolTasks state. Helpers log in, open
 * the patrol menu, the task list, one task and the scanner for one of its points. A test then
 * feeds the scanner a generated QR preview frame or a picked image, and feeds the submission
 * screen generated photos. It asserts on screen texts and dialogs and on the server's task and
 * position entries, which change as the screens submit. waitFor settles the app in repeated rounds
 * for work that takes several, such as photo processing, uploads and resends.
 */
package com.telvozo.property.patrol;

import static com.telvozo.property.AppRunner.row;
import static com.telvozo.property.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.telvozo.property.AppRunner;
import com.telvozo.property.R;
import com.telvozo.property.ServerTest;
import com.telvozo.property.message.view.activity.MessageActivity;
import com.telvozo.property.work.patrol.view.activity.PatrolStatisticsActivity;
import com.telvozo.property.work.patrol.view.activity.PatrolTaskActivity;
import com.telvozo.property.work.patrol.view.activity.PatrolTaskDetailsActivity;
import com.telvozo.property.work.patrol.view.activity.PointSubmissionActivity;
import com.telvozo.property.work.patrol.view.activity.PonitDetailActivity;
import com.telvozo.property.work.patrol.view.activity.SeletePatrolTypeActivity;
import com.telvozo.property.work.zxing.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import app.calendar.CalendarDate;
import app.data.PointStorageDao;
import app.dialog.ConfirmDialog;
import app.push.PushManager;

/** The patrol jobs, from the app's start against the server stand-in. */
public class PatrolTest extends ServerTest {
    /** Logs in as the manager and opens the work tab's patrol entry. */
    Activity openPatrolMenu() throws Exception {
        return openMenu("13800000001", "manager123", "物业巡更");
    }

    PatrolTaskActivity openTasks() throws Exception {
        // Taps the mission entry and returns the activity in front, which must be
        // PatrolTaskActivity or the cast fails.
        openPatrolMenu();
        app.tap(R.id.rl_mission);
        app.settle();
        return (PatrolTaskActivity) app.current;
    }

    /** Opens today's task of that name from the task list. */
    PatrolTaskDetailsActivity openTask(String name) throws Exception {
        openTasks();
        // list() searches down from f_pull_recycler_view for the RecyclerView, and row() picks the
        // row holding that text.
        app.tap(row(list(app.current.findViewById(R.id.f_pull_recycler_view)), name));
        return (PatrolTaskDetailsActivity) app.current;
    }

    /** Opens the scanner on the point of that name of today's day-shift task. */
    CaptureActivity openScanner(String point) throws Exception {
        openTask("白班巡更");
        // Taps the point row's btn_handle_abnormal; the cast expects this to open CaptureActivity.
        app.tap(row(list(app.current.findViewById(R.id.recy_list)), point).findViewById(R.id.btn_handle_abnormal));
        return (CaptureActivity) app.current;
    }

    /** Scans the text with the camera: the surface appears, the camera opens and shows the code. */
    void scan(CaptureActivity scanner, String text) throws Exception {
        SurfaceView surface = scanner.findViewById(R.id.previewView);
        SurfaceHolder holder = surface.getHolder();
        // Iterates over a copy of the callback list, so callbacks added or removed during
        // surfaceCreated do not disturb the loop. Each callback is told the surface now exists,
        // which lets the scanner open its camera.
        for (SurfaceHolder.Callback callback : new ArrayList<>(((ShadowSurfaceView) Shadow.extract(surface)).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        Camera camera = CaptureActivity.getCameraManager(scanner).camera;
        // The camera's preview size fixes the frame's dimensions, and invoking the preview
        // callback hands the decoder that one frame.
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frame(text, size.width, size.height));
        app.settle();
    }

    /** A YUV420sp preview frame of width x height showing the text's QR code. */
    static byte[] frame(String text, int width, int height) throws Exception {
        // The code is a square half the frame height wide and is centred. Example: 640x480 gives a
        // 460800-byte frame, a 240x240 code, left 200 and top 120.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, height / 2, height / 2);
        byte[] frame = new byte[width * height * 3 / 2];
        // YUV420sp keeps width*height luma bytes, set to 255 for white, followed by chroma set to
        // 128 for no colour; only dark modules are then written as luma 0.
        java.util.Arrays.fill(frame, (byte) 255);
        java.util.Arrays.fill(frame, width * height, frame.length, (byte) 128);
        int left = (width - code.getWidth()) / 2;
        int top = (height - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    // Row-major luma index of row top+y and column left+x.
                    frame[(top + y) * width + left + x] = 0;
                }
            }
        }
        return frame;
    }

    /** Takes a photo for the grid: the camera app writes it to the presenter's path and returns. */
    void takePhoto(PointSubmissionActivity screen, int gridId) throws Exception {
        takePhoto(screen, gridId, true);
    }

    /** A photo without detail stays under the size that is compressed. */
    void takePhoto(PointSubmissionActivity screen, int gridId, boolean detailed) throws Exception {
        // Grants camera and storage so tapping the grid's last cell goes on without a permission
        // prompt; the test then writes the photo itself to the presenter's photo path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<View> cells = AppRunner.rows(screen.findViewById(gridId));
        app.tap(cells.get(cells.size() - 1));
        // The seeded Random fills the pixels with noise, giving a large JPEG that is the same on
        // every run; with detailed false the bitmap stays blank.
        java.util.Random random = new java.util.Random(7);
        Bitmap photo = Bitmap.createBitmap(1000, 750, Bitmap.Config.ARGB_8888);
        for (int y = 0; detailed && y < photo.getHeight(); y++) {
            for (int x = 0; x < photo.getWidth(); x++) {
                photo.setPixel(x, y, Color.rgb(0, random.nextInt(256), random.nextInt(256)));
            }
        }
        File file = new File(screen.presenter.getPhotoPath());
        // Creates the parent folders so the stream can open the presenter's path.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Counts the local photos in both lists before the result arrives, so waitFor can wait for
        // exactly one more after the app processes it.
        int pictures = screen.collectLocalUrls(screen.presenter.getEnvironmentPictureList()).size()
                + screen.collectLocalUrls(screen.presenter.getCommonPictureList()).size();
        // Delivers request code 1002 with RESULT_OK, the result the screen is expected to treat as
        // the camera's return.
        screen.onActivityResult(1002, Activity.RESULT_OK, null);
        waitFor(() -> screen.collectLocalUrls(screen.presenter.getEnvironmentPictureList()).size()
                + screen.collectLocalUrls(screen.presenter.getCommonPictureList()).size() == pictures + 1);
    }

    void waitFor(Callable<Boolean> condition) throws Exception {
        // Settles up to 20 rounds, stopping once the condition holds; the final call asserts it,
        // so a condition that never holds fails the test here.
        for (int i = 0; i < 20 && !condition.call(); i++) {
            app.settle();
        }
        assertTrue(condition.call());
    }

    JSONObject task(long taskId) {
        // Finds the server's task by taskId; an unknown id throws an AssertionError carrying the
        // id, so the test fails at the lookup rather than later on a null.
        for (Object task : server.state.list("patrolTasks")) {
            if (((JSONObject) task).getLongValue("taskId") == taskId) {
                return (JSONObject) task;
            }
        }
        throw new AssertionError(taskId);
    }

    JSONObject position(long taskPositionId) {
        // Searches the positions of every server task for that taskPositionId, failing the same
        // way when it is absent.
        for (Object task : server.state.list("patrolTasks")) {
            for (Object position : ((JSONObject) task).getJSONArray("positions")) {
                if (((JSONObject) position).getLongValue("taskPositionId") == taskPositionId) {
                    return (JSONObject) position;
                }
            }
        }
        throw new AssertionError(taskPositionId);
    }

    static RecyclerView list(View view) {
        // Depth-first search: returns the view itself if it is a RecyclerView, otherwise the first
        // one found among its descendants in child order, else null. For a view that is not a
        // ViewGroup the loop does not run.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    String text(int id) {
        // Reads the text of a TextView on the current activity; a missing id or another view type
        // throws.
        return ((TextView) app.current.findViewById(id)).getText().toString();
    }

    @Test
    public void choosePatrolFunction() throws Exception {
        assertTrue(openPatrolMenu() instanceof SeletePatrolTypeActivity);
        // tap returns the activity then in front, so app.current is reset to the menu and the
        // second tap is made on the menu.
        Activity menu = app.current;
        assertTrue(app.tap(R.id.rl_mission) instanceof PatrolTaskActivity);
        app.current = menu;
        assertTrue(app.tap(R.id.rl_statistics) instanceof PatrolStatisticsActivity);
    }

    @Test
    public void tasksByCalendarDay() throws Exception {
        // Adds an already submitted task from a month ago, 9:00 to 10:00, with one point in status
        // 2. The first view shows today, and iv_ctrl_left moves back to show just this task,
        // labelled 正常.
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        lastMonth.set(Calendar.HOUR_OF_DAY, 9);
        JSONObject old = JSONObject.parseObject("{'neighNo':'1001','taskId':690,'taskName':'上月巡更','patrolPerson':'李师傅','submitted':true,"
                + "'positions':[{'taskPositionId':6901,'positionId':71,'positionName':'东门','status':2,'qrData':'p71'}]}");
        old.put("beginTime", lastMonth.getTimeInMillis());
        old.put("endTime", lastMonth.getTimeInMillis() + 3600000);
        server.state.list("patrolTasks").add(old);

        PatrolTaskActivity tasks = openTasks();
        RecyclerView list = list(tasks.findViewById(R.id.f_pull_recycler_view));
        assertTrue(texts(row(list, "白班巡更")).contains("进行中"));
        // For today, tv_state_on_guard shows 3 and tv_normal 0; after moving back the counts are 0
        // and 1.
        assertEquals("3", text(R.id.tv_state_on_guard));
        assertEquals("0", text(R.id.tv_normal));

        app.tap(R.id.iv_ctrl_left);
        assertTrue(texts(row(list, "上月巡更")).contains("正常"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("1", text(R.id.tv_normal));
        assertEquals("0", text(R.id.tv_state_on_guard));
    }

    @Test
    public void theDaysWithTasksAreMarked() throws Exception {
        PatrolTaskActivity tasks = openTasks();
        List<String> taskDays = new ArrayList<>();
        // Tasks are expected on yesterday, today and tomorrow, so every shown date must carry a
        // mark exactly when it is one of these three. CalendarDate takes a one-based month, hence
        // the +1.
        for (int offset = -1; offset <= 1; offset++) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, offset);
            taskDays.add(new CalendarDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)).toString());
        }
        // marks is a private field, read by reflection and keyed by CalendarDate.toString().
        Map<String, ?> marks = ReflectionHelpers.getField(tasks.mCvCalendar, "marks");
        for (CalendarDate date : tasks.mCvCalendar.getShownDates()) {
            assertEquals(date.toString(), taskDays.contains(date.toString()), marks.containsKey(date.toString()));
        }
    }

    @Test
    public void openTaskAndPoints() throws Exception {
        PatrolTaskDetailsActivity detail = openTask("白班巡更");
        // Collects every text of every point row, so the check does not depend on which view shows
        // each name.
        List<String> shown = new ArrayList<>();
        for (View row : AppRunner.rows(detail.findViewById(R.id.recy_list))) {
            shown.addAll(texts(row));
        }
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("东门", "地下车库", "北门", "值守")));
        assertTrue(app.visibleTexts().contains("白班巡更"));
        assertTrue(detail.mBtnSubmit.isEnabled());
    }

    @Test
    public void scanPointCode() throws Exception {
        CaptureActivity scanner = openScanner("东门");
        // codetype 10001 is rejected: ll_msg shows 二维码异常 and one tone plays, then ll_msg becomes
        // GONE again after some settling.
        scan(scanner, "https://iot.example/patrol?codetype=10001&data=p71");
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.ll_msg).getVisibility());
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
        assertEquals("二维码异常", ((TextView) scanner.findViewById(R.id.tv_error_msg)).getText().toString());
        waitFor(() -> scanner.findViewById(R.id.ll_msg).getVisibility() == View.GONE);

        // codetype 10006 with data p72 is a valid form that does not match 东门, so the loading
        // dialog shows the mismatch message.
        scan(scanner, "https://iot.example/patrol?codetype=10006&data=p72");
        assertTrue(scanner.loadingDialog.isShowing());
        assertEquals("二维码与巡更点不匹配", scanner.loadingDialog.messageView.getText().toString());

        // Sends the matching p71 code as an image instead: a 300x300 black-on-white PNG passed to
        // onActivityResult with request code 10 and the file's Uri. The scanner then opens the
        // submission screen for 东门.
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        BitMatrix code = new QRCodeWriter().encode("https://iot.example/patrol?codetype=10006&data=p71", BarcodeFormat.QR_CODE, 300, 300);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                picture.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        scanner.onActivityResult(10, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        app.settle();
        assertTrue(app.current instanceof PointSubmissionActivity);
        assertEquals("东门", text(R.id.tv_point));
    }

    @Test
    @Config(shadows = TextRecorder.class)
    public void submitPointWithPhotos() throws Exception {
        TextRecorder.TEXTS.clear();
        CaptureActivity scanner = openScanner("东门");
        scan(scanner, "https://iot.example/patrol?codetype=10006&data=p71");
        PointSubmissionActivity screen = (PointSubmissionActivity) app.current;
        // Submit stays disabled until both photo grids have a photo. Each photo is stamped once,
        // so two texts are recorded, the first being the date and time followed by "@".
        assertFalse(screen.mBtnSubmit.isEnabled());
        takePhoto(screen, R.id.recy_picture);
        takePhoto(screen, R.id.recy_other_pictures);
        assertTrue(screen.mBtnSubmit.isEnabled());
        assertEquals(2, TextRecorder.TEXTS.size());
        assertTrue(TextRecorder.TEXTS.get(0), TextRecorder.TEXTS.get(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d@.*"));
        screen.mEdtDirections.setText("一切正常");
        // After submit, waitFor polls until position 6011 reaches status 2. Then the remark is
        // checked, and both environmentUrls and positionUrls must point to files on disk in a
        // folder named 14.
        app.tap(R.id.btn_submit);
        waitFor(() -> position(6011).getIntValue("status") == 2);
        JSONObject point = position(6011);
        assertEquals("一切正常", point.getString("remark"));
        for (String url : new String[]{point.getString("environmentUrls"), point.getString("positionUrls")}) {
            File uploaded = new File(Uri.parse(url).getPath());
            assertTrue(url, uploaded.exists());
            assertEquals("14", uploaded.getParentFile().getName());
        }
    }

    @Test
    @Config(shadows = TextRecorder.class)
    public void aSmallPhotoIsStampedWithTheTimeToo() throws Exception {
        TextRecorder.TEXTS.clear();
        scan(openScanner("东门"), "https://iot.example/patrol?codetype=10006&data=p71");
        // A blank photo must still be stamped exactly once.
        takePhoto((PointSubmissionActivity) app.current, R.id.recy_picture, false);
        assertEquals(1, TextRecorder.TEXTS.size());
    }

    @Test
    public void reportAbnormalPointWithoutScanning() throws Exception {
        openScanner("地下车库");
        // tvTitleRight opens submission without a scan and hides the photo grid; submitting moves
        // position 6012 to status 3 with the typed remark.
        PointSubmissionActivity screen = (PointSubmissionActivity) app.tap(R.id.tvTitleRight);
        assertEquals(View.GONE, screen.findViewById(R.id.recy_picture).getVisibility());
        screen.mEdtDirections.setText("照明故障");
        app.tap(R.id.btn_submit);
        waitFor(() -> position(6012).getIntValue("status") == 3);
        assertEquals("照明故障", position(6012).getString("remark"));
    }

    @Test
    public void aNoticeAfterTheExitQuestionClosesThePage() throws Exception {
        openScanner("地下车库");
        PointSubmissionActivity screen = (PointSubmissionActivity) app.tap(R.id.tvTitleRight);
        screen.mEdtDirections.setText("照明故障");
        // Back shows the exit question, and confirming it does not close the page. The server's
        // 6012 is then set to status 3 before submitting, and the screen is expected to show
        // status_invalid in confirmDialog, whose OK finishes it.
        screen.onBackPressed();
        app.tap(((ConfirmDialog) ShadowDialog.getLatestDialog()).okView);
        position(6012).put("status", 3);
        app.tap(R.id.btn_submit);
        waitFor(() -> screen.confirmDialog != null && screen.confirmDialog.isShowing());
        assertEquals(screen.getString(R.string.status_invalid), screen.confirmDialog.messageView.getText().toString());
        app.tap(screen.confirmDialog.okView);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failedSubmissionIsStoredAndResent() throws Exception {
        openScanner("北门");
        PointSubmissionActivity screen = (PointSubmissionActivity) app.tap(R.id.tvTitleRight);
        screen.mEdtDirections.setText("岗亭无人");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager shadow = shadowOf(connectivity);
        // Keeps the current network info to restore later; clearing it makes the submit fail, and
        // OK on the failure dialog stores the point and closes the page. Position 6013 stays at
        // status 0.
        NetworkInfo wifi = connectivity.getActiveNetworkInfo();
        shadow.setActiveNetworkInfo(null);
        app.tap(R.id.btn_submit);
        app.tap(screen.submitFailDialog.okView);
        assertTrue(screen.isFinishing());
        assertEquals(1, PointStorageDao.getInstance().findAll().size());
        assertEquals(0, position(6013).getIntValue("status"));

        // Restores a network, using a newly built connected wifi info if none was active before,
        // and broadcasts CONNECTIVITY_ACTION. The stored point is then resent: 6013 reaches status
        // 3 and the store empties.
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadow.setActiveNetworkInfo(wifi != null ? wifi : connected);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, connected));
        waitFor(() -> position(6013).getIntValue("status") == 3);
        waitFor(() -> PointStorageDao.getInstance().findAll().isEmpty());
    }

    @Test
    public void submitWholeTask() throws Exception {
        // With all three points at status 2, submitting the task succeeds at once, shows a 提交成功
        // toast, marks task 601 submitted on the server and hides the button.
        for (long id : new long[]{6011, 6012, 6013}) {
            position(id).put("status", 2);
        }
        PatrolTaskDetailsActivity detail = openTask("白班巡更");
        assertTrue(detail.mBtnSubmit.isEnabled());
        app.tap(R.id.btn_submit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(task(601).getBooleanValue("submitted"));
        waitFor(() -> detail.mBtnSubmit.getVisibility() == View.GONE);
    }

    @Test
    public void aTaskWithPointsLeftIsSubmittedOnRetryAndKeptOnCancel() throws Exception {
        // With only 6011 done, submit asks first. Cancel closes the dialog and leaves the task
        // unsubmitted, while OK submits it, and the test expects the untouched 6012 to end at
        // status 5.
        position(6011).put("status", 2);
        PatrolTaskDetailsActivity detail = openTask("白班巡更");
        app.tap(R.id.btn_submit);
        app.tap(detail.messageDialog.cancelView);
        assertFalse(detail.messageDialog.isShowing());
        assertFalse(task(601).getBooleanValue("submitted"));
        app.tap(R.id.btn_submit);
        app.tap(detail.messageDialog.okView);
        assertTrue(task(601).getBooleanValue("submitted"));
        assertEquals(5, position(6012).getIntValue("status"));
    }

    @Test
    public void viewSubmittedPoint() throws Exception {
        JSONObject point = position(6011);
        // Gives 6011 a status, remark and commit time so its detail page has content; tapping
        // tv_sign on the row opens PonitDetailActivity.
        point.put("status", 2);
        point.put("remark", "门禁正常");
        point.put("commitTime", System.currentTimeMillis());
        openTask("白班巡更");
        View row = row(list(app.current.findViewById(R.id.recy_list)), "东门");
        assertTrue(app.tap(row.findViewById(R.id.tv_sign)) instanceof PonitDetailActivity);
        List<String> shown = app.visibleTexts();
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("门禁正常", "东门", "白班巡更", "正常")));
    }

    @Test
    public void statisticsByWeekAndMonth() throws Exception {
        // Replaces all tasks with task 701 for today, whose three points have statuses 2, 3 and 0.
        // The week view counts one normal, one abnormal and one on guard, and the previous week
        // counts none. The month view, titled with the current year and month, counts the three
        // again.
        server.state.list("patrolTasks").clear();
        server.state.list("patrolTasks").add(JSONObject.parseObject("{'neighNo':'1001','taskId':701,'taskName':'统计巡更','dayOffset':0,"
                + "'begin':'00:00','end':'23:59','positions':[{'taskPositionId':7011,'positionId':71,'status':2,'qrData':'p71'},"
                + "{'taskPositionId':7012,'positionId':72,'status':3,'qrData':'p72'},{'taskPositionId':7013,'positionId':73,'status':0,'qrData':'p73'}]}"));
        openPatrolMenu();
        app.tap(R.id.rl_statistics);
        assertEquals("3", text(R.id.tv_point_sum));
        assertEquals("1", text(R.id.tv_num_normal));
        assertEquals("1", text(R.id.tv_num_abnormal));
        assertEquals("1", text(R.id.tv_num_on_guard));

        app.tap(R.id.iv_ctrl_left);
        assertEquals("0", text(R.id.tv_point_sum));

        app.tap(R.id.tv_month);
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(R.id.tv_title_time));
        assertEquals("3", text(R.id.tv_point_sum));
        assertEquals("1", text(R.id.tv_num_normal));
    }

    @Test
    public void patrolPushesOpenTheMessages() throws Exception {
        login("13800000001", "manager123");
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int cmd : new int[]{1215, 1216, 1217}) {
            // Each cmd goes straight into onPushReceived with the arguments 1 and "JPUSH", using
            // the cmd as messageId and a pid made of the cmd followed by the clock. The latest
            // notification shows the subtitle as its text, and starting its intent opens
            // MessageActivity.
            PushManager.getInstance().onPushReceived("{\"aps\":{\"messageId\":" + cmd + ",\"cmd\":" + cmd + ",\"pid\":\"" + cmd + System.currentTimeMillis()
                    + "\",\"alert\":{\"title\":\"巡更\",\"subtitle\":\"任务" + cmd + "\"}}}", 1, context, "JPUSH");
            List<Notification> posted = shadowOf(notifications).getAllNotifications();
            Notification notification = posted.get(posted.size() - 1);
            assertEquals("任务" + cmd, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertTrue(app.start(shadowOf(notification.contentIntent).getSavedIntent()) instanceof MessageActivity);
        }
    }
}
