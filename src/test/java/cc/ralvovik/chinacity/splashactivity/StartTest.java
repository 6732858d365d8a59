/*
 * Tests how the app starts. The cases are the first-run consent dialog and guide pager leading
 * into MainActivity, the consent text's links and exit button, and the timed splash-to-ad-to-main
 * path on later runs. They also check that timers start nothing while the splash or ad is stopped
 * or destroyed, and how MainActivity's five tab fragments behave after recreation and on
 * bottom-bar taps. Time is advanced with ShadowLooper instead of real waiting.
 */
package cc.ralvovik.chinacity.splashactivity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.ralvovik.chinacity.AppTest;
import cc.ralvovik.chinacity.circlepagecopy.CircleCopyFragment;
import cc.ralvovik.chinacity.homepage.HomePageFragment;
import cc.ralvovik.chinacity.infopage.InfoPageFragment;
import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.publishpage.PublishFragment;
import cc.ralvovik.chinacity.userpage.newuser.UserFragment;
import cc.ralvovik.chinacity.utils.PrefUtils;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {
    @Test
    public void firstRunAgreesAndPagesTheGuideIntoMain() {
        SplashActivity splash = launch(SplashActivity.class);
        // On first run the splash shows the consent dialog, and agreeing through btn_enter reveals
        // the guide.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        settle();
        // The guide pager is the first child of the bga_show container. The test moves to page 2
        // and taps the pager's last child view, which must start MainActivity.
        ViewPager guide = (ViewPager) ((ViewGroup) splash.findViewById(R.id.bga_show)).getChildAt(0);
        guide.setCurrentItem(2);
        settle();
        guide.getChildAt(guide.getChildCount() - 1).performClick();
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = launch(MainActivity.class, next);
        assertTrue(texts(main), texts(main).contains("二曲街道三室两厅出售"));
        // The default passed here is true, so reading false proves the first-run flag was written
        // as false.
        assertFalse(PrefUtils.getBoolean2("isFirst", true));
    }

    @Test
    public void consentLinksOpenTheTermsAndExitLeaves() {
        SplashActivity splash = launch(SplashActivity.class);
        TextView tips = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_tips);
        // The consent text holds clickable spans: the first opens the user agreement and the
        // second the privacy policy.
        ClickableSpan[] links = ((Spanned) tips.getText()).getSpans(0, tips.getText().length(), ClickableSpan.class);
        links[0].onClick(tips);
        assertEquals(UserAgreementActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        links[1].onClick(tips);
        assertEquals(PrivacyPolicyActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(splash.isFinishing());
        assertNull(nextStarted(splash));
    }

    @Test
    public void laterRunShowsTheAdThenMainOrTheAdPage() {
        // Storing isFirst as false skips the consent dialog and guide, so the splash takes the
        // timed path to the ad page.
        PrefUtils.saveBoolean("isFirst", false);
        SplashActivity splash = launch(SplashActivity.class);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent ad = nextStarted(splash);
        assertEquals(AdvertisingPageActivity.class.getName(), ad.getComponent().getClassName());

        // Three fresh ad pages from the same intent check each way out: the skip button, letting
        // the page's timer run, and tapping the image. The image tap opens the link page with a
        // URL served by the test server.
        AdvertisingPageActivity skipped = launch(AdvertisingPageActivity.class, ad);
        click(skipped, R.id.advertising_page_btn);
        assertEquals(MainActivity.class.getName(), nextStarted(skipped).getComponent().getClassName());

        AdvertisingPageActivity waited = launch(AdvertisingPageActivity.class, ad);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), nextStarted(waited).getComponent().getClassName());

        AdvertisingPageActivity tapped = launch(AdvertisingPageActivity.class, ad);
        click(tapped, R.id.advertising_page_image);
        Intent link = nextStarted(tapped);
        assertEquals(AdvertisingPageLinkActivity.class.getName(), link.getComponent().getClassName());
        assertEquals(server.getBaseUrl() + "img/open_screen_link.png", link.getStringExtra("link"));
    }

    @Test
    public void leavingTheSplashOrTheAdOpensNothingUntilTheSplashComesBack() {
        PrefUtils.saveBoolean("isFirst", false);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is stopped before two seconds of looper time pass. No activity may start
        // until it is restarted and resumed, after which the delay leads to the ad page.
        splash.pause().stop();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(nextStarted(splash.get()));
        splash.restart().resume();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent ad = nextStarted(splash.get());
        assertEquals(AdvertisingPageActivity.class.getName(), ad.getComponent().getClassName());

        ActivityController<AdvertisingPageActivity> left = Robolectric.buildActivity(AdvertisingPageActivity.class, ad).setup();
        // Finishing and destroying the ad page before its delay runs out means idling the looper
        // must start no MainActivity.
        left.get().finish();
        left.pause().stop().destroy();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(nextStarted(left.get()));
    }

    @Test
    public void aRecreatedMainHoldsEachTabOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // After recreation, the fragments in fl_main are counted. Five are expected, one per tab,
        // so the tabs must not be added again on top of the restored ones.
        MainActivity main = controller.recreate().get();
        settle();
        int tabs = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            tabs += fragment.getId() == R.id.fl_main ? 1 : 0;
        }
        assertEquals(5, tabs);
    }

    @Test
    public void bottomBarSwitchesTheFiveTabs() {
        MainActivity main = launch(MainActivity.class);
        int[] tabs = {R.id.llbt_item_service, R.id.iv_item_nav_5, R.id.llbt_item_circle, R.id.llbt_item_me, R.id.llbt_item_home};
        Class<?>[] shown = {InfoPageFragment.class, PublishFragment.class, CircleCopyFragment.class, UserFragment.class, HomePageFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment.getId() == R.id.fl_main) {
                    // For each tap, only the tapped tab's fragment may be visible, and every other
                    // fragment in fl_main must be hidden. The fragment's simple name labels a
                    // failure.
                    assertEquals(fragment.getClass().getSimpleName(), shown[i].isInstance(fragment), fragment.isVisible());
                }
            }
        }
    }
}
