/*
 * Builds and sends a used-car post, either as a new post or as an edit of the post passed in the
 * "fabueditIID" extra, which onCreate copies into the form. Pickers and text fields fill the form.
 * Album and camera results add local image paths to imagePaths, which the grid adapter shows and
 * removeImage trims. publish checks required fields in order, turns the images into upload keys,
 * then calls editVehicle or publishVehicle on an io thread. A loading dialog covers the request,
 * and a server code of "200" finishes the screen.
 */
package cc.ralvovik.chinacity.publishpage.publishcontent;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.allcustomadapter.publishpage.PublishHomeImgUpAdapter;
import cc.ralvovik.chinacity.api.PublishApi;
import cc.ralvovik.chinacity.model.publishpage.EditState;
import cc.ralvovik.chinacity.model.publishpage.PublishCodeModel;
import cc.ralvovik.chinacity.model.ucenter.fansfllow.MyPbInfoModel;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.OssUploader;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Screen for publishing (fabu type 5) or editing a used-car post. It is in edit mode only when a
 * post arrives in the "fabueditIID" extra. The view fields are assigned by
 * PublishCarSellActivity_ViewBinding.
 */
public class PublishCarSellActivity extends AppCompatActivity implements View.OnClickListener {

    QMUITopBar qbar_publish_car_sell;
    LinearLayout ll_publish_car_sell_car_type;
    TextView tv_publish_car_sell_car_type;
    LinearLayout ll_publish_car_sell_car_color;
    TextView tv_publish_car_sell_car_color;
    LinearLayout ll_publish_car_sell_car_speed;
    TextView tv_publish_car_sell_car_speed;
    EditText et_publish_car_sell_displacement;
    EditText et_publish_car_sell_kilometre;
    LinearLayout ll_publish_car_sell_nature;
    TextView tv_publish_car_sell_nature;
    LinearLayout ll_publish_car_sell_car_time;
    TextView tv_publish_car_sell_car_time;
    LinearLayout ll_publish_car_sell_car_yearly_inspection_time;
    TextView tv_publish_car_sell_car_yearly_inspection_time;
    LinearLayout ll_publish_car_sell_car_compulsory_insurance_time;
    TextView tv_publish_car_sell_car_compulsory_insurance_time;
    EditText et_publish_car_sell_price;
    RadioButton rb_publish_car_sell_peice;
    RadioButton rb_publish_car_vehicle_mortgage;
    RadioButton rb_publish_car_vehicle_mortgage_no;
    EditText et_publish_car_sell_des;
    TextView tv_publish_car_sell_des_num;
    EditText et_publish_car_sell_person;
    EditText et_publish_car_sell_tel;
    RecyclerView rc_car_sell_imgs;
    Button bt_publish_cs;
    EditText et_publish_car_sell_title;

