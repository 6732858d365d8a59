package cc.ralvovik.chinacity.userpage.newuser;


import cc.ralvovik.chinacity.infopage.infocontent.UsedGoodsActivity;
import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.userpage.MeTest;
import cc.ralvovik.chinacity.userpage.UserMyFavActivity;
import cc.ralvovik.chinacity.userpage.userinfo.UserCenterActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FavHistoryTest extends MeTest {
    /** Opens the bicycle for sale from my classifieds and marks it a favourite. */
    private static void viewAndKeepTheBicycle() {
        UserCenterActivity center = launch(UserCenterActivity.class);
        clickText(center, "九成新自行车转让");
        UsedGoodsActivity goods = followStarted(center, UsedGoodsActivity.class);
        click(goods, R.id.ll_fotter_fav);
    }

    @Test
    public void favouritesOpenAndAreDeletedTogether() {
        login("13800138000");
        viewAndKeepTheBicycle();
        MainActivity main = meTab().get();
        UserMyFavActivity fav = follow(main, R.id.ll_fav, UserMyFavActivity.class);
        assertTrue(texts(fav), texts(fav).contains("[九成新自行车转让]"));
        clickText(fav, "九成新自行车转让");
        assertEquals(UsedGoodsActivity.class.getName(), nextStarted(fav).getComponent().getClassName());
        click(fav, R.id.tv_right);
        click(fav, R.id.rb_fav_total);
        click(fav, R.id.tv_to_do_order);
        assertFalse(texts(fav), texts(fav).contains("九成新自行车转让"));
        fav = launch(UserMyFavActivity.class);
        assertFalse(texts(fav), texts(fav).contains("九成新自行车转让"));
    }

    @Test
    public void historyOpensAndIsCleared() {
        login("13800138000");
        viewAndKeepTheBicycle();
        MainActivity main = meTab().get();
        UserHistoryActivity history = follow(main, R.id.ll_user_history, UserHistoryActivity.class);
        assertTrue(texts(history), texts(history).contains("[九成新自行车转让]"));
        clickText(history, "九成新自行车转让");
        assertEquals(UsedGoodsActivity.class.getName(), nextStarted(history).getComponent().getClassName());
        click(history, R.id.tv_right_bt);
        assertFalse(texts(history), texts(history).contains("九成新自行车转让"));
        history = launch(UserHistoryActivity.class);
        assertFalse(texts(history), texts(history).contains("九成新自行车转让"));
    }
}
