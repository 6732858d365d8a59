package cc.ralvovik.chinacity.homepage;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.webkit.WebView;

import cc.ralvovik.chinacity.AppTest;
import cc.ralvovik.chinacity.homepage.shopweb.ShopWebActivity;
import cc.ralvovik.chinacity.homepage.szxc.SzxcActivity;
import cc.ralvovik.chinacity.homepage.yytongweb.YytongActivity;
import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.utils.PrefUtils;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.net.URLEncoder;

import static cc.ralvovik.chinacity.homepage.HomePageTest.follow;
import static cc.ralvovik.chinacity.homepage.HomePageTest.has;
import static org.junit.Assert.assertEquals;

/** The web portals: the mall, the digital village and the freight portal, with their WeChat-pay hand-off. */
public class WebPortalsTest extends AppTest {

    private static String sign() throws Exception {
        // Base64.DEFAULT output can hold '+', '/', '=' and a trailing newline. It is therefore
        // URL-encoded, and the tests expect it in that form in the query string.
        return URLEncoder.encode(Base64.encodeToString(PrefUtils.getOpenId().getBytes(), Base64.DEFAULT), "UTF-8");
    }

    /** A link the page follows: WeChat pay leaves for WeChat, any other stays in the view. */
    private static void follows(Activity screen, WebView web, String pay) {
        ShadowWebView shadow = Shadows.shadowOf(web);
        // Calling the client directly acts as if the page followed the link. For the weixin link,
        // the next started intent must be ACTION_VIEW with that exact URL.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, pay);
        Intent wechat = nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW + " " + pay, wechat.getAction() + " " + wechat.getDataString());
        // Any other URL must load in the same WebView, which shows up as the view's last loaded
        // URL.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://page.example/next");
        assertEquals("https://page.example/next", shadow.getLastLoadedUrl());
    }

    @Test
    public void mallOpensSignedForTheUserAndHandsPaymentToWechat() throws Exception {
        login("13800138000");
        MainActivity main = HomePageTest.home();
        click(main, R.id.ll_item_4);
        ShopWebActivity shop = follow(main, ShopWebActivity.class);
        WebView web = shop.findViewById(R.id.web_shop);
        has(Shadows.shadowOf(web).getLastLoadedUrl(), "do=mobile&sign=" + sign());
        follows(shop, web, "weixin://wap/pay?prepayid=1");
    }

    @Test
    public void villagePortalOpensForTheCountyAndHandsPaymentToWechat() throws Exception {
        login("13800138000");
        MainActivity main = HomePageTest.home();
        click(main, R.id.ll_item_11);
        SzxcActivity village = follow(main, SzxcActivity.class);
        WebView web = village.findViewById(R.id.web_szxc);
        // The village portal's URL also carries a fixed codeNumber and weid ahead of the sign.
        has(Shadows.shadowOf(web).getLastLoadedUrl(), "codeNumber=610124&weid=1&sign=" + sign());
        follows(village, web, "weixin://wap/pay?prepayid=2");
    }

    @Test
    public void freightPortalOpensAndHandsPaymentToWechat() {
        // The freight portal test uses no login and launches the screen directly, not from a home
        // tile.
        YytongActivity freight = launch(YytongActivity.class);
        WebView web = freight.findViewById(R.id.web_yyt);
        has(texts(freight), "[运运通]");
        follows(freight, web, "weixin://wap/pay?prepayid=3");
    }
}
