package cc.ralvovik.chinacity.publishpage.publishcontent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.model.infopage.WordExpressModel;
import cc.ralvovik.chinacity.utils.CommonUtils;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.zyyoona7.popup.EasyPopup;

import java.util.Calendar;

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

    private EasyPopup popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_experience);
        CommonUtils.setWhiteStatusBar(this);
        // Must run before any view field is used.
        ButterKnife.bind(this);
        CommonUtils.initTopBar(this, qbar_experience_title, "工作经历");
        qbar_experience_title.addRightTextButton("保存", R.id.tv_right_bt).setOnClickListener(this);
        ll_experience_start_time.setOnClickListener(this);
        ll_experience_end_time.setOnClickListener(this);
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
                showMonthPicker(view, tv_experience_start_time);
                break;
            case R.id.ll_experience_end_time:
                showMonthPicker(view, tv_experience_end_time);
                break;
            case R.id.tv_right_bt:
                String company = et_experience_company_name.getText().toString();
                String start = tv_experience_start_time.getText().toString();
                String end = tv_experience_end_time.getText().toString();
                String position = et_job_name.getText().toString();
                if (company.equals("")) {
                    showTipDialog(view, "请输入公司名称");
                } else if (position.equals("")) {
                    showTipDialog(view, "请输入职位名称");
                } else if (start.equals("") || end.equals("")) {
                    showTipDialog(view, "请选择在职时间");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("workIID", new WordExpressModel(company, start, end, position,
                            et_job_type.getText().toString(), et_job_mo.getText().toString(), et_job_des.getText().toString()));
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Bottom picker for a month: ten years ahead to thirty years back, then the month, shown as
     * "2020-05".
     */
    private void showMonthPicker(View anchor, final TextView target) {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        final String[] years = new String[41];
        for (int i = 0; i < years.length; i++) {
            years[i] = (thisYear + 10 - i) + "";
        }
        final String[] months = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
        popupWindow = EasyPopup.create()
                .setContentView(this, R.layout.item_bottom_twoline_publish_popup_layout)
                .setAnimationStyle(R.style.RightTopPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.3f)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {
                        final NumberPickerView yearPicker = view.findViewById(R.id.or_picker);
                        final NumberPickerView monthPicker = view.findViewById(R.id.or_picker_2);
                        yearPicker.refreshByNewDisplayedValues(years);
                        // Starts on the current year.
                        yearPicker.setValue(10);
                        monthPicker.refreshByNewDisplayedValues(months);
                        view.findViewById(R.id.tv_close_fotter_popup).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        view.findViewById(R.id.tv_ok_fotter_popup).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                                target.setText(yearPicker.getContentByCurrValue() + "-" + monthPicker.getContentByCurrValue());
                            }
                        });
                    }
                })
                .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .apply();
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows a one-button tip centred on the view.
     */
    private void showTipDialog(View view, final String tip) {
        popupWindow = EasyPopup.create()
                .setContentView(this, R.layout.item_pop_dialog_layout)
                .setAnimationStyle(R.style.RightTopPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.3f)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {
                        view.findViewById(R.id.ll_bt_two).setVisibility(View.GONE);
                        TextView bt = view.findViewById(R.id.tv_button);
                        bt.setText("确定");
                        ((TextView) view.findViewById(R.id.tv_title_dialog)).setText("提示");
                        ((TextView) view.findViewById(R.id.tv_content_dialog)).setText(tip);
                        bt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                    }
                })
                .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .apply();
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
