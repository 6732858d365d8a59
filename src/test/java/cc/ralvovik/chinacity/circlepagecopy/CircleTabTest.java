/*
 * Exercises the circle tab of the main screen. It publishes text, photo and video posts and finds
 * them in the feed and on topic pages, then checks the publish form's rules, the follow tab,
 * likes, follows, deletes, author links, picture preview, topic links, sharing and recovery after
 * a network error. A tap's started intent is captured and the target activity launched by hand,
 * and results go back through receiveResult, so each hop between screens is explicit. The server
 * is reseeded before each test, so row positions refer to the seeded feed.
 */
package cc.ralvovik.chinacity.circlepagecopy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralvovik.chinacity.circlepage.CirclePublishActivity;
import cc.shinichi.library.view.ImagePreviewActivity;
import cc.ralvovik.chinacity.circlepagecopy.topic.SelectTopicActivity;
import cc.ralvovik.chinacity.circlepagecopy.topic.TopicContentActivity;
import cc.ralvovik.chinacity.circlepagecopy.userpage.OtherUserPageActivity;
import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.MapSearchActivity;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;
import cc.ralvovik.chinacity.userpage.userinfo.UserCenterActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class CircleTabTest extends CircleTestBase {
    @Test
    public void publishTextPostIntoTopicShowsInFeedAndTopic() {
        login("13800138000");
        MainActivity main = circleTab();
        click(main, R.id.iv_bt_open);
        click(main, R.id.iv_bt_text);
        Intent write = nextStarted(main);
        // The publish screen is launched from the intent the menu started, so it receives the post
        // kind chosen there.
        CirclePublishActivity publish = launch(CirclePublishActivity.class, write);
        click(publish, R.id.tv_select_topic);
        Intent pick = nextStarted(publish);
        SelectTopicActivity select = launch(SelectTopicActivity.class, pick);
        RecyclerView topics = select.findViewById(R.id.rcy_topic);
        // Child 2 picks the third topic in the picker.
        topics.getChildAt(2).findViewById(R.id.ll_topic).performClick();
        // The picker's result is delivered back by hand under request code 11211. Only then does
        // the form's topic label change.
        Shadows.shadowOf(publish).receiveResult(pick, 11211, Shadows.shadowOf(select).getResultIntent());
        assertEquals("[# 美食推荐]", texts(publish.findViewById(R.id.tv_select_topic)));
        type(publish, R.id.et_circle_des, "城南新开的面馆不错");
        click(publish, R.id.tv_bt_publish);
        assertEquals("发布成功", lastToast());
        assertTrue(publish.isFinishing());
        // In the feed the topic is prefixed to the body as #name# with no space, unlike the form
        // label checked above.
        assertTrue(texts(main), texts(main).contains("#美食推荐#城南新开的面馆不错"));
        // No location was chosen, so the new post at row 0 hides its location view.
        assertEquals(View.GONE, row(main.findViewById(R.id.rcy_content), 0).findViewById(R.id.tv_circle_location).getVisibility());

        // The third hot-topic entry is the topic just chosen, so its page must now list the new
        // post.
        Intent topic = tapRow(main.findViewById(R.id.rcy_jxht), 2, R.id.rl_topic_item);
        TopicContentActivity content = launch(TopicContentActivity.class, topic);
        assertTrue(texts(content), texts(content).contains("[#美食推荐#]"));
        assertTrue(texts(content), texts(content).contains("城南新开的面馆不错"));
    }

    @Test
    public void publishPhotoPostShowsItsPictureInFeed() {
        login("13800138000");
        MainActivity main = circleTab();
        click(main, R.id.iv_bt_open);
        click(main, R.id.iv_bt_photo);
        Intent write = nextStarted(main);
        CirclePublishActivity publish = launch(CirclePublishActivity.class, write);
        RecyclerView pictures = publish.findViewById(R.id.rc_circle_imgs);
        grantMedia();
        // Tapping the upload cell at child 0 opens a popup. Its tv_camera entry starts the capture
        // intent answered below.
        pictures.getChildAt(0).findViewById(R.id.iv_pic_up).performClick();
        settle();
        popup().findViewById(R.id.tv_camera).performClick();
        Intent camera = nextStarted(publish);
        Bitmap shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // The capture result is faked as a 40 by 30 bitmap in the data extra. Afterwards the
        // picture adapter counts 2 items.
        Shadows.shadowOf(publish).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        settle();
        assertEquals(2, pictures.getAdapter().getItemCount());
        type(publish, R.id.et_circle_des, "今天的晚霞");
        click(publish, R.id.tv_bt_publish);
        assertEquals("发布成功", lastToast());
        // The publish screen's result code and intent are passed back to the main screen under the
        // write intent that started it, before the feed row is read.
        Shadows.shadowOf(main).receiveResult(write, Shadows.shadowOf(publish).getResultCode(),
                Shadows.shadowOf(publish).getResultIntent());
        settle();
        View row = row(main.findViewById(R.id.rcy_content), 0);
        assertTrue(texts(row), texts(row).contains("[今天的晚霞]"));
        // A picture post shows iv_circle_type1_img in its row.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_circle_type1_img).getVisibility());
    }

    @Test
    public void publishVideoPostWithLocation() throws Exception {
        // as on a device, the public folders lie under the external storage root
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        login("13800138000");
        MainActivity main = circleTab();
        click(main, R.id.iv_bt_open);
        click(main, R.id.iv_bt_video);
        Intent write = nextStarted(main);
        CirclePublishActivity publish = launch(CirclePublishActivity.class, write);
        click(publish, R.id.tv_location_circle_publish);
        Intent map = nextStarted(publish);
        assertEquals(MapSearchActivity.class.getName(), map.getComponent().getClassName());
        // The map screen's answer comes back under request code 58 as one dingwei string: a place
        // name and two numbers, separated by ##. Only the name is checked in the feed.
        Shadows.shadowOf(publish).receiveResult(map, 58, new Intent().putExtra("dingwei", "周至县文化广场##108.2##34.1"));
        grantMedia();
        ((RecyclerView) publish.findViewById(R.id.rc_circle_imgs)).getChildAt(0).findViewById(R.id.iv_pic_up).performClick();
        settle();
        popup().findViewById(R.id.tv_camera).performClick();
        Intent recorder = nextStarted(publish);
        // A small file named clip.mp4 is written under external storage. The faked recorder result
        // returns a file Uri ending in the same name.
        File clip = new File(Environment.getExternalStorageDirectory(), "clip.mp4");
        Files.write(clip.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Shadows.shadowOf(publish).receiveResult(recorder, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("file:///videoorpic/clip.mp4")));
        settle();
        type(publish, R.id.et_circle_des, "广场舞");
        click(publish, R.id.tv_bt_publish);
        assertEquals("发布成功", lastToast());
        Shadows.shadowOf(main).receiveResult(write, Shadows.shadowOf(publish).getResultCode(),
                Shadows.shadowOf(publish).getResultIntent());
        settle();
        View row = row(main.findViewById(R.id.rcy_content), 0);
        // Body and place name sit in adjacent views of the row, and a video post shows
        // svideo_type2_vod.
        assertTrue(texts(row), texts(row).contains("[广场舞][周至县文化广场]"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.svideo_type2_vod).getVisibility());
    }

    @Test
    public void publishMenuNeedsLoginAndOffersEachKind() {
        MainActivity main = circleTab();
        click(main, R.id.iv_bt_open);
        // Logged out, the open button goes straight to the login screen instead of showing the
        // kind menu.
        assertEquals(UserLoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        login("13800138000");
        main = circleTab();
        for (int id : new int[] {R.id.iv_bt_photo, R.id.iv_bt_video}) {
            click(main, R.id.iv_bt_open);
            click(main, id);
            Intent write = nextStarted(main);
            assertEquals(CirclePublishActivity.class.getName(), write.getComponent().getClassName());
            // Each pass reopens the menu. The started intent carries the kind in typecirclepubish:
            // 发表图片 for photo, 发表视频 for video.
            assertEquals(id == R.id.iv_bt_photo ? "发表图片" : "发表视频", write.getStringExtra("typecirclepubish"));
        }
    }

    @Test
    public void publishChecksTextAndMediaOrCancels() {
        login("13800138000");
        // The form is launched directly with only the kind extra.
        CirclePublishActivity publish = launch(CirclePublishActivity.class,
                new Intent().putExtra("typecirclepubish", "发表文字"));
        click(publish, R.id.tv_bt_publish);
        // An empty text post is refused with a popup message.
        assertTrue(texts(popup()), texts(popup()).contains("[文字内容不能为空]"));
        publish = launch(CirclePublishActivity.class, new Intent().putExtra("typecirclepubish", "发表图片"));
        type(publish, R.id.et_circle_des, "看看这张照片");
        click(publish, R.id.tv_bt_publish);
        // A picture post with text but no picture is refused with a popup message.
        assertTrue(texts(popup()), texts(popup()).contains("[至少上传一张图片]"));
        // tv_bt_close finishes the form without publishing.
        click(publish, R.id.tv_bt_close);
        assertTrue(publish.isFinishing());
    }

    @Test
    public void followTabShowsPostsOfFollowedUsers() {
        login("13800138000");
        MainActivity main = circleTab();
        String follows = texts(main.findViewById(R.id.rcy_fllow));
        // The follow tab holds posts of followed users only. The seeded account follows the author
        // of post 1 but not the author of post 2.
        assertTrue(follows, follows.contains("[李晓梅]") && follows.contains("有没有一起周六去西安的？"));
        assertFalse(follows, follows.contains("王师傅"));
    }

    @Test
    public void unfollowFromFollowTabMenu() {
        login("13800138000");
        MainActivity main = circleTab();
        row(main.findViewById(R.id.rcy_fllow), 0).findViewById(R.id.iv_follow).performClick();
        settle();
        View menu = popup();
        // The menu of the first follow-tab row names its author in tv_username.
        assertEquals("[不再关注 李晓梅]", texts(menu.findViewById(R.id.tv_username)));
        // ll_no_follow unfollows. This must clear that author from the tab, reset the follow
        // button on feed row 1, and still hold on a newly loaded tab.
        menu.findViewById(R.id.ll_no_follow).performClick();
        settle();
        assertEquals("取消关注", lastToast());
        assertFalse(texts(main.findViewById(R.id.rcy_fllow)).contains("李晓梅"));
        assertEquals("[+关注]", texts(row(main.findViewById(R.id.rcy_content), 1).findViewById(R.id.tv_fllow)));
        assertFalse(texts(circleTab().findViewById(R.id.rcy_fllow)).contains("李晓梅"));
    }

    @Test
    public void likePostInFeed() {
        login("13800138000");
        MainActivity main = circleTab();
        row(main.findViewById(R.id.rcy_content), 1).findViewById(R.id.ll_zan_num_content).performClick();
        settle();
        assertEquals("[1]", texts(row(main.findViewById(R.id.rcy_content), 1).findViewById(R.id.tv_top_num)));
        // The same count on a newly loaded tab shows the like was stored on the server.
        assertEquals("[1]", texts(row(circleTab().findViewById(R.id.rcy_content), 1).findViewById(R.id.tv_top_num)));
    }

    @Test
    public void followAndUnfollowAuthorInFeed() {
        login("13800138000");
        MainActivity main = circleTab();
        View list = main.findViewById(R.id.rcy_content);
        // Row 2's author starts unfollowed. The first tap follows and adds them to a reloaded
        // follow tab, and the second tap unfollows.
        row(list, 2).findViewById(R.id.tv_fllow).performClick();
        settle();
        assertEquals("关注成功", lastToast());
        assertEquals("[已关注]", texts(row(list, 2).findViewById(R.id.tv_fllow)));
        assertTrue(texts(circleTab().findViewById(R.id.rcy_fllow)).contains("王师傅"));
        row(list, 2).findViewById(R.id.tv_fllow).performClick();
        settle();
        assertEquals("取消关注", lastToast());
        assertEquals("[+关注]", texts(row(list, 2).findViewById(R.id.tv_fllow)));
    }

    @Test
    public void deleteMyPostInFeed() {
        login("13800138000");
        MainActivity main = circleTab();
        // The account wrote post 0, so its row shows iv_close. A single tap deletes it, with no
        // popup confirmed here.
        row(main.findViewById(R.id.rcy_content), 0).findViewById(R.id.iv_close).performClick();
        settle();
        assertEquals("删除成功", lastToast());
        assertFalse(texts(main).contains("周末去楼观台"));
    }

    @Test
    public void authorOpensTheirPageOrMine() {
        login("13800138000");
        MainActivity main = circleTab();
        Intent other = tapRow(main.findViewById(R.id.rcy_content), 1, R.id.tv_username);
        assertEquals(OtherUserPageActivity.class.getName(), other.getComponent().getClassName());
        // The own name on post 0 opens UserCenterActivity instead of another user's page.
        Intent mine = tapRow(main.findViewById(R.id.rcy_content), 0, R.id.tv_username);
        assertEquals(UserCenterActivity.class.getName(), mine.getComponent().getClassName());
    }

    @Test
    public void postPicturesLoadAndOpenFullScreenAndTopicLinkOpensTopic() throws Exception {
        MainActivity main = circleTab();
        RecyclerView pictures = row(main.findViewById(R.id.rcy_content), 0).findViewById(R.id.rc_list_imgs_circle);
        for (int i = 0; i < 2; i++) {
            ImageView picture = pictures.getChildAt(i).findViewById(R.id.iv_pic_circle);
            // Each picture is polled up to 100 times, 50 ms apart, about five seconds in all,
            // since the images load off the main thread.
            for (int wait = 0; wait < 100 && picture.getDrawable() == null; wait++) {
                Thread.sleep(50); // Glide fetches on its own threads
                settle();
            }
            assertNotNull(picture.getDrawable());
        }
        // Tapping the second picture opens the full-screen preview with both image addresses and
        // index 1 as the start.
        pictures.getChildAt(1).findViewById(R.id.iv_pic_circle).performClick();
        Intent preview = nextStarted(main);
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(2, preview.getStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES).size());
        assertEquals(1, preview.getIntExtra(ImagePreviewActivity.EXTRA_INDEX, -1));
        TextView body = row(main.findViewById(R.id.rcy_content), 1).findViewById(R.id.tv_circle_title);
        ((Spanned) body.getText()).getSpans(0, 1, ClickableSpan.class)[0].onClick(body);
        Intent topic = nextStarted(main);
        assertEquals(TopicContentActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("2", topic.getStringExtra("topicid"));
    }

    @Test
    public void likePostInFollowTab() {
        login("13800138000");
        MainActivity main = circleTab();
        row(main.findViewById(R.id.rcy_fllow), 0).findViewById(R.id.ll_zan_num_content).performClick();
        settle();
        // A like given from the follow tab must show on a newly loaded follow tab.
        assertEquals("[1]", texts(row(circleTab().findViewById(R.id.rcy_fllow), 0).findViewById(R.id.tv_top_num)));
    }

    @Test
    public void sharePost() {
        MainActivity main = circleTab();
        Intent share = tapRow(main.findViewById(R.id.rcy_content), 1, R.id.ll_share);
        // As on the detail screen, the send intent arrives wrapped under EXTRA_INTENT.
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains("《有没有一起周六去西安的？》"));
    }

    @Test
    public void reloadAfterNetworkError() throws Exception {
        serverGone();
        MainActivity main = circleTab();
        // The parent of vp_circle's parent holds both the error view and the reload button.
        View tab = (View) main.findViewById(R.id.vp_circle).getParent().getParent();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rl_nowork).getVisibility());
        serverBack();
        // Once the server is back, tv_request reloads. rl_zhezhao then goes GONE and the seeded
        // post is listed.
        tab.findViewById(R.id.tv_request).performClick();
        settle();
        assertEquals(View.GONE, tab.findViewById(R.id.rl_zhezhao).getVisibility());
        assertTrue(texts(main), texts(main.findViewById(R.id.rcy_content)).contains("周末去楼观台走了走"));
    }
}
