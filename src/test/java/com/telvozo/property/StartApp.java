package com.telvozo.property;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command (not part of the test run): starts the server stand-in and the app's
 * launcher under Robolectric, prints the activity shown and its visible texts, and saves a screenshot of each
 * start to target/start-N.png. Robolectric keeps no preferences between runs, so the launcher is
 * started twice: the first start is a first use, the second a later start.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ServerTest {

    @Test
    public void start() throws Exception {
        System.out.println("Server stand-in: 127.0.0.1:" + server.getPort());
        for (int n = 1; n <= 2; n++) {
            AppRunner runner = new AppRunner();
            runner.launch();
            File png = new File("target/start-" + n + ".png");
            runner.screenshot(png);
            System.out.println("Start " + n + ": " + runner.current.getClass().getName());
            System.out.println("  texts: " + runner.visibleTexts());
            System.out.println("  screenshot: " + png.getAbsolutePath());
        }
    }
}
