/*
 * Builds the search page's list from a comma-separated history string and a list of hot words:
 * history words come first, then an optional show-all or clear row, and one hot-words row always
 * comes last. getItemCount and getItemViewType derive the layout from historyEmpty, showAll and
 * the number of words, and onBindViewHolder wires rows to setShowAll, showClearDialog,
 * removeHistoryItem or the word click listener. removeHistoryItem and clearHistory rewrite the
 * stored SEARCH_HISTORY value, reparse it and refresh the whole list.
 */
package com.norretra.xzap.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.norretra.xzap.R;
import com.norretra.xzap.ui.widget.FlowLayout;
import com.norretra.xzap.utils.DialogUtils;
import com.norretra.xzap.utils.SharedPrefsUtils;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<BaseViewHolder> {

  private static final int TYPE_ITEM = 0;
  private static final int TYPE_SHOW_ALL = 1;
  private static final int TYPE_HOT_WORDS = 2;
  private static final int TYPE_CLEAR = 3;
  private boolean showAll;
  private boolean historyEmpty;
  /**
   * Set only when the history is non-empty; when historyEmpty is true it may still hold an earlier
   * split, but no row reads it then.
   */
  private String[] historyWords;
  /**
   * Null until setHotWords is called; the hot-words row then binds with nothing in it.
   */
  private List<String> hotWords;
  Activity activity;

  /**
   * historyString must not be null here, since parseHistory calls isEmpty on it; updateHistory, by
   * contrast, ignores null.
   */
  public SearchHistoryAdapter(String historyString, Activity activity) {
    showAll = false;
    historyEmpty = true;
    this.activity = activity;
    parseHistory(historyString);
  }

  @Override
  public int getItemCount() {
    int size;
    // With no history only the hot-words row is shown.
    if (historyEmpty) {
      size = 1;
    } else if (showAll) {
      size = historyWords.length + 2; //清空记录 热词 +2
    } else {
      if (historyWords.length > 2) { //两条记录 全部搜索记录 热词
        size = 4;
      } else {
        // One or two words give two or three rows: the words plus hot words, with no show-all row.
        size = historyWords.length + 1;
      }
    }
    return size;
  }

  /**
   * Works from the tail, so words always fill positions from 0: five words expanded give 7 rows,
   * words at 0 to 4, clear at 5, hot words at 6; collapsed they give 4 rows, words at 0 and 1,
   * show-all at 2, hot words at 3.
   */
  @Override
  public int getItemViewType(int position) {
    int size = getItemCount();
    if (historyEmpty) {
      return TYPE_HOT_WORDS;
    } else if (showAll) {
      if (position == size - 1) {
        return TYPE_HOT_WORDS;
      } else if (position == size - 2) {
        return TYPE_CLEAR;
      } else {
        return TYPE_ITEM;
      }
    } else {
      if (historyWords.length > 2) { //全部搜索记录
        if (position == size - 2) {
          return TYPE_SHOW_ALL;
        } else if (position == size - 1) {
          return TYPE_HOT_WORDS;
        } else {
          return TYPE_ITEM;
        }
      } else {
        if (position == size - 1) {
          return TYPE_HOT_WORDS;
        } else {
          return TYPE_ITEM;
        }
      }
    }
  }

  private void parseHistory(String historyString) {
    historyEmpty = historyString.isEmpty();
    if (!historyEmpty) {
      // split drops trailing empty strings, so a stored value such as "a,b," yields the two words
      // a and b.
      historyWords = historyString.split(",");
    }
  }

  public interface OnSearchWordClickListener {
    void onWordClick(String word);
  }

  OnSearchWordClickListener clickListener;

  public void setClickListener(OnSearchWordClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {

    int viewType = getItemViewType(position);

    // Show-all and clear rows share one layout and one clickable view id; only their label and
    // action differ.
    if (viewType == TYPE_SHOW_ALL) {
      holder.setText(R.id.tv, "全部搜索记录");
      holder.setOnClickListener(R.id.ll_showAll, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          setShowAll(true);
        }
      });
    }
    if (viewType == TYPE_CLEAR) {
      holder.setText(R.id.tv, "清除历史记录");
      holder.setOnClickListener(R.id.ll_showAll, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          showClearDialog();
        }
      });
    }

    if (viewType == TYPE_ITEM) {
      // The adapter position indexes historyWords directly, which holds because words occupy the
      // first rows in every layout.
      holder.setText(R.id.tv_word, historyWords[position]);
      holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          removeHistoryItem(position);
        }
      });
      holder.setOnClickListener(R.id.ll_his_item, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The word is read back from the bound TextView, and clickListener must be set before
          // any tap since it is not null-checked.
          clickListener.onWordClick(((TextView) holder.getView(R.id.tv_word)).getText().toString());
        }
      });
    }

    if (viewType == TYPE_HOT_WORDS) {
      FlowLayout flowLayout = (FlowLayout) holder.getView(R.id.flowlayout);
      // Without hot words the row binds empty; setHotWords refreshes the list so the row binds
      // again once they arrive.
      if (hotWords == null)
        return;
      flowLayout.setSpacing(20, 10);
      flowLayout.setTexts(hotWords);
      flowLayout.setOnTextClickListener(new FlowTagClickListener(this));
    }
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = null;
    if (viewType == TYPE_ITEM) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_histrory, parent, false);
    }
    if (viewType == TYPE_SHOW_ALL) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_histrory_end, parent, false);
    }
    if (viewType == TYPE_HOT_WORDS) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_hotwords, parent, false);
    }
    if (viewType == TYPE_CLEAR) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_histrory_end, parent, false);
    }

    return new BaseViewHolder(view);
  }

  /**
   * Removes one history word by its row position from the stored string, then reparses and
   * refreshes.
   */
  void removeHistoryItem(int position) {
    notifyItemRemoved(position);
    String history = SharedPrefsUtils.getString2(activity, "SEARCH_HISTORY", "");
    // Captured before any reparse replaces historyWords.
    String word = historyWords[position];
    // Only a whole entry with its trailing comma counts. Every such occurrence is removed, and the
    // stored value is then reparsed.
    String padded = "," + history;
    // Nothing is written or reparsed when the word is not found in this comma-delimited form.
    if (padded.contains("," + word + ",")) {
      // Looping covers adjacent duplicates: with word a, ",a,a,b," becomes ",a,b," after one
      // replace because the matches overlap, then ",b,", and dropping the leading comma stores
      // "b,".
      while (padded.contains("," + word + ",")) {
        padded = padded.replace("," + word + ",", ",");
      }
      history = padded.substring(1);
      SharedPrefsUtils.putString2(activity, "SEARCH_HISTORY", history);
      parseHistory(history);
      // A full refresh follows because row count and types can change, e.g. dropping to two words
      // removes the show-all row.
      notifyDataSetChanged();
    }
  }

  /**
   * Expanding changes both the row count and the row types, so the whole list is refreshed.
   */
  void setShowAll(boolean showAll) {
    this.showAll = showAll;
    notifyDataSetChanged();
  }

  /**
   * Null is ignored and leaves the current history shown.
   */
  public void updateHistory(String historyString) {
    if (historyString == null) {
      return;
    }
    parseHistory(historyString);
    notifyDataSetChanged();
  }

  /**
   * Refreshes so the hot-words row binds with the new list.
   */
  public void setHotWords(List<String> hotWords) {
    this.hotWords = hotWords;
    notifyDataSetChanged();
  }

  /**
   * Asks for confirmation; the dialog receives a RefreshCallback holding this adapter.
   */
  final void showClearDialog(){
    DialogUtils.showCheckboxDialog(activity, "清除提醒",
        "确认需要清楚所有搜索记录吗？",
        "取消", "确认", false,
        new RefreshCallback(this));
  }

  /**
   * Also collapses the show-all state, so the next history shown starts in the collapsed layout.
   */
  final void clearHistory() {
    SharedPrefsUtils.putString2(activity, "SEARCH_HISTORY", "");
    // Parsing the empty string sets historyEmpty, leaving only the hot-words row.
    parseHistory("");
    showAll = false;
    notifyDataSetChanged();
  }

}
