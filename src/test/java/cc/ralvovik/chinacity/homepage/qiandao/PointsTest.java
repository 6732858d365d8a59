/*
 * Tests the daily sign-in and the points mall reached from home tiles. Sign-in needs login and
 * adds 10 points once a day. The user of the first login number starts with 120 points, and the
 * tests trace that balance through redemptions: a 100-point goods item leaves 20, and a 50-point
 * voucher leaves 70. Goods go through an order screen that needs a default address, while vouchers
 * are redeemed at once. The quantity is limited both by points and by stock. My account shows the
 * level, the points history and rewards, and the rewards list shows only items the balance covers.
 */
package cc.ralvovik.chinacity.homepage.qiandao;

import android.content.Intent;
import android.widget.ImageView;

import cc.ralvovik.chinacity.homepage.Home2Base;
import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.model.homepage.qiandao.OrderInfo;
import cc.ralvovik.chinacity.userpage.UserBindActivity;
import cc.ralvovik.chinacity.userpage.UserInfoActivity;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;
import cc.ralvovik.chinacity.userpage.useraddress.UserAddressActivity;

import cn.weixianyu.xianyushichuang.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PointsTest extends Home2Base {
    /** The points mall as the home tile opens it. */
    private static SourceShopActivity mall() {
        MainActivity main = launch(MainActivity.class);
        // ll_item_9 is the mall tile on home.
        click(main, R.id.ll_item_9);
        return follow(main);
    }

    /** The item at the position of the mall's list. */
    private static ShopItemActivity item(SourceShopActivity mall, int position) {
        // ll_total is the row's clickable frame. In the seeded list, position 0 is the kiwi box, 1
        // the voucher and 2 the cup.
        tap(row(mall, R.id.rcy_shop_list, position), R.id.ll_total);
        return follow(mall);
    }

    @Test
    public void signInFromHomeEarnsPoints() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_qd);
        // When logged out, the sign-in link opens the login screen instead of the sign-in page.
        assertEquals(UserLoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        login("13800138000");
        main = launch(MainActivity.class);
        click(main, R.id.tv_qd);
        QiandaoActivity sign = follow(main);
        assertTrue(texts(sign), texts(sign).contains("[120][已连续签到 ][0天][签到]"));
        // Signing in takes the balance from 120 to 130 and the streak from 0 to 1 day.
        click(sign, R.id.rl_qd);
        assertEquals("签到成功", lastToast());
        assertTrue(texts(sign), texts(sign).contains("[130][已连续签到 ][1天][已签到]"));
        int[] week = {R.id.iv_monday, R.id.iv_tuesday, R.id.iv_wednesday, R.id.iv_thursday, R.id.iv_friday,
                R.id.iv_saturday, R.id.iv_sunday};
        // getDayOfWeek().getValue() runs from 1 for Monday to 7 for Sunday, so subtracting 1
        // indexes the week array; on a Wednesday it picks iv_wednesday.
        ImageView today = sign.findViewById(week[LocalDate.now().getDayOfWeek().getValue() - 1]);
        // Whatever the weekday, today's slot must show the qdmonday image, so the signed mark is
        // that one resource.
        assertEquals(R.drawable.qdmonday, Shadows.shadowOf(today.getDrawable()).getCreatedFromResId());
        // A second sign-in on the same day is refused, and the balance stays at 130.
        click(sign, R.id.rl_qd);
        assertEquals("今日已签到", lastToast());
        assertTrue(texts(sign), texts(sign).contains("[130]"));
    }

    @Test
    public void pointTasksRulesAndMallFromSignIn() {
        login("13800138000");
        QiandaoActivity sign = launch(QiandaoActivity.class);
        assertTrue(texts(sign), texts(sign).contains("[点赞一次][+2积分][(0/1)][去完成]"));
        tap(row(sign, R.id.rcy_task, 0), R.id.tv_bt_todo);
        // The like task's button closes the sign-in page instead of starting a screen.
        assertTrue(sign.isFinishing());
        sign = launch(QiandaoActivity.class);
        click(sign, R.id.iv_jfgz);
        SoureruleActivity rules = follow(sign);
        assertTrue(texts(rules), texts(rules).contains("积分规则"));
        click(sign, R.id.tv_jf_num);
        SourceShopActivity mall = follow(sign);
        assertTrue(texts(mall), texts(mall).contains("[我的积分][120]"));
        click(sign, R.id.iv_jfen_task);
        QiandaoAllTaskActivity tasks = follow(sign);
        assertTrue(texts(tasks), texts(tasks).contains("[绑定手机号][+20积分][去完成]")
                && texts(tasks).contains("[发布信息][+5积分]"));
        // In the new-task list, row 0 opens the profile screen and row 1 the phone-binding screen.
        tap(row(tasks, R.id.rcy_new_task, 0), R.id.tv_bt_todo);
        assertEquals(UserInfoActivity.class.getName(), nextStarted(tasks).getComponent().getClassName());
        tap(row(tasks, R.id.rcy_new_task, 1), R.id.tv_bt_todo);
        assertEquals(UserBindActivity.class.getName(), nextStarted(tasks).getComponent().getClassName());
    }

    @Test
    public void redeemAGoodsItemThroughTheOrder() {
        login("13800138000");
        SourceShopActivity mall = mall();
        assertTrue(texts(mall), texts(mall).contains("[积分可兑换实物和代金券][周至猕猴桃礼盒][100]"));
        // Advancing the main looper by three seconds lets the delayed posts run, after which the
        // delivery notice is on screen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(texts(mall), texts(mall).contains("[实物商品7个工作日内发货]"));
        ShopItemActivity kiwi = item(mall, 0);
        assertTrue(texts(kiwi), texts(kiwi).contains("[周至猕猴桃礼盒][100积分]"));
        click(kiwi, R.id.tv_bt_signup);
        // Confirming the popup at quantity 1 opens the order screen for 100 points.
        tap(popup(), R.id.tv_to_get_item);
        OrderActivity order = follow(kiwi);
        String shown = texts(order);
        assertTrue(shown, shown.contains("[陕西省西安市周至县二曲街道翠峰小区3号楼]") && shown.contains("[张小城  13800138000]")
                && shown.contains("[总计：100积分]") && shown.contains("[结算(1)]"));
        click(order, R.id.tv_to_do_order);
        assertEquals("兑换成功", lastToast());
        // A completed order closes its screen, and the next mall shows 120 − 100 = 20 points.
        assertTrue(order.isFinishing());
        SourceShopActivity mall2 = mall();
        assertTrue(texts(mall2), texts(mall2).contains("[我的积分][20]"));
        click(mall2, R.id.iv_my_account);
        SourceMyAccountActivity account = follow(mall2);
        assertTrue(texts(account), texts(account).contains("[周至猕猴桃礼盒][x1]"));
    }

    @Test
    public void redeemRefusesWhenPointsOrStockAreTooLow() {
        login("13800138000");
        ShopItemActivity kiwi = item(mall(), 0);
        click(kiwi, R.id.tv_bt_signup);
        // One add raises the quantity to 2 and the total to 200 points, above the 120 held. The
        // refusal leaves the popup open.
        tap(popup(), R.id.tv_num_add);
        assertTrue(texts(popup()), texts(popup()).contains("[200积分]"));
        tap(popup(), R.id.tv_to_get_item);
        assertEquals("积分不足", lastToast());
        assertTrue(popup().isShown());
        // The cup at row 2 costs more than 120 points even at quantity 1.
        ShopItemActivity cup = item(mall(), 2);
        click(cup, R.id.tv_bt_signup);
        tap(popup(), R.id.tv_to_get_item);
        assertEquals("积分不足", lastToast());
        // Starting from 1, 18 adds reach 19. The 19th add is refused with the stock message, and
        // the count stays at 19.
        for (int i = 0; i < 19; i++) {
            tap(popup(), R.id.tv_num_add);
        }
        assertEquals("不能超过库存上限", lastToast());
        assertTrue(texts(popup()), texts(popup()).contains("[19]"));
    }

    @Test
    public void redeemAVoucherAtOnce() {
        login("13800138000");
        ShopItemActivity voucher = item(mall(), 1);
        assertTrue(texts(voucher), texts(voucher).contains("[使用规则：满50元可用，每单限用一张]"));
        click(voucher, R.id.tv_bt_signup);
        tap(popup(), R.id.tv_to_get_item);
        // Vouchers skip the order screen and are redeemed from the popup; 120 − 50 leaves 70.
        assertEquals("兑换成功", lastToast());
        SourceShopActivity mall = mall();
        assertTrue(texts(mall), texts(mall).contains("[我的积分][70]"));
        click(mall, R.id.iv_my_account);
        SourceMyAccountActivity account = follow(mall);
        assertTrue(texts(account), texts(account).contains("[超市10元代金券][x1]"));
        // The second user cannot cover two vouchers, which cost 100 points.
        login("13900139000");
        voucher = item(mall(), 1);
        click(voucher, R.id.tv_bt_signup);
        tap(popup(), R.id.tv_num_add);
        tap(popup(), R.id.tv_to_get_item);
        assertEquals("积分不足", lastToast());
    }

    @Test
    public void orderNeedsADefaultAddress() {
        login("13900139000");
        OrderActivity order = launch(OrderActivity.class,
                new Intent().putExtra("orderId", new OrderInfo("1", "100", "1", "1")));
        // This user has no default address, so the order screen reports failure as soon as it
        // opens and shows no checkout button. Tapping the address row opens the address screen.
        assertEquals("操作失败，请确认已添加收获地址且设置默认后再试", lastToast());
        assertFalse(texts(order), texts(order).contains("结算(1)"));
        click(order, R.id.ll_order_address);
        assertEquals(UserAddressActivity.class.getName(), nextStarted(order).getComponent().getClassName());
    }

    @Test
    public void myAccountShowsLevelHistoryAndRewards() throws Exception {
        login("13800138000");
        QiandaoActivity sign = launch(QiandaoActivity.class);
        click(sign, R.id.rl_qd);
        SourceShopActivity mall = mall();
        click(mall, R.id.tv_my_account);
        SourceMyAccountActivity account = follow(mall);
        String shown = texts(account);
        // After today's sign-in the account shows 130 points. The points history lists both the
        // +10 sign-in and a +120 entry.
        assertTrue(shown, shown.contains("[张小城]") && shown.contains("[青铜会员]") && shown.contains("[130积分]")
                && shown.contains("还差871分升级为“黄金”等级会员"));
        assertTrue(shown, shown.contains("[签到]") && shown.contains("[+10积分]") && shown.contains("[+120积分]"));
        // The same history entries must still show after the screen is recreated by rotation.
        shown = texts(launchAndRotate(SourceMyAccountActivity.class, new Intent()));
        assertTrue(shown, shown.contains("[签到]") && shown.contains("[+10积分]") && shown.contains("[+120积分]"));
        // a page that fails to load is asked for again by the next pull
        AccountSourceFragment history = (AccountSourceFragment) account.getSupportFragmentManager().getFragments().get(0);
        // serverGone makes the next request fail.
        serverGone();
        ((SmartRefreshLayout) history.getView().findViewById(R.id.sm_list_of_source_reward)).autoLoadMore();
        // settle lets the failed load-more finish before the page number is read.
        settle();
        assertEquals(1, history.getPage());
    }

    @Test
    public void rewardsIAffordOpenAnItem() {
        login("13800138000");
        SourceShopActivity mall = mall();
        click(mall, R.id.tv_item_change);
        // tv_item_change opens the rewards within the 120-point balance: the 100-point box and the
        // 50-point voucher show, and the cup does not.
        SourceRewardListActivity rewards = follow(mall);
        assertTrue(texts(rewards), texts(rewards).contains("[周至猕猴桃礼盒]") && texts(rewards).contains("[超市10元代金券]")
                && !texts(rewards).contains("定制保温杯"));
        // Row 1 of this filtered list is the voucher.
        tap(row(rewards, R.id.rcy_shopitem_list, 1), R.id.ll_total);
        ShopItemActivity item = follow(rewards);
        assertTrue(texts(item), texts(item).contains("[超市10元代金券][50积分]"));
    }
}
