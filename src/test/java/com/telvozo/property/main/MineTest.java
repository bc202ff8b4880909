/*
 * Drives the mine tab and the settings pages behind it after login, checking both screens and the
 * server's records. mine logs in as the manager and switches tab, settings goes on into the
 * settings page and an optional item, rows flattens each list row into joined text, and idle pumps
 * the main looper with short sleeps. Tests edit server.state before or during a flow to set up
 * each case. The refusal test stops the server and restarts it on the same port.
 */
package com.telvozo.property.main;

import static com.telvozo.property.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.telvozo.property.AppRunner;
import com.telvozo.property.R;
import com.telvozo.property.ServerTest;
import com.telvozo.property.account.view.activity.LoginActivity;
import com.telvozo.property.common.develop.view.StatisticsActivity;
import com.telvozo.property.main.view.MainActivity;
import com.telvozo.property.mine.myaccount.view.MyAccountActivity;
import com.telvozo.property.mine.neigh.view.NeighActivity;
import com.telvozo.property.mine.setting.about.view.view.AboutActivity;
import com.telvozo.property.mine.setting.about.view.view.DownloadQRCodeActivity;
import com.telvozo.property.mine.setting.about.view.view.NewFunctionActivity;
import com.telvozo.property.mine.setting.safe.view.view.ModifyPwdActivity;
import com.telvozo.property.mine.setting.safe.view.view.SafeActivity;
import com.telvozo.property.mine.setting.safe.view.view.TerminalAtivity;
import com.telvozo.property.mine.setting.setting.view.SettingActivity;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.feedback.PreferenceStore;
import app.path.PathConfig;
import server.State;

/** The mine tab's and the settings pages' jobs, each from the app's start. */
public class MineTest extends ServerTest {
    static final String MANAGER = "13800000001";

    /** Logs in as the manager and opens the mine tab. */
    MainActivity mine() throws Exception {
        MainActivity main = (MainActivity) login(MANAGER, "manager123");
        app.tap(R.id.rb_mine);
        return main;
    }

