/*
 * Lists phone entries from either a category list or a history list, chosen by which constructor
 * is used, and gives each row two actions. Tapping the call area first posts a "dial" state for
 * the entry's id through HotlineApi, then opens the system dialer with the number filled in; the
 * request runs on an IO thread and the dial does not wait for it. Tapping the location area writes
 * the entry's address and empty coordinates into one shared InfoMapModel. It then opens
 * InfoMapActivity only when that address is non-empty.
 */
package cc.ralvovik.chinacity.allcustomadapter.homepage.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.api.HotlineApi;
import cc.ralvovik.chinacity.homepage.cityhotline.typephone.ConvenPhoneTypeActivity;
import cc.ralvovik.chinacity.infopage.infomap.InfoMapActivity;
import cc.ralvovik.chinacity.model.hotline.TelHistoryModel;
import cc.ralvovik.chinacity.model.hotline.TelTypeModel;
import cc.ralvovik.chinacity.model.hotline.TelUpStateModel;
import cc.ralvovik.chinacity.model.infopage.InfoMapModel;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CphoneTypeListAdapter extends RecyclerView.Adapter<MainHold> {

    private ArrayList<TelTypeModel.DatasBean> telTypes;
    private ArrayList<TelHistoryModel.DatasBean> telHistory;
    private Context context;
    /**
     * Set only by the history constructor. It decides which of the two lists every method reads;
     * the list for the other mode stays null.
     */
    private boolean showingHistory=false;
    /**
     * Holds the id of the last tapped entry; it is overwritten on each call tap just before the
     * upload.
     */
    private String selectedId="0";
    /**
     * One instance shared by every row: each location tap overwrites its address and coordinates
     * before it goes into the intent.
     */
    private InfoMapModel infoMap= new InfoMapModel();

    public CphoneTypeListAdapter(Context context, ArrayList<TelTypeModel.DatasBean> telTypes) {
        this.context = context;
        this.telTypes = telTypes;
    }

    /**
     * Takes the activity type rather than a plain Context and switches the adapter into history
     * mode, leaving telTypes null.
     */
    public CphoneTypeListAdapter(ConvenPhoneTypeActivity context, ArrayList<TelHistoryModel.DatasBean> telHistory) {
        this.context = context;
        this.telHistory = telHistory;
        showingHistory =true;
    }

    @Override
    public int getItemCount() {
        // Counts whichever list matches the mode. Because the other list is null, the flag must
        // match the constructor that was used.
        if (showingHistory==true){
            return telHistory.size();
        }else {
            return telTypes.size();
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(
                LayoutInflater.from(context).inflate(R.layout.item_convenphone_tel_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold holder, final int position) {
        if (holder instanceof ItemHolder){
            // Both branches bind the same views and actions and differ only in which list they
            // read; each bean supplies title, address, tel and id.
            if (showingHistory==true){
                ((ItemHolder) holder).titleView.setText(telHistory.get(position).getTitle());
                ((ItemHolder) holder).locationView.setText(telHistory.get(position).getAddress());
                ((ItemHolder) holder).telView.setText(telHistory.get(position).getTel());

                ((ItemHolder) holder).callLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedId= telHistory.get(position).getId();
                        uploadCallState(selectedId);

                        // ACTION_DIAL opens the dialer with the number filled in rather than
                        // placing the call, so no call permission is needed.
                        Intent intentCall = new Intent(Intent.ACTION_DIAL);
                        // For example, a tel value of 12345 becomes the Uri tel:12345.
                        Uri data = Uri.parse("tel:" + telHistory.get(position).getTel());
                        intentCall.setData(data);
                        context.startActivity(intentCall);
                    }
                });

                //位置
                ((ItemHolder) holder).hotlineLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        infoMap.setAddressName(telHistory.get(position).getAddress());
                        // Clearing the coordinates on each tap keeps values from an earlier tap
                        // out of the intent, so only the address is passed.
                        infoMap.setClat("");
                        infoMap.setClong("");

                        // Entries whose address is null or empty do not open the map screen.
                        if (infoMap!=null&&infoMap.getAddressName()!=null&&!infoMap.getAddressName().isEmpty()){
                            Intent infoMapIntent=new Intent(context, InfoMapActivity.class);
                            infoMapIntent.putExtra("infomapId",infoMap);
                            context.startActivity(infoMapIntent);
                        }
                    }
                });

            }else {
                ((ItemHolder) holder).titleView.setText(telTypes.get(position).getTitle());
                ((ItemHolder) holder).locationView.setText(telTypes.get(position).getAddress());
                ((ItemHolder) holder).telView.setText(telTypes.get(position).getTel());

                ((ItemHolder) holder).callLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedId=telTypes.get(position).getId();
                        uploadCallState(selectedId);

                        Intent intentCall = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + telTypes.get(position).getTel());
                        intentCall.setData(data);
                        context.startActivity(intentCall);
                    }
                });

                //位置
                ((ItemHolder) holder).hotlineLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        infoMap.setAddressName(telTypes.get(position).getAddress());
                        infoMap.setClat("");
                        infoMap.setClong("");

                        if (infoMap!=null&&infoMap.getAddressName()!=null&&!infoMap.getAddressName().isEmpty()){
                            Intent infoMapIntent=new Intent(context, InfoMapActivity.class);
                            infoMapIntent.putExtra("infomapId",infoMap);
                            context.startActivity(infoMapIntent);
                        }
                    }
                });

            }

        }
    }

    /**
     * Looks up the five row views once per inflated row, so binds can set text and listeners
     * without repeated lookups.
     */
    public class ItemHolder extends MainHold{

        TextView titleView;
        TextView locationView;
        TextView telView;
        LinearLayout callLayout;
        LinearLayout hotlineLayout;

        public ItemHolder(View itemView) {
            super(itemView);
            titleView=itemView.findViewById(R.id.tv_title);
            locationView=itemView.findViewById(R.id.tv_location);
            telView=itemView.findViewById(R.id.tv_telnum);
            callLayout=itemView.findViewById(R.id.ll_call);
            hotlineLayout=itemView.findViewById(R.id.ll_hotline);

        }
    }

    /**
     * Builds a HotlineApi from the shared Retrofit client and sends the entry id, the open id and
     * app user id read from PrefUtils, fixed request parameters, and the state "dial". The
     * arguments are positional, so their order must match updateTelState's parameter list.
     */
    public void uploadCallState(String tId){
        HotlineApi api= RetrofitClient.getRetrofit().create(HotlineApi.class);
        String uniacid="192";
        String acid="0";
        String version="3.2";
        String app="wxapp";
        String control="entry";
        String module="wxapp";
        String ctl="tel_lists";
        String th="zh_tcwq";
        String tid=tId;
        String openId= PrefUtils.getOpenId();
        String state="dial";
        String appUserId=PrefUtils.getAppUserId();
        // subscribeOn moves the network call to an IO thread and observeOn delivers callbacks on
        // the main thread. The callbacks do nothing, so neither success nor failure affects the
        // dialer that is opened right after.
        api.updateTelState(uniacid,acid,version,app,control,module,ctl,th,tid,openId,state,appUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TelUpStateModel>() {
                    @Override public void onSubscribe(Disposable d) {
                    }
                    @Override public void onNext(TelUpStateModel telUpStateModel) {
                    }
                    @Override public void onError(Throwable e) {
                    }
                    @Override public void onComplete() {
                    }
                });
    }
}
