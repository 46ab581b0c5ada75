/*
 * Shows one general expo article in a WebView, chosen by the infoType and industryId passed in the
 * fragment arguments. initData attaches two presenters, and 100 ms later requestData blanks the
 * WebView and lists up to 20 information records of that type and industry. The first record's id
 * is then fetched in detail; its HTML content is wrapped in a page, loaded into the WebView, and
 * scanned for image links that a JavaScript bridge receives. Helper methods also render a shared
 * application string as rich text, set up a video player with a first-frame cover, and load a
 * bundled asset page. Playback is paused whenever the fragment becomes hidden.
 */
package io.dcloud.clgyykfq.fragment.industrialExpo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.kear.mvp.utils.ExtendMap;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationPresenter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationView;
import io.dcloud.clgyykfq.mvp.queryInformationById.QueryInformationByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryInformationById.QueryInformationByIdView;
import io.dcloud.clgyykfq.system.CSGXApplication;
import io.dcloud.clgyykfq.tools.FindHtmlAllImg;
import io.dcloud.clgyykfq.tools.VideoToBitmapTools;
import io.dcloud.clgyykfq.view.MJavascriptInterface;
import io.dcloud.clgyykfq.view.MyWebViewClient;

import java.util.List;

public class ExpoGeneralFragment extends BaseFragment implements QueryAllInformationView, QueryInformationByIdView {

    // bound in ExpoGeneralFragment_ViewBinding
    ProgressBar progressBar;
    VideoView mVideoView;
    WebView mWebView;
    TextView tvContent;
    ImageView ivVideoBg;
    ImageView ivPlay;

    private String videoUrl = "https://static.video-host.example/20191017112641_273.mp4";

    QueryInformationByIdPresenter queryInformationByIdPresenter;
    QueryAllInformationPresenter queryAllInformationPresenter;
    /**
     * Set only when the VideoView reports it is prepared and null until then; both the play button
     * and setUserVisibleHint check for that.
     */
    MediaPlayer mMediaPlayer = null;
    /**
     * Defaults that initView replaces with the "infoType" and "industryId" arguments; getInt gives
     * 0 for a missing key.
     */
    private int infoType = 7;
    private int industryId = 1;

    @Override
    public int getRootLayout() {
        return R.layout.fragment_general_expo;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // fragment不可见时暂停播放
        if (!isVisibleToUser) {
            // Only a prepared player that is currently playing is paused.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
        }
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        infoType = bundle.getInt("infoType");
        industryId = bundle.getInt("industryId");

        // RichText needs its cache directory set up here before setTvContent renders anything
        // through it.
        RichText.initCacheDir(getActivity());
    }


    /**
     * Hides the progress bar, shows tvContent and renders the HTML held in
     * CSGXApplication.ExpoGeneralContent into it through RichText.
     */
    private void setTvContent() {
        progressBar.setVisibility(View.GONE);
        tvContent.setVisibility(View.VISIBLE);

        RichText.from(CSGXApplication.ExpoGeneralContent)
                .imageClick(new OnImageClickListener() {
                    @Override
                    public void imageClicked(List<String> list, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", list.get(position).toString());
                    }
                })
                .urlClick(new OnUrlClickListener() {
                    @Override
                    public boolean urlClicked(String url) {
                        if (url.startsWith("code://")) {
                            Toast.makeText(getActivity(), url.replaceFirst("code://", ""), Toast.LENGTH_SHORT).show();
                            return true;//这里返回true拦截
                        }
                        return false;
                    }
                })
                .into(tvContent);

    }

