/*
 * Covers the job-opening form. The first test publishes with a searched workplace, three picker
 * rows, a work-type radio, two welfare tags and contact fields, then checks the list row and the
 * profile. The second test edits OWNER's seeded opening, found by the text "收银员", and saves a new
 * title.
 */
package cc.ralvovik.chinacity.publishpage;

import cc.ralvovik.chinacity.publishpage.publishcontent.PublishQyJobActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class QyJobTest extends PublishTest {
    @Test
    public void publishesAJobOpening() {
        PublishQyJobActivity form = openForm(R.id.rl_qyzp, PublishQyJobActivity.class);
        type(form, R.id.et_publish_qy_zp_title, "招聘面点师傅");
        type(form, R.id.et_qy_name_area_cs, "周至美食城");
        pickPlace(form, R.id.rl_location_publish, "周至县人民医院");
        type(form, R.id.et_qy_zw_name, "面点师");
        type(form, R.id.et_publish_num_qy_job, "2");
        pick(form, R.id.ll_publish_company_education);
        pick(form, R.id.ll_publish_work_experience);
        pick(form, R.id.ll_publish_job_company_money);
        click(form, R.id.rb_publish_work_type_q);
        type(form, R.id.et_home_work_company_person, "周经理");
        type(form, R.id.et_home_work_company_tel, "13800138000");
        type(form, R.id.et_publish_work_des, "手艺好");
        // Welfare tags at positions 3 and 4 are selected. The list row later shows them as
        // "[包吃][包住]", so the tags' positions in the grid decide which labels appear.
        tag(form, R.id.rc_list_peizhi_fuli, 3).performClick();
        tag(form, R.id.rc_list_peizhi_fuli, 4).performClick();
        click(form, R.id.bt_publish_cs);
        assertTrue(lastToast() + tip(), form.isFinishing());
        String list = infoList(R.id.ll_info_item_qyzp);
        assertTrue(list, list.contains("面点师") && list.contains("[包吃][包住]"));
        assertTrue(myPosts().contains("面点师"));
    }

    @Test
    public void savesChangesToAJobOpening() {
        // openEdit matches a row when any of its text contains the given string. So "收银员" finds
        // the seeded post even though it is not the new title being typed.
        PublishQyJobActivity form = editMine("收银员", PublishQyJobActivity.class);
        type(form, R.id.et_publish_qy_zp_title, "超市招聘理货员");
        click(form, R.id.bt_publish_cs);
        assertEquals(tip(), "修改成功", lastToast());
        assertTrue(form.isFinishing());
        assertTrue(myPosts().contains("超市招聘理货员"));
    }
}
