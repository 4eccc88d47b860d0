/*
 * Base for the Robolectric UI tests. A static setup starts one local translation server and points
 * the translate.url system property at its port. The helpers run the main looper, click views and
 * wait on conditions. They also fetch fragments by tag and force a RecyclerView to lay out so that
 * row views exist.
 */
package com.dordezo.translate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.translate.view.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import translateservice.TranslateServer;

// What the app's tests share: the translation stand-in on a free port of 127.0.0.1, and ways to
// act on the screens as a person does.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so one server lives across every test class that runs in the same JVM.
     */
    private static TranslateServer server;

    @BeforeClass
    public static void startTranslationServer() throws IOException {
        if (server == null) {
            // Port 0 lets the system pick a free port, which getPort then reports.
            server = new TranslateServer(0, Paths.get(TranslateServer.GLOSSARY));
        }
        // Set on every call, not only the first. A test that points the URL elsewhere can call
        // this again to restore it.
        System.setProperty("translate.url", "http://127.0.0.1:" + server.getPort());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * performClick returns false when no click listener is set, so a dead view fails the test
     * here.
     */
    protected static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    // Runs the main looper, where answers from other threads land, until the condition holds.
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds of 25 ms, about 10 seconds, with queued main-thread work run after
        // each sleep.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        // Asserts again after the loop, so a timeout fails the test rather than returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    protected static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity activity, String tag) {
        // The cast is unchecked, so a wrong type shows up only where the caller uses the result.
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    protected static View row(RecyclerView list, int position) {
        // Measure and layout at 1080x4000 make the RecyclerView create holders for the rows that
        // fit. A row outside that area has no holder, and the call below then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
