/*
 * Drives each classified detail screen the way a user reaches it: Info tab, then a category, then
 * a row of that category's list, all through fromCategory. Most tests share two routines.
 * readCallShareReportMore checks the footer and the "more" list while logged out.
 * favouriteFollowAndPublisher logs in, toggles favourite and follow, then opens the same post
 * again so the assertions read state that a fresh screen loads. started empties the queue of
 * started intents before its click, so the intent it reads belongs to that click alone. Separate
 * tests cover photo preview, the map location, failed loads and the rental variant.
 */
package cc.ralvovik.chinacity.infopage;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralvovik.chinacity.circlepagecopy.userpage.OtherUserPageActivity;
import cc.ralvovik.chinacity.infopage.infocontent.BusinessTransferActivity;
import cc.ralvovik.chinacity.infopage.infocontent.CarpoolingActivity;
import cc.ralvovik.chinacity.infopage.infocontent.EnterpriseRecruitmentActivity;
import cc.ralvovik.chinacity.infopage.infocontent.JobWantedActivity;
import cc.ralvovik.chinacity.infopage.infocontent.UsedCarActivity;
import cc.ralvovik.chinacity.infopage.infocontent.UsedGoodsActivity;
import cc.ralvovik.chinacity.infopage.infocontent.homesellrentals.HomeSellRentalsActivity;
import cc.ralvovik.chinacity.infopage.infomap.InfoMapActivity;
import cc.ralvovik.chinacity.infopage.jubaoinfo.JubaoInfoActivity;
import cc.ralvovik.chinacity.infopage.wordlife.WorkLifeShowActivity;
import cc.ralvovik.chinacity.model.infopage.InfoMapModel;
import cc.ralvovik.chinacity.model.infopage.homecontent.HomeTypeAndIdModel;
import cc.ralvovik.chinacity.model.infopage.jubao.JubaoSmallModel;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;

import cc.shinichi.library.view.ImagePreviewActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The classified detail screens, each opened from its category list on the Info tab: read the post,
 * call, share, report, the login check, more posts; then, logged in, favourite and follow as stored
 * by the server and shown again on reopening, and the publisher's page.
 */
public class DetailTest extends InfoAreaTest {

    /**
     * Returns the class name of the screen the click starts, or the intent's action when the
     * intent names no component. If the click starts nothing, nextStarted gives null and the test
     * fails on the dereference.
     */
    private static String started(Activity activity, int id) {
        // The drain is needed because intents the screen started in onCreate or on earlier clicks
        // would otherwise be read as the result of this click.
        while (nextStarted(activity) != null) {
            // drops what the screen started before
        }
        click(activity, id);
        Intent next = nextStarted(activity);
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    /** Reads the post, then the footer's call, share and favourite (logged out), report, and a "more" row. */
    private static void readCallShareReportMore(Activity detail, String shown, String phone, String title,
                                                 String reportType, int moreList, Class<?> moreType) {
        // The message is the full rendered text, so a failure shows what the screen drew; texts
        // joins each label and value in brackets, e.g. "[车型：][面包车]".
        assertTrue(texts(detail), texts(detail).contains(shown));
        click(detail, R.id.ll_fotter_call);
        Intent dial = nextStarted(detail);
        // ACTION_DIAL with a tel: URI only fills in the dialer, so nothing is actually called
        // under test.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
        click(detail, R.id.ll_fotter_share);
        Intent share = nextStarted(detail);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share is wrapped in a chooser; the real send intent sits in EXTRA_INTENT, and its
        // text must carry the post title inside 《》.
        String text = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("《" + title + "》"));
        // Logged out, both favourite and follow lead to the login screen instead of changing
        // anything.
        assertEquals(UserLoginActivity.class.getName(), started(detail, R.id.ll_fotter_fav));
        assertEquals(UserLoginActivity.class.getName(), started(detail, R.id.tv_fllow));
        // The report button is clicked twice: once through started to check the target screen,
        // then again so the intent can be read for its "jubaoId" extra. The type in that extra
        // tags the category, e.g. "pingcheren" for carpools.
        assertEquals(JubaoInfoActivity.class.getName(), started(detail, R.id.tv_bt_home_sell_report));
        click(detail, R.id.tv_bt_home_sell_report);
        assertEquals(reportType, ((JubaoSmallModel) nextStarted(detail).getSerializableExtra("jubaoId")).getType());
        Intent more = tapRow(detail, detail.findViewById(moreList), 0);
        assertEquals(moreType.getName(), more.getComponent().getClassName());
        // The first "more" row opens the same detail class, and different texts prove it is
        // another post rather than the current one reopened.
        Activity next = open(more);
        assertNotEquals(texts(detail), texts(next));
    }

