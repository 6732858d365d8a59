package cc.ralvovik.chinacity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.ralvovik.chinacity.server.StubServer;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Base of the app's tests: the stand-in server on a free port, the app pointed at it through
 * chinacity.server, and requests run on the calling thread so that a click's reply is on screen
 * once the main looper is idle.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("chinacity.server", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void requestsOnCallingThread() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    /** FileProvider keeps the storage roots of the first test that used it; each test has its own. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Glide keeps the loads of earlier tests (a job whose reply the looper's reset dropped never
     * ends), and EventBus the earlier tests' screens; each test has its own, as a new process would.
     */
    @Before
    public void newGlideAndEventBus() throws Exception {
        Glide.tearDown();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    /** The server out of reach, as with no network, until serverBack or the test's end. */
    protected static void serverGone() throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("chinacity.server", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
    }

    @After
    public void serverBack() {
        System.setProperty("chinacity.server", server.getBaseUrl());
    }

    /** Starts an activity as the system would and lets its first requests answer. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent.setClassName("cn.weixianyu.xianyushichuang", type.getName()))
                .setup().get();
        settle();
        return activity;
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent());
    }

    /** Starts an activity, then lets the system recreate it, as a rotation does; returns the new one. */
    protected static <T extends Activity> T launchAndRotate(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type,
                intent.setClassName("cn.weixianyu.xianyushichuang", type.getName())).setup();
        settle();
        controller.recreate();
        settle();
        return controller.get();
    }

    /** Runs what the main looper has due, and what comes due in the next second. */
    protected static void settle() {
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The texts that the activity shows, each in brackets. */
    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Logs in through the login screen with a seeded phone and its password. */
    protected static void login(String phone) {
        UserLoginActivity login = launch(UserLoginActivity.class);
        click(login, R.id.tv_password_login);
        type(login, R.id.et_password_login_tel, phone);
        type(login, R.id.et_password_input, "123456");
        click(login, R.id.bt_login_password);
    }

    /** The phone's user has let the app use the camera and the stored pictures, which the photo and video tiles ask for. */
    protected static void grantMedia() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
