/*
 * Exercises the article screen. Each test launches it straight from a newsId extra and reads
 * either the whole text dump or a single TextView through shown. Actions that change state, namely
 * likes, favourites, follows and comments, are verified twice: on the open instance right after
 * the click, and again on a freshly launched article, which shows the change was stored and not
 * only drawn. The comment tests reach the reply popup through Robolectric's latest popup window
 * and the report screen through follow.
 */
package cc.ralvovik.chinacity.homepage;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cc.ralvovik.chinacity.AppTest;
import cc.ralvovik.chinacity.homepage.news.NewsActivity;
import cc.ralvovik.chinacity.homepage.news.NewsReportActivity;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static cc.ralvovik.chinacity.homepage.HomePageTest.clickText;
import static cc.ralvovik.chinacity.homepage.HomePageTest.follow;
import static cc.ralvovik.chinacity.homepage.HomePageTest.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NewsTest extends AppTest {

    static NewsActivity article(String id) {
        return launch(NewsActivity.class, new Intent().putExtra("newsId", id));
    }

    private static String shown(NewsActivity news, int id) {
        return ((TextView) news.findViewById(id)).getText().toString();
    }

    @Test
    public void readsTheArticleAndOpensARelatedOne() {
        NewsActivity news = article("xw1");
        has(texts(news), "[周至猕猴桃进入采摘季][李晓梅][2026-12-15 09:30]", "[今年的猕猴桃特别甜！]");
        WebView web = news.findViewById(R.id.web_news);
        has(Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data, "今年猕猴桃喜获丰收");
        clickText(news.findViewById(R.id.rcy_about_news), "楼观台景区冬季开放时间调整");
        has(texts(follow(news, NewsActivity.class)), "[楼观台景区冬季开放时间调整]");
    }

    @Test
    public void readsAVideoArticle() {
        NewsActivity news = article("xw4");
        has(texts(news), "[周至文化广场周末有演出]");
        // A video article hides the WebView and shows the video view instead.
        assertEquals(View.GONE, news.findViewById(R.id.web_news).getVisibility());
        assertEquals(View.VISIBLE, news.findViewById(R.id.svideo_content).getVisibility());
    }

    @Test
    public void likesAndFavouritesTheArticle() {
        login("13800138000");
        NewsActivity news = article("xw2");
        String zan = shown(news, R.id.tv_zan_num), fav = shown(news, R.id.tv_fav_num);
        click(news, R.id.ll_zan_zan);
        click(news, R.id.rl_fav);
        // Both counts are captured before the clicks and asserted in one string, so a failure
        // shows the before and after values together.
        assertEquals("0 0 -> 1 1", zan + " " + fav + " -> " + shown(news, R.id.tv_zan_num) + " " + shown(news, R.id.tv_fav_num));
        NewsActivity again = article("xw2");
        assertEquals("1 1", shown(again, R.id.tv_zan_num) + " " + shown(again, R.id.tv_fav_num));
    }

    @Test
    public void followsTheAuthor() {
        login("13800138000");
        NewsActivity news = article("xw1");
        // The seeded account already follows this author, so the first tap unfollows.
        assertEquals("已关注", shown(news, R.id.tv_fllow));
        click(news, R.id.tv_fllow);
        assertEquals("+关注", shown(news, R.id.tv_fllow));
        // The unfollow must survive a relaunch before the follow-back is tried.
        news = article("xw1");
        assertEquals("+关注", shown(news, R.id.tv_fllow));
        click(news, R.id.tv_fllow);
        assertEquals("关注成功", lastToast());
        assertEquals("已关注", shown(article("xw1"), R.id.tv_fllow));
    }

    @Test
    public void commentsOnTheArticle() {
        login("13800138000");
        NewsActivity news = article("xw3");
        // rl_comment opens the input. The sent comment must appear in the open list and again
        // after a relaunch.
        click(news, R.id.rl_comment);
        type(news, R.id.et_comment, "公交终于通到村口了");
        click(news, R.id.ll_send);
        assertEquals("评论成功", lastToast());
        has(texts(news.findViewById(R.id.rcy_comment)), "[张小城]", "[公交终于通到村口了]");
        has(texts(article("xw3").findViewById(R.id.rcy_comment)), "[公交终于通到村口了]");
    }

    @Test
    public void likesRepliesAndReportsAComment() {
        // A second account is used. For it, the first comment starts liked, so the tap gives the
        // unlike toast.
        login("13900139000");
        NewsActivity news = article("xw1");
        View row = news.findViewById(R.id.rcy_comment);
        row.findViewById(R.id.iv_zan_select).performClick();
        settle();
        assertEquals("取消点赞", lastToast());
        // After the unlike, the row shows its reply count and a like count of 0.
        has(texts(row), "[今年的猕猴桃特别甜！][1条回复]", "[2026-12-15 10:00][0]");
        clickText(row, "1条回复");
        // Tapping the reply count opens a popup window, and its content view is fetched from the
        // application shadow's latest popup.
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        has(texts(popup), "[已关注]", "[李晓梅][2026-12-15 10:30][0][是的，已经买了两箱。//@张小城:今年的猕猴桃特别甜！]");
        popup.findViewById(R.id.tv_fllow).performClick();
        settle();
        assertEquals("取消关注", lastToast());
        ((TextView) popup.findViewById(R.id.et_comment)).setText("我也买了");
        popup.findViewById(R.id.ll_send).performClick();
        settle();
        // A reply sent from the popup is shown with the quoted original after //@, and the follow
        // label has flipped back from the earlier tap.
        has(texts(popup), "[+关注]", "[我也买了//@张小城:今年的猕猴桃特别甜！]");
        popup.findViewById(R.id.tv_bt_jubao).performClick();
        settle();
        // The report screen is started from the article activity's context, so follow reads the
        // started intent from news, not from the popup.
        NewsReportActivity report = follow(news, NewsReportActivity.class);
        click(report, R.id.rb_jb_3);
        // A reason must be chosen before commit. A successful report toasts and finishes the
        // screen.
        click(report, R.id.bt_commit);
        assertEquals("举报成功", lastToast());
        assertTrue(report.isFinishing());
    }

    @Test
    public void sharesTheArticle() {
        NewsActivity news = article("xw1");
        click(news, R.id.rl_share);
        Intent chooser = nextStarted(news);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must carry both the title and a passage from the article.
        has(send.getStringExtra(Intent.EXTRA_TEXT), "周至猕猴桃进入采摘季", "猕猴桃丰收");
    }

    @Test
    public void needsLoginToLikeAndTextToComment() {
        NewsActivity news = article("xw1");
        click(news, R.id.ll_zan_zan);
        assertEquals(UserLoginActivity.class.getName(), nextStarted(news).getComponent().getClassName());
        login("13800138000");
        news = article("xw1");
        click(news, R.id.rl_comment);
        click(news, R.id.ll_send);
        // Sending with an empty input is refused with a toast instead of posting.
        assertEquals("请输入内容", lastToast());
        NewsReportActivity report = launch(NewsReportActivity.class, new Intent().putExtra("commentId", "404"));
        click(report, R.id.bt_commit);
        assertEquals("您未登陆，请先登陆！", lastToast());
    }
}
