/*
 * Callback that receives a chosen date as year, month and day.
 */
package com.draritor.exclusive.widget.view;

public interface OnTimeSelect {
    void inputOnTimeSelect(int year, int month, int day);
}
