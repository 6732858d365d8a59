/*
 * Covers the report screen reached from a second-hand goods post: the reason list, a required
 * note, the phone check, submission with and without a login, and reasons that fail to load.
 * reportScreen goes through fromCategory and the post's report button, so the screen receives the
 * intent the post builds.
 */
package cc.ralvovik.chinacity.infopage;

import android.support.v7.widget.RecyclerView;

import cc.ralvovik.chinacity.infopage.infocontent.UsedGoodsActivity;
import cc.ralvovik.chinacity.infopage.jubaoinfo.JubaoInfoActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ReportTest extends InfoAreaTest {

    /** The report screen as a second-hand goods post's 举报 opens it. */
    private static JubaoInfoActivity reportScreen() {
        UsedGoodsActivity goods = fromCategory(R.id.ll_info_item_eswp, 1);
        click(goods, R.id.tv_bt_home_sell_report);
        return open(nextStarted(goods));
    }

    @Test
    public void reportingAPostWithAReasonNoteAndPhone() {
        login("13800138000");
        JubaoInfoActivity report = reportScreen();
        RecyclerView reasons = report.findViewById(R.id.rcy_jubao_list);
        // Three reasons listed in row order; the third is picked by clicking its row view.
        assertEquals("[虚假信息]\n[价格不实]\n[已售出]\n", rowTexts(reasons));
        row(reasons, 2).performClick();
        type(report, R.id.et_feedback_content, "已经卖掉了还挂着");
        type(report, R.id.et_tel, "13800138000");
        click(report, R.id.tv_commit_bt);
        assertEquals("举报成功，我们会尽快处理", lastToast());
        assertTrue(report.isFinishing());
    }

    @Test
    public void aReportNeedsANoteAValidPhoneAndALogin() throws Exception {
        JubaoInfoActivity report = reportScreen();
        click(report, R.id.tv_commit_bt);
        assertEquals("备注原因不能为空", lastToast());
        type(report, R.id.et_feedback_content, "虚假");
        // A ten-digit phone is rejected; the eleven-digit number below passes this check.
        type(report, R.id.et_tel, "1380013800");
        click(report, R.id.tv_commit_bt);
        assertEquals("请输入正确的联系方式", lastToast());
        type(report, R.id.et_tel, "13800138000");
        // An unchanged toast count shows that the refused submit produces no message, and the
        // screen stays open.
        int toasts = ShadowToast.shownToastCount();
        click(report, R.id.tv_commit_bt);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse("the server refuses a report without a login", report.isFinishing());
        // reasons that fail to load are told, not left blank
        UsedGoodsActivity goods = fromCategory(R.id.ll_info_item_eswp, 1);
        click(goods, R.id.tv_bt_home_sell_report);
        // The server goes away after the click but before the report screen opens, so only its
        // reason request fails.
        serverGone();
        open(nextStarted(goods));
        assertEquals("加载失败", lastToast());
    }
}
