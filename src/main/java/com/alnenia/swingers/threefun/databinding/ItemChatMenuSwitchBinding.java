/*
 * Wraps the item_chat_menu_switch layout, a LinearLayout root with a Switch and a TextView, in
 * typed fields. Both inflate overloads build the view tree and pass it to bind. bind finds both
 * children or throws a NullPointerException naming the absent one; callers then reach the widgets
 * through the fields and the root through getRoot.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatMenuSwitchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Switch swChat;

    @NonNull
    public final TextView tvMenu;

    private ItemChatMenuSwitchBinding(@NonNull LinearLayout rootView, @NonNull Switch swChat,
            @NonNull TextView tvMenu) {
        this.rootView = rootView;
        this.swChat = swChat;
        this.tvMenu = tvMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatMenuSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatMenuSwitchBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is given with attach false so it still supplies layout params, and the view
        // is added by hand only when asked; true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.item_chat_menu_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatMenuSwitchBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        // id is set before each search, so a break leaves it on the view that came back null; with
        // swChat found and tvMenu absent, the message names tvMenu.
        missingId: {
            id = R.id.swChat;
            Switch swChat = (Switch) ViewBindings.findChildViewById(rootView, R.id.swChat);
            if (swChat == null) {
                break missingId;
            }

            id = R.id.tvMenu;
            TextView tvMenu = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMenu);
            if (tvMenu == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, after both
            // children were found.
            return new ItemChatMenuSwitchBinding((LinearLayout) rootView, swChat, tvMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
