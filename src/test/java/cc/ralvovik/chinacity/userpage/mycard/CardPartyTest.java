/*
 * Drives the coupon and event screens reached from the me tab through the helpers of MeTest. Each
 * test logs in as a seeded user and opens a screen by following a me-tab row or by launching it.
 * It reads chosen ViewPager pages as text to check which items each page lists. The coupon test
 * uses a coupon with a wrong code and then the right one, and checks that the coupon moves from
 * the first page to the second. The events test checks which of three pages list an event and that
 * tapping it opens the event's detail screen.
 */
package cc.ralvovik.chinacity.userpage.mycard;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cc.ralvovik.chinacity.homepage.huodong.HuoDContentActivity;
import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.userpage.MeTest;
import cc.ralvovik.chinacity.userpage.myactivity.UserPartyActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CardPartyTest extends MeTest {
    /** The page of the host's pager at index, shown. */
    private static View page(AppCompatActivity host, int pager, int index) {
        ViewPager vp = host.findViewById(pager);
        // The item is selected and the looper settled before the adapter is asked for the
        // fragment, so the pager has built that page and its view can be read.
        vp.setCurrentItem(index);
        settle();
        Fragment f = (Fragment) vp.getAdapter().instantiateItem(vp, index);
        return f.getView();
    }

    @Test
    public void usesACouponWithItsCode() {
        login("13800138000");
        MainActivity main = meTab().get();
        UserCardActivity cards = follow(main, R.id.rl_my_card, UserCardActivity.class);
        View unused = page(cards, R.id.vp_card, 0);
        assertTrue(texts(unused), texts(unused).contains("[超市10元代金券]") && texts(unused).contains("[未使用]"));
        // The first page shows the later expiry date and not the earlier one, so the expired
        // coupon is kept off the unused page.
        assertTrue(texts(unused), texts(unused).contains("[2027-01-31]") && !texts(unused).contains("2026-11-30"));
        clickIn(unused, R.id.tv_bt_use);
        View use = popup();
        assertTrue(texts(use), texts(use).contains("[周至惠民超市]"));
        // Pressing use with the code field still empty is refused with a prompt before any code is
        // compared.
        clickIn(use, R.id.tv_use);
        assertEquals("请输入核销码", lastToast());
        ((android.widget.TextView) use.findViewById(R.id.et_vcode)).setText("60128834");
        clickIn(use, R.id.tv_use);
        assertEquals("核销码错误", lastToast());
        ((android.widget.TextView) use.findViewById(R.id.et_vcode)).setText("60128833");
        clickIn(use, R.id.tv_use);
        assertEquals("使用成功", lastToast());
        // A fresh launch shows the lists as rebuilt after the use, not the pages already on
        // screen.
        cards = launch(UserCardActivity.class);
        assertFalse(texts(page(cards, R.id.vp_card, 0)).contains("超市10元代金券"));
        View used = page(cards, R.id.vp_card, 1);
        assertTrue(texts(used), texts(used).contains("[已使用]") && texts(used).contains("[2027-01-31]"));
        View expired = page(cards, R.id.vp_card, 2);
        assertTrue(texts(expired), texts(expired).contains("[已过期]") && texts(expired).contains("[2026-11-30]"));
        // After a rotation the screen rebuilds its pages, and the second page must still show the
        // used coupon.
        assertTrue(texts(page(launchAndRotate(UserCardActivity.class, new Intent()), R.id.vp_card, 1)).contains("[已使用]"));
    }

    @Test
    public void listsMyEventsAndOpensOne() {
        login("13800138000");
        MainActivity main = meTab().get();
        UserPartyActivity parties = follow(main, R.id.rl_my_activity, UserPartyActivity.class);
        View all = page(parties, R.id.vp_party, 0);
        // The first page lists one event and leaves out the other. The second page must not list
        // it, while the third lists it again.
        assertTrue(texts(all), texts(all).contains("[猕猴桃采摘节]") && !texts(all).contains("楼观台冬季徒步"));
        assertFalse(texts(page(parties, R.id.vp_party, 1)).contains("猕猴桃采摘节"));
        assertTrue(texts(page(parties, R.id.vp_party, 2)).contains("[猕猴桃采摘节]"));
        assertTrue(texts(page(launchAndRotate(UserPartyActivity.class, new Intent()), R.id.vp_party, 2)).contains("[猕猴桃采摘节]"));
        // Returns the pager to the first page before the event is tapped by its text.
        page(parties, R.id.vp_party, 0);
        clickText(parties, "猕猴桃采摘节");
        HuoDContentActivity event = followStarted(parties, HuoDContentActivity.class);
        assertTrue(texts(event), texts(event).contains("猕猴桃采摘节"));
    }
}