    /**
     * Built over imagePaths itself, so every change to that list must be followed by
     * notifyDataSetChanged for the grid to match.
     */
    private PublishHomeImgUpAdapter imgAdapter;
    /**
     * Local paths of images added on this screen; the image adapter reads this list.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private QMUITipDialog loadingDialog;
    /**
     * Becomes true only after the extra has been read; it selects editVehicle over publishVehicle
     * in publish.
     */
    private boolean isEditMode = false;
    /**
     * Post id of the edited post, passed to editVehicle; it stays "" for a new post.
     */
    private String uniqueId = "";
    /**
     * Comma-joined image keys. In edit mode it starts as the post's existing images.
     */
    private String imageUrls = "";

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_car_sell);
        CommonUtils.setWhiteStatusBar(this);
        // Runs before the edit block, so the mortgage "no" default set there is already in place
        // when a stored "是" overrides it.
        initView();
        // params of edit info
        try {
            // Without the extra, info is null and the next line throws; the catch then leaves
            // isEditMode false and the form at its defaults.
            MyPbInfoModel.DatasBean info = (MyPbInfoModel.DatasBean) getIntent().getSerializableExtra("fabueditIID");
            uniqueId = info.getUnique_id();
            isEditMode = true;
            et_publish_car_sell_title.setText(info.getTitle());
            et_publish_car_sell_kilometre.setText(info.getMileage());
            tv_publish_car_sell_car_time.setText(info.getCard_time());
            tv_publish_car_sell_car_type.setText(info.getLeixing());
            tv_publish_car_sell_car_color.setText(info.getColor());
            tv_publish_car_sell_car_speed.setText(info.getBiansu());
            et_publish_car_sell_displacement.setText(info.getDisplacement());
            tv_publish_car_sell_nature.setText(info.getNature());
            tv_publish_car_sell_car_yearly_inspection_time.setText(info.getInspection());
            tv_publish_car_sell_car_compulsory_insurance_time.setText(info.getStrongrisk());
            // Any value other than "是" leaves the "no" radio checked as set in initView.
            if ("是".equals(info.getMortgage())) {
                rb_publish_car_vehicle_mortgage.setChecked(true);
            }
            // A stored price containing "面议" checks the negotiable radio, whose listener empties
            // the price field; otherwise the stored text goes into the field.
            if (info.getJiage().contains("面议")) {
                rb_publish_car_sell_peice.setChecked(true);
            } else {
                et_publish_car_sell_price.setText(info.getJiage());
            }
            et_publish_car_sell_des.setText(info.getBody());
            et_publish_car_sell_person.setText(info.getName());
            et_publish_car_sell_tel.setText(info.getPhone());
            // Keeps the existing image keys so that the image check in publish passes with no new
            // photo; two keys k1 and k2 become "k1,k2".
            imageUrls = String.join(",", info.getOss_img());
        } catch (Exception e) {
        }
    }

    private void initView() {
        // Must run before any view field is used.
        ButterKnife.bind(this);
        CommonUtils.initTopBar(this, qbar_publish_car_sell, "二手车");
        ll_publish_car_sell_car_type.setOnClickListener(this);
        ll_publish_car_sell_car_color.setOnClickListener(this);
        ll_publish_car_sell_car_speed.setOnClickListener(this);
        ll_publish_car_sell_nature.setOnClickListener(this);
        ll_publish_car_sell_car_time.setOnClickListener(this);
        ll_publish_car_sell_car_yearly_inspection_time.setOnClickListener(this);
        ll_publish_car_sell_car_compulsory_insurance_time.setOnClickListener(this);
        bt_publish_cs.setOnClickListener(this);

        et_publish_car_sell_des.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 200, e.g. 37 characters give "37/200"; this
                // watcher shows the count but does not limit input.
                tv_publish_car_sell_des_num.setText(editable.length() + "/200");
            }
        });
        // A typed price and 面议 exclude each other, as on the used-goods form.
        et_publish_car_sell_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field from the radio listener gives a length of 0 here, so the
                // radio is not unchecked again and the two listeners do not loop.
                if (editable.length() > 0) {
                    rb_publish_car_sell_peice.setChecked(false);
                }
            }
        });
        rb_publish_car_sell_peice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    et_publish_car_sell_price.setText("");
                }
            }
        });

        PublishPopups.pairRadios(rb_publish_car_vehicle_mortgage, rb_publish_car_vehicle_mortgage_no);
        // The mortgage question defaults to "no"; onCreate may switch it to yes in edit mode.
        rb_publish_car_vehicle_mortgage_no.setChecked(true);

        // Images are shown four per row.
        rc_car_sell_imgs.setLayoutManager(new GridLayoutManager(this, 4));
        imgAdapter = new PublishHomeImgUpAdapter(this, this, imagePaths, 2);
        rc_car_sell_imgs.setAdapter(imgAdapter);

        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord("正在发布");
        // Created once and reused; each request shows it in onSubscribe and hides it in onError or
        // onComplete.
        loadingDialog = builder.create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK and 58 are ignored, so a cancelled picker adds nothing.
        if (RESULT_OK != resultCode && resultCode != 58) return;
        switch (requestCode) {
            case 222:
                // album: the returned URI is resolved to a file path through MediaStore.
                Uri uri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                if (cursor == null) {
                    break;
                }
                int columnIndex = cursor.getColumnIndex(proj[0]);
                // Path is null when the cursor has no row or lacks the column, and that case adds
                // no image.
                String path = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                cursor.close();
                if (path == null) {
                    break;
                }
                imagePaths.add(path);
                imgAdapter.notifyDataSetChanged();
                break;
            case 233:
                // camera: the thumbnail is saved to a JPEG first.
                Bitmap bmp = (Bitmap) data.getExtras().get("data");
                // The file name is the current time in milliseconds, so each capture gets a new
                // file in the public Pictures folder.
                String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + System.currentTimeMillis() + ".jpg";
                String p = OssUploader.saveBitmap(bmp, imagePath);
                // Only a non-empty returned path is added to the grid.
                if (!p.equals("")) {
                    imagePaths.add(p);
                    imgAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Each row opens a picker bound to its own TextView, and publish later reads the picked
        // value back from that TextView.
        switch (view.getId()) {
            case R.id.ll_publish_car_sell_car_type:
                PublishPopups.showPicker(this, view, new String[]{"轿车", "SUV", "MPV", "跑车", "面包车", "皮卡", "客车", "货车", "其他"}, tv_publish_car_sell_car_type);
                break;
            case R.id.ll_publish_car_sell_car_color:
                PublishPopups.showPicker(this, view, new String[]{"黑色", "白色", "银色", "灰色", "红色", "蓝色", "黄色", "绿色", "棕色", "其他"}, tv_publish_car_sell_car_color);
                break;
            case R.id.ll_publish_car_sell_car_speed:
                PublishPopups.showPicker(this, view, new String[]{"手动", "自动", "手自一体"}, tv_publish_car_sell_car_speed);
                break;
            case R.id.ll_publish_car_sell_nature:
                PublishPopups.showPicker(this, view, new String[]{"非营运", "营运", "营转非"}, tv_publish_car_sell_nature);
                break;
            // The three date rows share the month picker and differ only in the TextView they
            // fill.
            case R.id.ll_publish_car_sell_car_time:
                PublishPopups.showMonthPicker(this, view, tv_publish_car_sell_car_time);
                break;
            case R.id.ll_publish_car_sell_car_yearly_inspection_time:
                PublishPopups.showMonthPicker(this, view, tv_publish_car_sell_car_yearly_inspection_time);
                break;
            case R.id.ll_publish_car_sell_car_compulsory_insurance_time:
                PublishPopups.showMonthPicker(this, view, tv_publish_car_sell_car_compulsory_insurance_time);
                break;
            case R.id.bt_publish_cs:
                publish(view);
                break;
        }
    }

    private void publish(View view) {
        String title = et_publish_car_sell_title.getText().toString();
        // The brand value is read from the car type picker's TextView.
        String brand = tv_publish_car_sell_car_type.getText().toString();
        String color = tv_publish_car_sell_car_color.getText().toString();
        String trans = tv_publish_car_sell_car_speed.getText().toString();
        String displacement = et_publish_car_sell_displacement.getText().toString();
        String mileage = et_publish_car_sell_kilometre.getText().toString();
        String nature = tv_publish_car_sell_nature.getText().toString();
        String firstTime = tv_publish_car_sell_car_time.getText().toString();
        String inspection = tv_publish_car_sell_car_yearly_inspection_time.getText().toString();
        String insurance = tv_publish_car_sell_car_compulsory_insurance_time.getText().toString();
        String mortgage = rb_publish_car_vehicle_mortgage.isChecked() ? "是" : "否";
        // A checked negotiable radio sends "面议" whatever the field holds; otherwise the typed text
        // is sent, and an empty field fails the price check.
        String price = rb_publish_car_sell_peice.isChecked() ? "面议" : et_publish_car_sell_price.getText().toString();
        String desc = et_publish_car_sell_des.getText().toString();
        String person = et_publish_car_sell_person.getText().toString();
        // Color, transmission, displacement, nature, inspection and insurance are sent as they are
        // and are not checked below.
        String tel = et_publish_car_sell_tel.getText().toString();

        // Only the first failing check is shown; nothing is uploaded or sent until all pass.
        if (title.equals("")) {
            PublishPopups.showTipDialog(this, view, "请输入标题");
        } else if (brand.equals("")) {
            PublishPopups.showTipDialog(this, view, "请选择车辆类型");
        } else if (mileage.equals("")) {
            PublishPopups.showTipDialog(this, view, "请输入行驶里程");
        } else if (firstTime.equals("")) {
            PublishPopups.showTipDialog(this, view, "请选择上牌时间");
        } else if (price.equals("")) {
            PublishPopups.showTipDialog(this, view, "请输入价格");
        } else if (person.equals("")) {
            PublishPopups.showTipDialog(this, view, "请输入联系人");
        } else if (tel.trim().length() != 11) {
            PublishPopups.showTipDialog(this, view, "请输入正确的手机号");
        } else if (imagePaths.isEmpty() && imageUrls.equals("")) {
            PublishPopups.showTipDialog(this, view, "请上传至少一张图片");
        } else {
            String prefix = "images";
            // The request sends the OSS keys; new images replace the old list.
            ArrayList<String> imageKeys = OssUploader.buildImagePaths(this, imagePaths, prefix);
            OssUploader.uploadImages(this, imagePaths, prefix, imageKeys);
            // When there are new keys they replace every earlier key; with existing "a,b" and one
            // new image, imageUrls becomes that one key alone.
            if (imageKeys.size() > 0) {
                imageUrls = String.join(",", imageKeys);
            }
            PublishApi publishApi = RetrofitClient.getRetrofit().create(PublishApi.class);
            // Edit and publish send the same form fields, but edit adds "car", "edit" and uniqueId
            // while publish sends type "5".
            if (isEditMode) {
                publishApi.editVehicle("192", "0", "3.2", "wxapp", "entry", "wxapp", "my_xinxi", "zh_tcwq",
                        "car", "edit", uniqueId, PrefUtils.getUserId(), title, brand, color, trans, displacement, mileage,
                        firstTime, inspection, insurance, nature, mortgage, price, desc, person, tel, PrefUtils.getOpenId(), imageUrls)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<EditState>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                if (loadingDialog != null) {
                                    loadingDialog.show();
                                }
                            }

                            @Override
                            public void onNext(EditState editState) {
                                Toast.makeText(PublishCarSellActivity.this, editState.getMsg(), Toast.LENGTH_SHORT).show();
                                // Only code "200" updates the integral and closes the screen; any
                                // other code leaves the form open after the message toast.
                                if (editState.getCode().equals("200")) {
                                    CommonUtils.updateIntegral(PublishCarSellActivity.this, "8");
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                                Toast.makeText(PublishCarSellActivity.this, "操作失败，稍后重试", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                            }
                        });
            } else {
                publishApi.publishVehicle("192", "0", "3.2", "wxapp", "entry", "wxapp", "fabu", "zh_tcwq",
                        "5", PrefUtils.getUserId(), title, brand, color, trans, displacement, mileage,
                        firstTime, inspection, insurance, nature, mortgage, price, desc, person, tel, PrefUtils.getOpenId(), imageUrls)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<PublishCodeModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                if (loadingDialog != null) {
                                    loadingDialog.show();
                                }
                            }

                            @Override
                            public void onNext(PublishCodeModel codeModel) {
                                Toast.makeText(PublishCarSellActivity.this, codeModel.getMsg(), Toast.LENGTH_SHORT).show();
                                // A new post needs both code "200" and datas 1; the "publishInfo"
                                // flag is then set to "newinfo" before the screen closes.
                                if (codeModel.getCode().equals("200") && codeModel.getDatas() == 1) {
                                    CommonUtils.updateIntegral(PublishCarSellActivity.this, "8");
                                    PrefUtils.putString("publishInfo", "newinfo");
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                                Toast.makeText(PublishCarSellActivity.this, "操作失败，稍后重试", Toast.LENGTH_SHORT).show();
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
     * id is a list index, as PublishHomeImgUpAdapter passes it.
     */
    public void removeImage(int id) {
        // Removes by index; an index outside the list throws IndexOutOfBoundsException.
        imagePaths.remove(id);
        imgAdapter.notifyDataSetChanged();
    }
}
