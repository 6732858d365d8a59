/*
 * Edits the signed-in user's profile: avatar, nickname, sex, birthday, area and a short self
 * description. Cached profile values are read from PrefUtils into the views at start, and each
 * selector row opens a bottom EasyPopup whose confirm button writes the chosen text back into its
 * row. A new avatar comes from the gallery, or from the camera followed by a system crop, and the
 * three flows meet again in onActivityResult through the request codes 222, 233 and 300. Saving
 * uploads a changed avatar with OssUploader, sends all fields through Retrofit/RxJava, and on a
 * "200" reply stores name, birthday and avatar back into preferences.
 */
package cc.ralvovik.chinacity.userpage;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.ralvovik.chinacity.api.AppApi;
import cc.ralvovik.chinacity.model.ucenter.CityModel;
import cc.ralvovik.chinacity.model.ucenter.UcenterCgInfoModl;
import cc.ralvovik.chinacity.utils.AssetReader;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.OssUploader;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener: the four selector rows and the save text all route into
 * onClick and are told apart by view id.
 */
public class UserInfoActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * The annotated view fields stay null until ButterKnife.bind runs in initViews, so no code may
     * touch them before onCreate has reached that call.
     */
    @BindView(R.id.ll_avg)
    LinearLayout ll_avg;
    @BindView(R.id.ll_sex)
    LinearLayout ll_sex;
    @BindView(R.id.ll_brithday)
    LinearLayout ll_brithday;
    @BindView(R.id.ll_area)
    LinearLayout ll_area;
    @BindView(R.id.qtopbar_info)
    QMUITopBar qtopbar_info;

    @BindView(R.id.qri_avg)
    QMUIRadiusImageView qri_avg;

    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_brithday)
    TextView tv_brithday;
    @BindView(R.id.tv_area)
    TextView tv_area;

    @BindView(R.id.et_nick)
    EditText et_nick;
    @BindView(R.id.et_selfdes)
    EditText et_selfdes;

    @BindView(R.id.tv_des_num)
    TextView tv_des_num;
    @BindView(R.id.tv_save)
    TextView tv_save;



    /**
     * Holds only the most recently opened popup. Each dismiss handler reaches its popup through
     * this field rather than its own parameter, which works because just one popup is shown at a
     * time.
     */
    private EasyPopup popupWindow;
    /**
     * Province chosen in the area picker. The city wheel's listener needs it to find the district
     * list. It is reset when the area popup is built and set when the province wheel stops.
     */
    private int provinceIndex=0;
    /**
     * Target file for a camera capture. It is set when the camera is launched and read again when
     * the capture (233) and crop (300) results come back, so it must survive between those calls.
     */
    private File imageFile;
    /**
     * Starts as the cached avatar URL. It is replaced by a local file path once a new image is
     * picked, and the save step uploads only when it no longer equals the cached value.
     */
    private String avatarUrl = PrefUtils.getString2("weixianyu_avg","");
    /**
     * Set in onActivityResult: 0 after a camera result, 1 after a gallery pick. The crop result
     * (300) reads it to decide where the final image path comes from.
     */
    private int pickSource = 0;//0为拍照，1为相册


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initViews, because ButterKnife binds the annotated
        // fields by looking up ids in this content view.
        setContentView(R.layout.activity_user_info);
        CommonUtils.setWhiteStatusBar(UserInfoActivity.this);
        initViews();
    }

    private void initViews(){
        ButterKnife.bind(this);
        qtopbar_info.setTitle("个人资料");
        tv_save.setOnClickListener(this);
        // The back arrow only finishes the activity; nothing typed or picked is saved or cached.
        qtopbar_info
                .addLeftImageButton(R.drawable.zuojiantou, R.id.iv_clsoe_password)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });


        et_selfdes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 60 after every edit, for example "12/60". The
                // counter only displays the count and does not cut the text.
                tv_des_num.setText(editable.length() + "/" + "60");
            }
        });

        // Each cached field fills its view only when the stored value is non-empty, so missing
        // values leave the layout's default text in place. An avatar found here also resets
        // avatarUrl, keeping it equal to the cache until a new image is picked.
        if(!PrefUtils.getString2("weixianyu_avg","").equals("")){
            avatarUrl = PrefUtils.getString2("weixianyu_avg","");
            Glide.with(this).load(PrefUtils.getString2("weixianyu_avg","")).into(qri_avg);
        }
        if(!PrefUtils.getString2("weixianyu_name","").isEmpty()){
            et_nick.setText(PrefUtils.getString2("weixianyu_name",""));
        }
        if(!PrefUtils.getString2("weixianyu_sex","").isEmpty()){
            tv_sex.setText(PrefUtils.getString2("weixianyu_sex",""));
        }
        if(!PrefUtils.getString2("weixianyu_age","").isEmpty()){
            tv_brithday.setText(PrefUtils.getString2("weixianyu_age",""));
        }
        if(!PrefUtils.getString2("weixianyu_address","").isEmpty()){
            tv_area.setText(PrefUtils.getString2("weixianyu_address",""));
        }
        if(!PrefUtils.getString2("weixianyu_des","").isEmpty()){
            et_selfdes.setText(PrefUtils.getString2("weixianyu_des",""));
        }

        // Listeners are attached after the prefill, so setting the description text above only
        // updates the counter and does not open any popup.
        ll_avg.setOnClickListener(this);
        ll_sex.setOnClickListener(this);
        ll_brithday.setOnClickListener(this);
        ll_area.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_area: {
                String path = "city.json";//城镇json文件路径
                String result = AssetReader.readAsset(this,path);//将json文件转换成String对象
                Gson gson = new Gson();
                // The asset is parsed into a three-level tree: provinces, each with a city list,
                // and each city with a district list. The wheels below show one level each.
                ArrayList<CityModel> cities = gson.fromJson(result, new TypeToken<List<CityModel>>(){}.getType());
                EasyPopup builder = EasyPopup.create();
                // A new popup is built on every tap, so the wheels always start from the first
                // province and never keep an earlier choice.
                popupWindow = builder
                        .setContentView(this, R.layout.item_bottom_threelines_publish_popup_layout)
                        .setAnimationStyle(R.style.RightTopPopAnim)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.3f)
                        .setOnViewListener(new EasyPopup.OnViewListener() {
                            @Override
                            public void initViews(View contentView, EasyPopup popup) {
                                NumberPickerView picker_1 = (NumberPickerView) contentView.findViewById(R.id.or_picker);//省
                                NumberPickerView picker_2 = (NumberPickerView) contentView.findViewById(R.id.or_picker_2);//市
                                NumberPickerView picker_3 = (NumberPickerView) contentView.findViewById(R.id.or_picker_3);//区
                                ArrayList<String> data1 = new ArrayList<>();
                                for (CityModel city:cities){
                                    data1.add(city.getName());
                                }
                                String[] dataSet1 = data1.toArray(new String[0]);
                                picker_1.refreshByNewDisplayedValues(dataSet1);
                                ArrayList<String> data2 = new ArrayList<>();
                                // The initial wheels show province 0, its city list and the
                                // districts of its first city. provinceIndex is reset to match,
                                // because the city listener reads it.
                                provinceIndex=0;
                                for (CityModel.CityListBeanX cityx:cities.get(0).getCityList()){
                                    data2.add(cityx.getName());
                                }
                                String[] dataSet2 = data2.toArray(new String[0]);
                                picker_2.refreshByNewDisplayedValues(dataSet2);
                                ArrayList<String> data3 = new ArrayList<>();
                                for (CityModel.CityListBeanX.CityListBean cityc:cities.get(0).getCityList().get(0).getCityList()){
                                    data3.add(cityc.getName());
                                }
                                String[] dataSet3 = data3.toArray(new String[0]);
                                picker_3.refreshByNewDisplayedValues(dataSet3);

                                // All three wheels start at index 0, so confirming at once gives
                                // the first province, city and district.
                                picker_1.setValue(0);
                                picker_2.setValue(0);
                                picker_3.setValue(0);
                                picker_1.setOnScrollListener(new NumberPickerView.OnScrollListener() {
                                    @Override
                                    public void onScrollStateChange(NumberPickerView picker, int scrollState) {
                                        // Cities and districts are reloaded only when the province
                                        // wheel comes to rest, not on each step while it scrolls.
                                        if (scrollState==NumberPickerView.OnScrollListener.SCROLL_STATE_IDLE){//0表示滚动已停止
                                            provinceIndex=picker.getValue();
                                            ArrayList<String> data2 = new ArrayList<>();
                                            // The city wheel is refilled from the chosen province,
                                            // and the district wheel from that province's first
                                            // city. For example, resting on index 3 lists the
                                            // cities of cities.get(3) and the districts of its
                                            // city 0.
                                            for (CityModel.CityListBeanX cityx:cities.get(picker.getValue()).getCityList()){
                                                data2.add(cityx.getName());
                                            }
                                            String[] dataSet2 = data2.toArray(new String[0]);
                                            picker_2.refreshByNewDisplayedValues(dataSet2);
                                            // If the lookup throws, for example because the chosen
                                            // province has an empty city list and get(0) fails,
                                            // the district wheel shows one empty entry instead of
                                            // stale districts.
                                            String[] dataSet3 = {""};
                                            try {
                                                ArrayList<String> data3 = new ArrayList<>();
                                                for (CityModel.CityListBeanX.CityListBean cityc:cities.get(picker.getValue()).getCityList().get(0).getCityList()){
                                                    data3.add(cityc.getName());
                                                }
                                                dataSet3 = data3.toArray(new String[0]);
                                                picker_3.refreshByNewDisplayedValues(dataSet3);
                                            }catch (Exception e){
                                                picker_3.refreshByNewDisplayedValues(dataSet3);
                                            }
                                        }
                                    }
                                });
                                picker_2.setOnScrollListener(new NumberPickerView.OnScrollListener() {
                                    @Override
                                    public void onScrollStateChange(NumberPickerView picker, int scrollState) {
                                        if (scrollState==NumberPickerView.OnScrollListener.SCROLL_STATE_IDLE){
                                            String[] dataSet3 = {""};
                                            try {
                                                ArrayList<String> data3 = new ArrayList<>();
                                                // Districts come from provinceIndex and the city
                                                // wheel's value. provinceIndex is needed because
                                                // this listener cannot see the province wheel's
                                                // position any other way.
                                                for (CityModel.CityListBeanX.CityListBean cityc:cities.get(provinceIndex).getCityList().get(picker.getValue()).getCityList()){
                                                    data3.add(cityc.getName());
                                                }
                                                dataSet3 = data3.toArray(new String[0]);
                                                picker_3.refreshByNewDisplayedValues(dataSet3);
                                            }catch (Exception e){
                                                // A failed lookup leaves the district wheel with a
                                                // single empty entry, just as the province handler
                                                // does.
                                                picker_3.refreshByNewDisplayedValues(dataSet3);
                                            }
                                        }
                                    }
                                });
                                TextView tv_close = (TextView) contentView.findViewById(R.id.tv_close_fotter_popup);
                                TextView tv_save = (TextView) contentView.findViewById(R.id.tv_ok_fotter_popup);
                                tv_close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        popupWindow.dismiss();
                                    }
                                });
                                tv_save.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        popupWindow.dismiss();
                                        // The area is stored as display text only, with the three
                                        // names joined by single spaces, for example "province
                                        // city district".
                                        tv_area.setText(picker_1.getContentByCurrValue()+" "+picker_2.getContentByCurrValue()+" "+picker_3.getContentByCurrValue());
                                    }
                                });



                            }
                        })
                        .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .apply();
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0,0);
                break;
            }
            case R.id.ll_avg: {
                // Opens a chooser with camera, gallery and close options. Each option dismisses
                // the popup before starting its intent.
                EasyPopup builder = EasyPopup.create();
                popupWindow = builder
                        .setContentView(this, R.layout.item_bottom_img_select_layout)
                        .setAnimationStyle(R.style.RightTopPopAnim)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.3f)
                        .setOnViewListener(new EasyPopup.OnViewListener() {
                            @Override
                            public void initViews(View contentView, EasyPopup popup) {
                                TextView tv_camera = (TextView) contentView.findViewById(R.id.tv_camera);//拍照
                                TextView tv_album = (TextView) contentView.findViewById(R.id.tv_album);//相册
                                TextView tv_close_dia = (TextView) contentView.findViewById(R.id.tv_close);//关闭
                                tv_close_dia.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        popupWindow.dismiss();
                                    }
                                });
                                tv_album.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        popupWindow.dismiss();
                                            //进入相册，即调用系统自带相册
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_PICK);
                                            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                            startActivityForResult(intent, 222);
                                    }
                                });
                                tv_camera.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                      // A new file named by the current time in milliseconds is
                                      // made for each capture, so a second capture does not
                                      // overwrite the first.
                                      imageFile = new File(Environment.getExternalStoragePublicDirectory(
                                              Environment.DIRECTORY_DOWNLOADS),(System.currentTimeMillis()+".jpg")); //指定文件名字
                                      Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                      // 判断版本,7.0需要进行处理
                                      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                          intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                          intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                          Uri contentUri = FileProvider.getUriForFile(UserInfoActivity.this,
                                                  "cn.weixianyu.xianyushichuang.fileProvider",
                                                  imageFile);
                                          intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                                          popupWindow.dismiss();
                                      } else {
                                          intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
                                          popupWindow.dismiss();
                                      }
                                      // The capture result arrives as request code 233, and that
                                      // case passes the same file on to cropImage.
                                      startActivityForResult(intent, 233);
                                    }
                                });
                            }
                        })
                        .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .apply();
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0,0);
                break;
            }
            case R.id.ll_sex: {
                EasyPopup builder = EasyPopup.create();
                popupWindow = builder
                        .setContentView(this, R.layout.item_bottom_publish_popup_layout)
                        .setAnimationStyle(R.style.RightTopPopAnim)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.3f)
                        .setOnViewListener(new EasyPopup.OnViewListener() {
                            @Override
                            public void initViews(View contentView, EasyPopup popup) {
                                NumberPickerView picker = (NumberPickerView) contentView.findViewById(R.id.or_picker);
                                // Offers two fixed values, and index 0 is the first one shown.
                                picker.refreshByNewDisplayedValues(new String[]{ "男", "女"});
                                TextView tv_close = (TextView) contentView.findViewById(R.id.tv_close_fotter_popup);
                                TextView tv_save = (TextView) contentView.findViewById(R.id.tv_ok_fotter_popup);
                                tv_close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        popupWindow.dismiss();
                                    }
                                });
                                tv_save.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        popupWindow.dismiss();
                                        // Stores the chosen label as the row's text, and that text
                                        // is what the save request sends.
                                        tv_sex.setText(picker.getContentByCurrValue());
                                    }
                                });


                            }
                        })
                        .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .apply();
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0,0);
                break;
            }
            case R.id.ll_brithday: {
                EasyPopup builder = EasyPopup.create();
                popupWindow = builder
                        .setContentView(this, R.layout.item_bottom_threelines_publish_popup_layout)
                        .setAnimationStyle(R.style.RightTopPopAnim)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.3f)
                        .setOnViewListener(new EasyPopup.OnViewListener() {
                            @Override
                            public void initViews(View contentView, EasyPopup popup) {
                                NumberPickerView picker_1 = (NumberPickerView) contentView.findViewById(R.id.or_picker);
                                NumberPickerView picker_2 = (NumberPickerView) contentView.findViewById(R.id.or_picker_2);
                                NumberPickerView picker_3 = (NumberPickerView) contentView.findViewById(R.id.or_picker_3);
                                ArrayList<String> data1 = new ArrayList<>();
                                // The years run from 2019 down to 1960, 60 entries in all, so
                                // index 0 is 2019 and the last index is 1960.
                                for (int n = 2019;n >=1960; n--){
                                    data1.add(n+"");
                                }
                                String[] dataSet1 = data1.toArray(new String[0]);
                                picker_1.refreshByNewDisplayedValues(dataSet1);
                                // Months and days are two-digit strings, so the joined date keeps
                                // a fixed width. The day wheel always lists 01 to 31, whatever the
                                // chosen month.
                                String[] dataSet2 = {"01","02","03","04","05","06","07","08","09","10","11","12"};
                                picker_2.refreshByNewDisplayedValues(dataSet2);
                                String[] dataSet3 ={"01","02","03","04","05","06","07","08","09","10","11","12","13","14","15","16","17","18","19","20","21","22","23","24","25","26","27","28","29","30","31"};
                                picker_3.refreshByNewDisplayedValues(dataSet3);

                                // With every wheel at index 0, confirming straight away gives
                                // "2019-01-01".
                                picker_1.setValue(0);
                                picker_2.setValue(0);
                                picker_3.setValue(0);


                                TextView tv_close = (TextView) contentView.findViewById(R.id.tv_close_fotter_popup);
                                TextView tv_save = (TextView) contentView.findViewById(R.id.tv_ok_fotter_popup);

                                tv_close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        popupWindow.dismiss();
                                    }
                                });
                                tv_save.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        popupWindow.dismiss();
                                        // Builds year-month-day joined by dashes, for example
                                        // indices 1, 2 and 4 give "2018-03-05".
                                        tv_brithday.setText(picker_1.getContentByCurrValue()+"-"+picker_2.getContentByCurrValue()+"-"+picker_3.getContentByCurrValue());

                                    }
                                });
                            }
                        })
                        .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .apply();
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0,0);
                break;
            }
            //修改
            case R.id.tv_save: {
                // A value different from the cached one means a new local image was picked. It is
                // uploaded, and the request sends its remote URL; avatarUrl keeps the local path,
                // so a save that is refused or fails uploads the picture again.
                String uploaded = avatarUrl;
                if(!avatarUrl.equals(PrefUtils.getString2("weixianyu_avg",""))) {
                    int art_num = 30;
                    // The object key joins "images", the user id, two date parts from OssUploader
                    // and a 30-character random string, with a .jpg suffix.
                    String ossUploadPath = "images" + "/" + PrefUtils.getUserId() + "/" + OssUploader.getDatePart(0) + "/" + OssUploader.getDatePart(1) + "/" + OssUploader.randomString(art_num) + ".jpg";
                    OssUploader.uploadFile(UserInfoActivity.this, avatarUrl, ossUploadPath);
                    // The URL sent to the server is a fixed prefix joined to the same key used for
                    // the upload.
                    uploaded = "https://avatar-storage.example" + "/" + ossUploadPath;
                }
                // All values are read before validation, and the final lambdas capture them, so
                // the cached values saved later are exactly the ones that were sent.
                String uname = et_nick.getText().toString();
                String usex = tv_sex.getText().toString();
                String uage = tv_brithday.getText().toString();
                String udes = et_selfdes.getText().toString();
                String uavg=uploaded;
                String uaddress = tv_area.getText().toString();
                // The checks run in a fixed order: nickname, then sex, then birthday. Only the
                // first empty field gets a toast and no request is sent. Area, description and
                // avatar may be empty.
                if(et_nick.getText().toString().isEmpty()){
                    Toast.makeText(this,"请输入昵称", Toast.LENGTH_SHORT).show();
                }else if(tv_sex.getText().toString().isEmpty()){
                    Toast.makeText(this,"请选择性别", Toast.LENGTH_SHORT).show();
                }else if(tv_brithday.getText().toString().isEmpty()){
                    Toast.makeText(this,"请选择生日", Toast.LENGTH_SHORT).show();
                }else{
                    AppApi api = RetrofitClient.getRetrofit().create(AppApi.class);
                    // The leading fixed strings are sent unchanged with every call, and an empty
                    // string goes between the sex and birthday values. The request runs on the io
                    // scheduler, and its reply is handled on the main thread so the toasts and
                    // finish can touch the UI.
                    api.updateUserInfo("192","0","3.2","wxapp","entry","wxapp","userinfo","zh_tcwq","Edituser",uname,usex,"",uage,udes,uavg,uaddress,PrefUtils.getOpenId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<UcenterCgInfoModl>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(UcenterCgInfoModl ucenterCgInfoModl) {
                                    try {
                                        // Only a code of exactly "200" counts as success. The
                                        // other codes fall to the failure toast, and exceptions
                                        // thrown inside this block are caught and ignored.
                                        if(ucenterCgInfoModl.getCode().equals("200")){
                                            Toast.makeText(UserInfoActivity.this, "修改成功，稍后更新", Toast.LENGTH_SHORT).show();
                                            // Only name, birthday and avatar are written back to
                                            // the cache. The avatar is cached as the remote URL,
                                            // so on the next visit avatarUrl equals the cache and
                                            // no upload happens unless a new image is picked.
                                            PrefUtils.saveString("weixianyu_name", uname);
                                            PrefUtils.saveString("weixianyu_age", uage);
                                            PrefUtils.saveString("weixianyu_avg", uavg);
                                            // The reward call and finish run only after the cache
                                            // is updated, so the screen closes only on a
                                            // successful save.
                                            CommonUtils.updateIntegral(UserInfoActivity.this,"10");
                                            finish();
                                        }else{
                                            Toast.makeText(UserInfoActivity.this, "修改失败，稍后重试，请再次确认信息有改动", Toast.LENGTH_SHORT).show();
                                        }
                                    }catch (Exception e){}
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Transport or parsing errors only show a toast. The screen
                                    // stays open with its values, so the user can press save
                                    // again.
                                    Toast.makeText(UserInfoActivity.this, "修改失败，稍后重试", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
                break;
            }

            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK or the code 58 are ignored, so cancelling the camera,
        // gallery or crop leaves avatarUrl and the preview unchanged.
        if (RESULT_OK != resultCode && resultCode != 58) {
            return;
        }
        switch (requestCode) {
            //拍照
            case 233:
                // The camera has written into imageFile, and the crop is pointed at that same
                // file. The Uri is built the same way as when the camera was launched.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri contentUri = FileProvider.getUriForFile(UserInfoActivity.this, "cn.weixianyu.xianyushichuang.fileProvider",
                            imageFile);
                    cropImage(contentUri);
                } else {
                    cropImage(Uri.fromFile(imageFile));
                }
                // Marks the pending crop result (300) as camera-based, so that case reads the
                // cropped image from imageFile.
                pickSource = 0;
                break;
            //相册
            case 222:
                // A null path, from a null Uri or a content row without a data column, leaves the
                // previous avatar in place.
                String picked = getImagePath(this, data.getData());
                if (picked == null) {
                    break;
                }
                // A gallery image is used as it is, uncropped. Its local path becomes avatarUrl,
                // which makes the next save upload it.
                avatarUrl = picked;
                Glide.with(UserInfoActivity.this).load(avatarUrl).into(qri_avg);
                pickSource = 1;
                break;
            case 300:
                // The crop output's location depends on the source. From Android 7.0 on, a camera
                // crop is read back from imageFile; otherwise the path is resolved from the Uri in
                // the returned intent.
                if(pickSource==1){
                    avatarUrl = getImagePath(this, data.getData());
                }else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        avatarUrl = imageFile.getAbsolutePath();
                    }else {
                        avatarUrl = getImagePath(this,data.getData());
                    }
                }
                // The preview shows the local file. The upload happens only when save is pressed.
                Glide.with(UserInfoActivity.this).load(avatarUrl).into(qri_avg);
                break;
            default:
                break;
        }
    }
    //编辑图片 data原图
    public void cropImage(Uri uri) {
        // Starts the system crop action on the given image, and its result comes back as request
        // code 300.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");

        // aspectX aspectY 是裁剪框宽高的比例
        intent.putExtra("aspectX", 1);
        // Equal aspect values keep the crop box square, and the output is scaled to 300 by 300
        // pixels.
        intent.putExtra("aspectY", 1);

        // outputX outputY 是裁剪后生成图片的宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);

        // With return-data false the cropped image is not put in the result intent. It is written
        // to EXTRA_OUTPUT, which is the input Uri, so the crop overwrites the captured file.
        intent.putExtra("return-data", false);
        // Both branches set the same output. From Android 7.0 on, read and write grants are added
        // so the crop app can open the FileProvider Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, 300);
    }
    /**
     * Turns an image Uri into a local file path. It returns null for a null Uri, for schemes other
     * than file or content, and when a content query finds no row or no data column.
     */
    public String getImagePath(Context context, Uri uri) {
        String path = null;
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri without a scheme or with the file scheme already carries the file path as its
        // path.
        if (null == scheme)
            path = uri.getPath();
        else if ("file".equals(scheme)){
            path = uri.getPath();
        }else if ("content".equals(scheme)) {
            // Content Uris are resolved by asking the resolver for the MediaStore data column of
            // the first row.
            String[] proj = { MediaStore.Images.Media.DATA };
            Cursor cursor = context.getContentResolver().query(uri,proj, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex);
                    }
                }
                // The cursor is closed on every non-null path, whether or not a row or column was
                // found.
                cursor.close();
            }
        }
        return path;
    }



}
