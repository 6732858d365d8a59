package cc.ralvovik.chinacity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import cc.ralvovik.chinacity.server.StubServer;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The app's host for the README's start command (not one of the tests): Robolectric plays the
 * phone. It starts the stand-in server, points the app at it, starts the launcher activity of the
 * manifest with the manifest's permissions granted, runs its timers and network replies, follows each activity that is started, prints
 * its texts and saves a picture of it under target/screens. A user's part is played where the
 * start asks for it: the consent is agreed and the guide paged on the first run, and the bottom
 * tabs are tapped once the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {
    private int shot;

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start(Integer.getInteger("chinacity.port", 0));
        System.setProperty("chinacity.server", server.getBaseUrl());
        System.out.println("server " + server.getBaseUrl());
        // The phone's user has granted what the manifest asks for.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication()
                .getPackageManager().getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                        PackageManager.GET_PERMISSIONS).requestedPermissions);
        try {
            System.out.println("== first run");
            Activity activity = start(launcherIntent());
            Dialog consent = ShadowDialog.getLatestDialog();
            show(activity, consent);
            consent.findViewById(R.id.btn_enter).performClick();
            ViewPager guide = (ViewPager) ((ViewGroup) activity.findViewById(R.id.bga_show)).getChildAt(0);
            for (int page = 0; page < 3; page++) {
                guide.setCurrentItem(page);
                wait(activity, 300);
                show(activity, null);
            }
            guide.getChildAt(guide.getChildCount() - 1).performClick();
            Activity main = follow(activity);
            for (int tab : new int[] {R.id.llbt_item_service, R.id.iv_item_nav_5, R.id.llbt_item_circle, R.id.llbt_item_me, R.id.llbt_item_home}) {
                main.findViewById(tab).performClick();
                wait(main, 1500);
                show(main, null);
            }
            System.out.println("== later run");
            follow(follow(start(launcherIntent())));
        } finally {
            server.stop();
        }
    }

    private Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }

    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        wait(activity, 1500);
        show(activity, null);
        return activity;
    }

    /** Runs the activity's timers until it starts another activity, and starts that one. */
    private Activity follow(Activity activity) throws Exception {
        for (int i = 0; i < 100; i++) {
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return start(next);
            }
            wait(activity, 100);
        }
        throw new IllegalStateException(activity.getClass().getSimpleName() + " started nothing");
    }

    /** Lets the clock and the network run for the given time. */
    private static void wait(Activity activity, int millis) throws InterruptedException {
        for (int done = 0; done < millis; done += 50) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    private void show(Activity activity, Dialog dialog) throws Exception {
        View root = (dialog != null ? dialog.getWindow() : activity.getWindow()).getDecorView();
        System.out.println(activity.getClass().getSimpleName() + (dialog != null ? " (dialog)" : "") + ": " + AppTest.texts(root));
        if (root.getWidth() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file.getAbsolutePath());
    }
}
