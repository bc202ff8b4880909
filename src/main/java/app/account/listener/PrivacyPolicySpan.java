/*
 * Clickable span in the privacy dialog's text. Tapping it opens PrivacyH5Activity with the value
 * 1, using the dialog's context, and the span is drawn without an underline.
 */
package app.account.listener;

import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.telvozo.property.account.view.PrivacyDialog;
import com.telvozo.property.account.view.activity.PrivacyH5Activity;

public class PrivacyPolicySpan extends ClickableSpan {

    public final PrivacyDialog dialog;

    public PrivacyPolicySpan(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        // PrivacyAgreementSpan makes the same call with 0 instead of 1.
        PrivacyH5Activity.start(PrivacyDialog.peekContext(dialog), 1);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        //去掉下划线
        ds.setUnderlineText(false);
    }
}
