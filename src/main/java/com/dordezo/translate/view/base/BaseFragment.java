/*
 * Base for fragments. onAttach stores the context, and the final onCreateView inflates getLayoutId
 * into rootView, then calls initPresenter and initView, so view lookups work from initView onward.
 * The findViewById helpers search rootView and can attach a click listener. getPathFromUri turns a
 * content Uri into an image file path through two MediaStore queries.
 */
package com.dordezo.translate.view.base;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dordezo.translate.App;
import com.dordezo.translate.StorageCommon;
import com.dordezo.translate.presenter.BasePresenter;
import com.dordezo.translate.view.OnActionCallback;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements View.OnClickListener {
    /**
     * Null until setmCallback is called.
     */
    protected OnActionCallback mCallback;
    protected View rootView;
    protected T mPresenter;
    /**
     * Set in onAttach; methods that use it need the fragment to be attached.
     */
    protected Context context;

    public void setmCallback(OnActionCallback mCallback) {
        this.mCallback = mCallback;
    }

    protected abstract void initView();

    protected abstract void initPresenter();

    protected abstract int getLayoutId();

    protected FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    protected StorageCommon getStorageCommon() {
        return App.getInstance().getStorageCommon();
    }

    /**
     * Runs on the looper of the thread that constructs the fragment and forwards each message to
     * excuteHandler.
     */
    protected Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            excuteHandler(msg);
            return false;
        }
    });

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is set before initView, so lookups there work; calling findViewById before this
        // throws NullPointerException.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initPresenter();
        initView();
        return rootView;
    }

    @Override
    public void onClick(View v) {
    }

    public <T extends View> T findViewById(int id) {
        return findViewById(id, null);
    }

    public <T extends View> T findViewById(int id, View.OnClickListener clickListener) {
        View view = rootView.findViewById(id);
        if (clickListener != null) {
            view.setOnClickListener(clickListener);
        }
        // Unchecked cast; asking for the wrong view type fails with ClassCastException where the
        // result is used.
        return (T) view;
    }

    protected String getPathFromUri(Uri uri) {
        // Column 0 of the first row is taken as a document id, e.g. "image:42".
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        String document_id = cursor.getString(0);
        // Keeps the text after the last colon, so "image:42" becomes "42"; with no colon the index
        // is -1 + 1 = 0 and the whole string is kept.
        document_id = document_id.substring(document_id.lastIndexOf(":") + 1);
        cursor.close();

        // The id is then looked up in the external images table by _ID.
        cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Media._ID + " = ? ", new String[]{document_id}, null);
        cursor.moveToFirst();
        String path = "";
        try {
            // A missing column or an empty result is swallowed, and the method returns an empty
            // string.
            path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        } catch (Exception e) {
        }
        cursor.close();

        return path;
    }

    protected void excuteHandler(Message msg) {
    }
}
