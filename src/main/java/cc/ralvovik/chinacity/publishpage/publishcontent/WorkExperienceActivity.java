/*
 * Shows an editable work-experience entry and hands it back to the screen that started it.
 * onCreate binds the views, wires the save button and the two time rows to onClick, and fills the
 * fields from the incoming extra when one is present. The time rows write their month through
 * PublishPopups.showMonthPicker; saving checks the required fields and, when they pass, returns a
 * new WordExpressModel with RESULT_OK and closes.
 */
package cc.ralvovik.chinacity.publishpage.publishcontent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.model.infopage.WordExpressModel;
import cc.ralvovik.chinacity.utils.CommonUtils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Form for one work experience of a resume. PublishJobWantedActivity opens it for result (66),
 * with the experience to edit in the "workIID" extra or none for a new one; 保存 returns the
 * experience under the same key. The view fields are assigned by WorkExperienceActivity_ViewBinding.
 */
public class WorkExperienceActivity extends AppCompatActivity implements View.OnClickListener {

    QMUITopBar qbar_experience_title;
    EditText et_experience_company_name;
    TextView tv_experience_start_time;
    TextView tv_experience_end_time;
    EditText et_job_name;
    EditText et_job_type;
    EditText et_job_des;
    EditText et_job_mo;
    LinearLayout ll_experience_start_time;
    LinearLayout ll_experience_end_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_experience);
        CommonUtils.setWhiteStatusBar(this);
        // Must run before any view field is used.
        ButterKnife.bind(this);
        CommonUtils.initTopBar(this, qbar_experience_title, "工作经历");
        // The save button gets the id tv_right_bt so onClick can tell it apart from the two time
        // rows in its switch.
        qbar_experience_title.addRightTextButton("保存", R.id.tv_right_bt).setOnClickListener(this);
        ll_experience_start_time.setOnClickListener(this);
        ll_experience_end_time.setOnClickListener(this);
        // With no extra the cast gets null and every field keeps its layout default, which is the
        // new-entry case.
        WordExpressModel experience = (WordExpressModel) getIntent().getSerializableExtra("workIID");
        if (experience != null) {
            et_experience_company_name.setText(experience.getCompany());
            tv_experience_start_time.setText(experience.getJointime());
            tv_experience_end_time.setText(experience.getFinishitime());
            et_job_name.setText(experience.getPosition());
            et_job_type.setText(experience.getMajor());
            et_job_mo.setText(experience.getGongzi());
            et_job_des.setText(experience.getContent());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_experience_start_time:
                // The tapped row is the popup's anchor; the chosen month, e.g. "Y-05", replaces
                // the text shown in the row.
                PublishPopups.showMonthPicker(this, view, tv_experience_start_time);
                break;
            case R.id.ll_experience_end_time:
                PublishPopups.showMonthPicker(this, view, tv_experience_end_time);
                break;
            case R.id.tv_right_bt:
                String company = et_experience_company_name.getText().toString();
                String start = tv_experience_start_time.getText().toString();
                String end = tv_experience_end_time.getText().toString();
                String position = et_job_name.getText().toString();
                // Checks run in the order company, position, times, and only the first failing one
                // shows a tip, so a form missing both company and times shows just the company
                // message. A field holding only spaces is not equal to "" and passes.
                if (company.equals("")) {
                    PublishPopups.showTipDialog(this, view, "请输入公司名称");
                } else if (position.equals("")) {
                    PublishPopups.showTipDialog(this, view, "请输入职位名称");
                } else if (start.equals("") || end.equals("")) {
                    PublishPopups.showTipDialog(this, view, "请选择在职时间");
                } else {
                    // Job type, mo and description are optional and go in as typed, possibly
                    // empty.
                    Intent intent = new Intent();
                    intent.putExtra("workIID", new WordExpressModel(company, start, end, position,
                            et_job_type.getText().toString(), et_job_mo.getText().toString(), et_job_des.getText().toString()));
                    setResult(RESULT_OK, intent);
                    // Leaving through the top bar's back button instead calls finish without
                    // setResult, so the caller gets RESULT_CANCELED and no extra.
                    finish();
                }
                break;
        }
    }
}
