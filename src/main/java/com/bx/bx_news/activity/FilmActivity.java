/*
 * Shows details for one film whose name arrives as an intent extra. initData reads the name and
 * calls initMovie, which posts a search request; its success callback fills the title, tag, area,
 * year, cover image and description, and feeds three horizontal lists. initWidget gives each list
 * its own layout manager, adapter and click handler, and a click opens MyWebViewActivity with the
 * item's title and URL. The handlers read movieResult and playlinksList, which the success
 * callback sets in the same step that gives the adapters their items. A response status other than
 * "0" puts the service's message in the no-data text and hides the scroll view.
 */
package com.bx.bx_news.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.bx.bx_news.adapter.ActsRecycleAdapter;
import com.bx.bx_news.adapter.PlayLinksAdapter;
import com.bx.bx_news.adapter.VideoRecAdapter;
import com.bx.bx_news.entity.movie.MovieClient;
import com.bx.bx_news.entity.movie.MovieResult;
import com.bx.bx_news.entity.movie.MovieService;
import com.bx.bx_news.entity.movie.PlayLinksEntity;
import com.bx.bx_news.widget.ExpandableTextView;
import com.bx.bx_news.widget.MyRecyclerView;
import com.bx.bx_news.widget.SpaceItemDecoration;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.facebook.drawee.view.SimpleDraweeView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FilmActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key under which callers pass the film name that becomes the search query.
     */
    public static final String KEY_NAME="name";
    private String name;
    private Random mRandom = new Random();
    private int prevRandomInt = -1;
    private int currRandomInt = -1;
    @Bind(R.id.sv_movie)
    ScrollView mSv;
    @Bind(R.id.tv_movie_title)
    TextView tvMovieTitle;
    @Bind(R.id.tv_movie_tag)
    TextView tvMovieTag;
    @Bind(R.id.tv_movie_area)
    TextView tvMovieArea;
    @Bind(R.id.tv_movie_year)
    TextView tvMovieYear;
    @Bind(R.id.img_cover)
    SimpleDraweeView imgCover;
    @Bind(R.id.tv_movie_desc)
    ExpandableTextView tvMovieDesc;
    @Bind(R.id.rv_acts)
    MyRecyclerView rvActs;
    @Bind(R.id.rv_video_rec)
    MyRecyclerView rvVideoRec;
    @Bind(R.id.ll_acts)
    LinearLayout mLLActs;
    @Bind(R.id.ll_video_rec)
    LinearLayout mLLVideoRec;
    @Bind(R.id.ll_playlink)
    LinearLayout mLLPlayLinks;
    @Bind(R.id.rv_playling)
    MyRecyclerView rvPlayLinks;
    @Bind(R.id.ll_nodata)
    LinearLayout mLlNodata;
    @Bind(R.id.message_text_tip)
    TextView mTvNodata;
    private ActsRecycleAdapter actsAdapter;
    private PlayLinksAdapter playLinksAdapter;
    private VideoRecAdapter videoRecAdapter;
    /**
     * Result of the last successful response. The actor and recommendation click handlers index
     * its lists by adapter position.
     */
    private MovieResult movieResult;
    /**
     * Play links kept from the result, one per site with a non-empty URL, in a fixed site order.
     * The play-link adapter receives this same list, so a click position indexes straight into it.
     */
    private List<PlayLinksEntity> playlinksList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to views in the content view that setRootView installs. If
        // that layout lacks one of the ids, binding fails here.
        ButterKnife.bind(this);
    }

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_film);
    }

    @Override
    public void initData() {
        super.initData();
        // The name read here is the query that initMovie, called just below, sends. It must be
        // assigned before that call.
        name = getIntent().getStringExtra(KEY_NAME);
        tvTitle.setText("影片详情");
        tvOk.setVisibility(View.GONE);
        initMovie();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Each list gets a separate LinearLayoutManager, because one layout manager instance can
        // be attached to only one RecyclerView.
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvActs.setLayoutManager(layoutManager);
        actsAdapter = new ActsRecycleAdapter(this);
        rvActs.addItemDecoration(new SpaceItemDecoration(10));
        rvActs.setAdapter(actsAdapter);
        actsAdapter.setOnItemClickListener(new ActsRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Actors with an empty URL are ignored, so tapping them does nothing. Position i
                // indexes the same list the success callback gave the adapter.
                if (movieResult.getAct_s().get(i).getUrl().equals("")){
                    return;
                }
                // The web view activity receives the actor's name under "title" and the actor's
                // link under "url".
                Intent intent = new Intent(FilmActivity.this,MyWebViewActivity.class);
                intent.putExtra("title",movieResult.getAct_s().get(i).getName());
                intent.putExtra("url",movieResult.getAct_s().get(i).getUrl());
                startActivity(intent);
            }
        });
        LinearLayoutManager layoutManager1=new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvVideoRec.setLayoutManager(layoutManager1);
        videoRecAdapter = new VideoRecAdapter(this);
        rvVideoRec.addItemDecoration(new SpaceItemDecoration(10));
        rvVideoRec.setAdapter(videoRecAdapter);
        videoRecAdapter.setOnItemClickListener(new VideoRecAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Recommendations are skipped when detail_url is empty. Otherwise the item's title
                // and detail_url are passed on in the same way as for actors.
                if (movieResult.getVideo_rec().get(i).getDetail_url().equals("")){
                    return;
                }
                Intent intent = new Intent(FilmActivity.this,MyWebViewActivity.class);
                intent.putExtra("title",movieResult.getVideo_rec().get(i).getTitle());
                intent.putExtra("url",movieResult.getVideo_rec().get(i).getDetail_url());
                startActivity(intent);
            }
        });
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPlayLinks.setLayoutManager(layoutManager2);
        playLinksAdapter = new PlayLinksAdapter(this);
        rvPlayLinks.addItemDecoration(new SpaceItemDecoration(20));
        rvPlayLinks.setAdapter(playLinksAdapter);
        playLinksAdapter.setOnItemClickListener(new PlayLinksAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Play links index playlinksList rather than the raw result, because the adapter
                // holds the filtered list.
                if (playlinksList.get(i).getUrl().equals("")){
                    return;
                }
                Intent intent = new Intent(FilmActivity.this,MyWebViewActivity.class);
                intent.putExtra("title",
                        playlinksList.get(i).getTitle());
                intent.putExtra("url",playlinksList.get(i).getUrl());
                startActivity(intent);
            }
        });
    }

    private void initMovie() {
        // Starts from the client's default parameters, then adds the app key and the film name as
        // q. The single-argument URLEncoder.encode uses the platform's default charset.
        MovieClient client = new MovieClient();
        HttpParams params = client.getHttpParams();
        params.put("key","YOUR_JUHE_APP_KEY");
        params.put("q", URLEncoder.encode(name));
        // All screen updates happen in onSuccess. If parsing yields null, nothing on the screen
        // changes.
        MyBxHttp.getBXhttp().post("http://op.juhe.cn/onebox/movie/video", params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                MovieService movieService = Parser.getSingleton().getParserServiceEntity(MovieService.class,t);
                if (movieService != null) {
                    // Only status "0" fills the details. Any other status shows the service
                    // message and hides the whole scroll view.
                    if (movieService.getStatus().equals("0")) {
                        movieResult = movieService.getResult();
                        tvMovieTitle.setText(movieResult.getTitle());
                        tvMovieTag.setText(movieResult.getTag());
                        // Area and director share one line separated by a bar. For example, area A
                        // and director D show as "A|D".
                        tvMovieArea.setText(movieResult.getArea()+"|"+movieResult.getDir());
                        // The year is followed by a fixed suffix, so year 2010 shows as "2010年上映".
                        tvMovieYear.setText(movieResult.getYear() + "年上映");
                        imgCover.setImageURI(Uri.parse(movieResult.getCover()));
                        tvMovieDesc.setText(movieResult.getDesc());
                        updateText(movieResult.getDesc());
                        // A section is hidden when its list is null or empty. Otherwise the
                        // adapter gets the result's own list, the same one the click handler
                        // indexes.
                        if (movieResult.getAct_s() != null && movieResult.getAct_s().size() != 0) {
                            actsAdapter.setData(movieResult.getAct_s());
                        } else {
                            mLLActs.setVisibility(View.GONE);
                        }
                        if (movieResult.getVideo_rec() != null && movieResult.getVideo_rec().size() != 0) {
                            videoRecAdapter.setData(movieResult.getVideo_rec());
                        } else {
                            mLLVideoRec.setVisibility(View.GONE);
                        }
                        // The play-link section is hidden only when the playlinks object is null.
                        // If every site URL is empty, the section stays visible with an empty
                        // list.
                        if (movieResult.getPlaylinks() == null) {
                            mLLPlayLinks.setVisibility(View.GONE);
                        } else {
                            // One entry per streaming site that has a non-empty link
                            playlinksList =new ArrayList<>();
                            // Sites are checked in a fixed order, and each non-empty one is
                            // appended with its label and icon. For example, if only the second
                            // and seventh sites have links, they land at positions 0 and 1.
                            if (!movieResult.getPlaylinks().getFengxing().equals("")) {
                                playlinksList.add(new PlayLinksEntity(movieResult.getPlaylinks().getFengxing(), "风行视频", R.mipmap.fengxing));
                            }
                            if (!movieResult.getPlaylinks().getImgo().equals("")) {
                                playlinksList.add(new PlayLinksEntity(movieResult.getPlaylinks().getImgo(), "芒果视频", R.mipmap.mangguo));
                            }
                            if (!movieResult.getPlaylinks().getLevp().equals("")) {
                                playlinksList.add(new PlayLinksEntity(movieResult.getPlaylinks().getLevp(), "乐视视频", R.mipmap.leshi));
                            }
                            if (!movieResult.getPlaylinks().getM1905().equals("")) {
                                playlinksList.add(new PlayLinksEntity(movieResult.getPlaylinks().getM1905(), "电影网", R.mipmap.m1905));
                            }
                            if (!movieResult.getPlaylinks().getPptv().equals("")) {
                                playlinksList.add(new PlayLinksEntity(movieResult.getPlaylinks().getPptv(), "pp视频", R.mipmap.pptv));
                            }
                            if (!movieResult.getPlaylinks().getQiyi().equals("")) {
                                playlinksList.add(new PlayLinksEntity(movieResult.getPlaylinks().getQiyi(), "爱奇艺视频", R.mipmap.qiyi));
                            }
                            if (!movieResult.getPlaylinks().getQq().equals("")) {
                                playlinksList.add(new PlayLinksEntity(movieResult.getPlaylinks().getQq(), "腾讯视频", R.mipmap.tengxun));
                            }
                            if (!movieResult.getPlaylinks().getSohu().equals("")) {
                                playlinksList.add(new PlayLinksEntity(movieResult.getPlaylinks().getSohu(), "搜狐视频", R.mipmap.souhu));
                            }
                            if (!movieResult.getPlaylinks().getTudou().equals("")) {
                                playlinksList.add(new PlayLinksEntity(movieResult.getPlaylinks().getTudou(), "土豆网", R.mipmap.tudou));
                            }
                            if (!movieResult.getPlaylinks().getYouku().equals("")) {
                                playlinksList.add(new PlayLinksEntity(movieResult.getPlaylinks().getYouku(), "优酷视频", R.mipmap.youku));
                            }
                            // Logs how many play links were kept, for example "3" when three sites
                            // had URLs.
                            Log.v("Playlinks",playlinksList.size()+"");
                            // Passes the adapter the same list object the click handler reads,
                            // which keeps positions aligned.
                            playLinksAdapter.setData(playlinksList);
                        }
                    } else {
                        // The service's message goes into the no-data text, and the details are
                        // hidden.
                        mTvNodata.setText(movieService.getMessage());
                        mSv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int strCode, String errorMsg) {
                super.onFailure(strCode, errorMsg);
            }
        });
    }

    /**
     * Sets tvMovieDesc to the given text. The success callback is its only caller here, and it
     * passes the description it has just set.
     */
    private void updateText(String text) {
        tvMovieDesc.setText(text);
    }
}