    private void setVideoUrl() {
        //设置视频路径
        mVideoView.setVideoPath(videoUrl);
        //创建一个MediaController 对象
        MediaController mediaController = new MediaController(getActivity());
        mVideoView.setMediaController(mediaController);
        //让VideoView获取焦点
        mVideoView.requestFocus();
        // The prepared MediaPlayer is kept so the custom play button can start it. Until this
        // fires, the button only shows a toast saying the video is still buffering.
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                //让MediaPlayer做缓冲更新
                mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                    @Override
                    public void onBufferingUpdate(MediaPlayer mp, int percent) {
                        //                percent：当前缓冲的进度，范围在0~100
                        int currentPosition = mVideoView.getCurrentPosition();
                        int duration = mVideoView.getDuration();
                        // Playback position as a percentage of duration: 30000 ms into a 120000 ms
                        // video gives 30000*100/120000 = 25. The buffering percent is set
                        // separately as secondary progress.
                        int progress = currentPosition * 100 / duration;//当前进度百分比
                        SeekBar seekBar = new SeekBar(getActivity());
                        //设置当前进度
                        seekBar.setProgress(progress);
                        //设置缓冲进度
                        seekBar.setSecondaryProgress(percent);
                    }
                });
                //保存MediaPlayer，供点击播放使用
                mMediaPlayer = mp;
            }
        });
        //显示视频的首帧作为该视频的背景图
        Bitmap bitmap = VideoToBitmapTools.getNetVideoBitmap(videoUrl);
        // getNetVideoBitmap returns the frame before the play listener is set, so the cover is in
        // place while the player prepares.
        ivVideoBg.setImageBitmap(bitmap);
        ivPlay.setOnClickListener( v -> {
            //点击视频的播放控件后就播放视频，相当于Start按钮
            if (mMediaPlayer != null) {
                // Starting the kept player also hides both the cover image and the play button,
                // leaving the VideoView and its MediaController visible.
                mMediaPlayer.start();
                ivVideoBg.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
            } else {
                showToast("视频还在缓存中");
            }
        });

    }

    private void setWebViewHtml() {
        mWebView.setVisibility(View.VISIBLE);
        // Loads a page bundled in the app's assets. The chrome client shows the progress bar with
        // the load percentage and hides it at 100.
        mWebView.loadUrl("file:android_asset/gybl.html");
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }
            }
        });
        // 设置文本的缩放百分比
        new Handler().postDelayed(()->{
            // The 90 percent text zoom is applied one second after the load starts, through a
            // main-thread Handler.
            mWebView.getSettings().setTextZoom(90);
        },1000);
    }

    @Override
    public void initData() {
        super.initData();
        queryInformationByIdPresenter = new QueryInformationByIdPresenter();
        queryInformationByIdPresenter.attachView(this);
        queryAllInformationPresenter = new QueryAllInformationPresenter();
        queryAllInformationPresenter.attachView(this);
        new Handler().postDelayed(() -> {
            requestData(industryId);
        }, 100);
    }

    /**
     * Stores the industry and blanks any page already shown (clearView below API 18, otherwise
     * about:blank). It then requests page 1 of up to 20 records for infoType and this industry;
     * the detail load follows in the success callback.
     */
    public void requestData(int industryId) {
        this.industryId = industryId;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mWebView.clearView();
        } else {
            mWebView.loadUrl("about:blank");
        }
        queryAllInformationPresenter.queryAllInformation(infoType + "", industryId + "", "", "1", "20");
    }

    @Override
    public void queryAllInformationSuccess(List<ExtendMap<String, Object>> list) {
        Activity activity = getActivity();
        // The callback can arrive after the fragment has left its activity. In that case
        // getActivity is null and the result is dropped.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // Only the first record is used; a null or empty list leaves the WebView blank.
            if (list != null && list.size() > 0) {
                queryInformationByIdPresenter.queryInformationById(list.get(0).getString("id"));
            }
        });
    }

    @Override
    public void queryInformationByIdSuccess(ExtendMap<String, Object> extendMap) {
        getActivity().runOnUiThread(() -> {
            String aboutContent = extendMap.getString("content");
            StringBuffer sb = new StringBuffer();
            // The content is wrapped in minimal html and body tags and loaded as text/html in
            // UTF-8 with no base URL.
            sb.append("<html xmlns=\"http://www.w3.org/1999/html\">\n" +
                    "\t<body>\n");
            sb.append(aboutContent);
            sb.append("</body>\n" +
                    "</html>");
            String htmlContent = sb.toString();
            mWebView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
            //解析字符串，获取页面中的图片链接，并给每个图片添加点击事件
            String[] img = FindHtmlAllImg.returnImageUrlsFromHtml(htmlContent);
            // The image URLs parsed from the HTML are exposed to page scripts under the name
            // "imagelistener", together with the activity.
            mWebView.addJavascriptInterface(new MJavascriptInterface(getActivity(), img), "imagelistener");
            mWebView.setWebViewClient(new MyWebViewClient());
            // Each detail load installs a fresh client and chrome client. The chrome client shows
            // the progress bar with the percentage until loading reaches 100.
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                    } else {
                        progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                        progressBar.setProgress(newProgress);//设置进度值
                    }
                }
            });
        });
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }
}
