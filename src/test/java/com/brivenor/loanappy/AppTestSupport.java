package com.brivenor.loanappy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivenor.stubserver.StubServer;
import com.brivenor.loanappy.ui.login.LoginActivity;
import com.brivenor.loanappy.ui.main.MainActivity;
import com.brivenor.loanappy.ui.splash.SplashActivity;
import com.brivenor.loanappy.view.HeaderView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each job test against its own stub server, started in-process on a free port that the app
 * reaches through its base-URL setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    protected StubServer server;
    private final List<String> printed = Collections.synchronizedList(new ArrayList<>());
    private PrintStream stdout;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        System.setProperty("loanappy.baseUrl", "http://localhost:" + server.getPort() + "/");
        AppManager.getAppManager().finishAllActivity();
    }

    /** FileProvider keeps its roots in a static cache, while each test has its own storage folders. */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Keeps what the stub server prints (SMS codes, captchas) while still printing it. */
    @Before
    public void keepPrinted() {
        stdout = System.out;
        System.setOut(new PrintStream(stdout, true) {
            @Override
            public void println(String line) {
                printed.add(line);
                super.println(line);
            }
        });
    }

    @After
    public void restorePrinted() {
        System.setOut(stdout);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /** Waits for the next toast with this text, plain or with the app's icon. */
    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(toastText()));
    }

    /** The text of the latest toast: the message of the app's icon toast, or a plain toast's text. */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView message = view == null ? null : view.findViewById(R.id.tv_text_message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Starts the app from its launcher and lets the splash's two seconds pass. */
    protected static Intent startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** Waits until the activity has started another one of the given class, and returns its intent. */
    protected static Intent waitForStart(Activity from, Class<? extends Activity> cls) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** Opens the screen that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A open(Intent intent) {
        try {
            Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The seeded salesperson S1001 logs in from the app's start; returns the main screen. */
    protected static MainActivity loginToMain() {
        return loginAs("S1001");
    }

    /** Logs in as the account (login name or mobile) with the seeded password from the app's start. */
    protected static MainActivity loginAs(String account) {
        return logIn(open(startApp()), account, "abc123");
    }

    /** Logs in on the open login screen; returns the main screen. */
    protected static MainActivity logIn(LoginActivity login, String account, String password) {
        type(login, R.id.et_login_phone, account);
        type(login, R.id.et_login_password, password);
        login.findViewById(R.id.bt_login).performClick();
        return open(waitForStart(login, MainActivity.class));
    }

    /** Taps the main grid's tile at position, once the eight tiles are laid out. */
    protected static void clickTile(MainActivity main, int position) {
        GridView grid = main.findViewById(R.id.gridView);
        waitUntil(() -> grid.getChildCount() == 8);
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The title the screen's header shows. */
    protected static String title(Activity activity) {
        return ((HeaderView) activity.findViewById(R.id.header)).leftText.getText().toString();
    }

    /** What the stub server last printed after the prefix and ": ", or null if it printed none. */
    protected String printedAfter(String prefix) {
        synchronized (printed) {
            for (int i = printed.size() - 1; i >= 0; i--) {
                if (printed.get(i).startsWith(prefix + ": ")) return printed.get(i).substring(prefix.length() + 2);
            }
        }
        return null;
    }
}
