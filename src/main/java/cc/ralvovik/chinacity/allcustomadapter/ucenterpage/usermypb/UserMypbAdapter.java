/*
 * Shows one user's listings in a RecyclerView, one row per entry of a list that it shares with the
 * caller. Every row inflates the same layout, which holds four sections. onBindViewHolder hides
 * them all, then shows and fills the one that matches the entry's type string, and wires a tap on
 * it to that type's detail screen. The row's more button opens a bottom popup whose entries close
 * it, show a contact dialog, open the type's publish screen with the entry attached, or call
 * deleteItem. deleteItem sends a delete request off the main thread and, on a "200" code, removes
 * the entry from the shared list and notifies the adapter.
 */
package cc.ralvovik.chinacity.allcustomadapter.ucenterpage.usermypb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.api.AppApi;
import cc.ralvovik.chinacity.infopage.infocontent.BusinessTransferActivity;
import cc.ralvovik.chinacity.infopage.infocontent.CarpoolingActivity;
import cc.ralvovik.chinacity.infopage.infocontent.EnterpriseRecruitmentActivity;
import cc.ralvovik.chinacity.infopage.infocontent.JobWantedActivity;
import cc.ralvovik.chinacity.infopage.infocontent.UsedCarActivity;
import cc.ralvovik.chinacity.infopage.infocontent.UsedGoodsActivity;
import cc.ralvovik.chinacity.infopage.infocontent.homesellrentals.HomeSellRentalsActivity;
import cc.ralvovik.chinacity.model.infopage.homecontent.HomeTypeAndIdModel;
import cc.ralvovik.chinacity.model.ucenter.fansfllow.DelState;
import cc.ralvovik.chinacity.model.ucenter.fansfllow.MyPbInfoModel;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishCarPoolingActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishCarSellActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishChuZuActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishChushouActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishJobWantedActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishQyJobActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishStoreActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishUsedGoodsActivity;
import cc.ralvovik.chinacity.userpage.userinfo.MyInfoPbFragment;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.LogUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;
import cc.ralvovik.chinacity.utils.TimeUtils;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * There is a single view type: onCreateViewHolder returns an ItemHolder for every row, and the
 * instanceof test in onBindViewHolder guards the casts that follow it.
 */
public class UserMypbAdapter extends RecyclerView.Adapter<MainHold> {

    /**
     * The context given to the constructor, used to inflate rows, load images with Glide, start
     * the detail and publish activities, and show toasts and dialogs.
     */
    private Context context;
    /**
     * Theme passed to QMUIDialog's create() when showContactDialog builds its dialog.
     */
    private int dialogStyle = R.style.QMUI_Dialog;
    /**
     * The constructor replaces this empty list with the caller's list object itself, not a copy.
     * deleteItem's removals therefore also change the caller's list, and any change the caller
     * makes needs a notify call on this adapter before it shows.
     */
    private ArrayList<MyPbInfoModel.DatasBean> datas = new ArrayList<>();
    /**
     * Holds the popup most recently built by a more-button tap, and a new tap replaces it. The
     * menu entries dismiss through this field rather than through their mPopWindow argument. They
     * run on later clicks, after the assignment from apply() has finished, so the field then
     * refers to the popup on screen.
     */
    private EasyPopup popupWindow;

