/*
 * Walks the decoration inspection screens as the manager. It covers the building tree and house
 * list of the first unit, the room search, registering a violation with photos and a remark, and
 * reading records back. Helpers log in and open the menu, dig the RecyclerView out of a
 * PullRecyclerView, run the main looper, open a house's register screen, and feed one photo back
 * through the picker's result. Each upload is checked in the server's decoration illegals array,
 * where the last entry is the one just added.
 */
package com.telvozo.property.decoration;

import static com.telvozo.property.AppRunner.row;
import static com.telvozo.property.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvozo.property.AppRunner;
import com.telvozo.property.R;
import com.telvozo.property.ServerTest;
import com.telvozo.property.common.base.H5Activity;
import com.telvozo.property.work.decoration.view.activity.DecorationActivity;
import com.telvozo.property.work.decoration.view.activity.ViolationRecordsActivity;
import com.telvozo.property.work.decoration.view.activity.ViolationUploadActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The decoration jobs from the app's start, and their rules. */
public class DecorationTest extends ServerTest {
    /** Logs in as the manager and opens the work tab's decoration menu. */
    DecorationActivity openDecoration() throws Exception {
        return (DecorationActivity) openMenu("13800000001", "manager123", "装修巡检");
    }

    /** The list inside a PullRecyclerView. */
    static RecyclerView list(View pull) {
        // Depends on the layout nesting: the list is the first child of the pull view's first
        // child, so a different nesting breaks these casts.
        return (RecyclerView) ((ViewGroup) ((ViewGroup) pull).getChildAt(0)).getChildAt(0);
    }

