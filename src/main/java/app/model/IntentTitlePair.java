/*
 * Pairs an Android Intent with a display title in public, mutable fields. The constructor takes
 * the intent first and the title second, the reverse of the field order.
 */
package app.model;

import android.content.Intent;

public class IntentTitlePair {
    public String title;
    public Intent intent;

    public IntentTitlePair(Intent intent, String title) {
        this.title = title;
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }

    public String getTitle() {
        return title;
    }
}
