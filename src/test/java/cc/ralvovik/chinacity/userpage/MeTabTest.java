/*
 * Checks where the Me tab's entries lead. When logged out, each listed entry starts the login
 * screen, while settings opens directly. When logged in, the points mall opens, an entry that is
 * not yet available shows a toast, and the profile leads to the fan and follow lists, whose row
 * counts are checked. Most checks only look at the started intent from nextStarted; follow also
 * launches the next screen.
 */
package cc.ralvovik.chinacity.userpage;

import cc.ralvovik.chinacity.homepage.qiandao.SourceShopActivity;
import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.userpage.fansnum.FansFllowActivity;
import cc.ralvovik.chinacity.userpage.userinfo.UserCenterActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MeTabTest extends MeTest {
    @Test
    public void loggedOutEntriesOpenTheLogin() {
        MainActivity main = meTab().get();
        // Each entry is clicked and checked on its own, so the loop fails on the first entry that
        // starts something other than the login screen.
        for (int id : new int[] {R.id.iv_togo_more, R.id.ll_fav, R.id.ll_user_history, R.id.ll_msg,
                R.id.ll_fans_num, R.id.ll_fllow_num, R.id.rl_my_activity, R.id.rl_my_card, R.id.rl_my_address,
                R.id.rl_my_source_shop}) {
            click(main, id);
            assertEquals(UserLoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        }
        // Settings is the only entry here that opens without a login.
        click(main, R.id.rl_settings);
        assertEquals(UserSettingActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void opensThePointsMallAndBecomeOneIsNotOpen() {
        login("13800138000");
        MainActivity main = meTab().get();
        click(main, R.id.rl_my_source_shop);
        assertEquals(SourceShopActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(main, R.id.rl_become_one);
        assertEquals("暂未开放", lastToast());
    }

    @Test
    public void profileOpensFansAndFollowsAndPutsOffCertification() {
        login("13800138000");
        UserCenterActivity center = follow(meTab().get(), R.id.iv_togo_more, UserCenterActivity.class);
        click(center, R.id.tv_checked);
        assertEquals("稍后开放，敬请期待", lastToast());
        FansFllowActivity fans = follow(center, R.id.ll_fans_num, FansFllowActivity.class);
        // The fans list has two rows for this account and the follows list has one; both modes use
        // the same RecyclerView id.
        assertEquals(2, ((android.support.v7.widget.RecyclerView) fans.findViewById(R.id.rcy_fans)).getAdapter().getItemCount());
        FansFllowActivity follows = follow(center, R.id.ll_fllow_num, FansFllowActivity.class);
        assertEquals(1, ((android.support.v7.widget.RecyclerView) follows.findViewById(R.id.rcy_fans)).getAdapter().getItemCount());
    }
}