    /**
     * The list argument is cast to ArrayList, so passing another List type throws
     * ClassCastException here. A null list gets past the cast and makes getItemCount throw
     * instead.
     */
    public UserMypbAdapter(Context context, List<MyPbInfoModel.DatasBean> mContext_date, MyInfoPbFragment myInfoPbFragment) {
        this.context = context;
        this.datas = (ArrayList<MyPbInfoModel.DatasBean>) mContext_date;
    }
    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so after deleteItem removes an entry the count
        // drops by one, in step with its notifyItemRemoved call.
        return datas.size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The
        // inflated layout holds the generic, job, person and carpool sections together.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_mypb_layout, parent, false));
    }
    /**
     * Silences the lint warning for the many setText calls that build text by concatenation, such
     * as appending a unit to a price.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MainHold holder, int position) {
        // Holders made by onCreateViewHolder are ItemHolder instances, so this test passes for
        // them and makes the casts below valid.
        if (holder instanceof ItemHolder){
            // Holders are recycled, so an earlier binding may have shown another section or hidden
            // some tags. The first steps hide all four sections and the zufang type views, and
            // make all nine tags visible again, before the switch shows the one section this entry
            // needs. Any exception below, such as a method called on a null getter result, goes to
            // the empty catch at the end. The row then keeps whatever was set up to that point.
            try {
                ((ItemHolder)holder).carpoolLayout.setVisibility(View.GONE);
                ((ItemHolder)holder).personLayout.setVisibility(View.GONE);
                ((ItemHolder)holder).jobLayout.setVisibility(View.GONE);
                ((ItemHolder)holder).itemLayout.setVisibility(View.GONE);
                ((ItemHolder)holder).tag1Text.setVisibility(View.VISIBLE);
                ((ItemHolder)holder).tag2Text.setVisibility(View.VISIBLE);
                ((ItemHolder)holder).tag3Text.setVisibility(View.VISIBLE);
                ((ItemHolder)holder).jobTag1Text.setVisibility(View.VISIBLE);
                ((ItemHolder)holder).jobTag2Text.setVisibility(View.VISIBLE);
                ((ItemHolder)holder).jobTag3Text.setVisibility(View.VISIBLE);
                ((ItemHolder)holder).personTag1Text.setVisibility(View.VISIBLE);
                ((ItemHolder)holder).personTag2Text.setVisibility(View.VISIBLE);
                ((ItemHolder)holder).personTag3Text.setVisibility(View.VISIBLE);
                ((ItemHolder)holder).typeLine.setVisibility(View.GONE);
                ((ItemHolder)holder).typeText.setVisibility(View.GONE);
                ((ItemHolder)holder).moreButton.setOnClickListener(new View.OnClickListener() {
                    // Runs on each tap of the row's more button. It builds a new full-width popup
                    // from item_bottom_fb with the background dimmed to 0.3. The listeners inside
                    // use the position captured when this row was bound.
                    @Override
                    public void onClick(View v) {
                        popupWindow = EasyPopup.create()
                                .setContentView(context, R.layout.item_bottom_fb)
                                .setAnimationStyle(R.style.RightTopPopAnim)
                                .setFocusAndOutsideEnable(true)
                                .setBackgroundDimEnable(true)
                                .setDimValue(0.3f)
                                .setOnViewListener(new EasyPopup.OnViewListener() {
                                    @Override
                                    public void initViews(View view, final EasyPopup mPopWindow) {
                                        final TextView tvDmiss = (TextView) view.findViewById(R.id.tv_dmiss);
                                        final TextView tvZD = (TextView) view.findViewById(R.id.tv_zd);
                                        final TextView tvEdit = (TextView) view.findViewById(R.id.tv_edit);
                                        final TextView tvDel = (TextView) view.findViewById(R.id.tv_del);
                                        //消失
                                        tvDmiss.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Closes the popup and does nothing else.
                                                popupWindow.dismiss();
                                            }
                                        });
                                        //置顶
                                        tvZD.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Dismisses first, so the popup is gone before the
                                                // dialog opens. No request is sent; this entry only
                                                // shows the dialog from showContactDialog.
                                                popupWindow.dismiss();
                                                showContactDialog(context);
                                            }
                                        });
                                        //编辑
                                        tvEdit.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                popupWindow.dismiss();
                                                // Maps each of the eight type strings to its publish
                                                // screen and passes the whole entry, cast to
                                                // Serializable, under the extra key fabueditIID. The
                                                // cast throws ClassCastException at tap time if the
                                                // entry's class is not Serializable. A type outside
                                                // the eight closes the popup and opens nothing.
                                                switch (datas.get(position).getType()) {
                                                    case "storefront"://商铺
                                                        Intent storefrontIntent=new Intent(context, PublishStoreActivity.class);
                                                        storefrontIntent.putExtra("fabueditIID", (Serializable) datas.get(position));
                                                        context.startActivity(storefrontIntent);
                                                        break;
                                                    case "car"://二手车
                                                        Intent carIntent=new Intent(context, PublishCarSellActivity.class);
                                                        carIntent.putExtra("fabueditIID", (Serializable) datas.get(position));
                                                        context.startActivity(carIntent);
                                                        break;
                                                    case "ershou"://二手物品
                                                        Intent ershouIntent=new Intent(context, PublishUsedGoodsActivity.class);
                                                        ershouIntent.putExtra("fabueditIID", (Serializable) datas.get(position));
                                                        context.startActivity(ershouIntent);
                                                        break;
                                                    case "zufang"://租房
                                                        Intent zufangIntent=new Intent(context, PublishChuZuActivity.class);
                                                        zufangIntent.putExtra("fabueditIID", (Serializable) datas.get(position));
                                                        context.startActivity(zufangIntent);
                                                        break;
                                                    case "house"://房屋出售
                                                        Intent chushouIntent=new Intent(context, PublishChushouActivity.class);
                                                        chushouIntent.putExtra("fabueditIID", (Serializable) datas.get(position));
                                                        context.startActivity(chushouIntent);

                                                        break;
                                                    case "job"://企业招聘
                                                        Intent qyzpIntent=new Intent(context, PublishQyJobActivity.class);
                                                        qyzpIntent.putExtra("fabueditIID", (Serializable) datas.get(position));
                                                        context.startActivity(qyzpIntent);
                                                        break;
                                                    case "geren"://个人求职
                                                        Intent grqzIntent=new Intent(context, PublishJobWantedActivity.class);
                                                        grqzIntent.putExtra("fabueditIID", (Serializable) datas.get(position));
                                                        context.startActivity(grqzIntent);
                                                        break;
                                                    case "pinche"://拼车
                                                        Intent pincheIntent=new Intent(context, PublishCarPoolingActivity.class);
                                                        pincheIntent.putExtra("fabueditIID", (Serializable) datas.get(position));
                                                        context.startActivity(pincheIntent);
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            }
                                        });
                                        //删除
                                        tvDel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Dismisses before the request, so the popup does
                                                // not stay open while the reply is awaited. The
                                                // toast and any removal come later from deleteItem's
                                                // observer.
                                                popupWindow.dismiss();
                                                // The type and unique id go to the server. The
                                                // position picks the item, which is removed locally
                                                // after a "200" reply.
                                                deleteItem(datas.get(position).getType(),datas.get(position).getUnique_id(),position);
                                            }
                                        });
                                    }
                                })
                                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                .apply();
                        // Shows the popup at the bottom of the window that holds the tapped
                        // button, with no offset.
                        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                    }
                });
                ((ItemHolder) holder).usernameText.setText(PrefUtils.getString2("weixianyu_name","you"));
                // The header shows the name and avatar stored in preferences, not values from the
                // entry, so every row shows the same header while those preferences are unchanged.
                // An avatar value containing http is loaded as a full address; any other value is
                // appended to the fixed media base address.
                if (PrefUtils.getString2("weixianyu_avg","").contains("http")){
                    Glide.with(context).load(PrefUtils.getString2("weixianyu_avg","")).into(((ItemHolder) holder).avatarImage);
                }else {
                    Glide.with(context).load("https://media.example/" + PrefUtils.getString2("weixianyu_avg","you")).into(((ItemHolder) holder).avatarImage);
                }

                ((ItemHolder) holder).postTimeText.setText(datas.get(position).getTime());
                // Picks the section by the entry's type string. storefront, car, ershou, zufang
                // and house share the generic itemLayout, while job, geren and pinche each have
                // their own section. A type not listed here reaches default with all four sections
                // still hidden by the reset, so only the header and its time show.
                switch (datas.get(position).getType()) {
                    // Fills the generic section from getTitle, getManagement, getMianji and
                    // getMouth_zujin. A null or blank getManagement or getMianji hides tag1 or
                    // tag2. A non-blank getMianji gets m² appended, so 45 shows as 45m².
                    case "storefront"://商铺
                        ((ItemHolder) holder).itemLayout.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).titleText.setText(datas.get(position).getTitle());
                        //管理
                        if (datas.get(position).getManagement() != null && datas.get(position).getManagement().trim().length()>0) {
                            ((ItemHolder) holder).tag1Text.setText(datas.get(position).getManagement());
                        } else {
                            ((ItemHolder) holder).tag1Text.setVisibility(View.GONE);
                        }
                        //面积
                        if (datas.get(position).getMianji() != null && datas.get(position).getMianji().trim().length()>0) {
                            ((ItemHolder) holder).tag2Text.setText(datas.get(position).getMianji() + "m²");
                        } else {
                            ((ItemHolder) holder).tag2Text.setVisibility(View.GONE);
                        }
                        //月租金
                        if (datas.get(position).getMouth_zujin() != null && !datas.get(position).getMouth_zujin().trim().isEmpty()) {
                            // Rent text that already contains 面议, 万 or 元 is shown unchanged, a
                            // bare 0 becomes 面议, and any other value gets 元/月 appended. For
                            // example, 3000 becomes 3000元/月, 2万 stays 2万, and 0 becomes 面议.
                            if (datas.get(position).getMouth_zujin().contains("面议") || datas.get(position).getMouth_zujin().contains("万") || datas.get(position).getMouth_zujin().contains("元")) {
                                ((ItemHolder) holder).tag3Text.setText(datas.get(position).getMouth_zujin());
                            } else {
                                if (datas.get(position).getMouth_zujin().equals("0")) {
                                    ((ItemHolder) holder).tag3Text.setText("面议");
                                } else {
                                    ((ItemHolder) holder).tag3Text.setText(datas.get(position).getMouth_zujin() + "元/月");
                                }
                            }
                        } else {
                            ((ItemHolder) holder).tag3Text.setVisibility(View.GONE);
                        }
                        // priceText follows the same three-way rule as tag3 above. A null rent
                        // takes the first branch and goes straight to setText instead of hiding
                        // anything. A blank rent falls to the last branch and gets 元/月 appended.
                        if (datas.get(position).getMouth_zujin() == null || datas.get(position).getMouth_zujin().contains("面议") || datas.get(position).getMouth_zujin().contains("万") || datas.get(position).getMouth_zujin().contains("元")) {
                            ((ItemHolder) holder).priceText.setText(datas.get(position).getMouth_zujin());
                        } else {
                            if (datas.get(position).getMouth_zujin().equals("0")) {
                                ((ItemHolder) holder).priceText.setText("面议");
                            } else {
                                ((ItemHolder) holder).priceText.setText(datas.get(position).getMouth_zujin() + "元/月");
                            }
                        }
                        ((ItemHolder) holder).userText.setVisibility(View.GONE);
                        ((ItemHolder) holder).listTimeText.setText(datas.get(position).getTime());
                        //图片
                        if (datas.get(position).getPic().toString().contains("http")) {
                            // getPic is read through toString, so its value need not be a String.
                            // Text containing http is loaded as a full address; anything else is
                            // appended to the fixed media base address. CommonUtils' default
                            // options are applied before the request targets thumbImage. A null
                            // getPic throws here and ends binding through the outer catch. The
                            // same rule appears in the other generic branches.
                            RequestBuilder<Drawable> load = Glide.with(context).load(datas.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).thumbImage);
                        } else {
                            RequestBuilder<Drawable> load = Glide.with(context).load("https://media.example/" + datas.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).thumbImage);
                        }
                        ((ItemHolder) holder).itemLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens BusinessTransferActivity with the entry's unique id under
                                // businessId. The entry is read when tapped, at the position
                                // captured when the row was bound.
                                Intent iY=new Intent(context, BusinessTransferActivity.class);
                                iY.putExtra("businessId",datas.get(position).getUnique_id());
                                context.startActivity(iY);
                            }
                        });
                        break;
                    // Fills the generic section: tag2 shows getMileage with 公里 appended, tag1
                    // shows the card time, and tag3 is hidden. The price gets 万 appended unless it
                    // already contains 面议, 万 or 元, so 8.5 becomes 8.5万. There is no 0 case here,
                    // and a null getJiage throws into the outer catch.
                    case "car"://二手车
                        ((ItemHolder) holder).itemLayout.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).titleText.setText(datas.get(position).getTitle());
                        //公里
                        if (datas.get(position).getMileage() != null && datas.get(position).getMileage().trim().length()>0) {
                            ((ItemHolder) holder).tag2Text.setText(datas.get(position).getMileage()+ "公里");
                        } else {
                            ((ItemHolder) holder).tag2Text.setVisibility(View.GONE);
                        }
                        //年份
                        if (datas.get(position).getCard_time() != null && datas.get(position).getCard_time().trim().length()>0) {
                            // A value longer than four characters is cut to its first four before
                            // 年 is appended, so 2018-06 becomes 2018年. A value of four characters
                            // or fewer is used whole, so 2018 also becomes 2018年.
                            if (datas.get(position).getCard_time().length()>4){
                                ((ItemHolder) holder).tag1Text.setText(datas.get(position).getCard_time().substring(0,4)+"年");
                            }else {
                                ((ItemHolder) holder).tag1Text.setText(datas.get(position).getCard_time()+"年");
                            }

                        } else {
                            ((ItemHolder) holder).tag1Text.setVisibility(View.GONE);
                        }
                        ((ItemHolder) holder).tag3Text.setVisibility(View.GONE);
                        //价格
                        if (datas.get(position).getJiage().contains("面议")||datas.get(position).getJiage().contains("万")||datas.get(position).getJiage().contains("元")){
                            ((ItemHolder) holder).priceText.setText(datas.get(position).getJiage());
                        }else {
                            ((ItemHolder) holder).priceText.setText(datas.get(position).getJiage()+ "万");
                        }
                        ((ItemHolder) holder).listTimeText.setText(datas.get(position).getTime());
                        //图片
                        if (datas.get(position).getPic().toString().contains("http")) {
                            // Same image rule as the storefront branch: http values load directly,
                            // and others get the media base prefix.
                            RequestBuilder<Drawable> load = Glide.with(context).load(datas.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).thumbImage);
                        } else {
                            RequestBuilder<Drawable> load = Glide.with(context).load("https://media.example/" + datas.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).thumbImage);
                        }
                        ((ItemHolder) holder).itemLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens UsedCarActivity with the entry's unique id under the extra
                                // key carid.
                                Intent iY=new Intent(context, UsedCarActivity.class);
                                iY.putExtra("carid",datas.get(position).getUnique_id());
                                context.startActivity(iY);
                            }
                        });
                        break;
                    // Fills the generic section with getTitle, and with getXinjiu in tag1; tag2
                    // and tag3 are hidden. The price keeps its text when it contains 面议, 元 or 万
                    // and otherwise gets 元 appended, so 200 becomes 200元. Like the car branch, it
                    // has no 0 case.
                    case "ershou"://二手物品
                        ((ItemHolder) holder).itemLayout.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).titleText.setText(datas.get(position).getTitle());
                        //新旧
                        if (datas.get(position).getXinjiu() != null && datas.get(position).getXinjiu().trim().length()>0) {
                            ((ItemHolder) holder).tag1Text.setText(datas.get(position).getXinjiu());
                        } else {
                            ((ItemHolder) holder).tag1Text.setVisibility(View.GONE);
                        }
                        ((ItemHolder) holder).tag2Text.setVisibility(View.GONE);
                        ((ItemHolder) holder).tag3Text.setVisibility(View.GONE);
                        //价格
                        if (datas.get(position).getJiage().contains("面议")||datas.get(position).getJiage().contains("元")||datas.get(position).getJiage().contains("万")){
                            ((ItemHolder) holder).priceText.setText(datas.get(position).getJiage());
                        }else {
                            ((ItemHolder) holder).priceText.setText(datas.get(position).getJiage()+ "元");
                        }
                        ((ItemHolder) holder).listTimeText.setText(datas.get(position).getTime());
                        //图片
                        if (datas.get(position).getPic().toString().contains("http")) {
                            RequestBuilder<Drawable> load = Glide.with(context).load(datas.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).thumbImage);
                        } else {
                            RequestBuilder<Drawable> load = Glide.with(context).load("https://media.example/" + datas.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).thumbImage);
                        }
                        ((ItemHolder) holder).itemLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens UsedGoodsActivity with the entry's unique id under
                                // goodsid.
                                Intent iY=new Intent(context, UsedGoodsActivity.class);
                                iY.putExtra("goodsid",datas.get(position).getUnique_id());
                                context.startActivity(iY);
                            }
                        });
                        break;
                    // The only type that shows typeLine and typeText, with the text taken from
                    // getRents; the reset at the top hides them again for other types. tag1, tag2
                    // and tag3 take getHuxing, getMianji with m² appended, and getZhuangxiu, and
                    // each is hidden when null or blank. The price keeps text containing 面议, 元 or
                    // 月, turns a bare 0 into 面议, and otherwise appends 元/月, so 1500 becomes
                    // 1500元/月.
                    case "zufang"://租房
                        ((ItemHolder) holder).itemLayout.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).titleText.setText(datas.get(position).getTitle());
                        //类型
                        ((ItemHolder) holder).typeLine.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).typeText.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).typeText.setText(datas.get(position).getRents());
                        //户型
                        if (datas.get(position).getHuxing() != null && datas.get(position).getHuxing().trim().length()>0) {
                            ((ItemHolder) holder).tag1Text.setText(datas.get(position).getHuxing());
                        } else {
                            ((ItemHolder) holder).tag1Text.setVisibility(View.GONE);
                        }
                        //面积
                        if (datas.get(position).getMianji() != null && datas.get(position).getMianji().trim().length()>0) {
                            ((ItemHolder) holder).tag2Text.setText(datas.get(position).getMianji() + "m²");
                        } else {
                            ((ItemHolder) holder).tag2Text.setVisibility(View.GONE);
                        }
                        //装修
                        if (datas.get(position).getZhuangxiu() != null && datas.get(position).getZhuangxiu().trim().length()>0) {
                            ((ItemHolder) holder).tag3Text.setText(datas.get(position).getZhuangxiu());
                        } else {
                            ((ItemHolder) holder).tag3Text.setVisibility(View.GONE);
                        }
                        //价格
                        if (datas.get(position).getJiage().contains("面议")|| datas.get(position).getJiage().contains("元") || datas.get(position).getJiage().contains("月")) {
                            ((ItemHolder) holder).priceText.setText(datas.get(position).getJiage());
                        } else if (datas.get(position).getJiage().equals("0")){
                            ((ItemHolder) holder).priceText.setText("面议");
                        }else if (datas.get(position).getJiage().equals("0")) {
                            ((ItemHolder) holder).priceText.setText("面议");
                        } else {
                            ((ItemHolder) holder).priceText.setText(datas.get(position).getJiage() + "元/月");
                        }
                        ((ItemHolder) holder).listTimeText.setText(datas.get(position).getTime());
                        //图片
                        if (datas.get(position).getPic().toString().contains("http")) {
                            // Same image rule as the storefront branch.
                            RequestBuilder<Drawable> load = Glide.with(context).load(datas.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).thumbImage);
                        } else {
                            RequestBuilder<Drawable> load = Glide.with(context).load("https://media.example/" + datas.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).thumbImage);
                        }
                        ((ItemHolder) holder).itemLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The unique id is turned into a String and paired with 0, and the
                                // model goes under homeid. The house branch pairs the id with 1
                                // and opens the same HomeSellRentalsActivity, so this second value
                                // is the only thing that differs between the two intents.
                                HomeTypeAndIdModel mModel=new HomeTypeAndIdModel(datas.get(position).getUnique_id()+"",0);
                                Intent iY=new Intent(context, HomeSellRentalsActivity.class);
                                iY.putExtra("homeid",mModel);
                                context.startActivity(iY);
                            }
                        });
                        break;
                    // Uses the same tags as zufang but no type line. The price keeps text
                    // containing 面议 or 万 and otherwise gets 万 appended, so 120 becomes 120万.
                    // Unlike zufang, there is no 0 case and 元 is not checked.
                    case "house"://房屋出售
                        ((ItemHolder) holder).itemLayout.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).titleText.setText(datas.get(position).getTitle());
                        //户型
                        if (datas.get(position).getHuxing() != null && datas.get(position).getHuxing().trim().length()>0) {
                            ((ItemHolder) holder).tag1Text.setText(datas.get(position).getHuxing());
                        } else {
                            ((ItemHolder) holder).tag1Text.setVisibility(View.GONE);
                        }
                        //面积
                        if (datas.get(position).getMianji() != null && datas.get(position).getMianji().trim().length()>0) {
                            ((ItemHolder) holder).tag2Text.setText(datas.get(position).getMianji() + "m²");
                        } else {
                            ((ItemHolder) holder).tag2Text.setVisibility(View.GONE);
                        }
                        //装修
                        if (datas.get(position).getZhuangxiu() != null && datas.get(position).getZhuangxiu().trim().length()>0) {
                            ((ItemHolder) holder).tag3Text.setText(datas.get(position).getZhuangxiu());
                        } else {
                            ((ItemHolder) holder).tag3Text.setVisibility(View.GONE);
                        }
                        //价格
                        if (datas.get(position).getJiage().contains("面议")|| datas.get(position).getJiage().contains("万")){
                            ((ItemHolder) holder).priceText.setText(datas.get(position).getJiage());
                        }else {
                            ((ItemHolder) holder).priceText.setText(datas.get(position).getJiage()+ "万");
                        }
                        ((ItemHolder) holder).listTimeText.setText(datas.get(position).getTime());
                        //图片
                        if (datas.get(position).getPic().toString().contains("http")) {
                            RequestBuilder<Drawable> load = Glide.with(context).load(datas.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).thumbImage);
                        } else {
                            RequestBuilder<Drawable> load = Glide.with(context).load("https://media.example/" + datas.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).thumbImage);
                        }

                        ((ItemHolder) holder).itemLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Same intent as the zufang branch, with 1 as the model's second
                                // value.
                                HomeTypeAndIdModel mModel=new HomeTypeAndIdModel(datas.get(position).getUnique_id()+"",1);
                                Intent iY=new Intent(context, HomeSellRentalsActivity.class);
                                iY.putExtra("homeid",mModel);
                                context.startActivity(iY);
                            }
                        });
                        break;
                    // Uses the job section. Up to three getWelfare entries fill the job tags in
                    // order, and the unused tags are hidden, so a list of five shows its first
                    // three. An empty list falls to the last branch, and a null list throws into
                    // the outer catch. getGongzi and getQiye are set without checks.
                    case "job"://企业招聘
                        ((ItemHolder) holder).jobLayout.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).jobTitleText.setText(datas.get(position).getTitle());
                        //工资
                        ((ItemHolder) holder).salaryText.setText(datas.get(position).getGongzi());
                        //福利
                        if (datas.get(position).getWelfare().size() == 1) {
                            ((ItemHolder) holder).jobTag1Text.setVisibility(View.VISIBLE);
                            ((ItemHolder) holder).jobTag2Text.setVisibility(View.GONE);
                            ((ItemHolder) holder).jobTag3Text.setVisibility(View.GONE);
                            ((ItemHolder) holder).jobTag1Text.setText(datas.get(position).getWelfare().get(0));
                        } else if (datas.get(position).getWelfare().size() == 2) {
                            ((ItemHolder) holder).jobTag1Text.setVisibility(View.VISIBLE);
                            ((ItemHolder) holder).jobTag2Text.setVisibility(View.VISIBLE);
                            ((ItemHolder) holder).jobTag3Text.setVisibility(View.GONE);
                            ((ItemHolder) holder).jobTag1Text.setText(datas.get(position).getWelfare().get(0));
                            ((ItemHolder) holder).jobTag2Text.setText(datas.get(position).getWelfare().get(1));
                        } else if (datas.get(position).getWelfare().size() >= 3) {
                            ((ItemHolder) holder).jobTag1Text.setVisibility(View.VISIBLE);
                            ((ItemHolder) holder).jobTag2Text.setVisibility(View.VISIBLE);
                            ((ItemHolder) holder).jobTag3Text.setVisibility(View.VISIBLE);
                            ((ItemHolder) holder).jobTag1Text.setText(datas.get(position).getWelfare().get(0));
                            ((ItemHolder) holder).jobTag2Text.setText(datas.get(position).getWelfare().get(1));
                            ((ItemHolder) holder).jobTag3Text.setText(datas.get(position).getWelfare().get(2));
                        } else {
                            // With no welfare entries, the three tags show getGongzuo, getJobexp
                            // and getXueli instead. The reset made them visible, so each is hidden
                            // only when its value is empty. isEmpty does not trim, so a value made
                            // only of spaces is still shown.
                            if (!datas.get(position).getGongzuo().isEmpty()) {
                                ((ItemHolder) holder).jobTag1Text.setText(datas.get(position).getGongzuo());
                            } else {
                                ((ItemHolder) holder).jobTag1Text.setVisibility(View.GONE);
                            }
                            if (!datas.get(position).getJobexp().isEmpty()) {
                                ((ItemHolder) holder).jobTag2Text.setText(datas.get(position).getJobexp());
                            } else {
                                ((ItemHolder) holder).jobTag2Text.setVisibility(View.GONE);
                            }
                            if (!datas.get(position).getXueli().isEmpty()) {
                                ((ItemHolder) holder).jobTag3Text.setText(datas.get(position).getXueli());
                            } else {
                                ((ItemHolder) holder).jobTag3Text.setVisibility(View.GONE);
                            }
                        }

                        //公司
                        ((ItemHolder) holder).companyText.setText(datas.get(position).getQiye());
                        //时间
                        ((ItemHolder) holder).jobTimeText.setText(datas.get(position).getTime());
                        ((ItemHolder) holder).jobLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens EnterpriseRecruitmentActivity with the entry's unique id
                                // under jobid.
                                Intent iY=new Intent(context, EnterpriseRecruitmentActivity.class);
                                iY.putExtra("jobid",datas.get(position).getUnique_id());
                                context.startActivity(iY);
                            }
                        });
                        break;
                    // Uses the person section. tag1 shows getAge with 岁 appended, so 25 becomes
                    // 25岁; tag2 shows getSex and tag3 shows getXueli. Each is hidden when null or
                    // blank after trimming. getGongzi and getZhiwei are set without checks, and
                    // the time is shown as received.
                    case "geren"://个人求职
                        ((ItemHolder) holder).personLayout.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).personTitleText.setText(datas.get(position).getTitle());
                        //工资
                        ((ItemHolder) holder).personSalaryText.setText(datas.get(position).getGongzi());
                        //年龄
                        if (datas.get(position).getAge() != null && datas.get(position).getAge().trim().length()>0) {
                            ((ItemHolder) holder).personTag1Text.setText(datas.get(position).getAge() + "岁");
                        } else {
                            ((ItemHolder) holder).personTag1Text.setVisibility(View.GONE);
                        }
                        //性别
                        if (datas.get(position).getSex() != null &&datas.get(position).getSex().trim().length()>0) {
                            ((ItemHolder) holder).personTag2Text.setText(datas.get(position).getSex());
                        } else {
                            ((ItemHolder) holder).personTag2Text.setVisibility(View.GONE);
                        }
                        //学历
                        if (datas.get(position).getXueli() != null && datas.get(position).getXueli().trim().length()>0) {
                            ((ItemHolder) holder).personTag3Text.setText(datas.get(position).getXueli());
                        } else {
                            ((ItemHolder) holder).personTag3Text.setVisibility(View.GONE);
                        }
                        //职位
                        ((ItemHolder) holder).positionText.setText(datas.get(position).getZhiwei());
                        ((ItemHolder) holder).personTimeText.setText(datas.get(position).getTime());
                        ((ItemHolder) holder).personLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens JobWantedActivity with the entry's unique id under
                                // personjobid.
                                Intent iY=new Intent(context, JobWantedActivity.class);
                                iY.putExtra("personjobid",datas.get(position).getUnique_id());
                                context.startActivity(iY);
                            }
                        });
                        break;
                    // Uses the carpool section. It is the one branch whose post time can go
                    // through TimeUtils; the other types show getTime as received.
                    case "pinche"://拼车
                        // unmatched judge values keep the plain default title
                        String die = "车找人";
                        ((ItemHolder) holder).carpoolLayout.setVisibility(View.VISIBLE);
                        // The judge value picks the title. cartoman or 1 give 车找人, and mantocar or
                        // 0 give 人找车, each followed by the contact name in brackets. A null judge
                        // makes equals throw, and the catch sets an empty title. A null getLinkman
                        // is concatenated as the text null.
                        try {
                            if (datas.get(position).getJudge().equals("cartoman")) {
                                die = "车找人(" + datas.get(position).getLinkman() + ")";
                            }else if (datas.get(position).getJudge().equals("mantocar")){
                                die = "人找车(" + datas.get(position).getLinkman() + ")";
                            }else if (datas.get(position).getJudge().equals("1")) {
                                die = "车找人(" + datas.get(position).getLinkman() + ")";
                            }else if (datas.get(position).getJudge().equals("0")) {
                                die = "人找车(" + datas.get(position).getLinkman() + ")";
                            }
                        } catch (Exception exception) {
                            die = "";
                        }
                        ((ItemHolder) holder).carpoolTitleText.setText(die);
                        // getNumber is read through toString. Text that already contains 人 is
                        // shown as is. Otherwise every .0 is removed and 人 is appended, so text
                        // 3.0 shows as 3人 and 4 shows as 4人.
                        if (datas.get(position).getNumber().toString().contains("人")){
                            ((ItemHolder) holder).carpoolTagText.setText("" + datas.get(position).getNumber().toString());
                        }else {
                            ((ItemHolder) holder).carpoolTagText.setText(datas.get(position).getNumber().toString().replace(".0","") + "人");
                        }

                        ((ItemHolder) holder).carpoolStartText.setText(datas.get(position).getStart());
                        ((ItemHolder) holder).carpoolEndText.setText(datas.get(position).getBourn());
                        ((ItemHolder) holder).carpoolTimeText.setText(datas.get(position).getGo_time());
                        ((ItemHolder) holder).carpoolNameText.setText(datas.get(position).getLinkman());
                        // When the time text parses as a long, TimeUtils.formatTimestamp formats
                        // it. Text that is not a whole number, or null, makes parseLong throw, and
                        // the raw text is shown instead.
                        try {
                            ((ItemHolder) holder).carpoolPostTimeText.setText(TimeUtils.formatTimestamp(Long.parseLong(datas.get(position).getTime())));
                        }catch (Exception exception){
                            ((ItemHolder) holder).carpoolPostTimeText.setText(datas.get(position).getTime());
                        }

                        ((ItemHolder) holder).carpoolLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens CarpoolingActivity with the entry's unique id under
                                // carpool.
                                Intent icar=new Intent(context, CarpoolingActivity.class);
                                icar.putExtra("carpool",datas.get(position).getUnique_id());
                                context.startActivity(icar);
                            }
                        });
                        // An empty pass clears carpoolMileText.
                        if (!datas.get(position).getPass().isEmpty()) {
                            ((ItemHolder) holder).carpoolMileText.setText("" + datas.get(position).getPass());
                        } else {
                            ((ItemHolder) holder).carpoolMileText.setText("");
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception exception) {

            }
        }
    }
    //删除请求
    private void deleteItem(String type,String itemId,int position) {
        // Keeps the entry object itself, not only its position, because the reply arrives later
        // and other rows may have been removed in the meantime. The observer looks the entry's
        // index up again with indexOf before removing it.
        final MyPbInfoModel.DatasBean item = datas.get(position);
        // Logs the type and id sent with the request.
        LogUtils.log(1, "type=" + type + "uid=" + itemId);
        // Builds the delete call from fixed arguments plus the stored open id, the item id and the
        // type. subscribeOn(io) runs the request off the main thread. observeOn(mainThread)
        // delivers the reply on the main thread, which the toasts and the RecyclerView
        // notifications need.
        RetrofitClient.getRetrofit().create(AppApi.class).deleteByUniqueId("192", "0", "3.2", "wxapp", "entry", "wxapp", "my_xinxi", "zh_tcwq", "del", PrefUtils.getOpenId(), itemId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DelState>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(DelState delState) {
                        // The server's message is toasted for every reply, success or not; only a
                        // code of 200 changes the list.
                        Toast.makeText(context, delState.getMsg(), Toast.LENGTH_SHORT).show();
                        //成功刷新界面
                        if (delState.getCode().equals("200")){
                            try {
                                // indexOf finds the first element equal to the kept entry. If it
                                // is no longer present, indexOf gives -1 and remove throws, and
                                // the catch leaves the list and the adapter unchanged.
                                int index = datas.indexOf(item);
                                datas.remove(index);
                                // Tells RecyclerView that the row at index is gone so it can
                                // animate the removal. It comes after remove, so getItemCount
                                // already reports the new size.
                                notifyItemRemoved(index);
                                // Removing a row shifts every later item up by one, and their
                                // click listeners still hold the old positions. Rebinding the rows
                                // from index to the end refreshes those positions. For 5 items
                                // with index 2 deleted, the size becomes 4 and the range is (2,
                                // 2). When the last row was deleted, index equals the new size
                                // and nothing follows, so the call is skipped.
                                if (index != datas.size()) {
                                    notifyItemRangeChanged(index, datas.size() - index);
                                }
                            } catch (Exception exception) {

                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the request, or of reading the reply, shows a fixed
                        // message and leaves the list as it was.
                        Toast.makeText(context,"操作失败，稍后重试",Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Builds a message dialog with a fixed title and contact text and one action that only
     * dismisses it. The parameter shadows the context field, and the caller passes that same
     * field.
     */
    private void showContactDialog(Context context) {
        QMUIDialog contactDialog = new QMUIDialog.MessageDialogBuilder(context)
                .setTitle("联系平台管理员")
                .setMessage("需要对您发布的同城信息进行置顶，请联系管理员：\n\n电  话：000-00000000\n\n公众号：示例公众号\n\n微信号：example_admin")
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).create(dialogStyle);
        contactDialog.show();
    }
    /**
     * Looks up every view of the header and the four sections once, when the holder is created, so
     * binding works with stored references instead of searching the row again.
     */
    public class ItemHolder extends MainHold {
        /**
         * Section for job entries, with jobTitleText, salaryText, the job tags, companyText and
         * jobTimeText inside it.
         */
        LinearLayout jobLayout;
        /**
         * avatarImage, usernameText and postTimeText make up the header that is filled for every
         * row before the type switch.
         */
        QMUIRadiusImageView avatarImage;
        TextView usernameText;
        TextView postTimeText;
        TextView jobTitleText;
        TextView salaryText;
        /**
         * Generic section shared by the storefront, car, ershou, zufang and house types.
         */
        LinearLayout itemLayout;
        QMUIRadiusImageView thumbImage;
        TextView titleText;
        /**
         * The three generic tags change meaning by type. For example, storefront puts
         * getManagement, getMianji and the rent in them, while car puts the card time in tag1 and
         * getMileage in tag2.
         */
        TextView tag1Text;
        TextView tag2Text;
        TextView tag3Text;
        TextView priceText;
        TextView userText;
        TextView listTimeText;
        TextView jobTag1Text;
        TextView jobTag2Text;
        TextView jobTag3Text;
        TextView companyText;
        TextView jobTimeText;
        /**
         * Section for geren entries, with positionText showing getZhiwei.
         */
        LinearLayout personLayout;
        TextView personTitleText;
        TextView personSalaryText;
        TextView personTag1Text;
        TextView personTag2Text;
        TextView personTag3Text;
        TextView positionText;
        TextView personTimeText;

        /**
         * Section for pinche entries; carpoolMileText shows getPass, or empty text when it is
         * empty.
         */
        LinearLayout carpoolLayout;
        TextView carpoolTitleText;
        TextView carpoolTagText;
        TextView carpoolStartText;
        TextView carpoolEndText;
        TextView carpoolTimeText;
        TextView carpoolNameText;
        TextView carpoolPostTimeText;
        TextView carpoolMileText;
        /**
         * Opens the four-entry popup built in onBindViewHolder.
         */
        ImageView moreButton;
        /**
         * typeText and typeLine are shown only for zufang; the reset in onBindViewHolder hides
         * them for every other type.
         */
        TextView typeText;
        View typeLine;
        /**
         * Runs once per holder, when onCreateViewHolder inflates a row, so onBindViewHolder can
         * reuse these references on every rebind.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_zd_zr_cs_cz_esc_eswp);
            thumbImage = itemView.findViewById(R.id.iv_zd_thumb);
            typeText = itemView.findViewById(R.id.tv_cz_type);
            typeLine = itemView.findViewById(R.id.view_cz_type_line);
            titleText  = itemView.findViewById(R.id.tv_title_zd);
            tag1Text  = itemView.findViewById(R.id.tv_tag1_zr);
            tag2Text  = itemView.findViewById(R.id.tv_tag2_zr);
            tag3Text  = itemView.findViewById(R.id.tv_tag3_zr);
            priceText  = itemView.findViewById(R.id.tv_picrice);
            TextView postText  = itemView.findViewById(R.id.tv_zd);
            userText  = itemView.findViewById(R.id.tv_user_zd);
            listTimeText  = itemView.findViewById(R.id.tv_time_zd);

            jobLayout = itemView.findViewById(R.id.ll_zd_qyzp);
            jobTitleText  = itemView.findViewById(R.id.tv_title_job_co);
            salaryText  = itemView.findViewById(R.id.tv_gongzi_qyzp);
            jobTag1Text  = itemView.findViewById(R.id.tv_tag1_qyzp);
            jobTag2Text  = itemView.findViewById(R.id.tv_tag2_qyzp);
            jobTag3Text  = itemView.findViewById(R.id.tv_tag3_qyzp);
            TextView jobPostText  = itemView.findViewById(R.id.tv_zd_qyzp);
            companyText  = itemView.findViewById(R.id.tv_qy_name_zd_qyzp);
            TextView jobPublishText  = itemView.findViewById(R.id.tv_publish_zd_qyzp);
            jobTimeText  = itemView.findViewById(R.id.tv_time_zd_qyzp);

            personLayout = itemView.findViewById(R.id.ll_zd_grqz);
            personTitleText  = itemView.findViewById(R.id.tv_title_grqz);
            personSalaryText  = itemView.findViewById(R.id.tv_gongzi_grqz);
            personTag1Text  = itemView.findViewById(R.id.tv_tag1_grqz);
            personTag2Text  = itemView.findViewById(R.id.tv_tag2_grqz);
            personTag3Text  = itemView.findViewById(R.id.tv_tag3_grqz);
            TextView personPostText  = itemView.findViewById(R.id.tv_zd_grqz);
            TextView personNameText  = itemView.findViewById(R.id.tv_zzhao_name_zd_grqz);
            positionText  = itemView.findViewById(R.id.tv_zw_name_zd_grqz);
            TextView personPublishText  = itemView.findViewById(R.id.tv_publish_zd_grqz);
            personTimeText  = itemView.findViewById(R.id.tv_time_zd_grqz);

            carpoolLayout = itemView.findViewById(R.id.ll_zd_pc);
            carpoolTitleText  = itemView.findViewById(R.id.tv_car_with_person_title);
            carpoolTagText  = itemView.findViewById(R.id.tv_car_with_person_tag);
            ImageView carpoolImage  = itemView.findViewById(R.id.iv_call_start);
            carpoolStartText  = itemView.findViewById(R.id.tv_car_with_person_start_location);
            carpoolEndText  = itemView.findViewById(R.id.tv_car_with_person_end_location);
            carpoolTimeText  = itemView.findViewById(R.id.tv_car_with_person_start_time);
            TextView carPostText  = itemView.findViewById(R.id.tv_zd_pche);
            carpoolNameText  = itemView.findViewById(R.id.tv_zzhao_name_zd_pche);
            carpoolPostTimeText  = itemView.findViewById(R.id.tv_time_zd_pche);

            carpoolMileText = itemView.findViewById(R.id.tv_car_with_person_mi_location);
            moreButton = itemView.findViewById(R.id.iv_zd);
            avatarImage = itemView.findViewById(R.id.iv_userzanimg);
            usernameText = itemView.findViewById(R.id.tv_username);
            postTimeText = itemView.findViewById(R.id.tv_time);
            LinearLayout closeLayout = itemView.findViewById(R.id.ll_close);
        }
    }
}
