package cc.ralvovik.chinacity.publishpage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cc.ralvovik.chinacity.AppTest;
import cc.ralvovik.chinacity.infopage.infotype.InfoTypeActivity;
import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.MapSearchActivity;
import cc.ralvovik.chinacity.userpage.userinfo.UserCenterActivity;
import cc.ralvovik.chinacity.utils.OssUploader;

import cn.weixianyu.xianyushichuang.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.BaseCursor;

import java.io.File;

import static org.junit.Assert.assertEquals;

/** What the publish forms' tests share: reaching a form from the start, popups, picked photos, where a post shows. */
public abstract class PublishTest extends AppTest {
    protected static final String ME = "13800138000";
    /** The seeded user who has a post of every kind. */
    protected static final String OWNER = "13900139000";

    /** Logs in, opens the publish tab of the main screen and taps the tile; the started form. */
    protected static <T extends Activity> T openForm(int tile, Class<T> form) {
        login(ME);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.iv_item_nav_5);
        click(main, tile);
        Intent next = nextStarted(main);
        assertEquals(form.getName(), next.getComponent().getClassName());
        return launch(form, next);
    }

    /** The content of the popup shown last. */
    protected static View popup() {
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.isShowing() ? window.getContentView() : null;
    }

    protected static void clickPopup(int id) {
        popup().findViewById(id).performClick();
        settle();
    }

    /** Opens a picker row of the form and confirms what the wheels show. */
    protected static void pick(Activity form, int row) {
        click(form, row);
        clickPopup(R.id.tv_ok_fotter_popup);
    }

    /** Taps the form's location row, searches the address picker for the keyword (none: the places around me) and picks the first place. */
    protected static void pickPlace(Activity form, int row, String keyword) {
        click(form, row);
        Intent map = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(MapSearchActivity.class.getName(), map.getComponent().getClassName());
        MapSearchActivity search = launch(MapSearchActivity.class, map);
        if (keyword != null) {
            type(search, R.id.et_search_real, keyword);
            click(search, R.id.tv_search_service_close);
        }
        RecyclerView places = search.findViewById(R.id.rc_list_map_location);
        places.measure(0, 0);
        places.layout(0, 0, 1000, 1000);
        places.getChildAt(0).findViewById(R.id.ll_location_total).performClick();
        Shadows.shadowOf(form).receiveResult(map, Shadows.shadowOf(search).getResultCode(), Shadows.shadowOf(search).getResultIntent());
        settle();
    }

    /** The tag view at the position of the form's tag grid (rental facilities, job welfare). */
    protected static View tag(Activity form, int grid, int position) {
        RecyclerView rv = form.findViewById(grid);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        return rv.getChildAt(position).findViewById(R.id.tv_name_home_pz);
    }

    /** Taps the photo tile of the form's grid, chooses the album and picks a small picture from the gallery. */
    protected static void pickPhoto(Activity form, int grid) {
        RecyclerView rv = form.findViewById(grid);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        grantMedia();
        rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.iv_pic_up).performClick();
        clickPopup(R.id.tv_album);
        Intent pick = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        String path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + rv.getChildCount() + ".jpg").getPath();
        OssUploader.saveBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), path);
        Uri uri = Uri.parse("content://gallery/images/" + rv.getChildCount());
        Shadows.shadowOf(form.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return 0;
            }

            @Override
            public String getString(int column) {
                return path;
            }

            @Override
            public void close() {
            }
        });
        Shadows.shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        settle();
    }

    /** Taps the photo tile of the form's grid, chooses the camera and returns the small picture it took. */
    protected static void takePhoto(Activity form, int grid) {
        RecyclerView rv = form.findViewById(grid);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        grantMedia();
        rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.iv_pic_up).performClick();
        clickPopup(R.id.tv_camera);
        Intent camera = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(form).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        settle();
    }

    /** The kind's list, opened from its category on the info tab. */
    protected static String infoList(int category) {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.llbt_item_service);
        click(main, category);
        Intent next = nextStarted(main);
        assertEquals(InfoTypeActivity.class.getName(), next.getComponent().getClassName());
        return texts(launch(InfoTypeActivity.class, next));
    }

    /** My profile, opened from the Me tab, with all of my classifieds laid out in its first tab. */
    protected static UserCenterActivity myProfile() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.llbt_item_me);
        click(main, R.id.iv_togo_more);
        UserCenterActivity center = launch(UserCenterActivity.class, nextStarted(main));
        RecyclerView list = center.findViewById(R.id.rcy_list_mypb);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 20000);
        return center;
    }

    protected static String myPosts() {
        return texts(myProfile().findViewById(R.id.rcy_list_mypb));
    }

    /** The text of the tip popup shown last, "" when none shows. */
    protected static String tip() {
        View popup = popup();
        TextView content = popup == null ? null : popup.findViewById(R.id.tv_content_dialog);
        return content == null ? "" : content.getText().toString();
    }

    /** Logs in as the owner, opens my classifieds and chooses 编辑 in the menu of the post with the title; the started form. */
    protected static <T extends Activity> T editMine(String title, Class<T> form) {
        login(OWNER);
        return openEdit(title, form);
    }

    /** Opens my classifieds and chooses 编辑 in the menu of the post with the title; the started form. */
    protected static <T extends Activity> T openEdit(String title, Class<T> form) {
        UserCenterActivity center = myProfile();
        RecyclerView list = center.findViewById(R.id.rcy_list_mypb);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(title)) {
                list.getChildAt(i).findViewById(R.id.iv_zd).performClick();
                settle();
                break;
            }
        }
        clickPopup(R.id.tv_edit);
        Intent next = nextStarted(center);
        assertEquals(form.getName(), next.getComponent().getClassName());
        return launch(form, next);
    }
}
