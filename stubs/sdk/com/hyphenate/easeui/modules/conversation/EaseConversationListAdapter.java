// Stand-in for the Easemob UI kit (ease-im-kit, native, not rebuilt); it only lets the app's code run:
// one row per conversation (user, last message, unread count), or the empty layout when there is none.
package com.hyphenate.easeui.modules.conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.List;

public class EaseConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_EMPTY = 1;

    private final List<EMConversation> data = new ArrayList<>();
    private int emptyLayoutId;

    public void setEmptyLayoutId(int emptyLayoutId) {
        this.emptyLayoutId = emptyLayoutId;
        notifyDataSetChanged();
    }

    public void setData(List<EMConversation> conversations) {
        data.clear();
        data.addAll(conversations);
        notifyDataSetChanged();
    }

    private boolean showsEmpty() {
        return data.isEmpty() && emptyLayoutId != 0;
    }

    @Override
    public int getItemCount() {
        return showsEmpty() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmpty() ? TYPE_EMPTY : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(parent.getContext()).inflate(emptyLayoutId, parent, false);
        } else {
            // Each row here is a padded TextView holding the user name, the last text and the
            // unread count; the UI kit's own conversation rows also show an avatar and a time.
            TextView row = new TextView(parent.getContext());
            int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            view = row;
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (showsEmpty()) {
            return;
        }
        EMConversation conversation = data.get(position);
        EMMessage last = conversation.getLastMessage();
        String text = conversation.conversationId() + "\n"
                + (last != null && last.getBody() instanceof EMTextMessageBody
                ? ((EMTextMessageBody) last.getBody()).getMessage() : "");
        int unread = conversation.getUnreadMsgCount();
        ((TextView) holder.itemView).setText(unread > 0 ? text + " (" + unread + ")" : text);
    }
}
