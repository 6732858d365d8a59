/*
 * Opens the logged-in user's fan and follow lists from the Me tab, unfollows the one followed
 * account, and opens another user's page from a fan's avatar. The unfollow turns the button back
 * to its follow label. After the Me tab reloads, the follow count drops to zero. The fans screen
 * stays open, so it can still be used after the follows screen has acted.
 */
package cc.ralvovik.chinacity.userpage.fansnum;

import cc.ralvovik.chinacity.circlepagecopy.userpage.OtherUserPageActivity;
import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.userpage.MeTest;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FansTest extends MeTest {
    @Test
    public void listsMyFansAndUnfollowsSomeone() {
        login("13800138000");
        ActivityController<MainActivity> controller = meTab();
        FansFllowActivity fans = follow(controller.get(), R.id.ll_fans_num, FansFllowActivity.class);
        assertTrue(texts(fans), texts(fans).contains("[李晓梅]") && texts(fans).contains("[王师傅]"));
        FansFllowActivity follows = follow(controller.get(), R.id.ll_fllow_num, FansFllowActivity.class);
        assertTrue(texts(follows), texts(follows).contains("[李晓梅][周至本地人][已关注]"));
        // findViewById returns the first matching view, so this clicks the first row's follow
        // button.
        click(follows, R.id.tv_fllow_fans);
        assertEquals("取消关注", lastToast());
        assertTrue(texts(follows), texts(follows).contains("[+关注]"));
        controller.pause().resume();
        settle();
        assertTrue(texts(controller.get()), texts(controller.get()).contains("[0][关注]"));
        // Likewise clicks the avatar in the first fan row.
        click(fans, R.id.cimg_avg_fans);
        OtherUserPageActivity other = followStarted(fans, OtherUserPageActivity.class);
        assertTrue(texts(other), texts(other).contains("[李晓梅]"));
    }
}
