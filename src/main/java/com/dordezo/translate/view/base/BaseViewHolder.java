/*
 * Base ViewHolder that keeps the item view as the root for typed view lookups, optionally with a
 * click listener, and gives access to the app's StorageCommon. Its constructor stores rootView and
 * then calls initView before any subclass constructor body runs, so subclass fields are still
 * unassigned inside initView.
 */
package com.dordezo.translate.view.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.translate.App;
import com.dordezo.translate.StorageCommon;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    private final View rootView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        initView();
    }

    protected abstract void initView();

    public <T extends View> T findViewById(int id) {
        return findViewById(id, null);
    }

    /**
     * A null listener only looks the view up; an id missing from the row gives null, or
     * NullPointerException when a listener is passed.
     */
    public <T extends View> T findViewById(int id, View.OnClickListener clickListener) {
        View view = rootView.findViewById(id);
        if (clickListener != null) {
            view.setOnClickListener(clickListener);
        }
        return (T) view;
    }

    protected StorageCommon getStorageCommon() {
        return App.getInstance().getStorageCommon();
    }
}
