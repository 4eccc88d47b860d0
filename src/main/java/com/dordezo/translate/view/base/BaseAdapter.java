/*
 * RecyclerView adapter base that holds a list, a context and an action callback. Subclasses supply
 * viewHolder and onBindView, which the framework reaches through onCreateViewHolder and
 * onBindViewHolder.
 */
package com.dordezo.translate.view.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.translate.view.OnActionCallback;

import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<T> mList;
    protected Context context;
    protected OnActionCallback mCallback;

    public BaseAdapter(List<T> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    /**
     * mCallback stays null until this is called.
     */
    public void setmCallback(OnActionCallback mCallback) {
        this.mCallback = mCallback;
    }

    protected abstract RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindView(RecyclerView.ViewHolder holder, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindView(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing. The list is held by reference, so
        // changes the caller makes to it show after a notify call.
        return mList == null ? 0 : mList.size();
    }
}
