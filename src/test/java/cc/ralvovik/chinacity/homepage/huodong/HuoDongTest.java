/*
 * Tests the event screens: the list opened by "more" on home, an event's details, sign-up with
 * name and phone through a popup, favourites, comments with likes, dialling the organiser, the
 * event's place on the map, and the sign-up list with cancelling. Event "1" is open and event "2"
 * has ended. Each fresh launch through event reads the state again, so the tests can see that
 * changes were stored.
 */
package cc.ralvovik.chinacity.homepage.huodong;

import android.content.Intent;
import android.widget.TextView;

import cc.ralvovik.chinacity.homepage.Home2Base;
import cc.ralvovik.chinacity.infopage.infomap.InfoMapActivity;
import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HuoDongTest extends Home2Base {
    private static HuoDContentActivity event(String id) {
        // The event screen reads which event to show from the "huodongId" extra.
        return launch(HuoDContentActivity.class, new Intent().putExtra("huodongId", id));
    }

    @Test
    public void moreOpensTheListAndAnEvent() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_more);
        HuoDListActivity list = follow(main);
        assertTrue(texts(list), texts(list).contains("猕猴桃采摘节"));
        // Row 0 opens an event whose page shows free entry, the organiser's phone, the sign-up
        // button and one person signed up.
        tap(row(list, R.id.rcy_hdlist, 0), R.id.ll_total);
        HuoDContentActivity event = follow(list);
        String shown = texts(event);
        assertTrue(shown, shown.contains("楼观台冬季徒步") && shown.contains("[免费]")
                && shown.contains("[029-87100000]") && shown.contains("[立即报名]") && shown.contains("[报名1人]"));
    }

    @Test
    public void signUpWithNameAndPhone() {
        login("13900139000");
        HuoDContentActivity event = event("1");
        click(event, R.id.rl_start_report);
        ((TextView) popup().findViewById(R.id.et_name)).setText("李晓梅");
        ((TextView) popup().findViewById(R.id.et_tel)).setText("13900139000");
        tap(popup(), R.id.tv_commit);
        // A successful sign-up turns the button to "signed up" and raises the count from 1 to 2.
        assertEquals("报名成功", lastToast());
        assertTrue(texts(event), texts(event).contains("[已报名]") && texts(event).contains("[报名2人]"));
        // A fresh launch shows the same state, so the sign-up was stored and not only drawn.
        HuoDContentActivity again = event("1");
        assertTrue(texts(again), texts(again).contains("[已报名]") && texts(again).contains("[报名2人]"));
    }

    @Test
    public void signUpNeedsLoginNameAndPhoneAndAnOpenEvent() {
        HuoDContentActivity event = event("1");
        click(event, R.id.rl_start_report);
        // Without login, the button starts the login screen instead of opening the popup.
        assertEquals(UserLoginActivity.class.getName(), nextStarted(event).getComponent().getClassName());
        login("13900139000");
        event = event("1");
        click(event, R.id.rl_start_report);
        // The name is checked first: with both fields empty, only the name message shows.
        tap(popup(), R.id.tv_commit);
        assertEquals("请输入姓名", lastToast());
        ((TextView) popup().findViewById(R.id.et_name)).setText("李晓梅");
        ((TextView) popup().findViewById(R.id.et_tel)).setText("1390013");
        // A 7-digit phone number is rejected as malformed.
        tap(popup(), R.id.tv_commit);
        assertEquals("请输入正确的电话", lastToast());
        event = event("2");
        click(event, R.id.rl_start_report);
        ((TextView) popup().findViewById(R.id.et_name)).setText("李晓梅");
        ((TextView) popup().findViewById(R.id.et_tel)).setText("13900139000");
        tap(popup(), R.id.tv_commit);
        // Event 2 has ended, so even valid input is refused and the button keeps its sign-up
        // label.
        assertEquals("活动已结束", lastToast());
        assertTrue(texts(event), texts(event).contains("[立即报名]"));
    }

    @Test
    public void favouriteAndUnfavourite() {
        login("13900139000");
        HuoDContentActivity event = event("1");
        // The count in the label follows each toggle: 0 to 1 on the first click, then back to 0
        // with a cancel toast on the second.
        click(event, R.id.iv_fav);
        assertTrue(texts(event), texts(event).contains("收藏 1]"));
        // Relaunching the event shows that the favourite was stored.
        String again = texts(event("1"));
        assertTrue(again, again.contains("收藏 1]"));
        click(event, R.id.iv_fav);
        assertTrue(lastToast(), lastToast().contains("取消"));
        assertTrue(texts(event), texts(event).contains("收藏 0]"));
    }

    @Test
    public void commentAndLikeIt() {
        login("13900139000");
        HuoDContentActivity event = event("1");
        click(event, R.id.rl_pl_hd);
        // An empty comment is refused with a toast.
        click(event, R.id.ll_send);
        assertEquals("请输入评论内容", lastToast());
        type(event, R.id.et_comment, "路线很美，下次还来");
        click(event, R.id.ll_send);
        assertEquals("发送成功", lastToast());
        assertTrue(texts(event), texts(event).contains("[路线很美，下次还来]"));
        // The new comment is row 0 and its like count starts at 0, so one tap gives "1".
        tap(row(event, R.id.rcy_huodong_content, 0), R.id.iv_zan_select);
        TextView likes = row(event, R.id.rcy_huodong_content, 0).findViewById(R.id.tv_zan_num);
        assertEquals("1", likes.getText().toString());
        String again = texts(event("1"));
        assertTrue(again, again.contains("[路线很美，下次还来]"));
    }

    @Test
    public void callTheOrganiserAndSeeThePlace() {
        HuoDContentActivity event = event("1");
        click(event, R.id.tv_tel);
        Intent dial = nextStarted(event);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:029-87100000", dial.getData().toString());
        click(event, R.id.tv_address);
        InfoMapActivity map = follow(event);
        assertTrue(texts(map), texts(map).contains("[楼观台]"));
        // Only the latitude is compared here; the place name shown on the map is the event's
        // address.
        assertEquals("34.065", map.getInfoMapModel().getClat());
    }

    @Test
    public void signUpListAndCancel() {
        login("13800138000");
        HuoDContentActivity event = event("2");
        // tv_more opens the sign-up list of event 2, which shows one person.
        click(event, R.id.tv_more);
        HuoDCommitActivity list = follow(event);
        assertTrue(texts(list), texts(list).contains("[共1人]") && texts(list).contains("[张小城]"));
        click(list, R.id.tv_exit);
        // The popup's own tv_exit confirms the cancel.
        tap(popup(), R.id.tv_exit);
        assertEquals("取消成功", lastToast());
        assertTrue(texts(list), texts(list).contains("[共0人]") && !texts(list).contains("[张小城]"));
        String again = texts(event("2"));
        // The event page reads the new count of 0 after the cancel.
        assertTrue(again, again.contains("[报名0人]"));
        click(list, R.id.tv_exit);
        tap(popup(), R.id.tv_exit);
        // A second cancel is refused because the user is no longer on the list.
        assertEquals("您未报名该活动", lastToast());
    }
}
