// Stand-in for the vendor's base library (com.viterbi.common): a small working replacement.
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    protected List<T> mDatas;
    private final Context context;
    private final int layoutId;
    private OnItemClickLitener<T> listener;

    public BaseRecylerAdapter(Context context, List<T> mDatas, int mLayoutId) {
        this.context = context;
        this.mDatas = mDatas == null ? new ArrayList<>() : mDatas;
        this.layoutId = mLayoutId;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @Override
    public MyRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyRecylerViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(MyRecylerViewHolder holder, int position) {
        convert(holder, position);
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            if (listener != null && p != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, p, mDatas.get(p));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void addAllAndClear(List<T> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener<T> l) {
        listener = l;
    }

    public interface OnItemClickLitener<T> {
        void onItemClick(View view, int position, T t);
    }
}
