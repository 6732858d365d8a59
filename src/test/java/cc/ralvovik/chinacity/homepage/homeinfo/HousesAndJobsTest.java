/*
 * Tests the house and job listings opened from two home tiles. Each list shows two kinds of post
 * (for sale and for rent, or job seekers and employers) with their summary fields. Opening the
 * first post of each list leads to a detail screen whose footer call button dials the publisher.
 */
package cc.ralvovik.chinacity.homepage.homeinfo;

import cc.ralvovik.chinacity.homepage.Home2Base;
import cc.ralvovik.chinacity.homepage.qiuzhiinfo.JobInfoActivity;
import cc.ralvovik.chinacity.mainactivity.MainActivity;

import android.app.Activity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class HousesAndJobsTest extends Home2Base {
    /** Opens the list's first post, then calls its publisher from there. */
    private static void opens(Activity list, int listId, int rowId, String title) {
        // rowId is the clickable part of the row layout, which differs between the house list and
        // the two job lists.
        tap(row(list, listId, 0), rowId);
        Activity detail = follow(list);
        assertTrue(texts(detail), texts(detail).contains(title));
        click(detail, R.id.ll_fotter_call);
        String dial = nextStarted(detail).getData().toString();
        // String.matches needs the whole string to match, so the number must be exactly 11 digits
        // starting with 1.
        assertTrue(dial, dial.matches("tel:1\\d{10}"));
    }

    @Test
    public void housesForSaleAndForRent() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.ll_item_6);
        HomeInfoActivity houses = follow(main);
        assertTrue(texts(houses), texts(houses).contains("[房屋出售][房屋出租][二曲街道三室两厅出售][3室2厅1卫][120m²][精装修][68万]")
                && texts(houses).contains("[城关一室一厅出租][1室1厅1卫][55m²][简装修][整租][800元/月]"));
        // The sale and rent lists share one row layout, so the same row id opens both.
        opens(houses, R.id.rcy_fwcs, R.id.ll_zd_zr_cs_cz_esc_eswp, "二曲街道三室两厅出售");
        opens(houses, R.id.rcy_fwcz, R.id.ll_zd_zr_cs_cz_esc_eswp, "城关一室一厅出租");
    }

    @Test
    public void jobSeekersAndOpenings() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.ll_item_7);
        JobInfoActivity jobs = follow(main);
        assertTrue(texts(jobs), texts(jobs).contains("[个人求职][企业招聘][王师傅][5000-6000][货车司机]")
                && texts(jobs).contains("[超市招聘收银员][3000-4000]"));
        opens(jobs, R.id.rcy_grqz, R.id.ll_zd_grqz, "货车司机");
        opens(jobs, R.id.rcy_qy, R.id.ll_zd_qyzp, "超市招聘收银员");
    }
}
