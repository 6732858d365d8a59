/*
 * Lists sign-in tasks with reward points, a "(num/plus)" progress count and an action button, for
 * one of two host activities chosen by constructor. A task whose num equals its plus gets the done
 * label and a different background. Tapping an unfinished task finishes the host activity, leaving
 * it for the screen below; tapping a finished one shows a toast.
 */
package cc.ralvovik.chinacity.allcustomadapter.homepage.qiandao;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.homepage.qiandao.QiandaoActivity;
import cc.ralvovik.chinacity.homepage.qiandao.QiandaoAllTaskActivity;
import cc.ralvovik.chinacity.model.homepage.qiandao.QdaoTask;

import cn.weixianyu.xianyushichuang.R;

import java.util.ArrayList;

public class QiandaoAdapter extends RecyclerView.Adapter<MainHold> {

    private  ArrayList<QdaoTask.DatasBean> tasks;
    private Context context;
    /**
     * True when built with QiandaoActivity, set false by the QiandaoAllTaskActivity constructor;
     * it picks which host finishes on tap.
     */
    private boolean fromMainPage=true;
    private QiandaoActivity mainActivity;
    private QiandaoAllTaskActivity allTaskActivity;

    public QiandaoAdapter(Context context, ArrayList<QdaoTask.DatasBean> tasks,QiandaoActivity v) {
        this.context = context;
        this.tasks = tasks;
        this.mainActivity=v;
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MainHold holder, int position) {

        if (holder instanceof ItemHolder){
            ((ItemHolder) holder).nameView.setText(tasks.get(position).getTitle());
            ((ItemHolder) holder).sourceView.setText("+"+tasks.get(position).getIntegral()+"积分");
            ((ItemHolder) holder).doneView.setText("("+tasks.get(position).getNum()+"/"+tasks.get(position).getPlus()+")");

            // Only the finished state is applied here. Otherwise the button keeps the text and
            // background it already has.
            if (tasks.get(position).getNum().equals(tasks.get(position).getPlus())){
                ((ItemHolder) holder).actionView.setText("已完成");
                ((ItemHolder) holder).actionView.setBackgroundResource(R.drawable.bg_color_todo_task);
            }

            ((ItemHolder) holder).actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getText returns a CharSequence, so toString is needed before comparing with
                    // the done label set above.
                    if (!((ItemHolder) holder).actionView.getText().toString().equals("已完成")){
                        if (fromMainPage==true){
                            // In this mode mainActivity is set by the first constructor, while the
                            // other branch still checks allTaskActivity for null before finishing.
                            mainActivity.finish();
                        }else {
                            if (allTaskActivity!=null){
                                allTaskActivity.finish();
                            }
                        }
                    }else {
                        Toast.makeText(context, "任务已完成", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(
                LayoutInflater.from(context).inflate(R.layout.item_qd_task_layout,parent,false));
    }

    /**
     * Binds the adapter to the all-tasks screen and clears fromMainPage, so taps finish that
     * activity instead of QiandaoActivity.
     */
    public QiandaoAdapter(Context context, ArrayList<QdaoTask.DatasBean> tasks,QiandaoAllTaskActivity v) {
        this.context = context;
        this.tasks = tasks;
        this.allTaskActivity=v;
        this.fromMainPage=false;
    }

    /**
     * Caches the four row views once per inflated row.
     */
    public class ItemHolder extends MainHold{

        TextView nameView;
        TextView sourceView;
        TextView doneView;
        TextView actionView;

        public ItemHolder(View itemView) {
            super(itemView);
            nameView=itemView.findViewById(R.id.tv_task_name);
            sourceView=itemView.findViewById(R.id.tv_task_source);
            doneView=itemView.findViewById(R.id.tv_task_doed);
            actionView=itemView.findViewById(R.id.tv_bt_todo);
        }
    }
}
