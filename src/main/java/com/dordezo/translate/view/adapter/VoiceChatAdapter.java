/*
 * Shows a voice conversation as chat rows: left and right bubbles hold the original sentence, its
 * translation and two flag icons, and status rows hold a single line of text. Each Conversation's
 * getType() chooses the row type, which in turn chooses the layout and holder. Bubble rows store
 * their Conversation as the tag, and tapping the voice icon sends it to the adapter's mCallback
 * under "KEY_CLICK_ITEM".
 */
package com.dordezo.translate.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dordezo.translate.R;
import com.dordezo.translate.model.Conversation;
import com.dordezo.translate.view.base.BaseAdapter;
import com.dordezo.translate.view.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class VoiceChatAdapter extends BaseAdapter<Conversation> {
    /**
     * Compared with Conversation.getType(); 0 and 1 are the two bubble sides, 2 and 3 are
     * status-style rows.
     */
    private final static int TYPE_LEFT = 0;
    private final static int TYPE_RIGHT = 1;
    private final static int TYPE_STATUS = 2;
    private final static int TYPE_ERROR = 3;

    public VoiceChatAdapter(List<Conversation> mList, Context context) {
        super(mList, context);
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    public void setData(List<Conversation> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        // Left and right differ only in layout; both use MyViewHolder.
        if (viewType == TYPE_LEFT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_chat_left, parent, false);
            return new MyViewHolder(view);
        } else if(viewType == TYPE_RIGHT){
            View view = LayoutInflater.from(context).inflate(R.layout.item_chat_right, parent, false);
            return new MyViewHolder(view);
        }else{
            // Status, error and any other type share the status layout and StatusViewHolder.
            View view = LayoutInflater.from(context).inflate(R.layout.item_chat_status, parent, false);
            return new StatusViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Types 0 to 2 map to themselves; 3 or any value outside 0..2 becomes TYPE_ERROR.
        if (mList.get(position).getType() == TYPE_LEFT) {
            return TYPE_LEFT;
        }else if (mList.get(position).getType() == TYPE_RIGHT) {
            return TYPE_RIGHT;
        }else if (mList.get(position).getType() == TYPE_STATUS) {
            return TYPE_STATUS;
        }else{
            return TYPE_ERROR;
        }
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder holder, int position) {
        Conversation conversation = mList.get(position);
        // Status rows show the sentence, while error rows show the translated text in the same
        // TextView.
        if(conversation.getType() == TYPE_STATUS)
        ((StatusViewHolder) holder).tvStatus.setText(conversation.getSentence());
        else if(conversation.getType() == TYPE_ERROR)
            ((StatusViewHolder) holder).tvStatus.setText(conversation.getTranslated());
        else {
            MyViewHolder vholder = (MyViewHolder) holder;
            vholder.tvNormal.setText(conversation.getSentence());
            vholder.tvTranslate.setText(conversation.getTranslated());
            // Read by MyViewHolder.onClick to report which conversation's voice icon was tapped.
            holder.itemView.setTag(conversation);
            Glide.with(context).load("file:///android_asset/lang/" + conversation.getCodeFrom() + ".png").into(vholder.ivLangFrom);
            Glide.with(context).load("file:///android_asset/lang/" + conversation.getCodeTo() + ".png").into(vholder.ivLangTo);
            vholder.itemView.setTag(conversation);
        }
    }

    /**
     * Serves both bubble layouts, so every id looked up here must exist in item_chat_left and
     * item_chat_right.
     */
    class MyViewHolder extends BaseViewHolder implements View.OnClickListener {
        private final TextView tvNormal;
        private final TextView tvTranslate;
        private final TextView tvStatus;
        private final CircleImageView ivLangFrom;
        private final CircleImageView ivLangTo;
        private final ImageView ivSound;

        public MyViewHolder(View view) {
            super(view);
            ivLangFrom = findViewById(R.id.iv_lang_from);
            ivLangTo = findViewById(R.id.iv_lang_to);
            tvTranslate = findViewById(R.id.tv_translate);
            tvNormal = findViewById(R.id.tv_normal);
            tvStatus = findViewById(R.id.tvStatus);
            ivSound = findViewById(R.id.iv_voice);
            // Only the voice icon is clickable, not the whole row.
            ivSound.setOnClickListener(this);
        }

        /**
         * Empty because BaseViewHolder calls it before this class's fields are set.
         */
        @Override
        protected void initView() {

        }

        @Override
        public void onClick(View v) {
            // Sends the Conversation tagged in onBindView.
            mCallback.callback("KEY_CLICK_ITEM", itemView.getTag());
        }
    }

    /**
     * Extends RecyclerView.ViewHolder directly, so it has no initView hook and no mCallback access
     * of its own.
     */
    class StatusViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvStatus;

        public StatusViewHolder(View view) {
            super(view);
            tvStatus = view.findViewById(R.id.tvStatus);
        }
    }
}
