/*
 * Checks two rules shared by the publish forms. First, a logged-out user tapping any tile on the
 * publish tab is sent to UserLoginActivity. Second, submitting an empty form shows a tip popup
 * naming the first required field, and the form stays open.
 */
package cc.ralvovik.chinacity.publishpage;

import android.app.Activity;
import android.widget.TextView;

import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishCarPoolingActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishCarSellActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishChuZuActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishChushouActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishJobWantedActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishQyJobActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishStoreActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishUsedGoodsActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.WorkExperienceActivity;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class PublishRulesTest extends PublishTest {
    @Test
    public void everyTileSendsALoggedOutUserToLogIn() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.iv_item_nav_5);
        // All eight tiles are tapped on one MainActivity. Each assertion reads the intent started
        // right after that tile's tap.
        for (int tile : new int[] {R.id.rl_syzr, R.id.rl_fwcz, R.id.rl_qyzp, R.id.rl_grqz, R.id.rl_pczx, R.id.rl_esc,
            R.id.rl_eswp, R.id.rl_fwcs}) {
            click(main, tile);
            assertEquals(UserLoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        }
    }

    @Test
    public void anEmptyFormIsRefusedAtItsFirstRequiredField() {
        login(ME);
        assertRefused(PublishStoreActivity.class, R.id.bt_publish_syzr, "请输入标题");
        assertRefused(PublishChuZuActivity.class, R.id.bt_publish_cz, "请输入标题");
        assertRefused(PublishChushouActivity.class, R.id.bt_publish_cs, "请输入标题");
        // Several forms share the submit id bt_publish_cs, so the form class passed in, not the
        // button id, tells the cases apart.
        assertRefused(PublishQyJobActivity.class, R.id.bt_publish_cs, "请输入标题");
        assertRefused(PublishJobWantedActivity.class, R.id.bt_publish_cs, "请输入标题");
        // The carpooling form checks the departure place first, so its tip differs from the title
        // tips of the other forms.
        assertRefused(PublishCarPoolingActivity.class, R.id.bt_publish, "请输入出发地");
        assertRefused(PublishCarSellActivity.class, R.id.bt_publish_cs, "请输入标题");
        assertRefused(PublishUsedGoodsActivity.class, R.id.bt_publish_used_goods, "请输入标题");
        assertRefused(WorkExperienceActivity.class, R.id.tv_right_bt, "请输入公司名称");
    }

    /**
     * Launches the form with no input and taps the given button. It then expects the tip popup's
     * content text to equal the given message and the form not to be finishing.
     */
    private static void assertRefused(Class<? extends Activity> type, int button, String tip) {
        Activity form = launch(type);
        click(form, button);
        assertEquals(tip, ((TextView) popup().findViewById(R.id.tv_content_dialog)).getText().toString());
        assertFalse(form.isFinishing());
    }
}
