/*
 * Tests the privacy prompt on a start where the guide is marked seen but the privacy prompt is
 * not. firstStart launches the app and takes the newest dialog as the prompt. Agreeing asks for
 * permissions and keeps the prompt from showing again. Refusing twice finishes the activity and
 * leaves the flag set. Each link in the prompt's text opens the web page of that document.
 */
package com.telvozo.property.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.telvozo.property.R;
import com.telvozo.property.ServerTest;
import com.telvozo.property.account.view.PrivacyDialog;
import com.telvozo.property.account.view.activity.PrivacyH5Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.dialog.ConfirmDialog;
import app.feedback.PreferenceStore;

/** The privacy prompt of the first start, and the two pages it links to. */
public class PrivacyTest extends ServerTest {

    private PrivacyDialog firstStart() throws Exception {
        // Unlike openLogin, the privacy flag is left untouched, so the launch shows the prompt.
        PreferenceStore.setFirstUse(false);
        app.launch();
        return (PrivacyDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void agreeingAsksForThePermissionsAndTheDialogDoesNotComeBack() throws Exception {
        PrivacyDialog dialog = firstStart();
        Activity login = app.current;
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The permission request arrives as an activity start whose intent lists the requested
        // names; the camera must be one of them.
        Intent request = shadowOf(login).getNextStartedActivity();
        assertTrue(Arrays.asList(request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")).contains(Manifest.permission.CAMERA));
        app.settle();
        assertFalse(dialog.isShowing());

        // On a second launch the newest dialog must not be showing.
        app.launch();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refusingTwiceLeavesTheApp() throws Exception {
        PrivacyDialog dialog = firstStart();
        app.tap(dialog.findViewById(R.id.tv_cancel));
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("您需要同意隐私政策才能继续使用", confirm.messageView.getText().toString());
        app.tap(confirm.cancelView);
        assertTrue(app.current.isFinishing());
        // The flag stays set, so the prompt would come again on the next start.
        assertTrue(PreferenceStore.isFirstShowPrivacyPolicy());
    }

    @Test
    public void theAgreementAndThePolicyOpenInTheirPage() throws Exception {
        TextView text = firstStart().findViewById(R.id.tv_container);
        Spanned spanned = (Spanned) text.getText();
        for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            link.onClick(text);
            PrivacyH5Activity page = (PrivacyH5Activity) app.settle();
            // The link's text with one character cut from each end must equal the title of the
            // page it opens, and the page's web view must load a privacy-policy document URL.
            String name = spanned.subSequence(spanned.getSpanStart(link) + 1, spanned.getSpanEnd(link) - 1).toString();
            assertEquals(name, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
            assertTrue(shadowOf(page.webView).getLastLoadedUrl().startsWith("https://iot.provider.example/document/privacypolicy/"));
        }
    }
}