    /** Logged in as another user: favourite and follow, reopen to see what the server kept, open the publisher. */
    private static void favouriteFollowAndPublisher(int category, int position, String publisher) {
        // Login must come before fromCategory so the detail screen is built with the session;
        // favourite and follow then act instead of opening the login screen.
        login("13900139000");
        Activity detail = fromCategory(category, position);
        // The follow label is captured before the click, so the test only requires that the label
        // changes and not any particular wording.
        String follow = ((TextView) detail.findViewById(R.id.tv_fllow)).getText().toString();
        click(detail, R.id.ll_fotter_fav);
        assertEquals("收藏成功", lastToast());
        click(detail, R.id.tv_fllow);
        String followed = ((TextView) detail.findViewById(R.id.tv_fllow)).getText().toString();
        assertNotEquals(follow, followed);

        // A new Activity is built from the list, so the icon and label below come from a fresh
        // load and not from the first screen's memory.
        Activity again = fromCategory(category, position);
        ImageView fav = again.findViewById(R.id.iv_fav_info);
        // The Robolectric shadow reports which drawable resource the icon was created from; only
        // R.drawable.faved passes.
        assertEquals(R.drawable.faved, Shadows.shadowOf(fav.getDrawable()).getCreatedFromResId());
        assertEquals(followed, ((TextView) again.findViewById(R.id.tv_fllow)).getText().toString());

        // The avatar uses the same two-click pattern as report: check the target screen first,
        // then click again to take the intent and open the publisher's page.
        assertEquals(OtherUserPageActivity.class.getName(), started(again, R.id.cimg_user_news));
        click(again, R.id.cimg_user_news);
        Activity page = open(nextStarted(again));
        assertTrue(texts(page), texts(page).contains(publisher));
    }

    @Test
    public void carpoolReadsCallsSharesReportsAndOpensMore() {
        // Carpool detail reached from row 0 of its category; its report type is "pingcheren".
        CarpoolingActivity carpool = fromCategory(R.id.ll_info_item_pche, 0);
        readCallShareReportMore(carpool, "[出发地：][周至县][目的地：][西安市]", "13700137000", "周至县 → 西安市", "pingcheren",
                R.id.rc_more_car, CarpoolingActivity.class);
    }

    @Test
    public void carpoolFavouriteFollowAndPublisher() {
        favouriteFollowAndPublisher(R.id.ll_info_item_pche, 0, "王师傅");
    }

    @Test
    public void usedCarReadsCallsSharesReportsAndOpensMore() {
        // Row 1 of the used-car category is the post asserted by title and car type.
        UsedCarActivity car = fromCategory(R.id.ll_info_item_esc, 1);
        readCallShareReportMore(car, "[车型：][面包车]", "13700137000", "2016款五菱宏光", "car", R.id.rc_car_used_more, UsedCarActivity.class);
    }

    @Test
    public void usedCarFavouriteFollowAndPublisher() {
        favouriteFollowAndPublisher(R.id.ll_info_item_esc, 1, "王师傅");
    }

