package cc.ralvovik.chinacity.userpage.userinfo;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import cc.ralvovik.chinacity.circlepage.CircleContentActivity;
import cc.ralvovik.chinacity.homepage.news.NewsActivity;
import cc.ralvovik.chinacity.userpage.MeTest;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MyPostsTest extends MeTest {
    /** UserCenterActivity of the seeded user 13800138000 on the tab; returns the tab's view. */
    private static View tab(UserCenterActivity center, Class<? extends Fragment> type) {
        for (Fragment f : center.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                ((ViewPager) center.findViewById(R.id.vp_user)).setCurrentItem(center.getSupportFragmentManager()
                        .getFragments().indexOf(f));
                settle();
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void myClassifiedsOpenEditPinAndDelete() {
        login("13800138000");
        UserCenterActivity center = launch(UserCenterActivity.class);
        View list = tab(center, MyInfoPbFragment.class);
        assertTrue(texts(list), texts(list).contains("[二曲街道三室两厅出售]"));
        clickIn(list, R.id.iv_zd);
        clickIn(popup(), R.id.tv_zd);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请联系管理员"));
        clickIn(list, R.id.iv_zd);
        clickIn(popup(), R.id.tv_edit);
        assertEquals("cc.ralvovik.chinacity.publishpage.publishcontent.PublishChushouActivity",
                nextStarted(center).getComponent().getClassName());
        clickText(center, "九成新自行车转让");
        assertEquals("cc.ralvovik.chinacity.infopage.infocontent.UsedGoodsActivity",
                nextStarted(center).getComponent().getClassName());
        clickIn(list, R.id.iv_zd);
        clickIn(popup(), R.id.tv_del);
        assertFalse(texts(list), texts(list).contains("[二曲街道三室两厅出售]"));
        list = tab(launch(UserCenterActivity.class), MyInfoPbFragment.class);
        assertFalse(texts(list), texts(list).contains("[二曲街道三室两厅出售]"));
        assertTrue(texts(list), texts(list).contains("[九成新自行车转让]"));
    }

    @Test
    public void myCirclePostsOpenAndDelete() {
        login("13800138000");
        UserCenterActivity center = launch(UserCenterActivity.class);
        View list = tab(center, UserCircleFragment.class);
        assertTrue(texts(list), texts(list).contains("周末去楼观台走了走，雪景很美。"));
        clickIn(list, R.id.total_ll_item);
        assertEquals(CircleContentActivity.class.getName(), nextStarted(center).getComponent().getClassName());
        clickIn(list, R.id.ll_close);
        list = tab(launch(UserCenterActivity.class), UserCircleFragment.class);
        assertFalse(texts(list), texts(list).contains("雪景很美"));
    }

    @Test
    public void myCommentsOpenThePostAndDelete() {
        login("13800138000");
        UserCenterActivity center = launch(UserCenterActivity.class);
        View list = tab(center, MyPinglunFragment.class);
        assertTrue(texts(list), texts(list).contains("今年的猕猴桃特别甜！"));
        clickText(center, "周至猕猴桃进入采摘季");
        assertEquals(NewsActivity.class.getName(), nextStarted(center).getComponent().getClassName());
        clickIn(list, R.id.iv_close);
        assertEquals("删除成功", lastToast());
        list = tab(launch(UserCenterActivity.class), MyPinglunFragment.class);
        assertFalse(texts(list), texts(list).contains("今年的猕猴桃特别甜！"));
    }
}
