/*
 * Binds each NoteBookEntity to a list row and wires three row actions: share, export to a text
 * file, and delete. Share stores the row's text in a field and shows one popup, shared by all
 * rows, whose buttons call back into this adapter's onClick, which passes that text to the share
 * helper for the chosen target. Delete asks for confirmation, then removes the entity from the
 * database and from the list and redraws. The context must be an Activity, since both the
 * constructor and onClick cast it.
 */
package com.draritor.exclusive.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.draritor.exclusive.R;
import com.draritor.exclusive.dao.MyDatabase;
import com.draritor.exclusive.dao.NoteBookEntityDao;
import com.draritor.exclusive.model.NoteBookEntity;
import com.draritor.exclusive.utils.FileUtils;
import com.draritor.exclusive.utils.ShareFileUtil;
import com.draritor.exclusive.utils.VtbFileUtil;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.RewritePopwindow;

import java.util.List;

public class NoteBookAdapter extends BaseRecylerAdapter<NoteBookEntity> implements View.OnClickListener {
    private Context context;

    private NoteBookEntityDao dao;

    /**
     * Text of the row whose share button was tapped last; written before the popup opens and read
     * when a popup button is clicked, because the shared popup cannot tell which row opened it.
     */
    private String content;

    /**
     * Created once with this adapter as its click listener, so its buttons arrive in onClick.
     */
    private RewritePopwindow pop;

    public NoteBookAdapter(Context context, List<NoteBookEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);

        this.context = context;
        dao = MyDatabase.getNoteBookDatabase(context).noteBookEntityDao();

        // A context that is not an Activity makes this cast throw a ClassCastException.
        pop = new RewritePopwindow((Activity) context,this);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        holder.setImageResource(R.id.iv_item_note, mDatas.get(position).getTouxiang());
        holder.setText(R.id.tv_item_title, mDatas.get(position).getTitle());
        holder.setText(R.id.tv_item_content, mDatas.get(position).getContent());
        // The fields are joined with hyphens and no zero padding, so a month of 3 prints as 3
        // rather than 03.
        holder.setText(R.id.tv_item_time, mDatas.get(position).getYear() + "-" + mDatas.get(position).getMonth() + "-" + mDatas.get(position).getDay());

        TextView tvDel = holder.itemView.findViewById(R.id.tv_delete);
        TextView recover = holder.itemView.findViewById(R.id.tv_recover);
        TextView tvFx = holder.itemView.findViewById(R.id.tv_fx);

        //分享
        tvFx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title and content are joined by a newline into one share text.
                content = mDatas.get(position).getTitle() + "\n" + mDatas.get(position).getContent();
                pop.show(v);
            }
        });

        //导出为文件
        recover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String time = mDatas.get(position).getYear() + "-" + mDatas.get(position).getMonth() + "-" + mDatas.get(position).getDay();
                // The exported text has three lines, title then date then content, and the file is
                // named after the title.
                String text = mDatas.get(position).getTitle()+"\n"+time+"\n"+mDatas.get(position).getContent();
                FileUtils.writeTxtToFile(text,VtbFileUtil.getBaseFilePath(context,"笔记"),mDatas.get(position).getTitle());
            }
        });

        //删除记事本
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提示框
                DialogUtil.showConfirmRreceiptDialog(context, "删除", "是否永久删除", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        //实现点击确定按钮要执行的方法
                        dao.delete(mDatas.get(position));
                        mDatas.remove(holder.getAdapterPosition());
                        // Click listeners capture the position at bind time, so the whole list is
                        // rebound to give the rows after the removed one their new positions.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the two popup share buttons are handled; any other id does nothing.
        switch (v.getId()) {
            case R.id.ll_wechat: {
                pop.dismiss();
                //微信好友分享
                ShareFileUtil.getInstance((Activity) context).shareWechatFriend(content);
                break;
            }
            case R.id.ll_qq: {
                pop.dismiss();
                //qq分享
                ShareFileUtil.getInstance((Activity) context).shareQQ(content);
                break;
            }
        }
    }
}
