/*
 * Holds one playback site's link, display title and the int resource of its icon. All three are
 * set once in the constructor and are only read afterwards.
 */
package com.bx.bx_news.entity.movie;

/** 一个播放网站: 链接、名字和它的图标 */
public class PlayLinksEntity {
    private String url;
    private String title;
    private int imageRes;

    public PlayLinksEntity(String url, String title, int imageRes) {
        this.url = url;
        this.title = title;
        this.imageRes = imageRes;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return imageRes;
    }
}
