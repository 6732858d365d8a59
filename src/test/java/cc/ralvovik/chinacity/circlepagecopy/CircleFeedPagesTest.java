/*
 * Checks that a post brought in by the feed's second page can be liked. Eight text posts are
 * published through CircleApi before the tab opens, so together with the seeded posts the feed
 * runs past its first page of ten. Row 10, the eleventh, only exists after autoLoadMore.
 */
package cc.ralvovik.chinacity.circlepagecopy;

import cc.ralvovik.chinacity.api.CircleApi;
import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The circle feed past its first page of ten, on a server of its own since it adds posts. */
public class CircleFeedPagesTest extends CircleTestBase {

    @Test
    public void likesAPostOnTheSecondPage() {
        login("13800138000");
        CircleApi api = RetrofitClient.getRetrofit().create(CircleApi.class);
        for (int i = 1; i <= 8; i++) {
            // blockingFirst waits for each publish, so all eight posts exist on the server before
            // the feed is first requested.
            api.publishText("192", "0", "3.2", "wxapp", "entry", "wxapp", "quan_text", "zh_tcwq", "text",
                    PrefUtils.getUserId(), PrefUtils.getOpenId(), "第" + i + "条", "", "").blockingFirst();
        }
        MainActivity main = circleTab();
        ((SmartRefreshLayout) main.findViewById(R.id.sm_content)).autoLoadMore();
        settle();
        row(main.findViewById(R.id.rcy_content), 10).findViewById(R.id.ll_zan_num_content).performClick();
        settle();
        // The row is fetched again after settle rather than reused, because the list may rebind it
        // when the count changes.
        assertEquals("[1]", texts(row(main.findViewById(R.id.rcy_content), 10).findViewById(R.id.tv_top_num)));
    }
}
