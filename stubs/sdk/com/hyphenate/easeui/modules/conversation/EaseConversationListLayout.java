// Stand-in for the Easemob UI kit (ease-im-kit, native, not rebuilt); it only lets the app's code run:
// a list of the IM conversations, with header adapters shown above them.
package com.hyphenate.easeui.modules.conversation;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;

import java.util.ArrayList;

public class EaseConversationListLayout extends FrameLayout {
    private final EaseConversationListAdapter listAdapter = new EaseConversationListAdapter();
    private final ConcatAdapter concatAdapter = new ConcatAdapter(listAdapter);

    public EaseConversationListLayout(Context context) {
        super(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(concatAdapter);
        addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public EaseConversationListAdapter getListAdapter() {
        return listAdapter;
    }

    /** Headers stay above the conversations, in the order they were added. */
    public void addHeaderAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        concatAdapter.addAdapter(concatAdapter.getAdapters().size() - 1, adapter);
    }

    public void loadDefaultData() {
        listAdapter.setData(new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().values()));
    }
}
