/*
 * Hosts CircleFragment directly in MainActivity's content view and checks three things. It lists
 * the seeded posts, sends publishing to login while logged out, and after login passes the chosen
 * post kind to the publish screen.
 */
package cc.ralvovik.chinacity.circlepage;

import cc.ralvovik.chinacity.circlepagecopy.CircleTestBase;
import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The older circle page (an orphan fragment), hosted on the main screen. */
public class CircleFragmentTest extends CircleTestBase {
    private static CircleFragment host(MainActivity main) {
        CircleFragment page = new CircleFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null once host returns.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        settle();
        return page;
    }

    @Test
    public void listsPostsAndPublishesAfterLogin() {
        MainActivity main = launch(MainActivity.class);
        CircleFragment page = host(main);
        assertTrue(texts(page.getView()), texts(page.getView()).contains("周末去楼观台走了走，雪景很美。"));
        page.getView().findViewById(R.id.iv_bt_open).performClick();
        page.getView().findViewById(R.id.iv_bt_text).performClick();
        assertEquals(UserLoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        login("13800138000");
        // A new main screen and fragment are built after login, since the first pair was created
        // while logged out.
        main = launch(MainActivity.class);
        page = host(main);
        page.getView().findViewById(R.id.iv_bt_open).performClick();
        page.getView().findViewById(R.id.iv_bt_video).performClick();
        assertEquals("发表视频", nextStarted(main).getStringExtra("typecirclepubish"));
    }
}
