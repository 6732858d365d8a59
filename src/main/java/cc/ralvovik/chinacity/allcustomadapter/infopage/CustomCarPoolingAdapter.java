/*
 * Binds carpool posts into rows showing either a seeker ("人找车") or an offer ("车找人") title with a
 * seat tag, the route, departure time, poster name, a formatted post time and an overdue marker.
 * Tapping a row opens CarpoolingActivity with the post's unique id under "carpool". The phone icon
 * opens the dialer with the post's number filled in. The list is kept by reference, so the count
 * and bound data follow the caller's list.
 */
package cc.ralvovik.chinacity.allcustomadapter.infopage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.infopage.infocontent.CarpoolingActivity;
import cc.ralvovik.chinacity.model.infopage.carpool.CarPoolMoreModel;
import cc.ralvovik.chinacity.utils.TimeUtils;

import cn.weixianyu.xianyushichuang.R;

import java.util.List;

public class CustomCarPoolingAdapter extends RecyclerView.Adapter<MainHold> {

    private Context context;
    private List<CarPoolMoreModel.DatasBean> carpools;

    public CustomCarPoolingAdapter(Context context, CarpoolingActivity activity,  List<CarPoolMoreModel.DatasBean> carpools) {
        this.context = context;
        this.carpools = carpools;
    }

    @Override
    public int getItemCount() {
        return carpools.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MainHold holder, final int position) {

        // Every holder from onCreateViewHolder is a CarHolder, so this branch runs for each row.
        if (holder instanceof CarHolder) {
            ((CarHolder) holder).layout.setVisibility(View.VISIBLE);

            String titleText="";

            try {
                // The judge value is tested two ways. Its text form "0.0" matches a double zero,
                // and equals("0") matches only the String "0". Every other value, including 1,
                // falls to the offer branch.
                if(carpools.get(position).getJudge().toString().equals("0.0")||carpools.get(position).getJudge().equals("0")){
                    titleText="人找车("+carpools.get(position).getLinkman()+")";
                    ((CarHolder) holder).layout.setVisibility(View.VISIBLE);

                    // A number that already contains "人" is shown as is. Otherwise every ".0" is
                    // removed and "人" is appended, so 3.0 shows as "3人".
                    if (carpools.get(position).getNumber().toString().contains("人")){
                        ((CarHolder) holder).tag.setText(""+carpools.get(position).getNumber().toString());

                    }else {
                        ((CarHolder) holder).tag.setText(carpools.get(position).getNumber().toString().replace(".0","")+"人");

                    }
                }else {
                    titleText="车找人("+carpools.get(position).getLinkman()+")";
                    ((CarHolder) holder).layout.setVisibility(View.VISIBLE);
                    // Offers put the vehicle first, then the seats, so 4.0 shows as "<vehicle>
                    // 空余4座". Text already holding "人" is appended unchanged.
                    if (carpools.get(position).getNumber().toString().contains("人")){
                        ((CarHolder) holder).tag.setText(carpools.get(position).getVehicle()+"  "+carpools.get(position).getNumber().toString());
                    }else {
                        ((CarHolder) holder).tag.setText(carpools.get(position).getVehicle()+"  空余"+carpools.get(position).getNumber().toString().replace(".0","")+"座");
                    }
                }
            }catch (Exception e){
                ((CarHolder) holder).layout.setVisibility(View.GONE);
                // A null judge or number makes toString throw, which hides the whole row and
                // clears the title. The fields below are still set, and the row stays hidden until
                // a later bind shows it again.
                titleText="";
            }

            ((CarHolder) holder).title.setText(titleText);
            ((CarHolder) holder).startPlace.setText(carpools.get(position).getStart());
            ((CarHolder) holder).endPlace.setText(carpools.get(position).getBourn());
            ((CarHolder) holder).startTime.setText(carpools.get(position).getGo_time());
            ((CarHolder) holder).userName.setText(carpools.get(position).getUser_name());

            // The post time is parsed as a number and formatted by TimeUtils. Text that is not a
            // number, or is null, makes parseLong throw, and the raw value is shown instead.
            try {
                ((CarHolder) holder).time.setText(TimeUtils.formatTimestamp(Long.parseLong(carpools.get(position).getTime())));
            }catch (Exception e){
                ((CarHolder) holder).time.setText(carpools.get(position).getTime());
            }

            ((CarHolder) holder).layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,CarpoolingActivity.class);
                    intent.putExtra("carpool",carpools.get(position).getUnique_id());
                    context.startActivity(intent);
                }
            });

            // The via point is shown only when it is non-null and non-empty; otherwise it is cleared.
            if (carpools.get(position).getPass()!=null&&!carpools.get(position).getPass().isEmpty()){
                ((CarHolder) holder).midLocation.setText(""+carpools.get(position).getPass());
            }else {
                ((CarHolder) holder).midLocation.setText("");
            }
            ((CarHolder) holder).callIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //用intent启动拨打电话
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + carpools.get(position).getPhone()));
                    // ACTION_DIAL only opens the dialer with the number filled in. It does not
                    // place the call, so no call permission is needed.
                    context.startActivity(intent);
                }
            });

            // Only an overdue flag of exactly 1 shows the icon. Every other value hides it, which
            // also resets recycled holders.
            if (carpools.get(position).getIs_overdue()==1){
                ((CarHolder) holder).overdueIcon.setVisibility(View.VISIBLE);
            }else {
                ((CarHolder) holder).overdueIcon.setVisibility(View.GONE);
            }
         }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single row layout, so viewType is not consulted.
        return new CarHolder(LayoutInflater.from(context).inflate(R.layout.item_car_pool_more, parent, false));
    }

    public class CarHolder extends MainHold {
        LinearLayout layout;
        TextView title;
        TextView tag;
        ImageView callIcon;
        TextView startPlace;
        TextView endPlace;
        TextView startTime;
        TextView userName;
        TextView time;
        TextView midLocation;
        ImageView overdueIcon;

        public CarHolder(View view) {
            super(view);
            LinearLayout allList = view.findViewById(R.id.ll_item_home);
            // The layout holding a post's fields is the view shown, hidden and tapped in
            // onBindViewHolder, not the outer item view.
            layout = view.findViewById(R.id.ll_zd_pc);
            // 0:人找车 1：车找人

            title = view.findViewById(R.id.tv_car_with_person_title);
            tag = view.findViewById(R.id.tv_car_with_person_tag);
            callIcon = view.findViewById(R.id.iv_call_start);
            startPlace = view.findViewById(R.id.tv_car_with_person_start_location);
            endPlace = view.findViewById(R.id.tv_car_with_person_end_location);
            startTime = view.findViewById(R.id.tv_car_with_person_start_time);
            TextView feeType = view.findViewById(R.id.tv_zd_pche);
            userName = view.findViewById(R.id.tv_zzhao_name_zd_pche);
            time = view.findViewById(R.id.tv_time_zd_pche);
            midLocation = view.findViewById(R.id.tv_car_with_person_mi_location);
            overdueIcon = view.findViewById(R.id.iv_overdata);

        }
    }
}
