/*
 * Declares six callbacks that a screen implements to receive row events. MoreApp_list_adapter
 * calls only onClick, passing the tapped view and its adapter position.
 */
package com.valrato.intake.water.reminder.adapter;

import android.view.View;

/**
 * Callbacks from list rows to their screen.
 */
public interface View_ItemclickListener {
    void onClick(View view, int position);

    void save(String purchase_token, String order_id, String product_id);

    void update(String type, int rose_count, boolean state, String id);

    void view_action(int pos);

    void delete(String id, int pos);

    void current_progress(int min, int max);
}
