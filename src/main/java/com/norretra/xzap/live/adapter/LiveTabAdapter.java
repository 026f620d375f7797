/*
 * Serves the two tab pages from fragments created once with the adapter, so each position always
 * returns the same instance. The online page reads its channel id from arguments set in the
 * constructor. getChatFragment lets the host reach the chat page directly.
 */
package com.norretra.xzap.live.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.easefun.polyvsdk.live.chat.linkmic.api.PolyvOnlineLinkMicUsers;
import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvOnlineLinkMicUsersEntity;
import com.easefun.polyvsdk.live.chat.linkmic.api.listener.PolyvOnlineLinkMicUsersListener;
import com.norretra.xzap.live.fragment.ChatFragment;

import java.util.ArrayList;

/**
 * The two tabs under the live player: 聊天 (the chat) and 在线 (who is watching the channel).
 */
public class LiveTabAdapter extends FragmentPagerAdapter {
    /**
     * Created eagerly, so getChatFragment returns the instance before the pager attaches it; its
     * views exist only after onCreateView.
     */
    private final ChatFragment chatFragment = new ChatFragment();
    private final OnlineFragment onlineFragment = new OnlineFragment();

    public LiveTabAdapter(FragmentManager fm, String userId, String channelId) {
        super(fm);
        Bundle args = new Bundle();
        // The key must match what OnlineFragment reads through requireArguments, which throws when
        // no arguments were set.
        args.putString("channelId", channelId);
        onlineFragment.setArguments(args);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 maps to the online page.
        return position == 0 ? chatFragment : onlineFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    public ChatFragment getChatFragment() {
        return chatFragment;
    }

    /** The nicks of the channel's online users, as the live SDK lists them. */
    public static class OnlineFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ListView list = new ListView(inflater.getContext());
            ArrayAdapter<String> nicks = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
            list.setAdapter(nicks);
            // The list starts empty and fills only on success. Each success clears it first, so
            // repeated replies do not duplicate nicks. ArrayAdapter's clear and add redraw the
            // list themselves, because notify-on-change is on by default.
            new PolyvOnlineLinkMicUsers().getOnlineAndLinkMicUsers(requireArguments().getString("channelId"), 10000, 20000,
                    new PolyvOnlineLinkMicUsersListener() {
                        @Override
                        public void success(PolyvOnlineLinkMicUsersEntity entity) {
                            nicks.clear();
                            for (PolyvOnlineLinkMicUsersEntity.OnlineLinkMicUser user : entity.onlineLinkMicUsers) {
                                nicks.add(user.nick);
                            }
                        }

                        @Override
                        public void fail(String error, int code) {
                        }
                    }, null);
            return list;
        }
    }
}
