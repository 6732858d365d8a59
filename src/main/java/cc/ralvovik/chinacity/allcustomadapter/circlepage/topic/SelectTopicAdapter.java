/*
 * Lets the user pick one topic from a list and returns it to the hosting SelectTopicActivity as a
 * result. Each row shows a thumbnail and the title wrapped in '#'. A tap packs the id and title
 * into one string, sets it as the activity result and finishes the activity. That is why the
 * adapter holds the concrete activity rather than a plain Context.
 */
package cc.ralvovik.chinacity.allcustomadapter.circlepage.topic;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.circlepagecopy.topic.SelectTopicActivity;
import cc.ralvovik.chinacity.model.circlepage.topics.TopicListsModel;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;

public class SelectTopicAdapter extends RecyclerView.Adapter<MainHold> {
    private SelectTopicActivity activity;
    private ArrayList<TopicListsModel.DatasBean> topics;

    public SelectTopicAdapter(SelectTopicActivity activity, ArrayList<TopicListsModel.DatasBean> topics) {
        this.activity = activity;
        this.topics = topics;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold holder, final int position) {
        if (holder instanceof ItemHolder) {
            // Any image value that contains "http" anywhere is treated as a full URL. Otherwise
            // the media host prefix is put in front of it.
            if (topics.get(position).getImage().contains("http")) {
                Glide.with(activity).load(topics.get(position).getImage()).into(((ItemHolder) holder).thumbImage);
            } else {
                Glide.with(activity).load("https://media.example/"+topics.get(position).getImage()).into(((ItemHolder) holder).thumbImage);
            }
            ((ItemHolder) holder).titleView.setText("#" + topics.get(position).getTitle() + "#");
            ((ItemHolder) holder).clickArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id and title are joined with the separator "#-#". Id 7 and title Food
                    // give "7#-#Food".
                    String topicidnum = String.valueOf(topics.get(position).getId()) + "#-#" + topics.get(position).getTitle();
                    Intent intent = new Intent();
                    intent.putExtra("topicIId", topicidnum);
                    // The receiving screen checks this fixed result code and the extra key
                    // "topicIId" in onActivityResult. finish() then hands control back to that
                    // screen.
                    activity.setResult(11211, intent);
                    activity.finish();
                }
            });
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectTopicAdapter.ItemHolder(LayoutInflater.from(activity).inflate(R.layout.item_select_topic_layout, parent, false));
    }

    public class ItemHolder extends MainHold {
        QMUIRadiusImageView thumbImage;
        TextView titleView;
        LinearLayout clickArea;

        public ItemHolder(View itemView) {
            super(itemView);

            thumbImage = itemView.findViewById(R.id.nim_thumb_topic);
            titleView = itemView.findViewById(R.id.tv_title);
            clickArea = itemView.findViewById(R.id.ll_topic);
        }
    }
}
