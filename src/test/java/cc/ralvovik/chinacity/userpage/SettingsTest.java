/*
 * Covers the settings screen: logging out, clearing the cache, a notification switch kept in
 * prefs, the version check, and the login gate on account settings. Logout is checked in two
 * places. The settings screen finishes, and the Me tab, after a pause and resume, shows the
 * logged-out label and sends a favourites click to login.
 */
package cc.ralvovik.chinacity.userpage;

import android.widget.Switch;

import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.utils.PrefUtils;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SettingsTest extends MeTest {
    @Test
    public void logOutReturnsTheMeTabToLoggedOut() {
        login("13800138000");
        ActivityController<MainActivity> controller = meTab();
        MainActivity main = controller.get();
        assertTrue(texts(main), texts(main).contains("[张小城]"));
        UserSettingActivity settings = follow(main, R.id.rl_settings, UserSettingActivity.class);
        click(settings, R.id.tv_exit);
        assertTrue(settings.isFinishing());
        controller.pause().resume();
        settle();
        assertTrue(texts(main), texts(main).contains("[登录/注册]"));
        click(main, R.id.ll_fav);
        assertEquals(UserLoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void clearsTheCache() throws Exception {
        UserSettingActivity settings = launch(UserSettingActivity.class);
        // Writes 2048 zero bytes into the cache dir; the screen should show this as 2.00KB, since
        // 2048 / 1024 = 2.
        Files.write(new File(settings.getCacheDir(), "img.cache").toPath(), new byte[2048]);
        // A new instance is launched because the first was created before the file was written.
        settings = launch(UserSettingActivity.class);
        assertTrue(texts(settings), texts(settings).contains("[2.00KB]"));
        click(settings, R.id.ll_clear_cache);
        // After clearing, the size reads 0B.
        assertTrue(texts(settings), texts(settings).contains("[0B]"));
    }

    @Test
    public void switchesAreKeptAndTheVersionCheckAnswers() {
        UserSettingActivity settings = launch(UserSettingActivity.class);
        click(settings, R.id.sw_natication);
        assertTrue(PrefUtils.getBoolean("weixianyu_TSTZ", false));
        // A newly launched screen reads the switch back as checked, so the state was stored.
        assertTrue(((Switch) launch(UserSettingActivity.class).findViewById(R.id.sw_natication)).isChecked());
        click(settings, R.id.ll_check_new);
        assertEquals("暂无新版本", lastToast());
    }

    @Test
    public void accountSettingsNeedALogin() {
        UserSettingActivity settings = launch(UserSettingActivity.class);
        click(settings, R.id.ll_bind_tel);
        assertEquals(UserLoginActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        // Unlike the Me tab's entries, this gate also finishes the screen that started the login.
        assertTrue(settings.isFinishing());
    }
}
