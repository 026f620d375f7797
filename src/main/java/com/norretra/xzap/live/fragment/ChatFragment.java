/*
 * Builds its whole layout in code: a weighted message list on top, an input row with the emoji
 * toggle, text field and send button, and a hidden emoji grid at the bottom. Sent text is only
 * appended to a local adapter. isPanelShown and hidePanel let the host close the panel and the
 * keyboard, and both tolerate being called before the view exists.
 */
package com.norretra.xzap.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * 聊天: the chat list of a live class, an input row and an emoji panel that the ☺ button opens. The chat room is a
 * host this app does not have, so a sent message only joins the list here.
 */
public class ChatFragment extends Fragment {
    /**
     * Eight entries, so the grid below lays them out in two rows of four.
     */
    private static final String[] EMOJIS = {"😀", "😂", "😍", "👍", "👏", "🌹", "❤", "🎉"};

    public ListView chatListView;
    private GridView emojiPanel;
    private EditText input;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        ArrayAdapter<String> messages = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        chatListView = new ListView(context);
        chatListView.setAdapter(messages);
        // A height of 0 with weight 1 lets the list take all the space the input row and the panel
        // leave.
        root.addView(chatListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputRow = new LinearLayout(context);
        Button emojiButton = new Button(context);
        emojiButton.setText("☺");
        emojiButton.setOnClickListener(v -> {
            // Closing the panel this way leaves the keyboard alone; opening it only shows the
            // grid.
            if (isPanelShown()) hidePanel(false);
            else emojiPanel.setVisibility(View.VISIBLE);
        });
        input = new EditText(context);
        input.setHint("说点什么吧");
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            // Input that is only whitespace sends nothing, because it is trimmed before the check.
            if (TextUtils.isEmpty(text)) return;
            messages.add(text);
            input.setText("");
            // Scrolls to the new last row, at index count minus one.
            chatListView.setSelection(messages.getCount() - 1);
        });
        inputRow.addView(emojiButton);
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputRow.addView(send);
        root.addView(inputRow);

        emojiPanel = new GridView(context);
        emojiPanel.setNumColumns(EMOJIS.length / 2);
        emojiPanel.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, EMOJIS));
        // append inserts at the end of the text, not at the cursor.
        emojiPanel.setOnItemClickListener((parent, view, position, id) -> input.append(EMOJIS[position]));
        emojiPanel.setVisibility(View.GONE);
        root.addView(emojiPanel);
        return root;
    }

    public boolean isPanelShown() {
        // False before onCreateView, while the grid is still null.
        return emojiPanel != null && emojiPanel.getVisibility() == View.VISIBLE;
    }

    /** Closes the emoji panel, and with hideKeyboard the soft keyboard too. */
    public void hidePanel(boolean hideKeyboard) {
        if (emojiPanel != null) emojiPanel.setVisibility(View.GONE);
        // The input field supplies the window token the keyboard is tied to.
        if (hideKeyboard && input != null) {
            InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }
}
