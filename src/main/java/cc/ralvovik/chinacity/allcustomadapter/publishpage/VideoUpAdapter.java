/*
 * Shows the video slot of a publish screen as a RecyclerView with a single cell: an add tile while
 * the paths list is empty, otherwise the first path's preview loaded by Glide with a remove
 * button. Tapping the add tile requests storage and camera permissions and opens a bottom popup
 * offering to record a video or pick one from the gallery. Both launch activities through the
 * publishing activity, with request codes 255 and 244, so their results arrive there and not here.
 * Removal is also handed to that activity, and the paths list is kept by reference, so bindings
 * read whatever the caller holds at that moment.
 */
package cc.ralvovik.chinacity.allcustomadapter.publishpage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.circlepage.CirclePublishActivity;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zyyoona7.popup.EasyPopup;

import java.io.File;
import java.util.ArrayList;

public class VideoUpAdapter extends RecyclerView.Adapter<MainHold> {
    /**
     * Not copied; each bind reads the caller's current contents.
     */
    private ArrayList<String> paths;
    private CirclePublishActivity publishActivity;
    private Context context;
    /**
     * Rebuilt on each tap of the add tile; the popup's buttons dismiss the latest instance through
     * this field.
     */
    private EasyPopup popupWindow;

    static {
        String cameraPath = Environment.getExternalStorageDirectory().getPath() + "/chinacity/camera/";
    }

    /**
     * After construction this is always 5, the only value the album and remove handlers act on.
     */
    private int selectMode = 0;

    /**
     * The mode argument is not stored; selectMode is set to 5 whatever is passed.
     */
    public VideoUpAdapter(final Context context, CirclePublishActivity publishActivity, ArrayList<String> paths, final int mode) {
        this.context = context;
        this.publishActivity = publishActivity;
        this.paths = paths;
        this.selectMode = 5;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the add tile at index paths.size(). onCreateViewHolder ignores the type, so
        // both kinds share one layout and differ only in binding.
        if (position == paths.size()) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_publish_img_layout, viewGroup, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold mainHold, final int position) {
        if (mainHold instanceof ImageHolder) {
            // With getItemCount fixed at 1, only position 0 is ever bound. This branch therefore
            // runs exactly when paths is empty; with one path, position 0 shows that video
            // instead.
            if (position == paths.size()) {
                RequestBuilder<Drawable> requestBuilder = Glide.with(this.context).load(R.drawable.videoup);
                requestBuilder.into(((ImageHolder) mainHold).picView);
                ((ImageHolder) mainHold).closeView.setVisibility(View.GONE);

                ((ImageHolder) mainHold).picView.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onClick(final View v) {
                        // The hosting context must be a FragmentActivity, or this cast throws.
                        final RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);

                        // The request is asynchronous and the popup below opens without waiting
                        // for it. The camera and album buttons check isGranted only when they are
                        // tapped.
                        rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(permission -> {
                            if (permission.granted) {
                                //用户已经同意该权限
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                //用户拒绝了该权限，没有选中『不再询问』
                            } else {
                                //用户拒绝了该权限，并且选中『不再询问』
                            }
                        });

                        // A new popup is built on every tap: full width, background dimmed to 0.3,
                        // closed by an outside touch, and shown at the bottom of the screen by
                        // showAtLocation.
                        popupWindow = EasyPopup.create().setContentView(context, R.layout.item_bottom_img_select_layout)
                                .setAnimationStyle(R.style.RightTopPopAnim).setFocusAndOutsideEnable(true).setBackgroundDimEnable(true).setDimValue(0.3f).setOnViewListener(new EasyPopup.OnViewListener() {
                            @Override
                            public void initViews(View view, EasyPopup popup) {
                                TextView camera = view.findViewById(R.id.tv_camera);
                                TextView album = view.findViewById(R.id.tv_album);
                                TextView close = view.findViewById(R.id.tv_close);
                                // The shared image-select layout is relabelled so that its camera
                                // entry records video.
                                camera.setText("录制视频");
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                    }
                                });
                                album.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //跳转相册
                                        Intent i = new Intent();
                                        i.setAction(Intent.ACTION_PICK);
                                        i.setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                                        // Without the read grant, the tap does nothing and the
                                        // popup stays open.
                                        if (selectMode == 5 && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                            publishActivity.startActivityForResult(i, 244);
                                            popupWindow.dismiss();
                                        }
                                    }
                                });
                                camera.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Both the camera and the write-storage grants are needed;
                                        // if either is missing, the popup just closes and nothing
                                        // is launched.
                                        if (!rxPermissions.isGranted(Manifest.permission.CAMERA) || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            popupWindow.dismiss();
                                            return;
                                        }
                                        // The file lives in the public Downloads directory. Naming
                                        // it by the current milliseconds keeps successive
                                        // recordings apart.
                                        File outputImage = new File(Environment.getExternalStoragePublicDirectory(
                                                Environment.DIRECTORY_DOWNLOADS), System.currentTimeMillis() + ".mp4");
                                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                                        if (Build.VERSION.SDK_INT >= 24) {
                                            //如果是7.0版本以上 需要将文件转化为Uri对象
                                            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "cn.weixianyu.xianyushichuang.fileProvider", outputImage));
                                            popupWindow.dismiss();
                                        } else {
                                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outputImage));
                                            popupWindow.dismiss();
                                        }
                                        // The output path is not kept in the adapter; the capture
                                        // result goes to the publishing activity under code 255.
                                        publishActivity.startActivityForResult(intent, 255);
                                    }
                                });
                            }
                        }).setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

                        popupWindow.apply();
                        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                    }
                });
            } else {
                // The string at this index is handed to Glide as the source for the preview image.
                RequestBuilder<Drawable> requestBuilder = Glide.with(this.context).load(paths.get(position));
                requestBuilder.into(((ImageHolder) mainHold).picView);
                ((ImageHolder) mainHold).closeView.setVisibility(View.VISIBLE);
                ((ImageHolder) mainHold).closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectMode == 5) {
                            // position is the index captured at bind time; the publishing activity
                            // performs the actual removal.
                            publishActivity.removeVideo(position);
                        }
                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        // Always exactly one cell, the single video slot.
        return 1;
    }

    /**
     * Holds the preview image and its remove button from item_publish_img_layout.
     */
    public class ImageHolder extends MainHold {
        private ImageView closeView;
        private ImageView picView;

        public ImageHolder(View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.iv_pic_up);
            closeView = itemView.findViewById(R.id.iv_close_item);
        }
    }
}