    /**
     * Forty rounds of a 25 ms sleep followed by draining the main looper give about one second for
     * work that posts back later. This lets it reach the views before the test reads them.
     */
    static void idle() throws Exception {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the register screen of a house of the first unit. */
    ViolationUploadActivity openHouse(String house) throws Exception {
        DecorationActivity decoration = openDecoration();
        return (ViolationUploadActivity) app.tap(row(list(decoration.mPullRecyclerView), house));
    }

    /** Picks one photo through the placeholder. */
    void addPhoto(ViolationUploadActivity upload) throws Exception {
        // The permissions are granted first so that tapping the placeholder opens the picker
        // instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<View> rows = AppRunner.rows(upload.mRecyPicture);
        // The last grid row is the add placeholder, and any rows before it are photos already
        // picked.
        rows.get(rows.size() - 1).performClick();
        idle();
        // The picker never runs. Its intent is only checked here and then answered with a result
        // below.
        Intent pick = shadowOf(upload).getNextStartedActivity();
        assertEquals(MatisseActivity.class.getName(), pick.getComponent().getClassName());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "violation.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 400 by 300 JPEG so that the returned path points at a file that
            // decodes.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Sends the path back under the picker's result key as a one-item list, so the screen
        // takes it as one picked image.
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Arrays.asList(photo.getPath()))));
        idle();
    }

    JSONArray illegals() {
        return server.state.data.getJSONObject("decoration").getJSONArray("illegals");
    }

    @Test
    public void treeAndHousesOfTheFirstUnit() throws Exception {
        DecorationActivity decoration = openDecoration();
        assertTrue(texts(decoration.mTreeList).containsAll(Arrays.asList("6栋", "1单元", "2单元", "7栋")));
        List<String> houses = texts(list(decoration.mPullRecyclerView));
        assertTrue(houses.containsAll(Arrays.asList("6栋1单元201", "6栋1单元302")));
        // A house outside the first unit must not appear in the list.
        assertFalse(houses.contains("7栋1单元101"));
    }

    @Test
    public void roomSearchKeepsMatchingHouses() throws Exception {
        DecorationActivity decoration = openDecoration();
        decoration.mEtRoom.setText("302");
        // Gives the typed filter time to reach the list before the rows are read.
        idle();
        List<String> houses = texts(list(decoration.mPullRecyclerView));
        assertTrue(houses.contains("6栋1单元302"));
        assertFalse(houses.contains("6栋1单元201"));
    }

    @Test
    public void registerAViolationWithPhotoAndRemark() throws Exception {
        ViolationUploadActivity upload = openHouse("6栋1单元201");
        addPhoto(upload);
        app.type(R.id.edt_directions, "私自改动燃气管道");
        assertTrue(upload.mBtnSubmit.isEnabled());
        app.tap(R.id.btn_submit);
        JSONObject added = illegals().getJSONObject(illegals().size() - 1);
        assertEquals("6栋1单元201", added.getString("houseName"));
        assertEquals("私自改动燃气管道", added.getString("remark"));
        // The stored url is a file URI, so the photo sent with the violation must exist on disk.
        assertTrue(new File(java.net.URI.create(added.getString("url"))).isFile());

        // Assigning app.current makes the following lookups go to the records screen that was just
        // started.
        app.current = app.start(new Intent(RuntimeEnvironment.getApplication(), ViolationRecordsActivity.class));
        assertTrue(texts(list(app.current.findViewById(R.id.pull_recycler_view))).contains("私自改动燃气管道"));
    }

    @Test
    public void theRemarkNeedsFiveCharacters() throws Exception {
        ViolationUploadActivity upload = openHouse("6栋1单元201");
        addPhoto(upload);
        app.type(R.id.edt_directions, "改管道");
        // A three-character remark keeps submit disabled even with a photo attached.
        assertFalse(upload.mBtnSubmit.isEnabled());
    }

    @Test
    public void atMostThreePhotos() throws Exception {
        ViolationUploadActivity upload = openHouse("6栋1单元302");
        addPhoto(upload);
        addPhoto(upload);
        // Two picks already give three entries, because the count includes the add placeholder.
        // The third pick must not push the list or the grid past three.
        assertEquals(3, upload.presenter.getPictures().size());
        addPhoto(upload);
        assertEquals(3, upload.presenter.getPictures().size());
        assertEquals(3, AppRunner.rows(upload.mRecyPicture).size());
    }

    @Test
    public void aRemovedPhotoLeavesTheGridAndTheUpload() throws Exception {
        ViolationUploadActivity upload = openHouse("6栋1单元302");
        addPhoto(upload);
        addPhoto(upload);
        addPhoto(upload);
        app.tap(AppRunner.rows(upload.mRecyPicture).get(1).findViewById(R.id.btn_remove));
        assertEquals(0, upload.presenter.getPictures().get(2).getStatus());
        app.type(R.id.edt_directions, "私自改动燃气管道");
        app.tap(R.id.btn_submit);
        // The url field is comma separated, so two parts means the removed photo was left out of
        // the upload.
        assertEquals(2, illegals().getJSONObject(illegals().size() - 1).getString("url").split(",").length);
    }

    @Test
    public void inspectionRulesOpenInH5() throws Exception {
        openHouse("6栋1单元201");
        // The rules button passes the page address in the BUNDLE_URL extra.
        Activity page = app.tap(R.id.tv_title_right);
        assertTrue(page instanceof H5Activity);
        assertEquals("http://127.0.0.1/app/decorate-rule.html", page.getIntent().getStringExtra("BUNDLE_URL"));
    }

    @Test
    public void recordsListAndOneRecordReadOnly() throws Exception {
        DecorationActivity decoration = openDecoration();
        // The right title button of the decoration screen opens the records list.
        ViolationRecordsActivity records = (ViolationRecordsActivity) app.tap(decoration.mTvTitleRight);
        RecyclerView list = list(records.mPullRecyclerView);
        assertTrue(texts(list).contains("锦绣花园6栋2单元702"));
        ViolationUploadActivity record = (ViolationUploadActivity) app.tap(row(list, "锦绣花园6栋2单元702"));
        assertEquals("拆除承重墙，已责令停工", record.mTvDirections.getText().toString());
        // Opened from a record, the register screen hides the submit button and the remark editor
        // and shows the saved remark as text.
        assertEquals(View.GONE, record.mBtnSubmit.getVisibility());
        assertEquals(View.GONE, record.mEdtDirections.getVisibility());
    }
}
