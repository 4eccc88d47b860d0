/*
 * Lets the user get an image from the camera or from a content picker, checks runtime permissions
 * first, then opens ImageTranslateActivity with the image's file path under the "path" extra. It
 * also loads a native ad into a container. A tap goes to onClick, which calls a permission check.
 * If the permissions are already held, the capture or pick starts at once; otherwise
 * onRequestPermissionsResult starts it after they are granted. onActivityResult then handles each
 * result by its request code, and for photos it reads the imageUri field that takePhoto set before
 * launching the camera.
 */
package com.dordezo.translate.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ads.control.Admod;
import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dordezo.translate.R;
import com.dordezo.translate.utils.PathUtil;
import com.dordezo.translate.view.activity.ImageTranslateActivity;
import com.dordezo.translate.view.base.BaseFragment;

public class LensFragment extends BaseFragment {

    public static final String TAG = LensFragment.class.getName();
    /**
     * The four codes differ from one another so each callback can tell which flow came back:
     * PICK_IMAGE and TAKE_PHOTO are activity results, the other two are permission requests.
     */
    private static final int PICK_IMAGE = 101;
    private static final int CODE_PERMISSION_CAMERA = 102;
    private static final int TAKE_PHOTO = 103;
    private static final int CODE_PERMISSION_PHOTO = 104;
    /**
     * Set by takePhoto to the MediaStore row the camera writes into, and null until a photo is
     * first requested.
     */
    private Uri imageUri;
    private FrameLayout fr_ads;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_lens;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_take_photo, this);
        findViewById(R.id.iv_choose_photo, this);
        fr_ads = (FrameLayout) findViewById(R.id.fr_ads);
        // The ad is requested as soon as the view is built and arrives later through the callback;
        // the inflated ad view is added to fr_ads before it is filled.
        Admod.getInstance().loadNativeAd(getContext(), "ca-app-pub-xxxxxxxxxxxxxxxx/xxxxxxxxxx", new AdCallback(){
            @Override
            public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
                // Skips the ad when nothing loaded or the fragment no longer has an activity,
                // since inflating the layout needs one.
                if(unifiedNativeAd == null || getLifecycleActivity() == null) return;
                NativeAdView adView = (NativeAdView) LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.native_large_admod, null);
                fr_ads.addView(adView);
                Admod.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
            }
        });
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_choose_photo:
                requestPermissionGallery();
                break;

            case R.id.iv_take_photo:
                requestPermissionCamera();
                break;
        }
    }

    private void requestPermissionCamera() {
        // Below API 23 permissions are granted at install time, so the camera opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            // Both camera and storage-write are needed; if either is missing, both are requested
            // together under CODE_PERMISSION_CAMERA.
            if (context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, CODE_PERMISSION_CAMERA);
            }
        } else {
            takePhoto();
        }
    }

    private void requestPermissionGallery() {
        if (Build.VERSION.SDK_INT >= 23) {
            // The gallery path needs only storage-write.
            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, CODE_PERMISSION_PHOTO);
            } else {
                pickPhoto();
            }
        } else {
            pickPhoto();
        }
    }

    private void pickPhoto() {
        Intent intent = new Intent();

        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        // The chooser lists apps that can return any image type, and the result comes back under
        // PICK_IMAGE.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE);
    }

    private void takePhoto() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "new title");
        values.put(MediaStore.Images.Media.DESCRIPTION, "new dess");
        // Creates an image row first so the camera app writes its output there through
        // EXTRA_OUTPUT; onActivityResult later resolves the file from this saved Uri.
        imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == CODE_PERMISSION_CAMERA) {
            // Both grants are checked in the order they were requested, index 0 camera and index 1
            // storage; a shorter array or any denial ends the flow with no message.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            }
        } else if (requestCode == CODE_PERMISSION_PHOTO) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickPhoto();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e(TAG, "onActivityResult: " + imageUri);

        // A successful capture resolves imageUri to a file path with PathUtil; a null path or any
        // exception stops without opening the translator.
        if (requestCode == TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            if (imageUri != null) {
                try {
                    String path = PathUtil.getPath(context, imageUri);
                    if (path != null) {
                        Intent intent = new Intent(getContext(), ImageTranslateActivity.class);
                        intent.putExtra("path", path);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == TAKE_PHOTO && resultCode == Activity.RESULT_CANCELED) {
        } else if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                try {
                    Uri imgUri = null;
                    // Uses the Uri the picker returned. If the intent has none, it falls back to
                    // imageUri from the last takePhoto, which may be null.
                    if (data != null && data.getData() != null) {
                        imgUri = data.getData();
                    } else {
                        imgUri = imageUri;
                    }
                    String path = PathUtil.getPath(context, imgUri);
                    if (path != null) {
                        Intent intent = new Intent(getContext(), ImageTranslateActivity.class);
                        intent.putExtra("path", path);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
