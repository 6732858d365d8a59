/*
 * Shows the full topic list with a thumbnail, title, description and participant count, and opens
 * TopicContentActivity for the tapped topic. Thumbnails accept either full URLs or host-relative
 * paths. The click passes the topic id under "topicid", the same key CircleTopicAdapter uses.
 */
package cc.ralvovik.chinacity.allcustomadapter.circlepage.topic;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.circlepagecopy.topic.TopicContentActivity;
import cc.ralvovik.chinacity.model.circlepage.topics.TopicListsModel;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;

public class TopicListAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    private ArrayList<TopicListsModel.DatasBean> topics;

    public TopicListAdapter(Context context, ArrayList<TopicListsModel.DatasBean> topics) {
        this.context = context;
        this.topics = topics;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold holder, final int position) {
        if (holder instanceof ItemHolder) {
            // A value that contains "http" anywhere is loaded as it is. A bare path such as
            // "a/b.jpg" gets the media host prefix put in front of it before it reaches Glide.
            if (topics.get(position).getImage().contains("http")) {
                Glide.with(context).load(topics.get(position).getImage()).into(((ItemHolder) holder).thumbImage);
            } else {
                Glide.with(context).load("https://media.example/"+topics.get(position).getImage()).into(((ItemHolder) holder).thumbImage);
            }
            ((ItemHolder) holder).titleView.setText(topics.get(position).getTitle());
            ((ItemHolder) holder).desView.setText(topics.get(position).getContent());
            ((ItemHolder) holder).numView.setText(topics.get(position).getJoins() + "人参与");
            ((ItemHolder) holder).clickArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the bind-time position, so a tap opens whatever topic
                    // sits at that index in the list at that moment.
                    Intent intent = new Intent(context, TopicContentActivity.class);
                    intent.putExtra("topicid", topics.get(position).getId());
                    context.startActivity(intent);
                }
            });
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same ItemHolder, which is why the instanceof check in
        // onBindViewHolder passes for holders made here.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_layout, parent, false));
    }

    public class ItemHolder extends MainHold {
        QMUIRadiusImageView thumbImage;
        TextView titleView, desView, numView;
        LinearLayout clickArea;

        public ItemHolder(View itemView) {
            super(itemView);

            thumbImage = itemView.findViewById(R.id.nim_thumb_topic);
            titleView = itemView.findViewById(R.id.tv_title);
            desView = itemView.findViewById(R.id.tv_des);
            numView = itemView.findViewById(R.id.tv_num);
            clickArea = itemView.findViewById(R.id.ll_topic);
        }
    }
}
