/*
 * Bundles an Android Intent with a title and subtitle string in public fields, each also readable
 * through a getter. The constructor sets all three in the order intent, title, subtitle, and
 * stores null as given.
 */
package app.model;

import android.content.Intent;

public class IntentTitleSubtitleBean {

    public Intent intent;

    public String title;

    public String subtitle;

    public IntentTitleSubtitleBean(Intent intent, String title, String subtitle) {
        this.intent = intent;
        this.title = title;
        this.subtitle = subtitle;
    }

    public Intent getIntent() {
        return intent;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
