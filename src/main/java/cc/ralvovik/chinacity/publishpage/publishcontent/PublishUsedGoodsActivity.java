/*
 * Lets a user fill in a second-hand goods listing (title, condition, a price or the negotiable
 * option, description, contact, type and photos), then checks it and sends it to the server. It is
 * sent as a new post, or as an edit of an existing listing when one arrives in the intent.
 * onCreate binds the views, wires the field listeners and, if the extra is present, fills in the
 * form and switches isEditMode on. Photos come back through onActivityResult as local file paths
 * in imagePaths, which the grid adapter displays. On submit these are uploaded through OssUploader
 * and their keys, joined with commas, replace imageUrls before the Retrofit call runs on an IO
 * thread and reports on the main thread.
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
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.api.PublishApi;
import cc.ralvovik.chinacity.allcustomadapter.publishpage.PublishHomeImgUpAdapter;
import cc.ralvovik.chinacity.model.publishpage.EditState;
import cc.ralvovik.chinacity.model.publishpage.PublishCodeModel;
import cc.ralvovik.chinacity.model.ucenter.fansfllow.MyPbInfoModel;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.OssUploader;
import cc.ralvovik.chinacity.utils.PrefUtils;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PublishUsedGoodsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The generated binding assigns these view fields when ButterKnife.bind runs in initView; they
     * are null before that call and after unbind.
     */
    QMUITopBar qbar_publish_used_goods;
    LinearLayout ll_publish_used_goods_degree;
    TextView tv_publish_used_goods_degree;
    EditText et_publish_used_goods_price;
    RadioButton rb_publish_used_goods_price;
    EditText et_publish_used_goods_des;
    TextView tv_publish_used_goods_des_num;
    EditText et_publish_used_goods_person;
    EditText et_publish_used_goods_tel;
    Button bt_publish_used_goods;
    EditText et_publish_used_goods_title;
    RecyclerView rc_used_goods_imgs;

    EditText et_publish_used_goods_types;

    /**
     * Holds whichever popup was shown last, either the condition picker or a tip dialog; each
     * popup's own buttons dismiss it through this field.
     */
    private com.zyyoona7.popup.EasyPopup popupWindow;
    private PublishHomeImgUpAdapter imgAdapter;

    /**
     * Local file paths of photos added on this screen, in display order; handed to the grid
     * adapter at creation, and each change here is followed by notifyDataSetChanged.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private QMUITipDialog loadingDialog;
    /**
     * Becomes true once an existing listing has been read from the intent; on submit it selects
     * the edit request instead of the publish request.
     */
    private boolean isEditMode = false;
    /**
     * Id of the listing being edited; it is sent only with the edit request.
     */
    private String uniqueId = "1";
    /**
     * Comma-joined image keys sent to the server. In edit mode it starts as the listing's existing
     * images, which also satisfies the at-least-one-image check.
     */
    String imageUrls = "";

    /**
     * Binds the views, then wires the description counter and the mutually exclusive price field
     * and negotiable button, and builds the loading dialog that both requests use.
     */
    private void initView() {
        // Must run first, because every field used below is assigned here.
        ButterKnife.bind(this);

        ll_publish_used_goods_degree.setOnClickListener(this);
        bt_publish_used_goods.setOnClickListener(this);

        //监听简介字数变化
        et_publish_used_goods_des.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 200; for example, 37 characters gives 37/200.
                // It only displays the count and does not shorten the text.
                tv_publish_used_goods_des_num.setText(editable.length() + "/200");
            }
        });

        //监听价格设置
        et_publish_used_goods_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing any price unchecks the negotiable button. When the button's listener
                // clears the field, the length is 0, so the button is not unchecked again and the
                // two listeners do not loop.
                if(editable.length()>0){
                    rb_publish_used_goods_price.setChecked(false);
                }
            }
        });


        //监听价格面议按钮
        rb_publish_used_goods_price.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking negotiable empties the typed price; on submit, the checked button alone
                // decides that the negotiable text is sent as the price.
                if(compoundButton.isChecked()){
                    et_publish_used_goods_price.setText("");
                }
            }
        });
        // Created once, shown from onSubscribe, and dismissed when either request ends in an error
        // or completes.
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord("正在发布");
        loadingDialog = builder.create();
    }

    private void initRecyclerView() {
        // Four thumbnails per row, drawn by the adapter from imagePaths.
        rc_used_goods_imgs.setLayoutManager(new GridLayoutManager(this, 4));
        imgAdapter = new PublishHomeImgUpAdapter(this, this, imagePaths, 3);
        rc_used_goods_imgs.setAdapter(imgAdapter);
    }

    private void initTopBar() {
        qbar_publish_used_goods.setTitle("二手物品");
        // The back arrow just finishes the activity, and anything entered is dropped.
        qbar_publish_used_goods.addLeftImageButton(R.drawable.zuojiantou, R.id.iv_zuoback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublishUsedGoodsActivity.this.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK and result code 58 go on; any other result, such as a cancelled picker,
        // returns without touching the image list.
        if (RESULT_OK != resultCode && resultCode != 58) return;
        switch (requestCode) {
            // Gallery pick: the returned content Uri is resolved to a file path through the
            // MediaStore DATA column.
            case 222:
                Uri uri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                if (cursor == null) {
                    break;
                }
                int columnIndex = cursor.getColumnIndex(proj[0]);
                // A path is taken only when the cursor has a row and the column exists; otherwise
                // nothing is added.
                String path = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                cursor.close();
                if (path == null) {
                    break;
                }
                imagePaths.add(path);
                imgAdapter.notifyDataSetChanged();
                break;
            // Camera capture: the Bitmap in the extras is written to the public Pictures
            // directory, named by the current time in milliseconds plus .jpg.
            case 233:
                //调用相机拍照
                Bitmap bmp = (Bitmap) data.getExtras().get("data");
                String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + System.currentTimeMillis() + ".jpg";
                String p = OssUploader.saveBitmap(bmp, imagePath);
                // An empty string from saveBitmap counts as failure, and the photo is skipped.
                if (!p.equals("")) {
                    imagePaths.add(p);
                    imgAdapter.notifyDataSetChanged();
                }
                break;
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens a bottom picker with six condition choices; confirming copies the current
            // choice into the condition text, and closing leaves that text unchanged.
            case R.id.ll_publish_used_goods_degree:
                popupWindow = EasyPopup.create()
                        .setContentView(this, R.layout.item_bottom_publish_popup_layout)
                        .setAnimationStyle(R.style.RightTopPopAnim)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.3f)
                        .setOnViewListener(new EasyPopup.OnViewListener() {
                            @Override
                            public void initViews(View view, EasyPopup popup) {
                                NumberPickerView numberPickerView = (NumberPickerView) view.findViewById(R.id.or_picker);
                                String[] scores = {"全新", "9成新", "8成新", "7成新", "6成新", "5成新以下"};
                                numberPickerView.refreshByNewDisplayedValues(scores);

                                TextView tv_close = (TextView) view.findViewById(R.id.tv_close_fotter_popup);
                                TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok_fotter_popup);
                                tv_close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        popupWindow.dismiss();

                                    }
                                });
                                tv_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        popupWindow.dismiss();
                                        tv_publish_used_goods_degree.setText(numberPickerView.getContentByCurrValue());
                                    }
                                });
                            }
                        })
                        .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                        .apply();
                // Shown at the bottom of the window, using the tapped row only as its anchor.
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;

            // Reads every field, works out the price and a local image list, and checks them in a
            // fixed order. If all checks pass, it uploads the photos and sends the edit or publish
            // request.
            case R.id.bt_publish_used_goods:
                String title = et_publish_used_goods_title.getText().toString();
                String person = et_publish_used_goods_person.getText().toString();
                String tel = et_publish_used_goods_tel.getText().toString();
                String degree = tv_publish_used_goods_degree.getText().toString();
                String type = et_publish_used_goods_types.getText().toString();
                String price = "";
                if (!et_publish_used_goods_price.getText().equals("")) {
                    price = et_publish_used_goods_price.getText().toString();
                }
                // A checked negotiable button wins over any typed price.
                if (rb_publish_used_goods_price.isChecked()) {
                    price = "面议";
                }
                String desc = et_publish_used_goods_des.getText().toString();
                String imgStr = "";
                // Joins the local paths with commas, so [a.jpg, b.jpg] gives a.jpg,b.jpg; here the
                // result only serves to test whether any image exists.
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (i == 0) {
                        imgStr = imagePaths.get(i);
                    } else {
                        imgStr = imgStr + "," + imagePaths.get(i);
                    }
                }

                // Only the first failing check is shown, in this order: title, contact, phone,
                // condition, price, images, type.
                if (title.equals("")) {
                    showTipDialog(view, "请输入标题");
                } else if (person.equals("")) {
                    showTipDialog(view, "请输入联系人");
                } else if (tel.trim().length() != 11) {
                    showTipDialog(view, "请输入正确的手机号");
                } else if (degree.equals("")) {
                    showTipDialog(view, "请选择新旧程度");
                } else if (price.equals("")) {
                    showTipDialog(view, "请输入价格");
                }
                else if (imgStr.equals("") && imageUrls.equals("")) {
                    showTipDialog(view, "请上传至少一张图片");
                } else if (type.equals("")) {
                    showTipDialog(view, "请输入类型");
                }
                else {
                    String prefix = "images";
                    // Keys are built under the images prefix for the local paths, and uploadImages
                    // is given both the paths and those keys; the server receives the keys, not
                    // the local paths.
                    ArrayList<String> imageKeys = OssUploader.buildImagePaths(PublishUsedGoodsActivity.this, imagePaths, prefix);
                    OssUploader.uploadImages(PublishUsedGoodsActivity.this, imagePaths, prefix, imageKeys);
                    // Replaces imageUrls with the comma-joined keys. If imageKeys is empty the
                    // loop does nothing, and the current value, such as an edited listing's old
                    // images, is sent unchanged.
                    for (int i = 0; i < imageKeys.size(); i++) {
                        if (i == 0) {
                            imageUrls = imageKeys.get(i);
                        } else {
                            imageUrls = imageUrls + "," + imageKeys.get(i);
                        }
                    }

                    // The base URL comes from the chinacity.server system property, with the
                    // built-in address as fallback; a new Retrofit client is built on each submit.
                    PublishApi publishApi = new Retrofit.Builder()
                            .baseUrl(System.getProperty("chinacity.server", "https://www.classifieds.example/app/index.php/"))
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(PublishApi.class);
                    // The edit request carries uniqueId and its own fixed leading arguments, and
                    // the publish request has a different set. Both send the user id and open id
                    // from PrefUtils along with the form values.
                    if (isEditMode) {
                        //发送请求
                        publishApi.editSecondhand("192", "0", "3.2", "wxapp",
                                "entry", "wxapp", "my_xinxi", "zh_tcwq",
                                "ershou", "edit", uniqueId, PrefUtils.getUserId(),
                                title, person, tel, PrefUtils.getOpenId(), degree,
                                price, desc, imageUrls, type
                        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<EditState>() {
                                    // subscribe is called from the click handler, so the dialog
                                    // appears before the request starts.
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        if (loadingDialog != null) {
                                            loadingDialog.show();
                                        }
                                    }

                                    @Override
                                    public void onNext(EditState editState) {
                                        // The server's message is shown whatever the result; only
                                        // code 200 reports the publish and closes the screen.
                                        Toast.makeText(PublishUsedGoodsActivity.this, editState.getMsg(), Toast.LENGTH_SHORT).show();
                                        if (editState.getCode().equals("200")) {
                                            CommonUtils.reportPublish(PublishUsedGoodsActivity.this, "8");
                                            finish();
                                        }
                                    }

                                    // Network or parsing failures end here: the dialog closes and
                                    // a generic retry message appears. The form stays filled, so
                                    // the user can submit again.
                                    @Override
                                    public void onError(Throwable e) {
                                        if (loadingDialog != null) {
                                            loadingDialog.dismiss();
                                        }
                                        Toast.makeText(PublishUsedGoodsActivity.this, "操作失败，稍后重试", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onComplete() {
                                        if (loadingDialog != null) {
                                            loadingDialog.dismiss();
                                        }
                                    }
                                });
                    } else {
                        //发送发布请求
                        publishApi.publishSecondhand("192", "0", "3.2", "wxapp",
                                "entry", "wxapp", "fabu", "zh_tcwq",
                                "4", PrefUtils.getUserId(), title, person,
                                tel, PrefUtils.getOpenId(), degree, price,
                                desc, imageUrls, type).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<PublishCodeModel>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        if (loadingDialog != null) {
                                            loadingDialog.show();
                                        }
                                    }

                                    @Override
                                    public void onNext(PublishCodeModel publishCodeModel) {
                                        Toast.makeText(PublishUsedGoodsActivity.this, publishCodeModel.getMsg(), Toast.LENGTH_SHORT).show();
                                        if (publishCodeModel.getCode().equals("200")) {
                                            // A new post counts as a success only when the code is
                                            // 200 and the data value is 1; the publishInfo
                                            // preference is then set to newinfo before the screen
                                            // closes.
                                            if (publishCodeModel.getDatas() == 1) {
                                                CommonUtils.reportPublish(PublishUsedGoodsActivity.this, "8");
                                                PrefUtils.putString("publishInfo", "newinfo");
                                                finish();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        if (loadingDialog != null) {
                                            loadingDialog.dismiss();
                                        }
                                        Toast.makeText(PublishUsedGoodsActivity.this, "操作失败，稍后重试", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onComplete() {
                                        // Also runs after a successful onNext has called finish,
                                        // so the dialog is closed in that case too.
                                        if (loadingDialog != null) {
                                            loadingDialog.dismiss();
                                        }
                                    }
                                });
                    }

                }


                break;
        }
    }

    /**
     * Layout and views are set up before the optional prefill, which needs bound views; the top
     * bar and image grid are set up after it.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_used_goods);
        CommonUtils.setStatusBar(this);
        initView();
        //params of edit info
        try {
            // A missing extra or a null field throws, and the empty catch swallows it. With no
            // extra, the NullPointerException comes before isEditMode is set, so the screen stays
            // in publish mode. Fields after the failing one keep their defaults.
            MyPbInfoModel.DatasBean serializableExtra = (MyPbInfoModel.DatasBean) getIntent().getSerializableExtra("fabueditIID");
            // Set before the fields are filled, so a failure further down still edits this listing.
            uniqueId = serializableExtra.getUnique_id();
            isEditMode = true;
            et_publish_used_goods_title.setText(serializableExtra.getTitle());
            et_publish_used_goods_types.setText(serializableExtra.getTypes());
            tv_publish_used_goods_degree.setText(serializableExtra.getXinjiu());
            // A price containing the negotiable text checks the button, and its listener leaves
            // the price field empty; any other price is put in the field.
            if (serializableExtra.getJiage().contains("面议")) {
                rb_publish_used_goods_price.setChecked(true);
            } else {
                et_publish_used_goods_price.setText(serializableExtra.getJiage());
            }
            et_publish_used_goods_des.setText(serializableExtra.getBody());
            // Sets the counter directly as well, in the same length/200 form the watcher uses.
            tv_publish_used_goods_des_num.setText(serializableExtra.getBody().length() + "/200");
            et_publish_used_goods_person.setText(serializableExtra.getName());
            et_publish_used_goods_tel.setText(serializableExtra.getPhone());
            // Existing image keys go only into imageUrls, not into imagePaths. The grid therefore
            // starts empty, and the old images are sent again unless new upload keys replace them.
            for (int i = 0; i < serializableExtra.getOss_img().size(); i++) {
                if (i == 0) {
                    imageUrls = serializableExtra.getOss_img().get(i);
                } else {
                    imageUrls = imageUrls + "," + serializableExtra.getOss_img().get(i);
                }
            }
        } catch (Exception e) {

        }
        initTopBar();
        initRecyclerView();

    }

    /**
     * Shows a centred notice with a title, the given text and one confirm button; it is used for
     * each failed check on submit.
     */
    private void showTipDialog(View view, String tip) {
        popupWindow = EasyPopup.create()
                .setContentView(this, R.layout.item_pop_dialog_layout)
                .setAnimationStyle(R.style.RightTopPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.3f)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {
                        // Here view is the popup's own content view, not the anchor passed to
                        // showTipDialog.
                        TextView tv_title = (TextView) view.findViewById(R.id.tv_title_dialog);
                        TextView tv_content = (TextView) view.findViewById(R.id.tv_content_dialog);
                        LinearLayout ll_bt_two = (LinearLayout) view.findViewById(R.id.ll_bt_two);
                        TextView tv_bt_1 = (TextView) view.findViewById(R.id.tv_button_1);
                        TextView tv_bt_2 = (TextView) view.findViewById(R.id.tv_button_2);
                        LinearLayout ll_bt_one = (LinearLayout) view.findViewById(R.id.ll_button_one);
                        TextView bt = (TextView) view.findViewById(R.id.tv_button);
                        // Hides the two-button row so that only the single confirm button shows.
                        ll_bt_two.setVisibility(View.GONE);
                        bt.setText("确定");
                        tv_title.setText("提示");
                        tv_content.setText(tip);

                        //监听按钮点击
                        bt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });

                    }
                })
                .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .apply();

        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Removes by position, because an int argument selects the index overload of remove; for
     * example, id 1 drops the second photo. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    public void removeImage(int id) {
        imagePaths.remove(id);
        imgAdapter.notifyDataSetChanged();
    }
}