    @Test
    public void carAndGoodsPhotosOpenInThePreview() {
        UsedCarActivity car = fromCategory(R.id.ll_info_item_esc, 1);
        // The banner view's first child is its ViewPager. Clicking a page starts the preview,
        // whose EXTRA_IMAGES list must begin with that post's photo.
        ViewPager photos = (ViewPager) ((ViewGroup) car.findViewById(R.id.bgn_home_car)).getChildAt(0);
        photos.getChildAt(0).performClick();
        Intent preview = nextStarted(car);
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES).get(0).endsWith("/img/car_13.png"));

        // Second-hand goods use the same banner structure under a different id.
        UsedGoodsActivity goods = fromCategory(R.id.ll_info_item_eswp, 1);
        ((ViewPager) ((ViewGroup) goods.findViewById(R.id.bgn_goods)).getChildAt(0)).getChildAt(0).performClick();
        assertTrue(nextStarted(goods).getStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES).get(0).endsWith("/img/ershou_12.png"));
    }

    @Test
    public void aFailedDetailLoadShowsNoData() throws Exception {
        // With the server gone, both screens are launched directly with ids the test made up, each
        // under the extra key that screen reads: a string for carpools and a HomeTypeAndIdModel
        // for houses. Each must then show its own no-data view.
        serverGone();
        CarpoolingActivity carpool = launch(CarpoolingActivity.class, new Intent().putExtra("carpool", "xx3"));
        assertEquals(View.VISIBLE, carpool.findViewById(R.id.iv_no_data_carpool).getVisibility());
        HomeSellRentalsActivity house = launch(HomeSellRentalsActivity.class,
                new Intent().putExtra("homeid", new HomeTypeAndIdModel("xx1", 1)));
        assertEquals(View.VISIBLE, house.findViewById(R.id.iv_no_data).getVisibility());
    }

    @Test
    public void usedGoodsReadsCallsSharesReportsAndOpensMore() {
        UsedGoodsActivity goods = fromCategory(R.id.ll_info_item_eswp, 0);
        readCallShareReportMore(goods, "[新旧程度：][九成新]", "13800138000", "九成新自行车转让", "ershou", R.id.rc_more_goods,
                UsedGoodsActivity.class);
    }

    @Test
    public void usedGoodsFavouriteFollowAndPublisher() {
        favouriteFollowAndPublisher(R.id.ll_info_item_eswp, 0, "张小城");
    }

    @Test
    public void jobSeekerReadsCallsSharesReportsAndOpensMore() {
        JobWantedActivity person = fromCategory(R.id.ll_info_item_grqz, 0);
        readCallShareReportMore(person, "[教育经历][周至职校]", "13700137000", "求职货车司机", "geren", R.id.rc_more_job_person,
                JobWantedActivity.class);
    }

    @Test
    public void jobSeekerWorkHistoryEntryOpens() {
        JobWantedActivity person = fromCategory(R.id.ll_info_item_grqz, 0);
        // Tapping the first work-history row opens the entry screen, which must show the entry's
        // employer.
        WorkLifeShowActivity work = open(tapRow(person, person.findViewById(R.id.rc_word_life), 0));
        assertTrue(texts(work), texts(work).contains("周至物流"));
    }

    @Test
    public void jobSeekerFavouriteFollowAndPublisher() {
        favouriteFollowAndPublisher(R.id.ll_info_item_grqz, 0, "王师傅");
    }

    @Test
    public void jobOpeningReadsCallsSharesReportsAndOpensMore() {
        // Job openings are read from row 1 of their category, with report type "job".
        EnterpriseRecruitmentActivity job = fromCategory(R.id.ll_info_item_qyzp, 1);
        readCallShareReportMore(job, "[职位福利][餐补][话补]", "13800138000", "招聘送餐员", "job", R.id.rc_more_job_list,
                EnterpriseRecruitmentActivity.class);
    }

    @Test
    public void jobOpeningFavouriteFollowAndPublisher() {
        favouriteFollowAndPublisher(R.id.ll_info_item_qyzp, 1, "张小城");
    }

    @Test
    public void businessTransferReadsCallsSharesReportsAndOpensMore() {
        // Business transfers report as "storefront".
        BusinessTransferActivity shop = fromCategory(R.id.ll_info_item_syzr, 0);
        readCallShareReportMore(shop, "[行业：][餐饮]", "13800138000", "步行街临街商铺转让", "storefront", R.id.rc_more_business,
                BusinessTransferActivity.class);
    }

    @Test
    public void businessTransferFavouriteFollowAndPublisher() {
        favouriteFollowAndPublisher(R.id.ll_info_item_syzr, 0, "张小城");
    }

    @Test
    public void aShopsPlaceOpensOnTheMap() {
        BusinessTransferActivity shop = fromCategory(R.id.ll_info_item_syzr, 1);
        // Both the place name and the map icon open the map; the second click reads the
        // InfoMapModel passed as "infomapId". Its coordinates are strings, e.g. "34.163".
        assertEquals(InfoMapActivity.class.getName(), started(shop, R.id.tv_map_location_name));
        click(shop, R.id.iv_map_location);
        InfoMapModel place = (InfoMapModel) nextStarted(shop).getSerializableExtra("infomapId");
        assertEquals("周至县东街", place.getAddressName());
        assertEquals("34.163", place.getClat());
        assertEquals("108.230", place.getClong());
    }

    @Test
    public void houseForSaleReadsCallsSharesReportsAndOpensMore() {
        HomeSellRentalsActivity house = fromCategory(R.id.ll_info_item_fwcs, 0);
        readCallShareReportMore(house, "[单价：][5667元/㎡]", "13800138000", "二曲街道三室两厅出售", "house", R.id.rc_more_info,
                HomeSellRentalsActivity.class);
    }

    @Test
    public void houseForRentShowsItsAmenitiesAndReports() {
        // The rental list's row 1 opens the same detail class as the for-sale house, but it shows
        // an amenities section and reports as "zufang" instead of "house".
        HomeSellRentalsActivity house = fromCategory(R.id.ll_info_item_fwcz, 1);
        assertTrue(texts(house), texts(house).contains("[房屋配置]"));
        click(house, R.id.tv_bt_home_sell_report);
        assertEquals("zufang", ((JubaoSmallModel) nextStarted(house).getSerializableExtra("jubaoId")).getType());
    }

    @Test
    public void houseFavouriteFollowAndPublisher() {
        // Only the for-sale house is run through favourite and follow; the rental shares its
        // screen class.
        favouriteFollowAndPublisher(R.id.ll_info_item_fwcs, 0, "张小城");
    }
}
