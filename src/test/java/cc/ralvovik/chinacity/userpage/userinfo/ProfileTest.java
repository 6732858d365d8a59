/*
 * Checks the profile shown on the me tab and in the user centre, and the edit screen behind it.
 * That covers saving a new name, sex, birthday, area and description, refusing an empty name, and
 * uploading a camera photo as the avatar. The avatar test writes a photo file where the camera
 * intent was told to put it. It then feeds back the camera result and the result of the next
 * started activity, and saves. Finally it fetches the stored avatar URL from the test server and
 * compares the bytes.
 */
package cc.ralvovik.chinacity.userpage.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.net.Uri;
import android.widget.TextView;

import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.userpage.MeTest;
import cc.ralvovik.chinacity.userpage.UserInfoActivity;
import cc.ralvovik.chinacity.utils.PrefUtils;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ProfileTest extends MeTest {
    @Test
    public void showsMyProfileCountsAndPostsFromTheMeTab() {
        login("13800138000");
        MainActivity main = meTab().get();
        // The following and fan counts appear together on the me tab, and the same pair appears in
        // the user centre below.
        assertTrue(texts(main), texts(main).contains("[1][关注][2][粉丝]"));
        UserCenterActivity center = follow(main, R.id.iv_togo_more, UserCenterActivity.class);
        String shown = texts(center);
        assertTrue(shown, shown.contains("[张小城]") && shown.contains("[爱生活，爱家乡]"));
        assertTrue(shown, shown.contains("[1][关注][2][粉丝]"));
        assertTrue(shown, shown.contains("二曲街道三室两厅出售"));
    }

    @Test
    public void editsNameSexBirthdayAreaAndDescription() {
        login("13900139000");
        UserCenterActivity center = launch(UserCenterActivity.class);
        UserInfoActivity info = follow(center, R.id.tv_edit, UserInfoActivity.class);
        type(info, R.id.et_nick, "李小梅");
        click(info, R.id.ll_sex);
        // Each picker is confirmed without being moved, so it takes its preselected value.
        clickIn(popup(), R.id.tv_ok_fotter_popup);
        click(info, R.id.ll_brithday);
        clickIn(popup(), R.id.tv_ok_fotter_popup);
        click(info, R.id.ll_area);
        clickIn(popup(), R.id.tv_ok_fotter_popup);
        // The chosen area is read back rather than assumed, and is checked on the user centre
        // below.
        String area = ((TextView) info.findViewById(R.id.tv_area)).getText().toString();
        type(info, R.id.et_selfdes, "喜欢拍照");
        click(info, R.id.tv_save);
        assertEquals("修改成功，稍后更新", lastToast());
        assertTrue(info.isFinishing());
        String shown = texts(launch(UserCenterActivity.class));
        assertTrue(shown, shown.contains("[李小梅]") && shown.contains("[喜欢拍照]") && shown.contains("[" + area + "]"));
        UserInfoActivity again = launch(UserInfoActivity.class);
        // The relaunched edit screen shows the birthday saved from the picker's preselected value.
        assertTrue(texts(again), texts(again).contains("[2019-01-01]"));
    }

    @Test
    public void uploadsAPhotoAsTheAvatar() throws Exception {
        login("13800138000");
        // as on a device, the public folders lie in the external storage that the file provider serves
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        UserInfoActivity info = launch(UserInfoActivity.class);
        click(info, R.id.ll_avg);
        clickIn(popup(), R.id.tv_camera);
        Intent camera = nextStarted(info);
        // The camera intent carries the output URI. The photo file is named by its last path
        // segment and placed in the public downloads folder before the result comes back.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                output.getLastPathSegment());
        byte[] jpeg = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 1, 2, 3, (byte) 0xff, (byte) 0xd9};
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), jpeg);
        // The camera result carries no data, so the app must take the photo from the file written
        // above.
        Shadows.shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        // The camera result makes the screen start another activity. Its OK result, with an empty
        // intent, completes the photo step.
        Shadows.shadowOf(info).receiveResult(nextStarted(info), Activity.RESULT_OK, new Intent());
        // a save refused for want of a name keeps the photo for the next save
        type(info, R.id.et_nick, "");
        click(info, R.id.tv_save);
        assertEquals("请输入昵称", lastToast());
        type(info, R.id.et_nick, "张小城");
        click(info, R.id.tv_save);
        assertEquals("修改成功，稍后更新", lastToast());
        // The avatar preference is read only after the me tab has been shown again.
        meTab();
        String avatar = PrefUtils.getString("weixianyu_avg", "");
        // The saved avatar must be a URL under the test server's image path.
        assertTrue(avatar, avatar.startsWith(server.getBaseUrl() + "oss/images/"));
        // The bytes served at that URL must equal those written as the photo, so the upload sent
        // the file unchanged.
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(jpeg, in.readAllBytes());
        }
    }

    @Test
    public void aNameIsNeeded() {
        login("13800138000");
        UserInfoActivity info = launch(UserInfoActivity.class);
        type(info, R.id.et_nick, "");
        click(info, R.id.tv_save);
        assertEquals("请输入昵称", lastToast());
        assertFalse(info.isFinishing());
    }
}
