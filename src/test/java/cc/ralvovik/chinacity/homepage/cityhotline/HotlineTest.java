/*
 * Tests the convenience hotline screens reached from the fifth home tile: category lists, dialling
 * from a category, keyword search, the call history and a hotline's place on the map. The call
 * history is ordered by how often each number was called. It starts from seeded counts, which the
 * dialling test changes.
 */
package cc.ralvovik.chinacity.homepage.cityhotline;

import android.content.Intent;

import cc.ralvovik.chinacity.homepage.Home2Base;
import cc.ralvovik.chinacity.homepage.cityhotline.typephone.ConvenPhoneTypeActivity;
import cc.ralvovik.chinacity.infopage.infomap.InfoMapActivity;
import cc.ralvovik.chinacity.mainactivity.MainActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HotlineTest extends Home2Base {
    /**
     * Each test starts from a new home screen, so the hotline screen is always the one the tile
     * click opens.
     */
    private static ConveniencePhoneActivity hotline() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.ll_item_5);
        return follow(main);
    }

    @Test
    public void openACategoryAndCallANumber() {
        ConveniencePhoneActivity hotline = hotline();
        assertTrue(texts(hotline), texts(hotline).contains("[政务办事][政府机关]"));
        // Row 0 of the life-service grid opens the life-service category. It lists the water and
        // gas numbers but not the hospital.
        tap(row(hotline, R.id.rcy_type_life, 0), R.id.tv_type_name);
        ConvenPhoneTypeActivity life = follow(hotline);
        assertTrue(texts(life), texts(life).contains("[生活服务]") && texts(life).contains("[县自来水公司]")
                && texts(life).contains("[燃气抢修]") && !texts(life).contains("县人民医院"));
        tap(row(life, R.id.rcy_tel_list, 0), R.id.ll_call);
        // Calling only opens the dialer with ACTION_DIAL and places no call.
        Intent dial = nextStarted(life);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:029-87130000", dial.getData().toString());
        // A second call to the water company moves it ahead of the police, while the hospital
        // stays first. In the untouched order that callHistoryIsOrderedByCalls checks, the water
        // company comes last.
        tap(row(life, R.id.rcy_tel_list, 0), R.id.ll_call);
        click(hotline, R.id.tv_tel_history);
        String history = texts(follow(hotline));
        assertTrue(history, history.startsWith("[拨打记录][县人民医院]")
                && history.indexOf("县自来水公司") < history.indexOf("县公安局"));
    }

    @Test
    public void searchANumber() {
        ConveniencePhoneActivity hotline = hotline();
        // The keyword is padded with spaces, and the search must still find the hospital category.
        type(hotline, R.id.et_search, " 医院 ");
        click(hotline, R.id.imageView);
        ConvenPhoneTypeActivity found = follow(hotline);
        assertTrue(texts(found), texts(found).contains("[医院]") && texts(found).contains("[县人民医院][周至县二曲街道]")
                && !texts(found).contains("县公安局"));
    }

    @Test
    public void callHistoryIsOrderedByCalls() {
        ConveniencePhoneActivity hotline = hotline();
        click(hotline, R.id.tv_tel_history);
        String shown = texts(follow(hotline));
        assertTrue(shown, shown.indexOf("县人民医院") < shown.indexOf("县公安局")
                && shown.indexOf("县公安局") < shown.indexOf("县自来水公司"));
    }

    @Test
    public void seeAHotlineOnTheMap() {
        ConveniencePhoneActivity hotline = hotline();
        tap(row(hotline, R.id.rcy_type_hot, 0), R.id.tv_type_name);
        ConvenPhoneTypeActivity hot = follow(hotline);
        tap(row(hot, R.id.rcy_tel_list, 0), R.id.ll_hotline);
        InfoMapActivity map = follow(hot);
        assertTrue(texts(map), texts(map).contains("[周至县二曲街道]"));
        // The coordinates are compared as strings, so their text form must match exactly.
        assertEquals("34.161", map.getInfoMapModel().getClat());
        assertEquals("108.218", map.getInfoMapModel().getClong());
    }
}
