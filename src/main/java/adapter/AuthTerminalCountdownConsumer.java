/*
 * RxJava consumer that opens the soft keyboard on the activity's verification code field each time
 * the stream it is subscribed to emits.
 */
package adapter;

import com.telvozo.property.account.view.activity.AuthTerminalActivity;

import io.reactivex.functions.Consumer;

public class AuthTerminalCountdownConsumer implements Consumer<Long> {
    public final AuthTerminalActivity activity;

    public AuthTerminalCountdownConsumer(AuthTerminalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long tick) throws Exception {
        // The emitted Long is ignored; only the arrival of an emission matters here.
        activity.mEtVerifyCode.showSoftInput();
    }
}
