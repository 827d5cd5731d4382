package com.melvotec.yiqishun;

import android.app.Activity;
import android.app.Instrumentation;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvotec.base.mvvm.AppManager;
import com.melvotec.stub.server.BackendServer;
import com.melvotec.yiqishun.login.ui.LoginActivity;
import com.melvotec.yiqishun.login.vm.LoginViewModel;
import com.melvotec.yiqishun.utils.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.ConfigManager;
import unnamed.CryptoConfig;
import unnamed.EventBus;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend stand-in on loopback (base_url), at phone size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Each test is a fresh start of the app: the process-wide singletons start empty too. */
    @Before
    public void freshProcess() throws Exception {
        reset(UserSession.class, "instance", null);
        reset(UserSession.class, "loggedIn", false);
        reset(EventBus.class, "defaultInstance", null);
        reset(CryptoConfig.class, "key", null);
        reset(CryptoConfig.class, "iv", null);
    }

    private static void reset(Class<?> cls, String field, Object value) throws Exception {
        Field f = cls.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    @After
    public void closeActivities() throws Exception {
        // Destroyed as the system would, so their view models drop the answers still on the way.
        Field stack = AppManager.class.getDeclaredField("activityStack");
        stack.setAccessible(true);
        for (Activity activity : new ArrayList<>((List<Activity>) stack.get(AppManager.getAppManager()))) {
            try {
                if (!activity.isDestroyed()) {
                    new Instrumentation().callActivityOnDestroy(activity);
                }
            } catch (RuntimeException windowAlreadyGone) {
                // a test's own clean-up may have taken its windows away first
            }
        }
        AppManager.getAppManager().finishAllActivity();
    }

    /** Runs the main looper until cond holds: answers come back from the network threads. */
    protected static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity that the app asked for, from an activity or the application context. */
    protected static Intent nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity that from asked for, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        Intent next = nextStarted(from);
        if (next == null) {
            throw new AssertionError("no activity started from " + from);
        }
        Class<T> cls = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Password login as the login screen does it (seed users have password 123456); returns the screen. */
    protected static LoginActivity signIn(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginViewModel vm = ViewModelProviders.of(login).get(LoginViewModel.class);
        vm.phone.set(phone);
        vm.passwordLogin.set(true);
        vm.password.set("123456");
        vm.submitCommand.execute();
        waitFor(() -> !ConfigManager.getString("token").isEmpty());
        return login;
    }

    /** Every text that a view tree shows, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws what a window shows into target/screenshots/NAME.png, for a look at the screen. */
    protected static File screenshot(View window, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Every view shown that a person can tap has a size and shows a word or an image: fails naming
     * the views that measure 0 px or hold no text and no drawable.
     */
    protected static void assertTappablesShow(View window) {
        List<String> bare = new ArrayList<>();
        walkTappables(window, bare);
        if (!bare.isEmpty()) {
            throw new AssertionError("tappable views that show nothing: " + bare);
        }
    }

    private static void walkTappables(View view, List<String> bare) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners() && (view.getWidth() == 0 || view.getHeight() == 0 || !showsSomething(view))) {
            bare.add(view.getResources().getResourceEntryName(view.getId() == View.NO_ID ? android.R.id.empty : view.getId())
                    + "(" + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight() + ")");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walkTappables(((ViewGroup) view).getChildAt(i), bare);
            }
        }
    }

    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return true;
        }
        if (view instanceof ImageView && (((ImageView) view).getDrawable() != null || view.getBackground() != null)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A look at a screen: its picture in target/screenshots, everything it lets a person tap shows,
     * and no "null" or the refresh library's error text.
     */
    protected static void look(View window, String name) {
        try {
            // images arrive after the texts, and views just shown are laid out on the next frame: give them their time
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                try {
                    assertTappablesShow(window);
                    return window.getWidth() > 0;
                } catch (AssertionError notYet) {
                    return false;
                }
            });
        } catch (AssertionError timedOut) {
            // the walk below names what stays bare
        }
        try {
            screenshot(window, name);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        assertTappablesShow(window);
        for (String text : texts(window)) {
            if (text.contains("null") || text.contains("SmartRefreshLayout")) {
                throw new AssertionError(name + " shows " + text);
            }
        }
    }
}
