/*
 * Generic base for RecyclerView adapters over items of type T and holders of type VH; as written
 * it reports zero items.
 */
package com.eltatix.mobile.component.RecycleView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    @Override
    public int getItemCount() {
        return 0;
    }

}
