/*
 * Runs the carpool post form: onCreate builds the views through initView, then, when a post record
 * arrives, switches to edit mode and copies its fields in. Clicks go through onClick to a
 * date-time picker, a 1 to 7 count picker, the map search (whose replies come back to
 * onActivityResult under request codes 58 and 59) or publish. publish reads the fields of the
 * checked role, validates them, then sends one of four requests through RxJava; the shared loading
 * dialog covers the call and the screen closes on success. isEditMode, uniqueId and the pick-up
 * coordinates are set before publish and read by it.
 */
package cc.ralvovik.chinacity.publishpage.publishcontent;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.api.PublishApi;
import cc.ralvovik.chinacity.model.publishpage.EditState;
import cc.ralvovik.chinacity.model.publishpage.PublishCarCodeModel;
import cc.ralvovik.chinacity.model.ucenter.fansfllow.MyPbInfoModel;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Screen for publishing (fabu type 3) or editing a carpool post. 车找人 (a driver offering seats,
 * judge "1") fills the ll_carfindperson part (start, destination, route, time, free seats, vehicle,
 * cost); 人找车 (a passenger looking for a car, judge "0") fills ll_person_findcar (start,
 * destination, time, passengers). Contact, pick-up place and remark are shared. It is in edit mode
 * only when a post arrives in the "fabueditIID" extra. The view fields are assigned by
 * PublishCarPoolingActivity_ViewBinding.
 */
public class PublishCarPoolingActivity extends AppCompatActivity implements View.OnClickListener {

    QMUITopBar qbar_publish_car_pooling;
    RadioButton rb_publish_car_search_for_people;
    RadioButton rb_publish_people_looking_for_cars;
    EditText et_publish_car_pooling_startlocation;
    EditText et_publish_car_pooling_endlocation;
    LinearLayout ll_publish_car_pooling_start_time;
    LinearLayout ll_publish_car_pooling_num_people;
    RelativeLayout rl_location_publish_car_pooling;
    EditText et_publish_car_pooling_des;
    TextView tv_publish_car_pooling_des_num;
    Button bt_publish;
    TextView tv_publish_car_pooling_num_people;
    TextView tv_publish_car_pooling_start_time;
    /**
     * The shared pick-up place. The edited post or a request-58 map result fills it along with
     * longitude and latitude, while typing changes only the text.
     */
    EditText et_address_location_car_pooling;
    LinearLayout ll_person_findcar;
    LinearLayout ll_carfindperson;
    EditText et_cfp_passlocation;
    LinearLayout ll_cfp_select_time_start;
    TextView tv_cfp_start_time;
    LinearLayout ll_cfp_nullnumber;
    TextView tv_cfp_nullnumber;
    /**
     * Driver start. It is filled by typing, from the post in edit mode, or by a request-59 map
     * result, whose coordinates are not kept.
     */
    EditText et_cfp_location;
    ImageView iv_location_cfp;
    EditText et_price_cfp;
    EditText et_cartype_cfp;
    /**
     * Despite the des suffix, et_cfp_des holds the driver's destination (bourn), while
     * et_publish_car_pooling_des holds the shared remark.
     */
    EditText et_cfp_des;
    EditText et_publish_car_pooling_name_person;
    EditText et_publish_car_pooling_tel;
    RelativeLayout rl_img_location;
    TextView tv_num;

