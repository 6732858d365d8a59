/*
 * Lists the user's coupon cards in a RecyclerView, with one cardState for every row, fixed at
 * construction. For unused cards, each row's use button builds a centred popup that shows the shop
 * and title and asks for a redemption code. A non-blank code is sent by useCard through Retrofit.
 * A success response closes the popup held in the shared popup field. Used and expired cards only
 * get a state label, and their button is hidden.
 */
package cc.ralvovik.chinacity.allcustomadapter.ucenterpage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.api.AppApi;
import cc.ralvovik.chinacity.model.ucenter.card.CardCodeState;
import cc.ralvovik.chinacity.model.ucenter.card.UnUsedCard;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UserCardAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    private ArrayList<UnUsedCard.DatasBean> cards = new ArrayList<>();
    private int cardState = 1;//1:未使用/2 已使用/3已过期
    /**
     * Holds the most recently built popup so its exit button and useCard's success path can
     * dismiss it; each tap on a use button replaces it.
     */
    private EasyPopup popup;

    /**
     * The cast requires an ArrayList at runtime, and the caller's list is held itself rather than
     * copied.
     */
    public UserCardAdapter(Context context, List<UnUsedCard.DatasBean> data, int cardState) {
        this.context = context;
        this.cards = (ArrayList<UnUsedCard.DatasBean>) data;
        this.cardState = cardState;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_user_card_layout, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MainHold holder, int position) {
        // Each value is concatenated with "", which turns numbers into text and shows a null field
        // as "null".
        if (holder instanceof ItemHolder) {
            (((ItemHolder) holder)).money.setText(cards.get(position).getFace_value() + "");
            (((ItemHolder) holder)).description.setText(cards.get(position).getDescription() + "");
            (((ItemHolder) holder)).shopName.setText(cards.get(position).getTitle() + "");
            (((ItemHolder) holder)).expireTime.setText(cards.get(position).getEnd_time() + "");
            // Any cardState other than 1, 2 or 3 leaves the state text and the button as the
            // layout defines them.
            if (cardState == 1) {
                (((ItemHolder) holder)).stateText.setText("未使用");
                (((ItemHolder) holder)).useButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new popup is built on every tap. The listeners capture this row's
                        // position, so the submitted card is the one bound at that position. The
                        // width is a fixed 720 pixels and the height wraps its content.
                        popup = EasyPopup.create()
                                .setContentView(context, R.layout.item_user_card_popwindow)
                                .setAnimationStyle(R.style.RightTopPopAnim)
                                .setFocusAndOutsideEnable(true)
                                .setBackgroundDimEnable(true)
                                .setDimValue(0.3f)
                                .setOnViewListener(new EasyPopup.OnViewListener() {
                                    @Override
                                    public void initViews(View contentView, EasyPopup popWindow) {
                                        TextView shopName = contentView.findViewById(R.id.tv_shopname);
                                        TextView description = contentView.findViewById(R.id.tv_des);
                                        EditText code = contentView.findViewById(R.id.et_vcode);
                                        TextView exitButton = contentView.findViewById(R.id.tv_exit);
                                        TextView useButton = contentView.findViewById(R.id.tv_use);

                                        shopName.setText(cards.get(position).getShopname() + "");
                                        // The popup's description view shows the card's title,
                                        // whereas the row shows getDescription().
                                        description.setText(cards.get(position).getTitle() + "");
                                        exitButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                popup.dismiss();
                                            }
                                        });
                                        useButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Blankness is checked on the trimmed text, but the
                                                // untrimmed text is sent. For example, " 123 "
                                                // passes the check and is sent with its spaces.
                                                if (code.getText().toString().trim().length() > 0) {
                                                    useCard(cards.get(position), code.getText().toString());
                                                } else {
                                                    Toast.makeText(context, "请输入核销码", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                    }
                                })
                                .setWidth(720)
                                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                .apply();
                        // Shows the popup centred in the window that contains the tapped button.
                        popup.showAtLocation(v, Gravity.CENTER, 0, 0);
                    }
                });
            } else if (cardState == 2) {
                (((ItemHolder) holder)).stateText.setText("已使用");
                (((ItemHolder) holder)).useButton.setVisibility(View.GONE);
            } else if (cardState == 3) {
                (((ItemHolder) holder)).stateText.setText("已过期");
                (((ItemHolder) holder)).useButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends the card's coupon id, the entered code and the current user's open id, along with
     * fixed request parameters, on the io scheduler. The response is handled on the main thread.
     */
    private void useCard(UnUsedCard.DatasBean datasBean, String s) {
        RetrofitClient.getRetrofit().create(AppApi.class).bindCard("192", "0", "3.2", "wxapp", "entry", "wxapp",
                "coupon", "zh_tcwq", "usecoupon", datasBean.getCoupon_id(), s, PrefUtils.getOpenId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CardCodeState>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CardCodeState cardCodeState) {
                        // The server's message is shown for every response. The popup closes only
                        // on code "200", and the card list is not changed or refreshed here.
                        Toast.makeText(context, cardCodeState.getMsg(), Toast.LENGTH_SHORT).show();
                        if (cardCodeState.getCode().equals("200")) {
                            if (popup != null) {
                                popup.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error, a generic failure Toast appears and the popup
                        // stays open.
                        Toast.makeText(context, "操作失败，稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Caches the row's views once per holder; onBindViewHolder reads these private fields because
     * the holder is nested in the adapter.
     */
    public class ItemHolder extends MainHold {
        private TextView money;
        private TextView description;
        private TextView shopName;
        private TextView stateText;
        private TextView expireTime;
        private TextView useButton;

        public ItemHolder(View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.tv_card_money);
            description = itemView.findViewById(R.id.tv_card_des);
            shopName = itemView.findViewById(R.id.tv_shop_name);
            stateText = itemView.findViewById(R.id.tv_card_state);
            expireTime = itemView.findViewById(R.id.tv_time);
            useButton = itemView.findViewById(R.id.tv_bt_use);
        }
    }
}
