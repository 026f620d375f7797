/*
 * Dialog that runs a course self-test in one of three modes: answering questions, reviewing
 * answers already given, or showing a report card that can be saved or shared as an image. The
 * constructor's init attaches two presenters and, by state, inflates either the question layout or
 * the card layout; callers then pass the questions through setSelfTests, which drives showQuestion
 * or showResult. An answer tap goes through chooseAnswer, which posts the choice via
 * answerPresenter; the reply comes back in showAnswers and colors the bars using rightIndex and
 * wrongIndex stored beforehand. Once currentIndex passes the last question, reportPresenter is
 * asked for the report card, and showSelfTestReportCard swaps the content over to the card layout.
 */
package com.norretra.xzap.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norretra.xzap.R;
import com.norretra.xzap.bean.CourseAudioListInfo;
import com.norretra.xzap.bean.GetAnswerInfo;
import com.norretra.xzap.bean.GetReportCard;
import com.norretra.xzap.help.ShareHelper;
import com.norretra.xzap.mvp.contract.ISelfTestContract;
import com.norretra.xzap.presenter.SelfTestPresenter;
import com.norretra.xzap.presenter.SelfTestAnswerPresenter;
import com.norretra.xzap.utils.DisplayUtils;
import com.norretra.xzap.utils.ImageLoader;
import com.norretra.xzap.utils.ImageSaver;
import com.norretra.xzap.utils.SpanUtils;
import com.norretra.xzap.utils.ThreadPoolHelper;

import java.util.List;

public class SelfTestDialog extends Dialog implements View.OnClickListener, ISelfTestContract.GetSelfTestAnswerView, ISelfTestContract.GetSelfTestReportCardView {

    /**
     * Set only by the constructor: STATE_ANSWER lets the user answer, STATE_COMPLETE replays
     * stored answers with the answer rows not clickable, and STATE_CARD opens straight on the
     * report card.
     */
    public enum DialogState {
        STATE_ANSWER,
        STATE_COMPLETE,
        STATE_CARD
    }

    //dialog布局
    private View answerView;
    private View cardView;
    //布局内容
    RingProgressBar ringProgress;//自测进度条
    /**
     * Reset to 0 for each question in showQuestion and passed to loadAnswers along with the chosen
     * answer.
     */
    int timeUsed = 0;
    int progress;
    private TextView questionText;// 自测题
    private TextView closeText;// 关闭
    private TextView questionScoreText;// 题分数
    private TextView questionIndexText;// 答题进度
    private TextView resultText;// 正确答案结况
    private RelativeLayout answerLayout1;// 第一个答案的布局
    private RelativeLayout answerLayout2;
    private RelativeLayout answerLayout3;
    private RelativeLayout answerLayout4;
    private ProgressBar answerProgress1;// 选择比例
    private ProgressBar answerProgress2;
    private ProgressBar answerProgress3;
    private ProgressBar answerProgress4;
    private TextView answerText1;// 答案内容
    private TextView answerText2;
    private TextView answerText3;
    private TextView answerText4;
    private TextView percentText1;// 选择比例
    private TextView percentText2;
    private TextView percentText3;
    private TextView percentText4;
    private List<CourseAudioListInfo.selfTestsList> selfTests;
    /**
     * Zero-based index into selfTests of the question on screen; it may reach selfTests.size(),
     * which means every question is done and the report card gets requested.
     */
    private int currentIndex = 0;// 当前题目的标志
    private Thread countdownThread;//倒计时进程
    private Button nextButton;//下一题按钮
    /**
     * Blocks a second answer to the same question; chooseAnswer sets it and showQuestion clears
     * it.
     */
    private Boolean answered = false;
    private String selfTestId;
    private DialogState state = DialogState.STATE_ANSWER;
    /**
     * One-based positions of the correct answer and of the wrongly chosen answer from the last
     * chooseAnswer, with 0 meaning none; showAnswerStats passes them to updateProgressColors once
     * the answer statistics arrive.
     */
    private int rightIndex = 0;
    private int wrongIndex = 0;
    private SelfTestAnswerPresenter answerPresenter;
    private SelfTestPresenter reportPresenter;
    private ImageView closeImage;
    private LinearLayout savePicLayout;
    private LinearLayout shareWechatLayout;
    private LinearLayout shareFriendsLayout;
    private Bitmap cardBitmap;
    /**
     * Pool on which animateProgress runs one ProgressAnimator per answer bar.
     */
    private ThreadPoolHelper taskRunner = new ThreadPoolHelper(5, 5, 3000000L);