    /**
     * Holds the time-picker popup so the picker's own buttons can dismiss it; each showTimePicker
     * call replaces it with a new one.
     */
    private EasyPopup popupWindow;
    /**
     * Built once in initView and shared by the publish and edit requests: shown on subscribe,
     * hidden on error or completion.
     */
    private QMUITipDialog loadingDialog;
    /**
     * Set only after the "fabueditIID" extra is read; publish then calls the edit endpoints with
     * uniqueId instead of the publish ones.
     */
    private boolean isEditMode = false;
    private String uniqueId = "";
    /**
     * Set from the map search result ("address##longitude##latitude"); "0" until a place is picked.
     */
    private String longitude = "0";
    /**
     * Goes with longitude: both hold text exactly as received, from the edited post or from a
     * request-58 map result, and are sent as they are.
     */
    private String latitude = "0";

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView binds the views to it.
        setContentView(R.layout.activity_publish_car_pooling);
        CommonUtils.setWhiteStatusBar(this);
        // initView runs first because it binds the views and checks the driver button; the edit
        // branch below may then switch roles.
        initView();
        // params of edit info
        try {
            // Without the extra this is null and the next line throws before isEditMode is set, so
            // the empty catch leaves a blank publish form. An extra of the wrong type fails the
            // same way at the cast.
            MyPbInfoModel.DatasBean info = (MyPbInfoModel.DatasBean) getIntent().getSerializableExtra("fabueditIID");
            uniqueId = info.getUnique_id();
            isEditMode = true;
            et_publish_car_pooling_name_person.setText(info.getLinkman());
            et_publish_car_pooling_tel.setText(info.getPhone());
            // Checking a role button fires the listener from initView, which shows that role's
            // form and hides the other before its fields are filled.
            if (info.getJudge().equals("1")) {
                rb_publish_car_search_for_people.setChecked(true);
                et_cfp_location.setText(info.getStart());
                et_cfp_des.setText(info.getBourn());
                tv_cfp_start_time.setText(info.getGo_time());
                // number is an Object, so concatenation turns it into text: 3 gives "3", and an
                // unset value gives "null".
                tv_cfp_nullnumber.setText("" + info.getNumber());
                et_cfp_passlocation.setText(info.getPass());
            } else {
                rb_publish_people_looking_for_cars.setChecked(true);
                et_publish_car_pooling_startlocation.setText(info.getStart());
                et_publish_car_pooling_endlocation.setText(info.getBourn());
                tv_publish_car_pooling_start_time.setText(info.getGo_time());
                tv_publish_car_pooling_num_people.setText("" + info.getNumber());
            }
            // Shared fields are filled whatever the role, so cost and vehicle also show up for a
            // passenger post.
            et_address_location_car_pooling.setText(info.getSite());
            et_publish_car_pooling_des.setText(info.getRemark());
            et_price_cfp.setText(info.getCost());
            et_cartype_cfp.setText(info.getVehicle());
            // Copied so an unchanged pick-up place keeps its coordinates when the edit is saved. A
            // post without them turns both into null.
            longitude = info.getLog();
            latitude = info.getLat();
        } catch (Exception e) {
        }
    }

    private void initView() {
        // Must run before any view field is used.
        ButterKnife.bind(this);
        CommonUtils.initTopBar(this, qbar_publish_car_pooling, "发布拼车");
        // All click targets share this activity's onClick, which tells them apart by view id.
        ll_publish_car_pooling_start_time.setOnClickListener(this);
        ll_publish_car_pooling_num_people.setOnClickListener(this);
        ll_cfp_select_time_start.setOnClickListener(this);
        ll_cfp_nullnumber.setOnClickListener(this);
        rl_location_publish_car_pooling.setOnClickListener(this);
        rl_img_location.setOnClickListener(this);
        bt_publish.setOnClickListener(this);

        // The two role buttons sit in no RadioGroup: each unchecks the other by hand and shows
        // its own form. 车找人 is shown first.
        CompoundButton.OnCheckedChangeListener roleListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // Ignores uncheck events, including the one fired by setChecked(false) just below,
                // so the two buttons do not bounce between each other.
                if (!isChecked) return;
                // Compared by identity; any button other than the driver one is treated as the
                // passenger button.
                boolean carFindPerson = button == rb_publish_car_search_for_people;
                (carFindPerson ? rb_publish_people_looking_for_cars : rb_publish_car_search_for_people).setChecked(false);
                ll_carfindperson.setVisibility(carFindPerson ? View.VISIBLE : View.GONE);
                ll_person_findcar.setVisibility(carFindPerson ? View.GONE : View.VISIBLE);
            }
        };
        rb_publish_car_search_for_people.setOnCheckedChangeListener(roleListener);
        rb_publish_people_looking_for_cars.setOnCheckedChangeListener(roleListener);
        // Must come after both listeners are set, so the change reaches roleListener and the form
        // visibility follows.
        rb_publish_car_search_for_people.setChecked(true);

        // Shows the remark length as "37/200". It does not cap the length.
        et_publish_car_pooling_des.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Also fires for the remark set in onCreate's edit branch, since this watcher is
                // attached first, so an edited post shows its count at once.
                tv_publish_car_pooling_des_num.setText(editable.length() + "/200");
            }
        });

        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        // The same dialog and text serve edits too, since publish uses this one instance for both
        // branches.
        builder.setTipWord("正在发布");
        loadingDialog = builder.create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Goes on for RESULT_OK or for result code 58; any other result, such as a cancel, leaves
        // the fields untouched.
        if (RESULT_OK != resultCode && resultCode != 58) return;
        // With "A##120.15##30.28", sz is ["A", "120.15", "30.28"]. A missing Intent or extra, or
        // fewer than three parts, throws into the empty catch. For 58 the address may then already
        // be set while the old coordinates stay.
        try {
            // result format: address##longitude##latitude
            String[] sz = data.getExtras().getString("dingwei").split("##");
            // Only a 58 result updates the coordinates; a 59 result sets just the driver's start
            // text, so longitude and latitude always describe the pick-up place.
            if (requestCode == 58) {
                // the pick-up place; its coordinates are sent as log / lat
                et_address_location_car_pooling.setText(sz[0]);
                longitude = sz[1];
                latitude = sz[2];
            } else if (requestCode == 59) {
                // the driver's start
                et_cfp_location.setText(sz[0]);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {
        // The passenger count and the driver's free seats share these choices, 1 to 7.
        String[] numbers = {"1", "2", "3", "4", "5", "6", "7"};
        switch (view.getId()) {
            case R.id.ll_publish_car_pooling_start_time:
                // Both departure fields use the same picker, told apart only by the target
                // TextView.
                showTimePicker(view, tv_publish_car_pooling_start_time);
                break;
            case R.id.ll_cfp_select_time_start:
                showTimePicker(view, tv_cfp_start_time);
                break;
            case R.id.ll_publish_car_pooling_num_people:
                PublishPopups.showPicker(this, view, numbers, tv_publish_car_pooling_num_people);
                break;
            case R.id.ll_cfp_nullnumber:
                PublishPopups.showPicker(this, view, numbers, tv_cfp_nullnumber);
                break;
            case R.id.rl_location_publish_car_pooling:
                // Request codes 58 and 59 must match onActivityResult.
                startActivityForResult(new Intent(this, MapSearchActivity.class), 58);
                break;
            case R.id.rl_img_location:
                startActivityForResult(new Intent(this, MapSearchActivity.class), 59);
                break;
            case R.id.bt_publish:
                publish(view);
                break;
        }
    }

    private void publish(View view) {
        // The checked role decides which form start, end, time and count are read from; contact,
        // pick-up, remark and price are shared.
        boolean carFindPerson = rb_publish_car_search_for_people.isChecked();
        String start = (carFindPerson ? et_cfp_location : et_publish_car_pooling_startlocation).getText().toString();
        String end = (carFindPerson ? et_cfp_des : et_publish_car_pooling_endlocation).getText().toString();
        String person = et_publish_car_pooling_name_person.getText().toString();
        String tel = et_publish_car_pooling_tel.getText().toString();
        String time = (carFindPerson ? tv_cfp_start_time : tv_publish_car_pooling_start_time).getText().toString();
        String number = (carFindPerson ? tv_cfp_nullnumber : tv_publish_car_pooling_num_people).getText().toString();
        String site = et_address_location_car_pooling.getText().toString();
        String remark = et_publish_car_pooling_des.getText().toString();
        // Read for either role but required and sent only for the driver.
        String price = et_price_cfp.getText().toString();

        // Only the first failing check is shown; nothing is sent until all pass.
        if (start.equals("")) {
            PublishPopups.showTipDialog(this, view, "请输入出发地");
        } else if (end.equals("")) {
            PublishPopups.showTipDialog(this, view, "请输入目的地");
        } else if (time.equals("")) {
            PublishPopups.showTipDialog(this, view, "请选择出发时间");
        } else if (number.equals("")) {
            PublishPopups.showTipDialog(this, view, carFindPerson ? "请选择空座数" : "请选择乘车人数");
        } else if (site.equals("")) {
            PublishPopups.showTipDialog(this, view, "请输入上车地点");
        } else if (carFindPerson && price.equals("")) {
            PublishPopups.showTipDialog(this, view, "请输入价格");
        } else if (person.equals("")) {
            PublishPopups.showTipDialog(this, view, "请输入联系人");
        } else if (tel.trim().length() != 11) {
            // Reached when the trimmed phone text is not exactly 11 characters: any 11 characters
            // pass, digits or not, while 10 or 12 fail.
            PublishPopups.showTipDialog(this, view, "请输入正确的手机号");
        } else {
            // A new API proxy is made on each publish; nothing is kept between calls.
            PublishApi publishApi = RetrofitClient.getRetrofit().create(PublishApi.class);
            // The same mapping onCreate reads back: "1" for the driver, "0" for the passenger.
            String judge = carFindPerson ? "1" : "0";
            // pass and vehicle are read for both roles but sent only by the WithCost calls, so a
            // passenger post carries no pass, cost or vehicle.
            String pass = et_cfp_passlocation.getText().toString();
            String vehicle = et_cartype_cfp.getText().toString();
            // Edit calls use different fixed leading strings and add uniqueId; after that the
            // argument order matches the publish calls.
            if (isEditMode) {
                Observable<EditState> edit;
                if (carFindPerson) {
                    edit = publishApi.editCarpoolWithCost("192", "0", "3.2", "wxapp", "entry", "wxapp", "my_xinxi", "zh_tcwq",
                            "pinche", "edit", uniqueId, judge, PrefUtils.getUserId(), start, end, time, number, site,
                            longitude, latitude, remark, person, tel, pass, price, vehicle, PrefUtils.getOpenId());
                } else {
                    edit = publishApi.editCarpool("192", "0", "3.2", "wxapp", "entry", "wxapp", "my_xinxi", "zh_tcwq",
                            "pinche", "edit", uniqueId, judge, PrefUtils.getUserId(), start, end, time, number, site,
                            longitude, latitude, remark, person, tel, PrefUtils.getOpenId());
                }
                // The request runs on an io thread and its callbacks on the main thread, where the
                // toasts, dialog and finish must run.
                edit.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<EditState>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // onSubscribe fires before the request starts, so the dialog
                                // covers the whole call.
                                if (loadingDialog != null) {
                                    loadingDialog.show();
                                }
                            }

                            @Override
                            public void onNext(EditState editState) {
                                Toast.makeText(PublishCarPoolingActivity.this, editState.getMsg(), Toast.LENGTH_SHORT).show();
                                // msg is toasted for any reply; only code "200" closes the screen.
                                // Otherwise the form stays as typed and onComplete hides the
                                // dialog.
                                if (editState.getCode().equals("200")) {
                                    CommonUtils.updateIntegral(PublishCarPoolingActivity.this, "8");
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // onError ends the stream without onComplete, so the dialog must
                                // be hidden here too.
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                                Toast.makeText(PublishCarPoolingActivity.this, "操作失败，稍后重试", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                            }
                        });
            } else {
                Observable<PublishCarCodeModel> fabu;
                if (carFindPerson) {
                    fabu = publishApi.publishCarpoolWithCost("192", "0", "3.2", "wxapp", "entry", "wxapp", "fabu", "zh_tcwq",
                            "3", judge, PrefUtils.getUserId(), start, end, time, number, site,
                            longitude, latitude, remark, person, tel, pass, price, vehicle, PrefUtils.getOpenId());
                } else {
                    fabu = publishApi.publishCarpool("192", "0", "3.2", "wxapp", "entry", "wxapp", "fabu", "zh_tcwq",
                            "3", judge, PrefUtils.getUserId(), start, end, time, number, site,
                            longitude, latitude, remark, person, tel, PrefUtils.getOpenId());
                }
                fabu.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<PublishCarCodeModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                if (loadingDialog != null) {
                                    loadingDialog.show();
                                }
                            }

                            @Override
                            public void onNext(PublishCarCodeModel codeModel) {
                                Toast.makeText(PublishCarPoolingActivity.this, codeModel.getMsg(), Toast.LENGTH_SHORT).show();
                                // A new post also needs datas equal to 1; a "200" with any other
                                // datas shows msg but keeps the screen open.
                                if (codeModel.getCode().equals("200") && codeModel.getDatas() == 1) {
                                    CommonUtils.updateIntegral(PublishCarPoolingActivity.this, "8");
                                    // Written only for new posts; the edit branch never sets it.
                                    PrefUtils.putString("publishInfo", "newinfo");
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                                Toast.makeText(PublishCarPoolingActivity.this, "操作失败，稍后重试", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                            }
                        });
            }
        }
    }

    /**
     * Bottom picker for the departure: a day of the next 30 days, the hour and the minute, shown
     * as "2020-05-07 08:30".
     */
    private void showTimePicker(View anchor, final TextView target) {
        // days[0] is today and days[29] is 29 days later; Calendar.add carries into the next month
        // or year as needed.
        final String[] days = new String[30];
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (int i = 0; i < days.length; i++) {
            days[i] = format.format(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        final String[] hours = new String[24];
        for (int i = 0; i < hours.length; i++) {
            // Zero-padded: 0 gives "00" and 23 gives "23", so the hour always has two digits.
            hours[i] = String.format(Locale.CHINA, "%02d", i);
        }
        // Ten-minute steps only, so a time such as 08:35 cannot be picked.
        final String[] minutes = {"00", "10", "20", "30", "40", "50"};
        // A new popup is built on each call and stored in the field so the inner button handlers
        // can dismiss this one.
        popupWindow = EasyPopup.create()
                .setContentView(this, R.layout.item_bottom_threelines_publish_popup_layout)
                .setAnimationStyle(R.style.RightTopPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.3f)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {
                        final NumberPickerView dayPicker = view.findViewById(R.id.or_picker);
                        final NumberPickerView hourPicker = view.findViewById(R.id.or_picker_2);
                        final NumberPickerView minutePicker = view.findViewById(R.id.or_picker_3);
                        dayPicker.refreshByNewDisplayedValues(days);
                        hourPicker.refreshByNewDisplayedValues(hours);
                        minutePicker.refreshByNewDisplayedValues(minutes);
                        view.findViewById(R.id.tv_close_fotter_popup).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Close only dismisses, so the target keeps its earlier text.
                                popupWindow.dismiss();
                            }
                        });
                        view.findViewById(R.id.tv_ok_fotter_popup).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                                // Builds "day hour:minute": day index 0, hour index 8 and minute
                                // index 3 give today's date followed by " 08:30".
                                target.setText(dayPicker.getContentByCurrValue() + " " + hourPicker.getContentByCurrValue()
                                        + ":" + minutePicker.getContentByCurrValue());
                            }
                        });
                    }
                })
                .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .apply();
        // Bottom gravity with zero offsets places the popup at the bottom of the window that holds
        // the anchor view.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
