/*
 * Rx consumer fired by the splash timer that routes to the main screen when the user session is
 * logged in, and to the login screen otherwise.
 */
package app.home.listener;

import android.content.Intent;

import com.telvozo.property.account.view.activity.LoginActivity;
import com.telvozo.property.main.view.MainActivity;
import com.telvozo.property.main.view.SplashActivity;

import app.user.UserSession;
import io.reactivex.functions.Consumer;

/**
 * Splash 导航处理
 */
public class SplashNavigateConsumer implements Consumer<Long> {
    public final SplashActivity activity;

    public SplashNavigateConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        Intent intent;
        // 已登录
        if (UserSession.getInstance().isLoggedIn()) {
            intent = new Intent(activity, MainActivity.class);
        } else {
            intent = new Intent(activity, LoginActivity.class);
        }

        activity.startActivity(intent);
        // Finishing the splash takes it off the back stack once the next screen is started.
        activity.finish();
    }
}
