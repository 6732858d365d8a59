/*
 * Lists the work experiences added to a job-wanted form, one row each with time span, company,
 * position and salary. A long press on a row's delete area opens a centered confirm dialog whose
 * confirm button hands that row's experience to the host's updateWorkExperience with false. The
 * edit area stores the row index on the host and starts WorkExperienceActivity for request code 66
 * with the experience attached. The adapter only reads the shared experiences list, so changes
 * show after the host updates and refreshes it.
 */
package cc.ralvovik.chinacity.allcustomadapter.publishpage;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.model.infopage.WordExpressModel;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishJobWantedActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.WorkExperienceActivity;

import cn.weixianyu.xianyushichuang.R;

import com.zyyoona7.popup.EasyPopup;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *   招聘信息里面添加 工作经历
 *
 */

public class PublishWordExpressAdapter extends RecyclerView.Adapter<MainHold> {

    private Context context;
    private PublishJobWantedActivity jobWantedActivity;
    /**
     * Most recent confirm dialog; each long press builds a new one and overwrites this, and both
     * dialog buttons dismiss through it.
     */
    private EasyPopup dialog;
    /**
     * Private and never reassigned in this class, so the mode 0 branch is the only binding path.
     */
    private int mode = 0;       // 0 - 普通模式
    /**
     * Replaced by the constructor argument, so the host's list is the one shown; adapter position
     * equals list index.
     */
    private ArrayList<WordExpressModel> experiences = new ArrayList<>();

    public PublishWordExpressAdapter(Context context, PublishJobWantedActivity jobWantedActivity, ArrayList<WordExpressModel> experiences) {
        this.context = context;
        this.jobWantedActivity = jobWantedActivity;
        this.experiences = experiences;
    }

    /**
     * One row per experience; an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return experiences.size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_work_express_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MainHold holder, final int position) {

        if (holder instanceof ImageHolder) {
            // Each bind renders the time as join time, a hyphen, then finish time (values A and B
            // give "A-B"), and company, position and salary exactly as stored.
            if (mode == 0){
                // 普通模式
                ((ImageHolder)holder).deleteLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    // Builds a fresh dialog on every long press rather than reusing one per row.
                    @Override
                    public boolean onLongClick(View v) {

                        dialog = EasyPopup.create()     // 创建弹窗
                                .setContentView(context, R.layout.item_pop_dialog_layout)
                                .setAnimationStyle(R.style.RightTopPopAnim)  // 动画效果
                                .setFocusAndOutsideEnable(true)                    // 触摸外是否消失
                                .setBackgroundDimEnable(true)    // 是否允许背景变暗
                                .setDimValue(0.3f)    // 设置背景的灰色值,取值0.0~1.0,值越低越暗
                                .setOnViewListener(new EasyPopup.OnViewListener() {
                                    @Override
                                    public void initViews(View contentView, EasyPopup mPopWindow) {

                                        TextView titleView = contentView.findViewById(R.id.tv_title_dialog);
                                        TextView contentView1 = contentView.findViewById(R.id.tv_content_dialog);
                                        LinearLayout layout = contentView.findViewById(R.id.ll_bt_two);
                                        LinearLayout layout1 = contentView.findViewById(R.id.ll_button_one);
                                        TextView leftTv = contentView.findViewById(R.id.tv_button_1);
                                        TextView rightTv = contentView.findViewById(R.id.tv_button_2);
                                        TextView singleTv = contentView.findViewById(R.id.tv_button);

                                        // Hides the single-button bar so only the cancel and
                                        // confirm pair is visible.
                                        layout1.setVisibility(View.GONE);
                                        leftTv.setText("取消");
                                        rightTv.setText("确定");

                                        titleView.setText("提示");
                                        contentView1.setText("确定删除该条工作经历？");

                                        leftTv.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                        rightTv.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                // Looks up the experience by the position captured
                                                // at bind time and passes it with false, then closes
                                                // the dialog; the list itself is left to the host.
                                                jobWantedActivity.updateWorkExperience(experiences.get(position), false);
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                })
                                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)          // 测量模式
                                .apply();

                        // Centered on the window, with the long-pressed view as the anchor.
                        dialog.showAtLocation(v, Gravity.CENTER, 0, 0);    // 居中显示

                        // Reports the long press as not consumed to the view that received it.
                        return false;
                    }
                });

                // 渲染数据
                ((ImageHolder)holder).timeView.setText(experiences.get(position).getJointime()+"-"+experiences.get(position).getFinishitime());
                ((ImageHolder)holder).companyView.setText(experiences.get(position).getCompany());
                ((ImageHolder)holder).jobNameView.setText(experiences.get(position).getPosition());
                ((ImageHolder)holder).salaryView.setText(experiences.get(position).getGongzi());

                ((ImageHolder)holder).editLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Stores the row index on the host before the editor starts, so it is
                        // already set whenever the request code 66 result arrives.
                        jobWantedActivity.setEditPosition(position);
                        Intent intent = new Intent(context, WorkExperienceActivity.class);
                        // The cast throws ClassCastException on tap unless WordExpressModel
                        // implements Serializable; the editor reads the extra under the key
                        // "workIID".
                        intent.putExtra("workIID", (Serializable) experiences.get(position));
                        jobWantedActivity.startActivityForResult(intent, 66);
                    }
                });
            }
        }

    }

    /**
     * Holder for one experience row: deleteLayout takes long presses for removal and editLayout
     * takes plain clicks for editing.
     */
    public class ImageHolder extends MainHold {
        private TextView timeView;

        private LinearLayout deleteLayout;
        private TextView companyView;
        private TextView jobNameView;
        private TextView salaryView;
        private LinearLayout editLayout;       // 编辑按钮

        public ImageHolder(View itemView) {
            super(itemView);

            deleteLayout = itemView.findViewById(R.id.ll_del_workexpress);
            timeView = itemView.findViewById(R.id.tv_work_express_time);
            companyView = itemView.findViewById(R.id.tv_name_company);
            jobNameView = itemView.findViewById(R.id.tv_job_name);
            salaryView = itemView.findViewById(R.id.tv_job_money);
            editLayout = itemView.findViewById(R.id.ll_edit);
        }
    }

}
