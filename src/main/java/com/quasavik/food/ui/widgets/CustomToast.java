/*
 * Toast whose content is the custom_toast layout instead of the platform's default. The
 * constructor inflates that layout, installs it as the toast's view and binds its views. setText
 * then chooses a status icon and sets the message. Showing the toast is still left to the caller
 * through the inherited show().
 */
package com.quasavik.food.ui.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasavik.food.R;

public class CustomToast extends Toast {
    @BindView(R.id.tv_message)
    TextView tvToastMessage;
    @BindView(R.id.iv_toast_icon)
    ImageView imgView;
    @BindView(R.id.layout_custom_toast)
    LinearLayout layout;

    private View toastRoot;
    private Context context;

    public CustomToast(Context context) {
        super(context);

        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, because the toast window that hosts it does not exist yet.
        toastRoot = inflater.inflate(R.layout.custom_toast, null);
        super.setView(toastRoot);

        // The @BindView fields stay null until this runs, so setText cannot be used before
        // construction finishes.
        ButterKnife.bind(this, toastRoot);
    }

    /**
     * @param message the text that will be set on the toast with icon
     * @param status  0 means success, 1 means warning, 2 means error
     * @see CustomToast
     */

    public void setText(String message, int status) {

        // Any value outside 0 to 2 falls to the default and gets the warning icon, the same as 1;
        // status 2 shows ic_error.
        switch (status) {
            case 0:
                imgView.setImageResource(R.drawable.ic_successful);
                break;
            case 1:
                imgView.setImageResource(R.drawable.ic_warning);
                break;
            case 2:
                imgView.setImageResource(R.drawable.ic_error);
                break;
            default:
                imgView.setImageResource(R.drawable.ic_warning);
                break;
        }

        tvToastMessage.setText(message);
    }
}
