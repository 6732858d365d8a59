package cc.ralvovik.chinacity.splashactivity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import cc.ralvovik.chinacity.AppTest;
import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.utils.PrefUtils;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {
    @Test
    public void firstRunAgreesAndPagesTheGuideIntoMain() {
        SplashActivity splash = launch(SplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        settle();
        ViewPager guide = (ViewPager) ((ViewGroup) splash.findViewById(R.id.bga_show)).getChildAt(0);
        guide.setCurrentItem(2);
        settle();
        guide.getChildAt(guide.getChildCount() - 1).performClick();
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = launch(MainActivity.class, next);
        assertTrue(texts(main), texts(main).contains("二曲街道三室两厅出售"));
        assertEquals(false, PrefUtils.getBoolean2("isFirst", true));
    }
}