    /**
     * Used for inflation, resources, toasts, image loading and the Activity cast when sharing;
     * onStop sets it to null.
     */
    Context context;

    /**
     * Views and presenters are all built here, before onCreate, so setSelfTests can be called
     * right after construction.
     */
    public SelfTestDialog(@NonNull Context context, String selfTestId, DialogState state) {
        super(context, R.style.CommontDialogStyle);
        this.context = context;
        this.selfTestId = selfTestId;
        this.state = state;
        init();
    }

    /**
     * Attaches both presenters to this dialog as their view, then prepares only the layout the
     * state needs; detachView in onDetachedFromWindow is the matching step.
     */
    private void init() {
        answerPresenter = new SelfTestAnswerPresenter();
        reportPresenter = new SelfTestPresenter();
        answerPresenter.attachView(this);
        reportPresenter.attachView(this);

        switch (state) {
            case STATE_CARD:
                cardView = LayoutInflater.from(context).inflate(R.layout.item_done_self_test, null, false);
                // Card mode needs no questions: the report card is requested at once and its data
                // arrives in showSelfTestReportCard.
                reportPresenter.loadSelfTestReportCard(selfTestId);
                return;
            case STATE_ANSWER:
            case STATE_COMPLETE:
                answerView = LayoutInflater.from(context).inflate(R.layout.item_self_test_dialog, null);
                ringProgress = answerView.findViewById(R.id.progress_bar_2);
                questionText = answerView.findViewById(R.id.tv_question);
                closeText = answerView.findViewById(R.id.tv_close);
                questionScoreText = answerView.findViewById(R.id.tv_current_question_score);
                questionIndexText = answerView.findViewById(R.id.tv_current_question);
                resultText = answerView.findViewById(R.id.tv_result);
                answerLayout1 = answerView.findViewById(R.id.answer1);
                answerLayout2 = answerView.findViewById(R.id.answer2);
                answerLayout3 = answerView.findViewById(R.id.answer3);
                answerLayout4 = answerView.findViewById(R.id.answer4);
                nextButton = answerView.findViewById(R.id.btn_next);
                // Each answer row holds its own bar, percent label and text under shared ids, so
                // they are looked up inside each row rather than in the whole dialog.
                answerProgress1 = answerLayout1.findViewById(R.id.pb);
                answerProgress2 = answerLayout2.findViewById(R.id.pb);
                answerProgress3 = answerLayout3.findViewById(R.id.pb);
                answerProgress4 = answerLayout4.findViewById(R.id.pb);
                percentText1 = answerLayout1.findViewById(R.id.tv_percent);
                percentText2 = answerLayout2.findViewById(R.id.tv_percent);
                percentText3 = answerLayout3.findViewById(R.id.tv_percent);
                percentText4 = answerLayout4.findViewById(R.id.tv_percent);
                answerText1 = answerLayout1.findViewById(R.id.tv_answer);
                answerText2 = answerLayout2.findViewById(R.id.tv_answer);
                answerText3 = answerLayout3.findViewById(R.id.tv_answer);
                answerText4 = answerLayout4.findViewById(R.id.tv_answer);

                // Created here but only started by showQuestion.
                countdownThread = new Thread(new CountdownRunnable(this));

                closeText.setOnClickListener(this);
                nextButton.setOnClickListener(this);
                answerLayout1.setOnClickListener(this);
                answerLayout2.setOnClickListener(this);
                answerLayout3.setOnClickListener(this);
                answerLayout4.setOnClickListener(this);
                ringProgress.setOnProgressListener(new ProgressFinishListener(this));
                return;
            default:
                return;
        }
    }

