/*
 * Yes/no confirmation dialog: yes reports "KEY_DELETE" with null data to the callback and closes,
 * and no just closes.
 */
package com.dordezo.translate.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.dordezo.translate.databinding.DialogDeleteBinding;
import com.dordezo.translate.view.OnActionCallback;

public class DeleteDialog extends Dialog {
    private final DialogDeleteBinding binding;
    private OnActionCallback callback;

    public DeleteDialog(Context context) {
        super(context);
        binding = DialogDeleteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The callback must be set before yes is tapped, because this listener calls it with no
        // null check.
        binding.tvYes.setOnClickListener(view -> {
            callback.callback("KEY_DELETE", null);
            dismiss();
        });
        binding.tvNo.setOnClickListener(view -> dismiss());
    }

    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence), so it fills
     * tvTitle rather than the window title.
     */
    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setSubTitle(String subTitle) {
        binding.tvSubTitle.setText(subTitle);
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }
}
