/*
 * Shows one interview question in a RecyclerView made of vlayout delegate adapters, and lets the
 * user record a spoken answer, play it back and upload it. A tap on the button row goes through
 * applyRecording to startRecording, which toggles a MediaRecorder on or off. While it records, the
 * Handler counts seconds and forces a stop at five minutes. stopRecorder then either discards the
 * take or passes it to updateMp3, which uploads the file and, on success, writes the returned URL
 * and the length back into the question bean. curIndex (clip length in seconds) and mFileName
 * (local path or server URL) are shared by recording, playback and upload.
 */
package com.fenvatec.interdefend.adapter;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.fenvatec.biz_base.net.basenet.BaseObserver;
import com.fenvatec.biz_base.config.UserManager;
import com.fenvatec.biz_base.model.common.UserInfo;
import com.fenvatec.biz_base.net.basenet.FaceBaseBean;
import com.fenvatec.biz_interdefend.R;
import com.fenvatec.interdefend.base.BaseActivity;
import com.fenvatec.biz_answer.answercardcomputer.base.BasePager;
import com.fenvatec.interdefend.bean.NewAnswerBean;
import com.fenvatec.interdefend.net.Constants;
import com.fenvatec.interdefend.net.InterViewApi;
import com.fenvatec.interdefend.net.InterViewReq;
import com.fenvatec.interdefend.ui.PhotoBrowserActivity;
import com.fenvatec.interdefend.ui.answer.AnswerActivity;
import com.fenvatec.interdefend.ui.answer.AnswerViewModel;
import com.fenvatec.interdefend.utils.PermissionUtils;
import com.fenvatec.interdefend.utils.StrUtils;
import com.fenvatec.interdefend.utils.ToastUtil;
import com.fenvatec.interdefend.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AnswerCardPager extends BasePager{
    private RecyclerView recyclerView;
    private DelegateAdapter delegateAdapter;
    private VirtualLayoutManager layoutManager;
    /**
     * Sections currently attached to delegateAdapter, in display order. setAdapter starts it with
     * the title section only. setModel and setModelAnswer detach the whole list, edit it, then
     * attach it again.
     */
    private LinkedList<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    private  QuestionTitleAdapter titleAdapter;
    private  QuestionAnalysisAdapter answerTitleAdapter;
    private QuestionAnswerAdapter answerAdapter;
    private boolean isExercise = true;
    private boolean isShow = false;
    private boolean isSolve = false;
    private boolean isAnswer = false;
    /**
     * Holds either the local file of the latest take or the answer URL loaded in initData.
     * starPlay hands whichever it holds to setDataSource, so an earlier answer plays from the URL.
     */
    private String mFileName = null;//录音路径
    private MediaRecorder mRecorder = null;//录音助手
    private MediaPlayer mPlayer = null;//音频播放器
    public boolean isPlaying = false;//是否正在播放
    public boolean isRecording = false;//是否正在录音
    private Button btnReplay;
    private NewAnswerBean data;
    private LinearLayout llBottom;
    private LinearLayout llAlready;
    private TextView tvCountAlready,tvCountReplaying;
    private LinearLayout llReplaying;
    private TextView tvReplayHint;
    private String mFileNameHttp = null;//录音存储路径http
    private UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
    /**
     * Seconds counted by MSG_PROGRESS ticks while recording. Once recording stops it is the clip
     * length: it is the end point for playback, the value shown on the counter, and the audio time
     * that is uploaded.
     */
    private int curIndex = 0;
    private int curIndexPlay = 0;
    /**
     * total == -1 marks the simulated-exam mode, where each question may be answered only once and
     * no earlier answer is shown.
     */
    private int cursor;
    private int total;
    private int chapterId;
    private LinearLayout llBtn;
    public static final int MSG_PROGRESS =  1;
    private AnswerViewModel answerViewModel;
    public static final int MSG_STOP = 2;
    /**
     * Runs three second-based timers on the main thread. MSG_PROGRESS counts recording time,
     * MSG_STOP ends a recording that hits the time cap, and MSG_PROGRESS_PLAY counts playback and
     * ends it.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == MSG_PROGRESS){
                // Each tick adds one second and schedules the next one. The chain ends only when
                // stopRecorder removes the pending messages.
                curIndex++;

                if (curIndex < 300*1000){
                    mHandler.sendEmptyMessageDelayed(MSG_PROGRESS,1000);
                }
                Utils.updateTime(tvCountReplaying,curIndex);
            }else if(msg.what == MSG_STOP){
                // Type 0 keeps the take, so a recording that reaches the cap is still uploaded.
                stopRecorder(0);
            }else if (msg.what ==MSG_PROGRESS_PLAY){
                curIndexPlay++;
                // Playback is ended by this counter. For example, with curIndex 7 the seventh tick
                // makes curIndexPlay equal 7, so the icon is reset and stopPlay releases the
                // player.
                if (curIndexPlay < curIndex){
                    mHandler.sendEmptyMessageDelayed(MSG_PROGRESS_PLAY,1000);
                }else if (curIndexPlay == curIndex){
                    Glide.with(mContext).load(R.mipmap.icon_replay_already).into(ivStatePlaying);
                    stopPlay();
                }
                Utils.updateTime(tvCountAlready,curIndexPlay);
            }
        }
    };
    private ImageView ivStatePlaying;
    public static final int MSG_PROGRESS_PLAY = 3;

    /**
     * Only stores its arguments. Views are created in initView and adapters in initData.
     * setNewData and the setModel methods check for those objects, so calling them earlier only
     * changes stored state.
     */
    public AnswerCardPager(BaseActivity context,int cursor, int total,NewAnswerBean data,int chapterId) {
        super(context);
        this.data = data;
        this.cursor = cursor;
        this.total = total;
        this.chapterId = chapterId;
        answerViewModel = new AnswerViewModel();
    }

    @Override
    protected View initView() {
        View view = View.inflate(mContext, R.layout.answer_card_pager,null);
        recyclerView = view.findViewById(R.id.rv_answer_card);
        btnReplay = view.findViewById(R.id.btn_replay);
        llBottom = view.findViewById(R.id.ll_bottom);
        llAlready = view.findViewById(R.id.ll_already);
        tvCountAlready = view.findViewById(R.id.tv_count_already);
        llReplaying = view.findViewById(R.id.ll_replaying);
        tvCountReplaying = view.findViewById(R.id.tv_count_replaying);
        tvReplayHint = view.findViewById(R.id.tv_replay_hint);
        llBtn = view.findViewById(R.id.ll_btn);
        ivStatePlaying = view.findViewById(R.id.iv_state_playing);
        return view;
    }
    /**
     * If the adapters already exist they are updated in place. Otherwise only data changes, and
     * setAdapter reads it later. An empty answer is replaced by the same placeholder text that
     * setAdapter uses.
     */
    public void setNewData(NewAnswerBean data){
        this.data = data;
        if (titleAdapter != null){
            titleAdapter.setNewData(data);
        }
        if (answerAdapter !=null){
            String ansert = "暂无";
            if (!TextUtils.isEmpty(data.getAnswer())){
                ansert = data.getAnswer();
            }
            answerAdapter.setNewTitle(ansert);
        }
    }
    @Override
    public void initData() {
        super.initData();
        // Both objects must exist before setAdapter, which attaches the delegate adapter to the
        // RecyclerView.
        layoutManager = new VirtualLayoutManager(mContext);
        delegateAdapter = new DelegateAdapter(layoutManager);
        setAdapter();
        setOnClick();
        if (total == -1){
            //模拟答案页面不会出现再次按钮
            tvReplayHint.setText("温馨提示：每题只能回答一次");
            tvReplayHint.setVisibility(View.VISIBLE);
        }else {
            tvReplayHint.setText("温馨提示：再次回答会替换之前的回答");
            // When an answer URL exists, the earlier answer row is shown. Its URL and duration are
            // loaded into mFileName and curIndex so that playback and the counter work before any
            // new recording.
            initReplayAlready(!TextUtils.isEmpty(data.getAnswerUrl()));
            if (!TextUtils.isEmpty(data.getAnswerUrl())){
                mFileName = data.getAnswerUrl();
                curIndex = (int) data.getAudioTime();
            }
        }
        llBtn.setVisibility(View.VISIBLE);
    }

    private void setAdapter() {
        adapters.clear();
        // Only the title section is attached now. The reference-answer heading and body are built
        // here but shown only through setModel(false) or setModelAnswer(true).
        titleAdapter = new QuestionTitleAdapter(new LinearLayoutHelper(), 1,data,cursor,total, userInfo.getAppEName());
        answerTitleAdapter = new QuestionAnalysisAdapter(new LinearLayoutHelper(), 1, "参考答案");
        String ansert = "暂无";
        if (!TextUtils.isEmpty(data.getAnswer())){
            ansert = data.getAnswer();
        }
        answerAdapter = new QuestionAnswerAdapter(new LinearLayoutHelper(), 1, ansert, userInfo.getAppEName());
        adapters.add(titleAdapter);
        delegateAdapter.addAdapters(adapters);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);

        // A tap collects the image names found in the question title and keeps those ending in
        // .gif, .png or .jpg. Each is prefixed with an image path built from the app name. The
        // photo browser opens only if at least one image remains.
        titleAdapter.setListener(position -> {
            List<String> list = StrUtils.getInstance().calImage(data.getTitle());
            ArrayList<String> urlList = new ArrayList<>();
            if (!list.isEmpty()){
                for (int i = 0;i < list.size();i ++){
                    if (list.get(i).contains(".gif") ||list.get(i).contains(".png") || list.get(i).contains(".jpg")){
                        urlList.add("https://img.example/tk_img/ImgDir_" + userInfo.getAppEName() + "/" +list.get(i));
                    }
                }
            }

            if(urlList.size() != 0){
                Intent intent = new Intent(mContext, PhotoBrowserActivity.class);
                intent.putStringArrayListExtra("photoList",urlList);
                intent.putExtra("type", 1);
                mContext.nextActivity(intent,false);
            }
        });
    }
    /**
     * Without the recording permission this call asks for it with request code 10010 and stops
     * there. Recording starts only on a later call made after the permission is granted.
     */
    private void applyRecording() {
        if (!PermissionUtils.checkPermissionsGroup(mContext, Constants.permissionRecording)){
            PermissionUtils.requestPermissions(mContext,Constants.permissionRecording,10010);
            return;
        }
        startRecording();
    }
    /**
     * Works as a toggle. When a recording is already running, this call stops it with type 0,
     * which keeps and uploads the take.
     */
    public void startRecording() {
        if(!isRecording){
            //判断是否有外部存储设备sdcard
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                //文件保存在应用的 files 目录下
                mFileName = mContext.getFilesDir().getAbsolutePath();//获取路径本地
                // Each new take overwrites the same fixed file, so only the latest recording
                // exists on disk.
                mFileName += "/yiliaozhaopin.mp3";//音频的路径MP3格式
            }
            mRecorder = new MediaRecorder();
            //设置音频录入源
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            //设置录音文件输出文件格式
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            //判断录音是否存入文件
            if (mFileName == null) {
                ToastUtil.centerToast(mContext,"没有SD卡");
            } else {
                //录音文件输出路径
                mRecorder.setOutputFile(mFileName);
                LogUtils.d(TAG, mFileName);
            }
            //设置录音的音频编码
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            try {
                //准备开始录音
                mRecorder.prepare();
            } catch (Exception e) {
                LogUtils.e(TAG, "录音错误：" + e.getMessage());
                // A recorder that failed to prepare cannot start; nothing is recorded.
                mRecorder.release();
                mRecorder = null;
                ToastUtil.centerToast(mContext,"录音出错");
                return;
            }
            //启动录音
            mRecorder.start();
            isRecording = true;
            //设置录音错误的监听
            mRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mr, int what, int extra) {
                    //发生错误 停止录音
                    stopRecorder(1);
                    ToastUtil.centerToast(mContext,"录音出错");
                }
            });
            // isRecording is already true at this point, so the button always shows the stop label
            // here.
            btnReplay.setText(isRecording ? "停止回答" : "再次回答");
            setReplayState(isRecording);
            // The cap is 5 * 60 * 1000 = 300000 ms. curIndex is reset before the first tick, so
            // the counter starts over for each take.
            mHandler.sendEmptyMessageDelayed(MSG_STOP, 5 * 60 * 1000);
            curIndex = 0;
            mHandler.sendEmptyMessage(MSG_PROGRESS);
        }else{
            stopRecorder(0);
        }

    }

    /**
     * Sets the button label and the earlier-answer row from one flag: whether the question already
     * has an uploaded answer URL.
     */
    private void initReplayAlready(boolean hasAudioPath) {
        if (!hasAudioPath){
            btnReplay.setText("点击开始回答");
        }else {
            btnReplay.setText("再次回答");
        }

        if (hasAudioPath){
            llAlready.setVisibility(View.VISIBLE);
            Utils.updateTime(tvCountAlready, (int) data.getAudioTime());
            tvReplayHint.setVisibility(View.VISIBLE);
        }else {
            tvReplayHint.setVisibility(View.INVISIBLE);
            llAlready.setVisibility(View.GONE);
        }
    }


    /**
     * type 1, or a stop that fails (no valid audio), throws the recording away in the UI: it
     * resets to the unanswered state and uploads nothing. Any other value keeps the result and
     * uploads it. When no recorder is active, nothing happens, so repeated calls are harmless.
     */
    public void stopRecorder(int type) {
        LogUtils.e(TAG, "stopRecorder: 停止录音");
        if (mRecorder != null) {
            boolean stopped = true;
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                // No valid audio was captured, so the recording is discarded.
                LogUtils.e(TAG, "录音错误：" + e.getMessage());
                stopped = false;
            }
            mRecorder.release();
            mRecorder = null;
            isRecording = false;
            // Removing these messages cancels the five-minute cap and stops the seconds chain, so
            // curIndex keeps the final length of the take.
            mHandler.removeMessages(MSG_STOP);
            mHandler.removeMessages(MSG_PROGRESS);
            if (type == 1 || !stopped){
                btnReplay.setText("点击开始回答");
                llReplaying.setVisibility(View.GONE);
                llAlready.setVisibility(View.GONE);
                tvReplayHint.setVisibility(View.INVISIBLE);
            }else {
                // In simulated mode the button label and hint are left as they are.
                if (total != -1){
                    btnReplay.setText("再次回答");
                    tvReplayHint.setVisibility(View.INVISIBLE);
                }
                setReplayState(isRecording);
                Utils.updateTime(tvCountAlready,curIndex);
                // The upload reads the file at mFileName right away, after the recorder has been
                // released and the file closed.
                updateMp3();
            }
        }
    }
    /**
     * Resets the counter display to the full clip length and releases the player. It is safe to
     * call when nothing is playing.
     */
    public void stopPlay(){
        LogUtils.e(TAG, "stopPlay: 停止播放");
        isPlaying = false;
        mHandler.removeMessages(MSG_PROGRESS_PLAY);
        Utils.updateTime(tvCountAlready,curIndex);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        Glide.with(mContext).load(R.mipmap.icon_replay_already).into(ivStatePlaying);
    }
    /**
     * Playback starts asynchronously once preparation finishes. The seconds counter starts at once
     * regardless, so the display follows the tick count, not the player position. If setDataSource
     * fails, the error is only logged, and the counter still runs until it reaches curIndex.
     */
    private void starPlay(){
        LogUtils.e("录音","播放");
        isPlaying = true;
        Glide.with(mContext).load(R.mipmap.zhengzaibofang).into(ivStatePlaying);
        mPlayer = new MediaPlayer();
        try {
            //设置音源
            mPlayer.setDataSource(mFileName);
            //准备播放，准备好后开始播放
            mPlayer.setOnPreparedListener(MediaPlayer::start);
            mPlayer.prepareAsync();
        } catch (IOException e) {
            LogUtils.e("录音","播放失败");
        }
        curIndexPlay = 0;
        mHandler.sendEmptyMessage(MSG_PROGRESS_PLAY);
    }

    /**
     * Ends any running recording without uploading it and releases the player. It then clears
     * every pending Handler message so that no tick touches the views afterward.
     */
    public void onDestroy() {
        if (isRecording) {
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                LogUtils.e(TAG, "录音错误：" + e.getMessage());
            }
            mRecorder.release();
            mRecorder = null;
        }
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        if (mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }
    /**
     * Counts l milliseconds down in one-second steps and shows the remaining time as minutes and
     * seconds, or seconds alone when minutes are zero. For example, 75000 ms gives minute 1 and
     * seconds 15, shown as 01'15''; 9000 ms shows 09''. When the countdown finishes, the counter
     * shows curIndex again.
     */
    protected void downTime(long l) {
        new CountDownTimer(l,1000){

            @Override
            public void onTick(long millisUntilFinished) {
                long duration = millisUntilFinished;
                long minute = duration / 60000;
                long seconds = duration / 1000 % 60;
                String mStr_seconds = null;
                if (seconds < 10) {
                    mStr_seconds = "0" + seconds;
                } else {
                    mStr_seconds = String.valueOf(seconds);
                }
                String mStr_minitue = null;
                if (minute < 10) {
                    mStr_minitue = "0" + minute;
                } else {
                    mStr_minitue = String.valueOf(minute);
                }
                if (!mStr_minitue.equalsIgnoreCase("00")){
                    tvCountAlready.setText(String.format("%s'%s''", mStr_minitue, mStr_seconds));
                }else {
                    tvCountAlready.setText(String.format("%s''", mStr_seconds));
                }
            }

            @Override
            public void onFinish() {
                Utils.updateTime(tvCountAlready,curIndex);
            }
        }.start();

    }

    /**
     * Switches between the live-recording row and the earlier-answer row. While recording, the
     * hint stays visible only in simulated mode, where it carries the answer-once warning.
     */
    public void setReplayState(boolean isRecording) {
        if (isRecording){
            //当前按钮点击过后效果,此次显示正在录制
            llReplaying.setVisibility(View.VISIBLE);
            llAlready.setVisibility(View.GONE);
            if (total == -1){
                tvReplayHint.setVisibility(View.VISIBLE);
            }else {
                tvReplayHint.setVisibility(View.INVISIBLE);
            }
        }else{
            llReplaying.setVisibility(View.GONE);
            llAlready.setVisibility(View.VISIBLE);
            tvReplayHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void notifyDataChange() {

    }
    /**
     * Both controls go through the same permission check and toggle. The earlier-answer row
     * switches playback on and off.
     */
    private void setOnClick() {
        llBtn.setOnClickListener(v -> applyRecording());
        btnReplay.setOnClickListener(v -> applyRecording());
        llAlready.setOnClickListener(v -> {
            if (isPlaying) {
                stopPlay();
            } else {
                starPlay();
            }
        });
    }
    /**
     * Exercise mode removes the reference-answer sections and shows the recording controls. The
     * other mode adds those sections (the contains check keeps them from being added twice) and
     * hides the controls. Before initData the list is empty, so only the flag changes.
     */
    public void setModel(boolean isExercise) {
        this.isExercise = isExercise;
        if (adapters.size() > 0){
            delegateAdapter.removeAdapters(adapters);
            if (isExercise){
                if (adapters.size() > 1){
                    adapters.remove(answerTitleAdapter);
                    adapters.remove(answerAdapter);
                }
                llBottom.setVisibility(View.VISIBLE);
                llBtn.setVisibility(View.VISIBLE);

            }else {
                if (!adapters.contains(answerAdapter)) {
                    adapters.add(answerTitleAdapter);
                    adapters.add(answerAdapter);
                }
                llBottom.setVisibility(View.GONE);
                llBtn.setVisibility(View.GONE);
            }
            delegateAdapter.addAdapters(adapters);
        }
    }
    /**
     * Detaching and re-attaching the same list, followed by a notify, makes every section bind
     * again without changing which sections are shown.
     */
    public void setModelSolve(boolean isSolve) {
        this.isSolve = isSolve;
        if (adapters.size() > 0){
            delegateAdapter.removeAdapters(adapters);
            delegateAdapter.addAdapters(adapters);
            delegateAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Same detach, edit and re-attach pattern as setModel, but it toggles only the
     * reference-answer sections and leaves the recording controls alone.
     */
    public void setModelAnswer(boolean isAnswer) {
        this.isAnswer = isAnswer;
        if (adapters.size() > 0){
            delegateAdapter.removeAdapters(adapters);
            if (isAnswer){
                if (!adapters.contains(answerTitleAdapter)) {
                    adapters.add(answerTitleAdapter);
                    adapters.add(answerAdapter);
                }
            }else {
                if (adapters.contains(answerTitleAdapter)) {
                    adapters.remove(answerTitleAdapter);
                    adapters.remove(answerAdapter);
                }
            }
            delegateAdapter.addAdapters(adapters);
            delegateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 上传MP3音频文件
     */
    public void updateMp3() {
        // The local file is sent as a multipart part named file, together with the user
        // identifiers, chapterId and the question's test id.
        File file = new File(mFileName);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        InterViewReq.getInstance()
                .getService(InterViewApi.class).updateMp3(userInfo.getUserID(), userInfo.getGuid(), userInfo.getAppEName(), chapterId, data.getAllTestID(),body)
                .compose(InterViewReq.getInstance().applySchedulers(new BaseObserver<FaceBaseBean<List<String>>>() {
                    @Override
                    public void onSuccess(FaceBaseBean<List<String>> listFaceBaseBean) {
                        // Code 0 means success. The first element of the returned list is taken as
                        // the stored answer URL, and it is saved with the current length in the
                        // bean.
                        if (listFaceBaseBean.getCode() == 0){
                            mFileNameHttp = listFaceBaseBean.getData().get(0);
                            if (total != -1){
                                data.setAnswerUrl(mFileNameHttp);
                                data.setAudioTime(curIndex);
                                updateUserAnswer();
                            }else {
                                data.setAnswerUrl(mFileNameHttp);
                                data.setAudioTime(curIndex);

                                // This cast requires mContext to be an AnswerActivity. In
                                // simulated mode it only recolors that activity's state label and
                                // hides the answer button, so the question cannot be answered
                                // again.
                                if(((AnswerActivity)mContext).tvSimulationState.getText().toString().equalsIgnoreCase("交卷")){
                                    ((AnswerActivity)mContext).tvSimulationState.setTextColor(mContext.getResources().getColor(R.color.color_2BA));
                                } else {
                                    ((AnswerActivity)mContext).tvSimulationState.setTextColor(mContext.getResources().getColor(R.color.color_333));
                                }
                                llBtn.setVisibility(View.INVISIBLE);
                                tvReplayHint.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            // On an error code the bean is left unchanged, so the earlier answer
                            // URL and duration still apply, and the user is asked to record again.
                            LogUtils.e("test",listFaceBaseBean.getCode()+"");
                            ToastUtil.centerToast(mContext,"上传失败，请重新回答");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.e(TAG, "updateUserAnswer error:" + e.toString());
                        ToastUtil.centerToast(mContext,"上传失败，请重新回答");
                    }
                }));
    }

    /**
     * 上传记录至服务器
     */
    public void updateUserAnswer() {
        // Sends the bean, which now holds the new answer URL, along with curIndex as the answer
        // length to the view model, which saves them to the test history.
        answerViewModel.saveTestHistory(data, curIndex);
    }
}