    /**
     * 显示自测题
     */
    private void showQuestion() {
        // Jumps to the first unanswered question, but only while currentIndex is still 0.
        findUnansweredIndex();

        if (selfTests.isEmpty()) {
            return;
        }
        // Per-question reset: the next button is hidden until the answer statistics come back, and
        // the ring and its counters start again from zero.
        nextButton.setVisibility(View.GONE);
        ringProgress.setVisibility(View.VISIBLE);
        resultText.setVisibility(View.GONE);
        progress = 0;
        ringProgress.setProgress(0);
        timeUsed = 0;
        answered = false;
        // The isAlive check keeps a second start from being attempted while the thread is running.
        if (!countdownThread.isAlive())
            countdownThread.start();

        // 显示答题进度和题目的请情况
        if (currentIndex + 1 == selfTests.size()) {
            nextButton.setText("查看成绩单");
        }

        // Past the last question there is nothing to show, so the report card is fetched instead.
        if (currentIndex >= selfTests.size()) {
            reportPresenter.loadSelfTestReportCard(selfTestId);
            return;
        }
        questionText.setText(selfTests.get(currentIndex).getTitle());
        questionIndexText.setText(currentIndex + 1 + "/" + selfTests.size());
        questionScoreText.setText("本题" + selfTests.get(currentIndex).getTestScore() + "分");
        // Each question is expected to have at least four answers; positions 0 to 3 are read with
        // no size check.
        answerText1.setText(selfTests.get(currentIndex).getTestAnswers().get(0).getContent());
        answerText2.setText(selfTests.get(currentIndex).getTestAnswers().get(1).getContent());
        answerText3.setText(selfTests.get(currentIndex).getTestAnswers().get(2).getContent());
        answerText4.setText(selfTests.get(currentIndex).getTestAnswers().get(3).getContent());
        // Full bars in the default drawable stand for "no statistics yet";
        // updateProgressColors(false) below restores that drawable and hides the percent labels.
        answerProgress1.setProgress(100);
        answerProgress2.setProgress(100);
        answerProgress3.setProgress(100);
        answerProgress4.setProgress(100);
        updateProgressColors(false, 0, 0);
    }


    /**
     * Example: if questions 0 and 1 have a chosen answer id and question 2 has null, currentIndex
     * becomes 2; if every question has an answer, it stays 0.
     */
    private void findUnansweredIndex() {
        if (currentIndex != 0) {
            return;
        }

        for (int i = 0; i < selfTests.size(); i++) {
            if (selfTests.get(i).getUserChooseAnswerId() == null) {
                currentIndex = i;
                return;
            }
        }
    }

    /**
     * 返回答题结果
     */
    private void showResult() {
        // Reuses showQuestion to fill in the title and answer texts, then swaps the ring for the
        // result text.
        showQuestion();
        ringProgress.setVisibility(View.GONE);
        resultText.setVisibility(View.VISIBLE);
        int rightAnswerIndex = 0;
        int userChooseIndex = 0;
        String rightAnswerId = selfTests.get(currentIndex).getRightAnswerId();
        String userChooseAnswerId = selfTests.get(currentIndex).getUserChooseAnswerId();
        //答对了
        if (rightAnswerId.equals(userChooseAnswerId)) {
            for (int i = 0; i < 4; i++) {
                if (rightAnswerId.equals(selfTests.get(currentIndex).getTestAnswers().get(i).getId())) {
                    rightAnswerIndex = i + 1;
                }
            }
            resultText.setText("你答对了");
            resultText.setTextColor(Color.parseColor("#8FEC9F"));
        } else {
            for (int i = 0; i < 4; i++) {
                if (userChooseAnswerId.equals(selfTests.get(currentIndex).getTestAnswers().get(i).getId())) {
                    userChooseIndex = i + 1;
                }
                if (rightAnswerId.equals(selfTests.get(currentIndex).getTestAnswers().get(i).getId())) {
                    rightAnswerIndex = i + 1;
                }
            }
            resultText.setText("你答错了");
            resultText.setTextColor(Color.parseColor("#FF7674"));
        }
        // The indices are one-based, matching the cases in updateProgressColors.
        updateProgressColors(true, rightAnswerIndex, userChooseIndex);
        showPercentages();
    }

