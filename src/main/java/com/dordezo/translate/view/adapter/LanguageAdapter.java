/*
 * Lists languages by name with a flag icon and filters them by typed text. listAll keeps the list
 * given to the constructor as the source for every search, while mList is swapped for each
 * filtered result through updateList. Each row stores its Language as its tag, and a click sends
 * it to the adapter's mCallback under "KEY_CLICK_ITEM".
 */
package com.dordezo.translate.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dordezo.translate.R;
import com.dordezo.translate.model.Language;
import com.dordezo.translate.view.base.BaseAdapter;
import com.dordezo.translate.view.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends BaseAdapter<Language> {
    /**
     * Same reference as the constructor list; filter always searches it, so each search starts
     * from the full set rather than narrowing the previous result.
     */
    private final List<Language> listAll;

    public LanguageAdapter(List<Language> mList, Context context) {
        super(mList, context);
        listAll = mList;
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_language, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder holder, int position) {
        // mList may be a filtered list, so positions refer to the current results, not to listAll.
        Language language = mList.get(position);
        MyViewHolder vholder = (MyViewHolder) holder;
        vholder.tvLang.setText(language.getName());
        Glide.with(context).load("file:///android_asset/lang/" + language.getCode() + ".png").into(vholder.ivLang);
        // Read by MyViewHolder.onClick to report the tapped language.
        holder.itemView.setTag(language);
    }

    public void filter(String search) {
        List<Language> filter = new ArrayList<>();
        for (Language language : listAll) {
            // Case-insensitive substring match on trimmed text, e.g. " EN" matches "English"; an
            // empty search matches every language, and a null search throws NullPointerException.
            if (language.getName().toLowerCase().trim().contains(search.toLowerCase().trim())) {
                filter.add(language);
            }
        }
        updateList(filter);
    }

    /**
     * Replaces the list reference and redraws every row; listAll is left untouched.
     */
    public void updateList(List<Language> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Row holder; mCallback belongs to the enclosing adapter, since BaseViewHolder has none.
     */
    class MyViewHolder extends BaseViewHolder implements View.OnClickListener {
        private final TextView tvLang;
        private final CircleImageView ivLang;

        public MyViewHolder(View view) {
            super(view);
            ivLang = findViewById(R.id.iv_lang);
            tvLang = findViewById(R.id.tv_lang);
            // The whole row is clickable.
            view.setOnClickListener(this);
        }

        /**
         * Empty because BaseViewHolder calls it before this class's fields are set.
         */
        @Override
        protected void initView() {

        }

        @Override
        public void onClick(View v) {
            mCallback.callback("KEY_CLICK_ITEM", itemView.getTag());
        }
    }
}
