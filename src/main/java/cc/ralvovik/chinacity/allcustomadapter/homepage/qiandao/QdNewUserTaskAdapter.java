/*
 * Shows new-user tasks with their reward points and a button whose label reflects completion; a
 * task counts as done when getNum equals getPlus. Tapping an unfinished task opens
 * UserInfoActivity when its title contains "手机", and UserBindActivity otherwise. Tapping a
 * finished task shows a toast.
 */
package cc.ralvovik.chinacity.allcustomadapter.homepage.qiandao;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.model.homepage.qiandao.QdNewUserTask;
import cc.ralvovik.chinacity.userpage.UserBindActivity;
import cc.ralvovik.chinacity.userpage.UserInfoActivity;

import cn.weixianyu.xianyushichuang.R;

import java.util.ArrayList;

public class QdNewUserTaskAdapter extends RecyclerView.Adapter<MainHold> {

    private ArrayList<QdNewUserTask.DatasBean> tasks;
    private Context context;

    public QdNewUserTaskAdapter(Context context,ArrayList<QdNewUserTask.DatasBean> tasks) {
        this.context = context;
        this.tasks = tasks;
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MainHold holder, final int position) {
        if (holder instanceof ItemHolder){
            ((ItemHolder) holder).nameView.setText(tasks.get(position).getTitle());
            ((ItemHolder) holder).sourceView.setText("+"+tasks.get(position).getIntegral()+"积分");

            // For example, num "1" with plus "1" shows "已完成", and num "0" with plus "1" shows
            // "去完成". Both labels are set explicitly, so a recycled row never keeps an earlier
            // label; getNum must be non-null.
            if (tasks.get(position).getNum().equals(tasks.get(position).getPlus())){
                ((ItemHolder) holder).actionView.setText("已完成");
            }else {
                ((ItemHolder) holder).actionView.setText("去完成");
            }

            ((ItemHolder) holder).actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Completion is read back from the button text set during bind, not from the
                    // task data, so this literal must stay identical to the one set above.
                    if (((ItemHolder) holder).actionView.getText().equals("已完成")){
                        Toast.makeText(context, "任务已完成", Toast.LENGTH_SHORT).show();
                    }else {
                        // The title keyword alone picks the destination: any title containing "手机"
                        // goes to the user info screen, and every other title goes to the bind
                        // screen.
                        if (tasks.get(position).getTitle().contains("手机")){

                            Intent bindPhoneIntent=new Intent(context, UserInfoActivity.class);
                            context.startActivity(bindPhoneIntent);

                        }else {
                            Intent bindWxIntent=new Intent(context, UserBindActivity.class);
                            context.startActivity(bindWxIntent);
                        }
                    }
                }
            });

        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(
                LayoutInflater.from(context).inflate(R.layout.item_qd_newuser_task_layout,parent,false));
    }

    /**
     * Caches the name, reward and action views once per inflated row.
     */
    public class ItemHolder extends MainHold{

        TextView nameView;
        TextView sourceView;
        TextView actionView;

        public ItemHolder(View itemView) {
            super(itemView);
            nameView=itemView.findViewById(R.id.tv_task_name);
            sourceView=itemView.findViewById(R.id.tv_task_source);
            actionView=itemView.findViewById(R.id.tv_bt_todo);
        }
    }
}