    /**
     * Shows each answer's share of choices from the stored question data, as used in review mode.
     */
    private void showPercentages() {
        percentText1.setVisibility(View.VISIBLE);
        percentText2.setVisibility(View.VISIBLE);
        percentText3.setVisibility(View.VISIBLE);
        percentText4.setVisibility(View.VISIBLE);

        // Fractions are scaled and truncated, not rounded: 0.375 becomes 37, shown as "37%" and as
        // a bar at 37.
        int percent1 = (int) (selfTests.get(currentIndex).getTestAnswers().get(0).getPercent() * 100.0);
        int percent2 = (int) (selfTests.get(currentIndex).getTestAnswers().get(1).getPercent() * 100.0);
        int percent3 = (int) (selfTests.get(currentIndex).getTestAnswers().get(2).getPercent() * 100.0);
        int percent4 = (int) (selfTests.get(currentIndex).getTestAnswers().get(3).getPercent() * 100.0);

        answerProgress1.setProgress(percent1);
        answerProgress2.setProgress(percent2);
        answerProgress3.setProgress(percent3);
        answerProgress4.setProgress(percent4);

        percentText1.setText(percent1 + "%");
        percentText2.setText(percent2 + "%");
        percentText3.setText(percent3 + "%");
        percentText4.setText(percent4 + "%");
        animateProgress(answerProgress1, percentText1);
        animateProgress(answerProgress2, percentText2);
        animateProgress(answerProgress3, percentText3);
        animateProgress(answerProgress4, percentText4);
    }

