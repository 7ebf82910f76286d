package com.eltatix.businessmember.activity.index;

import android.view.View;

/** A click on a city cell of a header grid: the cell's index in the bean's list, and the header bean. */
public interface CityLocationChildClickListener {
    void onChildClick(View v, int position, Object bean);
}
