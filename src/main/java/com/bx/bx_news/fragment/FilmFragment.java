/*
 * Movie search screen. It inflates the film layout and listens for taps on the search label. When
 * the typed name is non-empty it opens FilmActivity and passes the name in the "name" extra. An
 * empty name shows a prompt instead. No data is loaded lazily.
 */
package com.bx.bx_news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.bx_news.R;
import com.bx.bx_news.activity.FilmActivity;

public class FilmFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.tv_movie_search)
    TextView tvMovieSearch;
    @Bind(R.id.et_movie)
    EditText mEtMovie;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_film, null);
    }

    /**
     * Defers to the base class only; nothing extra is prepared here.
     */
    @Override
    public void initData() {
        super.initData();
    }

    /**
     * 事件绑定
     *
     * @param root
     */
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The fragment is the listener, so taps arrive in widgetClick below.
        tvMovieSearch.setOnClickListener(this);
    }

    @Override
    protected void widgetClick(View v) {
        super.widgetClick(v);
        int i = v.getId();
        if (i == R.id.tv_movie_search) {
            String movie = mEtMovie.getText().toString();
            // Only an exactly empty string is refused; a name made only of spaces still starts a
            // search.
            if (movie.equals("")) {
                showMessage("请输入您要搜索的电影");
                return;
            } else {
                Intent intent = new Intent(getActivity(), FilmActivity.class);
                // The typed text is passed unchanged, without trimming, under the extra key
                // "name".
                intent.putExtra("name", movie);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void lazyInitData() {

    }
}
