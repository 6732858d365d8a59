/*
 * Tests the resume form and its work-experience sub-screen. The resume starts
 * WorkExperienceActivity for a result to add or edit an entry. saveExperience launches that screen
 * from the captured intent, fills it, and hands its result code and intent back to the resume
 * through the shadow. The tests cover publishing a resume with one experience, editing OWNER's
 * seeded resume, and editing and then deleting an experience in the resume's list.
 */
package cc.ralvovik.chinacity.publishpage;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import cc.ralvovik.chinacity.publishpage.publishcontent.PublishJobWantedActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.WorkExperienceActivity;

import cn.weixianyu.xianyushichuang.R;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class JobWantedTest extends PublishTest {
    @Test
    public void publishesAResumeWithAWorkExperience() {
        PublishJobWantedActivity form = openForm(R.id.rl_grqz, PublishJobWantedActivity.class);
        type(form, R.id.et_publish_job_title, "求职仓库管理");
        type(form, R.id.et_job_want_title, "仓管");
        pick(form, R.id.ll_publish_job_want_money);
        type(form, R.id.et_job_want_name, "郑明");
        type(form, R.id.et_job_want_year, "28");
        type(form, R.id.et_job_want_tel, "13800138000");
        pick(form, R.id.ll_publish_job_person_school);
        click(form, R.id.tv_add_job_express);
        saveExperience(form, "周至物流园", true);
        assertTrue(texts(form), texts(form).contains("周至物流园"));
        click(form, R.id.bt_publish_cs);
        assertTrue(lastToast() + tip(), form.isFinishing());
        assertTrue(infoList(R.id.ll_info_item_grqz).contains("仓管"));
        assertTrue(myPosts().contains("求职仓库管理"));
    }

    @Test
    public void savesChangesToAResume() {
        PublishJobWantedActivity form = editMine("求职文员", PublishJobWantedActivity.class);
        // The experience list is laid out first so its rows exist as child views. Only then can
        // texts read the seeded school and company from them.
        form.findViewById(R.id.rc_list_job_express).layout(0, 0, 1000, 1000);
        assertTrue(texts(form), texts(form).contains("西安职业技术学院") && texts(form).contains("周至某贸易公司"));
        type(form, R.id.et_publish_job_title, "求职行政文员");
        click(form, R.id.bt_publish_cs);
        assertEquals(tip(), "修改成功", lastToast());
        assertTrue(form.isFinishing());
        assertTrue(myPosts().contains("求职行政文员"));
    }

    @Test
    public void editsAndDeletesAWorkExperience() {
        login(ME);
        PublishJobWantedActivity form = launch(PublishJobWantedActivity.class);
        click(form, R.id.tv_add_job_express);
        saveExperience(form, "周至物流园", true);
        RecyclerView list = form.findViewById(R.id.rc_list_job_express);
        list.layout(0, 0, 1000, 1000);
        // Tapping the row's edit control starts the sub-screen again for that entry. Passing false
        // then changes only the company, keeping the job and dates the entry already held.
        list.getChildAt(0).findViewById(R.id.ll_edit).performClick();
        saveExperience(form, "周至汽车站", false);
        list.layout(0, 0, 1000, 1000);
        assertTrue(texts(form), texts(list).contains("周至汽车站") && !texts(list).contains("周至物流园"));
        // Deleting starts with a long press on the row's delete control. It is confirmed through
        // the popup's second button, after which the adapter must hold no items.
        list.getChildAt(0).findViewById(R.id.ll_del_workexpress).performLongClick();
        clickPopup(R.id.tv_button_2);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Fills in the work-experience form the resume opened (a new one, or the entry shown) and saves it back. */
    private static void saveExperience(PublishJobWantedActivity form, String company, boolean isNew) {
        // The intent the resume started for a result is used twice: to launch the sub-screen, and
        // to match the result handed back to the resume.
        Intent open = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        WorkExperienceActivity work = launch(WorkExperienceActivity.class, open);
        type(work, R.id.et_experience_company_name, company);
        // A new entry also needs a job name and both dates. An opened entry already carries them.
        if (isNew) {
            type(work, R.id.et_job_name, "理货员");
            pick(work, R.id.ll_experience_start_time);
            pick(work, R.id.ll_experience_end_time);
        }
        click(work, R.id.tv_right_bt);
        Shadows.shadowOf(form).receiveResult(open, Shadows.shadowOf(work).getResultCode(), Shadows.shadowOf(work).getResultIntent());
        settle();
    }
}
