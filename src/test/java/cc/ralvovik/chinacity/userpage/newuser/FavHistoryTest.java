/*
 * Checks the favourites and history lists of the me tab after a seeded user opens a classified
 * from the user centre and marks it a favourite. Each list must show the item and open its detail
 * screen when tapped. The item must be gone after a delete or clear, both on the same screen and
 * after a fresh launch. The last test builds two storefront rows from JSON and binds both in turn
 * to one holder of the history adapter. It checks that the holder shows and opens only the row
 * bound last.
 */
package cc.ralvovik.chinacity.userpage.newuser;

import android.widget.FrameLayout;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.allcustomadapter.ucenterpage.UserHistoryAdapter;
import cc.ralvovik.chinacity.infopage.infocontent.UsedGoodsActivity;
import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.model.ucenter.history.HistoryInfoModel;
import cc.ralvovik.chinacity.userpage.MeTest;
import cc.ralvovik.chinacity.userpage.UserMyFavActivity;
import cc.ralvovik.chinacity.userpage.userinfo.UserCenterActivity;

import cn.weixianyu.xianyushichuang.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FavHistoryTest extends MeTest {
    /** Opens the bicycle for sale from my classifieds and marks it a favourite. */
    private static void viewAndKeepTheBicycle() {
        UserCenterActivity center = launch(UserCenterActivity.class);
        clickText(center, "九成新自行车转让");
        UsedGoodsActivity goods = followStarted(center, UsedGoodsActivity.class);
        // Opening the detail screen is also what puts the item into history, which
        // historyOpensAndIsCleared relies on, since it never opens the history list before this.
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
        // Only the started intent is read; the detail screen itself is not driven.
        assertEquals(UsedGoodsActivity.class.getName(), nextStarted(fav).getComponent().getClassName());
        // Switches the list to edit mode, selects every row and deletes the selection, in that
        // order.
        click(fav, R.id.tv_right);
        click(fav, R.id.rb_fav_total);
        click(fav, R.id.tv_to_do_order);
        assertFalse(texts(fav), texts(fav).contains("九成新自行车转让"));
        // A fresh launch shows that the deletion holds beyond the open screen.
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

    @Test
    public void aRecycledShopRowWithoutRentShowsAndOpensItsOwnShop() {
        // Template for one storefront history row. The last placeholder appends optional fields,
        // so only the first row gets a rent field. Gson's fromJson(String) parses leniently, which
        // lets the single quotes through.
        String shop = "{'xinxi_type':'storefront','unique_id':'%s','title':'%s','time':'%s','pic':'a.png'%s}";
        ArrayList<HistoryInfoModel.DatasBean> items = new Gson().fromJson("[" + String.format(shop, "xx6", "甲", "t1", ",'mouth_zujin':'3500'")
                + "," + String.format(shop, "xx14", "乙", "t2", "") + "]", new TypeToken<ArrayList<HistoryInfoModel.DatasBean>>() {}.getType());
        login("13800138000");
        UserCenterActivity center = launch(UserCenterActivity.class);
        UserHistoryAdapter adapter = new UserHistoryAdapter(center, items);
        // One holder is bound to row 0 and then to row 1, as a recycled view would be. Any text or
        // click target that the second bind fails to reset would still show row 0's.
        MainHold holder = adapter.onCreateViewHolder(new FrameLayout(center), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        String shown = texts(holder.itemView);
        // Row 0's rent of 3500 must not linger after row 1, which has no rent, is bound.
        assertTrue(shown, shown.contains("[乙]") && shown.contains("[t2]") && !shown.contains("3500"));
        holder.itemView.findViewById(R.id.ll_zd_zr_cs_cz_esc_eswp).performClick();
        // The click must carry the id of the row bound last, xx14, not xx6.
        assertEquals("xx14", nextStarted(center).getStringExtra("businessId"));
    }
}