    @Override
    public void onClick(View v) {
        // One listener serves both layouts: the close, answer and next ids come from the question
        // layout, and the save, share and iv_close ids from the card layout.
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.answer1:
                chooseAnswer(0);
                break;
            case R.id.answer2:
                chooseAnswer(1);
                break;
            case R.id.answer3:
                chooseAnswer(2);
                break;
            case R.id.answer4:
                chooseAnswer(3);
                break;
            // In answer mode showQuestion itself handles the step past the last question; in
            // review mode the end is checked here, because showResult reads
            // selfTests.get(currentIndex) directly.
            case R.id.btn_next:
                switch (state) {
                    case STATE_ANSWER:
                        currentIndex += 1;
                        showQuestion();
                        return;
                    case STATE_COMPLETE:
                        currentIndex += 1;
                        if (currentIndex >= selfTests.size()) {
                            reportPresenter.loadSelfTestReportCard(selfTestId);
                            return;
                        }
                        showResult();
                        return;
                }

                return;
            case R.id.ll_save_pic:
                // The card is captured again on every save or share, so cardBitmap always matches
                // what is on screen at that moment.
                captureCard();
                ImageSaver.saveBitmap(context, cardBitmap);
                break;
            case R.id.ll_share_friends:
                captureCard();
                // The context passed to the constructor must be an Activity for these share
                // clicks, as the cast requires.
                new ShareHelper((Activity) context, ShareHelper.ShareType.IMAGE, null).requestShareBitmapalone(cardBitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_share_wechat:
                captureCard();
                new ShareHelper((Activity) context, ShareHelper.ShareType.IMAGE, null).requestShareBitmapalone(cardBitmap, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout set here is the one chosen in init; showSelfTestReportCard later replaces it
        // with a fresh card layout.
        switch (state) {
            case STATE_CARD:
                setContentView(cardView);
                return;
            case STATE_ANSWER:
            case STATE_COMPLETE:
                setContentView(answerView);
                return;
            default:
                return;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the attachView calls in init.
        answerPresenter.detachView();
        reportPresenter.detachView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        context = null;
    }

    @Override
    public void show() {
        super.show();
        // Window attributes are applied after super.show(): the width is fixed at 330dp, the
        // height wraps the content, and the decor padding is removed so the content fills that
        // width.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = DisplayUtils.INSTANCE.dpToPx(330, getContext());
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    /**
     * view_03, ll_04 and the close icon are hidden only while the bitmap is drawn, so they don't
     * appear in the saved or shared image, and are shown again afterwards; cardView must already
     * be filled by showSelfTestReportCard.
     */
    private void captureCard() {
        View view03 = cardView.findViewById(R.id.view_03);
        View view04 = cardView.findViewById(R.id.ll_04);
        View closeView = cardView.findViewById(R.id.iv_close);
        view03.setVisibility(View.GONE);
        view04.setVisibility(View.GONE);
        closeView.setVisibility(View.GONE);
        cardBitmap = renderCardBitmap(cardView);
        view03.setVisibility(View.VISIBLE);
        view04.setVisibility(View.VISIBLE);
        closeView.setVisibility(View.VISIBLE);

    }


    /**
     * Handles the statistics returned after an answer is posted; the colors use rightIndex and
     * wrongIndex from chooseAnswer, so that call must come first, and updateProgressColors(true)
     * also brings back the next button.
     */
    private void showAnswerStats(@NonNull List<GetAnswerInfo> answers) {
        percentText1.setVisibility(View.VISIBLE);
        percentText2.setVisibility(View.VISIBLE);
        percentText3.setVisibility(View.VISIBLE);
        percentText4.setVisibility(View.VISIBLE);
        answerProgress1.setProgress((int) (answers.get(0).getPercenTage() * 100.0));
        answerProgress2.setProgress((int) (answers.get(1).getPercenTage() * 100.0));
        answerProgress3.setProgress((int) (answers.get(2).getPercenTage() * 100.0));
        answerProgress4.setProgress((int) (answers.get(3).getPercenTage() * 100.0));
        percentText1.setText((int) (answers.get(0).getPercenTage() * 100.0) + "%");
        percentText2.setText((int) (answers.get(1).getPercenTage() * 100.0) + "%");
        percentText3.setText((int) (answers.get(2).getPercenTage() * 100.0) + "%");
        percentText4.setText((int) (answers.get(3).getPercenTage() * 100.0) + "%");
        ringProgress.setVisibility(View.GONE);
        resultText.setVisibility(View.VISIBLE);
        animateProgress(answerProgress1, percentText1);
        animateProgress(answerProgress2, percentText2);
        animateProgress(answerProgress3, percentText3);
        animateProgress(answerProgress4, percentText4);
        updateProgressColors(true, rightIndex, wrongIndex);
    }

    /**
     * Entry point after construction: answer mode opens on the first unanswered question, review
     * mode on the current result with the answer rows made not clickable; card mode ignores the
     * list here.
     */
    public void setSelfTests(List<CourseAudioListInfo.selfTestsList> selfTests) {
        this.selfTests = selfTests;
        switch (state) {
            case STATE_ANSWER:
                showQuestion();
                return;
            case STATE_COMPLETE:
                showResult();
                answerLayout1.setClickable(false);
                answerLayout2.setClickable(false);
                answerLayout3.setClickable(false);
                answerLayout4.setClickable(false);
                return;
            default:
                return;
        }

    }


    /**
     * Both right and wrong are one-based positions; 0 or any value outside 1 to 4 leaves the bars
     * untouched. The wrong drawable is applied second, so if both named the same bar it would show
     * the error color. With done false, all four bars go back to the default drawable.
     */
    public void updateProgressColors(Boolean done, int right, int wrong) {
        if (done) {
            nextButton.setVisibility(View.VISIBLE);
            // Set right answer
            switch (right) {
                case 1:
                    answerProgress1.setProgressDrawable(context.getResources().getDrawable(R.drawable.self_test_progress_right_color));
                    break;
                case 2:
                    answerProgress2.setProgressDrawable(context.getResources().getDrawable(R.drawable.self_test_progress_right_color));
                    break;
                case 3:
                    answerProgress3.setProgressDrawable(context.getResources().getDrawable(R.drawable.self_test_progress_right_color));
                    break;
                case 4:
                    answerProgress4.setProgressDrawable(context.getResources().getDrawable(R.drawable.self_test_progress_right_color));
                    break;
                default:
                    break;
            }

            // Set wrong answer
            switch (wrong) {
                case 1:
                    answerProgress1.setProgressDrawable(context.getResources().getDrawable(R.drawable.self_test_progress_error_color));
                    break;
                case 2:
                    answerProgress2.setProgressDrawable(context.getResources().getDrawable(R.drawable.self_test_progress_error_color));
                    break;
                case 3:
                    answerProgress3.setProgressDrawable(context.getResources().getDrawable(R.drawable.self_test_progress_error_color));
                    break;
                case 4:
                    answerProgress4.setProgressDrawable(context.getResources().getDrawable(R.drawable.self_test_progress_error_color));
                    break;
                default:
                    break;
            }
        } else {
            // Reset all progress bars
            answerProgress1.setProgressDrawable(context.getResources().getDrawable(R.drawable.self_test_progress_default_color));
            answerProgress2.setProgressDrawable(context.getResources().getDrawable(R.drawable.self_test_progress_default_color));
            answerProgress3.setProgressDrawable(context.getResources().getDrawable(R.drawable.self_test_progress_default_color));
            answerProgress4.setProgressDrawable(context.getResources().getDrawable(R.drawable.self_test_progress_default_color));

            // Percent labels stay hidden until statistics arrive through showPercentages or
            // showAnswerStats.
            percentText1.setVisibility(View.GONE);
            percentText2.setVisibility(View.GONE);
            percentText3.setVisibility(View.GONE);
            percentText4.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAnswers(@NonNull List<GetAnswerInfo> answers) {
        // Presenter callback for the answer that was posted.
        showAnswerStats(answers);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Records one answer per question. It looks for the answer whose isRight() is "1", stores
     * one-based positions for the colors, and posts the tapped answer's id with 1 for right or 0
     * for wrong plus timeUsed. Example: tapping the third answer when the first is right gives
     * rightIndex 1 and wrongIndex 3. If no answer is marked "1", nothing is posted and the indices
     * keep their earlier values.
     */
    private void chooseAnswer(int choice) {
        if (answered) {
            return;
        }
        answered = true;
        // A non-null id here is what makes findUnansweredIndex skip this question later.
        selfTests.get(currentIndex).setUserChooseAnswerId("1");
        for (int i = 0; i < selfTests.get(currentIndex).getTestAnswers().size(); i++) {
            if ("1".equals(selfTests.get(currentIndex).getTestAnswers().get(i).isRight())) {
                if (i == choice) {
                    rightIndex = i + 1;
                    wrongIndex = 0;
                    resultText.setText("你答对了");
                    answerPresenter.loadAnswers(selfTestId, selfTests.get(currentIndex).getTestId(),
                            selfTests.get(currentIndex).getTestAnswers().get(i).getId(), 1, timeUsed);
                    resultText.setTextColor(Color.parseColor("#8FEC9F"));
                } else {
                    rightIndex = i + 1;
                    wrongIndex = choice + 1;
                    answerPresenter.loadAnswers(selfTestId, selfTests.get(currentIndex).getTestId(),
                            selfTests.get(currentIndex).getTestAnswers().get(choice).getId(), 0, timeUsed);
                    resultText.setText("你答错了");
                    resultText.setTextColor(Color.parseColor("#FF7674"));
                }
            }
        }
    }

    @Override
    public void showSelfTestReportCard(@NonNull GetReportCard cardRep) {
        // The card layout is inflated again here, even if init already did so, and replaces the
        // dialog's content, so the question views are no longer on screen.
        cardView = LayoutInflater.from(context).inflate(R.layout.item_done_self_test, null, false);
        setContentView(cardView);
        savePicLayout = cardView.findViewById(R.id.ll_save_pic);
        closeImage = cardView.findViewById(R.id.iv_close);
        shareWechatLayout = cardView.findViewById(R.id.ll_share_wechat);
        shareFriendsLayout = cardView.findViewById(R.id.ll_share_friends);
        TextView testText = cardView.findViewById(R.id.tv_title);
        TextView nameText = cardView.findViewById(R.id.tv_name);
        TextView successText = cardView.findViewById(R.id.tv_success);

        ImageView qrView = cardView.findViewById(R.id.iv_qr);


        // Binding data
        ImageLoader.instance.loadDefault(context, cardRep.getQrCodeUrl(), qrView);
        // "恭喜你完成自测,获得" is 10 characters long, so the range 10 to 10 + score length covers exactly
        // the score; a score of "85" gives 10 to 12.
        successText.setText(SpanUtils.INSTANCE.createColoredSpan(context, "恭喜你完成自测,获得" + cardRep.getScore() + "分", R.color.btn_checked, 10, cardRep.getScore().length() + 10));
        nameText.setText(cardRep.getUsername() + "同学,你在");
        ((TextView) cardView.findViewById(R.id.tv_success_time)).setText(cardRep.getAchievement() + "分");
        String total = cardRep.getFullMarks();
        // The total starts after "<<" (2 chars), the title and ">>课程总分" (6 chars), hence the
        // offset of title length + 8; for a 5-character title the total spans 13 to 13 + total
        // length.
        String fullString = "<<" + cardRep.getTitle() + ">>课程总分" + total + "分,自测中获得";

        testText.setText(SpanUtils.INSTANCE.createColoredSpan(context, fullString, R.color.btn_checked, cardRep.getTitle().length() + 8, total.length() + cardRep.getTitle().length() + 8));


        // The save, share and close listeners are registered only here, because these views exist
        // only once this card layout has been inflated.
        savePicLayout.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        shareWechatLayout.setOnClickListener(this);
        shareFriendsLayout.setOnClickListener(this);
    }

    @Override
    public void showToast(@NonNull String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public Bitmap renderCardBitmap(View view) {
        // The width is forced to exactly 330dp and the height is measured up to 10000px, but the
        // bitmap is fixed at 330 by 440dp. The white fill gives transparent parts of the card a
        // solid background, and anything laid out below 440dp is left off the image.
        int width = DisplayUtils.INSTANCE.dpToPx(330, context), height = DisplayUtils.INSTANCE.dpToPx(440, context);
        // 指定图片大小
        view.layout(0, 0, width, height);

        // 让图片充满控件显示
        view.measure(View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(
                10000, View.MeasureSpec.AT_MOST));
        // This layout call uses the measured size so that child views get positions; the later
        // call resets the bounds to the bitmap size just before drawing.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // 创建空白位图对象
        Bitmap target = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        // 新建画布, 加载空白位图
        Canvas canvas = new Canvas(target);
        // 设置背景
        canvas.drawColor(Color.WHITE);
        // 把控件指定大小， 显示在画布上
        view.layout(0, 0, width, height);
        // 把控件的显示， 复制到画布上
        view.draw(canvas);

        return target;
    }


    private void animateProgress(ProgressBar progressBar, TextView textView) {
        // Each bar's animation is a separate task on the shared pool, so the four bars of a
        // question animate independently.
        taskRunner.execute(new ProgressAnimator(this, progressBar, textView));
    }

}
