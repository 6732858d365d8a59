/*
 * Shows the user's saved addresses, each with edit, delete and default-address controls.
 * defaultPosition tracks which row's radio is checked. It is picked up from the isDefault flag
 * during binding, moved locally when a radio is tapped, rolled back if the server rejects the
 * change, and shifted when a row above it is deleted. Server calls go through a Retrofit AppApi on
 * the io scheduler and deliver results on the main thread. A deletion is completed by the
 * activity's removeAddress only after the server confirms it.
 */
package cc.ralvovik.chinacity.allcustomadapter.ucenterpage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import cc.ralvovik.chinacity.api.AppApi;
import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.model.ucenter.address.DefaultState;
import cc.ralvovik.chinacity.model.ucenter.address.MyAddress;
import cc.ralvovik.chinacity.model.ucenter.address.UpAddressState;
import cc.ralvovik.chinacity.userpage.useraddress.AddUserAddressActivity;
import cc.ralvovik.chinacity.userpage.useraddress.UserAddressActivity;
import cc.ralvovik.chinacity.utils.LogUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;

public class MyAddressAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    /**
     * 999 means no default is known yet; an index equal to it would be mistaken for that sentinel.
     */
    private int defaultPosition = 999; // 默认设置条目
    /**
     * Shared by reference with the caller; isDefault is compared with the string "1".
     */
    private ArrayList<MyAddress.DatasBean> addresses;
    private UserAddressActivity activity;

    public MyAddressAdapter(Context context, ArrayList<MyAddress.DatasBean> addresses, UserAddressActivity activity) {
        this.context = context;
        this.addresses = addresses;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address_layout, viewGroup, false);
        return new ItemHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MainHold mainHold, final int i) {
        if (mainHold instanceof ItemHolder) {
            // This only ever sets, never clears: a row flagged "1" claims the default as it is
            // bound. That is why the radio click clears every flag before moving defaultPosition.
            if (addresses.get(i).getIsDefault().equals("1")) {
                defaultPosition = i;
            }
            // Both states are set explicitly because a recycled holder's radio keeps its last
            // checked state.
            if (i == defaultPosition) {
                ((ItemHolder) mainHold).defaultRadio.setChecked(true);
            } else {
                ((ItemHolder) mainHold).defaultRadio.setChecked(false);
            }
            // 编辑地址
            ((ItemHolder) mainHold).editLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AddUserAddressActivity.class);
                    // The whole bean goes to the edit screen as a Serializable extra under the key
                    // addressID.
                    intent.putExtra("addressID", (Serializable) addresses.get(i));
                    context.startActivity(intent);
                }
            });
            // 删除地址
            ((ItemHolder) mainHold).deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // i is the index captured at bind time, so it names the row as it stood then.
                    deleteAddress(addresses.get(i), i);
                }
            });

            // 设置默认地址
            ((ItemHolder) mainHold).defaultRadio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag first stops the rebind after notifyDataSetChanged from
                    // handing the default back to the old row.
                    for (MyAddress.DatasBean bean : addresses) {
                        bean.setIsDefault("0");
                    }
                    // The list switches before the server answers, and is switched back if the
                    // request fails.
                    setDefaultAddress(addresses.get(i));
                    // Set only after setDefaultAddress has taken its snapshot, so a failure
                    // restores the previous default rather than this one.
                    defaultPosition = i;
                    notifyDataSetChanged();
                }
            });
            ((ItemHolder) mainHold).nameView.setText(addresses.get(i).getName());
            ((ItemHolder) mainHold).phoneView.setText(addresses.get(i).getPhone());
            ((ItemHolder) mainHold).addressView.setText(addresses.get(i).getProvince() +
                    " " + addresses.get(i).getCity() + " " + addresses.get(i).getCounty() + " " +
                    addresses.get(i).getAddress());
        }
    }

    /**
     * 删除地址
     */
    private void deleteAddress(MyAddress.DatasBean bean, final int pos) {
        AppApi appApi = RetrofitClient.getRetrofit().create(AppApi.class);
        // The bean's id and the stored open id are the only per-call arguments; the rest are fixed
        // strings.
        Observable<UpAddressState> observable = appApi.updateAddressStatus("192", "0", "3.2", "wxapp", "entry", "wxapp",
                "address", "zh_tcwq", "addressDel", bean.getId(), PrefUtils.getOpenId());
        // 事件发布线程（被观察者）
        // 事件接收线程（观察者）
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpAddressState>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UpAddressState upAddressState) {
                        // Success needs code "200" and datas equal to 1; any other reply leaves
                        // the list and defaultPosition untouched.
                        if (upAddressState.getCode().equals("200") && upAddressState.getDatas() == 1) {
                            Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                            // This keeps defaultPosition on the same address once later rows shift
                            // up. Deleting the default resets it to 999, and deleting a row above
                            // it moves it up by one: with the default at 3, deleting row 1 gives
                            // 2. The 999 check keeps the sentinel from being decremented.
                            if (pos == defaultPosition) {
                                defaultPosition = 999;
                            } else if (pos < defaultPosition && defaultPosition != 999) {
                                defaultPosition--;
                            }
                            // pos is the bind-time index; the activity removes the row at that
                            // index.
                            activity.removeAddress(pos);
                        } else {
                            Toast.makeText(context, "操作失败，稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "操作失败，稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * 设置默认地址
     */
    private void setDefaultAddress(MyAddress.DatasBean bean) {
        AppApi appApi = RetrofitClient.getRetrofit().create(AppApi.class);
        Observable<DefaultState> observable = appApi.setDefaultAddress("192", "0", "3.2", "wxapp", "entry", "wxapp",
                "address", "zh_tcwq", "addressDefault", bean.getId(), PrefUtils.getOpenId(), "1");
        // Taken at call time, before the caller moves defaultPosition, and used as the rollback
        // target.
        final int previousPosition = defaultPosition;
        // 事件发布线程（被观察者）
        // 事件接收线程（观察者）
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DefaultState>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DefaultState defaultState) {
                        // Success is only logged; any other reply restores the previous default.
                        if (defaultState.getCode().equals("200") && defaultState.getMsg().equals("success")) {
                            LogUtils.log(1,"setdefault - success");
                        } else {
                            defaultPosition = previousPosition;
                            // Rebinds so the checked radio follows the restored index.
                            notifyDataSetChanged();
                            Toast.makeText(context, "操作失败，稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure rolls back the same way a rejected reply
                        // does.
                        defaultPosition = previousPosition;
                        notifyDataSetChanged();
                        Toast.makeText(context, "操作失败，稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Views of item_address_layout; the fields are package-private and read directly in
     * onBindViewHolder.
     */
    public class ItemHolder extends MainHold {
        // 姓名
        TextView nameView;
        // 电话
        TextView phoneView;
        // 地址
        TextView addressView;
        RadioButton defaultRadio;
        // 删除和编辑按钮
        LinearLayout deleteLayout, editLayout;

        public ItemHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            phoneView = itemView.findViewById(R.id.tv_tel);
            addressView = itemView.findViewById(R.id.tv_address);
            defaultRadio = itemView.findViewById(R.id.rb_first_address);
            addressView = itemView.findViewById(R.id.tv_address);
            deleteLayout = itemView.findViewById(R.id.ll_del_address);
            editLayout = itemView.findViewById(R.id.ll_edit_address);
        }
    }
}
