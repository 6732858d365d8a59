/*
 * Binds a list of party records into RecyclerView rows, with showType (fixed when the adapter is
 * built) choosing one of three display variants. Each bind loads the record's thumbnail through
 * Glide, fills the title, state, address, time and fee texts, and sets a row click that opens
 * HuoDContentActivity with the record's id under the "huodongId" extra. onCreateViewHolder
 * inflates one layout into an ItemHolder, and onBindViewHolder writes into that holder's fields.
 * The adapter stores the caller's list reference, so the rows follow that list's current contents.
 */
package cc.ralvovik.chinacity.allcustomadapter.ucenterpage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.homepage.huodong.HuoDContentActivity;
import cc.ralvovik.chinacity.model.ucenter.party.UserPartyModel;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.shehuan.niv.NiceImageView;

import java.util.ArrayList;

public class UserPartyAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    private ArrayList<UserPartyModel.DatasBean> datas;
    /**
     * The default of 1 is always replaced by the constructor argument. With any value other than
     * 1, 2 or 3, onBindViewHolder sets nothing, so a row keeps whatever the inflated layout or a
     * recycled row last showed.
     */
    private int showType=1;

    public UserPartyAdapter(Context context, ArrayList<UserPartyModel.DatasBean> datas, int showType) {
        this.context = context;
        this.datas = datas;
        this.showType = showType;
    }

    @Override
    public int getItemCount() {
        // The count is read straight from the shared list, so datas must be non-null. After the
        // caller changes the list, the RecyclerView must be notified so the count and rows match.
        return datas.size();
    }


    @Override
    public void onBindViewHolder(@NonNull MainHold mainHold, final int position) {
        // onCreateViewHolder only ever returns an ItemHolder, so this check passes and the casts
        // below are valid.
        if (mainHold instanceof ItemHolder) {
            if (showType==1) {
                // A thumb containing "http" is loaded as given. Any other value is treated as a
                // relative path and appended to the fixed base URL; for example "img/a.jpg"
                // becomes that base followed by "img/a.jpg".
                if (datas.get(position).getThumb().contains("http")){
                    Glide.with(context).load(datas.get(position).getThumb()).into(((ItemHolder) mainHold).picImage);
                }else {
                    Glide.with(context).load("https://cdn-bucket.example/"+datas.get(position).getThumb()).into(((ItemHolder) mainHold).picImage);
                }
                ((ItemHolder) mainHold).titleText.setText(datas.get(position).getName());
                // A state equal to this literal gives grey text and the grey dot, and any other
                // state gives red. Both branches set the colour and the icon, so a recycled row
                // never keeps the previous row's styling.
                if (datas.get(position).getQk().equals("已结束")){
                    ((ItemHolder) mainHold).stateText.setTextColor(Color.parseColor("#7C7C7C"));
                    ((ItemHolder) mainHold).pointIcon.setImageResource(R.drawable.pointhui);
                }else {
                    ((ItemHolder) mainHold).stateText.setTextColor(Color.parseColor("#FF0000"));
                    ((ItemHolder) mainHold).pointIcon.setImageResource(R.drawable.pointred);
                }
                ((ItemHolder) mainHold).stateText.setText(datas.get(position).getQk());
                ((ItemHolder) mainHold).addressText.setText(datas.get(position).getAddress());
                ((ItemHolder) mainHold).timeText.setText(datas.get(position).getTime());
                ((ItemHolder) mainHold).moneyText.setText("￥"+datas.get(position).getFeiyong());
                ((ItemHolder)mainHold).itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured when the row is bound, so the id is read from that
                        // index at click time.
                        Intent intent=new Intent(context, HuoDContentActivity.class);
                        intent.putExtra("huodongId",datas.get(position).getId());
                        context.startActivity(intent);
                    }
                });

            }else if (showType == 2){
                // Type 2 matches type 1 except for the fee text, which gets a trailing unit
                // suffix: a fee of "30" shows "￥30元" here and "￥30" in type 1.
                if (datas.get(position).getThumb().contains("http")){
                    Glide.with(context).load(datas.get(position).getThumb()).into(((ItemHolder) mainHold).picImage);
                }else {
                    Glide.with(context).load("https://cdn-bucket.example/"+datas.get(position).getThumb()).into(((ItemHolder) mainHold).picImage);
                }
                ((ItemHolder) mainHold).titleText.setText(datas.get(position).getName());
                if (datas.get(position).getQk().equals("已结束")){
                    ((ItemHolder) mainHold).stateText.setTextColor(Color.parseColor("#7C7C7C"));
                    ((ItemHolder) mainHold).pointIcon.setImageResource(R.drawable.pointhui);
                }else {
                    ((ItemHolder) mainHold).stateText.setTextColor(Color.parseColor("#FF0000"));
                    ((ItemHolder) mainHold).pointIcon.setImageResource(R.drawable.pointred);
                }
                ((ItemHolder) mainHold).stateText.setText(datas.get(position).getQk());
                ((ItemHolder) mainHold).addressText.setText(datas.get(position).getAddress());
                ((ItemHolder) mainHold).timeText.setText(datas.get(position).getTime());
                ((ItemHolder) mainHold).moneyText.setText("￥"+datas.get(position).getFeiyong()+"元");
                ((ItemHolder)mainHold).itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(context, HuoDContentActivity.class);
                        intent.putExtra("huodongId",datas.get(position).getId());
                        context.startActivity(intent);
                    }
                });
            }else if (showType==3){
                // Type 3 ignores the record's state: every row is grey with a fixed completed
                // label, and the fee is shown as the raw string with no currency sign.
                if (datas.get(position).getThumb().contains("http")){
                    Glide.with(context).load(datas.get(position).getThumb()).into(((ItemHolder) mainHold).picImage);
                }else {
                    Glide.with(context).load("https://cdn-bucket.example/"+datas.get(position).getThumb()).into(((ItemHolder) mainHold).picImage);
                }
                ((ItemHolder) mainHold).titleText.setText(datas.get(position).getName());
                ((ItemHolder) mainHold).stateText.setTextColor(Color.parseColor("#7C7C7C"));
                ((ItemHolder) mainHold).pointIcon.setImageResource(R.drawable.pointhui);
                ((ItemHolder) mainHold).stateText.setText("已完成");
                ((ItemHolder) mainHold).addressText.setText(datas.get(position).getAddress());
                ((ItemHolder) mainHold).timeText.setText(datas.get(position).getTime());
                ((ItemHolder) mainHold).moneyText.setText(datas.get(position).getFeiyong());
                ((ItemHolder)mainHold).itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(context, HuoDContentActivity.class);
                        intent.putExtra("huodongId",datas.get(position).getId());
                        context.startActivity(intent);
                    }
                });
            }

        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Passing the parent lets the layout's params apply, and attachToRoot is false because
        // RecyclerView attaches the view itself.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_user_party_layout, viewGroup, false));
    }

    /**
     * Looks up each child view once per inflated row, so binding only writes to the stored
     * references.
     */
    public class ItemHolder extends MainHold {
        ImageView pointIcon;
        TextView stateText;
        NiceImageView picImage;
        TextView titleText;
        TextView addressText;
        TextView timeText;
        TextView moneyText;
        LinearLayout itemLayout;
        public ItemHolder(View itemView) {
            super(itemView);
            pointIcon=(ImageView)itemView.findViewById(R.id.iv_point);
            stateText=(TextView)itemView.findViewById(R.id.tv_state);
            picImage = (NiceImageView)itemView.findViewById(R.id.nic_img_pic);
            titleText=(TextView)itemView.findViewById(R.id.tv_title);
            addressText=(TextView)itemView.findViewById(R.id.tv_address);
            timeText=(TextView)itemView.findViewById(R.id.tv_time);
            moneyText=(TextView)itemView.findViewById(R.id.tv_money);
            itemLayout=(LinearLayout)itemView.findViewById(R.id.ll_item_total);
        }
    }
}