    /** Logs in, and opens the settings from the mine tab, then the item of that id. */
    Activity settings(int item) throws Exception {
        mine();
        app.tap(R.id.mTvSetting);
        // Item 0 stays on the settings page; any other id is tapped and the screen it opens is
        // returned.
        return item == 0 ? app.current : app.tap(item);
    }

    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (View row : AppRunner.rows(list)) {
            // A row's texts are joined with a space, e.g. a name and address become "锦绣花园 和平路88号".
            rows.add(String.join(" ", texts(row)));
        }
        return rows;
    }

    /** Runs what the app posted, without following the screens it starts. */
    static void idle() throws Exception {
        // Forty rounds of 25 ms give background work about a second to post results, and idle runs
        // what they posted. Unlike app.settle, it does not move app.current to newly started
        // screens.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theMineTabShowsTheAccountAndOpensItsPages() throws Exception {
        MainActivity main = mine();
        assertEquals(MANAGER, main.mineFragment.mTvAccount.getText().toString());
        assertTrue(app.tap(R.id.mTevMyNeigh) instanceof NeighActivity);
        // Resets app.current so the next id is looked up on the main screen again.
        app.current = main;
        assertTrue(app.tap(R.id.mTvSetting) instanceof SettingActivity);
        app.current = main;
        assertTrue(app.tap(R.id.mImgUserIcon) instanceof MyAccountActivity);
    }

    @Test
    public void theProfileShowsTheAccountFromTheServer() throws Exception {
        mine();
        app.tap(R.id.mImgUserIcon);
        List<String> texts = app.visibleTexts();
        // The profile's name, department and role come from the server's account record.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(MANAGER, "王建国", "物业服务中心", "物业经理")));
    }

    @Test
    public void theAvatarIsPickedCroppedUploadedAndSet() throws Exception {
        mine();
        MyAccountActivity account = (MyAccountActivity) app.tap(R.id.mImgUserIcon);
        // Granting camera and storage first lets the avatar click go straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        account.mImgUserIcon.performClick();
        idle();
        Intent pick = shadowOf(account).getNextStartedActivity();
        assertEquals(MatisseActivity.class.getName(), pick.getComponent().getClassName());
        // A 300×300 JPEG in the cache stands as the photo the picker returns.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers the pick result the way Matisse would, as a list of file paths.
        shadowOf(account).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Arrays.asList(photo.getPath()))));
        idle();
        Intent crop = shadowOf(account).getNextStartedActivity();
        // The crop screen is actually run on the crop intent, and its result code and intent are
        // handed back to the account screen.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(account).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        app.settle();
        String url = server.state.account(MANAGER).url;
        // The server stores a file URI, which must resolve to an existing file.
        assertTrue(String.valueOf(url), url != null && new File(java.net.URI.create(url)).isFile());
        assertTrue(url.contains("/18/"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myNeighbourhoodsAreListed() throws Exception {
        mine();
        NeighActivity neighs = (NeighActivity) app.tap(R.id.mTevMyNeigh);
        // Both bound neighbourhoods are shown, each as name and address.
        assertEquals(Arrays.asList("锦绣花园 和平路88号", "滨江苑 滨江大道16号"), rows(neighs.mRcvList));
    }

    @Test
    public void addingBindsTheCurrentNeighbourhood() throws Exception {
        mine();
        NeighActivity neighs = (NeighActivity) app.tap(R.id.mTevMyNeigh);
        // Unbinding 1001 after the list is open gives the add button something to bind.
        // Long.valueOf avoids removal by index.
        server.state.account(MANAGER).neighNos.remove(Long.valueOf(1001));
        app.tap(R.id.mRlAdd);
        // The static accessor returns the screen's dialog, and its OK confirms binding.
        app.tap(NeighActivity.getLoadingDialog(neighs).okView);
        assertTrue(server.state.account(MANAGER).neighNos.contains(Long.valueOf(1001)));
        assertTrue(neighs.isFinishing());
    }

    @Test
    public void theVoiceSwitchIsSavedOnTheServer() throws Exception {
        SettingActivity settings = (SettingActivity) settings(0);
        // Voice starts enabled, so one tap turns it off.
        assertTrue(settings.mTvVoice.isSelected());
        app.tap(R.id.tv_voice);
        assertFalse(settings.mTvVoice.isSelected());
        assertFalse(PreferenceStore.isVoiceEnabled());
        // The server keeps the switch per account under key "2", with 0 meaning off.
        assertEquals(0, server.state.data.getJSONObject("pushConfigs").getJSONObject(MANAGER).getIntValue("2"));
    }

    @Test
    public void theVoiceSwitchIsRevertedWhenTheServerRefuses() throws Exception {
        SettingActivity settings = (SettingActivity) settings(0);
        // With the server stopped the save fails. The loop settles up to ten times until the
        // switch reverts, and the server is restarted on its old port afterwards.
        server.stop();
        app.tap(R.id.tv_voice);
        for (int i = 0; i < 10 && !settings.mTvVoice.isSelected(); i++) {
            app.settle();
        }
        assertTrue(settings.mTvVoice.isSelected());
        assertTrue(PreferenceStore.isVoiceEnabled());
        server.start(server.getPort());
    }

    @Test
    public void clearingTheCacheRemovesThePictureWorkFiles() throws Exception {
        settings(0);
        // Only files with the uCrop_ prefix in the external cache are removed; others stay.
        File cache = RuntimeEnvironment.getApplication().getExternalCacheDir();
        File crop = new File(cache, "uCrop_1.jpg");
        File kept = new File(cache, "other.jpg");
        assertTrue(crop.createNewFile() && kept.createNewFile());
        app.tap(R.id.tv_cache);
        assertFalse(crop.exists());
        assertTrue(kept.exists());
    }

    @Test
    public void theSecurityPageShowsTheAccountAndOpensItsPages() throws Exception {
        SafeActivity safe = (SafeActivity) settings(R.id.rl_privacy);
        assertEquals(MANAGER, safe.mTvAccount.getText().toString());
        assertTrue(app.tap(R.id.tv_modify_pwd) instanceof ModifyPwdActivity);
        app.current = safe;
        assertTrue(app.tap(R.id.tv_terminal) instanceof TerminalAtivity);
    }

    /**
     * Types old, new and confirm passwords and taps modify, returning the screen current after the
     * tap.
     */
    Activity changePassword(String old, String pwd, String confirm) throws Exception {
        app.type(R.id.edt_old_pwd, old);
        app.type(R.id.edt_new_pwd, pwd);
        app.type(R.id.edt_confirm_pwd, confirm);
        return app.tap(R.id.btn_modify);
    }

    @Test
    public void aChangedPasswordLogsOut() throws Exception {
        settings(R.id.rl_privacy);
        app.tap(R.id.tv_modify_pwd);
        // A successful change ends on the login screen, and the server stores the encrypted new
        // password.
        assertTrue(changePassword("manager123", "newpass456", "newpass456") instanceof LoginActivity);
        assertEquals(State.encrypt("newpass456"), server.state.account(MANAGER).password);
    }

    @Test
    public void theNewPasswordIsChecked() throws Exception {
        settings(R.id.rl_privacy);
        app.tap(R.id.tv_modify_pwd);
        // Three refusals: an all-letter password, a confirmation that differs, and a new password
        // equal to the old one. Each must stay on the page with its own toast, three distinct in
        // all, and leave the stored password unchanged.
        String[][] cases = {{"abcdefgh", "abcdefgh"}, {"newpass456", "newpass457"}, {"manager123", "manager123"}};
        List<String> toasts = new ArrayList<>();
        for (String[] c : cases) {
            assertTrue(changePassword("manager123", c[0], c[1]) instanceof ModifyPwdActivity);
            toasts.add(ShadowToast.getTextOfLatestToast());
        }
        assertEquals(3, new java.util.HashSet<>(toasts).size());
        assertEquals(State.encrypt("manager123"), server.state.account(MANAGER).password);
    }

    @Test
    public void aLoggedInTerminalIsDeletedByLongPress() throws Exception {
        // Adds a second terminal to the account before the page loads, next to the one for this
        // device.
        JSONObject other = new JSONObject();
        other.put("appTerminalId", "T-OLD");
        other.put("appTerminalName", "旧手机");
        server.state.account(MANAGER).terminals.add(other);
        settings(R.id.rl_privacy);
        TerminalAtivity terminals = (TerminalAtivity) app.tap(R.id.tv_terminal);
        List<String> shown = rows(terminals.mRcyTerminal);
        assertEquals(2, shown.size());
        // The list order is not fixed, so the old terminal's row index is looked up.
        int old = shown.get(0).contains("旧手机") ? 0 : 1;
        assertTrue(shown.get(old).contains("旧手机"));
        AppRunner.rows(terminals.mRcyTerminal).get(old).performLongClick();
        terminals.deleteDialog.okView.performClick();
        app.settle();
        assertEquals(1, server.state.account(MANAGER).terminals.size());
        assertEquals(1, AppRunner.rows(terminals.mRcyTerminal).size());
    }

    @Test
    public void aboutShowsTheVersionAndFiveTitleTapsOpenTheStatistics() throws Exception {
        AboutActivity about = (AboutActivity) settings(R.id.rl_about);
        assertTrue(about.mTvVersion.getText().toString().endsWith(" 1.0"));
        Activity opened = null;
        // Settles after each title tap; the fifth tap opens the statistics screen.
        for (int i = 0; i < 5; i++) {
            about.mTvTitle.performClick();
            opened = app.settle();
        }
        assertTrue(opened instanceof StatisticsActivity);
    }

    @Test
    public void aboutOffersOnlyAHigherVersionAndInstallsIt() throws Exception {
        // Puts the test's storage where the app's fixed paths point, as in the main screen's
        // update test.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(PathConfig.storageRoot));
        AboutActivity about = (AboutActivity) settings(R.id.rl_about);
        app.tap(R.id.layout_find_new_version);
        // None of the seeded versions is higher than 1.0, so only a toast shows and no dialog is
        // created.
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(about.updateDialog);
        JSONObject v = new JSONObject();
        // 1.0.10 counts as higher than 1.0.
        v.put("version", "1.0.10");
        v.put("function", "修复问题");
        server.state.list("versions").add(v);
        app.tap(R.id.layout_find_new_version);
        assertTrue(about.updateDialog.isShowing());
        about.updateDialog.okView.performClick();
        // The download runs in the background, so this settles up to 20 times until the progress
        // dialog exists.
        for (int i = 0; i < 20 && about.progressDialog == null; i++) {
            app.settle();
        }
        about.progressDialog.okView.performClick();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The about page saves its download under its own file name in the same update folder.
        assertEquals("content://com.telvozo.property.update.fileprovider/app_root/update/EstateHub.apk", install.getData().toString());
    }

    @Test
    public void theVersionHistoryIsListedNewestFirst() throws Exception {
        settings(R.id.rl_about);
        NewFunctionActivity history = (NewFunctionActivity) app.tap(R.id.tv_new_funchtion);
        List<String> rows = rows(history.mRcyVersion);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("V1.0") && rows.get(0).contains("2024-03-15"));
        assertTrue(rows.get(1).contains("V0.9"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDownloadQrCodeCarriesTheServersAddress() throws Exception {
        // NATIVE graphics mode gives the bitmap real pixels that the QR reader can decode.
        settings(R.id.rl_about);
        DownloadQRCodeActivity qr = (DownloadQRCodeActivity) app.tap(R.id.tv_download_qrcode);
        String url = server.state.data.getString("downloadPageUrl");
        // The download page address from the server is stored in preferences and encoded in the
        // code.
        assertEquals(url, PreferenceStore.getDownloadQrcodeUrl());
        Bitmap code = ((BitmapDrawable) qr.mIvQrcode.getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // The pixels become a luminance source and are binarised. The PURE_BARCODE hint tells the
        // reader the image is the bare code.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals(url, new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText());
    }
}
