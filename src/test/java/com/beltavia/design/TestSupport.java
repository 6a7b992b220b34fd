package com.beltavia.design;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beltavia.design.utils.VtbFileUtils;
import com.gycy.bfmx.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** What the tests share: the font server, storage permission, font files, taps and waits. */
final class TestSupport {
    private static Process fontServer;

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts stubs/font_server.py at the app's font_server_url, unless something answers there already. */
    static synchronized void startFontServer() throws Exception {
        URL url = new URL(app().getString(R.string.font_server_url));
        if (fontServer == null && !answers(url)) {
            fontServer = new ProcessBuilder("python3", "stubs/font_server.py", String.valueOf(url.getPort())).redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(fontServer::destroy));
        }
        long deadline = System.currentTimeMillis() + 10000;
        while (!answers(url) && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
    }

    private static boolean answers(URL url) {
        try (Socket socket = new Socket(url.getHost(), url.getPort())) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Puts a typeface's font file on disk, as a finished download would. */
    static File installFont(String name) throws Exception {
        File file = new File(VtbFileUtils.getTypefacePath(app(), name));
        file.getParentFile().mkdirs();
        Files.copy(new File("stubs/fonts", name).toPath(), file.toPath());
        return file;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Loops the main thread until done holds, for work that RxJava runs on its io threads. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The item view at position, laid out even while its tab is hidden. */
    static View item(RecyclerView recycler, int position) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 4000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(RecyclerView recycler) {
        return recycler.getAdapter().getItemCount();
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** The screen that the activity opened last, started as the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && cls.getName().equals(next.getComponent().getClassName()));
        return start(cls, next);
    }
}
